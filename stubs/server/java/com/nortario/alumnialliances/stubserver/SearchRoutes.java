package com.nortario.alumnialliances.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.nortario.alumnialliances.Retrofit.pojoClasses.AlumniDirectoryPojo.AlumniDirectoryPojo;
import com.nortario.alumnialliances.Retrofit.pojoClasses.AlumniDirectoryPojo.BusinessDirectoryPojo;
import com.nortario.alumnialliances.Retrofit.pojoClasses.AlumniDirectoryPojo.CompanyDirectoryPojo;
import com.nortario.alumnialliances.Retrofit.pojoClasses.AlumniDirectoryPojo.EventDirectoryPojo;
import com.nortario.alumnialliances.Retrofit.pojoClasses.CityPojo.CityItem;
import com.nortario.alumnialliances.Retrofit.pojoClasses.CountryItem;
import com.nortario.alumnialliances.Retrofit.pojoClasses.EducationsPojo;
import com.nortario.alumnialliances.Retrofit.pojoClasses.JobOpeningsSearchPojo.JobOpeningsSearch;
import com.nortario.alumnialliances.Retrofit.pojoClasses.Newsfeed.Item;
import com.nortario.alumnialliances.Retrofit.pojoClasses.SearchAlumni.SearchAlumni;
import com.nortario.alumnialliances.Retrofit.pojoClasses.SearchBusinessEstatePojo.BusinessEstateSearch;
import com.nortario.alumnialliances.Retrofit.pojoClasses.SearchBusinessLeadPojo.Businesslead;
import com.nortario.alumnialliances.Retrofit.pojoClasses.SearchFundRaisingPojo.FundRaising;
import com.nortario.alumnialliances.Retrofit.pojoClasses.SearchInvestmentPojo.Investment;
import com.nortario.alumnialliances.Retrofit.pojoClasses.SearchJobSeekerPojo.JobSeekerSearch;
import com.nortario.alumnialliances.Retrofit.pojoClasses.SerachEvent.SearchEvent;
import com.nortario.alumnialliances.Retrofit.pojoClasses.StateItems.StateItemsPojo;
import com.nortario.alumnialliances.Retrofit.pojoClasses.signUp.SaveContactPojo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Handlers of the search part (api/Search/...): the directories' type-ahead, the eight full search
 * lists with their filter endpoints, and the country/state/city lookups the filter forms use. They
 * search the server's real data: the registered users (and the work, education, address and
 * interests they entered), the posts and the events (read from the same source as the
 * recommendation lists). A filter narrows by each field it is given; an empty field does not narrow.
 */
final class SearchRoutes {
    private SearchRoutes() {
    }

    /** How many rows a directory's type-ahead shows. */
    static final int DIRECTORY_ROWS = 5;
    /** Page size of the full search lists. */
    static final int PAGE = 10;

    /** The lookups' places: {id, name, parent id} (a state's parent is a country, a city's a state). */
    static final String[][] COUNTRIES = {{"1", "United States", "US"}, {"2", "Canada", "CA"}, {"3", "United Kingdom", "GB"},
            {"4", "India", "IN"}, {"5", "Singapore", "SG"}, {"6", "Hong Kong", "HK"}};
    static final String[][] STATES = {{"1", "California", "1"}, {"2", "New York", "1"}, {"3", "Massachusetts", "1"},
            {"4", "Texas", "1"}, {"5", "Washington", "1"}, {"6", "Ontario", "2"}, {"7", "British Columbia", "2"},
            {"8", "England", "3"}, {"9", "Maharashtra", "4"}, {"10", "Karnataka", "4"}};
    static final String[][] CITIES = {{"1", "Santa Barbara", "1"}, {"2", "Los Angeles", "1"}, {"3", "San Francisco", "1"},
            {"4", "New York", "2"}, {"5", "Boston", "3"}, {"6", "Austin", "4"}, {"7", "Seattle", "5"}, {"8", "Toronto", "6"},
            {"9", "Vancouver", "7"}, {"10", "London", "8"}, {"11", "Mumbai", "9"}, {"12", "Bengaluru", "10"},
            {"13", "Singapore", "0"}, {"14", "Hong Kong", "0"}};
    /** The state codes post locations use ("Boston, MA, USA"). */
    static final String[][] STATE_CODES = {{"California", "CA"}, {"New York", "NY"}, {"Massachusetts", "MA"},
            {"Texas", "TX"}, {"Washington", "WA"}, {"Ontario", "ON"}, {"British Columbia", "BC"}};

