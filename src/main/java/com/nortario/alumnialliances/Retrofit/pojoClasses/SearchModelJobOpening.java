/*
 * Holds the filter values for a job-opening search in a Serializable bean. Each getter and setter
 * stores or returns one field unchanged, with no validation or derived values. The fields are
 * package-visible, so classes in the same package may set them directly without the setters.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses;

import java.io.Serializable;

public class SearchModelJobOpening implements Serializable {
    /**
     * Every filter here is a String, including yearsExperience and remoteWork, so whatever they
     * encode is formatted by callers and never parsed by this class. Each is null until set.
     */
    String keywords, positionTypes, yearsExperience, remoteWork, jobEngagements, companyNames, countryIds, stateIds, cityIds, industryIds, cityName, stateName;
    /**
     * Primitive int: a new instance starts on page 0.
     */
    int pageNumber;
    /**
     * Declared apart from the other Strings but behaves the same way: it is null until
     * setPostTypeCode is called.
     */
    String postTypeCode;
    /**
     * Independent of companyNames: setting one leaves the other as it was, so both must be filled
     * if both are read.
     */
    String companyNamesReal;

    public String getCompanyNamesReal() {
        return companyNamesReal;
    }

    public void setCompanyNamesReal(String companyNamesReal) {
        this.companyNamesReal = companyNamesReal;
    }

    public String getStateName() {
        return stateName;
    }

    public void setStateName(String stateName) {
        this.stateName = stateName;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getKeywords() {
        return keywords;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public String getPositionTypes() {
        return positionTypes;
    }

    public void setPositionTypes(String positionTypes) {
        this.positionTypes = positionTypes;
    }

    public String getYearsExperience() {
        return yearsExperience;
    }

    public void setYearsExperience(String yearsExperience) {
        this.yearsExperience = yearsExperience;
    }

    public String getRemoteWork() {
        return remoteWork;
    }

    public void setRemoteWork(String remoteWork) {
        this.remoteWork = remoteWork;
    }

    public String getJobEngagements() {
        return jobEngagements;
    }

    public void setJobEngagements(String jobEngagements) {
        this.jobEngagements = jobEngagements;
    }

    public String getCompanyNames() {
        return companyNames;
    }

    public void setCompanyNames(String companyNames) {
        this.companyNames = companyNames;
    }

    public String getCountryIds() {
        return countryIds;
    }

    public void setCountryIds(String countryIds) {
        this.countryIds = countryIds;
    }

    public String getStateIds() {
        return stateIds;
    }

    public void setStateIds(String stateIds) {
        this.stateIds = stateIds;
    }

    public String getCityIds() {
        return cityIds;
    }

    public void setCityIds(String cityIds) {
        this.cityIds = cityIds;
    }

    public String getIndustryIds() {
        return industryIds;
    }

    public void setIndustryIds(String industryIds) {
        this.industryIds = industryIds;
    }

    public int getPageNumber() {
        return pageNumber;
    }

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    public String getPostTypeCode() {
        return postTypeCode;
    }

    public void setPostTypeCode(String postTypeCode) {
        this.postTypeCode = postTypeCode;
    }
}
