package com.nortario.alumnialliances.Retrofit.pojoClasses;

import java.io.Serializable;

public class SearchModelFundRaise implements Serializable {

    private String keywords;

    private String companyName;

    private String countryIds;

    private String stateIds;

    private String cityIds;

    private String industryIds;

    private String postTypeCode;

    public String getKeywords() {
        return keywords;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getCountryIds() {
        return countryIds;
    }

    public String getStateIds() {
        return stateIds;
    }

    public String getCityIds() {
        return cityIds;
    }

    public String getIndustryIds() {
        return industryIds;
    }

    public String getPostTypeCode() {
        return postTypeCode;
    }

    public void setPostTypeCode(String postTypeCode) {
        this.postTypeCode = postTypeCode;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setCountryIds(String countryIds) {
        this.countryIds = countryIds;
    }

    public void setStateIds(String stateIds) {
        this.stateIds = stateIds;
    }

    public void setCityIds(String cityIds) {
        this.cityIds = cityIds;
    }

    public void setIndustryIds(String industryIds) {
        this.industryIds = industryIds;
    }
}
