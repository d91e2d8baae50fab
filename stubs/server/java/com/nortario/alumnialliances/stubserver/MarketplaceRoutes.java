package com.nortario.alumnialliances.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.nortario.alumnialliances.Retrofit.pojoClasses.AnalyticsUser.AnalyticsUser;
import com.nortario.alumnialliances.Retrofit.pojoClasses.BillingListPojo.BillingListResponse;
import com.nortario.alumnialliances.Retrofit.pojoClasses.CheckUserCardResponse;
import com.nortario.alumnialliances.Retrofit.pojoClasses.ExportJsonPojo.ExportJsonData;
import com.nortario.alumnialliances.Retrofit.pojoClasses.GetUserCardDetail.GetUserCardDetail;
import com.nortario.alumnialliances.Retrofit.pojoClasses.MarketAdsResponse.MarketAdsResponse;
import com.nortario.alumnialliances.Retrofit.pojoClasses.MarketPlaceFilter.MarketFilter;
import com.nortario.alumnialliances.Retrofit.pojoClasses.MarketPlaceInterestedUser.MarketIntresteduser;
import com.nortario.alumnialliances.Retrofit.pojoClasses.MarketPlaceLiveFeedResponse.MarketPlaceLiveFeedResponse;
import com.nortario.alumnialliances.Retrofit.pojoClasses.MarketPlaceNewPojo.MarketPlaceNewPojo;
import com.nortario.alumnialliances.Retrofit.pojoClasses.MarketPlaceNewPostDetail.MarketPlaceNewPostDetails;
import com.nortario.alumnialliances.Retrofit.pojoClasses.MarketPlacePendingFeedPojo.MarketPlacePendingFeedResponse;
import com.nortario.alumnialliances.Retrofit.pojoClasses.MarketPlacePostPojos.TypePostPojo;
import com.nortario.alumnialliances.Retrofit.pojoClasses.MarketPostDetailForEdit.MarketPostDetailForEdit;
import com.nortario.alumnialliances.Retrofit.pojoClasses.MarketPostDetailForEdit.ParentCategoryIdItem;
import com.nortario.alumnialliances.Retrofit.pojoClasses.MarkteFilterStatePojo.StateListMarkteFilter;
import com.nortario.alumnialliances.Retrofit.pojoClasses.SubIndutryPojo.SubIndustryResponse;
import com.nortario.alumnialliances.Retrofit.pojoClasses.UpdateCardPayload.UpdateCardPayload;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

/**
 * Handlers of the marketplace (api/Marketplace/...) and its billing (api/Billing/...); the form's
 * uploads go to PostsRoutes (api/Media/...). Posts live in
 * {@link MarketplaceData}: the feed lists the live posts of everyone, filtered by category (with
 * its sub-categories), post type, city/state/country names and a keyword; the detail page counts
 * viewers; a question is a lead. Publishing (not saving a draft) needs a valid card on file and
 * records the charge as a billing transaction: the app's card screen goes through Stripe, whose
 * server is not rebuilt (the app's Stripe stand-in never makes a token), so a user has no valid
 * card unless one is added with api/Billing/addCard or updateCard.
 */
final class MarketplaceRoutes {
    private MarketplaceRoutes() {
    }

    private static final int PAGE = 10;
    private static final String[][] COUNTRIES = {{"United States", "1"}, {"Canada", "2"}, {"India", "3"}, {"United Kingdom", "4"}};
    private static final String[][] STATES = {{"California", "10"}, {"New York", "11"}, {"Texas", "12"}, {"Ontario", "13"}, {"Maharashtra", "14"}};
    private static final String[][] CITIES = {{"San Francisco", "100"}, {"Los Angeles", "101"}, {"New York", "102"},
            {"Austin", "103"}, {"Toronto", "104"}, {"Mumbai", "105"}, {"London", "106"}};

