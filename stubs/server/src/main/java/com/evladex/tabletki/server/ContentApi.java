package com.evladex.tabletki.server;

import com.evladex.tabletki.server.Store.*;
import com.evladex.tabletki.server.StubServer.Req;
import com.google.gson.*;
import java.util.*;
import java.util.stream.Collectors;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

/** Content/*, Marketing/*, Url/*: home page blocks, ads, promotions, FAQ, help, tutorial, social programs, events, links. */
final class ContentApi extends Api {
    ContentApi(Store st) { super(st); }

    @Override
    void register(StubServer s) {
        s.on("GET", "Content/GetMainAds", r -> list(st.content, "mainAds").stream().map(a -> J.o("image", img(r, J.str(a, "image")), "url", J.str(a, "url"))).collect(Collectors.toList()));
        s.on("GET", "Content/MainPageBanner", r -> {
            JsonObject banner = st.content.getAsJsonObject("banner");
            return J.o("banner", J.o("src", img(r, J.str(banner, "image")), "width", J.integer(banner, "width"), "height", J.integer(banner, "height"), "url", J.str(banner, "url")));
        });
        s.on("GET", "Content/GetPromoCategories", r -> list(st.content, "promoCategories").stream().map(c -> {
            int code = J.integer(c, "code");
            return J.o("code", code, "title", J.str(c, "title"), "order", J.integer(c, "order"), "count", (int) st.activePromotions().stream().filter(p -> p.category == code).count());
        }).collect(Collectors.toList()));
        s.on("GET", "Content/GetPromotionsByCategory", r -> {
            int cat = r.qi("categoryCode", 0);
            List<Promotion> ps = st.activePromotions().stream().filter(p -> cat == 0 || p.category == cat).sorted(Comparator.comparingInt(p -> p.order)).collect(Collectors.toList());
            int length = r.qi("length", 0); // the app sends 0 for the server's own page size
            return Store.page(ps, r.qi("startPosition", 0), length > 0 ? length : 20).stream().map(p -> promotion(r, p)).collect(Collectors.toList());
        });
        s.on("GET", "Content/GetFaq", r -> faq(list(st.content, "faq")));
        s.on("GET", "Content/GetHelp", r -> {
            JsonObject h = J.obj(st.content.getAsJsonObject("help"), String.valueOf(r.q("helpKey")));
            if (h == null) throw fail(404);
            return J.o("title", J.str(h, "title"), "description", J.str(h, "description"));
        });
        s.on("GET", "Content/GetAdvancedContent", r -> {
            String code = r.q("code");
            Goods g = "PCV".equalsIgnoreCase(r.q("type")) ? st.goods(code) : null;
            Store.TradeName t = g != null ? tn(g) : st.tradeName(code);
            JsonObject all = st.content.getAsJsonObject("advancedContent");
            if (t == null || !all.has(String.valueOf(t.code))) throw fail(404);
            return J.o("html", all.get(String.valueOf(t.code)).getAsString(), "isAdvertisement", false, "withSelfTreatment", t.drug, "sourcePreview", img(r, "aplus" + t.code),
                    "sourcePreviewWidth", 1080.0, "sourcePreviewHeight", 600.0);
        });
        s.on("POST", "Marketing/GetMarketingData", this::marketing);
        s.on("POST", "Marketing/GetMarketingDataDevelop", this::marketing);
        s.on("POST", "Marketing/SetEvent", r -> {
            JsonObject e = r.obj();
            e.addProperty("userId", st.user(r).id);
            e.addProperty("time", Store.ts(st.now()));
            st.events.add(e);
            return null;
        });
        s.on("GET", "Content/GetTutorial", this::tutorial);
        s.on("GET", "Marketing/GetTutorialDevelop", this::tutorial);
        s.on("GET", "Content/GetSocialPrograms", r -> st.programs.values().stream().map(p -> J.o("code", p.code, "title", p.title, "description", p.description,
                "urlBannerDesktop", img(r, "sp" + p.code), "urlBannerMobile", img(r, "sp" + p.code))).collect(Collectors.toList()));
        s.on("GET", "Content/GetSocialProgramByCode", r -> {
            Store.Program p = st.programs.get(r.qi("intCode", -1));
            if (p == null) throw fail(404);
            String where = p.pharmacies.stream().map(st.pharmacies::get).map(x -> "<li>" + x.name + ", " + x.address + "</li>").collect(Collectors.joining());
            return J.o("id", p.code, "code", p.code, "order", p.code, "dateStart", "2024-01-01T00:00:00", "title", p.title, "description", p.description,
                    "disclaimerText", p.disclaimer, "disclaimerBanner", img(r, "sp-disclaimer"), "label", p.label, "url", r.base() + "programs/" + p.code,
                    "urlBannerDesktop", img(r, "sp" + p.code), "urlBannerMobile", img(r, "sp" + p.code),
                    "descriptions", List.of(J.o("id", "about", "title", "Про програму", "anchor", "about", "order", 1, "html", "<p>" + p.description + "</p>"),
                            J.o("id", "where", "title", "Аптеки-учасниці", "anchor", "where", "order", 2, "html", "<ul>" + where + "</ul>")),
                    "showGoods", p.goods.isEmpty() ? 0 : 1);
        });
        s.on("POST", "Url/GetModelFromUrl", this::modelFromUrl);
    }

