/*
 * Describes a job posting for Gson: salary range, experience, designation, job type id and name,
 * plus free-text benefits and company description, each exposed by a getter and setter with no
 * validation.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.GenericPostSavePojo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class JobDetails implements Serializable {

    /**
     * minSalary and maxSalary are separate ints; nothing here keeps minSalary at or below
     * maxSalary, and an absent key reads as 0.
     */
    @SerializedName("maxSalary")
    private int maxSalary;
    private String benefits;
    private String aboutCompany;

    public String getBenefits() {
        return benefits;
    }

    public void setBenefits(String benefits) {
        this.benefits = benefits;
    }

    public String getAboutCompany() {
        return aboutCompany;
    }

    public void setAboutCompany(String aboutCompany) {
        this.aboutCompany = aboutCompany;
    }

    @SerializedName("jobTypeName")
    private String jobTypeName;

    @SerializedName("designation")
    private String designation;

    @SerializedName("minSalary")
    private int minSalary;

    @SerializedName("experience")
    private int experience;

    /**
     * jobTypeId and jobTypeName arrive as separate keys; setting one does not update the other.
     */
    @SerializedName("jobTypeId")
    private int jobTypeId;

    public void setMaxSalary(int maxSalary) {
        this.maxSalary = maxSalary;
    }

    public int getMaxSalary() {
        return maxSalary;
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

    public void setExperience(int experience) {
        this.experience = experience;
    }

    public int getExperience() {
        return experience;
    }

    public void setJobTypeId(int jobTypeId) {
        this.jobTypeId = jobTypeId;
    }

    public int getJobTypeId() {
        return jobTypeId;
    }

    /**
     * Omits benefits and aboutCompany, so a logged JobDetails never shows them; numbers appear
     * quoted, as in minSalary = '3'.
     */
    @Override
    public String toString() {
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
