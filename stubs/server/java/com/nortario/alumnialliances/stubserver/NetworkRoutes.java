package com.nortario.alumnialliances.stubserver;

import com.nortario.alumnialliances.Retrofit.pojoClasses.Contacts.ItemsItem;
import com.nortario.alumnialliances.Retrofit.pojoClasses.GetFriendStatus.FriendStatus;
import com.nortario.alumnialliances.Retrofit.pojoClasses.MessagingPojo.Messages;
import com.nortario.alumnialliances.Retrofit.pojoClasses.MessagingPojo.MessagingItem;
import com.nortario.alumnialliances.Retrofit.pojoClasses.MyNetwork.FriendRequestItems;
import com.nortario.alumnialliances.Retrofit.pojoClasses.MyNetwork.FriendsList;
import com.nortario.alumnialliances.Retrofit.pojoClasses.MyNetwork.MutualFriendsItems;
import com.nortario.alumnialliances.Retrofit.pojoClasses.MyNetwork.VisitorLists;
import com.nortario.alumnialliances.Retrofit.pojoClasses.OlderMessage.OlderMessage;
import com.nortario.alumnialliances.Retrofit.pojoClasses.ProfileCount;
import com.nortario.alumnialliances.Retrofit.pojoClasses.SendMessage.SendMessage;
import com.nortario.alumnialliances.Retrofit.pojoClasses.SpecificConversation.SpecificConversation;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Handlers of the network and messaging part: friend requests (send, with a note, accept, decline,
 * withdraw, lists), suggestions, connections and mutual connections, follows, profile visitors, the
 * connection count, contacts, and conversations (inbox, search, one conversation, older pages, send).
 * Friendship data lives in {@link NetworkData}, conversations in {@link MessageData}.
 */
final class NetworkRoutes {
    private static final int PAGE = 10;
    private static final int MESSAGE_PAGE = 20;

    private NetworkRoutes() {
    }

