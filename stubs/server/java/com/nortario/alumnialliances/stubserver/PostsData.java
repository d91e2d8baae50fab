package com.nortario.alumnialliances.stubserver;

import com.google.gson.JsonObject;
import com.nortario.alumnialliances.Retrofit.pojoClasses.Newsfeed.Comment;
import com.nortario.alumnialliances.Retrofit.pojoClasses.Newsfeed.Item;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The stub server's data for the posts part (posts, drafts, comments, views, events, uploads), fetched
 * with {@code store.part(PostsData.class)}. API for other parts:
 * <ul>
 * <li>{@link #posts}: every post created through the app's forms, drafts included, newest first. Each
 *     {@link Post} keeps the form's JSON as sent ({@link Post#body}) and the server's own fields.</li>
 * <li>{@link #published}: the published, not deleted posts as the app's {@code Newsfeed.Item}
 *     (newest first), the shape the home feed shows. Each of these Items is also put in its owner's
 *     {@code ProfileData.timeline} list (replaced in place when the post changes, removed when it is
 *     deleted), which is what DashboardRoutes' feed already reads; reactions (likes, saves, interest,
 *     shares, reports) stay in DashboardData, keyed by post id.</li>
 * <li>{@link #events}: events created through the event form; published ones are also in their host's
 *     {@code ProfileData.hosted} list, drafts in {@code draftEvents}, RSVPs in {@code attending}.</li>
 * <li>{@link #comments} by post id, {@link #viewers} and {@link #sharers} by post id, uploads in
 *     {@link #media} by file name.</li>
 * </ul>
 */
public class PostsData {

    /** A post made with one of the forms (post types 1..9). */
    public static class Post {
        public int postId;
        public String slug;
        public String ownerId;
        /** The app's type name: investment, crowdfund, job, recruitment, advertisment, business, mentorship, mentor, networking. */
        public String type;
        /** The form's type code 1..9. */
        public int typeCode;
        public boolean draft;
        public boolean deleted;
        public boolean fulfilled;
        public String created;
        /** The form's JSON body as last sent. */
        public JsonObject body = new JsonObject();
    }

    /** An event made with the event form. */
    public static class Event {
        public int id;
        public String slug;
        public String ownerId;
        public boolean draft;
        public boolean deleted;
        public String created;
        /** The event form's JSON body (EventPostPojo) as last sent. */
        public JsonObject body = new JsonObject();
        public final Set<String> attendees = new LinkedHashSet<>();
    }

    public final List<Post> posts = new ArrayList<>();
    public final List<Item> published = new ArrayList<>();
    public final List<Event> events = new ArrayList<>();
    public final Map<Integer, List<Comment>> comments = new HashMap<>();
    /** Comment action id -> users who reported it. */
    public final Map<Integer, Set<String>> commentReports = new HashMap<>();
    public final Map<Integer, Set<String>> viewers = new HashMap<>();
    public final Map<Integer, Set<String>> sharers = new HashMap<>();
    public final Map<String, byte[]> media = new HashMap<>();
    /** Upload file name -> the kind (mediaType) it was given at upload, which a post's media item without one keeps. */
    public final Map<String, String> mediaKinds = new HashMap<>();

    public synchronized Post post(int postId) {
        for (Post p : posts) {
            if (p.postId == postId && !p.deleted) {
                return p;
            }
        }
        return null;
    }

    public synchronized Post post(String slug) {
        for (Post p : posts) {
            if (p.slug.equalsIgnoreCase(slug) && !p.deleted) {
                return p;
            }
        }
        return null;
    }

    public synchronized Event event(int id) {
        for (Event e : events) {
            if (e.id == id && !e.deleted) {
                return e;
            }
        }
        return null;
    }

    public synchronized Event event(String slug) {
        for (Event e : events) {
            if (e.slug.equalsIgnoreCase(slug) && !e.deleted) {
                return e;
            }
        }
        return null;
    }

    public synchronized List<Comment> comments(int postId) {
        List<Comment> l = comments.get(postId);
        if (l == null) {
            l = new ArrayList<>();
            comments.put(postId, l);
        }
        return l;
    }

    static Set<String> set(Map<Integer, Set<String>> m, int id) {
        Set<String> s = m.get(id);
        if (s == null) {
            s = new HashSet<>();
            m.put(id, s);
        }
        return s;
    }
}
