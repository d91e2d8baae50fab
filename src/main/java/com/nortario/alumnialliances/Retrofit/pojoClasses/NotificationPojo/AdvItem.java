/*
 * Holds one advertisement entry that Gson parses from JSON, binding each field to its
 * @SerializedName key. Renaming a Java field is harmless, but changing a key string stops that
 * value from being read; Serializable lets an instance go through Java serialization.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.NotificationPojo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * When a key is missing from the JSON, the ints stay 0 and the URL stays null.
 */
public class AdvItem implements Serializable {

    @SerializedName("universityId")
    private int universityId;

    @SerializedName("advRedirectUrl")
    private String advRedirectUrl;

    @SerializedName("advertiseId")
    private int advertiseId;

    public void setUniversityId(int universityId) {
        this.universityId = universityId;
    }

    public int getUniversityId() {
        return universityId;
    }

    public void setAdvRedirectUrl(String advRedirectUrl) {
        this.advRedirectUrl = advRedirectUrl;
    }

    public String getAdvRedirectUrl() {
        return advRedirectUrl;
    }

    public void setAdvertiseId(int advertiseId) {
        this.advertiseId = advertiseId;
    }

    public int getAdvertiseId() {
        return advertiseId;
    }

    /**
     * Every value is wrapped in single quotes, including both ints, and a null URL prints as the
     * text null.
     */
    @Override
    public String toString() {
        return
                "AdvItem{" +
                        "universityId = '" + universityId + '\'' +
                        ",advRedirectUrl = '" + advRedirectUrl + '\'' +
                        ",advertiseId = '" + advertiseId + '\'' +
                        "}";
    }
}