    static void register(StubServer s) {
        // ------------------------------------------------------------ directories (type-ahead)
        s.on("GET", "api/Search/directory/alumni", r -> {
            Store.User me = r.user();
            String q = r.q("searchText").trim();
            List<JsonObject> rows = new ArrayList<>();
            if (!q.isEmpty()) {
                for (Store.User u : r.store().users.values()) {
                    if (u.id.equals(me.id) || !u.signUpCompleted) {
                        continue;
                    }
                    String matched = firstMatch(q, u.fullName(), u.email, u.headline, company(u), position(u));
                    if (matched != null) {
                        JsonObject o = new JsonObject();
                        o.addProperty("userId", u.id);
                        o.addProperty("fullName", u.fullName());
                        o.addProperty("photoUrl", u.photoUrl);
                        o.addProperty("slugUrl", u.slug);
                        o.addProperty("matched", matched);
                        rows.add(o);
                    }
                }
            }
            return StubServer.GSON.fromJson(directory("alumniUsers", rows), AlumniDirectoryPojo.class);
        });
        s.on("GET", "api/Search/directory/business", r -> {
            r.user();
            String q = r.q("searchText").trim();
            String type = r.q("type");
            List<JsonObject> rows = new ArrayList<>();
            if (!q.isEmpty()) {
                for (RecommendationData.Post p : livePosts(r.store(), type)) {
                    String matched = firstMatch(q, p.title, p.summary, p.company, p.industry, p.location);
                    if (matched != null) {
                        JsonObject o = new JsonObject();
                        o.addProperty("title", p.title);
                        o.addProperty("companyName", p.company);
                        o.addProperty("industryNames", p.industry);
                        o.addProperty("matched", matched);
                        o.addProperty("slugUrl", "post-" + p.postId);
                        rows.add(o);
                    }
                }
            }
            return StubServer.GSON.fromJson(directory("posts", rows), BusinessDirectoryPojo.class);
        });
        s.on("GET", "api/Search/directory/companies", r -> {
            r.user();
            String q = r.q("searchText").trim().toLowerCase();
            List<JsonObject> rows = new ArrayList<>();
            if (!q.isEmpty()) {
                for (String name : companies(r.store())) {
                    if (name.toLowerCase().contains(q)) {
                        JsonObject o = new JsonObject();
                        // the id is the name: the alumni search takes it as a company name
                        o.addProperty("id", name);
                        o.addProperty("name", name);
                        rows.add(o);
                    }
                }
            }
            return StubServer.GSON.fromJson(directory("companies", rows), CompanyDirectoryPojo.class);
        });
        s.on("GET", "api/Search/directory/events", r -> {
            r.user();
            String q = r.q("searchText").trim();
            List<JsonObject> rows = new ArrayList<>();
            if (!q.isEmpty()) {
                for (RecommendationData.Event e : RecommendationRoutes.events(r.store())) {
                    String matched = firstMatch(q, e.title, e.description, e.address);
                    if (matched != null) {
                        String[] place = place(e.address);
                        JsonObject o = new JsonObject();
                        o.addProperty("title", e.title);
                        o.addProperty("cityName", place[0]);
                        o.addProperty("stateName", place[1]);
                        o.addProperty("countryName", place[2]);
                        o.addProperty("matched", matched);
                        o.addProperty("slugUrl", "event-" + e.id);
                        rows.add(o);
                    }
                }
            }
            return StubServer.GSON.fromJson(directory("events", rows), EventDirectoryPojo.class);
        });

        // ------------------------------------------------------------ alumni
        s.on("GET", "api/Search/alumni", r -> {
            Store.User me = r.user();
            List<JsonObject> rows = new ArrayList<>();
            for (Store.User u : r.store().users.values()) {
                if (!u.id.equals(me.id) && u.signUpCompleted) {
                    rows.add(alumnusJson(r.store(), me, u));
                }
            }
            return reply(rows, r.qInt("pageNumber", 1), SearchAlumni.class);
        });
        s.on("GET", "api/Search/alumniFilter", r -> {
            Store.User me = r.user();
            Store store = r.store();
            List<JsonObject> rows = new ArrayList<>();
            for (Store.User u : store.users.values()) {
                if (u.id.equals(me.id) || !u.signUpCompleted) {
                    continue;
                }
                if (!blank(r.q("searchTerm")) && firstMatch(r.q("searchTerm"), u.fullName(), u.email, u.headline, company(u), position(u)) == null) {
                    continue;
                }
                if (!blank(r.q("firstName")) && !contains(u.firstName, r.q("firstName"))) {
                    continue;
                }
                if (!blank(r.q("lastName")) && !contains(u.lastName, r.q("lastName"))) {
                    continue;
                }
                if (!blank(r.q("graduationFromYear")) || !blank(r.q("graduationToYear"))) {
                    int from = r.qInt("graduationFromYear", Integer.MIN_VALUE);
                    int to = r.qInt("graduationToYear", Integer.MAX_VALUE);
                    boolean any = false;
                    for (EducationsPojo e : educations(u)) {
                        any |= e.getYear() >= from && e.getYear() <= to;
                    }
                    if (!any) {
                        continue;
                    }
                }
                if (r.qBool("lookingToMentor") && !hasPost(store, u, "mentor")) {
                    continue;
                }
                if (!blank(r.q("currentPosition")) && !anyEquals(split(r.q("currentPosition")), position(u))) {
                    continue;
                }
                if (!blank(r.q("companyNames")) && !companyMatches(store, split(r.q("companyNames")), company(u))) {
                    continue;
                }
                if (!blank(r.q("schoolIds"))) {
                    boolean any = false;
                    for (EducationsPojo e : educations(u)) {
                        any |= split(r.q("schoolIds")).contains(String.valueOf(e.getSchoolId()));
                    }
                    if (!any) {
                        continue;
                    }
                }
                if (!blank(r.q("interestIds"))) {
                    boolean any = false;
                    for (Integer i : u.interests) {
                        any |= split(r.q("interestIds")).contains(String.valueOf(i));
                    }
                    if (!any) {
                        continue;
                    }
                }
                if (!blank(r.q("industryIds")) && !split(r.q("industryIds")).contains(contact(u) == null ? "" : String.valueOf(contact(u).getIndustryId()))) {
                    continue;
                }
                if (!placeMatches(r, userPlace(u))) {
                    continue;
                }
                rows.add(alumnusJson(store, me, u));
            }
            return reply(rows, r.qInt("pageNumber", 1), SearchAlumni.class);
        });

        // ------------------------------------------------------------ events
        s.on("GET", "api/Search/events", r -> {
            Store.User me = r.user();
            List<JsonObject> rows = new ArrayList<>();
            for (RecommendationData.Event e : RecommendationRoutes.events(r.store())) {
                rows.add(eventJson(r.store(), me, e));
            }
            return reply(rows, r.qInt("pageNumber", 1), SearchEvent.class);
        });
        s.on("GET", "api/Search/eventsFilter", r -> {
            Store.User me = r.user();
            List<JsonObject> rows = new ArrayList<>();
            for (RecommendationData.Event e : RecommendationRoutes.events(r.store())) {
                if (!blank(r.q("searchTerm")) && firstMatch(r.q("searchTerm"), e.title, e.description, e.address) == null) {
                    continue;
                }
                if (!blank(r.q("title")) && !contains(e.title, r.q("title"))) {
                    continue;
                }
                // events carry no industries or schools: a filter on them finds none
                if (!blank(r.q("industryIds")) || !blank(r.q("schoolIds"))) {
                    continue;
                }
                if (r.qBool("virtualEvent") && !e.virtual) {
                    continue;
                }
                String day = e.start == null ? "" : e.start.substring(0, Math.min(10, e.start.length()));
                if (!blank(r.q("dateOfRegistrationFrom")) && day.compareTo(r.q("dateOfRegistrationFrom").trim()) < 0) {
                    continue;
                }
                if (!blank(r.q("dateOfRegistrationTo")) && day.compareTo(r.q("dateOfRegistrationTo").trim()) > 0) {
                    continue;
                }
                if (!placeMatches(r, e.address)) {
                    continue;
                }
                rows.add(eventJson(r.store(), me, e));
            }
            return reply(rows, r.qInt("pageNumber", 1), SearchEvent.class);
        });

        // ------------------------------------------------------------ post lists
        postList(s, "api/Search/businessPosts", "business", Businesslead.class);
        postList(s, "api/Search/fundRaisingPosts", "crowdfund", FundRaising.class);
        postList(s, "api/Search/investmentPosts", "investment", Investment.class);
        postList(s, "api/Search/jobSeekerPosts", "job", JobSeekerSearch.class);
        postFilter(s, "api/Search/jobOpeningPostsFilter", "recruitment", JobOpeningsSearch.class);
        postFilter(s, "api/Search/businessPromotionPostsFilter", "advertisment", BusinessEstateSearch.class);

        // ------------------------------------------------------------ lookups of the filter forms
        s.on("GET", "api/Lookup/countries", r -> {
            List<CountryItem> list = new ArrayList<>();
            for (String[] c : COUNTRIES) {
                CountryItem item = new CountryItem();
                item.setId(Integer.parseInt(c[0]));
                item.setName(c[1]);
                item.setTwoLetterIsoCode(c[2]);
                list.add(item);
            }
            return list;
        });
        s.on("GET", "api/Lookup/states", r -> StubServer.GSON.fromJson(places(STATES, r.q("searchText"), r.qBool("exact")), StateItemsPojo.class));
        s.on("GET", "api/Lookup/cities", r -> StubServer.GSON.fromJson(places(CITIES, r.q("searchText"), r.qBool("exact")), CityItem.class));
    }

