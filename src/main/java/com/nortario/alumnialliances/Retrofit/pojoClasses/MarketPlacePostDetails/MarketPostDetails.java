/*
 * Top-level wrapper that Gson fills from a post detail response holding two objects under the keys
 * item1 and item2. item1 becomes the Item1 post record, and either getter returns null when its
 * key is missing.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.MarketPlacePostDetails;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MarketPostDetails implements Serializable {

    @SerializedName("item2")
    private Item2 item2;

    @SerializedName("item1")
    private Item1 item1;

    public void setItem2(Item2 item2){
        this.item2 = item2;
    }

    public Item2 getItem2(){
        return item2;
    }

    public void setItem1(Item1 item1){
        this.item1 = item1;
    }

    public Item1 getItem1(){
        return item1;
    }

    @Override
    public String toString(){
        return "MarketPostDetails{" + 
                       "item2 = '" + item2 + '\'' + 
                        ",item1 = '" + item1 + '\'' + 
                        "}";
    }
}
