package com.nortario.alumnialliances.stubserver;

import com.google.gson.JsonObject;
import com.nortario.alumnialliances.Retrofit.pojoClasses.NearByArrayPAyload.NearbyArray;
import com.nortario.alumnialliances.Retrofit.pojoClasses.NearByLocationPojo.ItemsItem;
import com.nortario.alumnialliances.Retrofit.pojoClasses.Newsfeed.Item;
import com.nortario.alumnialliances.Retrofit.pojoClasses.Newsfeed.ReportPost;
import com.nortario.alumnialliances.Retrofit.pojoClasses.NotificationPojo.Notification;
import com.nortario.alumnialliances.Retrofit.pojoClasses.NotificationPojo.NotificationsItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Handlers of the dashboard part: the home feed (api/Post/feed, every user's timeline newest first,
 * filtered by interest type), the post reactions like, save, interest and report (each changes what
 * later feed pages, the owner's notifications and the profile's saved/interested lists show),
 * notifications (list, badge count, mark read) and the nearby alumni (location upload, list by
 * distance, list by ids). Served by other parts for the same screens: api/Profile/profile (getProfile)
 * and api/Profile/business (the ads BaseActivity preloads) by ProfileRoutes; api/Post/share and
 * api/Post/delete by PostsRoutes (they count shares in DashboardData and unlist deleted posts from the
 * timelines this feed reads). Data: {@link DashboardData}.
 */
final class DashboardRoutes {
    private static final int PAGE = 10;
    /** Post type -> the interest filter id of DashboardFilter (1..9; 9 covers every other type). */
    private static final String[] FILTER_TYPES = {"", "investment", "crowdfund", "job", "recruitment",
            "advertisment", "business", "mentorship", "mentor"};
    /** How far (miles) the nearby list reaches. */
    private static final double NEARBY_MILES = 50;

    private DashboardRoutes() {
    }

