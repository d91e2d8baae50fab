package com.nortario.alumnialliances.stubserver;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The stub server's friendship, follow and profile-visit data, shared by NetworkRoutes and any other
 * part that connects or follows from a profile. Fetch it with {@code store.part(NetworkData.class)};
 * every method takes user ids (Store.User.id) and is called under the server's store lock.
 *
 * <ul>
 * <li>{@link #status(String, String)}: the app's friendshipStatus of {@code other} seen by {@code me}:
 *     "New" (no link), "Pending" (a request either way; {@link #requestSender} tells who sent it) or
 *     "Accepted".</li>
 * <li>{@link #request(String, String, String)} sends a request (with an optional note);
 *     {@link #accept(String, String)} accepts the request {@code other} sent to {@code me};
 *     {@link #remove(String, String)} drops any link between the two (decline, withdraw, unfriend).</li>
 * <li>{@link #friends}, {@link #mutual}, {@link #received}, {@link #sent}: lists of user ids.</li>
 * <li>{@link #follow}, {@link #unfollow}, {@link #isFollowing}: follows (one way).</li>
 * <li>{@link #visit(String, String)} records that {@code viewer} opened {@code owner}'s profile
 *     (the profile routes call it); {@link #visitors} lists them, latest first.</li>
 * <li>{@link #unread} counts network events (requests, acceptances) not yet marked read.</li>
 * </ul>
 */
public class NetworkData {

    /** One friendship link: a pending request from {@code from} to {@code to}, or an accepted one. */
    public static class Link {
        public String from;
        public String to;
        public boolean accepted;
        public String message = "";
        public long at;
    }

    private final List<Link> links = new ArrayList<>();
    private final Set<String> follows = new HashSet<>();
    /** owner id -> viewer ids, latest visit last. */
    private final Map<String, List<String>> visits = new LinkedHashMap<>();
    private final Map<String, Integer> unread = new LinkedHashMap<>();

    public Link link(String a, String b) {
        for (Link l : links) {
            if ((l.from.equals(a) && l.to.equals(b)) || (l.from.equals(b) && l.to.equals(a))) {
                return l;
            }
        }
        return null;
    }

    public String status(String me, String other) {
        Link l = link(me, other);
        return l == null ? "New" : l.accepted ? "Accepted" : "Pending";
    }

    /** The id of the user who sent the link's request, or "" without a link. */
    public String requestSender(String me, String other) {
        Link l = link(me, other);
        return l == null ? "" : l.from;
    }

    /** Sends a request; false if the two are already linked (or the same user). */
    public boolean request(String from, String to, String message) {
        if (from.equals(to) || link(from, to) != null) {
            return false;
        }
        Link l = new Link();
        l.from = from;
        l.to = to;
        l.message = message == null ? "" : message;
        l.at = System.nanoTime();
        links.add(l);
        unread.merge(to, 1, Integer::sum);
        return true;
    }

    /** Accepts the pending request {@code other} sent to {@code me}; false if there is none. */
    public boolean accept(String me, String other) {
        Link l = link(me, other);
        if (l == null || l.accepted || !l.to.equals(me)) {
            return false;
        }
        l.accepted = true;
        l.at = System.nanoTime();
        unread.merge(other, 1, Integer::sum);
        return true;
    }

    /** Drops any link between the two; false if there was none. */
    public boolean remove(String a, String b) {
        Link l = link(a, b);
        return l != null && links.remove(l);
    }

    public List<String> friends(String me) {
        List<String> out = new ArrayList<>();
        for (Link l : links) {
            if (l.accepted && (l.from.equals(me) || l.to.equals(me))) {
                out.add(l.from.equals(me) ? l.to : l.from);
            }
        }
        return out;
    }

    public List<String> mutual(String a, String b) {
        List<String> out = friends(a);
        out.retainAll(friends(b));
        return out;
    }

    /** Pending requests sent to {@code me}, latest first. */
    public List<Link> received(String me) {
        List<Link> out = new ArrayList<>();
        for (Link l : links) {
            if (!l.accepted && l.to.equals(me)) {
                out.add(0, l);
            }
        }
        return out;
    }

    /** Pending requests {@code me} sent, latest first. */
    public List<Link> sent(String me) {
        List<Link> out = new ArrayList<>();
        for (Link l : links) {
            if (!l.accepted && l.from.equals(me)) {
                out.add(0, l);
            }
        }
        return out;
    }

    public void follow(String me, String other) {
        follows.add(me + ">" + other);
    }

    public void unfollow(String me, String other) {
        follows.remove(me + ">" + other);
    }

    public boolean isFollowing(String me, String other) {
        return follows.contains(me + ">" + other);
    }

    public void visit(String viewer, String owner) {
        if (viewer.equals(owner)) {
            return;
        }
        List<String> v = visits.computeIfAbsent(owner, k -> new ArrayList<>());
        v.remove(viewer);
        v.add(viewer);
    }

    /** Who opened {@code owner}'s profile, latest first. */
    public List<String> visitors(String owner) {
        List<String> out = new ArrayList<>(visits.getOrDefault(owner, new ArrayList<>()));
        java.util.Collections.reverse(out);
        return out;
    }

    public int unread(String me) {
        return unread.getOrDefault(me, 0);
    }

    public void markRead(String me) {
        unread.remove(me);
    }
}
