/*
 * Wraps a list of EventDraftPost pages in a Serializable holder, with plain get and set of the
 * same list reference.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.EventDraftPost;

import java.io.Serializable;
import java.util.List;

public class EventDraftPosts implements Serializable {

    List<EventDraftPost> draftPosts;

    public List<EventDraftPost> getDraftPosts() {
        return draftPosts;
    }

    public void setDraftPosts(List<EventDraftPost> draftPosts) {
        this.draftPosts = draftPosts;
    }
}
