package com.nortario.alumnialliances.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.nortario.alumnialliances.Retrofit.pojoClasses.BusinessAdsCountPojo.BusinessAdsCount;
import com.nortario.alumnialliances.Retrofit.pojoClasses.Newsfeed.Item;
import com.nortario.alumnialliances.Retrofit.pojoClasses.PostInterestAdmin.PostInterestAdmin;
import com.nortario.alumnialliances.Retrofit.pojoClasses.PostInterestAdmin.PostInterestRespo;
import com.nortario.alumnialliances.Retrofit.pojoClasses.PostInterestAdmin.UploadedFile;
import com.nortario.alumnialliances.Retrofit.pojoClasses.RecommendedBusinessLead.BusinessLeads;
import com.nortario.alumnialliances.Retrofit.pojoClasses.RecommendedBusinessPromotions.BusinessPromotions;
import com.nortario.alumnialliances.Retrofit.pojoClasses.RecommendedEvents.RecommendedEvents;
import com.nortario.alumnialliances.Retrofit.pojoClasses.RecommendedInfluencer.RecommendedInfluencer;
import com.nortario.alumnialliances.Retrofit.pojoClasses.RecommendedInvestmentOpportunity.InvestmentOpportunity;
import com.nortario.alumnialliances.Retrofit.pojoClasses.RecommendedInvetors.RecommendedInvestors;
import com.nortario.alumnialliances.Retrofit.pojoClasses.RecommendedJobOpening.JobOpening;
import com.nortario.alumnialliances.Retrofit.pojoClasses.RecommendedJobSeeker.JobSeeker;
import com.nortario.alumnialliances.Retrofit.pojoClasses.RecommendedMentors.RecommendedMentors;
import com.nortario.alumnialliances.Retrofit.pojoClasses.SeekingMentorship.Mentorship;
import com.nortario.alumnialliances.Retrofit.pojoClasses.ViewAllMentorShip.ViewAllMentorShip;
import com.nortario.alumnialliances.Retrofit.pojoClasses.ViewAllMentors.ViewAllMentor;
import com.nortario.alumnialliances.Retrofit.pojoClasses.ViewAllRecommendation.ReportPost;
import com.nortario.alumnialliances.Retrofit.pojoClasses.ViewAllRecommendation.ViewAllRecommendation;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Handlers of the recommendations tab and its view-all lists (api/Recommendation/...), the report
 * sent from a view-all list, the "interested" reply to an admin post, and the ad service stand-in
 * (api/BusinessAds/count and click), which counts the views and clicks of each ad. Lists are built
 * from the server's data: other users' posts (DashboardRoutes.allPosts, with the reactions of
 * DashboardData and the form bodies of PostsData), their published events (PostsData), and the
 * other users themselves (influencers, not yet followed: NetworkData).
 */
final class RecommendationRoutes {
    private RecommendationRoutes() {
    }

    /** The blocks of the tab: path segment -> the app's post type. */
    private static final String[][] BLOCKS = {
            {"jobOpenings", "recruitment"},
            {"jobSeekers", "job"},
            {"investors", "investment"},
            {"investmentOpportunities", "crowdfund"},
            {"businessLeads", "business"},
            {"businessPromotions", "advertisment"},
            {"mentors", "mentor"},
            {"seekingMentorship", "mentorship"},
    };

    private static final Map<String, Class<?>> BLOCK_REPLY = new LinkedHashMap<>();

    static {
        BLOCK_REPLY.put("jobOpenings", JobOpening.class);
        BLOCK_REPLY.put("jobSeekers", JobSeeker.class);
        BLOCK_REPLY.put("investors", RecommendedInvestors.class);
        BLOCK_REPLY.put("investmentOpportunities", InvestmentOpportunity.class);
        BLOCK_REPLY.put("businessLeads", BusinessLeads.class);
        BLOCK_REPLY.put("businessPromotions", BusinessPromotions.class);
        BLOCK_REPLY.put("mentors", RecommendedMentors.class);
        BLOCK_REPLY.put("seekingMentorship", Mentorship.class);
    }