    /** The plain list of a post type and its filter endpoint ("...Filter"). */
    private static void postList(StubServer s, String path, final String defaultType, final Class<?> replyType) {
        s.on("GET", path, r -> {
            Store.User me = r.user();
            String type = blank(r.q("postType")) ? defaultType : r.q("postType");
            List<JsonObject> rows = new ArrayList<>();
            Map<Integer, Item> stored = storedPosts(r.store());
            for (RecommendationData.Post p : livePosts(r.store(), type)) {
                rows.add(postJson(r.store(), me, p, stored.get(p.postId)));
            }
            return reply(rows, r.qInt("pageNumber", 1), replyType);
        });
        postFilter(s, path + "Filter", defaultType, replyType);
    }

    /** A post type's filter endpoint: the posts of the type that every given field matches. */
    private static void postFilter(StubServer s, String path, final String defaultType, final Class<?> replyType) {
        s.on("GET", path, r -> {
            Store.User me = r.user();
            Store store = r.store();
            String type = blank(r.q("postTypeCode")) ? defaultType : r.q("postTypeCode");
            List<JsonObject> rows = new ArrayList<>();
            Map<Integer, Item> stored = storedPosts(store);
            for (RecommendationData.Post p : livePosts(store, type)) {
                Store.User owner = store.user(p.ownerId);
                if (!blank(r.q("searchTerm")) && firstMatch(r.q("searchTerm"), p.title, p.summary, p.company, p.industry, p.location,
                        owner == null ? "" : owner.fullName()) == null) {
                    continue;
                }
                if (!blank(r.q("keywords"))) {
                    boolean any = false;
                    for (String k : split(r.q("keywords"))) {
                        any |= contains(p.title, k) || contains(p.summary, k);
                    }
                    if (!any) {
                        continue;
                    }
                }
                if (!blank(r.q("companyName")) && !contains(p.company, r.q("companyName"))) {
                    continue;
                }
                if (!blank(r.q("companyNames")) && !anyContains(split(r.q("companyNames")), p.company)) {
                    continue;
                }
                if (!blank(r.q("firstName")) && (owner == null || !contains(owner.firstName, r.q("firstName")))) {
                    continue;
                }
                if (!blank(r.q("lastName")) && (owner == null || !contains(owner.lastName, r.q("lastName")))) {
                    continue;
                }
                if (!blank(r.q("industryIds")) && !split(r.q("industryIds")).contains(industryId(p.industry))) {
                    continue;
                }
                if (!blank(r.q("positionTypes")) && !anyContains(split(r.q("positionTypes")), p.jobType + " " + p.designation)) {
                    continue;
                }
                if (!blank(r.q("jobEngagements")) && !anyContains(split(r.q("jobEngagements")), p.jobType)) {
                    continue;
                }
                if (!blank(r.q("yearsExperience")) && p.experience < r.qInt("yearsExperience", 0)) {
                    continue;
                }
                if ("true".equalsIgnoreCase(r.q("remoteWork")) && !contains(p.summary + " " + p.location, "remote")) {
                    continue;
                }
                if (!placeMatches(r, p.location)) {
                    continue;
                }
                rows.add(postJson(store, me, p, stored.get(p.postId)));
            }
            return reply(rows, r.qInt("pageNumber", 1), replyType);
        });
    }

