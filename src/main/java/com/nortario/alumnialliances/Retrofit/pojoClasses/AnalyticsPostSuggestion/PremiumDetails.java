/*
 * Carries a year range plus three filter lists decoded from JSON by Gson: two ints, lists of
 * FilterIndustriesItem and SchoolsItem objects, and a list of plain position strings. Nothing
 * checks the range, so fromYear may be larger than toYearYear, and a missing year reads as 0. Each
 * list is stored and returned by reference and is null when absent.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.AnalyticsPostSuggestion;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PremiumDetails {

    /**
     * Filled only from the JSON key spelled exactly toYearYear; renaming the Java field keeps that
     * key.
     */
    @SerializedName("toYearYear")
    private int toYearYear;

    @SerializedName("filterIndustries")
    private List<FilterIndustriesItem> filterIndustries;

    @SerializedName("schools")
    private List<SchoolsItem> schools;

    @SerializedName("fromYear")
    private int fromYear;

    @SerializedName("positions")
    private List<String> positions;

    public void setToYearYear(int toYearYear){
        this.toYearYear = toYearYear;
    }

    public int getToYearYear(){
        return toYearYear;
    }

    public void setFilterIndustries(List<FilterIndustriesItem> filterIndustries){
        this.filterIndustries = filterIndustries;
    }

    public List<FilterIndustriesItem> getFilterIndustries(){
        return filterIndustries;
    }

    public void setSchools(List<SchoolsItem> schools){
        this.schools = schools;
    }

    public List<SchoolsItem> getSchools(){
        return schools;
    }

    public void setFromYear(int fromYear){
        this.fromYear = fromYear;
    }

    public int getFromYear(){
        return fromYear;
    }

    public void setPositions(List<String> positions){
        this.positions = positions;
    }

    public List<String> getPositions(){
        return positions;
    }

    /**
     * Quotes every value, so an empty instance prints toYearYear = '0', fromYear = '0' and each
     * list as 'null'.
     */
    @Override
    public String toString(){
        return 
            "PremiumDetails{" + 
            "toYearYear = '" + toYearYear + '\'' + 
            ",filterIndustries = '" + filterIndustries + '\'' + 
            ",schools = '" + schools + '\'' + 
            ",fromYear = '" + fromYear + '\'' + 
            ",positions = '" + positions + '\'' + 
            "}";
        }
}
