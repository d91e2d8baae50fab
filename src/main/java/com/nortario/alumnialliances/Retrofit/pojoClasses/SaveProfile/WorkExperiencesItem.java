/*
 * Maps one work history entry: a company id and name, a title, an id, and start and end dates. The
 * dates use the StartDate and EndDate types from the Profile package, and SaveProfile holds these
 * entries in its workExperiences list.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.SaveProfile;

import com.google.gson.annotations.SerializedName;
import com.nortario.alumnialliances.Retrofit.pojoClasses.Profile.EndDate;
import com.nortario.alumnialliances.Retrofit.pojoClasses.Profile.StartDate;

public class WorkExperiencesItem{

	/**
	 * companyId and id default to 0 when absent and are always written. companyName and title stay
	 * null when absent and are left out by default.
	 */
	@SerializedName("companyId")
	private int companyId;

	/**
	 * A null endDate is omitted from Gson output by default rather than written as JSON null.
	 */
	@SerializedName("endDate")
	private EndDate endDate;

	@SerializedName("companyName")
	private String companyName;

	@SerializedName("id")
	private int id;

	@SerializedName("title")
	private String title;

	@SerializedName("startDate")
	private StartDate startDate;

	public void setCompanyId(int companyId){
		this.companyId = companyId;
	}

	public int getCompanyId(){
		return companyId;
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

	public EndDate getEndDate(){
		return endDate;
	}

	public StartDate getStartDate(){
		return startDate;
	}

	public void setEndDate(EndDate endDate) {
		this.endDate = endDate;
	}

	public void setStartDate(StartDate startDate) {
		this.startDate = startDate;
	}

	@Override
	public String toString(){
		return
				"WorkExperiencesItem{" +
						"companyId = '" + companyId + '\'' +
						",endDate = '" + endDate + '\'' +
						",companyName = '" + companyName + '\'' +
						",id = '" + id + '\'' +
						",title = '" + title + '\'' +
						",startDate = '" + startDate + '\'' +
						"}";
	}
}
