package com.nortario.alumnialliances.stubserver;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

/**
 * The stub server's conversations: one per pair of users, holding its messages in the order sent.
 * Fetch it with {@code store.part(MessageData.class)}.
 */
public class MessageData {

    public static class Message {
        public int id;
        public String sender;
        public String text;
        /** UTC, "yyyy-MM-dd'T'HH:mm:ss.SSS", as the app's chat rows parse it. */
        public String sentAt;
    }

    public static class Conversation {
        public int id;
        public String a;
        public String b;
        public final List<Message> messages = new ArrayList<>();
        /** user id -> id of the last message that user has read. */
        public final Map<String, Integer> lastRead = new HashMap<>();

        public String other(String me) {
            return a.equals(me) ? b : a;
        }

        public Message last() {
            return messages.isEmpty() ? null : messages.get(messages.size() - 1);
        }

        public boolean unreadBy(String me) {
            Message last = last();
            return last != null && !last.sender.equals(me) && lastRead.getOrDefault(me, 0) < last.id;
        }
    }

    public final List<Conversation> conversations = new ArrayList<>();

    public Conversation find(String me, String other) {
        for (Conversation c : conversations) {
            if ((c.a.equals(me) && c.b.equals(other)) || (c.a.equals(other) && c.b.equals(me))) {
                return c;
            }
        }
        return null;
    }

    public Conversation open(Store store, String me, String other) {
        Conversation c = find(me, other);
        if (c == null) {
            c = new Conversation();
            c.id = store.nextId();
            c.a = me;
            c.b = other;
            conversations.add(c);
        }
        return c;
    }

    public Message send(Store store, String from, String to, String text) {
        Conversation c = open(store, from, to);
        Message m = new Message();
        m.id = store.nextId();
        m.sender = from;
        m.text = text;
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS");
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        m.sentAt = f.format(new Date());
        c.messages.add(m);
        c.lastRead.put(from, m.id);
        return m;
    }

    /** The user's conversations that hold a message, latest first. */
    public List<Conversation> of(String me) {
        List<Conversation> out = new ArrayList<>();
        for (Conversation c : conversations) {
            if ((c.a.equals(me) || c.b.equals(me)) && !c.messages.isEmpty()) {
                out.add(c);
            }
        }
        out.sort((x, y) -> Integer.compare(y.last().id, x.last().id));
        return out;
    }
}
