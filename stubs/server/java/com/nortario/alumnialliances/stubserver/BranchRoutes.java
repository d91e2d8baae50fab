package com.nortario.alumnialliances.stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Branch's deep-link service (the app's AA_App points the Branch SDK at this server): a created
 * link keeps its data, and opening the app through that link hands the data back to the SDK's session.
 */
final class BranchRoutes {
    /** Link data by link URL. */
    static final class Links {
        final Map<String, JsonObject> byUrl = new HashMap<>();
    }

    private BranchRoutes() {
    }

    static void register(StubServer s) {
        s.on("POST", "branch/v1/install", BranchRoutes::open);
        s.on("POST", "branch/v1/open", BranchRoutes::open);
        s.on("POST", "branch/v1/url", r -> {
            JsonObject body = r.json(JsonObject.class);
            Links links = r.store().part(Links.class);
            String url = "http://127.0.0.1/branch/l/" + r.store().nextId();
            JsonObject data = body.has("data") && body.get("data").isJsonObject() ? body.getAsJsonObject("data") : new JsonObject();
            links.byUrl.put(url, data);
            JsonObject reply = new JsonObject();
            reply.addProperty("url", url);
            return reply;
        });
        for (String path : new String[]{"branch/v1/close", "branch/v1/logout", "branch/v2/event/standard",
                "branch/v2/event/custom", "branch/v1/cpid", "branch/v1/cpid/latd"}) {
            s.on("POST", path, r -> new JsonObject());
        }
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
        reply.addProperty("link", "http://127.0.0.1/branch/a/" + r.store().nextId());
        JsonObject params = data == null ? new JsonObject() : data.deepCopy();
        params.addProperty("+clicked_branch_link", data != null);
        params.addProperty("+is_first_session", false);
        reply.addProperty("data", params.toString());
        return reply;
    }
}
