/*
 * Holds one work-experience entry as Gson reads it from or writes it to JSON, with each field
 * bound to the key in its @SerializedName annotation. The class is Serializable, so an instance
 * can go through Java serialization, but that succeeds only if the EndDate and StartDate objects
 * it holds are Serializable too.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.CreateMarketPojo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class WorkExperiencesItem implements Serializable{

	@SerializedName("summary")
	private String summary;

	@SerializedName("companyId")
	private int companyId;

	@SerializedName("isCurrent")
	private boolean isCurrent;

	@SerializedName("isJobPositionChanged")
	private boolean isJobPositionChanged;

	/**
	 * Gson leaves this null when the JSON has no endDate key or holds null for it, so check it
	 * before reading. setIsCurrent never touches it.
	 */
	@SerializedName("endDate")
	private EndDate endDate;

	@SerializedName("companyName")
	private String companyName;

	@SerializedName("id")
	private int id;

	@SerializedName("title")
	private String title;

	@SerializedName("userId")
	private String userId;

	@SerializedName("startDate")
	private StartDate startDate;

	public void setSummary(String summary){
		this.summary = summary;
	}

	public String getSummary(){
		return summary;
	}

	public void setCompanyId(int companyId){
		this.companyId = companyId;
	}

	public int getCompanyId(){
		return companyId;
	}

	public void setIsCurrent(boolean isCurrent){
		this.isCurrent = isCurrent;
	}

	/**
	 * Gson reads and writes the field directly, not through this getter. Renaming the method
	 * changes nothing in the JSON, while changing the annotation's key does.
	 */
	public boolean isIsCurrent(){
		return isCurrent;
	}

	public void setIsJobPositionChanged(boolean isJobPositionChanged){
		this.isJobPositionChanged = isJobPositionChanged;
	}

	public boolean isIsJobPositionChanged(){
		return isJobPositionChanged;
	}

	public void setEndDate(EndDate endDate){
		this.endDate = endDate;
	}

	public EndDate getEndDate(){
		return endDate;
	}

	public void setCompanyName(String companyName){
		this.companyName = companyName;
	}

	public String getCompanyName(){
		return companyName;
	}

	public void setId(int id){
		this.id = id;
	}

	public int getId(){
		return id;
	}

	public void setTitle(String title){
		this.title = title;
	}

	public String getTitle(){
		return title;
	}

	public void setUserId(String userId){
		this.userId = userId;
	}

	public String getUserId(){
		return userId;
	}

	public void setStartDate(StartDate startDate){
		this.startDate = startDate;
	}

	public StartDate getStartDate(){
		return startDate;
	}
}