    static void register(StubServer s) {
        s.on("GET", "api/Marketplace/posts", r -> {
            Store.User me = r.user();
            MarketplaceData d = data(r);
            List<JsonObject> items = new ArrayList<>();
            synchronized (d) {
                for (MarketplaceData.Post p : newestFirst(d)) {
                    if (p.status == MarketplaceData.LIVE && !p.deleted && matches(d, p, r)) {
                        items.add(item(r.store(), d, p, me));
                    }
                }
            }
            return StubServer.GSON.fromJson(page(items, r.qInt("pageNumber", 1)), MarketPlaceNewPojo.class);
        });
        s.on("GET", "api/Marketplace/details", r -> {
            Store.User me = r.user();
            MarketplaceData d = data(r);
            synchronized (d) {
                MarketplaceData.Post p = bySlug(d, r.q("slug"));
                if (!p.ownerId.equals(me.id)) {
                    p.viewers.remove(me.id);
                    p.viewers.put(me.id, now());
                }
                JsonObject reply = new JsonObject();
                reply.add("item1", item(r.store(), d, p, me));
                reply.add("item2", new JsonObject());
                return StubServer.GSON.fromJson(reply, MarketPlaceNewPostDetails.class);
            }
        });
        s.on("POST", "api/Marketplace/interested", r -> {
            Store.User me = r.user();
            MarketplaceData d = data(r);
            MarketIntresteduser sent = r.json(MarketIntresteduser.class);
            synchronized (d) {
                MarketplaceData.Post p = post(d, r.qInt("postId", 0));
                MarketplaceData.Interest in = new MarketplaceData.Interest();
                in.id = r.store().nextId();
                in.userId = me.id;
                in.comment = sent == null || sent.getComment() == null ? "" : sent.getComment();
                in.date = now();
                p.interested.add(in);
                MarketIntresteduser reply = new MarketIntresteduser();
                reply.setId(in.id);
                reply.setPostId(p.postId);
                reply.setUserId(me.id);
                reply.setName(me.fullName());
                reply.setProfilePicUrl(me.photoUrl);
                reply.setComment(in.comment);
                reply.setCommentDate(in.date);
                reply.setSlugUrl(p.slug);
                return reply;
            }
        });
        s.on("POST", "api/Marketplace/visited", r -> {
            r.user().extra.put("marketplaceVisited", now());
            return true;
        });
        s.on("POST", "api/Marketplace/post", r -> {
            Store.User me = r.user();
            MarketplaceData d = data(r);
            JsonObject body = StubServer.GSON.fromJson(r.text(), JsonObject.class);
            synchronized (d) {
                int id = intOf(body, "id");
                MarketplaceData.Post p;
                if (id != 0 && d.posts.containsKey(id)) {
                    p = d.posts.get(id);
                    if (!p.ownerId.equals(me.id)) {
                        throw new StubServer.HttpError(403, "Not your post");
                    }
                } else {
                    p = new MarketplaceData.Post();
                    p.postId = r.store().nextId();
                    p.ownerId = me.id;
                    p.created = now();
                    p.status = MarketplaceData.SAVED;
                }
                String title = strOf(body, "title");
                if (title.isEmpty() && !bool(body, "isDraft")) {
                    throw new StubServer.HttpError(400, "A headline is required");
                }
                if (!bool(body, "isDraft")) {
                    // Publishing is paid: a valid card on file is charged the post cost once.
                    if (!p.paid) {
                        MarketplaceData.Card card = d.cards.get(me.id);
                        if (card == null || !card.valid) {
                            throw new StubServer.HttpError(402, "A valid card is required to post on the marketplace");
                        }
                        MarketplaceData.Transaction t = new MarketplaceData.Transaction();
                        t.id = r.store().nextId();
                        t.userId = me.id;
                        t.postId = p.postId;
                        t.postTitle = title;
                        t.amount = d.postCost;
                        t.code = "TXN" + t.id;
                        t.last4 = card.last4;
                        t.date = now();
                        d.transactions.add(t);
                        p.paid = true;
                    }
                    p.status = MarketplaceData.LIVE;
                } else if (p.status != MarketplaceData.LIVE) {
                    p.status = MarketplaceData.SAVED;
                }
                p.body = body;
                p.slug = slugOf(title.isEmpty() ? "market-post" : title) + "-" + p.postId;
                d.posts.put(p.postId, p);
                JsonObject post = new JsonObject();
                post.addProperty("postId", p.postId);
                post.addProperty("id", String.valueOf(p.postId));
                post.addProperty("slugUrl", p.slug);
                post.addProperty("title", title);
                post.addProperty("isDraft", p.status == MarketplaceData.SAVED);
                post.addProperty("isActive", p.status == MarketplaceData.LIVE);
                post.addProperty("createPostDate", p.created);
                JsonObject reply = new JsonObject();
                reply.add("item1", post);
                return reply;
            }
        });
        s.on("GET", "api/Marketplace/postForEdit", r -> {
            Store.User me = r.user();
            MarketplaceData d = data(r);
            synchronized (d) {
                MarketplaceData.Post p = post(d, r.qInt("postId", 0));
                return StubServer.GSON.fromJson(forEdit(r.store(), d, p), MarketPostDetailForEdit.class);
            }
        });
        s.on("POST", "api/Marketplace/stop", r -> {
            Store.User me = r.user();
            MarketplaceData d = data(r);
            JsonObject body = StubServer.GSON.fromJson(r.text(), JsonObject.class);
            synchronized (d) {
                MarketplaceData.Post p = post(d, intOf(body, "postId"));
                if (!p.ownerId.equals(me.id)) {
                    throw new StubServer.HttpError(403, "Not your post");
                }
                p.status = intOf(body, "status") == 0 ? MarketplaceData.STOPPED : intOf(body, "status");
                return true;
            }
        });
        s.on("GET", "api/Marketplace/live", r -> {
            Store.User me = r.user();
            return StubServer.GSON.fromJson(mine(r, me, true), MarketPlaceLiveFeedResponse.class);
        });
        s.on("GET", "api/Marketplace/pending", r -> {
            Store.User me = r.user();
            return StubServer.GSON.fromJson(mine(r, me, false), MarketPlacePendingFeedResponse.class);
        });
        s.on("GET", "api/Marketplace/ads", r -> {
            r.user();
            MarketplaceData d = data(r);
            int category = r.qInt("categoryId", 0);
            List<MarketAdsResponse> ads = new ArrayList<>();
            synchronized (d) {
                for (Map.Entry<Integer, Integer> e : d.adsByCategory.entrySet()) {
                    if (e.getKey() == 0 || category == 0 || e.getKey() == category) {
                        for (int i = 0; i < e.getValue(); i++) {
                            ads.add(new MarketAdsResponse());
                        }
                    }
                }
            }
            return ads;
        });
        s.on("GET", "api/Marketplace/categories", r -> {
            MarketplaceData d = data(r);
            JsonArray out = new JsonArray();
            synchronized (d) {
                for (MarketplaceData.Category c : d.categories) {
                    if (c.parent == 0) {
                        out.add(categoryJson(d, c));
                    }
                }
            }
            Type type = new TypeToken<ArrayList<MarketFilter>>() { }.getType();
            return StubServer.GSON.fromJson(out, type);
        });
        s.on("GET", "api/Marketplace/postTypes", r -> {
            MarketplaceData d = data(r);
            JsonArray out = new JsonArray();
            for (Map.Entry<Integer, String> e : d.postTypes.entrySet()) {
                JsonObject t = new JsonObject();
                t.addProperty("id", e.getKey());
                t.addProperty("name", e.getValue());
                t.addProperty("selected", false);
                out.add(t);
            }
            return StubServer.GSON.fromJson(out, new TypeToken<ArrayList<TypePostPojo>>() { }.getType());
        });
        s.on("GET", "api/Marketplace/industries", r -> {
            r.user();
            MarketplaceData d = data(r);
            JsonArray out = new JsonArray();
            for (MarketplaceData.Category c : d.categories) {
                if (c.parent == 0) {
                    JsonObject item = new JsonObject();
                    item.addProperty("id", c.id);
                    item.addProperty("name", c.name);
                    out.add(item);
                }
            }
            return StubServer.GSON.fromJson(out, new TypeToken<ArrayList<ParentCategoryIdItem>>() { }.getType());
        });
        s.on("GET", "api/Marketplace/subIndustries", r -> {
            r.user();
            MarketplaceData d = data(r);
            int parent = r.qInt("parentId", -1);
            JsonArray out = new JsonArray();
            for (MarketplaceData.Category c : d.categories) {
                if (c.parent == parent && parent != 0) {
                    JsonObject item = new JsonObject();
                    item.addProperty("id", c.id);
                    item.addProperty("name", c.name);
                    out.add(item);
                }
            }
            return StubServer.GSON.fromJson(out, new TypeToken<ArrayList<SubIndustryResponse>>() { }.getType());
        });
        s.on("GET", "api/Marketplace/countries", r -> places(r, COUNTRIES, "countryName", null));
        s.on("GET", "api/Marketplace/states", r -> places(r, STATES, "stateName", null));
        s.on("GET", "api/Marketplace/cities", r -> places(r, CITIES, "cityName", null));
        s.on("GET", "api/Marketplace/searchCountries", r -> places(r, COUNTRIES, "countryName", r.q("searchText")));
        s.on("GET", "api/Marketplace/searchStates", r -> places(r, STATES, "stateName", r.q("searchText")));
        s.on("GET", "api/Marketplace/searchCities", r -> places(r, CITIES, "cityName", r.q("searchText")));
        s.on("GET", "api/Marketplace/exportViews", r -> export(r, true));
        s.on("GET", "api/Marketplace/exportInterested", r -> export(r, false));

        s.on("GET", "api/Billing/checkCard", r -> {
            Store.User me = r.user();
            MarketplaceData d = data(r);
            CheckUserCardResponse reply = new CheckUserCardResponse();
            synchronized (d) {
                MarketplaceData.Card card = d.cards.get(me.id);
                reply.setIsUserHaveCard(card != null);
                reply.setIsValidCard(card != null && card.valid);
                reply.setFailTransactionCount(0);
            }
            return reply;
        });
        s.on("GET", "api/Billing/card", r -> {
            Store.User me = r.user();
            MarketplaceData d = data(r);
            synchronized (d) {
                MarketplaceData.Card card = d.cards.get(me.id);
                if (card == null) {
                    throw new StubServer.HttpError(404, "No card on file");
                }
                GetUserCardDetail reply = new GetUserCardDetail();
                reply.setId(card.id);
                reply.setUserId(me.id);
                reply.setLast4Digit(card.last4);
                reply.setExpMonth(card.expMonth);
                reply.setExpYear(card.expYear);
                reply.setCardHolderName(card.holder);
                reply.setCardType(card.brand);
                reply.setIsValid(card.valid);
                reply.setDateCreatedUtc(card.created);
                return reply;
            }
        });
        s.on("POST", "api/Billing/addCard", r -> {
            Store.User me = r.user();
            MarketplaceData.Card card = saveCard(r, me);
            return card.id;
        });
        s.on("POST", "api/Billing/updateCard", r -> {
            Store.User me = r.user();
            saveCard(r, me);
            return true;
        });
        s.on("GET", "api/Billing/list", r -> {
            Store.User me = r.user();
            MarketplaceData d = data(r);
            Date from = day(r.q("fromDate"));
            Date to = day(r.q("toDate"));
            List<JsonObject> items = new ArrayList<>();
            synchronized (d) {
                List<MarketplaceData.Transaction> all = new ArrayList<>(d.transactions);
                Collections.reverse(all);
                for (MarketplaceData.Transaction t : all) {
                    if (!t.userId.equals(me.id)) {
                        continue;
                    }
                    Date at = parse(t.date);
                    if ((from != null && at.before(from)) || (to != null && !at.before(new Date(to.getTime() + 24L * 3600 * 1000)))) {
                        continue;
                    }
                    JsonObject o = new JsonObject();
                    o.addProperty("id", t.id);
                    o.addProperty("postId", t.postId);
                    o.addProperty("postTitle", t.postTitle);
                    o.addProperty("totalAmount", t.amount);
                    o.addProperty("transactionCode", t.code);
                    o.addProperty("statusName", "Paid");
                    o.addProperty("last4Digit", t.last4);
                    o.addProperty("dateCreatedUtc", t.date);
                    o.addProperty("dateModifiedUtc", t.date);
                    o.addProperty("isRefund", false);
                    o.addProperty("refundAmount", 0);
                    o.addProperty("fullName", me.fullName());
                    o.addProperty("description", "Marketplace post");
                    items.add(o);
                }
            }
            return StubServer.GSON.fromJson(page(items, r.qInt("pageNumber", 1)), BillingListResponse.class);
        });
        s.on("GET", "api/Billing/receipt", r -> {
            Store.User me = r.user();
            MarketplaceData d = data(r);
            synchronized (d) {
                for (MarketplaceData.Transaction t : d.transactions) {
                    if (t.userId.equals(me.id) && t.code.equals(r.q("transactionCode"))) {
                        return "Receipt " + t.code + "\n" + me.fullName() + "\nMarketplace post: " + t.postTitle
                                + "\nAmount: $" + String.format(Locale.US, "%.2f", t.amount) + "\nCard ending " + t.last4 + "\nDate: " + t.date;
                    }
                }
            }
            throw new StubServer.HttpError(404, "No transaction " + r.q("transactionCode"));
        });
        s.on("GET", "api/Billing/postCost", r -> {
            r.user();
            return data(r).postCost;
        });
    }