    static void register(StubServer s) {
        for (final String[] block : BLOCKS) {
            // The tab's carousel: {item1: page of posts, item2: whether the user picked interests}.
            s.on("GET", "api/Recommendation/" + block[0], r -> {
                Store.User me = r.user();
                JsonObject reply = new JsonObject();
                reply.add("item1", page(postItems(r.store(), me, block[1]), r.qInt("pageNumber", 1), r.qInt("pageSize", 5)));
                reply.addProperty("item2", !me.interests.isEmpty());
                return StubServer.GSON.fromJson(reply, BLOCK_REPLY.get(block[0]));
            });
        }
        // The view-all lists of the post blocks share the reply ViewAllRecommendation.
        for (final String[] block : BLOCKS) {
            if (block[1].startsWith("mentor")) {
                continue;
            }
            s.on("GET", "api/Recommendation/viewAll/" + block[0], r -> {
                Store.User me = r.user();
                JsonObject reply = new JsonObject();
                reply.add("item1", page(postItems(r.store(), me, block[1]), r.qInt("pageNumber", 1), r.qInt("pageSize", 6)));
                reply.addProperty("item2", !me.interests.isEmpty());
                return StubServer.GSON.fromJson(reply, ViewAllRecommendation.class);
            });
        }
        // Mentors and mentees are listed by person: each user with such a post, with the latest one.
        s.on("GET", "api/Recommendation/viewAll/mentors", r -> StubServer.GSON.fromJson(
                page(peopleWith(r.store(), r.user(), "mentor"), r.qInt("pageNumber", 1), r.qInt("pageSize", 9)), ViewAllMentor.class));
        s.on("GET", "api/Recommendation/viewAll/seekingMentorship", r -> StubServer.GSON.fromJson(
                page(peopleWith(r.store(), r.user(), "mentorship"), r.qInt("pageNumber", 1), r.qInt("pageSize", 9)), ViewAllMentorShip.class));

        s.on("GET", "api/Recommendation/events", r -> {
            Store.User me = r.user();
            JsonObject reply = new JsonObject();
            reply.add("item1", page(eventItems(r.store(), me), r.qInt("pageNumber", 1), 10));
            reply.addProperty("item2", !me.interests.isEmpty());
            return StubServer.GSON.fromJson(reply, RecommendedEvents.class);
        });
        s.on("GET", "api/Recommendation/influencers", r ->
                StubServer.GSON.fromJson(page(influencers(r.store(), r.user()), r.qInt("pageNumber", 1), 10), RecommendedInfluencer.class));

        // A report sent from a view-all list flags the post for the user, as the feed's report does.
        s.on("POST", "api/Post/reportFromList", r -> {
            Store.User me = r.user();
            ReportPost body = r.json(ReportPost.class);
            DashboardRoutes.post(r.store(), body.getPostId());
            DashboardData d = r.store().part(DashboardData.class);
            synchronized (d) {
                if (body.isIsFlagged()) {
                    DashboardData.set(d.reports, body.getPostId()).add(me.id);
                } else {
                    DashboardData.set(d.reports, body.getPostId()).remove(me.id);
                }
            }
            return true;
        });

        // "Interested" in an admin post: the message and an optional resume (uploaded before through
        // api/Media/resume) are kept, the post counts the user as interested, and it joins their
        // interested list as the feed's interest does.
        s.on("POST", "api/Post/interestAdmin", r -> {
            Store.User me = r.user();
            Item post = DashboardRoutes.post(r.store(), r.qInt("postId", 0));
            PostInterestAdmin body = r.json(PostInterestAdmin.class);
            RecommendationData.AdminInterest interest = new RecommendationData.AdminInterest();
            interest.id = r.store().nextId();
            interest.postId = post.getPostId();
            interest.userId = me.id;
            interest.comment = body == null || body.getComment() == null ? "" : body.getComment();
            UploadedFile file = body == null ? null : body.getUploadedFile();
            if (file != null) {
                interest.fileName = file.getName();
                interest.fileUrl = file.getUrl();
                interest.mimeType = file.getMimeType();
            }
            RecommendationData data = r.store().part(RecommendationData.class);
            synchronized (data) {
                data.adminInterests.add(interest);
            }
            DashboardData d = r.store().part(DashboardData.class);
            synchronized (d) {
                DashboardData.set(d.interested, post.getPostId()).add(me.id);
            }
            List<Object> mine = r.store().part(ProfileData.class).interested(me.id);
            for (int i = mine.size() - 1; i >= 0; i--) {
                if (DashboardData.asItem(mine.get(i)).getPostId() == post.getPostId()) {
                    mine.remove(i);
                }
            }
            mine.add(0, DashboardRoutes.forViewer(r.store(), post, me));
            PostInterestRespo reply = new PostInterestRespo();
            reply.setId(interest.id);
            reply.setActionId(interest.id);
            reply.setPostId(post.getPostId());
            reply.setSlugUrl(post.getSlugUrl());
            reply.setUserId(me.id);
            reply.setName(me.fullName());
            reply.setProfilePicUrl(me.photoUrl);
            reply.setComment(interest.comment);
            reply.setCommentDate(DashboardData.now());
            return reply;
        });

        // The ad service stand-in: each call counts one view or click of the ad and answers the new count.
        s.on("POST", "api/BusinessAds/count", r -> {
            BusinessAdsCount body = r.json(BusinessAdsCount.class);
            return r.store().part(RecommendationData.class).countView(body.getAdvertiseId());
        });
        s.on("POST", "api/BusinessAds/click", r -> {
            BusinessAdsCount body = r.json(BusinessAdsCount.class);
            return r.store().part(RecommendationData.class).countClick(body.getAdvertiseId(), body.getUserId());
        });
    }

