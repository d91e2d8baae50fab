/*
 * Collects an education list, a role, a list of roles and a sign-up stage for Gson to map to and
 * from JSON under the annotated keys; only education has a getter here.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SaveEducation implements Serializable {

    @SerializedName("education")
    private ArrayList<EducationsPojo> education;

    @SerializedName("userRole")
    private String userRole;

    @SerializedName("roles")
    private ArrayList<String> roles;

    /**
     * Being a primitive, it is always written, as 0 if never set, while null lists and strings are
     * dropped under Gson's default settings.
     */
    @SerializedName("signUpStage")
    private int signUpStage;

    public ArrayList<EducationsPojo> getEducation() {
        return education;
    }

    public void setEducation(ArrayList<EducationsPojo> education) {
        this.education = education;
    }

    public void setUserRole(String userRole) {
        this.userRole = userRole;
    }

    public void setRoles(ArrayList<String> roles) {
        this.roles = roles;
    }

    public void setSignUpStage(int signUpStage) {
        this.signUpStage = signUpStage;
    }
}
