/*
 * Stands in for the app's backend for the posts part; its Places autocomplete replacement answers
 * from a local city list by name prefix only, unlike Google's Places Autocomplete service, which
 * matches places more broadly.
 */
package com.nortario.alumnialliances.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.nortario.alumnialliances.Retrofit.pojoClasses.AnalyticsUser.AnalyticsUser;
import com.nortario.alumnialliances.Retrofit.pojoClasses.AttendingEvents.ItemsItem;
import com.nortario.alumnialliances.Retrofit.pojoClasses.CommentRespo.CommentRespo;
import com.nortario.alumnialliances.Retrofit.pojoClasses.DraftPost.DraftPost;
import com.nortario.alumnialliances.Retrofit.pojoClasses.EventDraftPost.EventDraftPost;
import com.nortario.alumnialliances.Retrofit.pojoClasses.EventPojo.AAEventGenericPostpojo;
import com.nortario.alumnialliances.Retrofit.pojoClasses.EventPostDetails.EventPostDetailsPojo;
import com.nortario.alumnialliances.Retrofit.pojoClasses.GenericPostSavePojo.AAPostGenericPojo;
import com.nortario.alumnialliances.Retrofit.pojoClasses.Location.Pridictions;
import com.nortario.alumnialliances.Retrofit.pojoClasses.MyNetwork.MutualFriends;
import com.nortario.alumnialliances.Retrofit.pojoClasses.NewPostSuggestion.NewPostSuggestion;
import com.nortario.alumnialliances.Retrofit.pojoClasses.Newsfeed.Comment;
import com.nortario.alumnialliances.Retrofit.pojoClasses.Newsfeed.Item;
import com.nortario.alumnialliances.Retrofit.pojoClasses.PostCommentObject;
import com.nortario.alumnialliances.Retrofit.pojoClasses.PostDetail.PostDetail;
import com.nortario.alumnialliances.Retrofit.pojoClasses.ViewAttendingEvent.ViewAttendingEvent;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Handlers of the posts part: creating each post type (and saving drafts, and updating: a body whose
 * "id" names an own post changes that post), drafts by type, a post's form data and details by slug,
 * delete, share, fulfil, view, comments (list, add, delete, report), the analytics lists and
 * suggestions, uploads (multipart; an upload is kept and served back at api/Media/file/{name}), events
 * (create/update/draft, details, RSVP, cancel, delete, attendees), the form lookups (institution, company
 * and position types, attributes, event types, time zones) and the Google Places autocomplete
 * replacement (cities of stubs/server/cities.txt whose name starts with the input). Like, save and
 * interest stay DashboardRoutes' (DashboardData). Data: {@link PostsData}.
 */
final class PostsRoutes {
    private static final String[] TYPES = {"", "investment", "crowdfund", "job", "recruitment", "advertisment",
            "business", "mentorship", "mentor", "networking"};
    private static final String[][] CREATE = {{"api/Post/investment", "1"}, {"api/Post/raiseCapital", "2"},
            {"api/Post/findJob", "3"}, {"api/Post/job", "4"}, {"api/Post/promoteBusiness", "5"},
            {"api/Post/business", "6"}, {"api/Post/mentee", "7"}, {"api/Post/mentor", "8"}, {"api/Post/network", "9"}};
    /** Each type and the type its suggestions come from. */
    private static final String[][] MATCHES = {{"investment", "crowdfund"}, {"crowdfund", "investment"},
            {"job", "recruitment"}, {"recruitment", "job"}, {"advertisment", "business"}, {"business", "advertisment"},
            {"mentorship", "mentor"}, {"mentor", "mentorship"}};
    private static final String[] INSTITUTION_TYPES = {"Angel Network", "Venture Capital", "Family Office", "Foundation"};
    private static final String[] COMPANY_TYPES = {"Startup", "Small Business", "Nonprofit", "Corporation"};
    private static final String[] POSITION_TYPES = {"Full Time", "Part Time", "Internship", "Contract"};
    private static final String[] ATTRIBUTES = {"Price", "Size", "Delivery", "Warranty", "Opening Hours"};
    private static final String[] EVENT_TYPES = {"Networking", "Webinar", "Reunion", "Workshop", "Conference"};
    private static final String[][] TIME_ZONES = {{"UTC", "(UTC) Coordinated Universal Time", "00:00:00"},
            {"Pacific Standard Time", "(UTC-08:00) Pacific Time (US & Canada)", "-08:00:00"},
            {"Eastern Standard Time", "(UTC-05:00) Eastern Time (US & Canada)", "-05:00:00"},
            {"GMT Standard Time", "(UTC+00:00) London", "00:00:00"},
            {"India Standard Time", "(UTC+05:30) New Delhi", "05:30:00"}};
    private static final int PAGE = 10;
    private static List<String> cities;

    private PostsRoutes() {
    }

