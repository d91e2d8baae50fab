/*
 * Holds job details, which Gson maps from the jobDetails key of ItemsItem: a salary range,
 * designation, experience and a job type id.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.UserProfileDraftPojo;

import com.google.gson.annotations.SerializedName;

/**
 * All numeric fields are ints. Missing keys give 0, and a fractional JSON value such as 1.5 makes
 * Gson fail the whole parse instead of rounding.
 */
public class JobDetails {
	/**
	 * Nothing here checks that minSalary is at most maxSalary.
	 */
	@SerializedName("maxSalary")
	private int maxSalary;

	@SerializedName("designation")
	private String designation;

	@SerializedName("minSalary")
	private int minSalary;

	@SerializedName("experience")
	private int experience;

	@SerializedName("jobTypeId")
	private int jobTypeId;

	public void setMaxSalary(int maxSalary){
		this.maxSalary = maxSalary;
	}

	public int getMaxSalary(){
		return maxSalary;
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

	@Override
 	public String toString(){
		// Ints are printed inside quotes too, so an absent minimum shows as minSalary = '0'.
		return 
			"JobDetails{" + 
			"maxSalary = '" + maxSalary + '\'' + 
			",designation = '" + designation + '\'' + 
			",minSalary = '" + minSalary + '\'' + 
			",experience = '" + experience + '\'' + 
			",jobTypeId = '" + jobTypeId + '\'' + 
			"}";
		}
}