    // ---------------------------------------------------------------- replies

    private static JsonObject directory(String key, List<JsonObject> rows) {
        JsonArray list = new JsonArray();
        for (int i = 0; i < rows.size() && i < DIRECTORY_ROWS; i++) {
            list.add(rows.get(i));
        }
        JsonObject o = new JsonObject();
        o.add(key, list);
        o.addProperty("haveNoData", rows.isEmpty());
        // the full search shows every match (and its filters), so it is offered whenever there are any
        o.addProperty("allowSeeMore", !rows.isEmpty());
        return o;
    }

    private static Object reply(List<JsonObject> rows, int pageNumber, Class<?> type) {
        return StubServer.GSON.fromJson(RecommendationRoutes.page(rows, pageNumber, PAGE), type);
    }

    private static JsonObject alumnusJson(Store store, Store.User me, Store.User u) {
        NetworkData network = store.part(NetworkData.class);
        JsonObject o = new JsonObject();
        o.addProperty("userId", u.id);
        o.addProperty("firstName", u.firstName);
        o.addProperty("lastName", u.lastName);
        o.addProperty("fullName", u.fullName());
        o.addProperty("photoUrl", u.photoUrl);
        o.addProperty("slugUrl", u.slug);
        String experience = blank(position(u)) ? company(u) : blank(company(u)) ? position(u) : position(u) + " at " + company(u);
        o.addProperty("experience", blank(experience) ? u.headline : experience);
        StringBuilder schools = new StringBuilder();
        String year = "";
        for (EducationsPojo e : educations(u)) {
            if (schools.length() > 0) {
                schools.append(", ");
            }
            schools.append(e.getSchoolName() == null ? "" : e.getSchoolName());
            year = e.getYear() > 0 ? String.valueOf(e.getYear()) : year;
        }
        o.addProperty("education", schools.toString());
        o.addProperty("graduationYear", year);
        o.addProperty("interest", "");
        o.addProperty("isFollowing", network.isFollowing(me.id, u.id));
        o.addProperty("friendshipStatus", network.status(me.id, u.id));
        o.addProperty("friendShipRequestUserId", network.requestSender(me.id, u.id));
        o.addProperty("isRockstarProfile", true);
        o.addProperty("isSudentprofile", false);
        return o;
    }

