/*
 * Holds the filter values for an event search as a Serializable bean whose getters and setters
 * store and return fields unchanged, with no validation. The fields are package-visible, so code
 * in the same package can bypass the accessors.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses;

import java.io.Serializable;

public class SearchModelEvents implements Serializable {
    /**
     * Primitive int, so a new instance starts at page 0 and has no unset state, unlike a boxed
     * page number.
     */
    int pageNumber;
    /**
     * The registration dates are kept as Strings. The class does not parse them or check that From
     * comes before To, and every one of these fields starts as null.
     */
    String dateOfRegistrationFrom, dateOfRegistrationTo,industryIds, title, cityName, countryIds, schoolIds, stateIds, cityIds, stateName;
    boolean isVirtualEvent;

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

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSchoolIds() {
        return schoolIds;
    }

    public void setSchoolIds(String schoolIds) {
        this.schoolIds = schoolIds;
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

    /**
     * JavaBeans naming turns the isVirtualEvent/setVirtualEvent pair into a property called
     * virtualEvent, while the field itself is named isVirtualEvent. Mapping by field and mapping
     * by accessor therefore see different names for the same flag.
     */
    public boolean isVirtualEvent() {
        return isVirtualEvent;
    }

    public void setVirtualEvent(boolean virtualEvent) {
        isVirtualEvent = virtualEvent;
    }

    public String getDateOfRegistrationFrom() {
        return dateOfRegistrationFrom;
    }

    public void setDateOfRegistrationFrom(String dateOfRegistrationFrom) {
        this.dateOfRegistrationFrom = dateOfRegistrationFrom;
    }

    public String getDateOfRegistrationTo() {
        return dateOfRegistrationTo;
    }

    public void setDateOfRegistrationTo(String dateOfRegistrationTo) {
        this.dateOfRegistrationTo = dateOfRegistrationTo;
    }

    public int getPageNumber() {
        return pageNumber;
    }

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }
}