    /** A few live posts of the seeded users, so that a started app shows a marketplace. */
    static void seed(Store store) {
        Store.User maria = store.userByEmail("maria.lopez@example.org");
        Store.User sam = store.userByEmail("sam.okafor@example.org");
        if (maria == null || sam == null) {
            return;
        }
        MarketplaceData.addLivePost(store, sam, "Bookkeeping for alumni startups", 1, 41,
                "<p>Monthly bookkeeping and tax filing for early-stage companies.</p>", "Okafor Advisory", "Austin", "Texas", "United States");
        MarketplaceData.addLivePost(store, maria, "Seed round for a food delivery app", 2, 3,
                "<p>Raising a seed round for a campus food delivery service.</p>", "CampusEats", "San Francisco", "California", "United States");
        MarketplaceData.addLivePost(store, sam, "Hiring: junior Android developer", 3, 11,
                "<p>Full-time role, remote friendly.</p>", "Okafor Labs", "Toronto", "Ontario", "Canada");
    }

    private static MarketplaceData data(Request r) {
        return r.store().part(MarketplaceData.class);
    }

    private static List<MarketplaceData.Post> newestFirst(MarketplaceData d) {
        List<MarketplaceData.Post> all = new ArrayList<>(d.posts.values());
        Collections.reverse(all);
        return all;
    }