    private static JsonObject eventJson(Store store, Store.User me, RecommendationData.Event e) {
        Store.User owner = store.user(e.ownerId);
        JsonObject o = new JsonObject();
        o.addProperty("id", e.id);
        o.addProperty("title", e.title);
        o.addProperty("description", e.description);
        o.addProperty("slugUrl", "event-" + e.id);
        o.addProperty("startDateTime", e.start);
        o.addProperty("endDateTime", e.end);
        o.addProperty("timeZone", "");
        o.addProperty("isVirtual", e.virtual);
        o.addProperty("isActive", true);
        o.addProperty("isEventExpired", false);
        o.addProperty("createdUserId", owner == null ? "" : owner.id);
        o.addProperty("eventAttendingCount", e.attendees.size());
        o.addProperty("userRSVPFlag", e.attendees.contains(me.id));
        JsonObject media = new JsonObject();
        media.addProperty("url", "");
        o.add("media", media);
        JsonObject address = new JsonObject();
        address.addProperty("formattedAddress", e.address);
        o.add("address", address);
        JsonObject type = new JsonObject();
        type.addProperty("type", e.virtual ? "Virtual" : "In person");
        o.add("eventType", type);
        o.add("schools", new JsonArray());
        o.add("industries", new JsonArray());
        return o;
    }

