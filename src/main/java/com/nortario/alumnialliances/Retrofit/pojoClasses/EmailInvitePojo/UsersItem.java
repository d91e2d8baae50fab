/*
 * Name and email pair for one invited user, mapped to the fullName and email keys by Gson. The
 * getters and setters store values unchecked.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.EmailInvitePojo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UsersItem implements Serializable {

    @SerializedName("fullName")
    private String fullName;

    @SerializedName("email")
    private String email;

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
