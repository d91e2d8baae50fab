/*
 * Request body holding a single countryId. An unset value is still serialized, as 0, because the
 * field is a primitive int.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CountryIdPojo implements Serializable {

    @SerializedName("countryId")
    private int countryId;

    public void setCountryId(int countryId) {
        this.countryId = countryId;
    }
}