    static void register(StubServer s) {
        for (final String[] c : CREATE) {
            s.on("POST", c[0], r -> savePost(r, Integer.parseInt(c[1])));
        }
        s.on("GET", "api/Post/data", r -> {
            Store.User me = r.user();
            PostsData.Post p = data(r).post(r.q("slug"));
            if (p == null || !p.ownerId.equals(me.id)) {
                throw new StubServer.HttpError(404, "No post " + r.q("slug"));
            }
            return item1(conform(full(r.store(), p, me.id), AAPostGenericPojo.class));
        });
        s.on("GET", "api/Post/drafts", r -> {
            Store.User me = r.user();
            // the interest's code ("9" or "I9"): its number is the form's type code
            String digits = r.q("interestTypeCode").replaceAll("[^0-9]", "");
            int code = digits.isEmpty() ? 0 : Integer.parseInt(digits);
            List<DraftPost> out = new ArrayList<>();
            PostsData d = data(r);
            synchronized (d) {
                for (PostsData.Post p : d.posts) {
                    if (p.draft && !p.deleted && p.ownerId.equals(me.id) && p.typeCode == code) {
                        out.add(draft(r.store(), p, me.id));
                    }
                }
            }
            return out;
        });
        s.on("GET", "api/Post/details", r -> {
            JsonObject post = detail(r.store(), r.q("slug"), r.q("userId"));
            JsonObject reply = new JsonObject();
            reply.add("item1", StubServer.GSON.toJsonTree(conform(post, com.nortario.alumnialliances.Retrofit.pojoClasses.PostDetail.Item1.class)));
            return StubServer.GSON.fromJson(reply, PostDetail.class);
        });
        s.on("POST", "api/Post/delete", r -> {
            Store.User me = r.user();
            int id = r.qInt("postId", 0);
            if (MarketplaceData.deletePost(r.store(), me.id, id)) {
                return true;
            }
            PostsData d = data(r);
            PostsData.Post p = d.post(id);
            String ownerId = p != null ? p.ownerId : DashboardRoutes.post(r.store(), id).getOwner().getUserId();
            if (!me.id.equals(ownerId)) {
                throw new StubServer.HttpError(403, "Not your post");
            }
            if (p != null) {
                synchronized (d) {
                    p.deleted = true;
                }
            }
            unlist(r.store(), id);
            return true;
        });
        s.on("POST", "api/Post/share", r -> {
            Store.User me = r.user();
            int id = r.qInt("postId", 0);
            DashboardRoutes.post(r.store(), id);
            DashboardData dd = r.store().part(DashboardData.class);
            synchronized (dd) {
                Integer n = dd.shares.get(id);
                dd.shares.put(id, n == null ? 1 : n + 1);
            }
            PostsData d = data(r);
            synchronized (d) {
                PostsData.set(d.sharers, id).add(me.id);
            }
            return true;
        });
        s.on("POST", "api/Post/fulfill", r -> {
            Store.User me = r.user();
            PostsData.Post p = data(r).post(r.qInt("postId", 0));
            if (p == null || !p.ownerId.equals(me.id)) {
                throw new StubServer.HttpError(404, "No own post " + r.q("postId"));
            }
            synchronized (data(r)) {
                p.fulfilled = true;
            }
            publish(r.store(), p);
            return true;
        });
        s.on("POST", "api/Post/view", r -> {
            Store.User me = r.user();
            PostsData d = data(r);
            synchronized (d) {
                PostsData.set(d.viewers, r.qInt("postId", 0)).add(me.id);
            }
            return true;
        });
        s.on("GET", "api/Post/likedUsers", r -> {
            r.user();
            return mutual(r, r.store().part(DashboardData.class).likes, r.qInt("postId", 0));
        });
        s.on("GET", "api/Post/commentedUsers", r -> {
            r.user();
            return mutual(r, null, r.qInt("postId", 0));
        });

        s.on("GET", "api/Comment/list", r -> {
            Store.User me = r.user();
            PostsData d = data(r);
            List<Comment> out = new ArrayList<>();
            synchronized (d) {
                for (Comment c : d.comments(r.qInt("postId", 0))) {
                    Comment copy = StubServer.GSON.fromJson(StubServer.GSON.toJsonTree(c), Comment.class);
                    copy.setIsFlaggedByMe(PostsData.set(d.commentReports, c.getActionId()).contains(me.id));
                    out.add(copy);
                }
            }
            return out;
        });
        s.on("POST", "api/Comment/add", r -> {
            Store.User me = r.user();
            int postId = r.qInt("postId", 0);
            Item post = DashboardRoutes.post(r.store(), postId);
            String text = r.q("comment").trim();
            if (text.isEmpty()) {
                throw new StubServer.HttpError(400, "Empty comment");
            }
            Comment c = new Comment();
            int id = r.store().nextId();
            c.setId(String.valueOf(id));
            c.setActionId(id);
            c.setPostId(postId);
            c.setComment(text);
            c.setCommentDate(DashboardData.now());
            c.setName(me.fullName());
            c.setUserId(me.id);
            c.setProfilePicUrl(me.photoUrl);
            c.setAbusiveComment(new ArrayList<Object>());
            PostsData d = data(r);
            synchronized (d) {
                d.comments(postId).add(c);
            }
            countComments(r.store(), postId);
            if (!me.id.equals(post.getOwner().getUserId())) {
                DashboardData.notify(r.store(), post.getOwner().getUserId(), DashboardData.postNotification(33, me, post));
            }
            CommentRespo respo = new CommentRespo();
            respo.setId(id);
            respo.setActionId(id);
            respo.setPostId(postId);
            respo.setComment(text);
            respo.setCommentDate(c.getCommentDate());
            respo.setName(c.getName());
            respo.setUserId(me.id);
            respo.setProfilePicUrl(me.photoUrl);
            respo.setSlugUrl(post.getSlugUrl());
            return respo;
        });
        s.on("POST", "api/Comment/delete", r -> {
            Store.User me = r.user();
            int actionId = r.qInt("actionId", 0);
            PostsData d = data(r);
            int postId = -1;
            synchronized (d) {
                for (Map.Entry<Integer, List<Comment>> e : d.comments.entrySet()) {
                    for (Comment c : e.getValue()) {
                        if (c.getActionId() == actionId && me.id.equals(c.getUserId())) {
                            e.getValue().remove(c);
                            postId = e.getKey();
                            break;
                        }
                    }
                }
            }
            if (postId < 0) {
                throw new StubServer.HttpError(404, "No own comment " + actionId);
            }
            countComments(r.store(), postId);
            return true;
        });
        s.on("POST", "api/Comment/report", r -> {
            Store.User me = r.user();
            PostCommentObject report = r.json(PostCommentObject.class);
            PostsData d = data(r);
            synchronized (d) {
                if (report.isIsFlagged()) {
                    PostsData.set(d.commentReports, report.getCommentId()).add(me.id);
                } else {
                    PostsData.set(d.commentReports, report.getCommentId()).remove(me.id);
                }
            }
            return true;
        });
        s.on("GET", "api/v2/video/{video}", r -> {
            JsonArray list = new JsonArray();
            JsonObject v = new JsonObject();
            v.addProperty("thumbnailLarge", "");
            list.add(v);
            return list;
        });

        s.on("POST", "api/Media/upload", r -> upload(r, "NetworkMedia"));
        s.on("POST", "api/Media/logo", r -> upload(r, "Logo"));
        s.on("POST", "api/Media/cover", r -> upload(r, "Cover Photo"));
        s.on("POST", "api/Media/document", r -> upload(r, "Document"));
        s.on("POST", "api/Media/resume", r -> upload(r, "Resume"));
        s.on("GET", "api/Media/file/{name}", r -> {
            byte[] bytes = data(r).media.get(r.path("name"));
            if (bytes == null) {
                throw new StubServer.HttpError(404, "No file " + r.path("name"));
            }
            return bytes;
        });

        s.on("GET", "api/Analytics/liked", r -> analytics(r, r.store().part(DashboardData.class).likes));
        s.on("GET", "api/Analytics/saved", r -> analytics(r, r.store().part(DashboardData.class).saves));
        s.on("GET", "api/Analytics/interested", r -> MarketplaceRoutes.isMarketplacePost(r.store(), r.qInt("postId", 0))
                ? MarketplaceRoutes.analytics(r, false) : analytics(r, r.store().part(DashboardData.class).interested));
        s.on("GET", "api/Analytics/shared", r -> analytics(r, data(r).sharers));
        s.on("GET", "api/Analytics/viewed", r -> MarketplaceRoutes.isMarketplacePost(r.store(), r.qInt("postId", 0))
                ? MarketplaceRoutes.analytics(r, true) : analytics(r, data(r).viewers));
        s.on("GET", "api/Analytics/commented", r -> analytics(r, null));
        s.on("GET", "api/Analytics/suggestions", r -> {
            Store.User me = r.user();
            String wanted = null;
            for (String[] m : MATCHES) {
                if (m[0].equalsIgnoreCase(r.q("type"))) {
                    wanted = m[1];
                }
            }
            List<JsonObject> out = new ArrayList<>();
            for (Item item : DashboardRoutes.allPosts(r.store())) {
                String ownerId = item.getOwner().getUserId();
                // other users' posts only: each row offers to connect with or message the post's owner
                if (item.getType() != null && item.getType().equalsIgnoreCase(wanted) && item.getPostId() != r.qInt("postId", 0)
                        && !me.id.equals(ownerId)) {
                    JsonObject post = detail(r.store(), item.getSlugUrl(), me.id);
                    JsonObject owner = post.has("owner") && post.get("owner").isJsonObject() ? post.getAsJsonObject("owner") : new JsonObject();
                    RecommendationRoutes.connection(r.store().part(NetworkData.class), owner, me.id, ownerId);
                    post.add("owner", owner);
                    out.add(post);
                }
            }
            return StubServer.GSON.fromJson(envelope(out, r.qInt("pageNumber", 1)), NewPostSuggestion.class);
        });

        s.on("POST", "api/Event/post", r -> saveEvent(r));
        s.on("GET", "api/Event/data", r -> {
            Store.User me = r.user();
            PostsData.Event e = data(r).event(r.q("slug"));
            if (e == null || !e.ownerId.equals(me.id)) {
                throw new StubServer.HttpError(404, "No event " + r.q("slug"));
            }
            return item1(conform(event(r.store(), e, me.id), AAEventGenericPostpojo.class));
        });
        s.on("GET", "api/Event/details", r -> {
            PostsData.Event e = data(r).event(r.q("slug"));
            if (e == null) {
                throw new StubServer.HttpError(404, "No event " + r.q("slug"));
            }
            return conform(event(r.store(), e, r.q("userId")), EventPostDetailsPojo.class);
        });
        s.on("GET", "api/Event/draftPost", r -> {
            Store.User me = r.user();
            List<JsonObject> drafts = new ArrayList<>();
            PostsData d = data(r);
            synchronized (d) {
                for (PostsData.Event e : d.events) {
                    if (e.draft && !e.deleted && e.ownerId.equals(me.id)) {
                        drafts.add(StubServer.GSON.toJsonTree(conform(event(r.store(), e, me.id), AAEventGenericPostpojo.class)).getAsJsonObject());
                    }
                }
            }
            JsonObject page = envelope(drafts, 1);
            page.addProperty("postTypeCode", "10");
            return StubServer.GSON.fromJson(page, EventDraftPost.class);
        });
        s.on("POST", "api/Event/rsvp", r -> rsvp(r, true));
        s.on("POST", "api/Event/cancelRsvp", r -> rsvp(r, false));
        s.on("POST", "api/Event/delete", r -> {
            Store.User me = r.user();
            PostsData.Event e = data(r).event(r.qInt("eventId", 0));
            if (e == null || !e.ownerId.equals(me.id)) {
                throw new StubServer.HttpError(404, "No own event " + r.q("eventId"));
            }
            synchronized (data(r)) {
                e.deleted = true;
            }
            listEvent(r.store(), e);
            return true;
        });
        s.on("GET", "api/Event/attendees", r -> {
            Store.User me = r.user();
            PostsData.Event e = data(r).event(r.qInt("eventId", 0));
            if (e == null) {
                throw new StubServer.HttpError(404, "No event " + r.q("eventId"));
            }
            List<JsonObject> people = new ArrayList<>();
            for (String id : new ArrayList<>(e.attendees)) {
                Store.User u = r.store().user(id);
                if (u != null) {
                    people.add(person(r.store(), me, u));
                }
            }
            return StubServer.GSON.fromJson(envelope(people, r.qInt("pageNumber", 1)), ViewAttendingEvent.class);
        });

        s.on("GET", "api/Lookup/institutionalTypes", r -> types(INSTITUTION_TYPES));
        s.on("GET", "api/Lookup/companyTypes", r -> types(COMPANY_TYPES));
        s.on("GET", "api/Lookup/positionTypes", r -> types(POSITION_TYPES));
        s.on("GET", "api/Lookup/eventTypes", r -> types(EVENT_TYPES));
        s.on("GET", "api/Lookup/timeZones", r -> {
            JsonArray list = new JsonArray();
            for (String[] z : TIME_ZONES) {
                JsonObject o = new JsonObject();
                o.addProperty("Id", z[0]);
                o.addProperty("DisplayName", z[1]);
                o.addProperty("StandardName", z[0]);
                o.addProperty("DaylightName", z[0]);
                o.addProperty("BaseUtcOffset", z[2]);
                o.addProperty("SupportsDaylightSavingTime", false);
                o.addProperty("id", z[0]);
                o.addProperty("displayName", z[1]);
                o.addProperty("standardName", z[0]);
                o.addProperty("baseUtcOffset", z[2]);
                list.add(o);
            }
            return list;
        });
        s.on("GET", "api/Lookup/attributes", r -> {
            List<JsonObject> items = new ArrayList<>();
            for (String a : ATTRIBUTES) {
                if (a.toLowerCase(Locale.ENGLISH).contains(r.q("searchText").toLowerCase(Locale.ENGLISH))) {
                    JsonObject o = new JsonObject();
                    o.addProperty("id", items.size() + 1);
                    o.addProperty("name", a);
                    items.add(o);
                }
            }
            return envelope(items, 1);
        });
        // Unlike Google's Places Autocomplete, this handler needs no API key and ignores
        // parameters other than input. It returns every city whose line starts with the input, not
        // at most five predictions. Each prediction carries only a description and terms, without
        // place_id, types or matched_substrings. Its terms have a value but no offset.
        s.on("GET", "api/place/autocomplete/json", r -> {
            String input = r.q("input").trim().toLowerCase(Locale.ENGLISH);
            JsonArray predictions = new JsonArray();
            if (!input.isEmpty()) {
                for (String line : cities()) {
                    if (line.toLowerCase(Locale.ENGLISH).startsWith(input)) {
                        JsonObject p = new JsonObject();
                        p.addProperty("description", line);
                        JsonArray terms = new JsonArray();
                        for (String t : line.split(",")) {
                            JsonObject term = new JsonObject();
                            term.addProperty("value", t.trim());
                            terms.add(term);
                        }
                        p.add("terms", terms);
                        predictions.add(p);
                    }
                }
            }
            JsonObject reply = new JsonObject();
            reply.add("predictions", predictions);
            // Only OK and ZERO_RESULTS are returned here. Google's service can also answer with
            // statuses such as REQUEST_DENIED or INVALID_REQUEST.
            reply.addProperty("status", predictions.size() == 0 ? "ZERO_RESULTS" : "OK");
            return StubServer.GSON.fromJson(reply, Pridictions.class);
        });
    }