    static void register(StubServer s) {
        s.on("POST", "api/Network/connect", r -> {
            Store.User me = r.user();
            Store.User other = other(r, r.q("userId"));
            net(r).request(me.id, other.id, "");
            return "Request sent";
        });
        s.on("POST", "api/Network/connectWithMessage", r -> {
            Store.User me = r.user();
            Store.User other = other(r, r.form("userId"));
            net(r).request(me.id, other.id, r.form("message"));
            return "Request sent";
        });
        s.on("POST", "api/Network/connectAll", r -> {
            Store.User me = r.user();
            for (Store.User u : suggestions(r, me)) {
                net(r).request(me.id, u.id, "");
            }
            return "Requests sent";
        });
        s.on("POST", "api/Network/friendship", r -> {
            Store.User me = r.user();
            Store.User other = other(r, r.q("userId"));
            if ("Accepted".equalsIgnoreCase(r.q("status"))) {
                return net(r).accept(me.id, other.id);
            }
            net(r).remove(me.id, other.id);
            return true;
        });
        s.on("POST", "api/Network/follow", r -> {
            net(r).follow(r.user().id, other(r, r.q("userId")).id);
            return true;
        });
        s.on("POST", "api/Network/unfollow", r -> {
            net(r).unfollow(r.user().id, other(r, r.q("userId")).id);
            return true;
        });
        s.on("GET", "api/Network/friendStatus", r -> {
            Store.User me = r.user();
            Store.User other = other(r, r.q("userId"));
            FriendStatus f = new FriendStatus();
            f.setId(other.id);
            f.setUserId(net(r).requestSender(me.id, other.id));
            f.setFullName(other.fullName());
            // The app tells a request the viewer sent ("sent") from one sent to the viewer ("Pending").
            String status = net(r).status(me.id, other.id);
            f.setFriendshipStatus("Pending".equals(status) && me.id.equals(f.getUserId()) ? "sent" : status);
            f.setMutualFriendsCount(net(r).mutual(me.id, other.id).size());
            return f;
        });
        s.on("GET", "api/Network/friends", r -> {
            Store.User me = r.user();
            String owner = r.q("userId").isEmpty() ? me.id : r.q("userId");
            String search = r.q("searchText").toLowerCase();
            List<FriendsList> items = new ArrayList<>();
            for (String id : net(r).friends(owner)) {
                Store.User u = r.store().user(id);
                if (u == null || !u.fullName().toLowerCase().contains(search)) {
                    continue;
                }
                FriendsList f = new FriendsList();
                f.setId(u.id);
                f.setUserId(u.id);
                f.setFullName(u.fullName());
                f.setSlugUrl(u.slug);
                f.setProfileImageUrl(u.photoUrl);
                f.setFriendshipStatus(u.id.equals(me.id) ? "Accepted" : net(r).status(me.id, u.id));
                f.setMutualFriendsCount(net(r).mutual(me.id, u.id).size());
                f.setPlaceHolder1(u.headline);
                f.setPlaceHolder2("");
                f.setMessage("");
                items.add(f);
            }
            return page(items, r.qInt("pageNumber", 1), PAGE);
        });
        s.on("GET", "api/Network/receivedRequests", r -> {
            Store.User me = r.user();
            List<FriendRequestItems> items = new ArrayList<>();
            for (NetworkData.Link l : net(r).received(me.id)) {
                items.add(request(r, me, l.from, l.message));
            }
            return page(items, r.qInt("pageNumber", 1), r.qInt("pageSize", PAGE));
        });
        s.on("GET", "api/Network/sentRequests", r -> {
            Store.User me = r.user();
            List<FriendRequestItems> items = new ArrayList<>();
            for (NetworkData.Link l : net(r).sent(me.id)) {
                items.add(request(r, me, l.to, l.message));
            }
            return page(items, r.qInt("pageNumber", 1), r.qInt("pageSize", PAGE));
        });
        s.on("GET", "api/Network/suggestions", r -> {
            Store.User me = r.user();
            List<com.nortario.alumnialliances.Retrofit.pojoClasses.ItemsItem> items = new ArrayList<>();
            for (Store.User u : suggestions(r, me)) {
                com.nortario.alumnialliances.Retrofit.pojoClasses.ItemsItem i = new com.nortario.alumnialliances.Retrofit.pojoClasses.ItemsItem();
                i.setUserId(u.id);
                i.setFirstName(u.firstName);
                i.setLastName(u.lastName);
                i.setFullName(u.fullName());
                i.setSlugUrl(u.slug);
                i.setProfileImageUrl(u.photoUrl);
                i.setProfileUrl(u.photoUrl);
                i.setFriendshipStatus("New");
                i.setMutualFriendsCount(net(r).mutual(me.id, u.id).size());
                i.setPlaceHolder1(u.headline);
                i.setPlaceHolder2("");
                i.setLocation("");
                items.add(i);
            }
            return page(items, r.qInt("pageNumber", 1), PAGE);
        });
        s.on("GET", "api/Network/suggestionsFromUser", r -> {
            Store.User me = r.user();
            Store.User friend = other(r, r.q("userId"));
            List<com.nortario.alumnialliances.Retrofit.pojoClasses.FriendSuggestionPojo.ItemsItem> items = new ArrayList<>();
            for (String id : net(r).friends(friend.id)) {
                Store.User u = r.store().user(id);
                if (u == null || u.id.equals(me.id) || !"New".equals(net(r).status(me.id, u.id))) {
                    continue;
                }
                com.nortario.alumnialliances.Retrofit.pojoClasses.FriendSuggestionPojo.ItemsItem i =
                        new com.nortario.alumnialliances.Retrofit.pojoClasses.FriendSuggestionPojo.ItemsItem();
                i.setUserId(u.id);
                i.setFirstName(u.firstName);
                i.setLastName(u.lastName);
                i.setFullName(u.fullName());
                i.setSlugUrl(u.slug);
                i.setProfileImageUrl(u.photoUrl);
                i.setProfileUrl(u.photoUrl);
                i.setFriendshipStatus("New");
                i.setMutualFriendsCount(net(r).mutual(me.id, u.id).size());
                i.setPlaceHolder1(u.headline);
                i.setPlaceHolder2("");
                items.add(i);
            }
            return page(items, r.qInt("pageNumber", 1), PAGE);
        });
        s.on("GET", "api/Network/mutualFriends", r -> {
            Store.User me = r.user();
            Store.User other = other(r, r.q("userId"));
            List<MutualFriendsItems> items = new ArrayList<>();
            for (String id : net(r).mutual(me.id, other.id)) {
                items.add(person(r, me, r.store().user(id)));
            }
            return page(items, r.qInt("pageNumber", 1), PAGE);
        });
        s.on("GET", "api/Network/profileVisitors", r -> {
            Store.User me = r.user();
            List<VisitorLists> items = new ArrayList<>();
            for (String id : net(r).visitors(me.id)) {
                Store.User u = r.store().user(id);
                if (u == null) {
                    continue;
                }
                VisitorLists v = new VisitorLists();
                v.setUserId(u.id);
                v.setFirstName(u.firstName);
                v.setLastName(u.lastName);
                v.setFullName(u.fullName());
                v.setSlugUrl(u.slug);
                v.setProfilePicUrl(u.photoUrl);
                v.setFriendshipStatus(net(r).status(me.id, u.id));
                v.setFriendRequestSenderId(net(r).requestSender(me.id, u.id));
                v.setMutualFriendsCount(net(r).mutual(me.id, u.id).size());
                v.setFollowing(net(r).isFollowing(me.id, u.id));
                v.setPlaceHolders(Arrays.asList(u.headline, ""));
                items.add(v);
            }
            return page(items, r.qInt("pageNumber", 1), PAGE);
        });
        s.on("POST", "api/Network/markRead", r -> {
            net(r).markRead(r.user().id);
            return true;
        });
        s.on("GET", "api/Profile/counts", r -> {
            Store.User me = r.user();
            String owner = r.q("userId").isEmpty() ? me.id : r.q("userId");
            List<String> photos = new ArrayList<>();
            for (String id : net(r).friends(owner)) {
                photos.add(r.store().user(id).photoUrl);
            }
            ProfileCount c = new ProfileCount();
            c.setTotalConnectionCount(photos.size());
            c.setConnectionProfileUrl(photos);
            return c;
        });
        s.on("GET", "api/Profile/contacts", r -> {
            Store.User me = r.user();
            String owner = r.q("userId").isEmpty() ? me.id : r.q("userId");
            String search = r.q("searchText").toLowerCase();
            List<ItemsItem> items = new ArrayList<>();
            List<String> ids = new ArrayList<>(net(r).friends(owner));
            if (!"true".equalsIgnoreCase(r.q("onlyAccepted"))) {
                for (NetworkData.Link l : net(r).sent(owner)) {
                    ids.add(l.to);
                }
            }
            for (String id : ids) {
                Store.User u = r.store().user(id);
                if (u == null || !u.fullName().toLowerCase().contains(search)) {
                    continue;
                }
                ItemsItem c = new ItemsItem();
                c.setId(u.id);
                c.setFullName(u.fullName());
                c.setSlugUrl(u.slug);
                c.setProfileImageUrl(u.photoUrl);
                c.setFriendshipStatus(net(r).status(owner, u.id));
                c.setMutualFriendsCount(net(r).mutual(me.id, u.id).size());
                c.setPlaceHolder1(u.headline);
                c.setPlaceHolder2("");
                items.add(c);
            }
            return page(items, r.qInt("pageNumber", 1), PAGE);
        });

        s.on("GET", "api/Message/conversations", r -> {
            Store.User me = r.user();
            List<com.nortario.alumnialliances.Retrofit.pojoClasses.MessagingPojo.ItemsItem> items = new ArrayList<>();
            for (MessageData.Conversation c : msg(r).of(me.id)) {
                items.add(inboxRow(r, me, c));
            }
            return messaging(items, r.qInt("pageNumber", 1), PAGE);
        });
        s.on("GET", "api/Message/search", r -> {
            Store.User me = r.user();
            String search = r.q("searchText").toLowerCase();
            List<com.nortario.alumnialliances.Retrofit.pojoClasses.MessagingPojo.ItemsItem> items = new ArrayList<>();
            for (MessageData.Conversation c : msg(r).of(me.id)) {
                Store.User u = r.store().user(c.other(me.id));
                boolean match = u != null && u.fullName().toLowerCase().contains(search);
                for (MessageData.Message m : c.messages) {
                    match = match || m.text.toLowerCase().contains(search);
                }
                if (match) {
                    items.add(inboxRow(r, me, c));
                }
            }
            return messaging(items, 1, Math.max(items.size(), 1));
        });
        s.on("GET", "api/Message/conversation", r -> {
            Store.User me = r.user();
            Store.User other = other(r, r.q("userId"));
            MessageData.Conversation c = msg(r).open(r.store(), me.id, other.id);
            MessageData.Message last = c.last();
            if (last != null) {
                c.lastRead.put(me.id, last.id);
            }
            SpecificConversation sc = new SpecificConversation();
            sc.setId(c.id);
            sc.setUserId(other.id);
            sc.setName(other.fullName());
            sc.setHeadLine(other.headline);
            sc.setProfilePicUrl(other.photoUrl);
            sc.setSlugUrl(other.slug);
            sc.setIsOnline(other.online);
            sc.setIsUnRead(false);
            if (last != null) {
                sc.setSenderUserId(last.sender);
                sc.setLastMessage(last.text);
                sc.setLastMessageSentAt(last.sentAt);
                sc.setLastMessageId(last.id);
                sc.setFirstMessageId(c.messages.get(0).id);
            }
            sc.setMessages(messages(c, 1));
            return sc;
        });
        s.on("GET", "api/Message/older", r -> {
            Store.User me = r.user();
            Store.User other = other(r, r.q("userId"));
            MessageData.Conversation c = msg(r).open(r.store(), me.id, other.id);
            OlderMessage o = new OlderMessage();
            o.setConversationId(c.id);
            o.setIsOnline(other.online);
            o.setMessages(messages(c, r.qInt("pageNumber", 1)));
            if (c.last() != null) {
                o.setFirstMessageId(c.messages.get(0).id);
                o.setLastMessageId(c.last().id);
            }
            return o;
        });
        s.on("POST", "api/Message/send", r -> {
            Store.User me = r.user();
            Store.User other = other(r, r.form("userId"));
            String text = r.form("message");
            if (text.trim().isEmpty()) {
                throw new StubServer.HttpError(400, "empty message");
            }
            MessageData.Message m = msg(r).send(r.store(), me.id, other.id, text);
            SendMessage out = new SendMessage();
            out.setId(m.id);
            out.setConversationId(msg(r).find(me.id, other.id).id);
            out.setSenderUserId(m.sender);
            out.setText(m.text);
            out.setSentDateTime(m.sentAt);
            return out;
        });
    }

