/*
 * Holds the job-specific block found under a post's jobDetails key, mapping eight JSON keys onto
 * plain fields that Gson fills directly; the getters and setters pass values through unchanged.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.JobOpeningsSearchPojo;

import com.google.gson.annotations.SerializedName;

public class JobDetails{

	@SerializedName("benefits")
	private String benefits;

	/**
	 * Salaries are whole ints: a JSON value with a fraction, such as 45000.5, makes Gson fail the
	 * parse, while a missing or null key leaves 0. Nothing checks that minSalary is at most
	 * maxSalary.
	 */
	@SerializedName("maxSalary")
	private int maxSalary;

	@SerializedName("aboutCompany")
	private String aboutCompany;

	@SerializedName("jobTypeName")
	private String jobTypeName;

	@SerializedName("designation")
	private String designation;

	@SerializedName("minSalary")
	private int minSalary;

	/**
	 * Stored as sent, with no range check, and left at 0 when the key is absent.
	 */
	@SerializedName("experience")
	private int experience;

	/**
	 * Held beside jobTypeName with no check that the id and the name agree.
	 */
	@SerializedName("jobTypeId")
	private int jobTypeId;

	public void setBenefits(String benefits){
		this.benefits = benefits;
	}

	public String getBenefits(){
		return benefits;
	}

	public void setMaxSalary(int maxSalary){
		this.maxSalary = maxSalary;
	}

	public int getMaxSalary(){
		return maxSalary;
	}

	public void setAboutCompany(String aboutCompany){
		this.aboutCompany = aboutCompany;
	}

	public String getAboutCompany(){
		return aboutCompany;
	}

	public void setJobTypeName(String jobTypeName){
		this.jobTypeName = jobTypeName;
	}

	public String getJobTypeName(){
		return jobTypeName;
	}

	public void setDesignation(String designation){
		this.designation = designation;
	}

	public String getDesignation(){
		return designation;
	}

	public void setMinSalary(int minSalary){
		this.minSalary = minSalary;
	}

	public int getMinSalary(){
		return minSalary;
	}

	public void setExperience(int experience){
		this.experience = experience;
	}

	public int getExperience(){
		return experience;
	}

	public void setJobTypeId(int jobTypeId){
		this.jobTypeId = jobTypeId;
	}

	public int getJobTypeId(){
		return jobTypeId;
	}

	/**
	 * Quotes every value, so an absent salary key prints as maxSalary = '0', which looks the same
	 * as a real zero.
	 */
	@Override
 	public String toString(){
		return 
			"JobDetails{" + 
			"benefits = '" + benefits + '\'' + 
			",maxSalary = '" + maxSalary + '\'' + 
			",aboutCompany = '" + aboutCompany + '\'' + 
			",jobTypeName = '" + jobTypeName + '\'' + 
			",designation = '" + designation + '\'' + 
			",minSalary = '" + minSalary + '\'' + 
			",experience = '" + experience + '\'' + 
			",jobTypeId = '" + jobTypeId + '\'' + 
			"}";
		}
}
