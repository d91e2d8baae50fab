/*
 * Carries a job's details as Gson maps them from JSON keys of the same names: experience, job type
 * name, designation and a salary range. Each field has a plain getter and setter, and toString
 * prints every field in quotes.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.ViewAllRecommendation;

import com.google.gson.annotations.SerializedName;

public class JobDetails {

    /**
     * Boxed Integer, so a missing or null experience key leaves it null, and unboxing
     * getExperience() into an int would then throw.
     */
    @SerializedName("experience")
    private Integer experience;

    @SerializedName("jobTypeName")
    private String jobTypeName;

    @SerializedName("designation")
    private String designation;

    /**
     * Primitive, so an absent key leaves 0, and a zero salary looks the same as a missing one.
     * Nothing here checks that minSalary stays at or below maxSalary.
     */
    @SerializedName("minSalary")
    private int minSalary;

    @SerializedName("maxSalary")
    private int maxSalary;

    public void setExperience(Integer experience) {
        this.experience = experience;
    }

    public Integer getExperience() {
        return experience;
    }

    public void setJobTypeName(String jobTypeName) {
        this.jobTypeName = jobTypeName;
    }

    public String getJobTypeName() {
        return jobTypeName;
    }

    public void setDesignation(String designation) {
        this.designation = designation;
    }

    public String getDesignation() {
        return designation;
    }

    public void setMinSalary(int minSalary) {
        this.minSalary = minSalary;
    }

    public int getMinSalary() {
        return minSalary;
    }

    public void setMaxSalary(int maxSalary) {
        this.maxSalary = maxSalary;
    }

    public int getMaxSalary() {
        return maxSalary;
    }

    @Override
    public String toString() {
        return
                "JobDetails{" +
                        "experience = '" + experience + '\'' +
                        ",jobTypeName = '" + jobTypeName + '\'' +
                        ",designation = '" + designation + '\'' +
                        ",minSalary = '" + minSalary + '\'' +
                        ",maxSalary = '" + maxSalary + '\'' +
                        "}";
    }
}
