/*
 * A caller sets postId, abusiveMsg and isFlagged, and Gson writes each one under its
 * SerializedName key when the object is sent.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.Newsfeed;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Request body that flags a post as abusive, with the reporter's message.
 */
public class ReportPost implements Serializable {

    /**
     * This is a primitive, so a report built without setPostId goes out with postId 0.
     */
    @SerializedName("postId")
    private int postId;

    @SerializedName("abusiveMsg")
    private String abusiveMsg;

    /**
     * This defaults to false, so setIsFlagged(true) is needed for the flag to be sent as true.
     */
    @SerializedName("isFlagged")
    private boolean isFlagged;

    public void setPostId(int postId) {
        this.postId = postId;
    }

    public int getPostId() {
        return postId;
    }

    public void setAbusiveMsg(String abusiveMsg) {
        this.abusiveMsg = abusiveMsg;
    }

    public String getAbusiveMsg() {
        return abusiveMsg;
    }

    public void setIsFlagged(boolean isFlagged) {
        this.isFlagged = isFlagged;
    }

    public boolean isIsFlagged() {
        return isFlagged;
    }

    @Override
    public String toString() {
        // Numbers and booleans also print quoted, e.g. postId = '0'.
        return
                "ReportPost{" +
                        "postId = '" + postId + '\'' +
                        ",abusiveMsg = '" + abusiveMsg + '\'' +
                        ",isFlagged = '" + isFlagged + '\'' +
                        "}";
    }
}