    static void register(StubServer s) {
        s.on("GET", "api/Post/feed", r -> {
            Store.User me = r.user();
            Set<Integer> filter = filterIds(r.q("interests"));
            List<Item> all = new ArrayList<>();
            for (Item item : allPosts(r.store())) {
                if (filter.contains(filterId(item.getType()))) {
                    all.add(forViewer(r.store(), item, me));
                }
            }
            return page(all, r.qInt("pageNumber", 1));
        });
        s.on("POST", "api/Post/like", r -> {
            Store.User me = r.user();
            Item post = post(r.store(), r.qInt("postId", 0));
            DashboardData d = data(r);
            synchronized (d) {
                Set<String> likes = DashboardData.set(d.likes, post.getPostId());
                if (r.qBool("isLike")) {
                    if (likes.add(me.id) && !me.id.equals(post.getOwner().getUserId())) {
                        DashboardData.notify(r.store(), post.getOwner().getUserId(), DashboardData.postNotification(32, me, post));
                    }
                } else {
                    likes.remove(me.id);
                }
            }
            return true;
        });
        s.on("POST", "api/Post/save", r -> {
            Store.User me = r.user();
            Item post = post(r.store(), r.qInt("postId", 0));
            DashboardData d = data(r);
            boolean save = r.qBool("isSave");
            synchronized (d) {
                if (save) {
                    DashboardData.set(d.saves, post.getPostId()).add(me.id);
                } else {
                    DashboardData.set(d.saves, post.getPostId()).remove(me.id);
                }
            }
            List<Object> saved = r.store().part(ProfileData.class).saved(me.id);
            synchronized (r.store()) {
                removePost(saved, post.getPostId());
                if (save) {
                    saved.add(0, forViewer(r.store(), post, me));
                }
            }
            return true;
        });
        s.on("POST", "api/Post/interest", r -> {
            Store.User me = r.user();
            Item post = post(r.store(), r.qInt("postId", 0));
            DashboardData d = data(r);
            boolean isInterested = r.qBool("isInterested");
            synchronized (d) {
                Set<String> who = DashboardData.set(d.interested, post.getPostId());
                if (isInterested) {
                    if (who.add(me.id) && !me.id.equals(post.getOwner().getUserId())) {
                        DashboardData.notify(r.store(), post.getOwner().getUserId(), DashboardData.postNotification(27, me, post));
                    }
                } else {
                    who.remove(me.id);
                }
            }
            List<Object> list = r.store().part(ProfileData.class).interested(me.id);
            synchronized (r.store()) {
                removePost(list, post.getPostId());
                if (isInterested) {
                    list.add(0, forViewer(r.store(), post, me));
                }
            }
            return true;
        });
        s.on("POST", "api/Post/report", r -> {
            Store.User me = r.user();
            ReportPost report = r.json(ReportPost.class);
            Item post = post(r.store(), report.getPostId());
            DashboardData d = data(r);
            synchronized (d) {
                if (report.isIsFlagged()) {
                    DashboardData.set(d.reports, post.getPostId()).add(me.id);
                } else {
                    DashboardData.set(d.reports, post.getPostId()).remove(me.id);
                }
            }
            return true;
        });

        s.on("GET", "api/Notification/list", r -> {
            Store.User me = r.user();
            DashboardData d = data(r);
            int page = Math.max(1, r.qInt("pageNumber", 1));
            int size = Math.max(1, r.qInt("pageSize", PAGE));
            Notification out = new Notification();
            synchronized (d) {
                List<NotificationsItem> all = d.notificationsOf(me.id);
                int from = Math.min((page - 1) * size, all.size());
                int to = Math.min(from + size, all.size());
                out.setNotifications(new ArrayList<>(all.subList(from, to)));
                out.setTotalCount(all.size());
            }
            out.setCurrentPage(page);
            return out;
        });
        s.on("GET", "api/Notification/count", r -> {
            Store.User me = r.user();
            DashboardData d = data(r);
            synchronized (d) {
                Integer seen = d.badgeSeen.get(me.id);
                return String.valueOf(d.notificationsOf(me.id).size() - (seen == null ? 0 : seen));
            }
        });
        s.on("POST", "api/Notification/markRead", r -> {
            Store.User me = r.user();
            DashboardData d = data(r);
            synchronized (d) {
                for (NotificationsItem n : d.notificationsOf(me.id)) {
                    n.setIsUnread(false);
                }
            }
            return true;
        });
        s.on("POST", "api/Notification/markBadgeRead", r -> {
            Store.User me = r.user();
            DashboardData d = data(r);
            synchronized (d) {
                d.badgeSeen.put(me.id, d.notificationsOf(me.id).size());
            }
            return true;
        });


        s.on("POST", "api/Network/location", r -> {
            Store.User me = r.user();
            // UpdateLocationPayload has setters only, so its JSON is read as a tree.
            JsonObject in = r.json(JsonObject.class);
            DashboardData d = data(r);
            synchronized (d) {
                d.locations.put(me.id, new double[]{in.get("lat").getAsDouble(), in.get("lng").getAsDouble()});
            }
            return true;
        });
        s.on("GET", "api/Network/nearby", r -> {
            Store.User me = r.user();
            DashboardData d = data(r);
            List<ItemsItem> near = new ArrayList<>();
            synchronized (d) {
                double[] here = d.locations.get(me.id);
                if (here != null) {
                    for (Map.Entry<String, double[]> e : d.locations.entrySet()) {
                        Store.User u = r.store().user(e.getKey());
                        if (u == null || u.id.equals(me.id)) {
                            continue;
                        }
                        double miles = miles(here, e.getValue());
                        if (miles <= NEARBY_MILES) {
                            near.add(person(r.store(), me, u, e.getValue(), miles));
                        }
                    }
                }
            }
            Collections.sort(near, new Comparator<ItemsItem>() {
                @Override
                public int compare(ItemsItem a, ItemsItem b) {
                    return Double.compare(a.getDistance(), b.getDistance());
                }
            });
            return ProfileRoutes.page(near, r.qInt("pageNumber", 1));
        });
        s.on("POST", "api/Network/nearbyByUsers", r -> {
            Store.User me = r.user();
            NearbyArray in = r.json(NearbyArray.class);
            DashboardData d = data(r);
            ArrayList<ItemsItem> out = new ArrayList<>();
            synchronized (d) {
                double[] here = d.locations.get(me.id);
                for (String id : in.getUsersIds()) {
                    Store.User u = r.store().user(id.trim());
                    if (u == null || u.id.equals(me.id)) {
                        continue;
                    }
                    double[] there = d.locations.get(u.id);
                    double miles = here == null || there == null ? 0 : miles(here, there);
                    out.add(person(r.store(), me, u, there == null ? new double[]{0, 0} : there, miles));
                }
            }
            return out;
        });
    }

    /** A few update posts of the seeded users, so that a started app shows a home feed. */
    static void seed(Store store) {
        List<Store.User> users = new ArrayList<>(store.users.values());
        String[][] posts = {
                {"Alumni meetup next month", "We are planning an evening meetup for alumni in the city. Reply if you would like to join."},
                {"Looking back at graduation", "Ten years since we graduated. Share your favourite memory from campus."},
                {"New role", "Happy to share that I started a new role this week. Thanks to everyone who helped along the way."},
        };
        for (int i = 0; i < posts.length && !users.isEmpty(); i++) {
            DashboardData.addPost(store, users.get(i % users.size()), posts[i][0], posts[i][1]);
        }
    }

