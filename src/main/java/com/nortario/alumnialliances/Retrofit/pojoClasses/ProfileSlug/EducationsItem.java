/*
 * Describes one education entry as plain data that Gson fills from JSON by the @SerializedName
 * keys; the getters and setters only read and write fields and check nothing.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.ProfileSlug;

import com.google.gson.annotations.SerializedName;

public class EducationsItem{

	@SerializedName("degreeId")
	private int degreeId;

	/**
	 * year is a bare int, so a missing key and a year of zero both read 0.
	 */
	@SerializedName("year")
	private int year;

	@SerializedName("schoolId")
	private int schoolId;

	@SerializedName("degreeName")
	private String degreeName;

	@SerializedName("id")
	private int id;

	@SerializedName("schoolName")
	private String schoolName;

	/**
	 * userId is a String, the same type as GetProfileWithSlug's id, while the other ids in this
	 * class are ints.
	 */
	@SerializedName("userId")
	private String userId;

	@SerializedName("fieldOfStudy")
	private String fieldOfStudy;

	public void setDegreeId(int degreeId){
		this.degreeId = degreeId;
	}

	public int getDegreeId(){
		return degreeId;
	}

	public void setYear(int year){
		this.year = year;
	}

	public int getYear(){
		return year;
	}

	public void setSchoolId(int schoolId){
		this.schoolId = schoolId;
	}

	public int getSchoolId(){
		return schoolId;
	}

	public void setDegreeName(String degreeName){
		this.degreeName = degreeName;
	}

	public String getDegreeName(){
		return degreeName;
	}

	public void setId(int id){
		this.id = id;
	}

	public int getId(){
		return id;
	}

	public void setSchoolName(String schoolName){
		this.schoolName = schoolName;
	}

	public String getSchoolName(){
		return schoolName;
	}

	public void setUserId(String userId){
		this.userId = userId;
	}

	public String getUserId(){
		return userId;
	}

	public void setFieldOfStudy(String fieldOfStudy){
		this.fieldOfStudy = fieldOfStudy;
	}

	public String getFieldOfStudy(){
		return fieldOfStudy;
	}

	/**
	 * Prints all eight fields in declaration order, each in quotes; for example, degreeId 3 with
	 * no schoolName gives degreeId = '3' and, further on, schoolName = 'null'.
	 */
	@Override
 	public String toString(){
		return 
			"EducationsItem{" + 
			"degreeId = '" + degreeId + '\'' + 
			",year = '" + year + '\'' + 
			",schoolId = '" + schoolId + '\'' + 
			",degreeName = '" + degreeName + '\'' + 
			",id = '" + id + '\'' + 
			",schoolName = '" + schoolName + '\'' + 
			",userId = '" + userId + '\'' + 
			",fieldOfStudy = '" + fieldOfStudy + '\'' + 
			"}";
		}
}