    /** Seed: Lee and Maria are connected and have talked; Sam asked Maria to connect. */
    static void seed(Store store) {
        Store.User maria = store.userByEmail("maria.lopez@example.org");
        Store.User sam = store.userByEmail("sam.okafor@example.org");
        Store.User lee = store.userByEmail("lee.chen@example.org");
        if (maria == null || sam == null || lee == null) {
            return;
        }
        NetworkData net = store.part(NetworkData.class);
        net.request(lee.id, maria.id, "");
        net.accept(maria.id, lee.id);
        net.request(sam.id, maria.id, "Hi Maria, let's connect.");
        net.visit(sam.id, maria.id);
        MessageData msg = store.part(MessageData.class);
        msg.send(store, lee.id, maria.id, "Hi Maria, good to see you here.");
        msg.send(store, maria.id, lee.id, "Hi Lee! Likewise.");
    }

    private static NetworkData net(Request r) {
        return r.store().part(NetworkData.class);
    }

    private static MessageData msg(Request r) {
        return r.store().part(MessageData.class);
    }

    private static Store.User other(Request r, String id) {
        Store.User u = r.store().user(id);
        if (u == null) {
            throw new StubServer.HttpError(404, "no user " + id);
        }
        return u;
    }

    /** Signed-up users with no link to {@code me}: those with the most mutual connections first, then the newest. */
    private static List<Store.User> suggestions(Request r, Store.User me) {
        List<Store.User> out = new ArrayList<>();
        for (Store.User u : r.store().users.values()) {
            if (!u.id.equals(me.id) && u.signUpCompleted && "New".equals(net(r).status(me.id, u.id))) {
                out.add(0, u);
            }
        }
        out.sort((a, b) -> net(r).mutual(me.id, b.id).size() - net(r).mutual(me.id, a.id).size());
        return out;
    }

