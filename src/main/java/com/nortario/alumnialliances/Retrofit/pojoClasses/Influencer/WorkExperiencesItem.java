/*
 * Holds one work-experience entry read by Gson for ItemsItem's workExperiences list: company,
 * title and user identifiers, two flags, and startDate and endDate mapped onto the field-less
 * StartDate and EndDate types.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.Influencer;

import com.google.gson.annotations.SerializedName;

public class WorkExperiencesItem{

	/**
	 * companyId and id are ints that read 0 when their keys are missing.
	 */
	@SerializedName("companyId")
	private int companyId;

	@SerializedName("isCurrent")
	private boolean isCurrent;

	@SerializedName("isJobPositionChanged")
	private boolean isJobPositionChanged;

	/**
	 * Because EndDate has no fields, parsing keeps only whether an endDate object was present:
	 * null when the key is absent or null, otherwise an empty instance.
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
		// Dates print through their empty toString, for example endDate = 'EndDate{}', or as
		// 'null' when absent.
		return 
			"WorkExperiencesItem{" + 
			"companyId = '" + companyId + '\'' + 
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
