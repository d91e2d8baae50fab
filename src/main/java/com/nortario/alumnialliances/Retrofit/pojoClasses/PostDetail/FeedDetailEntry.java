/*
 * Pairs a label with its detail text, each filled by Gson from its own key. Either one stays null
 * when its key is missing.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.PostDetail;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FeedDetailEntry implements Serializable {

    @SerializedName("detail")
    private String detail;

    @SerializedName("labelName")
    private String labelName;

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public String getDetail() {
        return detail;
    }

    public void setLabelName(String labelName) {
        this.labelName = labelName;
    }

    public String getLabelName() {
        return labelName;
    }

    @Override
    public String toString() {
        // With both values unset this yields FeedDetailEntry{detail = 'null',labelName = 'null'}.
        // There is no space after the comma.
        return
                "FeedDetailEntry{" +
                        "detail = '" + detail + '\'' +
                        ",labelName = '" + labelName + '\'' +
                        "}";
    }
}
