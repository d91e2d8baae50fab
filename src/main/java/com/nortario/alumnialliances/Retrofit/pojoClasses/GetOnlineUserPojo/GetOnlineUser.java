/*
 * Top-level reply that Gson maps from JSON into two int fields and a users array, turning each
 * array element into a UsersItem; the class only stores what Gson or a setter puts in.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.GetOnlineUserPojo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetOnlineUser {

    @SerializedName("totalCoun")
    private int totalCoun;

    @SerializedName("multiplier")
    private int multiplier;

    /**
     * This is null, not an empty list, when the users key is absent, so check it before iterating.
     */
    @SerializedName("users")
    private List<UsersItem> users;

    public void setTotalCoun(int totalCoun){
        this.totalCoun = totalCoun;
    }

    public int getTotalCoun(){
        return totalCoun;
    }

    public void setMultiplier(int multiplier){
        this.multiplier = multiplier;
    }

    public int getMultiplier(){
        return multiplier;
    }

    public void setUsers(List<UsersItem> users){
        this.users = users;
    }

    public List<UsersItem> getUsers(){
        return users;
    }
}