    /** An event of the first seeded user, made as the form makes it (the seeded posts are in seed.json). */
    static void seed(Store store) {
        List<Store.User> users = new ArrayList<>(store.users.values());
        if (users.isEmpty()) {
            return;
        }
        Store.User a = users.get(0);
        PostsData.Event e = new PostsData.Event();
        e.id = store.nextId();
        e.slug = "alumni-reunion-" + e.id;
        e.ownerId = a.id;
        e.created = DashboardData.now();
        e.body.addProperty("title", "Alumni reunion");
        e.body.addProperty("summary", "An evening with classmates on campus.");
        e.body.addProperty("eventType", "Reunion");
        e.body.addProperty("timezone", "UTC");
        e.body.addProperty("isVirtual", "false");
        e.body.addProperty("startTime", "2027-06-01 18:00");
        e.body.addProperty("endTime", "2027-06-01 21:00");
        store.part(PostsData.class).events.add(0, e);
        listEvent(store, e);
    }

    private static PostsData data(Request r) {
        return r.store().part(PostsData.class);
    }

    private static JsonObject item1(Object o) {
        JsonObject reply = new JsonObject();
        reply.add("item1", StubServer.GSON.toJsonTree(o));
        return reply;
    }

    /** Creates or (when the body's id names an own post) updates a post of this type code. */
    private static Object savePost(Request r, int code) {
        Store.User me = r.user();
        JsonObject in = r.json(JsonObject.class);
        if (in == null) {
            throw new StubServer.HttpError(400, "No body");
        }
        boolean draft = in.has("isDraft") && !in.get("isDraft").isJsonNull() && in.get("isDraft").getAsBoolean();
        if (!draft && str(in, "title").trim().isEmpty() && code != 9) {
            throw new StubServer.HttpError(400, "A headline is required");
        }
        PostsData.Post p = create(r.store(), me, code, in);
        if (code == 3) {
            // the resume attached to a find-a-job post is the one the owner's interest shows (downloadResumeUrl)
            for (JsonElement m : objects(in.get("mediaFiles"))) {
                if (!str(m.getAsJsonObject(), "url").isEmpty()) {
                    me.extra.put("resumeUrl", str(m.getAsJsonObject(), "url"));
                }
            }
        }
        return item1(conform(full(r.store(), p, me.id), AAPostGenericPojo.class));
    }

