package com.nortario.alumnialliances.stubserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The stub server's marketplace and billing data (MarketplaceRoutes), fetched with
 * {@code store.part(MarketplaceData.class)}. API for other parts:
 * <ul>
 * <li>{@link #posts}: the marketplace posts by id. Each {@link Post} keeps the create form's JSON as
 *     last sent ({@link Post#body}, CreateMarketPojo) and the server's own fields.</li>
 * <li>{@link #deletePost(Store, String, int)}: deletes a marketplace post of the user; the app sends it
 *     to the generic {@code api/Post/delete}, so that route calls this first.</li>
 * </ul>
 * Status codes as the app reads them: 1 saved (draft), 2 live, 3 stopped, 4 rejected, 5 scheduled.
 */
public class MarketplaceData {

    public static final int SAVED = 1;
    public static final int LIVE = 2;
    public static final int STOPPED = 3;

    /** A marketplace post made with AddMarketPlacePost. */
    public static class Post {
        public int postId;
        public String slug;
        public String ownerId;
        public int status;
        public boolean deleted;
        public String created;
        public boolean paid;
        /** The form's JSON body (CreateMarketPojo) as last sent. */
        public JsonObject body = new JsonObject();
        /** user id -> date of the last view of the detail page (owner's own views are not counted). */
        public final Map<String, String> viewers = new LinkedHashMap<>();
        /** The interests ("leads") sent with a question, oldest first. */
        public final List<Interest> interested = new ArrayList<>();
    }

    public static class Interest {
        public int id;
        public String userId;
        public String comment;
        public String date;
    }

    /** A card on file. Valid when it came with a Stripe token and an expiry not in the past. */
    public static class Card {
        public int id;
        public String userId;
        public String last4;
        public String brand;
        public int expMonth;
        public int expYear;
        public String holder;
        public boolean valid;
        public String created;
    }

    /** A billing transaction: the charge for publishing a post. */
    public static class Transaction {
        public int id;
        public String userId;
        public int postId;
        public String postTitle;
        public double amount;
        public String code;
        public String last4;
        public String date;
    }

    /** A marketplace category: top level (parent 0) or a sub-category. */
    public static class Category {
        public int id;
        public String name;
        public int parent;

        Category(int id, String name, int parent) {
            this.id = id;
            this.name = name;
            this.parent = parent;
        }
    }

    public final Map<Integer, Post> posts = new LinkedHashMap<>();
    public final Map<String, Card> cards = new LinkedHashMap<>();
    public final List<Transaction> transactions = new ArrayList<>();
    /** The ad slots of getMarketplaceAds (category id 0 = every category); none unless a test adds some. */
    public final Map<Integer, Integer> adsByCategory = new LinkedHashMap<>();
    public float postCost = 25f;

    public final List<Category> categories = new ArrayList<>();
    /** The post types: id -> name (names as the app compares them, trailing space included). */
    public final Map<Integer, String> postTypes = new LinkedHashMap<>();

    public MarketplaceData() {
        categories.add(new Category(1, "Technology", 0));
        categories.add(new Category(11, "Software", 1));
        categories.add(new Category(12, "Hardware", 1));
        categories.add(new Category(2, "Real Estate", 0));
        categories.add(new Category(21, "Residential", 2));
        categories.add(new Category(22, "Commercial", 2));
        categories.add(new Category(3, "Food and Beverage", 0));
        categories.add(new Category(4, "Professional Services", 0));
        categories.add(new Category(41, "Consulting", 4));
        categories.add(new Category(42, "Legal", 4));
        postTypes.put(1, "Business Promotion / Offering ");
        postTypes.put(2, "Fundraising");
        postTypes.put(3, "Job Opening / Recruitment");
    }

    public Category category(int id) {
        for (Category c : categories) {
            if (c.id == id) {
                return c;
            }
        }
        return null;
    }

    /**
     * A live (published and paid) post of the user, as the create form would send it: post type id
     * (1 business promotion, 2 fundraising, 3 job opening), category id, summary, company and place.
     */
    public static Post addLivePost(Store store, Store.User owner, String title, int type, int category,
                                   String summary, String company, String city, String state, String country) {
        MarketplaceData d = store.part(MarketplaceData.class);
        synchronized (d) {
            Post p = new Post();
            p.postId = store.nextId();
            p.ownerId = owner.id;
            p.created = MarketplaceRoutes.now();
            p.status = LIVE;
            p.paid = true;
            p.slug = title.toLowerCase(java.util.Locale.US).replaceAll("[^a-z0-9]+", "-") + "-" + p.postId;
            JsonObject body = new JsonObject();
            body.addProperty("id", p.postId);
            body.addProperty("title", title);
            body.addProperty("summary", summary);
            body.addProperty("premiumPostTypeId", String.valueOf(type));
            body.addProperty("categoryId", category);
            body.addProperty("keywords", "alumni," + company.toLowerCase(java.util.Locale.US).replace(' ', '-'));
            body.addProperty("isDraft", false);
            JsonObject comp = new JsonObject();
            comp.addProperty("name", company);
            body.add("company", comp);
            JsonObject loc = new JsonObject();
            loc.addProperty("cityName", city);
            loc.addProperty("stateName", state);
            loc.addProperty("countryName", country);
            loc.addProperty("formattedAddress", city + ", " + state + ", " + country);
            com.google.gson.JsonArray locs = new com.google.gson.JsonArray();
            locs.add(loc);
            body.add("marketPlaceLocations", locs);
            p.body = body;
            d.posts.put(p.postId, p);
            return p;
        }
    }

    /** Deletes the user's marketplace post; false when no marketplace post has this id. */
    public static boolean deletePost(Store store, String userId, int postId) {
        MarketplaceData d = store.part(MarketplaceData.class);
        synchronized (d) {
            Post p = d.posts.get(postId);
            if (p == null || p.deleted) {
                return false;
            }
            if (!p.ownerId.equals(userId)) {
                throw new StubServer.HttpError(403, "Not your post");
            }
            p.deleted = true;
            return true;
        }
    }
}
