/*
 * Carries the job block of a post item: pay range, experience, job type and free-text
 * descriptions. Gson fills it by JSON key, and the class does no work beyond storing and returning
 * each value. Missing keys leave the ints at 0 and the strings null.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.AnalyticsPostSuggestion;

import com.google.gson.annotations.SerializedName;

public class JobDetails {

    @SerializedName("benefits")
    private String benefits;

    /**
     * maxSalary and minSalary are separate ints with no check between them. A response with
     * minSalary 50000 and maxSalary 0 is stored as given.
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
     * Held as an int, so a JSON value with a fraction, such as 2.5, makes Gson fail the parse
     * instead of rounding it.
     */
    @SerializedName("experience")
    private int experience;

    /**
     * jobTypeId and jobTypeName are read from separate keys, and nothing here checks that they
     * agree.
     */
    @SerializedName("jobTypeId")
    private int jobTypeId;

    public void setBenefits(String benefits) {
        this.benefits = benefits;
    }

    public String getBenefits() {
        return benefits;
    }

    public void setMaxSalary(int maxSalary) {
        this.maxSalary = maxSalary;
    }

    public int getMaxSalary() {
        return maxSalary;
    }

    public void setAboutCompany(String aboutCompany) {
        this.aboutCompany = aboutCompany;
    }

    public String getAboutCompany() {
        return aboutCompany;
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
     * Prints the fields in declaration order, each in single quotes; null strings appear as null.
     */
    @Override
    public String toString() {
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