    private static MarketplaceData.Post post(MarketplaceData d, int id) {
        MarketplaceData.Post p = d.posts.get(id);
        if (p == null || p.deleted) {
            throw new StubServer.HttpError(404, "No marketplace post " + id);
        }
        return p;
    }

    private static MarketplaceData.Post bySlug(MarketplaceData d, String slug) {
        for (MarketplaceData.Post p : d.posts.values()) {
            if (!p.deleted && p.slug.equals(slug)) {
                return p;
            }
        }
        throw new StubServer.HttpError(404, "No marketplace post " + slug);
    }

    /** The feed's filters: category (or its parent), post type names, place names, keyword. */
    private static boolean matches(MarketplaceData d, MarketplaceData.Post p, Request r) {
        JsonObject b = p.body;
        int filter = r.qInt("postId", 0);
        if (filter != 0) {
            int category = intOf(b, "categoryId");
            MarketplaceData.Category c = d.category(category);
            if (category != filter && (c == null || c.parent != filter)) {
                return false;
            }
        }
        String types = r.q("typePostName");
        if (!types.trim().isEmpty() && !anyEquals(types, typeName(d, p))) {
            return false;
        }
        JsonObject loc = location(b);
        if (!r.q("cityName").trim().isEmpty() && !anyEquals(r.q("cityName"), strOf(loc, "cityName"))) {
            return false;
        }
        if (!r.q("stateName").trim().isEmpty() && !anyEquals(r.q("stateName"), strOf(loc, "stateName"))) {
            return false;
        }
        if (!r.q("countryName").trim().isEmpty() && !anyEquals(r.q("countryName"), strOf(loc, "countryName"))) {
            return false;
        }
        String term = r.q("searchTerm").trim().toLowerCase(Locale.US);
        if (!term.isEmpty()) {
            String text = (strOf(b, "title") + " " + strOf(b, "summary") + " " + strOf(b, "keywords")).toLowerCase(Locale.US);
            return text.contains(term);
        }
        return true;
    }

