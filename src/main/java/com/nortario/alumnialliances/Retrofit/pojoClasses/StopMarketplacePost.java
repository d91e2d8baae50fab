/*
 * Request body whose postId and status ints Gson writes under those keys. There are no getters,
 * and any field whose setter is never called goes out as 0.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class StopMarketplacePost implements Serializable {

    @SerializedName("postId")
    private int postId;

    @SerializedName("status")
    private int status;

    public void setPostId(int postId) {
        this.postId = postId;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
