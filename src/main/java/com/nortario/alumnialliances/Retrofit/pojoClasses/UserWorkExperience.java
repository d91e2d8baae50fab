/*
 * Holds one work-experience entry as a mutable bean, with a getter and a setter per field and no
 * validation; UserProfile keeps a list of these. Dates are held as StartDate and EndDate objects,
 * and toString dumps every field in declaration order.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses;

public class UserWorkExperience
{

    private String summary;

    /**
     * companyId and id are primitive ints that read 0 when never set, while userId is a String.
     */
    private int companyId;

    /**
     * Nothing here ties this flag to endDate, so a current entry may still carry an end date and a
     * past one may have none.
     */
    private boolean isCurrent;

    private boolean isJobPositionChanged;

    /**
     * Held by reference, so changes made to the EndDate object after setEndDate show through
     * getEndDate. The same applies to startDate.
     */
    private EndDate endDate;

    private String companyName;

    private int id;

    private String title;

    private String userId;

    private StartDate startDate;

    public void setSummary(String summary){
        this.summary = summary;
    }

    public String getSummary(){
        return summary;
    }

    public void setCompanyId(int companyId){
        this.companyId = companyId;
    }

    public int getCompanyId(){
        return companyId;
    }

    public void setIsCurrent(boolean isCurrent){
        this.isCurrent = isCurrent;
    }

    public boolean isIsCurrent(){
        return isCurrent;
    }

    public void setIsJobPositionChanged(boolean isJobPositionChanged){
        this.isJobPositionChanged = isJobPositionChanged;
    }

    public boolean isIsJobPositionChanged(){
        return isJobPositionChanged;
    }

    public void setEndDate(EndDate endDate){
        this.endDate = endDate;
    }

    public EndDate getEndDate(){
        return endDate;
    }

    public void setCompanyName(String companyName){
        this.companyName = companyName;
    }

    public String getCompanyName(){
        return companyName;
    }

    public void setId(int id){
        this.id = id;
    }

    public int getId(){
        return id;
    }

    public void setTitle(String title){
        this.title = title;
    }

    public String getTitle(){
        return title;
    }

    public void setUserId(String userId){
        this.userId = userId;
    }

    public String getUserId(){
        return userId;
    }

    public void setStartDate(StartDate startDate){
        this.startDate = startDate;
    }

    public StartDate getStartDate(){
        return startDate;
    }

    /**
     * Every value is quoted, so companyId 12 prints as companyId = '12'. startDate and endDate
     * print through their own toString, or as 'null' when unset.
     */
    @Override
    public String toString(){
        return
                "UserWorkExperience{" +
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