    /** One post in the shape the six search post items share. */
    private static JsonObject postJson(Store store, Store.User me, RecommendationData.Post p, Item item) {
        Store.User owner = store.user(p.ownerId);
        NetworkData network = store.part(NetworkData.class);
        JsonObject o = new JsonObject();
        o.addProperty("postId", p.postId);
        o.addProperty("id", String.valueOf(p.postId));
        o.addProperty("type", p.type);
        o.addProperty("title", p.title);
        o.addProperty("summary", p.summary);
        o.addProperty("slugUrl", "post-" + p.postId);
        o.addProperty("postUrl", "post-" + p.postId);
        o.addProperty("postImage", "");
        o.addProperty("profileUrl", owner == null ? "" : owner.photoUrl);
        String date = item != null && item.getCreatePostDate() != null ? item.getCreatePostDate() : DashboardData.now();
        o.addProperty("postDate", date);
        o.addProperty("createPostDate", date);
        o.addProperty("likeCount", p.likes.size());
        o.addProperty("commentCount", p.comments.size());
        o.addProperty("shareCount", p.shareCount);
        o.addProperty("isLike", p.likes.contains(me.id));
        o.addProperty("isSave", p.saves.contains(me.id));
        o.addProperty("isInterested", p.interested.contains(me.id));
        o.addProperty("isFlaggedByMe", store.part(RecommendationData.class).isFlaggedBy(me.id, p.postId));
        o.addProperty("isAdminPost", p.adminPost);
        o.addProperty("isActive", true);
        JsonObject ow = new JsonObject();
        if (owner != null) {
            ow.addProperty("userId", owner.id);
            ow.addProperty("id", owner.id);
            ow.addProperty("name", owner.fullName());
            ow.addProperty("profilePicUrl", owner.photoUrl);
            ow.addProperty("slugUrl", owner.slug);
            ow.addProperty("placeHolder1", owner.headline);
            ow.addProperty("friendshipStatus", network.status(me.id, owner.id));
        }
        ow.addProperty("postId", p.postId);
        ow.addProperty("placeHolder2", "");
        ow.addProperty("commentDate", "");
        o.add("owner", ow);
        JsonObject company = new JsonObject();
        company.addProperty("name", p.company);
        for (String k : new String[]{"tagLine", "type", "country"}) {
            company.addProperty(k, "");
        }
        JsonObject logo = new JsonObject();
        logo.addProperty("url", "");
        company.add("logo", logo);
        // a post stored without a company (a person's own fundraiser) is sent without one
        if (item == null || item.getCompany() != null) {
            o.add("company", company);
        }
        JsonObject contact = new JsonObject();
        for (String k : new String[]{"phone", "website", "facebookUrl", "linkedInUrl", "twitterHandle", "youTubeUrl", "instagramHandle"}) {
            contact.addProperty(k, "");
        }
        contact.addProperty("email", owner == null ? "" : owner.email);
        o.add("contact", contact);
        JsonObject job = new JsonObject();
        job.addProperty("designation", p.designation);
        job.addProperty("jobTypeName", p.jobType);
        job.addProperty("experience", p.experience);
        job.addProperty("minSalary", p.minSalary);
        job.addProperty("maxSalary", p.maxSalary);
        o.add("jobDetails", job);
        JsonObject fund = new JsonObject();
        fund.addProperty("goal", p.goal);
        fund.addProperty("amountRaised", p.amountRaised);
        fund.addProperty("minOffering", 0);
        fund.addProperty("maxOffering", p.goal);
        o.add("crowdfundAmountDetails", fund);
        JsonArray locations = new JsonArray();
        JsonObject l = new JsonObject();
        l.addProperty("location", blank(p.location) ? "" : p.location);
        locations.add(l);
        o.add("locations", locations);
        o.add("jobLocations", locations.deepCopy());
        JsonArray industries = new JsonArray();
        if (!blank(p.industry)) {
            JsonObject i = new JsonObject();
            i.addProperty("name", p.industry);
            industries.add(i);
        }
        o.add("industries", industries);
        if (item != null && item.getMedia() != null && !item.getMedia().isEmpty()) {
            o.add("media", StubServer.GSON.toJsonTree(item.getMedia()));
        }
        if (item != null && item.getFeedAttributes() != null && !item.getFeedAttributes().isEmpty()) {
            o.add("feedAttributes", StubServer.GSON.toJsonTree(item.getFeedAttributes()));
        }
        for (String list : new String[]{"keywords", "comments", "likedUsers", "savedUsers", "viewedUsers",
                "interestedUsers", "abusivePost", "feedTeamMember", "feedDetailEntry"}) {
            o.add(list, new JsonArray());
        }
        return o;
    }

