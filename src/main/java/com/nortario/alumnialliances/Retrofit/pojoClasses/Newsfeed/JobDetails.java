/*
 * Holds a feed post's job type name and experience value, read from JSON and Serializable for use
 * inside an Item.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.Newsfeed;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class JobDetails implements Serializable {

    /**
     * An Integer, so a missing or null value stays null instead of 0, and unboxing a null into an
     * int throws NullPointerException.
     */
    @SerializedName("experience")
    private Integer experience;

    @SerializedName("jobTypeName")
    private String jobTypeName;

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

    @Override
    public String toString() {
        return
                "JobDetails{" +
                        "experience = '" + experience + '\'' +
                        ",jobTypeName = '" + jobTypeName + '\'' +
                        "}";
    }
}
