/*
 * One prediction entry: a full description string plus its list of term pieces. terms is null, not
 * empty, when the JSON omits it.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.Location;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class PredictionsItem implements Serializable {

    @SerializedName("description")
    private String description;

    @SerializedName("terms")
    private List<TermsItem> terms;

    public String getDescription() {
        return description;
    }

    public List<TermsItem> getTerms() {
        return terms;
    }
}
