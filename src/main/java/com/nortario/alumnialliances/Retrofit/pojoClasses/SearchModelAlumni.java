/*
 * Holds the filter values for an alumni search as a mutable bean. Each field has a plain getter
 * and setter that store and return it unchanged, with no validation, defaulting or cross-field
 * logic. It implements Serializable, so an instance can be written and restored with all its
 * filters by Java object serialization. The fields have no access modifier, so classes in this
 * package can also read or write them directly without going through the accessors.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses;

import java.io.Serializable;

public class SearchModelAlumni implements Serializable {
    /**
     * Each of these is one String, including the plural Ids and Names fields. The class never
     * splits them or checks their format, so any multi-value encoding is left to whoever fills and
     * reads them, and unset ones stay null.
     */
    String firstName, lastName, stateName, cityName,currentpPosition,companyNames,industryIds,countryIds,schoolIds,interestIds,stateIds,cityIds;
    /**
     * These are boxed Integer rather than int, so an unset value stays null and can be told apart
     * from an explicit 0. Unboxing one of these getters into an int throws NullPointerException
     * while the field is still null.
     */
    Integer graduationFromYear, graduationToYear, fromYearPosition, toYearPositon, pageNumber;
    /**
     * Primitive flags default to false, so a new instance has both switched off.
     */
    boolean onlyRockstar, lookingToMentor;

    /**
     * Kept apart from companyNames: neither setter touches the other field, so callers must set
     * each one they need.
     */
    String companyNamesReal;

    public String getCompanyNamesReal() {
        return companyNamesReal;
    }

    public void setCompanyNamesReal(String companyNamesReal) {
        this.companyNamesReal = companyNamesReal;
    }

    /**
     * No check ties fromYearPosition to toYearPositon, or graduationFromYear to graduationToYear.
     * A from value of 2020 with a to value of 2010 is stored as given.
     */
    public Integer getFromYearPosition() {
        return fromYearPosition;
    }

    public void setFromYearPosition(Integer fromYearPosition) {
        this.fromYearPosition = fromYearPosition;
    }

    public Integer getToYearPositon() {
        return toYearPositon;
    }

    public void setToYearPositon(Integer toYearPositon) {
        this.toYearPositon = toYearPositon;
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

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public Integer getGraduationFromYear() {
        return graduationFromYear;
    }

    public void setGraduationFromYear(Integer graduationFromYear) {
        this.graduationFromYear = graduationFromYear;
    }

    public Integer getGraduationToYear() {
        return graduationToYear;
    }

    public void setGraduationToYear(Integer graduationToYear) {
        this.graduationToYear = graduationToYear;
    }

    public boolean isOnlyRockstar() {
        return onlyRockstar;
    }

    public void setOnlyRockstar(boolean onlyRockstar) {
        this.onlyRockstar = onlyRockstar;
    }

    public boolean isLookingToMentor() {
        return lookingToMentor;
    }

    public void setLookingToMentor(boolean lookingToMentor) {
        this.lookingToMentor = lookingToMentor;
    }

    public String getCurrentpPosition() {
        return currentpPosition;
    }

    public void setCurrentpPosition(String currentpPosition) {
        this.currentpPosition = currentpPosition;
    }

    public String getCompanyNames() {
        return companyNames;
    }

    public void setCompanyNames(String companyNames) {
        this.companyNames = companyNames;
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

    public String getInterestIds() {
        return interestIds;
    }

    public void setInterestIds(String interestIds) {
        this.interestIds = interestIds;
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

    public Integer getPageNumber() {
        return pageNumber;
    }

    public void setPageNumber(Integer pageNumber) {
        this.pageNumber = pageNumber;
    }
}