    private static DashboardData data(Request r) {
        return r.store().part(DashboardData.class);
    }

    /** Every post of every user's timeline, newest first. */
    static List<Item> allPosts(Store store) {
        ProfileData profiles = store.part(ProfileData.class);
        List<Item> all = new ArrayList<>();
        synchronized (store) {
            for (Store.User u : store.users.values()) {
                for (Object o : profiles.timeline(u.id)) {
                    all.add(DashboardData.asItem(o));
                }
            }
        }
        Collections.sort(all, new Comparator<Item>() {
            @Override
            public int compare(Item a, Item b) {
                String x = a.getCreatePostDate() == null ? "" : a.getCreatePostDate();
                String y = b.getCreatePostDate() == null ? "" : b.getCreatePostDate();
                int c = y.compareTo(x);
                return c != 0 ? c : Integer.compare(b.getPostId(), a.getPostId());
            }
        });
        return all;
    }

    /** The post with this id, or 404. */
    static Item post(Store store, int postId) {
        for (Item item : allPosts(store)) {
            if (item.getPostId() == postId) {
                return item;
            }
        }
        throw new StubServer.HttpError(404, "No post " + postId);
    }

    /** A copy of the post with the viewer's own flags and the current counts. */
    static Item forViewer(Store store, Item post, Store.User me) {
        Item copy = StubServer.GSON.fromJson(StubServer.GSON.toJsonTree(post), Item.class);
        DashboardData d = store.part(DashboardData.class);
        synchronized (d) {
            int id = post.getPostId();
            copy.setLikeCount(DashboardData.set(d.likes, id).size());
            copy.setIsLike(DashboardData.set(d.likes, id).contains(me.id));
            copy.setIsSave(DashboardData.set(d.saves, id).contains(me.id));
            copy.setIsInterested(DashboardData.set(d.interested, id).contains(me.id));
            copy.setIsFlaggedByMe(DashboardData.set(d.reports, id).contains(me.id));
        }
        return copy;
    }

    private static void removePost(List<Object> list, int postId) {
        for (int i = list.size() - 1; i >= 0; i--) {
            if (DashboardData.asItem(list.get(i)).getPostId() == postId) {
                list.remove(i);
            }
        }
    }

    /** The filter ids of "9, 3, " (DashboardFilter's FilterInterests.getSelected()). */
    private static Set<Integer> filterIds(String interests) {
        Set<Integer> ids = new HashSet<>();
        for (String part : interests.split(",")) {
            try {
                ids.add(Integer.parseInt(part.trim()));
            } catch (NumberFormatException e) {
                // empty piece after the last comma
            }
        }
        return ids;
    }

    private static int filterId(String type) {
        for (int i = 1; i < FILTER_TYPES.length; i++) {
            if (FILTER_TYPES[i].equalsIgnoreCase(type)) {
                return i;
            }
        }
        return 9;
    }

    private static Object page(List<Item> all, int page) {
        return ProfileRoutes.page(all, page);
    }

    private static double miles(double[] a, double[] b) {
        double lat1 = Math.toRadians(a[0]);
        double lat2 = Math.toRadians(b[0]);
        double dLat = lat2 - lat1;
        double dLng = Math.toRadians(b[1] - a[1]);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 3958.8 * 2 * Math.atan2(Math.sqrt(h), Math.sqrt(1 - h));
    }

    private static ItemsItem person(Store store, Store.User me, Store.User u, double[] at, double miles) {
        ItemsItem p = new ItemsItem();
        p.setId(u.id);
        p.setFirstName(u.firstName);
        p.setLastName(u.lastName);
        p.setFullName(u.fullName());
        p.setEmail(u.email);
        p.setProfilePic(u.photoUrl);
        p.setCurrentLat(at[0]);
        p.setCurrentLong(at[1]);
        p.setDistance(Math.round(miles * 10) / 10.0);
        p.setIndustry(u.headline);
        p.setCityName("");
        p.setRole("alumni");
        p.setGender("");
        p.setMatchReason("");
        String status = store.part(NetworkData.class).status(me.id, u.id);
        p.setFriendshipStatus(status == null ? "" : status);
        p.setIsfriend("Accepted".equalsIgnoreCase(status));
        p.setFriendRequestSenderId("");
        return p;
    }
}
