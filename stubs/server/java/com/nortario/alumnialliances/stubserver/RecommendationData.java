package com.nortario.alumnialliances.stubserver;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The stub server's data for the recommendations part: the counts of the ad service stand-in
 * (views and clicks per advertise id). The recommendation lists themselves are built from the
 * posts, events and users other parts keep (see {@link RecommendationRoutes}); {@link Post} and
 * {@link Event} are read-only views of those for other parts' lists. Fetch this holder
 * with {@code store.part(RecommendationData.class)}.
 */
public class RecommendationData {

    /** advertise id -> views reported by businessAdsCount. */
    public final Map<Integer, Integer> adViews = new LinkedHashMap<>();
    /** advertise id -> clicks reported by businessAdsClick. */
    public final Map<Integer, Integer> adClicks = new LinkedHashMap<>();
    /** user id -> the advertise ids the user clicked, in order. */
    public final Map<String, List<Integer>> clicksByUser = new LinkedHashMap<>();

    /**
     * A read-only view of one post for the lists of other parts (search): made afresh from the posts
     * (DashboardRoutes.allPosts) and their reactions (DashboardData) by {@link RecommendationRoutes#posts}.
     */
    public static class Post {
        public int postId;
        /** The app's post type: recruitment, job, investment, crowdfund, business, advertisment, mentor, mentorship, networking. */
        public String type;
        public String ownerId;
        public String title = "";
        public String summary = "";
        public String company = "";
        public String location = "";
        public String industry = "";
        public String designation = "";
        public String jobType = "";
        public int experience;
        public int minSalary;
        public int maxSalary;
        public int goal;
        public int amountRaised;
        public boolean adminPost;
        public boolean deleted;
        public int shareCount;
        public final Set<String> likes = new HashSet<>();
        public final Set<String> saves = new HashSet<>();
        public final Set<String> interested = new HashSet<>();
        public final List<String> comments = new ArrayList<>();
        /** Order of creation: a larger value is a newer post. */
        public long createdAt;
    }

    /** A read-only view of one published event (from PostsData), made by {@link RecommendationRoutes#events}. */
    public static class Event {
        public int id;
        public String ownerId;
        public String title = "";
        public String description = "";
        public String address = "";
        public boolean virtual;
        /** yyyy-MM-ddTHH:mm:ss, or null */
        public String start;
        public String end;
        public final Set<String> attendees = new HashSet<>();
    }

    /** One "interested" reply to an admin post: the user's message and the resume they attached. */
    public static class AdminInterest {
        public int id;
        public int postId;
        public String userId;
        public String comment;
        public String fileName;
        public String fileUrl;
        public String mimeType;
    }

    /** Replies to admin posts (api/Post/interestAdmin), oldest first. */
    public final List<AdminInterest> adminInterests = new ArrayList<>();

    /** user id -> post ids the user reported, as of the last {@link RecommendationRoutes#posts} call. */
    final Map<String, Set<Integer>> flaggedByUser = new LinkedHashMap<>();

    public synchronized boolean isFlaggedBy(String userId, int postId) {
        Set<Integer> s = flaggedByUser.get(userId);
        return s != null && s.contains(postId);
    }

    public synchronized int countView(int advertiseId) {
        return adViews.merge(advertiseId, 1, Integer::sum);
    }

    public synchronized int countClick(int advertiseId, String userId) {
        clicksByUser.computeIfAbsent(userId == null ? "" : userId, k -> new ArrayList<>()).add(advertiseId);
        return adClicks.merge(advertiseId, 1, Integer::sum);
    }

    public synchronized int views(int advertiseId) {
        Integer n = adViews.get(advertiseId);
        return n == null ? 0 : n;
    }

    public synchronized int clicks(int advertiseId) {
        Integer n = adClicks.get(advertiseId);
        return n == null ? 0 : n;
    }
}
