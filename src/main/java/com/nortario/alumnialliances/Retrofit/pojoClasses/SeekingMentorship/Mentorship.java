/*
 * Holds a Gson-mapped pair: a boolean under the JSON key "item2" and a nested Item1 object under
 * "item1". toString prints both for logging.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.SeekingMentorship;

import com.google.gson.annotations.SerializedName;

public class Mentorship {

    /**
     * A missing "item2" key leaves this false, the same result as a sent false.
     */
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

    @Override
    public String toString() {
        return
                "Mentorship{" +
                        "item2 = '" + item2 + '\'' +
                        ",item1 = '" + item1 + '\'' +
                        "}";
    }
}
