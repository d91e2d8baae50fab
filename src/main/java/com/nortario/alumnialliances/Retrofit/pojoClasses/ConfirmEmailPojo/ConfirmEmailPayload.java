/*
 * Request body built with setters and turned into JSON by Gson, carrying the email, code and
 * clientId keys. A field left unset stays null, and Gson's default settings omit it.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.ConfirmEmailPojo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ConfirmEmailPayload implements Serializable {

    @SerializedName("email")
    private String email;

    @SerializedName("code")
    private String code;

    @SerializedName("clientId")
    private String clientId;

    public void setEmail(String email) {
        this.email = email;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }
}