    // ---------------------------------------------------------------- lists

    /** The page envelope {totalPages, hasItems, pageSize, currentPage, totalCount, items}. */
    static JsonObject page(List<JsonObject> all, int pageNumber, int pageSize) {
        int size = pageSize <= 0 ? 5 : pageSize;
        int number = Math.max(1, pageNumber);
        JsonArray items = new JsonArray();
        for (int i = (number - 1) * size; i < Math.min(all.size(), number * size); i++) {
            items.add(all.get(i));
        }
        JsonObject page = new JsonObject();
        page.addProperty("totalPages", (all.size() + size - 1) / size);
        page.addProperty("hasItems", items.size() > 0);
        page.addProperty("pageSize", size);
        page.addProperty("currentPage", number);
        page.addProperty("totalCount", all.size());
        page.add("items", items);
        return page;
    }

    /** Other users' posts of one type, newest first, as the app's post items. */
    private static List<JsonObject> postItems(Store store, Store.User me, String type) {
        List<JsonObject> out = new ArrayList<>();
        for (Item item : DashboardRoutes.allPosts(store)) {
            if (type.equalsIgnoreCase(item.getType()) && item.getOwner() != null && !me.id.equals(item.getOwner().getUserId())
                    && store.user(item.getOwner().getUserId()) != null) {
                out.add(postJson(store, me, item));
            }
        }
        return out;
    }

    /** The other users who have a post of the type, each once with their latest such post. */
    private static List<JsonObject> peopleWith(Store store, Store.User me, String type) {
        Map<String, Integer> lastPost = new LinkedHashMap<>();
        for (Item item : DashboardRoutes.allPosts(store)) {
            String owner = item.getOwner() == null ? null : item.getOwner().getUserId();
            if (type.equalsIgnoreCase(item.getType()) && owner != null && !me.id.equals(owner)
                    && store.user(owner) != null && !lastPost.containsKey(owner)) {
                lastPost.put(owner, item.getPostId());
            }
        }
        List<JsonObject> out = new ArrayList<>();
        for (Map.Entry<String, Integer> e : lastPost.entrySet()) {
            Store.User u = store.user(e.getKey());
            JsonObject o = new JsonObject();
            o.addProperty("userId", u.id);
            o.addProperty("firstName", u.firstName);
            o.addProperty("lastName", u.lastName);
            o.addProperty("fullName", u.fullName());
            o.addProperty("profileImageUrl", u.photoUrl);
            o.addProperty("profileUrl", u.photoUrl);
            o.addProperty("slugUrl", u.slug);
            o.addProperty("placeHolder1", u.headline);
            o.addProperty("placeHolder2", "");
            o.addProperty("location", "");
            o.addProperty("industry", "");
            o.addProperty("lastPostId", e.getValue());
            out.add(o);
        }
        return out;
    }

