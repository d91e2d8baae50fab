package com.nortario.alumnialliances.stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Stand-in for the app's REST backend, which can't be had here: a JDK HttpServer on 127.0.0.1 with an
 * in-memory {@link Store}. Each part of the app registers its handlers in its own *Routes class (see
 * {@link Routes}); paths are the ones the app's Retrofit service interfaces declare.
 */
public class StubServer {

    /**
     * A handler returns the reply body: a String, Number or Boolean is sent as plain text, a byte[] as it is (typed by
     * the file name that ends the path), anything else as JSON.
     */
    public interface Handler {
        Object handle(Request request) throws Exception;
    }

    /** Thrown by a handler to answer with another status code. */
    public static class HttpError extends RuntimeException {
        final int code;

        public HttpError(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    private static class Route {
        final String method;
        final String[] segments;
        final Handler handler;

        Route(String method, String pattern, Handler handler) {
            this.method = method;
            this.segments = trim(pattern).split("/");
            this.handler = handler;
        }
    }

    public static final Gson GSON = new GsonBuilder().serializeNulls().create();

    public final Store store;
    private final List<Route> routes = new ArrayList<>();
    private HttpServer server;
    private HttpsServer https;

    public StubServer(Store store) {
        this.store = store;
        Routes.registerAll(this);
    }

    /** Registers a handler; a path segment written {name} matches any value, read with request.path("name"). */
    public StubServer on(String method, String pattern, Handler handler) {
        routes.add(new Route(method, pattern, handler));
        return this;
    }

    public StubServer start(int port) throws IOException {
        return start(port, 0);
    }

    /**
     * Starts the http listener on port and, on tlsPort, an https one beside it with the same routes (Branch's SDK
     * takes only an https address), keyed by the self-signed key the build makes (aa.tls.keystore).
     */
    public StubServer start(int port, int tlsPort) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::serve);
        server.setExecutor(Executors.newFixedThreadPool(4));
        server.start();
        https = HttpsServer.create(new InetSocketAddress("127.0.0.1", tlsPort), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(tls(System.getProperty("aa.tls.keystore", "target/tls/stub.p12"))));
        https.createContext("/", this::serve);
        https.setExecutor(Executors.newFixedThreadPool(4));
        https.start();
        store.part(BranchRoutes.Links.class).base = httpsBaseUrl() + "branch/";
        return this;
    }

    private static SSLContext tls(String keyStore) throws IOException {
        try (InputStream in = new FileInputStream(keyStore)) {
            KeyStore keys = KeyStore.getInstance("PKCS12");
            keys.load(in, "stubserver".toCharArray());
            KeyManagerFactory factory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            factory.init(keys, "stubserver".toCharArray());
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(factory.getKeyManagers(), null, null);
            return context;
        } catch (java.security.GeneralSecurityException e) {
            throw new IOException(e);
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The address the app's settings point at: http://127.0.0.1:port/ */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    /** The https listener's address, https://127.0.0.1:port/ (the app's aa.branch setting is this plus branch/). */
    public String httpsBaseUrl() {
        return "https://127.0.0.1:" + https.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
        https.stop(0);
    }

    private void serve(HttpExchange exchange) throws IOException {
        int code = 200;
        byte[] out;
        String type = "application/json; charset=utf-8";
        try {
            Request request = new Request(exchange, readAll(exchange.getRequestBody()), store);
            Route route = match(request);
            if (route == null) {
                code = 404;
                out = ("no route " + exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath()).getBytes(StandardCharsets.UTF_8);
                type = "text/plain";
            } else {
                Object reply;
                synchronized (store) {
                    reply = route.handler.handle(request);
                }
                if (reply == null) {
                    out = new byte[0];
                } else if (reply instanceof String || reply instanceof Number || reply instanceof Boolean) {
                    out = String.valueOf(reply).getBytes(StandardCharsets.UTF_8);
                    type = "text/plain; charset=utf-8";
                } else if (reply instanceof byte[]) {
                    out = (byte[]) reply;
                    String guessed = URLConnection.guessContentTypeFromName(request.path);
                    type = guessed == null ? "application/octet-stream" : guessed;
                } else {
                    out = GSON.toJson(reply).getBytes(StandardCharsets.UTF_8);
                }
            }
        } catch (HttpError e) {
            code = e.code;
            out = String.valueOf(e.getMessage()).getBytes(StandardCharsets.UTF_8);
            type = "text/plain; charset=utf-8";
        } catch (Exception e) {
            code = 500;
            out = String.valueOf(e).getBytes(StandardCharsets.UTF_8);
            type = "text/plain; charset=utf-8";
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, out.length == 0 ? -1 : out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private Route match(Request request) {
        String[] parts = trim(request.path).split("/");
        for (Route route : routes) {
            if (!route.method.equalsIgnoreCase(request.method) || route.segments.length != parts.length) {
                continue;
            }
            boolean ok = true;
            for (int i = 0; i < parts.length && ok; i++) {
                String s = route.segments[i];
                if (s.startsWith("{") && s.endsWith("}")) {
                    request.pathParams.put(s.substring(1, s.length() - 1), parts[i]);
                } else {
                    ok = s.equalsIgnoreCase(parts[i]);
                }
            }
            if (ok) {
                return route;
            }
            request.pathParams.clear();
        }
        return null;
    }

    private static String trim(String path) {
        String p = path.startsWith("/") ? path.substring(1) : path;
        return p.endsWith("/") ? p.substring(0, p.length() - 1) : p;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        byte[] chunk = new byte[8192];
        int n;
        while ((n = in.read(chunk)) > 0) {
            buffer.write(chunk, 0, n);
        }
        return buffer.toByteArray();
    }

    /** Runs the server alone: java ... StubServer [port] (https on aa.tls.port, default 8443). */
    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("aa.port", 8080);
        StubServer s = new StubServer(new Store()).start(port, Integer.getInteger("aa.tls.port", 8443));
        // Seeded once started: the seed's posts carry links on the https listener.
        s.store.seed();
        System.out.println("stub server on " + s.baseUrl() + " and " + s.httpsBaseUrl());
    }
}