    static PostsData.Post create(Store store, Store.User me, int code, JsonObject in) {
        PostsData d = store.part(PostsData.class);
        int id = Math.max(num(in, "id"), num(in, "postId"));
        PostsData.Post p = id > 0 ? d.post(id) : null;
        synchronized (d) {
            if (p == null || !p.ownerId.equals(me.id)) {
                p = new PostsData.Post();
                p.postId = store.nextId();
                p.ownerId = me.id;
                p.created = DashboardData.now();
                d.posts.add(0, p);
            }
            p.typeCode = code;
            p.type = TYPES[code];
            p.body = in;
            p.draft = in.has("isDraft") && !in.get("isDraft").isJsonNull() && in.get("isDraft").getAsBoolean();
            String title = str(in, "title").isEmpty() ? p.type : str(in, "title");
            p.slug = title.toLowerCase(Locale.ENGLISH).replaceAll("[^a-z0-9]+", "-").replaceAll("^-|-$", "") + "-" + p.postId;
        }
        publish(store, p);
        return p;
    }

    /** Puts the post's current form in its owner's timeline (published) or drafts list, replacing the old one. */
    static void publish(Store store, PostsData.Post p) {
        PostsData d = store.part(PostsData.class);
        ProfileData profiles = store.part(ProfileData.class);
        Item item = p.draft || p.deleted ? null : conform(full(store, p, p.ownerId), Item.class);
        synchronized (store) {
            synchronized (d) {
                for (int i = d.published.size() - 1; i >= 0; i--) {
                    if (d.published.get(i).getPostId() == p.postId) {
                        d.published.remove(i);
                    }
                }
                if (item != null) {
                    d.published.add(0, item);
                }
            }
            replace(profiles.timeline(p.ownerId), p.postId, item);
            replace(profiles.drafts(p.ownerId), p.postId, p.draft && !p.deleted
                    ? StubServer.GSON.toJsonTree(conform(full(store, p, p.ownerId),
                    com.nortario.alumnialliances.Retrofit.pojoClasses.UserProfileDraftPojo.ItemsItem.class)) : null);
        }
    }

    /** Replaces the entry of this post in a list (keeping its place), adds it first, or removes it (item null). */
    private static void replace(List<Object> list, int postId, Object item) {
        for (int i = 0; i < list.size(); i++) {
            if (DashboardData.asItem(list.get(i)).getPostId() == postId) {
                if (item == null) {
                    list.remove(i);
                } else {
                    list.set(i, item);
                }
                return;
            }
        }
        if (item != null) {
            list.add(0, item);
        }
    }

