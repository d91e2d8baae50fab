package com.nortario.alumnialliances.stubserver;

import com.sun.net.httpserver.HttpExchange;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/** One request to the stub server: path, query, headers, body, and the signed-in user if a token came. */
public class Request {
    public final String method;
    public final String path;
    public final Map<String, String> query = new LinkedHashMap<>();
    public final Map<String, String> pathParams = new HashMap<>();
    public final byte[] body;
    private final HttpExchange exchange;
    private final Store store;
    private Map<String, Part> parts;

    /** One part of a multipart body. */
    public static class Part {
        public String name;
        public String fileName;
        public String contentType;
        public byte[] data;

        public String text() {
            return new String(data, StandardCharsets.UTF_8);
        }
    }

    Request(HttpExchange exchange, byte[] body, Store store) {
        this.exchange = exchange;
        this.store = store;
        this.method = exchange.getRequestMethod();
        this.path = exchange.getRequestURI().getRawPath();
        this.body = body;
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String key = decode(eq < 0 ? pair : pair.substring(0, eq));
                String value = eq < 0 ? "" : decode(pair.substring(eq + 1));
                query.put(key, query.containsKey(key) ? query.get(key) + "," + value : value);
            }
        }
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (Exception e) {
            return s;
        }
    }

    public String header(String name) {
        return exchange.getRequestHeaders().getFirst(name);
    }

    public String path(String name) {
        return pathParams.get(name);
    }

    /** A query value, or "" when absent. */
    public String q(String name) {
        String v = query.get(name);
        return v == null ? "" : v;
    }

    /** A field of a form-encoded body (application/x-www-form-urlencoded), or "" when absent. */
    public String form(String name) {
        for (String pair : text().split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0 && decode(pair.substring(0, eq)).equals(name)) {
                return decode(pair.substring(eq + 1));
            }
        }
        return "";
    }

    public int qInt(String name, int fallback) {
        try {
            return Integer.parseInt(q(name));
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    public boolean qBool(String name) {
        return "true".equalsIgnoreCase(q(name));
    }

    public String text() {
        return new String(body, StandardCharsets.UTF_8);
    }

    /** The JSON body read as one of the app's own classes. */
    public <T> T json(Class<T> type) {
        return StubServer.GSON.fromJson(text(), type);
    }

    public <T> T json(java.lang.reflect.Type type) {
        return StubServer.GSON.fromJson(text(), type);
    }

    /** The user the Authorization token names; 401 without a valid one. */
    public Store.User user() {
        Store.User u = optionalUser();
        if (u == null) {
            throw new StubServer.HttpError(401, "Unauthorized");
        }
        return u;
    }

    public Store store() {
        return store;
    }

    public Store.User optionalUser() {
        String auth = header("Authorization");
        if (auth == null) {
            return null;
        }
        String token = auth.regionMatches(true, 0, "bearer ", 0, 7) ? auth.substring(7).trim() : auth.trim();
        return store.userForToken(token);
    }

    /** Parts of a multipart/form-data body, by name. */
    public Map<String, Part> parts() {
        if (parts == null) {
            parts = Multipart.parse(header("Content-Type"), body);
        }
        return parts;
    }
}
