/*
 * Represents one work-experience entry bound by Gson from JSON through the SerializedName keys. It
 * pairs a title, company name and id, summary and owner userId with start and end date objects.
 * Gson sets the fields by reflection, so the setters serve code that builds or edits entries by
 * hand. Missing keys leave ints at 0, booleans false and references null.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.GetUserCardDetail;

import com.google.gson.annotations.SerializedName;

public class WorkExperiencesItem{

	@SerializedName("summary")
	private String summary;

	@SerializedName("companyId")
	private int companyId;

	/**
	 * isCurrent and endDate are separate fields; nothing here ties them together, so setting one
	 * leaves the other as it was.
	 */
	@SerializedName("isCurrent")
	private boolean isCurrent;

	@SerializedName("isJobPositionChanged")
	private boolean isJobPositionChanged;

	/**
	 * endDate is null when the JSON omits the key or sends null, so read it with a null check.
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
}
