/*
 * A replacement of the app's own back end, for local runs and tests.
 *
 * It serves the endpoints of the app's Retrofit interfaces (network/services/**) under /api/app/v1/,
 * at their paths, verbs and JSON names, and computes every answer from the data set it ships
 * (data/*.json: cities, pharmacies, goods, stock, content) and from the state it keeps in memory
 * (users, carts, orders, lists, ...). Point the app at http://<host>:<port>/api/app/v1/ (pref base_url).
 *
 *   java -jar stubs/server/target/server.jar [port=8080] [host=127.0.0.1] [--advance-every <seconds>]
 *
 * Orders move on only by the server's own hand: POST /admin/orders/{code}/advance (optionally ?to=<status>),
 * or every N seconds with --advance-every N. POST /admin/reset forgets all state.
 */
package com.evladex.tabletki.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class StubServer {
    public static final String PREFIX = "/api/app/v1/";
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    /** An endpoint: returns the answer object (serialised as JSON), a {@link Reply}, or null for {}. */
    interface Handler { Object handle(Req r) throws Exception; }

    /** An answer with an explicit status; a null body is sent empty (the app's captcha check wants that). */
    record Reply(int status, Object body) { }

    /** Thrown by handlers for a 4xx answer with an empty body. */
    static final class Fail extends RuntimeException {
        final int status;
        Fail(int status) { super("HTTP " + status, null, false, false); this.status = status; }
    }

    final Store store;
    private final HttpServer http;
    private final Map<String, Handler> routes = new HashMap<>();
    private ScheduledExecutorService timer;

    public StubServer(String host, int port, Store store) throws IOException {
        this.store = store;
        new UsersApi(store).register(this);
        new CatalogApi(store).register(this);
        new CardsApi(store).register(this);
        new CartApi(store).register(this);
        new ContentApi(store).register(this);
        http = HttpServer.create(new InetSocketAddress(host, port), 0);
        http.createContext("/", this::serve);
        http.setExecutor(Executors.newFixedThreadPool(8));
    }

    void on(String verb, String path, Handler h) { routes.put(verb + " " + path.toLowerCase(Locale.ROOT), h); }

    int routeCount() { return routes.size(); }

    public StubServer start() { http.start(); return this; }

    public void stop() {
        if (timer != null) timer.shutdownNow();
        http.stop(0);
        ((java.util.concurrent.ExecutorService) http.getExecutor()).shutdownNow();
    }

    public int port() { return http.getAddress().getPort(); }

    /** Advances every active order one step each period (the demo's "pharmacy"). */
    public void advanceEvery(int seconds) {
        timer = Executors.newSingleThreadScheduledExecutor();
        timer.scheduleAtFixedRate(() -> { synchronized (store) { store.advanceAll(); } }, seconds, seconds, TimeUnit.SECONDS);
    }

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getRawPath();
        String verb = ex.getRequestMethod().toUpperCase(Locale.ROOT);
        int status;
        byte[] out;
        String type = "application/json; charset=utf-8";
        try {
            Req r = new Req(ex);
            Object result;
            if (path.startsWith(PREFIX)) {
                String rel = decode(path.substring(PREFIX.length()));
                Handler h = routes.get(verb + " " + rel.toLowerCase(Locale.ROOT));
                if (h == null) throw new Fail(rel.isEmpty() ? 404 : routes.keySet().stream().anyMatch(k -> k.endsWith(" " + rel.toLowerCase(Locale.ROOT))) ? 405 : 404);
                synchronized (store) { result = h.handle(r); }
            } else if (path.startsWith("/admin/")) {
                synchronized (store) { result = admin(verb, path.substring(7), r); }
            } else if (path.startsWith("/img/")) {
                send(ex, 200, "image/png", image(path.substring(5)));
                return;
            } else if (path.startsWith("/pay/") || path.startsWith("/s/")) {
                String html;
                synchronized (store) { html = page(path, r); }
                send(ex, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
                return;
            } else {
                throw new Fail(404);
            }
            if (result instanceof Reply rep) {
                status = rep.status();
                out = rep.body() == null ? new byte[0] : GSON.toJson(rep.body()).getBytes(StandardCharsets.UTF_8);
            } else {
                status = 200;
                out = GSON.toJson(result == null ? Map.of() : result).getBytes(StandardCharsets.UTF_8);
            }
        } catch (Fail f) {
            status = f.status;
            out = new byte[0];
        } catch (IllegalArgumentException e) { // a number or name in the request that does not parse
            System.err.println("400 for " + path + ": " + e);
            status = 400;
            out = new byte[0];
        } catch (Exception e) {
            e.printStackTrace();
            status = 500;
            out = GSON.toJson(Map.of("code", 500, "description", String.valueOf(e))).getBytes(StandardCharsets.UTF_8);
        }
        send(ex, status, type, out);
    }

    private static void send(HttpExchange ex, int status, String type, byte[] out) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(out); }
    }

    /** The server's own calls: move an order on, or start afresh. */
    private Object admin(String verb, String rest, Req r) {
        String[] p = rest.split("/");
        if (verb.equals("POST") && p.length == 3 && p[0].equals("orders") && p[2].equals("advance")) {
            Store.Order o = store.orders.get(Integer.parseInt(p[1]));
            if (o == null) throw new Fail(404);
            String to = r.q("to");
            if (to == null) store.advance(o); else store.setStatus(o, Double.parseDouble(to), r.q("reason"));
            return Map.of("orderCode", o.code, "status", o.status, "statusDetailed", o.detailed);
        }
        if (verb.equals("POST") && rest.equals("reset")) { store.reset(); return Map.of("reset", true); }
        throw new Fail(404);
    }

    /** The local payment page (checkout_url) and share-link landing page. */
    private String page(String path, Req r) {
        if (path.startsWith("/s/")) {
            return "<html><body><p>Відкрийте це посилання в застосунку.</p></body></html>";
        }
        String code = r.q("order");
        Store.Order o = code == null ? null : store.orders.get(Integer.parseInt(code));
        if (o == null) throw new Fail(404);
        return "<html><body><h3>Оплата замовлення №" + o.code + "</h3><p>До сплати: " + Store.money(store.total(o.lines))
                + " грн</p></body></html>";
    }

    /** A plain coloured square per image name, so every image URL the server gives loads. */
    private static byte[] image(String name) throws IOException {
        BufferedImage img = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(Color.getHSBColor((name.hashCode() & 0xff) / 255f, 0.35f, 0.95f));
        g.fillRect(0, 0, 96, 96);
        g.dispose();
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        ImageIO.write(img, "png", bos);
        return bos.toByteArray();
    }

    static String decode(String s) { return URLDecoder.decode(s.replace("+", "%2B"), StandardCharsets.UTF_8); }

    /** One request: query, body, and the caller's identity, city and language. */
    static final class Req {
        final Map<String, String> query = new HashMap<>();
        final JsonElement body;
        private final HttpExchange ex;
        Store.User user;

        Req(HttpExchange ex) throws IOException {
            this.ex = ex;
            String raw = ex.getRequestURI().getRawQuery();
            if (raw != null) for (String kv : raw.split("&")) {
                if (kv.isEmpty()) continue;
                int i = kv.indexOf('=');
                String k = URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), StandardCharsets.UTF_8);
                query.put(k.toLowerCase(Locale.ROOT), i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
            }
            String text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
            JsonElement b;
            try { b = text.isEmpty() ? JsonNull.INSTANCE : JsonParser.parseString(text); } catch (RuntimeException e) { throw new Fail(400); }
            body = b;
        }

        String q(String name) { return query.get(name.toLowerCase(Locale.ROOT)); }

        int qi(String name, int def) {
            String v = q(name);
            try { return v == null || v.isEmpty() ? def : (int) Double.parseDouble(v); } catch (NumberFormatException e) { throw new Fail(400); }
        }

        boolean qb(String name) { return "true".equalsIgnoreCase(q(name)) || "1".equals(q(name)); }

        String header(String name) { return ex.getRequestHeaders().getFirst(name); }

        JsonObject obj() { return body.isJsonObject() ? body.getAsJsonObject() : new JsonObject(); }

        List<JsonElement> list() { return body.isJsonArray() ? body.getAsJsonArray().asList() : List.of(); }

        /** "http://host:port/", for the URLs of images, share links and payment pages. */
        String base() {
            String host = header("Host");
            return "http://" + (host == null ? "127.0.0.1:" + ex.getLocalAddress().getPort() : host) + "/";
        }

        boolean ru() {
            String l = header("Lang");
            if (l == null) l = q("lang");
            return l != null && l.toLowerCase(Locale.ROOT).startsWith("ru");
        }

        String loc(String uk, String ru) { return ru() && ru != null && !ru.isEmpty() ? ru : uk; }

        /** The token the app sends (its authorization_token = the account id), without a "Bearer " prefix. */
        String token() {
            String t = header("Authorization");
            if (t == null) return null;
            t = t.trim();
            if (t.regionMatches(true, 0, "Bearer ", 0, 7)) t = t.substring(7).trim();
            return t.isEmpty() ? null : t;
        }

        /** The user id from the UserId header, the userId query, or the id fields of the body. */
        String userId() {
            String id = header("UserId");
            if (id == null || id.isBlank()) id = q("userId");
            if ((id == null || id.isBlank()) && body.isJsonObject()) // exact names: FavoriteBody's "ID" is a pharmacy
                for (String k : List.of("iD_User", "userId", "id")) {
                    JsonElement e = body.getAsJsonObject().get(k);
                    if (e != null && e.isJsonPrimitive()) { id = e.getAsString(); break; }
                }
            return id == null || id.isBlank() ? null : id.trim();
        }

        String cityHeader() {
            String c = header("CityId");
            if (c == null) c = q("cityId");
            return c == null || c.isBlank() ? null : c.trim();
        }
    }

    public static void main(String[] args) throws IOException {
        int port = 8080;
        String host = "127.0.0.1";
        int every = 0;
        for (int i = 0, n = 0; i < args.length; i++) {
            if (args[i].equals("--advance-every")) every = Integer.parseInt(args[++i]);
            else if (n++ == 0) port = Integer.parseInt(args[i]);
            else host = args[i];
        }
        StubServer s = new StubServer(host, port, Store.load()).start();
        if (every > 0) s.advanceEvery(every);
        System.out.println("Replacement back end: " + s.routeCount() + " endpoints at http://" + host + ":" + s.port() + PREFIX);
    }
}