    /** Removes a post from every user's lists. */
    private static void unlist(Store store, int postId) {
        ProfileData profiles = store.part(ProfileData.class);
        PostsData d = store.part(PostsData.class);
        synchronized (store) {
            for (Store.User u : store.users.values()) {
                replace(profiles.timeline(u.id), postId, null);
                replace(profiles.saved(u.id), postId, null);
                replace(profiles.interested(u.id), postId, null);
                replace(profiles.drafts(u.id), postId, null);
            }
            synchronized (d) {
                for (int i = d.published.size() - 1; i >= 0; i--) {
                    if (d.published.get(i).getPostId() == postId) {
                        d.published.remove(i);
                    }
                }
            }
        }
    }

    /** Keeps the comment count of a post's feed entry (in every timeline) right. */
    private static void countComments(Store store, int postId) {
        PostsData d = store.part(PostsData.class);
        PostsData.Post p = d.post(postId);
        if (p != null) {
            publish(store, p);
            return;
        }
        int n = d.comments(postId).size();
        ProfileData profiles = store.part(ProfileData.class);
        synchronized (store) {
            for (Store.User u : store.users.values()) {
                List<Object> timeline = profiles.timeline(u.id);
                for (int i = 0; i < timeline.size(); i++) {
                    Item item = DashboardData.asItem(timeline.get(i));
                    if (item.getPostId() == postId) {
                        item.setCommentCount(n);
                        timeline.set(i, item);
                    }
                }
            }
        }
    }

    /** The post by slug as the detail screens read it, for this viewer: a form-made post or any other feed post. */
    private static JsonObject detail(Store store, String slug, String viewerId) {
        PostsData.Post p = store.part(PostsData.class).post(slug);
        if (p != null) {
            return full(store, p, viewerId);
        }
        for (Item item : DashboardRoutes.allPosts(store)) {
            if (slug.equalsIgnoreCase(item.getSlugUrl())) {
                JsonObject o = StubServer.GSON.toJsonTree(item).getAsJsonObject();
                o.remove("locations");
                o.remove("industries");
                o.addProperty("id", String.valueOf(item.getPostId()));
                o.addProperty("description", item.getSummary());
                reactions(store, o, item.getPostId(), viewerId);
                o.add("comments", StubServer.GSON.toJsonTree(store.part(PostsData.class).comments(item.getPostId())));
                return o;
            }
        }
        throw new StubServer.HttpError(404, "No post " + slug);
    }

    private static void reactions(Store store, JsonObject o, int postId, String viewerId) {
        DashboardData dd = store.part(DashboardData.class);
        PostsData d = store.part(PostsData.class);
        synchronized (dd) {
            o.addProperty("likeCount", DashboardData.set(dd.likes, postId).size());
            o.addProperty("isLike", DashboardData.set(dd.likes, postId).contains(viewerId));
            o.addProperty("isSave", DashboardData.set(dd.saves, postId).contains(viewerId));
            o.addProperty("isInterested", DashboardData.set(dd.interested, postId).contains(viewerId));
            o.addProperty("isFlaggedByMe", DashboardData.set(dd.reports, postId).contains(viewerId));
            o.addProperty("abusivePostCount", DashboardData.set(dd.reports, postId).size());
            Integer shares = dd.shares.get(postId);
            o.addProperty("shareCount", shares == null ? 0 : shares);
        }
        synchronized (d) {
            o.addProperty("commentCount", d.comments(postId).size());
        }
    }