    private static FriendRequestItems request(Request r, Store.User me, String otherId, String message) {
        Store.User u = r.store().user(otherId);
        FriendRequestItems i = new FriendRequestItems();
        i.setId(u.id);
        i.setFirstName(u.firstName);
        i.setLastName(u.lastName);
        i.setFullName(u.fullName());
        i.setSlugUrl(u.slug);
        i.setProfileImageUrl(u.photoUrl);
        i.setFriendshipStatus("Pending");
        i.setMessage(message);
        i.setMutualFriendsCount(net(r).mutual(me.id, u.id).size());
        i.setPlaceHolder1(u.headline);
        i.setPlaceHolder2("");
        return i;
    }

    private static MutualFriendsItems person(Request r, Store.User me, Store.User u) {
        MutualFriendsItems i = new MutualFriendsItems();
        i.setUserId(u.id);
        i.setFullName(u.fullName());
        i.setSlugUrl(u.slug);
        i.setProfilePicUrl(u.photoUrl);
        i.setFriendshipStatus(u.id.equals(me.id) ? "Accepted" : net(r).status(me.id, u.id));
        i.setMutualFriendsCount(net(r).mutual(me.id, u.id).size());
        i.setPlaceHolders(Arrays.asList(u.headline, ""));
        return i;
    }

