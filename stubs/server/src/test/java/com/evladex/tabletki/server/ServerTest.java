package com.evladex.tabletki.server;

import com.google.gson.*;
import org.junit.*;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.time.*;
import static org.junit.Assert.*;

/** Starts the server in-process on a free port of 127.0.0.1 and talks to it over real HTTP, as the app's client would. */
public abstract class ServerTest {
    static final ZoneId KYIV = ZoneId.of("Europe/Kiev");
    StubServer server;
    Store store;
    final HttpClient http = HttpClient.newHttpClient();
    String userId = "device-1";

    @Before
    public void start() throws Exception {
        store = Store.load();
        at(LocalDateTime.of(2025, 1, 15, 12, 0)); // a Wednesday noon: most pharmacies are open
        server = new StubServer("127.0.0.1", 0, store).start();
    }

    @After
    public void stop() { server.stop(); }

    void at(LocalDateTime t) { store.clock = Clock.fixed(t.atZone(KYIV).toInstant(), KYIV); }

    record Res(int status, String text) {
        JsonElement json() { return JsonParser.parseString(text); }
        JsonObject obj() { return json().getAsJsonObject(); }
        JsonArray arr() { return json().getAsJsonArray(); }
    }

    Res send(String verb, String path, String body) throws Exception {
        HttpRequest.Builder b = HttpRequest.newBuilder(URI.create("http://127.0.0.1:" + server.port() + (path.startsWith("/") ? path : StubServer.PREFIX + path)))
                .header("UserId", userId).header("Content-Type", "application/json")
                .method(verb, body == null ? HttpRequest.BodyPublishers.noBody() : HttpRequest.BodyPublishers.ofString(body));
        HttpResponse<String> r = http.send(b.build(), HttpResponse.BodyHandlers.ofString());
        return new Res(r.statusCode(), r.body());
    }

    Res get(String path) throws Exception { return send("GET", path, null); }

    Res post(String path, String body) throws Exception { return send("POST", path, body); }

    /** A 2xx answer, parsed; its body is never empty. */
    JsonElement ok(Res r) {
        assertEquals(r.text(), 200, r.status());
        return r.json();
    }

    static double d(JsonElement e, String k) { return e.getAsJsonObject().get(k).getAsDouble(); }

    static String s(JsonElement e, String k) { return e.getAsJsonObject().get(k).getAsString(); }
}