    /** Every field the app's post pojos read, built from the form's body; conform() keeps what fits each class. */
    static JsonObject full(Store store, PostsData.Post p, String viewerId) {
        JsonObject in = p.body;
        JsonObject o = new JsonObject();
        for (String k : new String[]{"summary", "gpa", "goal", "amountRaised", "minOffering", "maxOffering",
                "institutionName", "institutionTypeId", "minSalary", "maxSalary", "experience", "designation",
                "jobTypeId", "benefits", "aboutCompany", "companyType"}) {
            if (in.has(k) && !in.get(k).isJsonNull()) {
                o.add(k, in.get(k));
            }
        }
        for (String k : new String[]{"company", "contact", "institutionLocation", "coverPhoto"}) {
            if (in.has(k) && in.get(k).isJsonObject()) {
                o.add(k, in.get(k));
            }
        }
        if (in.has("coverPhotos") && in.get("coverPhotos").isJsonObject()) {
            o.add("coverPhoto", in.get("coverPhotos"));
        }
        // The backend answers a website as an address with its trailing "/", which the app's screens strip.
        String website = o.has("contact") ? str(o.getAsJsonObject("contact"), "website") : "";
        if (!website.isEmpty() && !website.endsWith("/")) {
            JsonObject contact = o.getAsJsonObject("contact").deepCopy();
            contact.addProperty("website", website + "/");
            o.add("contact", contact);
        }
        o.addProperty("postId", p.postId);
        o.addProperty("id", p.postId);
        o.addProperty("slugUrl", p.slug);
        o.addProperty("title", str(in, "title"));
        o.addProperty("description", str(in, "summary"));
        o.addProperty("type", p.type);
        o.addProperty("postTypeCode", String.valueOf(p.typeCode));
        o.addProperty("isDraft", p.draft);
        o.addProperty("isActive", true);
        o.addProperty("isDelete", p.deleted);
        o.addProperty("isAdminPost", false);
        o.addProperty("isFulfillment", p.fulfilled);
        o.addProperty("createPostDate", p.created);
        o.addProperty("postDate", p.created);
        o.addProperty("deepLinkUrl", BranchRoutes.contentLink(store, "Post", p.slug));
        o.addProperty("postUrl", "");
        o.addProperty("profileUrl", "");
        o.addProperty("postImage", "");
        o.addProperty("openToworkRemotly", in.has("openToWorkRemotely") && in.get("openToWorkRemotely").isJsonPrimitive()
                && in.get("openToWorkRemotely").getAsBoolean());
        o.addProperty("isInstitutionalInvestor", !str(in, "institutionName").isEmpty());
        Store.User owner = store.user(p.ownerId);
        JsonObject ow = new JsonObject();
        ow.addProperty("userId", p.ownerId);
        ow.addProperty("id", p.ownerId);
        ow.addProperty("name", owner == null ? "" : owner.fullName());
        ow.addProperty("profilePicUrl", owner == null ? "" : owner.photoUrl);
        ow.addProperty("slugUrl", owner == null ? "" : owner.slug);
        o.add("owner", ow);
        reactions(store, o, p.postId, viewerId);
        JsonArray industries = new JsonArray();
        if (in.has("industries") && in.get("industries").isJsonArray()) {
            for (JsonElement e : in.getAsJsonArray("industries")) {
                int iid = e.isJsonPrimitive() ? e.getAsInt() : num(e.getAsJsonObject(), "id");
                JsonObject ind = new JsonObject();
                ind.addProperty("id", iid);
                ind.addProperty("name", iid >= 1 && iid <= LoginRoutes.INDUSTRIES.length ? LoginRoutes.INDUSTRIES[iid - 1][1]
                        : e.isJsonObject() ? str(e.getAsJsonObject(), "name") : "");
                ind.addProperty("selected", true);
                ind.addProperty("isSelected", true);
                industries.add(ind);
            }
        }
        o.add("industries", industries);
        o.add("locations", places(in.get("locations")));
        o.add("jobLocations", places(in.get("jobLocations")));
        JsonArray keywords = new JsonArray();
        if (in.has("keywords") && in.get("keywords").isJsonArray()) {
            keywords = in.getAsJsonArray("keywords");
        } else {
            for (String k : (str(in, "keywords") + "," + str(in, "keyword")).split(",")) {
                if (!k.trim().isEmpty()) {
                    keywords.add(k.trim());
                }
            }
        }
        o.add("keywords", keywords);
        JsonArray media = objects(in.get("mediaFiles"));
        for (JsonElement logo : objects(in.get("logo"))) {
            logo.getAsJsonObject().addProperty("name", "Logo");
            media.add(logo);
        }
        if (o.has("coverPhoto")) {
            JsonObject cover = o.getAsJsonObject("coverPhoto").deepCopy();
            cover.addProperty("name", "Cover Photo");
            media.add(cover);
        }
        for (JsonElement m : media) {
            JsonObject mo = m.getAsJsonObject();
            if (!mo.has("mediaType")) {
                // the kind the file was given when it was uploaded (e.g. Resume), else an image or video
                String url = str(mo, "url");
                String kind = store.part(PostsData.class).mediaKinds.get(url.substring(url.lastIndexOf('/') + 1));
                mo.addProperty("mediaType", kind != null ? kind : str(mo, "mimeType").startsWith("video") ? "video" : "image");
            }
        }
        o.add("media", media);
        o.add("mediaFiles", media);
        o.add("feedAttributes", objects(in.get("attributeValueList")));
        o.add("postDetailEntry", objects(in.get("postDetailEntry")));
        o.add("feedDetailEntry", objects(in.get("postDetailEntry")));
        o.add("postTeamMember", objects(in.get("postTeamMember")));
        o.add("feedTeamMember", objects(in.get("postTeamMember")));
        JsonObject amounts = new JsonObject();
        for (String k : new String[]{"goal", "amountRaised", "minOffering", "maxOffering"}) {
            if (in.has(k) && !in.get(k).isJsonNull()) {
                amounts.add(k, in.get(k));
            }
        }
        o.add("crowdfundAmountDetails", amounts);
        JsonObject job = new JsonObject();
        for (String k : new String[]{"experience", "designation", "minSalary", "maxSalary", "benefits", "aboutCompany"}) {
            // a field a draft left empty is not given (the app reads the salaries as numbers)
            if (in.has(k) && !in.get(k).isJsonNull() && !(in.get(k).isJsonPrimitive() && in.get(k).getAsString().isEmpty())) {
                job.add(k, in.get(k));
            }
        }
        // the job type by its lookup id (api/Lookup/positionTypes), as the feed shows it
        int jobType = num(in, "jobTypeId");
        job.addProperty("jobTypeName", jobType >= 1 && jobType <= POSITION_TYPES.length ? POSITION_TYPES[jobType - 1] : "");
        o.add("jobDetails", job);
        JsonArray tagged = new JsonArray();
        for (JsonElement t : in.has("tagAlumni") && in.get("tagAlumni").isJsonArray() ? in.getAsJsonArray("tagAlumni") : new JsonArray()) {
            String uid = t.isJsonPrimitive() ? t.getAsString() : str(t.getAsJsonObject(), "id");
            Store.User u = store.user(uid);
            JsonObject tu = new JsonObject();
            tu.addProperty("id", uid);
            tu.addProperty("userId", uid);
            tu.addProperty("name", u == null ? "" : u.fullName());
            tu.addProperty("fullName", u == null ? "" : u.fullName());
            tagged.add(tu);
        }
        o.add("tagAlumni", tagged);
        o.add("taggedUsers", tagged);
        o.add("comments", StubServer.GSON.toJsonTree(store.part(PostsData.class).comments(p.postId)));
        return o;
    }

    private static JsonArray places(JsonElement e) {
        JsonArray out = objects(e);
        for (JsonElement l : out) {
            JsonObject lo = l.getAsJsonObject();
            String text = str(lo, "formattedAddress").isEmpty() ? str(lo, "cityName") : str(lo, "formattedAddress");
            lo.addProperty("location", text);
        }
        return out;
    }