    private static boolean anyEquals(String commaList, String value) {
        for (String v : commaList.split(",")) {
            if (!v.trim().isEmpty() && v.trim().equalsIgnoreCase(value.trim())) {
                return true;
            }
        }
        return false;
    }

    private static String typeName(MarketplaceData d, MarketplaceData.Post p) {
        String name = d.postTypes.get(intOf(p.body, "premiumPostTypeId"));
        return name == null ? "" : name;
    }

    private static JsonObject location(JsonObject body) {
        JsonElement locs = body.get("marketPlaceLocations");
        if (locs != null && locs.isJsonArray() && locs.getAsJsonArray().size() > 0 && locs.getAsJsonArray().get(0).isJsonObject()) {
            return locs.getAsJsonArray().get(0).getAsJsonObject();
        }
        return new JsonObject();
    }

    /** A post as the feed's ItemsItem and the detail's Item1 (the same JSON suits both). */
    private static JsonObject item(Store store, MarketplaceData d, MarketplaceData.Post p, Store.User me) {
        JsonObject b = p.body;
        JsonObject o = new JsonObject();
        o.addProperty("postId", p.postId);
        o.addProperty("id", String.valueOf(p.postId));
        o.addProperty("slugUrl", p.slug);
        o.addProperty("title", strOf(b, "title"));
        o.addProperty("summary", strOf(b, "summary"));
        o.addProperty("type", "premium");
        o.addProperty("status", p.status);
        o.addProperty("isDraft", p.status == MarketplaceData.SAVED);
        o.addProperty("isActive", p.status == MarketplaceData.LIVE);
        o.addProperty("createPostDate", p.created);
        o.addProperty("postDate", p.created);
        o.addProperty("startDateTime", p.created);
        o.addProperty("isAdsPost", false);
        o.addProperty("isAdminPost", false);
        JsonObject type = new JsonObject();
        type.addProperty("id", intOf(b, "premiumPostTypeId"));
        type.addProperty("name", typeName(d, p));
        o.add("premiumPostType", type);
        JsonObject cover = b.has("coverPhoto") && b.get("coverPhoto").isJsonObject() ? b.getAsJsonObject("coverPhoto") : null;
        if (cover != null && !strOf(cover, "url").isEmpty()) {
            JsonObject c = new JsonObject();
            c.addProperty("url", strOf(cover, "url"));
            o.add("premiumCoverPhoto", c);
            o.addProperty("postImage", strOf(cover, "url"));
        }
        JsonObject company = b.has("company") && b.get("company").isJsonObject() ? b.getAsJsonObject("company") : null;
        if (company != null && !strOf(company, "name").isEmpty()) {
            JsonObject c = new JsonObject();
            c.addProperty("name", strOf(company, "name"));
            c.addProperty("tagLine", "");
            if (company.has("logo") && company.get("logo").isJsonObject() && !strOf(company.getAsJsonObject("logo"), "url").isEmpty()) {
                JsonObject logo = new JsonObject();
                logo.addProperty("url", strOf(company.getAsJsonObject("logo"), "url"));
                c.add("logo", logo);
            }
            o.add("company", c);
        }
        JsonArray attributes = new JsonArray();
        if (b.has("attributeValueList") && b.get("attributeValueList").isJsonArray()) {
            for (JsonElement e : b.getAsJsonArray("attributeValueList")) {
                if (e.isJsonObject() && !strOf(e.getAsJsonObject(), "name").isEmpty()) {
                    JsonObject a = new JsonObject();
                    a.addProperty("name", strOf(e.getAsJsonObject(), "name"));
                    a.addProperty("value", strOf(e.getAsJsonObject(), "value"));
                    attributes.add(a);
                }
            }
        }
        o.add("feedAttributes", attributes);
        JsonArray keywords = new JsonArray();
        for (String k : strOf(b, "keywords").split(",")) {
            if (!k.trim().isEmpty()) {
                keywords.add(k.trim());
            }
        }
        o.add("keywords", keywords);
        JsonArray locations = new JsonArray();
        JsonObject loc = location(b);
        if (!strOf(loc, "formattedAddress").isEmpty()) {
            JsonObject l = new JsonObject();
            l.addProperty("location", strOf(loc, "formattedAddress"));
            locations.add(l);
        }
        o.add("jobLocations", locations);
        o.add("locations", locations.deepCopy());
        JsonArray media = new JsonArray();
        if (b.has("mediaFiles") && b.get("mediaFiles").isJsonArray()) {
            for (JsonElement e : b.getAsJsonArray("mediaFiles")) {
                if (!e.isJsonObject()) {
                    continue;
                }
                JsonObject f = e.getAsJsonObject();
                JsonObject m = new JsonObject();
                boolean external = bool(f, "isExternal");
                String mime = strOf(f, "mimeType");
                m.addProperty("mimeType", kindOf(mime, external));
                m.addProperty("mediaType", mime);
                m.addProperty("name", strOf(f, "name"));
                m.addProperty("url", strOf(f, "url"));
                m.addProperty("isExternal", external);
                media.add(m);
            }
        }
        o.add("media", media);
        Store.User owner = store.user(p.ownerId);
        JsonObject ow = new JsonObject();
        ow.addProperty("userId", p.ownerId);
        ow.addProperty("id", p.ownerId);
        ow.addProperty("name", owner == null ? "" : owner.fullName());
        ow.addProperty("profilePicUrl", owner == null ? "" : owner.photoUrl);
        ow.addProperty("placeHolder1", owner == null ? "" : owner.headline);
        ow.addProperty("slugUrl", owner == null || owner.slug == null ? "" : owner.slug);
        o.add("owner", ow);
        NetworkData net = store.part(NetworkData.class);
        o.addProperty("isFriend", !p.ownerId.equals(me.id) && "Accepted".equals(net.status(me.id, p.ownerId)));
        JsonObject mutual = new JsonObject();
        mutual.addProperty("totalCount", p.ownerId.equals(me.id) ? 0 : net.mutual(me.id, p.ownerId).size());
        o.add("mutualFriends", mutual);
        o.addProperty("isInterested", interestedBy(p, me.id));
        return o;
    }