    /** The lookup page of places whose name starts with the text (or equals it when exact). */
    private static JsonObject places(String[][] table, String text, boolean exact) {
        List<JsonObject> rows = new ArrayList<>();
        String t = text.trim().toLowerCase();
        for (String[] p : table) {
            String n = p[1].toLowerCase();
            if (exact ? n.equals(t) : n.startsWith(t)) {
                JsonObject o = new JsonObject();
                o.addProperty("id", Integer.parseInt(p[0]));
                o.addProperty("name", p[1]);
                rows.add(o);
            }
        }
        return RecommendationRoutes.page(rows, 1, Math.max(1, rows.size()));
    }

    // ---------------------------------------------------------------- data

    /** The posts as stored (the app's Newsfeed.Item), by post id: their dates and media. */
    private static Map<Integer, Item> storedPosts(Store store) {
        Map<Integer, Item> items = new HashMap<>();
        for (Item item : DashboardRoutes.allPosts(store)) {
            items.put(item.getPostId(), item);
        }
        return items;
    }

    static List<RecommendationData.Post> livePosts(Store store, String type) {
        List<RecommendationData.Post> out = new ArrayList<>();
        List<RecommendationData.Post> posts = RecommendationRoutes.posts(store);
        for (int i = posts.size() - 1; i >= 0; i--) {
            RecommendationData.Post p = posts.get(i);
            if (!p.deleted && type.equalsIgnoreCase(p.type) && store.user(p.ownerId) != null) {
                out.add(p);
            }
        }
        return out;
    }

    private static boolean hasPost(Store store, Store.User u, String type) {
        for (RecommendationData.Post p : livePosts(store, type)) {
            if (u.id.equals(p.ownerId)) {
                return true;
            }
        }
        return false;
    }

    /** The companies the data names: users' current companies and the posts' companies. */
    private static Set<String> companies(Store store) {
        Set<String> names = new LinkedHashSet<>();
        for (Store.User u : store.users.values()) {
            if (!blank(company(u))) {
                names.add(company(u));
            }
        }
        for (RecommendationData.Post p : RecommendationRoutes.posts(store)) {
            if (!p.deleted && !blank(p.company)) {
                names.add(p.company);
            }
        }
        return names;
    }

    /**
     * The alumni filter's company tokens: a company name (from the company directory) or the id the
     * companies lookup gave (its position in the full lookup list: the fixed names, then the users').
     */
    private static boolean companyMatches(Store store, List<String> tokens, String company) {
        if (blank(company)) {
            return false;
        }
        List<String> lookup = new ArrayList<>(Arrays.asList(LoginRoutes.COMPANIES));
        for (Store.User u : store.users.values()) {
            if (!blank(company(u)) && !lookup.contains(company(u))) {
                lookup.add(company(u));
            }
        }
        for (String t : tokens) {
            if (t.equalsIgnoreCase(company)) {
                return true;
            }
            try {
                int i = Integer.parseInt(t);
                if (i >= 1 && i <= lookup.size() && lookup.get(i - 1).equalsIgnoreCase(company)) {
                    return true;
                }
            } catch (NumberFormatException e) {
                // a name that is not this company
            }
        }
        return false;
    }

    private static SaveContactPojo contact(Store.User u) {
        Object c = u.extra.get("contact");
        return c instanceof SaveContactPojo ? (SaveContactPojo) c : null;
    }

    private static String company(Store.User u) {
        SaveContactPojo c = contact(u);
        return c == null || c.getCurrentCompany() == null ? "" : c.getCurrentCompany();
    }