    private static List<JsonObject> list(JsonObject o, String key) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : o.getAsJsonArray(key)) out.add(e.getAsJsonObject());
        return out;
    }

    static Map<String, Object> promotion(Req r, Promotion p) {
        return J.o("title", p.title, "description", p.description, "code", p.code, "order", p.order, "url", "https://app.example/promotions/" + p.code,
                "dateStart", p.dateStart, "dateFinish", p.dateFinish, "desktopImageHref", img(r, p.image), "mobileImageHref", img(r, p.image), "selfmedicationImageHref", "");
    }

    private List<Object> faq(List<JsonObject> items) {
        List<Object> out = new ArrayList<>();
        int i = 0;
        for (JsonObject f : items) out.add(J.o("id", J.str(f, "id"), "title", J.str(f, "title"), "text", J.str(f, "text"), "priority", ++i, "anchor", "faq-" + J.str(f, "id"),
                "items", f.has("items") ? faq(list(f, "items")) : List.of()));
        return out;
    }

    private Object tutorial(Req r) {
        if (!"appstart".equalsIgnoreCase(r.q("type"))) throw fail(404);
        List<Object> items = new ArrayList<>();
        int i = 0;
        for (JsonObject t : list(st.content, "tutorial")) {
            boolean video = "video".equals(J.str(t, "type"));
            items.add(J.o("title", J.str(t, "title"), "titleColor", "FFFFFF", "description", J.str(t, "description"), "descriptionColor", "E8F5E9", "order", ++i,
                    "url", video ? r.base() + "video/" + J.str(t, "image") + ".mp4" : img(r, J.str(t, "image")), "type", J.str(t, "type"), "duration", J.integer(t, "duration")));
        }
        boolean anon = !st.user(r).registered;
        return J.o("type", "appstart", "items", items, "showButtons", J.o("register", anon, "login", anon));
    }

    // ---- marketing pages ----

    private static List<Object> attrs(Map<String, String> m) {
        return m.entrySet().stream().map(e -> J.o("key", e.getKey(), "value", e.getValue())).collect(Collectors.toList());
    }

    /** An item of the marketing page [page]; its UTM data names the page (campaign), the block's type (medium) and what the item opens (content). */
    private Map<String, Object> mItem(String page, String block, List<Object> attributes, Map<String, Object> filter, int order, Goods g) {
        Map<String, Object> utm = J.o("dateTime", Store.ts(st.now()), "utm_source", "app", "utm_medium", block, "utm_campaign", page,
                "utm_content", filter.get("screenViewType") + ":" + filter.get("value"), "utm_term", String.valueOf(order), "gclid", null);
        return J.o("attributes", attributes, "filter", filter, "order", order, "utmData", utm, "infoLabels", g == null ? J.o("labels", List.of()) : labels(g));
    }

    /** A marketing page by type (and value): banners, goods blocks priced from the caller's city, category tiles, text. */
    private Object marketing(Req r) {
        JsonObject body = r.obj();
        String type = String.valueOf(J.str(body, "type")), value = J.str(body, "value");
        JsonObject pages = st.content.getAsJsonObject("marketing");
        String key = pages.has(type + ":" + value) ? type + ":" + value : type;
        List<Object> blocks = new ArrayList<>();
        if (pages.has(key)) {
            int order = 0;
            for (JsonElement e : pages.getAsJsonArray(key)) {
                JsonObject blk = e.getAsJsonObject();
                String bt = J.str(blk, "type");
                Map<String, String> a = new java.util.LinkedHashMap<>();
                JsonObject ja = J.obj(blk, "attributes");
                if (ja != null) ja.entrySet().forEach(x -> a.put(x.getKey(), x.getValue().getAsString()));
                if (a.containsKey("image")) a.put("image", img(r, a.get("image")));
                List<Object> items = new ArrayList<>();
                Map<String, Object> filter = J.str(blk, "screenViewType") == null ? null : filter(a.get("title"), J.str(blk, "screenViewType"), J.str(blk, "value"), null, null);
                int n = 0;
                for (JsonObject it : J.objs(blk, "items")) {
                    // a titled item (a tile of a verticalblock) carries its own title
                    Map<String, String> ia = new java.util.LinkedHashMap<>(Map.of("image", img(r, J.str(it, "image"))));
                    if (J.str(it, "title") != null) ia.put("title", J.str(it, "title"));
                    items.add(mItem(key, bt, attrs(ia), filter(ia.getOrDefault("title", a.get("title")), J.str(it, "screenViewType"), J.str(it, "value"), null, null), ++n, null));
                }
                for (String code : J.strs(blk, "goods")) {
                    Goods g = st.goods(code);
                    double[] pr = st.priceRange(g.code, st.city(r).id);
                    Map<String, String> ga = new java.util.LinkedHashMap<>();
                    ga.put("image", img(r, "g" + g.code));
                    ga.put("name", name(r, g));
                    ga.put("producer", producer(g));
                    if (pr != null) ga.put("minPrice", String.valueOf(pr[0]));
                    items.add(mItem(key, bt, attrs(ga), filter(name(r, g), "PCV", String.valueOf(g.code), null, null), ++n, g));
                }
                for (String code : J.strs(blk, "categories")) {
                    Store.Category c = st.categories.get(Integer.valueOf(code));
                    items.add(mItem(key, bt, attrs(Map.of("image", img(r, "cat" + c.code), "title", r.loc(c.nameUk, c.nameRu))),
                            filter(r.loc(c.nameUk, c.nameRu), c.parent == 0 ? "CATHL" : "CATLL", code, null, null), ++n, null));
                }
                blocks.add(J.o("attributes", attrs(a), "filter", filter, "items", items, "order", ++order, "type", bt));
            }
        }
        return J.o("blocks", blocks, "title", type.equals("mainpagemobile") ? "Головна" : value, "analyticsUrl", "");
    }

    // ---- links ----

    /** Reads a link of the app's site or of this server (share links) into the screen it opens; 404 for one it does not know. */
    private Object modelFromUrl(Req r) {
        String url = J.str(r.obj(), "urlData");
        if (url == null || url.isBlank()) url = r.q("url");
        if (url == null || url.isBlank()) throw fail(404);
        URI u;
        try { u = URI.create(url.trim()); } catch (IllegalArgumentException e) { throw fail(404); }
        Map<String, String> q = new HashMap<>();
        if (u.getRawQuery() != null) for (String kv : u.getRawQuery().split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) q.put(kv.substring(0, i), URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
        }
        String[] p = (u.getPath() == null ? "" : u.getPath()).replaceAll("^/+|/+$", "").split("/");
        String head = p[0].toLowerCase(Locale.ROOT), arg = p.length > 1 ? p[1] : null;
        Map<String, Object> utm = q.keySet().stream().anyMatch(k -> k.startsWith("utm_")) ? J.o("dateTime", Store.ts(st.now()), "utm_source", q.get("utm_source"),
                "utm_medium", q.get("utm_medium"), "utm_campaign", q.get("utm_campaign"), "utm_content", q.get("utm_content"), "utm_term", q.get("utm_term"), "gclid", q.get("gclid")) : null;
        Map<String, Object> out = J.o("utmData", utm);
        switch (head) {
            case "s" -> {
                JsonObject share = arg == null ? null : st.shares.get(arg);
                if (share == null) throw fail(404);
                if (share.get("type").getAsString().equals("shoppinglist")) {
                    List<Object> items = new ArrayList<>();
                    for (JsonElement e : share.getAsJsonArray("payload")) items.add(shoppingItem(r, e.getAsJsonObject()));
                    out.put("searchHints", J.o("group", List.of(J.o("name", "Список покупок", "searchItems", items)), "tagGroup", List.of(), "code", 200, "description", ""));
                } else out.put("screenType", J.o("screenViewType", "SHAREDRSRV", "value", arg, "additionalScreenViewType", "UNSPECIFIED"));
            }
            case "goods" -> {
                Goods g = st.goods(arg);
                if (g == null) throw fail(404);
                out.put("screenType", J.o("screenViewType", "PCV", "value", String.valueOf(g.code), "additionalScreenViewType", "UNSPECIFIED"));
            }
            case "tn", "category", "promotions", "producer", "search" -> {
                if (head.equals("promotions") && arg == null) { out.put("screenType", J.o("screenViewType", "PRMT", "value", null, "additionalScreenViewType", "UNSPECIFIED")); break; }
                String type = switch (head) { case "tn" -> "TNCATV"; case "category" -> "CATLL"; case "promotions" -> "PRMT"; case "producer" -> "PRV"; default -> "QCV"; };
                String value = head.equals("search") ? q.get("q") : arg;
                if (head.equals("tn") && st.tradeName(arg) != null) value = String.valueOf(st.tradeName(arg).code);
                if (head.equals("category") && st.categories.containsKey(Integer.valueOf(arg)) && st.categories.get(Integer.valueOf(arg)).parent == 0) type = "CATHL";
                if (value == null || st.goodsFor(type, value, st.user(r)) == null) throw fail(404);
                out.put("searchRequest", J.o("type", type, "value", value, "items", List.of(), "startPosition", 0, "length", 20, "order", -1));
            }
            case "pharmacy" -> {
                Store.Pharmacy ph = st.pharmacies.get(arg);
                if (ph == null) throw fail(404);
                out.put("town", city(r, st.cities.get(ph.city)));
                out.put("cardsRequest", J.o("searchFilter", List.of(), "branchId", ph.id, "batchNo", "", "excludeBranchIds", List.of(), "serialNumbers", List.of()));
            }
            default -> throw fail(404);
        }
        return out;
    }
}