    /** The other signed-up users the user does not follow yet. */
    private static List<JsonObject> influencers(Store store, Store.User me) {
        NetworkData network = store.part(NetworkData.class);
        List<JsonObject> out = new ArrayList<>();
        for (Store.User u : store.users.values()) {
            if (u.id.equals(me.id) || !u.signUpCompleted || network.isFollowing(me.id, u.id)) {
                continue;
            }
            JsonObject o = new JsonObject();
            o.addProperty("id", u.id);
            o.addProperty("firstName", u.firstName);
            o.addProperty("lastName", u.lastName);
            o.addProperty("fullName", u.fullName());
            o.addProperty("userName", u.email);
            o.addProperty("email", u.email);
            o.addProperty("photoUrl", u.photoUrl);
            o.addProperty("slugUrl", u.slug);
            o.addProperty("summary", u.headline);
            o.addProperty("placeHolder1", u.headline);
            o.addProperty("placeHolder2", "");
            o.addProperty("isRockstarProfile", true);
            o.addProperty("isSignUpCompleted", true);
            o.addProperty("isActive", true);
            out.add(o);
        }
        return out;
    }

    /** Other users' published events, soonest first. */
    private static List<JsonObject> eventItems(Store store, Store.User me) {
        List<PostsData.Event> events = new ArrayList<>();
        PostsData posts = store.part(PostsData.class);
        synchronized (posts) {
            for (PostsData.Event e : posts.events) {
                if (!e.draft && !e.deleted && !me.id.equals(e.ownerId) && store.user(e.ownerId) != null) {
                    events.add(e);
                }
            }
        }
        events.sort((a, b) -> String.valueOf(time(a.body, "startTime")).compareTo(String.valueOf(time(b.body, "startTime"))));
        List<JsonObject> out = new ArrayList<>();
        for (PostsData.Event e : events) {
            Store.User owner = store.user(e.ownerId);
            JsonObject in = e.body;
            JsonObject o = new JsonObject();
            o.addProperty("id", e.id);
            o.addProperty("title", str(in, "title"));
            o.addProperty("description", str(in, "summary"));
            o.addProperty("meetingDetails", str(in, "meetingDetails"));
            o.addProperty("slugUrl", e.slug);
            o.addProperty("startDateTime", time(in, "startTime"));
            o.addProperty("endDateTime", time(in, "endTime"));
            o.addProperty("timeZone", str(in, "timezone"));
            o.addProperty("isVirtual", "true".equalsIgnoreCase(str(in, "isVirtual")));
            o.addProperty("isActive", true);
            o.addProperty("createdUserId", owner.id);
            o.addProperty("eventAttendingCount", e.attendees.size());
            o.addProperty("userRSVPFlag", e.attendees.contains(me.id));
            JsonObject media = new JsonObject();
            media.addProperty("url", in.has("coverPhoto") && in.get("coverPhoto").isJsonObject() ? str(in.getAsJsonObject("coverPhoto"), "url") : "");
            o.add("media", media);
            JsonObject address = new JsonObject();
            address.addProperty("formattedAddress", in.has("location") && in.get("location").isJsonObject()
                    ? str(in.getAsJsonObject("location"), "formattedAddress") : "");
            o.add("address", address);
            JsonObject createdBy = new JsonObject();
            createdBy.addProperty("id", owner.id);
            createdBy.addProperty("firstName", owner.firstName);
            createdBy.addProperty("lastName", owner.lastName);
            createdBy.addProperty("fullName", owner.fullName());
            createdBy.addProperty("photoUrl", owner.photoUrl);
            createdBy.addProperty("slugUrl", owner.slug);
            o.add("createdBy", createdBy);
            o.add("schools", new JsonArray());
            o.add("industries", new JsonArray());
            out.add(o);
        }
        return out;
    }

    /** The viewer's link to a post's owner, as the post items' owner carries it (New, Pending or Accepted, and who sent the request). */
    static void connection(NetworkData network, JsonObject owner, String meId, String ownerId) {
        owner.addProperty("friendshipStatus", network.status(meId, ownerId));
        owner.addProperty("friendRequestSenderId", network.requestSender(meId, ownerId));
        owner.addProperty("isFollowingRockstar", network.isFollowing(meId, ownerId));
    }

