/*
 * Holds the job part of a post as Gson reads it, with each field mapped from its @SerializedName
 * key and plain getters and setters around it.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.PostDetail;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class JobDetails  implements Serializable {

	@SerializedName("benefits")
	private String benefits;

	/**
	 * maxSalary and minSalary are separate ints that read 0 when their keys are absent, so 0 can
	 * mean no value. Nothing checks that minSalary does not exceed maxSalary.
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
	 * Whole numbers only: a JSON value with a fraction, such as 2.5, makes Gson throw
	 * JsonSyntaxException for this int.
	 */
	@SerializedName("experience")
	private int experience;

	/**
	 * jobTypeId and jobTypeName arrive as independent values, and nothing here keeps the name in
	 * step with the id.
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
}