    /** The detail page's media kinds: Image, Video, External (a link) or Document (any other upload). */
    private static String kindOf(String mime, boolean external) {
        String m = mime.toLowerCase(Locale.US);
        if (external) {
            return "External";
        } else if (m.startsWith("image")) {
            return "Image";
        } else if (m.startsWith("video")) {
            return "Video";
        }
        return "Document";
    }

    private static boolean interestedBy(MarketplaceData.Post p, String userId) {
        for (MarketplaceData.Interest in : p.interested) {
            if (in.userId.equals(userId)) {
                return true;
            }
        }
        return false;
    }

    /** The user's own posts: live (live and scheduled) or pending (saved, stopped, rejected). */
    private static JsonObject mine(Request r, Store.User me, boolean live) {
        MarketplaceData d = data(r);
        List<JsonObject> items = new ArrayList<>();
        synchronized (d) {
            for (MarketplaceData.Post p : newestFirst(d)) {
                if (p.deleted || !p.ownerId.equals(me.id)) {
                    continue;
                }
                boolean isLive = p.status == MarketplaceData.LIVE || p.status == 5;
                if (isLive == live) {
                    items.add(item(r.store(), d, p, me));
                }
            }
        }
        return page(items, r.qInt("pageNumber", 1));
    }

    private static JsonObject forEdit(Store store, MarketplaceData d, MarketplaceData.Post p) {
        JsonObject b = p.body;
        JsonObject o = new JsonObject();
        o.addProperty("id", p.postId);
        o.addProperty("slugUrl", p.slug);
        o.addProperty("title", strOf(b, "title"));
        o.addProperty("summary", strOf(b, "summary"));
        o.addProperty("keywords", strOf(b, "keywords"));
        o.addProperty("status", p.status);
        o.addProperty("isDraft", p.status == MarketplaceData.SAVED);
        o.addProperty("isActive", p.status == MarketplaceData.LIVE);
        o.addProperty("startPostRightAway", true);
        o.addProperty("startDateTime", new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH).format(parse(p.created)));
        o.addProperty("postTypeCode", "premium");
        int typeId = intOf(b, "premiumPostTypeId");
        o.addProperty("premiumPostTypeId", typeId);
        JsonObject type = new JsonObject();
        type.addProperty("id", typeId);
        type.addProperty("name", typeName(d, p));
        o.add("premiumPostType", type);
        JsonObject createdBy = new JsonObject();
        createdBy.addProperty("id", p.ownerId);
        o.add("createdByUser", createdBy);
        if (b.has("company") && b.get("company").isJsonObject()) {
            JsonObject company = b.getAsJsonObject("company").deepCopy();
            company.addProperty("tagLine", "");
            o.add("company", company);
        }
        if (b.has("coverPhoto") && b.get("coverPhoto").isJsonObject()) {
            o.add("coverPhoto", b.getAsJsonObject("coverPhoto"));
        }
        JsonArray attributes = new JsonArray();
        if (b.has("attributeValueList") && b.get("attributeValueList").isJsonArray()) {
            attributes = b.getAsJsonArray("attributeValueList");
        }
        o.add("postAttributes", attributes);
        JsonArray media = new JsonArray();
        if (b.has("mediaFiles") && b.get("mediaFiles").isJsonArray()) {
            for (JsonElement e : b.getAsJsonArray("mediaFiles")) {
                if (e.isJsonObject()) {
                    JsonObject f = e.getAsJsonObject().deepCopy();
                    if (!f.has("mimeType") || f.get("mimeType").isJsonNull()) {
                        f.addProperty("mimeType", bool(f, "isExternal") ? "External" : "Image");
                    }
                    media.add(f);
                }
            }
        }
        o.add("mediaFiles", media);
        JsonObject loc = location(b);
        JsonArray jobLocations = new JsonArray();
        if (!strOf(loc, "formattedAddress").isEmpty()) {
            JsonObject l = new JsonObject();
            l.add("address", loc);
            jobLocations.add(l);
        }
        o.add("jobLocations", jobLocations);
        JsonArray path = new JsonArray();
        MarketplaceData.Category c = d.category(intOf(b, "categoryId"));
        List<MarketplaceData.Category> chain = new ArrayList<>();
        while (c != null) {
            chain.add(c);
            c = c.parent == 0 ? null : d.category(c.parent);
        }
        for (MarketplaceData.Category k : chain) {
            JsonObject e = new JsonObject();
            e.addProperty("key", k.id);
            e.addProperty("value", k.name);
            path.add(e);
        }
        o.add("parentCategoryId", path);
        o.addProperty("categoryId", intOf(b, "categoryId"));
        return o;
    }

    private static JsonObject categoryJson(MarketplaceData d, MarketplaceData.Category c) {
        JsonObject o = new JsonObject();
        o.addProperty("id", c.id);
        o.addProperty("name", c.name);
        o.addProperty("parentID", c.parent);
        JsonArray children = new JsonArray();
        for (MarketplaceData.Category k : d.categories) {
            if (k.parent == c.id) {
                children.add(categoryJson(d, k));
            }
        }
        o.add("childItems", children);
        return o;
    }

    /** The place lookups: the server's own places and those of the posts, name as key and id as value. */
    private static List<StateListMarkteFilter> places(Request r, String[][] table, String field, String search) {
        r.user();
        MarketplaceData d = data(r);
        List<StateListMarkteFilter> out = new ArrayList<>();
        List<String> names = new ArrayList<>();
        for (String[] row : table) {
            names.add(row[0]);
        }
        synchronized (d) {
            for (MarketplaceData.Post p : d.posts.values()) {
                String name = strOf(location(p.body), field);
                if (!p.deleted && !name.isEmpty() && !names.contains(name)) {
                    names.add(name);
                }
            }
        }
        for (int i = 0; i < names.size(); i++) {
            String name = names.get(i);
            if (search != null && !name.toLowerCase(Locale.US).contains(search.toLowerCase(Locale.US))) {
                continue;
            }
            StateListMarkteFilter f = new StateListMarkteFilter();
            f.setKey(name);
            f.setValue(i < table.length ? Integer.parseInt(table[i][1]) : 1000 + i);
            out.add(f);
        }
        return out;
    }

    /**
     * True when the post id is a marketplace post. api/Analytics/viewed and interested and
     * api/Post/delete are shared with the other posts (PostsRoutes serves them): for a marketplace
     * post those handlers answer with {@link #analytics} and {@link MarketplaceData#deletePost}.
     */
    static boolean isMarketplacePost(Store store, int postId) {
        MarketplaceData d = store.part(MarketplaceData.class);
        synchronized (d) {
            return d.posts.containsKey(postId);
        }
    }

    /** Viewers (or, with viewers false, leads) of one of the user's marketplace posts, paged. */
    static AnalyticsUser analytics(Request r, boolean viewers) {
        Store.User me = r.user();
        MarketplaceData d = data(r);
        List<JsonObject> items = new ArrayList<>();
        synchronized (d) {
            MarketplaceData.Post p = ownPost(d, r.qInt("postId", 0), me);
            NetworkData net = r.store().part(NetworkData.class);
            for (String id : people(p, viewers)) {
                Store.User u = r.store().user(id);
                if (u == null) {
                    continue;
                }
                JsonObject o = new JsonObject();
                o.addProperty("userId", u.id);
                o.addProperty("firstName", u.firstName);
                o.addProperty("lastName", u.lastName);
                o.addProperty("fullName", u.fullName());
                o.addProperty("email", u.email);
                o.addProperty("profilePicUrl", u.photoUrl);
                o.addProperty("slugUrl", u.slug == null ? "" : u.slug);
                o.addProperty("friendshipStatus", net.status(me.id, u.id));
                o.addProperty("mutualFriendsCount", net.mutual(me.id, u.id).size());
                // The rows read placeHolders[0] as the class year and [1] as the school.
                JsonArray placeHolders = new JsonArray();
                placeHolders.add("");
                placeHolders.add("");
                o.add("placeHolders", placeHolders);
                items.add(o);
            }
        }
        return StubServer.GSON.fromJson(page(items, r.qInt("pageNumber", 1)), AnalyticsUser.class);
    }

    /** The CSV export data: every viewer or lead, one row each. */
    private static ExportJsonData export(Request r, boolean viewers) {
        Store.User me = r.user();
        MarketplaceData d = data(r);
        JsonArray items = new JsonArray();
        synchronized (d) {
            MarketplaceData.Post p = ownPost(d, r.qInt("postId", 0), me);
            for (String id : people(p, viewers)) {
                Store.User u = r.store().user(id);
                if (u == null) {
                    continue;
                }
                JsonObject o = new JsonObject();
                o.addProperty("firstName", u.firstName);
                o.addProperty("lastName", u.lastName);
                o.addProperty("company", "");
                o.addProperty("position", u.headline);
                o.addProperty("yearOfGraduation", "");
                o.addProperty("gender", "");
                o.addProperty("school", "");
                o.addProperty("industry", "");
                o.addProperty("country", "");
                o.addProperty("state", "");
                o.addProperty("city", "");
                o.addProperty("emailAddress", u.email);
                o.addProperty("interests", "");
                o.addProperty("date", viewers ? p.viewers.get(id) : leadDate(p, id));
                items.add(o);
            }
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("totalCount", items.size());
        reply.addProperty("currentPage", 1);
        reply.addProperty("totalPages", 1);
        reply.addProperty("pageSize", items.size());
        reply.addProperty("hasItems", items.size() > 0);
        reply.add("items", items);
        return StubServer.GSON.fromJson(reply, ExportJsonData.class);
    }

    private static String leadDate(MarketplaceData.Post p, String userId) {
        String date = "";
        for (MarketplaceData.Interest in : p.interested) {
            if (in.userId.equals(userId)) {
                date = in.date;
            }
        }
        return date;
    }

    private static List<String> people(MarketplaceData.Post p, boolean viewers) {
        List<String> ids = new ArrayList<>();
        if (viewers) {
            ids.addAll(p.viewers.keySet());
        } else {
            for (MarketplaceData.Interest in : p.interested) {
                if (!ids.contains(in.userId)) {
                    ids.add(in.userId);
                }
            }
        }
        Collections.reverse(ids);
        return ids;
    }

    private static MarketplaceData.Post ownPost(MarketplaceData d, int id, Store.User me) {
        MarketplaceData.Post p = post(d, id);
        if (!p.ownerId.equals(me.id)) {
            throw new StubServer.HttpError(403, "Not your post");
        }
        return p;
    }

    /**
     * Adds or replaces the user's card from the app's payload (a Stripe token and the card's details).
     * It is valid only with a token id and an expiry that has not passed.
     */
    private static MarketplaceData.Card saveCard(Request r, Store.User me) {
        UpdateCardPayload payload = r.json(UpdateCardPayload.class);
        if (payload == null || payload.getCard() == null) {
            throw new StubServer.HttpError(400, "No card");
        }
        JsonObject card = StubServer.GSON.toJsonTree(payload.getCard()).getAsJsonObject();
        MarketplaceData d = data(r);
        synchronized (d) {
            MarketplaceData.Card c = new MarketplaceData.Card();
            c.id = r.store().nextId();
            c.userId = me.id;
            c.last4 = strOf(card, "last4");
            c.brand = strOf(card, "brand");
            c.expMonth = intOf(card, "exp_month");
            c.expYear = intOf(card, "exp_year");
            c.holder = strOf(card, "name");
            c.created = now();
            Calendar cal = Calendar.getInstance();
            int year = cal.get(Calendar.YEAR);
            int month = cal.get(Calendar.MONTH) + 1;
            boolean notExpired = c.expYear > year || (c.expYear == year && c.expMonth >= month);
            String token = StubServer.GSON.toJsonTree(payload).getAsJsonObject().has("id")
                    ? strOf(StubServer.GSON.toJsonTree(payload).getAsJsonObject(), "id") : "";
            c.valid = !token.isEmpty() && notExpired && c.last4.length() == 4;
            d.cards.put(me.id, c);
            return c;
        }
    }

    private static JsonObject page(List<JsonObject> all, int pageNumber) {
        int pageNo = Math.max(1, pageNumber);
        int from = Math.min((pageNo - 1) * PAGE, all.size());
        int to = Math.min(from + PAGE, all.size());
        JsonArray items = new JsonArray();
        for (JsonObject o : all.subList(from, to)) {
            items.add(o);
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("totalCount", all.size());
        reply.addProperty("currentPage", pageNo);
        reply.addProperty("pageSize", PAGE);
        reply.addProperty("totalPages", (all.size() + PAGE - 1) / PAGE);
        reply.addProperty("hasItems", items.size() > 0);
        reply.add("items", items);
        return reply;
    }

    static String now() {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(new Date());
    }

    private static Date parse(String utc) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            return f.parse(utc);
        } catch (ParseException e) {
            return new Date(0);
        }
    }

    /** A "MM/dd/yyyy" day of the billing filter (start of that day, device zone), or null. */
    private static Date day(String value) {
        if (value == null || value.trim().isEmpty()) {
            return null;
        }
        try {
            return new SimpleDateFormat("MM/dd/yyyy", Locale.ENGLISH).parse(value.trim());
        } catch (ParseException e) {
            return null;
        }
    }

    private static String slugOf(String title) {
        String slug = title.toLowerCase(Locale.US).replaceAll("[^a-z0-9]+", "-").replaceAll("(^-|-$)", "");
        return slug.isEmpty() ? "market-post" : slug;
    }

    static String strOf(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() || !e.isJsonPrimitive() ? "" : e.getAsString();
    }

    static int intOf(JsonObject o, String key) {
        try {
            return Integer.parseInt(strOf(o, key).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static boolean bool(JsonObject o, String key) {
        return "true".equalsIgnoreCase(strOf(o, key));
    }
}
