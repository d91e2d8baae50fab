/*
 * Maps one work history entry from JSON through Gson, with each annotated key feeding a private
 * field that has plain accessors. Start and end dates decode into StartDate and EndDate objects,
 * which have no fields, so the date contents are not kept. isCurrent and endDate are stored
 * independently, and nothing here checks that they agree.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.AlumOfDay;

import com.google.gson.annotations.SerializedName;

public class WorkExperiencesItem {

    @SerializedName("companyId")
    private int companyId;

    @SerializedName("isCurrent")
    private boolean isCurrent;

    @SerializedName("isJobPositionChanged")
    private boolean isJobPositionChanged;

    /**
     * Gson maps a JSON object here to an empty EndDate and a JSON null to null. A non-object
     * value, such as a date string, fails decoding because the target type expects an object.
     */
    @SerializedName("endDate")
    private EndDate endDate;

    @SerializedName("companyName")
    private String companyName;

    @SerializedName("id")
    private int id;

    @SerializedName("title")
    private String title;

    /**
     * userId is a string, while id and companyId are ints that default to 0 when absent.
     */
    @SerializedName("userId")
    private String userId;

    /**
     * Decoded like endDate: an object becomes an empty StartDate, and null stays null.
     */
    @SerializedName("startDate")
    private StartDate startDate;

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }

    public int getCompanyId() {
        return companyId;
    }

    public void setIsCurrent(boolean isCurrent) {
        this.isCurrent = isCurrent;
    }

    public boolean isIsCurrent() {
        return isCurrent;
    }

    public void setIsJobPositionChanged(boolean isJobPositionChanged) {
        this.isJobPositionChanged = isJobPositionChanged;
    }

    public boolean isIsJobPositionChanged() {
        return isJobPositionChanged;
    }

    public void setEndDate(EndDate endDate) {
        this.endDate = endDate;
    }

    public EndDate getEndDate() {
        return endDate;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }

    public void setStartDate(StartDate startDate) {
        this.startDate = startDate;
    }

    public StartDate getStartDate() {
        return startDate;
    }

    @Override
    public String toString() {
        // Dates print through their own toString, so a present date shows as 'EndDate{}' or
        // 'StartDate{}' and an absent one as 'null'.
        return
                "WorkExperiencesItem{" +
                        "companyId = '" + companyId + '\'' +
                        ",isCurrent = '" + isCurrent + '\'' +
                        ",isJobPositionChanged = '" + isJobPositionChanged + '\'' +
                        ",endDate = '" + endDate + '\'' +
                        ",companyName = '" + companyName + '\'' +
                        ",id = '" + id + '\'' +
                        ",title = '" + title + '\'' +
                        ",userId = '" + userId + '\'' +
                        ",startDate = '" + startDate + '\'' +
                        "}";
    }
}
