/*
 * One exported row with fourteen String columns read from JSON: names, company, position,
 * graduation year, gender, school, industry, location, email, interests and date. Every value
 * arrives as text and is exposed read-only, so any missing key yields null for that column.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.ExportJsonPojo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ItemsItem implements Serializable {

    @SerializedName("firstName")
    private String firstName;

    @SerializedName("lastName")
    private String lastName;

    @SerializedName("company")
    private String company;

    @SerializedName("position")
    private String position;

    /**
     * Held as a String, so the value is returned as text without numeric parsing.
     */
    @SerializedName("yearOfGraduation")
    private String yearOfGraduation;

    @SerializedName("gender")
    private String gender;

    @SerializedName("school")
    private String school;

    @SerializedName("industry")
    private String industry;

    @SerializedName("country")
    private String country;

    @SerializedName("state")
    private String state;

    @SerializedName("city")
    private String city;

    @SerializedName("emailAddress")
    private String emailAddress;

    /**
     * A single String, so several interests arrive in whatever joined form the JSON uses.
     */
    @SerializedName("interests")
    private String interests;

    /**
     * Kept as raw text; no date parsing or formatting happens here.
     */
    @SerializedName("date")
    private String date;

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getCompany() {
        return company;
    }

    public String getPosition() {
        return position;
    }

    public String getYearOfGraduation() {
        return yearOfGraduation;
    }

    public String getGender() {
        return gender;
    }

    public String getSchool() {
        return school;
    }

    public String getIndustry() {
        return industry;
    }

    public String getCountry() {
        return country;
    }

    public String getState() {
        return state;
    }

    public String getCity() {
        return city;
    }

    public String getEmailAddress() {
        return emailAddress;
    }

    public String getInterests() {
        return interests;
    }

    public String getDate() {
        return date;
    }
}
