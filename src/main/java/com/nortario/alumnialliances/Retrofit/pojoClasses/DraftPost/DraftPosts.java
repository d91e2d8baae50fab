/*
 * Wraps a list of DraftPost objects so the whole set travels as one Serializable object.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.DraftPost;

import java.io.Serializable;
import java.util.List;

//containes list of DraftPost
public class DraftPosts implements Serializable{

    /**
     * The field is package-private and unannotated, so its JSON key is draftPosts. It stays null
     * until it is set or filled.
     */
    List<DraftPost> draftPosts;

    public List<DraftPost> getDraftPosts() {
        return draftPosts;
    }

    public void setDraftPosts(List<DraftPost> draftPosts) {
        this.draftPosts = draftPosts;
    }
}
