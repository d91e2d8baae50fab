/*
 * Holds one education entry, the element type of Profile's educations list, as plain data that
 * Gson fills from JSON by the key in each @SerializedName. Gson writes the fields directly, so the
 * accessors only serve app code, and they store and return values without checks. Serializable
 * lets each entry travel inside a serialized Profile.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.Profile;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class EducationsItem implements Serializable {

    /**
     * Like year, schoolId and id, this int stays 0 when the key is missing or null, so a 0 cannot
     * be told apart from an absent value.
     */
    @SerializedName("degreeId")
    private int degreeId;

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
     * Unlike this item's own int id, userId is a String, the same type as Profile's id.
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
     * Lists all eight fields in declaration order, each in single quotes. A standard list calls
     * this for each element, so Profile's toString shows every entry inside the brackets of its
     * educations value.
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
