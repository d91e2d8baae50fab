/*
 * Top-level object of the response: Gson reads JSON key item1 into an Item1 object and item2 into
 * a boolean, which stays false when its key is absent.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.RecommendedMentors;

import com.google.gson.annotations.SerializedName;

public class RecommendedMentors {

    @SerializedName("item2")
    private boolean item2;

    @SerializedName("item1")
    private Item1 item1;

    public void setItem2(boolean item2) {
        this.item2 = item2;
    }

    public boolean isItem2() {
        return item2;
    }

    public void setItem1(Item1 item1) {
        this.item1 = item1;
    }

    public Item1 getItem1() {
        return item1;
    }

    /**
     * Prints item2 quoted and item1 through its own toString, giving item1 = 'null' when that key
     * was missing.
     */
    @Override
    public String toString() {
        return
                "RecommendedMentors{" +
                        "item2 = '" + item2 + '\'' +
                        ",item1 = '" + item1 + '\'' +
                        "}";
    }
}
