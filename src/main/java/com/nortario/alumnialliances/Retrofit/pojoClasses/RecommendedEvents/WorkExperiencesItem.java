/*
 * Holds one work-history entry that Gson parses from the JSON keys named in the @SerializedName
 * annotations. Start and end are nested StartDate and EndDate objects, and everything else is a
 * plain string, int or boolean. Fields absent from the JSON stay false, 0 or null, and each setter
 * or getter only stores or returns its own field.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.RecommendedEvents;

import com.google.gson.annotations.SerializedName;

public class WorkExperiencesItem {

    @SerializedName("summary")
    private String summary;

    /**
     * companyId and companyName come from separate keys and are not kept in step; a missing
     * companyId reads as 0.
     */
    @SerializedName("companyId")
    private int companyId;

    /**
     * Stored apart from endDate: nothing here clears endDate when isCurrent is true, or checks
     * that the two agree.
     */
    @SerializedName("isCurrent")
    private boolean isCurrent;

    @SerializedName("isJobPositionChanged")
    private boolean isJobPositionChanged;

    @SerializedName("endDate")
    private EndDate endDate;

    @SerializedName("companyName")
    private String companyName;

    @SerializedName("id")
    private int id;

    @SerializedName("title")
    private String title;

    /**
     * A String, unlike the int id and companyId, so it is kept as the text sent.
     */
    @SerializedName("userId")
    private String userId;

    @SerializedName("startDate")
    private StartDate startDate;

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getSummary() {
        return summary;
    }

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
        // Dates print through their own toString, so an entry without an end prints ",endDate =
        // 'null'".
        return
                "WorkExperiencesItem{" +
                        "summary = '" + summary + '\'' +
                        ",companyId = '" + companyId + '\'' +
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
