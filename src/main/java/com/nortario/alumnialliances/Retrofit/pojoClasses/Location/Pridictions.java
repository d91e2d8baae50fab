/*
 * Top-level wrapper for a "predictions" array; getPredictions returns null if the response lacks
 * that key.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.Location;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Pridictions implements Serializable {

    @SerializedName("predictions")
    private List<PredictionsItem> predictions;

    public List<PredictionsItem> getPredictions() {
        return predictions;
    }
}
