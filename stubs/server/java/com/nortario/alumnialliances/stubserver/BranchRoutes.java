package com.nortario.alumnialliances.stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Branch's deep-link service (the app's AA_App points the Branch SDK at this server's https
 * listener): a created link keeps its data, and opening the app through that link hands the data back to the
 * SDK's session. The server's own mails (password reset, email confirmation) and posts carry such links too.
 */
final class BranchRoutes {
    /** Link data by link URL. */
    static final class Links {
        final Map<String, JsonObject> byUrl = new HashMap<>();
        /** The one link of each post or event, by type and slug. */
        final Map<String, String> byContent = new HashMap<>();
        /** Where links live: the https listener's branch/ (set as the server starts). */
        String base;
    }

    private BranchRoutes() {
    }

    static void register(StubServer s) {
        s.on("POST", "branch/v1/install", BranchRoutes::open);
        s.on("POST", "branch/v1/open", BranchRoutes::open);
        s.on("POST", "branch/v1/url", r -> {
            JsonObject body = r.json(JsonObject.class);
            // The SDK sends the link's data as JSON text.
            JsonElement data = body.has("data") ? body.get("data") : new JsonObject();
            JsonObject reply = new JsonObject();
            reply.addProperty("url", link(r.store(), data.isJsonObject() ? data.getAsJsonObject()
                    : JsonParser.parseString(data.getAsString()).getAsJsonObject()));
            return reply;
        });
        // A link opened outside the app answers the data it carries.
        s.on("GET", "branch/l/{id}", r -> {
            JsonObject data = r.store().part(Links.class).byUrl.get(r.store().part(Links.class).base + "l/" + r.path("id"));
            if (data == null) {
                throw new StubServer.HttpError(404, "No link " + r.path("id"));
            }
            return data;
        });
        for (String path : new String[]{"branch/v1/close", "branch/v1/logout", "branch/v2/event/standard",
                "branch/v2/event/custom", "branch/v1/cpid", "branch/v1/cpid/latd"}) {
            // Branch records these events, but here they are accepted and dropped with an empty
            // reply.
            s.on("POST", path, r -> new JsonObject());
        }
    }

    /** Makes a link that carries data: opened through the app, the SDK's session answers that data. */
    static String link(Store store, JsonObject data) {
        Links links = store.part(Links.class);
        String url = links.base + "l/" + store.nextId();
        links.byUrl.put(url, data);
        return url;
    }

    /** The link a post or event shares (made on first use): its data is the type and slug_url the splash routes by. */
    static String contentLink(Store store, String type, String slug) {
        Links links = store.part(Links.class);
        if (!links.byContent.containsKey(type + "/" + slug)) {
            JsonObject data = new JsonObject();
            data.addProperty("type", type);
            data.addProperty("slug_url", slug);
            links.byContent.put(type + "/" + slug, link(store, data));
        }
        return links.byContent.get(type + "/" + slug);
    }

    private static Object open(Request r) {
        JsonObject body = r.json(JsonObject.class);
        JsonObject data = null;
        for (String key : new String[]{"link_click_id", "external_intent_uri", "android_app_link_url"}) {
            JsonElement value = body.get(key);
            if (value != null && data == null) {
                data = r.store().part(Links.class).byUrl.get(value.getAsString().split("\\?")[0]);
            }
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("session_id", String.valueOf(r.store().nextId()));
        reply.addProperty("identity_id", String.valueOf(r.store().nextId()));
        reply.addProperty("device_fingerprint_id", "local-device");
        reply.addProperty("link", r.store().part(Links.class).base + "a/" + r.store().nextId());
        JsonObject params = data == null ? new JsonObject() : data.deepCopy();
        params.addProperty("+clicked_branch_link", data != null);
        // Install also answers false here, whereas Branch reports true for the session that
        // follows an install.
        params.addProperty("+is_first_session", false);
        reply.addProperty("data", params.toString());
        return reply;
    }
}