    private static com.nortario.alumnialliances.Retrofit.pojoClasses.MessagingPojo.ItemsItem inboxRow(Request r, Store.User me, MessageData.Conversation c) {
        Store.User u = r.store().user(c.other(me.id));
        MessageData.Message last = c.last();
        com.nortario.alumnialliances.Retrofit.pojoClasses.MessagingPojo.ItemsItem i =
                new com.nortario.alumnialliances.Retrofit.pojoClasses.MessagingPojo.ItemsItem();
        i.setId(c.id);
        i.setConversationId(c.id);
        i.setUserId(u.id);
        i.setName(u.fullName());
        i.setHeadLine(u.headline);
        i.setProfilePicUrl(u.photoUrl);
        i.setSlugUrl(u.slug);
        i.setIsOnline(u.online);
        i.setIsUnRead(c.unreadBy(me.id));
        i.setSenderUserId(last.sender);
        i.setLastMessage(last.text);
        i.setLastMessageSentAt(last.sentAt);
        i.setText(last.text);
        i.setSentDateTime(last.sentAt);
        i.setLastMessageId(last.id);
        i.setFirstMessageId(c.messages.get(0).id);
        i.setMessages(messages(c, 1));
        return i;
    }

    /** Page {@code page} of a conversation's messages, page 1 being the latest, oldest first within it. */
    private static Messages messages(MessageData.Conversation c, int page) {
        int n = c.messages.size();
        int pages = (n + MESSAGE_PAGE - 1) / MESSAGE_PAGE;
        int p = Math.max(page, 1);
        int to = Math.max(n - (p - 1) * MESSAGE_PAGE, 0);
        int from = Math.max(to - MESSAGE_PAGE, 0);
        List<com.nortario.alumnialliances.Retrofit.pojoClasses.MessagingPojo.ItemsItem> items = new ArrayList<>();
        for (MessageData.Message m : c.messages.subList(from, to)) {
            com.nortario.alumnialliances.Retrofit.pojoClasses.MessagingPojo.ItemsItem i =
                    new com.nortario.alumnialliances.Retrofit.pojoClasses.MessagingPojo.ItemsItem();
            i.setId(m.id);
            i.setConversationId(c.id);
            i.setSenderUserId(m.sender);
            i.setText(m.text);
            i.setSentDateTime(m.sentAt);
            items.add(i);
        }
        Messages out = new Messages();
        out.setTotalPages(pages);
        out.setPageSize(MESSAGE_PAGE);
        out.setCurrentPage(p);
        out.setTotalCount(n);
        out.setItems(items);
        return out;
    }

    private static MessagingItem messaging(List<com.nortario.alumnialliances.Retrofit.pojoClasses.MessagingPojo.ItemsItem> all, int page, int size) {
        Map<String, Object> p = page(all, page, size);
        MessagingItem m = new MessagingItem();
        m.setTotalPages((Integer) p.get("totalPages"));
        m.setHasItems((Boolean) p.get("hasItems"));
        m.setPageSize(size);
        m.setCurrentPage((Integer) p.get("currentPage"));
        m.setTotalCount(all.size());
        @SuppressWarnings("unchecked")
        List<com.nortario.alumnialliances.Retrofit.pojoClasses.MessagingPojo.ItemsItem> items =
                (List<com.nortario.alumnialliances.Retrofit.pojoClasses.MessagingPojo.ItemsItem>) p.get("items");
        m.setItems(items);
        return m;
    }

    /**
     * One page of a paged reply, in the JSON shape every paged pojo of the app reads (totalPages,
     * hasItems, pageSize, currentPage, totalCount, items).
     */
    static Map<String, Object> page(List<?> all, int page, int pageSize) {
        int p = Math.max(page, 1);
        int size = Math.max(pageSize, 1);
        int total = all.size();
        int from = Math.min((p - 1) * size, total);
        int to = Math.min(from + size, total);
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("totalPages", (total + size - 1) / size);
        out.put("hasItems", to > from);
        out.put("pageSize", size);
        out.put("currentPage", p);
        out.put("totalCount", total);
        out.put("items", new ArrayList<Object>(all.subList(from, to)));
        return out;
    }
}