    /** One post, with the viewer's flags and counts, in the shape shared by the app's recommended and view-all post items. */
    private static JsonObject postJson(Store store, Store.User me, Item item) {
        JsonObject o = StubServer.GSON.toJsonTree(DashboardRoutes.forViewer(store, item, me)).getAsJsonObject();
        Store.User owner = store.user(item.getOwner().getUserId());
        o.addProperty("id", String.valueOf(item.getPostId()));
        DashboardData d = store.part(DashboardData.class);
        synchronized (d) {
            Integer shares = d.shares.get(item.getPostId());
            o.addProperty("shareCount", shares == null ? 0 : shares);
        }
        o.addProperty("isActive", true);

        NetworkData network = store.part(NetworkData.class);
        JsonObject ow = o.has("owner") && o.get("owner").isJsonObject() ? o.getAsJsonObject("owner") : new JsonObject();
        ow.addProperty("userId", owner.id);
        ow.addProperty("id", owner.id);
        ow.addProperty("name", owner.fullName());
        ow.addProperty("profilePicUrl", owner.photoUrl);
        ow.addProperty("slugUrl", owner.slug);
        ow.addProperty("postId", item.getPostId());
        ow.addProperty("placeHolder1", owner.headline);
        ow.addProperty("placeHolder2", "");
        connection(network, ow, me.id, owner.id);
        o.add("owner", ow);

        // The lists' item classes read these without null checks.
        JsonObject company = object(o, "company");
        for (String k : new String[]{"name", "type", "country", "tagLine"}) {
            text(company, k);
        }
        // A contact field not given is absent (null) on a business lead, and empty on the other types.
        JsonObject contact = object(o, "contact");
        for (String k : new String[]{"email", "phone", "website"}) {
            if (str(contact, k).isEmpty()) {
                if ("business".equalsIgnoreCase(item.getType())) {
                    contact.remove(k);
                } else {
                    contact.addProperty(k, "");
                }
            }
        }
        JsonObject job = object(o, "jobDetails");
        // The job fields the feed's item leaves out come from the form the post was made with.
        PostsData.Post made = store.part(PostsData.class).post(item.getPostId());
        if (made != null) {
            for (String k : new String[]{"designation", "benefits", "aboutCompany"}) {
                if (!str(made.body, k).isEmpty()) {
                    job.addProperty(k, str(made.body, k));
                }
            }
            for (String k : new String[]{"minSalary", "maxSalary", "experience"}) {
                if (str(made.body, k).matches("\\d+")) {
                    job.addProperty(k, Integer.parseInt(str(made.body, k)));
                }
            }
        }
        text(job, "designation");
        if (job.get("designation").getAsString().isEmpty()) {
            job.addProperty("designation", str(o, "title"));
        }
        text(job, "jobTypeName");
        for (String k : new String[]{"experience", "minSalary", "maxSalary", "jobTypeId"}) {
            if (!job.has(k) || job.get(k).isJsonNull()) {
                job.addProperty(k, 0);
            }
        }
        object(o, "crowdfundAmountDetails");
        for (String k : new String[]{"locations", "industries", "media", "keywords"}) {
            if (!o.has(k) || !o.get(k).isJsonArray()) {
                o.add(k, new JsonArray());
            }
        }
        o.add("jobLocations", o.get("locations").deepCopy());
        // The lists read keywords (and a job seeker's locations) as absent or non-empty.
        if (o.getAsJsonArray("keywords").size() == 0) {
            o.remove("keywords");
        }
        if ("job".equalsIgnoreCase(item.getType()) && o.getAsJsonArray("locations").size() == 0) {
            o.remove("locations");
            o.remove("jobLocations");
        }
        for (String k : new String[]{"title", "summary", "slugUrl", "postUrl", "postImage"}) {
            text(o, k);
        }
        o.addProperty("profileUrl", owner.photoUrl);
        return o;
    }

    // ---------------------------------------------------------------- views for other parts

