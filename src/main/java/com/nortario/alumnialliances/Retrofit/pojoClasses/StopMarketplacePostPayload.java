/*
 * Pairs an int post id with an int status in a Gson-mapped object.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses;

import com.google.gson.annotations.SerializedName;

public class StopMarketplacePostPayload {

    @SerializedName("postId")
    private int postId;

    @SerializedName("status")
    private int status;

    public void setPostId(int postId) {
        this.postId = postId;
    }

    public int getPostId() {
        return postId;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }
}
