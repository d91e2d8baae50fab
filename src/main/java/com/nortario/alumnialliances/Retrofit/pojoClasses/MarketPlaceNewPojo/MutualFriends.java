/*
 * Carries only a mutual-friends total, which reads 0 both when absent and when truly zero.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.MarketPlaceNewPojo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MutualFriends implements Serializable {

    @SerializedName("totalCount")
    private int totalCount;

    public int getTotalCount() {
        return totalCount;
    }
}
