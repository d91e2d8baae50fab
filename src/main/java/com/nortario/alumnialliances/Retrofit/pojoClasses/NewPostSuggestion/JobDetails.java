/*
 * Holds the job section of a post as Gson parses it from the nested "jobDetails" object. Salaries,
 * experience and the job type id are ints, so a missing key reads as 0 and a fractional value
 * makes the parse fail.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.NewPostSuggestion;

import com.google.gson.annotations.SerializedName;

public class JobDetails{

	@SerializedName("benefits")
	private String benefits;

	/**
	 * No check keeps minSalary at or below maxSalary. A response with maxSalary 50000 and
	 * minSalary 60000 is stored exactly as sent.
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

	@SerializedName("experience")
	private int experience;

	/**
	 * jobTypeId and jobTypeName come from separate keys, and setting one does not update the
	 * other.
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
	 * Quotes every value, so an unset salary prints as '0' rather than being left out.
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
