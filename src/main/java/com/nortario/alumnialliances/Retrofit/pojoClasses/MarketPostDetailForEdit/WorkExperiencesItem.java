/*
 * Holds one JSON record with a company id and name, title, summary, user id, current flag and
 * start and end date objects. Gson fills it through the @SerializedName keys, and it is
 * Serializable for Java serialization. Each accessor reads or writes one field with no checks.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.MarketPostDetailForEdit;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class WorkExperiencesItem implements Serializable {

	@SerializedName("companyId")
	private int companyId;

	@SerializedName("isCurrent")
	private boolean isCurrent;

	/**
	 * Like every boolean here, this stays false when its key is missing from the payload.
	 */
	@SerializedName("isJobPositionChanged")
	private boolean isJobPositionChanged;

	/**
	 * The end date is held as a nested EndDate object and is null when the key is absent. Nothing
	 * in this class ties it to isCurrent, so both must be kept consistent by the caller.
	 */
	@SerializedName("endDate")
	private EndDate endDate;

	@SerializedName("companyName")
	private String companyName;

	@SerializedName("id")
	private int id;

	@SerializedName("title")
	private String title;

	/**
	 * Typed as String, while id and companyId are int. Comparisons against it must use string
	 * equality.
	 */
	@SerializedName("userId")
	private String userId;

	@SerializedName("startDate")
	private StartDate startDate;

	@SerializedName("summary")
	private String summary;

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
	 * Gson uses the field itself, so this getter's doubled name does not change the JSON key.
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
