/*
 * Request body naming an external login provider and the provider's key for the user. Both are set
 * through setters and, when null, are omitted by Gson's default settings.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ExternalUserRegistrationStatusPojo implements Serializable {

    @SerializedName("loginProvider")
    private String loginProvider;

    @SerializedName("providerKey")
    private String providerKey;

    public void setLoginProvider(String loginProvider) {
        this.loginProvider = loginProvider;
    }

    public void setProviderKey(String providerKey) {
        this.providerKey = providerKey;
    }
}
