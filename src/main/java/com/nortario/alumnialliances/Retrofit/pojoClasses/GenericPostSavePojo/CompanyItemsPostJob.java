/*
 * Extends CompanyItems with one more Gson-bound field, a Logo read from the "logos" key; Gson also
 * fills the inherited fields from the same JSON object.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.GenericPostSavePojo;

import com.google.gson.annotations.SerializedName;
import com.nortario.alumnialliances.Retrofit.pojoClasses.CompanyItems;
import com.nortario.alumnialliances.Retrofit.pojoClasses.PostaJobPojos.Logo;

public class CompanyItemsPostJob  extends CompanyItems {

    @SerializedName("logos")
    private Logo logos;

    public Logo getLogos() {
        return logos;
    }

    public void setLogos(Logo logos) {
        this.logos = logos;
    }
}