    private static String position(Store.User u) {
        SaveContactPojo c = contact(u);
        return c == null || c.getCurrentPosition() == null ? "" : c.getCurrentPosition();
    }

    @SuppressWarnings("unchecked")
    private static List<EducationsPojo> educations(Store.User u) {
        Object e = u.extra.get("educations");
        List<EducationsPojo> out = new ArrayList<>();
        if (e instanceof List) {
            for (Object o : (List<Object>) e) {
                if (o instanceof EducationsPojo) {
                    out.add((EducationsPojo) o);
                }
            }
        }
        return out;
    }

    /** The user's address as one text ("city, state, country"), from the contact step. */
    private static String userPlace(Store.User u) {
        SaveContactPojo c = contact(u);
        if (c == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder(c.getCity() == null ? "" : c.getCity());
        if (c.getAddress() != null) {
            sb.append(", ").append(c.getAddress().getCityName()).append(", ").append(c.getAddress().getStateName())
                    .append(", ").append(c.getAddress().getCountryName()).append(", ").append(c.getAddress().getCountryCode());
        }
        return sb.toString();
    }

    /** {city, state, country} names found in a location text. */
    private static String[] place(String text) {
        String[] out = {"", "", ""};
        for (String[] c : CITIES) {
            if (contains(text, c[1])) {
                out[0] = c[1];
            }
        }
        for (String[] s : STATES) {
            if (placeNamed(text, s[1])) {
                out[1] = s[1];
            }
        }
        for (String[] c : COUNTRIES) {
            if (contains(text, c[1]) || (c[2].equals("US") && (contains(text, "USA") || !out[1].isEmpty()))) {
                out[2] = c[1];
            }
        }
        return out;
    }

    /** A state named in full or by its code as a whole word ("Boston, MA, USA"). */
    private static boolean placeNamed(String text, String state) {
        if (contains(text, state)) {
            return true;
        }
        for (String[] sc : STATE_CODES) {
            if (sc[0].equals(state) && (", " + text + ",").contains(", " + sc[1] + ",")) {
                return true;
            }
        }
        return false;
    }

    /** The request's country/state/city ids against a location text; each given list must match. */
    private static boolean placeMatches(Request r, String location) {
        return idsNamed(r.q("countryIds"), COUNTRIES, location) && idsNamed(r.q("stateIds"), STATES, location)
                && idsNamed(r.q("cityIds"), CITIES, location);
    }

    private static boolean idsNamed(String ids, String[][] table, String location) {
        if (blank(ids)) {
            return true;
        }
        for (String id : split(ids)) {
            for (String[] p : table) {
                if (p[0].equals(id) && (placeNamed(location, p[1]) || (table == COUNTRIES && p[2].equals("US") && contains(location, "USA")))) {
                    return true;
                }
            }
        }
        return false;
    }

    private static String industryId(String name) {
        for (int i = 0; i < LoginRoutes.INDUSTRIES.length; i++) {
            if (LoginRoutes.INDUSTRIES[i][1].equalsIgnoreCase(name) || LoginRoutes.INDUSTRIES[i][0].equalsIgnoreCase(name)) {
                return String.valueOf(i + 1);
            }
        }
        return "";
    }

    /** The first of the values that contains the query (any case), or null. */
    private static String firstMatch(String q, String... values) {
        for (String v : values) {
            if (contains(v, q)) {
                return v;
            }
        }
        return null;
    }

    private static boolean contains(String value, String q) {
        return value != null && !blank(q) && value.toLowerCase().contains(q.trim().toLowerCase());
    }

    private static boolean anyContains(List<String> tokens, String value) {
        for (String t : tokens) {
            if (contains(value, t)) {
                return true;
            }
        }
        return false;
    }

    private static boolean anyEquals(List<String> tokens, String value) {
        for (String t : tokens) {
            if (t.equalsIgnoreCase(value)) {
                return true;
            }
        }
        return false;
    }

    private static List<String> split(String s) {
        List<String> out = new ArrayList<>();
        for (String t : s.split(",")) {
            if (!t.trim().isEmpty()) {
                out.add(t.trim());
            }
        }
        return out;
    }

    private static boolean blank(String s) {
        return s == null || s.trim().isEmpty() || "null".equals(s.trim());
    }
}