    private static JsonArray objects(JsonElement e) {
        JsonArray out = new JsonArray();
        if (e != null && e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) {
                if (x.isJsonObject()) {
                    out.add(x.getAsJsonObject().deepCopy());
                }
            }
        }
        return out;
    }

    /** A draft as the drafts list reads it (keywords as one text, external video as one item). */
    private static DraftPost draft(Store store, PostsData.Post p, String viewerId) {
        JsonObject o = full(store, p, viewerId);
        JsonArray kw = o.getAsJsonArray("keywords");
        List<String> words = new ArrayList<>();
        for (JsonElement k : kw) {
            words.add(k.getAsString());
        }
        o.addProperty("keywords", String.join(",", words));
        o.remove("externalVideo");
        return conform(o, DraftPost.class);
    }

    /**
     * The object read as {@code type}; a top-level field whose JSON does not fit that class (Gson names it
     * in the error's path) is left out, so each reply carries every field that its class can hold.
     */
    static <T> T conform(JsonObject o, Class<T> type) {
        JsonObject copy = o.deepCopy();
        Pattern path = Pattern.compile("path \\$\\.([A-Za-z0-9_]+)");
        for (int i = 0; i < 60; i++) {
            try {
                return StubServer.GSON.fromJson(copy, type);
            } catch (JsonParseException | IllegalStateException | NumberFormatException e) {
                Matcher m = path.matcher(String.valueOf(e.getMessage()));
                if (!m.find() || !copy.has(m.group(1))) {
                    throw e;
                }
                copy.remove(m.group(1));
            }
        }
        return StubServer.GSON.fromJson(copy, type);
    }

    /** A page envelope: {totalPages, hasItems, pageSize, currentPage, totalCount, items}. */
    private static JsonObject envelope(List<JsonObject> all, int page) {
        page = Math.max(1, page);
        int from = Math.min((page - 1) * PAGE, all.size());
        int to = Math.min(from + PAGE, all.size());
        JsonArray items = new JsonArray();
        for (JsonObject o : all.subList(from, to)) {
            items.add(o);
        }
        JsonObject env = new JsonObject();
        env.addProperty("totalPages", (all.size() + PAGE - 1) / PAGE);
        env.addProperty("hasItems", !all.isEmpty());
        env.addProperty("pageSize", PAGE);
        env.addProperty("currentPage", page);
        env.addProperty("totalCount", all.size());
        env.add("items", items);
        return env;
    }

    private static JsonObject person(Store store, Store.User me, Store.User u) {
        JsonObject o = new JsonObject();
        o.addProperty("userId", u.id);
        o.addProperty("id", u.id);
        o.addProperty("firstName", u.firstName);
        o.addProperty("lastName", u.lastName);
        o.addProperty("fullName", u.fullName());
        o.addProperty("email", u.email);
        o.addProperty("profilePicUrl", u.photoUrl);
        o.addProperty("slugUrl", u.slug);
        o.addProperty("className", "");
        o.addProperty("year", "");
        String status = store.part(NetworkData.class).status(me.id, u.id);
        o.addProperty("friendshipStatus", status == null ? "" : status);
        o.add("placeHolders", StubServer.GSON.toJsonTree(Arrays.asList(u.headline, "")));
        o.add("documents", new JsonArray());
        Object resume = u.extra.get("resumeUrl");
        o.addProperty("downloadResumeUrl", resume == null ? "" : resume.toString());
        return o;
    }

    /** The users of a per-post set (or the commenters when the map is null), for the post's owner. */
    private static List<JsonObject> users(Request r, Map<Integer, Set<String>> who, int postId, Store.User me) {
        Set<String> ids = new LinkedHashSet<>();
        if (who == null) {
            synchronized (data(r)) {
                for (Comment c : data(r).comments(postId)) {
                    ids.add(c.getUserId());
                }
            }
        } else {
            synchronized (who) {
                Set<String> s = who.get(postId);
                if (s != null) {
                    ids.addAll(s);
                }
            }
        }
        List<JsonObject> out = new ArrayList<>();
        for (String id : ids) {
            Store.User u = r.store().user(id);
            if (u != null) {
                out.add(person(r.store(), me, u));
            }
        }
        return out;
    }

    private static Object analytics(Request r, Map<Integer, Set<String>> who) {
        Store.User me = r.user();
        return StubServer.GSON.fromJson(envelope(users(r, who, r.qInt("postId", 0), me), r.qInt("pageNumber", 1)), AnalyticsUser.class);
    }

    private static Object mutual(Request r, Map<Integer, Set<String>> who, int postId) {
        Store.User me = r.user();
        return conform(envelope(users(r, who, postId, me), r.qInt("pageNumber", 1)), MutualFriends.class);
    }

    /** Keeps an upload; the reply is the one stored item with its id, name and served url. */
    private static Object upload(Request r, String mediaType) throws IOException {
        Map<String, Request.Part> parts = r.parts();
        Request.Part file = parts.get("file");
        if (file == null) {
            throw new StubServer.HttpError(400, "No file part");
        }
        Request.Part kind = parts.get("mediaType");
        int id = r.store().nextId();
        String original = file.fileName == null ? "file" : file.fileName;
        String name = id + "-" + original.replaceAll("[^A-Za-z0-9._-]", "_");
        data(r).media.put(name, file.data);
        // The kind the app's screens read (image, video or document), worked out from the file itself as a
        // server would: its first bytes, else its name (the app sends every part as multipart/form-data).
        String type = URLConnection.guessContentTypeFromStream(new ByteArrayInputStream(file.data));
        type = type != null ? type : URLConnection.guessContentTypeFromName(original.toLowerCase(Locale.ENGLISH));
        type = type == null ? "document" : type.startsWith("image/") ? "image" : type.startsWith("video/") ? "video" : "document";
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("name", original);
        o.addProperty("title", original);
        o.addProperty("url", "http://" + r.header("Host") + "/api/Media/file/" + name);
        o.addProperty("mimeType", type);
        o.addProperty("mediaType", kind == null ? mediaType : kind.text());
        // the kind a post's media item naming this file keeps: a resume or document as uploaded, else image or video
        data(r).mediaKinds.put(name, "Resume".equals(mediaType) || "Document".equals(mediaType)
                ? o.get("mediaType").getAsString() : "video".equals(type) ? "video" : "image");
        int dot = original.lastIndexOf('.');
        o.addProperty("extension", dot < 0 ? "" : original.substring(dot));
        o.addProperty("isExternal", false);
        Store.User u = r.optionalUser();
        if (u != null && "Resume".equals(mediaType)) {
            u.extra.put("resumeUrl", o.get("url").getAsString());
        }
        JsonArray list = new JsonArray();
        list.add(o);
        return list;
    }

    private static Object saveEvent(Request r) {
        Store.User me = r.user();
        JsonObject in = r.json(JsonObject.class);
        boolean draft = in.has("isDraft") && in.get("isDraft").getAsBoolean();
        if (str(in, "title").trim().isEmpty()) {
            throw new StubServer.HttpError(400, "An event title is required");
        }
        PostsData d = data(r);
        PostsData.Event e = num(in, "id") > 0 ? d.event(num(in, "id")) : null;
        synchronized (d) {
            if (e == null || !e.ownerId.equals(me.id)) {
                e = new PostsData.Event();
                e.id = r.store().nextId();
                e.ownerId = me.id;
                e.created = DashboardData.now();
                d.events.add(0, e);
            }
            e.body = in;
            e.draft = draft;
            e.slug = str(in, "title").toLowerCase(Locale.ENGLISH).replaceAll("[^a-z0-9]+", "-").replaceAll("^-|-$", "") + "-" + e.id;
        }
        listEvent(r.store(), e);
        return item1(conform(event(r.store(), e, me.id), AAEventGenericPostpojo.class));
    }

    /** Every field the app's event pojos read. */
    private static JsonObject event(Store store, PostsData.Event e, String viewerId) {
        JsonObject in = e.body;
        JsonObject o = new JsonObject();
        o.addProperty("id", e.id);
        o.addProperty("postId", e.id);
        o.addProperty("slugUrl", e.slug);
        o.addProperty("title", str(in, "title"));
        o.addProperty("description", str(in, "summary"));
        o.addProperty("meetingDetails", str(in, "meetingDetails"));
        o.addProperty("isVirtual", "true".equalsIgnoreCase(str(in, "isVirtual")));
        o.addProperty("isDraft", e.draft);
        o.addProperty("isActive", true);
        o.addProperty("isDelete", e.deleted);
        o.addProperty("isAdminPost", false);
        o.addProperty("isEventExpired", false);
        o.addProperty("timeZone", str(in, "timezone"));
        o.addProperty("startDateTime", dateTime(str(in, "startTime")));
        o.addProperty("endDateTime", dateTime(str(in, "endTime")));
        o.addProperty("createdUserId", e.ownerId);
        o.addProperty("audienceType", str(in, "audience"));
        o.addProperty("restrictionsApplied", in.has("restrictionApplied") && in.get("restrictionApplied").getAsBoolean());
        o.addProperty("eventAttendingCount", e.attendees.size());
        o.addProperty("userRSVPFlag", viewerId != null && e.attendees.contains(viewerId));
        o.addProperty("deepLinkUrl", BranchRoutes.contentLink(store, "EventNearMe", e.slug));
        JsonObject type = new JsonObject();
        type.addProperty("type", str(in, "eventType"));
        o.add("eventType", type);
        JsonObject address = in.has("location") && in.get("location").isJsonObject() ? in.getAsJsonObject("location").deepCopy() : new JsonObject();
        if (!address.has("formattedAddress")) {
            address.addProperty("formattedAddress", "");
        }
        o.add("address", address);
        JsonObject cover = new JsonObject();
        cover.addProperty("url", "");
        if (in.has("coverPhoto") && in.get("coverPhoto").isJsonObject()) {
            cover = in.getAsJsonObject("coverPhoto");
        }
        o.add("media", cover);
        o.add("coverPhoto", cover);
        o.add("schools", new JsonArray());
        o.add("industries", new JsonArray());
        Store.User owner = store.user(e.ownerId);
        o.addProperty("hostName", owner == null ? "" : owner.fullName());
        return o;
    }

    /** Puts the event in its host's hosted or draft-events list (or takes it out when deleted) and in each attendee's list. */
    private static void listEvent(Store store, PostsData.Event e) {
        ProfileData profiles = store.part(ProfileData.class);
        synchronized (store) {
            replaceEvent(profiles.hosted(e.ownerId), e.id, e.draft || e.deleted ? null
                    : conform(event(store, e, e.ownerId), com.nortario.alumnialliances.Retrofit.pojoClasses.HostedEvents.ItemsItem.class));
            replaceEvent(profiles.draftEvents(e.ownerId), e.id, !e.draft || e.deleted ? null
                    : conform(event(store, e, e.ownerId), com.nortario.alumnialliances.Retrofit.pojoClasses.DraftEventsPojo.ItemsItem.class));
            for (Store.User u : store.users.values()) {
                replaceEvent(profiles.attending(u.id), e.id, e.deleted || e.draft || !e.attendees.contains(u.id) ? null
                        : conform(event(store, e, u.id), ItemsItem.class));
            }
        }
    }

    private static void replaceEvent(List<Object> list, int id, Object item) {
        for (int i = 0; i < list.size(); i++) {
            JsonElement tree = StubServer.GSON.toJsonTree(list.get(i));
            if (tree.isJsonObject() && num(tree.getAsJsonObject(), "id") == id) {
                if (item == null) {
                    list.remove(i);
                } else {
                    list.set(i, item);
                }
                return;
            }
        }
        if (item != null) {
            list.add(0, item);
        }
    }

    private static Object rsvp(Request r, boolean going) {
        Store.User me = r.user();
        PostsData.Event e = data(r).event(r.qInt("eventId", 0));
        if (e == null || e.draft) {
            throw new StubServer.HttpError(404, "No event " + r.q("eventId"));
        }
        synchronized (data(r)) {
            if (going) {
                e.attendees.add(me.id);
            } else {
                e.attendees.remove(me.id);
            }
        }
        listEvent(r.store(), e);
        return true;
    }

    private static JsonArray types(String[] names) {
        JsonArray list = new JsonArray();
        for (int i = 0; i < names.length; i++) {
            JsonObject o = new JsonObject();
            o.addProperty("id", i + 1);
            o.addProperty("type", names[i]);
            list.add(o);
        }
        return list;
    }

    private static synchronized List<String> cities() {
        if (cities == null) {
            File f = new File(System.getProperty("aa.cities", "stubs/server/cities.txt"));
            try {
                cities = new ArrayList<>();
                for (String line : Files.readAllLines(f.toPath(), StandardCharsets.UTF_8)) {
                    if (!line.trim().isEmpty() && !line.startsWith("#")) {
                        cities.add(line.trim());
                    }
                }
            } catch (Exception e) {
                cities = Collections.emptyList();
            }
        }
        return cities;
    }

    /** "yyyy-MM-dd HH:mm[:ss]" (as typed in the event form) in the server's "yyyy-MM-ddTHH:mm:ss". */
    private static String dateTime(String text) {
        Matcher m = Pattern.compile("(\\d{4}-\\d{2}-\\d{2})[ T,](\\d{2}:\\d{2})(:\\d{2})?.*").matcher(text.trim());
        return m.matches() ? m.group(1) + "T" + m.group(2) + (m.group(3) == null ? ":00" : m.group(3)) : text;
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() || !e.isJsonPrimitive() ? "" : e.getAsString();
    }

    private static int num(JsonObject o, String key) {
        try {
            JsonElement e = o.get(key);
            return e == null || e.isJsonNull() ? 0 : e.getAsInt();
        } catch (RuntimeException x) {
            return 0;
        }
    }
}
