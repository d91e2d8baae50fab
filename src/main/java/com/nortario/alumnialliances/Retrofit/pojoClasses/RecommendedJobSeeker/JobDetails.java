/*
 * Maps the job-specific part of a post from JSON through Gson into six fields, with getters and
 * setters that store and return values unchanged. Absent keys leave ints at 0 and strings null.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.RecommendedJobSeeker;

import com.google.gson.annotations.SerializedName;

public class JobDetails{

	/**
	 * Salaries and experience are ints: Gson rejects a fractional or out-of-range JSON number with
	 * a parse error, and the class keeps no rule that minSalary is at most maxSalary.
	 */
	@SerializedName("maxSalary")
	private int maxSalary;

	@SerializedName("jobTypeName")
	private String jobTypeName;

	@SerializedName("designation")
	private String designation;

	@SerializedName("minSalary")
	private int minSalary;

	@SerializedName("experience")
	private int experience;

	/**
	 * jobTypeId and jobTypeName arrive as separate keys; nothing here keeps them consistent.
	 */
	@SerializedName("jobTypeId")
	private int jobTypeId;

	public void setMaxSalary(int maxSalary){
		this.maxSalary = maxSalary;
	}

	public int getMaxSalary(){
		return maxSalary;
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

	@Override
 	public String toString(){
		return 
			"JobDetails{" + 
			"maxSalary = '" + maxSalary + '\'' + 
			",jobTypeName = '" + jobTypeName + '\'' + 
			",designation = '" + designation + '\'' + 
			",minSalary = '" + minSalary + '\'' + 
			",experience = '" + experience + '\'' + 
			",jobTypeId = '" + jobTypeId + '\'' + 
			"}";
		}
}
