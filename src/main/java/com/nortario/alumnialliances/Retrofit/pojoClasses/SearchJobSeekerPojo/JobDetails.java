/*
 * Holds the object nested under an ItemsItem's jobDetails key, filled by Gson through each field's
 * @SerializedName; it has only accessors and a toString for logs.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.SearchJobSeekerPojo;

import com.google.gson.annotations.SerializedName;

public class JobDetails {

    /**
     * minSalary and maxSalary are stored as given, and nothing keeps them in order. A missing key
     * reads 0, so 0 can mean either an absent value or a real zero, and a JSON number with a
     * fractional part fails to parse into these int fields.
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
     * jobTypeId and jobTypeName arrive under separate keys and are not checked against each other.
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

    /**
     * Every value is quoted, numbers included, so a maxSalary of 5000 prints as maxSalary =
     * '5000'.
     */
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
