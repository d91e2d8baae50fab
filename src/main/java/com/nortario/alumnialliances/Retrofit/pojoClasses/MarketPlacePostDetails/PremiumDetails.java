/*
 * Holds two ints read from the JSON keys toYearYear and fromYear under premiumDetails in Item1.
 * Gson leaves either at 0 when its key is absent, and nothing here checks their order or range.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.MarketPlacePostDetails;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PremiumDetails implements Serializable{

    @SerializedName("toYearYear")
    private int toYearYear;

    @SerializedName("fromYear")
    private int fromYear;

    public void setToYearYear(int toYearYear){
        this.toYearYear = toYearYear;
    }

    public int getToYearYear(){
        return toYearYear;
    }

    public void setFromYear(int fromYear){
        this.fromYear = fromYear;
    }

    public int getFromYear(){
        return fromYear;
    }

    @Override
    public String toString(){
        return "PremiumDetails{" + 
                       "toYearYear = '" + toYearYear + '\'' + 
                        ",fromYear = '" + fromYear + '\'' + 
                        "}";
    }
}
