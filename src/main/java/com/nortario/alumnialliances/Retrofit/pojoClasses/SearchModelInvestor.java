/*
 * Holds the filter values for an investor search in a Serializable bean with plain getters and
 * setters. A toString renders every field on one line.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses;

import java.io.Serializable;

public class SearchModelInvestor implements Serializable {
    /**
     * Each is held as a single String and is null until set; industryIds and countryIds are not
     * split or checked here.
     */
    String firstName, lastName, keywords, postTypeCode, industryIds, countryIds;
    /**
     * Both are primitive ints, so a new instance reports page 0 and investorType 0, and an unset
     * value cannot be told apart from an explicit zero.
     */
    int pageNumber, investorType;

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

    public String getKeywords() {
        return keywords;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public String getPostTypeCode() {
        return postTypeCode;
    }

    public void setPostTypeCode(String postTypeCode) {
        this.postTypeCode = postTypeCode;
    }

    public int getPageNumber() {
        return pageNumber;
    }

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    public String getIndustryIds() {
        return industryIds;
    }

    public void setIndustryIds(String industryIds) {
        this.industryIds = industryIds;
    }

    public String getCountryIds() {
        return countryIds;
    }

    public void setCountryIds(String countryIds) {
        this.countryIds = countryIds;
    }

    public int getInvestorType() {
        return investorType;
    }

    public void setInvestorType(int investorType) {
        this.investorType = investorType;
    }

    @Override
    public String toString() {
        // Every value is wrapped in single quotes whatever its type, and null Strings print as
        // null. For example, pageNumber 3 with no keywords yields pageNumber = '3' and keywords =
        // 'null'.
        return
                "SearchModelInvestor{" +
                        "firstName = '" + firstName + '\'' +
                        ",lastName = '" + lastName + '\'' +
                        ",keywords = '" + keywords + '\'' +
                        ",postTypeCode = '" + postTypeCode + '\'' +
                        ",pageNumber = '" + pageNumber + '\'' +
                        ",industryIds = '" + industryIds + '\'' +
                        ",countryIds = '" + countryIds + '\'' +
                        ",investorType = '" + investorType + '\'' +
                        "}";
    }
}
