/*
 * Holds one work-experience entry as Gson reads it from JSON. Each field is filled from the key
 * named in its @SerializedName annotation, and nested endDate and startDate are parsed into their
 * own types. The setters and getters only store and return values, with no checks, and toString
 * joins every field for logging.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.Followers;

import com.google.gson.annotations.SerializedName;

public class WorkExperiencesItem{

	/**
	 * Gson sets these fields directly rather than through the setters, so any rule added to a
	 * setter will not apply to parsed data.
	 */
	@SerializedName("summary")
	private String summary;

	@SerializedName("companyId")
	private int companyId;

	/**
	 * A missing key leaves this false and companyId 0, so an absent value cannot be told apart
	 * from an explicit false or 0.
	 */
	@SerializedName("isCurrent")
	private boolean isCurrent;

	@SerializedName("isJobPositionChanged")
	private boolean isJobPositionChanged;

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

	/**
	 * startDate and endDate are null when their keys are missing.
	 */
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
	 * Every value is wrapped in single quotes whatever its type, so isCurrent true prints as
	 * isCurrent = 'true' and a null field prints as 'null'.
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