    /** Every post, oldest first, as read-only views with their reactions (used by SearchRoutes). */
    static List<RecommendationData.Post> posts(Store store) {
        List<Item> all = DashboardRoutes.allPosts(store);
        DashboardData d = store.part(DashboardData.class);
        RecommendationData data = store.part(RecommendationData.class);
        List<RecommendationData.Post> out = new ArrayList<>();
        synchronized (d) {
            synchronized (data) {
                data.flaggedByUser.clear();
                for (int i = all.size() - 1; i >= 0; i--) {
                    Item item = all.get(i);
                    RecommendationData.Post p = new RecommendationData.Post();
                    p.postId = item.getPostId();
                    p.type = item.getType();
                    p.ownerId = item.getOwner() == null ? null : item.getOwner().getUserId();
                    p.title = item.getTitle() == null ? "" : item.getTitle();
                    p.summary = item.getSummary() == null ? "" : item.getSummary();
                    p.company = item.getCompany() == null || item.getCompany().getName() == null ? "" : item.getCompany().getName();
                    if (item.getLocations() != null && !item.getLocations().isEmpty() && item.getLocations().get(0).getLocation() != null) {
                        p.location = item.getLocations().get(0).getLocation();
                    }
                    if (item.getIndustries() != null && !item.getIndustries().isEmpty() && item.getIndustries().get(0).getName() != null) {
                        p.industry = item.getIndustries().get(0).getName();
                    }
                    if (item.getJobDetails() != null) {
                        p.jobType = item.getJobDetails().getJobTypeName() == null ? "" : item.getJobDetails().getJobTypeName();
                        p.experience = item.getJobDetails().getExperience() == null ? 0 : item.getJobDetails().getExperience();
                    }
                    if (item.getCrowdfundAmountDetails() != null) {
                        p.goal = item.getCrowdfundAmountDetails().getGoal();
                        p.amountRaised = item.getCrowdfundAmountDetails().getAmountRaised();
                    }
                    p.adminPost = item.getIsAdminPost();
                    Integer shares = d.shares.get(p.postId);
                    p.shareCount = shares == null ? 0 : shares;
                    p.likes.addAll(DashboardData.set(d.likes, p.postId));
                    p.saves.addAll(DashboardData.set(d.saves, p.postId));
                    p.interested.addAll(DashboardData.set(d.interested, p.postId));
                    for (int c = 0; c < item.getCommentCount(); c++) {
                        p.comments.add("");
                    }
                    p.createdAt = out.size();
                    for (String user : DashboardData.set(d.reports, p.postId)) {
                        data.flaggedByUser.computeIfAbsent(user, k -> new java.util.HashSet<>()).add(p.postId);
                    }
                    out.add(p);
                }
            }
        }
        return out;
    }

    /** Every published event, as read-only views (used by SearchRoutes). */
    static List<RecommendationData.Event> events(Store store) {
        PostsData posts = store.part(PostsData.class);
        List<RecommendationData.Event> out = new ArrayList<>();
        synchronized (posts) {
            for (PostsData.Event e : posts.events) {
                if (e.draft || e.deleted) {
                    continue;
                }
                RecommendationData.Event v = new RecommendationData.Event();
                v.id = e.id;
                v.ownerId = e.ownerId;
                v.title = str(e.body, "title");
                v.description = str(e.body, "summary");
                v.address = e.body.has("location") && e.body.get("location").isJsonObject()
                        ? str(e.body.getAsJsonObject("location"), "formattedAddress") : "";
                v.virtual = "true".equalsIgnoreCase(str(e.body, "isVirtual"));
                v.start = time(e.body, "startTime");
                v.end = time(e.body, "endTime");
                v.attendees.addAll(e.attendees);
                out.add(v);
            }
        }
        return out;
    }

    private static JsonObject object(JsonObject o, String key) {
        if (!o.has(key) || !o.get(key).isJsonObject()) {
            o.add(key, new JsonObject());
        }
        return o.getAsJsonObject(key);
    }

    private static void text(JsonObject o, String key) {
        if (!o.has(key) || o.get(key).isJsonNull()) {
            o.addProperty(key, "");
        }
    }

    private static String str(JsonObject o, String key) {
        return o.has(key) && o.get(key).isJsonPrimitive() ? o.get(key).getAsString() : "";
    }

    /** A date-time of the event form as the app's lists read it (yyyy-MM-ddTHH:mm:ss), or null when there is none. */
    private static String time(JsonObject o, String key) {
        String v = str(o, key).trim();
        String[] patterns = {"yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd'T'HH:mm", "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd"};
        for (String pattern : patterns) {
            try {
                SimpleDateFormat in = new SimpleDateFormat(pattern, Locale.ENGLISH);
                in.setLenient(false);
                Date d = in.parse(v);
                return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH).format(d);
            } catch (ParseException e) {
                // next pattern
            }
        }
        return null;
    }
}
