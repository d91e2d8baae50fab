package com.nortario.alumnialliances.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.nortario.alumnialliances.Retrofit.pojoClasses.signUp.SaveContactPojo;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The stub server's in-memory data. Users and sessions live here; each part of the app keeps its own
 * data in a holder class of its own, fetched with {@link #part(Class)}.
 */
public class Store {

    /** A registered user, as the backend keeps it. */
    public static class User {
        public String id;
        public String email;
        public String password;
        public String firstName;
        public String lastName;
        public String photoUrl = "";
        public String headline = "";
        public String slug;
        /** "1" registered, "2" education done, "3" contact/work done, "4" interests done; complete after that. */
        public String signUpStage = "1";
        public boolean emailVerified;
        /** Approval is an admin's act: {@link Store#approve(String)}. */
        public boolean approved;
        public boolean signUpCompleted;
        public boolean online;
        public List<Integer> interests = new ArrayList<>();
        /** Any other per-user data a part keeps (by key). */
        public Map<String, Object> extra = new HashMap<>();

        public String fullName() {
            return firstName + " " + lastName;
        }
    }

    private final AtomicInteger ids = new AtomicInteger(100);
    public final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, String> sessions = new HashMap<>();
    private final Map<Class<?>, Object> parts = new HashMap<>();

    public int nextId() {
        return ids.incrementAndGet();
    }

    public User addUser(String email, String password, String firstName, String lastName) {
        User u = new User();
        u.id = String.valueOf(nextId());
        u.email = email;
        u.password = password;
        u.firstName = firstName;
        u.lastName = lastName;
        u.slug = (firstName + "-" + lastName + "-" + u.id).toLowerCase();
        users.put(u.id, u);
        return u;
    }

    public User userByEmail(String email) {
        for (User u : users.values()) {
            if (u.email != null && u.email.equalsIgnoreCase(email)) {
                return u;
            }
        }
        return null;
    }

    public User user(String id) {
        return id == null ? null : users.get(id);
    }

    /** The admin's act of approving a registered user. */
    public void approve(String email) {
        User u = userByEmail(email);
        if (u != null) {
            u.approved = true;
        }
    }

    /** A fully signed-up user (email confirmed, approved, every stage done), for tests and the start. */
    public User addCompletedUser(String email, String password, String firstName, String lastName) {
        User u = addUser(email, password, firstName, lastName);
        u.emailVerified = true;
        u.approved = true;
        u.signUpStage = "5";
        u.signUpCompleted = true;
        return u;
    }

    /**
     * Issues the session token the app stores: an unsigned JWT (header.payload.signature, base64url) whose
     * payload holds the fields the app's SignInResponse reads.
     */
    public String issueToken(User u) {
        String session = UUID.randomUUID().toString();
        sessions.put(session, u.id);
        JsonObject payload = new JsonObject();
        payload.addProperty("sub", u.email);
        payload.addProperty("userId", u.id);
        payload.addProperty("nameid", u.id);
        payload.addProperty("email", u.email);
        payload.addProperty("username", u.email);
        payload.addProperty("uniqueName", u.email);
        payload.addProperty("firstName", u.firstName);
        payload.addProperty("lastName", u.lastName);
        payload.addProperty("photoUrl", u.photoUrl);
        payload.addProperty("slug", u.slug);
        payload.addProperty("signUpStage", u.signUpStage);
        payload.addProperty("signUpCompleted", u.signUpCompleted);
        payload.addProperty("isEmailVerify", u.emailVerified);
        payload.addProperty("isVerified", u.approved);
        payload.addProperty("refreshToken", session);
        payload.addProperty("tokenType", "bearer");
        payload.addProperty("jti", session);
        long now = System.currentTimeMillis() / 1000;
        payload.addProperty("nbf", now);
        payload.addProperty("exp", now + 86400);
        Base64.Encoder enc = Base64.getUrlEncoder().withoutPadding();
        return enc.encodeToString("{\"alg\":\"none\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8)) + "."
                + enc.encodeToString(payload.toString().getBytes(StandardCharsets.UTF_8)) + ".";
    }

    /** The user a token names, or null. */
    public User userForToken(String token) {
        String[] pieces = token.split("\\.");
        if (pieces.length < 2) {
            return null;
        }
        try {
            String json = new String(Base64.getUrlDecoder().decode(pieces[1]), StandardCharsets.UTF_8);
            JsonObject payload = StubServer.GSON.fromJson(json, JsonObject.class);
            String userId = sessions.get(payload.get("jti").getAsString());
            return userId == null ? null : users.get(userId);
        } catch (RuntimeException e) {
            return null;
        }
    }

    public void endSessions(User u) {
        sessions.values().removeIf(id -> id.equals(u.id));
    }

    /** A part's own data holder (created on first use; the class needs a no-argument constructor). */
    @SuppressWarnings("unchecked")
    public synchronized <T> T part(Class<T> type) {
        Object p = parts.get(type);
        if (p == null) {
            try {
                p = type.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            parts.put(type, p);
        }
        return (T) p;
    }

    /** Adds the users and posts of stubs/server/seed.json (when found) and each part's seed content. */
    public void seed() {
        Store store = this;
        File seed = new File(System.getProperty("aa.seed", "stubs/server/seed.json"));
        if (seed.isFile()) {
            try (Reader in = new InputStreamReader(new FileInputStream(seed), StandardCharsets.UTF_8)) {
                JsonObject data = StubServer.GSON.fromJson(in, JsonObject.class);
                List<Map<String, String>> seeded = StubServer.GSON.fromJson(data.get("users"),
                        new TypeToken<List<Map<String, String>>>() { }.getType());
                if (seeded != null) {
                    for (Map<String, String> u : seeded) {
                        User user = store.addCompletedUser(u.get("email"), u.get("password"), u.get("firstName"), u.get("lastName"));
                        user.headline = u.containsKey("headline") ? u.get("headline") : "";
                        // what the sign-up steps keep: the contact step's fields and the two interests the app always selects
                        user.extra.put("contact", StubServer.GSON.fromJson(StubServer.GSON.toJsonTree(u), SaveContactPojo.class));
                        user.interests.addAll(Arrays.asList(9, 10));
                    }
                }
                // files kept as uploads are (served at api/Media/file/{name}); the posts name them by that path on this server.
                // A text file is given in place, another (an image) as {"file": name} of its copy beside the seed.
                for (Map.Entry<String, JsonElement> f : data.has("files") ? data.getAsJsonObject("files").entrySet() : new JsonObject().entrySet()) {
                    store.part(PostsData.class).media.put(f.getKey(), f.getValue().isJsonObject()
                            ? Files.readAllBytes(new File(seed.getAbsoluteFile().getParentFile(), f.getValue().getAsJsonObject().get("file").getAsString()).toPath())
                            : f.getValue().getAsString().getBytes(StandardCharsets.UTF_8));
                }
                String server = System.getProperty("aa.server", "http://127.0.0.1:8080/");
                // posts as their forms send them: the owner's email and the form's type code, then the form's fields
                for (JsonElement p : data.has("posts") ? data.getAsJsonArray("posts") : new JsonArray()) {
                    JsonObject post = p.getAsJsonObject();
                    for (JsonElement m : post.has("mediaFiles") ? post.getAsJsonArray("mediaFiles") : new JsonArray()) {
                        m.getAsJsonObject().addProperty("url", server + m.getAsJsonObject().get("url").getAsString());
                    }
                    // the company's uploaded logo, as the promote-business form sends it
                    JsonObject company = post.has("company") ? post.getAsJsonObject("company") : new JsonObject();
                    if (company.has("logo")) {
                        company.getAsJsonObject("logo").addProperty("url", server + company.getAsJsonObject("logo").get("url").getAsString());
                    }
                    PostsRoutes.create(store, store.userByEmail(post.remove("owner").getAsString()), post.remove("typeCode").getAsInt(), post);
                }
            } catch (Exception e) {
                throw new IllegalStateException("bad seed file " + seed, e);
            }
        }
        Routes.seedAll(store);
    }
}
