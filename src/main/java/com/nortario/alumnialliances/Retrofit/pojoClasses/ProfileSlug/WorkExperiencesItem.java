/*
 * Holds one work-experience entry that Gson reads from or writes to JSON, matching keys to fields
 * through @SerializedName. The setters and getters only replace or return a field, with no checks,
 * so any value passes through unchanged, including null for the object fields.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.ProfileSlug;

import com.google.gson.annotations.SerializedName;

public class WorkExperiencesItem{

	@SerializedName("companyId")
	private int companyId;

	@SerializedName("companyName")
	private String companyName;

	/**
	 * The end and start dates are nested objects of their own types, so they come from a JSON
	 * sub-object, not a single string, and stay null when the key is missing.
	 */
	@SerializedName("endDate")
	private EndDate endDate;

	@SerializedName("id")
	private int id;

	@SerializedName("summary")
	private String summary;

	@SerializedName("isJobPositionChanged")
	private boolean isJobPositionChanged;

	/**
	 * Because isCurrent and isJobPositionChanged are primitives, a missing key reads as false, the
	 * same as an explicit false.
	 */
	@SerializedName("isCurrent")
	private boolean isCurrent;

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
	 * Every value is wrapped in single quotes, numbers and booleans included, and a null field
	 * prints as 'null'.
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
