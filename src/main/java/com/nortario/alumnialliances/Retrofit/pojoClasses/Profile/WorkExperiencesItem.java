/*
 * Holds one work-experience entry as plain data: Gson fills each field from the JSON key named in
 * its @SerializedName, and the getters and setters read or replace one field at a time with no
 * checks or side effects. A key missing from the JSON leaves its field at the Java default, so ids
 * read 0, flags read false and the rest read null. Because the class implements Serializable, Java
 * serialization also writes the EndDate and StartDate objects it refers to.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.Profile;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class WorkExperiencesItem implements Serializable {

	@SerializedName("companyId")
	private int companyId;

	@SerializedName("companyName")
	private String companyName;

	@SerializedName("endDate")
	private EndDate endDate;

	@SerializedName("id")
	private int id;

	/**
	 * isCurrent is stored apart from endDate, and nothing here ties the two together, so a current
	 * entry can still carry an end date.
	 */
	@SerializedName("isCurrent")
	private boolean isCurrent;

	@SerializedName("isJobPositionChanged")
	private boolean isJobPositionChanged;

	@SerializedName("startDate")
	private StartDate startDate;

	@SerializedName("summary")
	private String summary;

	@SerializedName("title")
	private String title;

	@SerializedName("userId")
	private String userId;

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

	/**
	 * Prints summary first, then the other fields in the order of their setters, each value
	 * quoted; a missing title prints as title = 'null', an unset companyId as companyId = '0', and
	 * endDate uses its own toString.
	 */
	@Override
 	public String toString(){
		return 
			"WorkExperiencesItem{" + 
			"summary = '" + summary + '\'' + 
			",companyId = '" + companyId + '\'' + 
			",isCurrent = '" + isCurrent + '\'' + 
			",isJobPositionChanged = '" + isJobPositionChanged + '\'' + 
			",endDate = '" + endDate + '\'' + 
			",companyName = '" + companyName + '\'' + 
			",id = '" + id + '\'' + 
			",title = '" + title + '\'' + 
			",userId = '" + userId + '\'' + 
			",startDate = '" + startDate + '\'' + 
			"}";
		}
}
