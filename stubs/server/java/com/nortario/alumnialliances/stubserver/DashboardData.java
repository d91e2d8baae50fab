package com.nortario.alumnialliances.stubserver;

import com.google.gson.JsonElement;
import com.nortario.alumnialliances.Retrofit.pojoClasses.Newsfeed.Item;
import com.nortario.alumnialliances.Retrofit.pojoClasses.Newsfeed.Location;
import com.nortario.alumnialliances.Retrofit.pojoClasses.NotificationPojo.ChildItem;
import com.nortario.alumnialliances.Retrofit.pojoClasses.NotificationPojo.NotificationsItem;
import com.nortario.alumnialliances.Retrofit.pojoClasses.PostDetail.Company;
import com.nortario.alumnialliances.Retrofit.pojoClasses.PostDetail.Contact;
import com.nortario.alumnialliances.Retrofit.pojoClasses.PostDetail.Owner;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

/**
 * The stub server's dashboard data (dashboard part), fetched with {@code store.part(DashboardData.class)}.
 *
 * <ul>
 * <li>Posts live in their owner's timeline list of {@link ProfileData#timeline(String)} (latest first);
 *     the home feed is every user's timeline, newest first. {@link #addPost} puts a networking post
 *     there (the seed and tests use it; the posts part adds the posts users create the same way).</li>
 * <li>Per-post reactions by post id: who liked, saved, marked interested in, reported or shared it.
 *     Replies carry each viewer's own flags and the counts from here.</li>
 * <li>Notifications per user id (latest first) and how many of them the badge has shown:
 *     {@link #notify(Store, String, NotificationsItem)} is how any part adds one.</li>
 * <li>The last uploaded location per user id (api/Network/location), for the nearby list.</li>
 * </ul>
 */
public class DashboardData {
    public final Map<Integer, Set<String>> likes = new HashMap<>();
    public final Map<Integer, Set<String>> saves = new HashMap<>();
    public final Map<Integer, Set<String>> interested = new HashMap<>();
    public final Map<Integer, Set<String>> reports = new HashMap<>();
    public final Map<Integer, Integer> shares = new HashMap<>();
    public final Map<String, List<NotificationsItem>> notifications = new HashMap<>();
    /** Notification count at each user's last badge read (api/Notification/markBadgeRead). */
    public final Map<String, Integer> badgeSeen = new HashMap<>();
    /** Last location per user id: {lat, lng}. */
    public final Map<String, double[]> locations = new HashMap<>();

    static Set<String> set(Map<Integer, Set<String>> m, int postId) {
        Set<String> s = m.get(postId);
        if (s == null) {
            s = new HashSet<>();
            m.put(postId, s);
        }
        return s;
    }

    public synchronized List<NotificationsItem> notificationsOf(String userId) {
        List<NotificationsItem> l = notifications.get(userId);
        if (l == null) {
            l = new ArrayList<>();
            notifications.put(userId, l);
        }
        return l;
    }

    /** The server time in the app's format, yyyy-MM-dd'T'HH:mm:ss in UTC. */
    public static String now() {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(new Date());
    }

    /** A stored timeline entry (a pojo or a map, as a part stored it) read as the app's Newsfeed.Item. */
    static Item asItem(Object o) {
        if (o instanceof Item) {
            return (Item) o;
        }
        JsonElement tree = StubServer.GSON.toJsonTree(o);
        return StubServer.GSON.fromJson(tree, Item.class);
    }

    /** Adds a networking (update) post by {@code owner} to the owner's timeline, so it shows in every home feed. */
    public static Item addPost(Store store, Store.User owner, String title, String summary) {
        return addPost(store, owner, "networking", title, summary);
    }

    public static Item addPost(Store store, Store.User owner, String type, String title, String summary) {
        Item item = new Item();
        int id = store.nextId();
        item.setPostId(id);
        item.setType(type);
        item.setTitle(title);
        item.setSummary(summary);
        item.setSlugUrl(title.toLowerCase(Locale.ENGLISH).replaceAll("[^a-z0-9]+", "-") + "-" + id);
        item.setCreatePostDate(now());
        Owner o = new Owner();
        o.setUserId(owner.id);
        o.setId(owner.id);
        o.setName(owner.fullName());
        o.setProfilePicUrl(owner.photoUrl);
        o.setSlugUrl(owner.slug);
        item.setOwner(o);
        Company c = new Company();
        c.setName("");
        c.setTagLine("");
        c.setType("");
        c.setCountry("");
        item.setCompany(c);
        Contact contact = new Contact();
        contact.setEmail(owner.email);
        contact.setWebsite("");
        contact.setPhone("");
        item.setContact(contact);
        item.setLocations(new ArrayList<Location>());
        item.setIndustries(new ArrayList<com.nortario.alumnialliances.Retrofit.pojoClasses.Newsfeed.Industry>());
        item.setMedia(new ArrayList<com.nortario.alumnialliances.Retrofit.pojoClasses.Newsfeed.Media>());
        item.setFeedAttributes(new ArrayList<com.nortario.alumnialliances.Retrofit.pojoClasses.Newsfeed.FeedAttributes>());
        item.setPostImage("");
        item.setPostUrl("");
        item.setDeepLinkUrl(BranchRoutes.contentLink(store, "Post", item.getSlugUrl()));
        synchronized (store) {
            store.part(ProfileData.class).timeline(owner.id).add(0, item);
        }
        return item;
    }

    /** Adds a notification for {@code toUserId} (latest first); unread, and counted on the badge until read. */
    public static void notify(Store store, String toUserId, NotificationsItem n) {
        DashboardData d = store.part(DashboardData.class);
        synchronized (d) {
            n.setId(store.nextId());
            n.setToUserId(toUserId);
            if (n.getDateTimeCreated() == null) {
                n.setDateTimeCreated(now());
            }
            if (n.getChildItems() == null) {
                n.setChildItems(new ArrayList<ChildItem>());
            }
            n.setIsUnread(true);
            n.setIsActive(true);
            d.notificationsOf(toUserId).add(0, n);
        }
    }

    /** A notification of {@code type} about a post, sent by {@code from}. */
    public static NotificationsItem postNotification(int type, Store.User from, Item post) {
        NotificationsItem n = new NotificationsItem();
        n.setNotificationType(type);
        n.setFromUserId(from.id);
        n.setFromFullName(from.fullName());
        n.setFromProfileImageUrl(from.photoUrl);
        n.setFromUserSlugUrl(from.slug);
        n.setPostId(post.getPostId());
        n.setPostSlugUrl(post.getSlugUrl());
        n.setPostTitle(post.getTitle());
        return n;
    }
}
