/*
 * Holds one work-history entry of a profile, as Gson fills it from the JSON keys named in
 * @SerializedName. The start and end dates are parsed into their own nested objects. The getters
 * and setters then read or replace fields without checks. Absent keys leave null for the objects
 * and strings, 0 for the ids and false for the flags.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.UserProfilePojo;

import com.google.gson.annotations.SerializedName;

public class WorkExperiencesItem{

	@SerializedName("summary")
	private String summary;

	@SerializedName("companyId")
	private int companyId;

	/**
	 * This flag is stored independently of endDate. Nothing here clears endDate when it is true,
	 * so both may be set at once.
	 */
	@SerializedName("isCurrent")
	private boolean isCurrent;

	@SerializedName("isJobPositionChanged")
	private boolean isJobPositionChanged;

	/**
	 * This is null when the key is absent or sent as JSON null, so callers reading its parts must
	 * check it first.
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

	@Override
 	public String toString(){
		// endDate and startDate are embedded through their own toString, or as the text null when
		// unset.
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
