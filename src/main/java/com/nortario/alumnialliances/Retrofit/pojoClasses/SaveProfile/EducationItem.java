/*
 * Maps one education entry to Java fields through Gson, with the ids and year as ints and
 * semesterId and fieldOfStudy as Strings. SaveProfile holds a list of these entries.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.SaveProfile;

import com.google.gson.annotations.SerializedName;

public class EducationItem{

	/**
	 * semesterId is a String, unlike the other ids, so it can be null, and by default Gson omits
	 * it when writing if it was never set.
	 */
	@SerializedName("semesterId")
	private String semesterId;

	/**
	 * The int fields default to 0 when their key is absent on parse. They are always written on
	 * serialisation, even when never set, because primitives cannot be null.
	 */
	@SerializedName("degreeId")
	private int degreeId;

	@SerializedName("year")
	private int year;

	@SerializedName("schoolId")
	private int schoolId;

	@SerializedName("id")
	private int id;

	@SerializedName("fieldOfStudy")
	private String fieldOfStudy;

	public void setSemesterId(String semesterId){
		this.semesterId = semesterId;
	}

	public String getSemesterId(){
		return semesterId;
	}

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

	public void setId(int id){
		this.id = id;
	}

	public int getId(){
		return id;
	}

	public void setFieldOfStudy(String fieldOfStudy){
		this.fieldOfStudy = fieldOfStudy;
	}

	public String getFieldOfStudy(){
		return fieldOfStudy;
	}

	@Override
 	public String toString(){
		return 
			"EducationItem{" + 
			"semesterId = '" + semesterId + '\'' + 
			",degreeId = '" + degreeId + '\'' + 
			",year = '" + year + '\'' + 
			",schoolId = '" + schoolId + '\'' + 
			",id = '" + id + '\'' + 
			",fieldOfStudy = '" + fieldOfStudy + '\'' + 
			"}";
		}
}
