package com.evladex.tabletki.server;

import com.evladex.tabletki.server.Store.*;
import com.evladex.tabletki.server.StubServer.Req;
import com.google.gson.*;
import java.time.*;
import java.util.*;
import java.util.function.Function;
import java.util.stream.Collectors;

/** Search/*, Base/*, Category/*, ProductCard/*: hints, listings, facets, the category tree and the product card. */
final class CatalogApi extends Api {
    CatalogApi(Store st) { super(st); }

    @Override
    void register(StubServer s) {
        s.on("POST", "Search/searchHintsV2", r -> hints(r, false));
        s.on("POST", "Search/searchHints", r -> hints(r, true));
        s.on("GET", "Search/searchDefective", this::defectives);
        s.on("POST", "Base/DataV2", this::baseData);
        s.on("POST", "Base/SearchResults", this::searchResults);
        s.on("POST", "Base/Blocks", this::blocks);
        s.on("POST", "Base/Filter", this::filters);
        s.on("GET", "Category/hightlevel", this::category);
        s.on("GET", "ProductCard/card", r -> card(r, r.q("name"), r.q("id"), r.qb("withContentPlus")));
        s.on("GET", "Marketing/GetMarketingDataPCDevelop", r -> card(r, null, r.q("id"), true));
        s.on("GET", "ProductCard/GetMinimalProductCard", r -> {
            Goods g = st.goods(r.q("id"));
            if (g == null) throw fail(404);
            return J.o("name", name(r, g), "intCode", g.code, "cardsCount", st.offers(g.code, st.city(r).id).size(),
                    "cardsCountTotal", st.offers(g.code, null).size(), "producer", producer(g), "image", img(r, "g" + g.code));
        });
    }

    // ---- search hints ----

    private Map<String, Object> item(Req r, String name, String query, String type, String code, String image, String description, Map<String, Object> shopping, boolean delivery) {
        return J.o("image", image, "icon", "0", "description", description, "name", name, "highlight", query == null ? name : Store.highlight(name, query),
                "screenViewType", type, "code", code, "shoppingListFilter", shopping, "filterItems", List.of(), "canBeDelivered", delivery,
                "utmData", utm("search", query, type + ":" + code));
    }

    /** Groups of hints: the user's history, trade names, goods, categories, producers, active ingredients. */
    private Object hints(Req r, boolean byArticle) {
        JsonObject body = r.obj();
        String term = J.str(body, "term");
        if (term == null) term = "";
        final String q = J.integer(body, "transliterate") != null && J.integer(body, "transliterate") == 1 ? Store.translit(term) : term.trim();
        User u = st.user(r);
        City c = st.city(r);
        List<Object> groups = new ArrayList<>();
        // "sku;<code>" (a product saved to the shopping list) answers that product alone
        if (term.startsWith("sku;")) {
            Goods g = st.goods(term.substring(4));
            if (g != null) groups.add(J.o("name", "Товари", "searchItems", List.of(item(r, name(r, g), null, "PCV", String.valueOf(g.code), img(r, "g" + g.code), producer(g), null, st.deliverable(g.code, c.id)))));
            return J.o("group", groups, "tagGroup", List.of(), "code", 200, "description", "");
        }
        // history hints carry icon 1, which the app offers to remove
        List<Object> hist = u.history.stream().filter(h -> q.isEmpty() || Store.score(q, h[2]) > 0).limit(5)
                .map(h -> item(r, h[2], q.isEmpty() ? null : q, h[0], h[1], null, "Ви шукали", null, false))
                .peek(h -> h.put("icon", "1")).collect(Collectors.toList());
        if (!hist.isEmpty()) groups.add(J.o("name", "Історія пошуку", "searchItems", hist));
        if (q.isEmpty()) return J.o("group", groups, "tagGroup", List.of(), "code", 200, "description", "");
        if (byArticle) {
            List<Object> found = st.goods.values().stream().filter(g -> g.barcode.startsWith(q) || String.valueOf(g.code).equals(q))
                    .map(g -> item(r, name(r, g), null, "PCV", String.valueOf(g.code), img(r, "g" + g.code), producer(g), null, st.deliverable(g.code, c.id))).collect(Collectors.toList());
            if (!found.isEmpty()) {
                groups.add(J.o("name", "Товари", "searchItems", found));
                return J.o("group", groups, "tagGroup", List.of(), "code", 200, "description", "");
            }
        }
        List<Goods> goods = st.searchGoods(q);
        Set<Integer> tns = new LinkedHashSet<>();
        for (Goods g : goods) if (Store.score(q, tn(g).nameUk, tn(g).nameRu) > 0 || Store.score(q, g.nameUk, g.nameRu) > 0) tns.add(g.tn);
        List<Object> tnItems = tns.stream().limit(6).map(st.tradeNames::get).map(t -> {
            List<Goods> of = st.goodsOfTn(t.code);
            String nm = r.loc(t.nameUk, t.nameRu);
            Map<String, Object> shopping = J.o("title", nm, "tradeNameIntCode", String.valueOf(t.code), "analogsOrSimilarTitle", "Аналоги",
                    "analogsOrSimilar", st.analogs(of.get(0)).size(), "count", of.size(), "user_minQty", 1, "user_IncludeAnalogs", false);
            return item(r, nm, q, "TNCATV", String.valueOf(t.code), img(r, "g" + of.get(0).code), of.size() + " товар(и)", shopping,
                    of.stream().anyMatch(g -> st.deliverable(g.code, c.id)));
        }).collect(Collectors.toList());
        if (!tnItems.isEmpty()) groups.add(J.o("name", "Препарати", "searchItems", tnItems));
        List<Object> gItems = goods.stream().limit(8).map(g -> item(r, name(r, g), q, "PCV", String.valueOf(g.code), img(r, "g" + g.code), producer(g), null,
                st.deliverable(g.code, c.id))).collect(Collectors.toList());
        if (!gItems.isEmpty()) groups.add(J.o("name", "Товари", "searchItems", gItems));
        List<Object> cats = st.categories.values().stream().filter(x -> Store.score(q, x.nameUk, x.nameRu) > 0)
                .map(x -> item(r, r.loc(x.nameUk, x.nameRu), q, x.parent == 0 ? "CATHL" : "CATLL", String.valueOf(x.code), img(r, "cat" + x.code), "Категорія", null, false)).collect(Collectors.toList());
        if (!cats.isEmpty()) groups.add(J.o("name", "Категорії", "searchItems", cats));
        List<Object> prods = st.producers.values().stream().filter(x -> Store.score(q, x.name) > 0)
                .map(x -> item(r, x.name, q, "PRV", String.valueOf(x.code), null, x.country, null, false)).collect(Collectors.toList());
        if (!prods.isEmpty()) groups.add(J.o("name", "Виробники", "searchItems", prods));
        List<Object> subs = st.substances.values().stream().filter(x -> Store.score(q, x.nameUk, x.nameRu) > 0)
                .map(x -> item(r, r.loc(x.nameUk, x.nameRu), q, "MNN", String.valueOf(x.code), null, "Діюча речовина", null, false)).collect(Collectors.toList());
        if (!subs.isEmpty()) groups.add(J.o("name", "Діючі речовини", "searchItems", subs));
        // an advanced search (by goods, active ingredient or producer) asks for its own kind only
        String only = switch (String.valueOf(J.str(body, "type")).toUpperCase(Locale.ROOT)) {
            case "PCV" -> "Товари";
            case "MNN", "SUBST" -> "Діючі речовини";
            case "PRV" -> "Виробники";
            case "ATC", "PGV" -> "";
            default -> null;
        };
        if (only != null) groups.removeIf(g -> !only.equals(((Map<?, ?>) g).get("name")));
        return J.o("group", groups, "tagGroup", List.of(), "code", 200, "description", "");
    }

    private Object defectives(Req r) {
        String term = r.q("term"), type = String.valueOf(r.q("type")).toLowerCase(Locale.ROOT);
        if (term == null || term.isBlank()) return List.of();
        String t = term.trim().toLowerCase(Locale.ROOT);
        List<Object> out = new ArrayList<>();
        for (Goods g : st.goods.values()) {
            List<Object> d = g.defects.stream().filter(x -> switch (type) {
                case "number" -> x.number.toLowerCase(Locale.ROOT).contains(t);
                case "code" -> g.barcode.startsWith(t) || String.valueOf(g.code).equals(t) || Store.score(term, g.nameUk, g.nameRu) > 0;
                default -> x.series.toLowerCase(Locale.ROOT).contains(t);
            }).map(x -> J.o("date", x.date, "number", x.number, "series", x.series, "comment", x.comment, "operationDescription", x.operation)).collect(Collectors.toList());
            if (!d.isEmpty()) out.add(J.o("image", img(r, "g" + g.code), "goodsName", name(r, g), "producer", producer(g), "intCode", g.code, "defectives", d));
        }
        return out;
    }

    // ---- listings ----

    /** The listing's title, from its type and value. */
    private String title(Req r, String type, String value) {
        TradeName t;
        Integer code = null;
        try { code = value == null ? null : (int) Double.parseDouble(value); } catch (NumberFormatException ignored) { }
        switch (type) {
            case "TNCATV", "TNPCV": t = st.tradeName(value); return t == null ? value : r.loc(t.nameUk, t.nameRu);
            case "CATHL", "CATLL": { Category c = st.categories.get(code); return c == null ? value : r.loc(c.nameUk, c.nameRu); }
            case "PRV": return st.producers.containsKey(code) ? st.producers.get(code).name : value;
            case "MNN", "SUBST": return st.substances.containsKey(code) ? r.loc(st.substances.get(code).nameUk, st.substances.get(code).nameRu) : value;
            case "PRMT": return st.promotions.containsKey(code) ? st.promotions.get(code).title : value;
            case "SOCPRG": return st.programs.containsKey(code) ? st.programs.get(code).title : value;
            case "ACV": return "Аналоги";
            case "SIMG": return "Схожі товари";
            case "CUSTOMLIST":
                if ("viewed".equalsIgnoreCase(value)) return "Переглянуті товари";
                if ("60000000-0000-0000-0000-000000000000".equals(value)) return "Список очікування";
                if ("ordered".equalsIgnoreCase(value)) return "Замовлені товари";
                return st.user(r).lists.stream().filter(l -> l.id.equals(value)).map(l -> l.name).findFirst().orElse(value);
            case "DFCTV": return "Заборонені серії";
            default: return value == null ? "Каталог" : "Результати пошуку «" + value + "»";
        }
    }

    /** The goods in the sorting [order] names; with no order, in the first sorting offered (the one the sort line shows); an unknown one (-1) keeps the data's order. */
    private List<Goods> sorted(Req r, List<Goods> in, Integer order) {
        String city = st.city(r).id;
        Function<Goods, Double> min = g -> { double[] p = st.priceRange(g.code, city); return p == null ? Double.MAX_VALUE : p[0]; };
        Comparator<Goods> c = switch (order == null ? st.content.getAsJsonArray("sorting").get(0).getAsJsonObject().get("index").getAsInt() : order) {
            case 0 -> Comparator.comparing((Goods g) -> -st.offers(g.code, city).size());
            case 1 -> Comparator.comparing(min);
            case 2 -> Comparator.comparing((Goods g) -> { double[] p = st.priceRange(g.code, city); return p == null ? 0 : -p[0]; });
            case 3 -> Store.byName(g -> name(r, g));
            default -> null;
        };
        if (c == null) return in;
        List<Goods> out = new ArrayList<>(in);
        out.sort(c);
        return out;
    }

    private List<Goods> listing(Req r, JsonObject body, String type, String value) {
        List<Goods> gs = st.goodsFor(type, value, st.user(r));
        if (gs == null) throw fail(404);
        gs = st.applyFacets(gs, J.objs(body, "items"), null);
        List<String> only = J.strs(body, "filterSkuList");
        if (!only.isEmpty()) gs = gs.stream().filter(g -> only.contains(String.valueOf(g.code))).collect(Collectors.toList());
        return gs;
    }

    private Object baseData(Req r) {
        JsonObject body = r.obj();
        String type = String.valueOf(J.str(body, "type")).toUpperCase(Locale.ROOT), value = J.str(body, "value");
        User u = st.user(r);
        List<Goods> gs = sorted(r, listing(r, body, type, value), J.integer(body, "order"));
        Integer start = J.integer(body, "startPosition"), length = J.integer(body, "length");
        int from = start == null ? 0 : start, len = length == null || length <= 0 ? 20 : length;
        String name = title(r, type, value);
        if (List.of("TNCATV", "CATHL", "CATLL", "PRV", "MNN", "QCV").contains(type) && value != null) UsersApi.remember(u, type, value, name);
        List<Object> skus = Store.page(gs, from, len).stream().map(g -> itemSku(r, g, type, value)).collect(Collectors.toList());
        // The group's filter carries no chosen filters: the app pages a group only without them, as an unfiltered listing's.
        Map<String, Object> group = J.o("count", gs.size(), "filter", filter(name, type, value, null, null), "id", 1, "itemSkus", skus, "name", name, "pageLength", len);
        Set<Integer> cats = gs.stream().map(g -> tn(g).category).collect(Collectors.toCollection(LinkedHashSet::new));
        List<Object> catData = cats.stream().map(st.categories::get).map(c -> J.o("title", r.loc(c.nameUk, c.nameRu), "code", String.valueOf(c.code))).collect(Collectors.toList());
        Store.Promotion promo = type.equals("PRMT") ? st.promotions.get(Integer.valueOf(value)) : null;
        Map<String, Object> out = J.o("catalogGroups", List.of(group), "group", List.of(), "name", name, "sorting", st.content.get("sorting"), "searchButtonVisible", true,
                "promotion", promo == null ? null : ContentApi.promotion(r, promo), "categoryData", catData, "quickLink", null,
                "appearanceList", u.waiting.stream().map(w -> waitingItem(r, w)).collect(Collectors.toList()),
                "dfp", J.o("CATEGORIES", catData.stream().map(c -> ((Map<?, ?>) c).get("title")).collect(Collectors.toList())), "analyticsUrl", "");
        if (type.startsWith("TN") && !gs.isEmpty()) {
            TradeName t = tn(gs.get(0));
            Store.Producer p = st.producers.get(t.producer);
            out.put("producerGroup", List.of(J.o("name", "Виробник", "searchItems", List.of(item(r, p.name, null, "PRV", String.valueOf(p.code), null, p.country, null, false)))));
            Store.Substance s = st.substances.get(t.substance);
            if (s != null) out.put("substanceGroup", List.of(J.o("name", "Діюча речовина", "searchItems", List.of(item(r, r.loc(s.nameUk, s.nameRu), null, "MNN", String.valueOf(s.code), null, s.atc, null, false)))));
        }
        return out;
    }

    /** The search results screen: goods per matching trade name, matching categories, and a redirect on an exact trade-name hit. */
    private Object searchResults(Req r) {
        JsonObject body = r.obj();
        String q = String.valueOf(J.str(body, "value")).trim();
        if (q.isEmpty()) throw fail(400);
        List<Goods> gs = st.applyFacets(st.searchGoods(q), J.objs(body, "items"), null);
        UsersApi.remember(st.user(r), "QCV", q, q);
        Map<Integer, List<Goods>> byTn = new LinkedHashMap<>();
        for (Goods g : gs) byTn.computeIfAbsent(g.tn, k -> new ArrayList<>()).add(g);
        List<Object> skuGroups = byTn.entrySet().stream().limit(5).map(e -> {
            TradeName t = st.tradeNames.get(e.getKey());
            String nm = r.loc(t.nameUk, t.nameRu);
            return J.o("title", nm, "count", e.getValue().size(), "filter", filter(nm, "TNCATV", String.valueOf(t.code), null, null),
                    "items", e.getValue().stream().limit(6).map(g -> itemSku(r, g, "QCV", q)).collect(Collectors.toList()));
        }).collect(Collectors.toList());
        Set<Integer> cats = gs.stream().map(g -> tn(g).category).collect(Collectors.toCollection(LinkedHashSet::new));
        List<Object> catItems = cats.stream().map(st.categories::get).map(c -> filter(r.loc(c.nameUk, c.nameRu), "CATLL", String.valueOf(c.code), null, img(r, "cat" + c.code))).collect(Collectors.toList());
        TradeName exact = st.tradeNames.values().stream().filter(t -> Store.fold(q).equals(Store.fold(t.nameUk)) || Store.fold(q).equals(Store.fold(t.nameRu))).findFirst().orElse(null);
        return J.o("name", q, "advancedGroup", List.of(), "tagGroup", catItems.isEmpty() ? List.of() : List.of(J.o("title", "Категорії", "count", catItems.size(),
                        "filter", filter(q, "QCV", q, null, null), "items", catItems)),
                "skuGroup", skuGroups, "redirect", exact == null ? null : filter(r.loc(exact.nameUk, exact.nameRu), "TNCATV", String.valueOf(exact.code), null, null), "analyticsUrl", "");
    }

    /** A content-block page (type contentblocks, value = page key): image, tiles of its category and those beside it, goods of its category, a button. */
    private Object blocks(Req r) {
        JsonObject body = r.obj();
        String key = J.str(body, "value");
        JsonObject pages = st.content.getAsJsonObject("contentBlocks");
        if (key == null || !pages.has(key)) throw fail(404);
        JsonObject p = pages.getAsJsonObject(key);
        int cat = p.get("category").getAsInt();
        Category c = st.categories.get(cat);
        Function<String, Object> image = name -> J.o("url", img(r, name), "width", 1080, "height", 540);
        Function<String, Object> images = name -> J.o("imageBig", image.apply(name), "imageMedium", image.apply(name), "imageSmall", image.apply(name));
        Map<String, Object> catFilter = filter(r.loc(c.nameUk, c.nameRu), "CATLL", String.valueOf(cat), null, null);
        List<Object> tiles = st.categories.values().stream().filter(x -> x.parent == c.parent).map(x -> J.o("title", r.loc(x.nameUk, x.nameRu),
                "images", images.apply("cat" + x.code), "filter", filter(r.loc(x.nameUk, x.nameRu), "CATLL", String.valueOf(x.code), null, null))).collect(Collectors.toList());
        List<Object> goods = sorted(r, st.goodsFor("CATLL", String.valueOf(cat), st.user(r)), 0).stream().limit(8).map(g -> itemSku(r, g, "contentblocks", key)).collect(Collectors.toList());
        return J.o("blocks", List.of(
                        J.o("type", "image", "images", images.apply(p.get("image").getAsString()), "title", p.get("title").getAsString()),
                        J.o("type", "content", "items", tiles, "title", ""),
                        J.o("type", "catalog", "title", r.loc(c.nameUk, c.nameRu), "catalog", J.o("catalogFilter", catFilter, "viewType", "horizontal", "listGoods", goods)),
                        J.o("type", "button", "title", "Усі товари категорії", "items", List.of(J.o("title", "Усі товари категорії", "filter", catFilter)))),
                "title", p.get("title").getAsString(), "showSearch", true, "analyticsUrl", "");
    }

    /** The facet sections of a listing, each value with the count it would leave given the other choices. */
    private Object filters(Req r) {
        JsonObject body = r.obj();
        String type = String.valueOf(J.str(body, "type")).toUpperCase(Locale.ROOT), value = J.str(body, "intCode");
        List<Goods> all = st.goodsFor(type, value, st.user(r));
        if (all == null) throw fail(404);
        List<JsonObject> chosen = J.objs(body, "items");
        Set<String> picked = chosen.stream().map(i -> String.valueOf(J.str(i, "field")).toLowerCase(Locale.ROOT) + "=" + J.str(i, "value")).collect(Collectors.toSet());
        String[][] sections = {{"sku", "Варіант"}, {"ct", "Категорія"}, {"pr", "Виробник"}, {"mnn", "Діюча речовина"}, {"form", "Форма випуску"}, {"rx", "Відпуск"}, {"price", "Ціна, грн"}};
        List<Object> out = new ArrayList<>();
        for (int i = 0; i < sections.length; i++) {
            String key = sections[i][0];
            if (key.equals("sku") && !type.startsWith("TN")) continue;
            List<Goods> others = st.applyFacets(all, chosen, key);
            Map<String, Integer> counts = new TreeMap<>();
            for (Goods g : all) for (String v : st.facet(g, key)) counts.putIfAbsent(v, 0);
            for (Goods g : others) for (String v : st.facet(g, key)) counts.merge(v, 1, Integer::sum);
            if (key.equals("mnn")) counts.remove("0");
            List<Object> vals = new ArrayList<>();
            for (Map.Entry<String, Integer> e : counts.entrySet()) {
                vals.add(J.o("countSku", String.valueOf(e.getValue()), "disabled", e.getValue() == 0, "id", e.getKey(), "key", key,
                        "modifier", key.equals("sku"), "name", facetName(r, key, e.getKey()), "selected", picked.contains(key + "=" + e.getKey())));
            }
            if (vals.size() > (key.equals("sku") ? 1 : 0)) out.add(J.o("value", vals, "key", key, "sectionName", sections[i][1], "priority", i + 1, "isMajor", i < 3, "show", true));
        }
        return J.o("sections", out, "resultsCount", st.applyFacets(all, chosen, null).size());
    }

    private String facetName(Req r, String key, String v) {
        switch (key) {
            case "sku": return name(r, st.goods(v));
            case "ct": { Category c = st.categories.get(Integer.parseInt(v)); return r.loc(c.nameUk, c.nameRu); }
            case "pr": return st.producers.get(Integer.parseInt(v)).name;
            case "mnn": { Store.Substance s = st.substances.get(Integer.parseInt(v)); return r.loc(s.nameUk, s.nameRu); }
            case "rx": return v.equals("1") ? "За рецептом" : "Без рецепта";
            case "price": { String[] p = v.split("-"); return p[1].length() > 5 ? "від " + p[0] : p[0] + "–" + p[1]; }
            default: return v;
        }
    }

    // ---- categories ----

    private Map<String, Object> level(Req r, Category c) {
        return J.o("name", r.loc(c.nameUk, c.nameRu), "intCode", c.code, "image", img(r, "cat" + c.code), "screenViewType", c.parent == 0 ? "CATHL" : "CATLL");
    }

    private Object category(Req r) {
        int code = r.qi("intCode", 0);
        if (code != 0 && !st.categories.containsKey(code)) throw fail(404);
        Category c = st.categories.get(code);
        List<Object> children = st.categories.values().stream().filter(x -> x.parent == code).map(x -> level(r, x)).collect(Collectors.toList());
        Category parent = c == null ? null : st.categories.get(c.parent);
        return J.o("name", c == null ? "Каталог" : r.loc(c.nameUk, c.nameRu), "intCode", code, "image", c == null ? null : img(r, "cat" + code),
                "parent", c == null ? null : parent == null ? J.o("name", "Каталог", "intCode", 0, "image", null, "screenViewType", "CATHL") : level(r, parent),
                "childrens", children, "analyticsUrl", "");
    }

    // ---- product card ----

    /** The product card of a goods (by id) or of a trade name (by name: its first goods), priced for the caller's city. */
    private Object card(Req r, String tnName, String id, boolean contentPlus) {
        Goods g = st.goods(id);
        boolean byTn = g == null;
        if (byTn) {
            TradeName t = st.tradeName(tnName);
            if (t == null) throw fail(404);
            g = st.goodsOfTn(t.code).get(0);
        }
        final Goods goods = g;
        User u = st.user(r);
        City c = st.city(r);
        TradeName t = tn(g);
        u.viewed.remove(g.code);
        u.viewed.put(g.code, Store.ts(st.now()));
        double[] pr = st.priceRange(g.code, c.id);
        int count = st.offers(g.code, c.id).size();
        List<Goods> series = st.goodsOfTn(t.code);
        List<Goods> analogs = st.analogs(g);
        List<Object> another = analogs.stream().map(a -> {
            TradeName at = tn(a);
            double[] ap = st.priceRange(a.code, c.id);
            return J.o("tradenameId", String.valueOf(at.code), "tradenameParentId", "", "tradenameNameru", at.nameRu, "tradenameNameuk", at.nameUk, "tradenameLink", at.link,
                    "goodsId", String.valueOf(a.code), "goodsNameru", a.nameRu, "goodsNameuk", a.nameUk, "goodsCategoryId", String.valueOf(at.category), "goodsFactoryId", String.valueOf(at.producer),
                    "goodsOutputformId", a.form, "goodsPackformId", "", "goodsProducerId", String.valueOf(at.producer), "goodsUnitpackagingId", "", "goodsIntcode", a.code,
                    "goodsIsdrugs", at.drug, "goodsPackagingcount", a.pack, "goodsPackagingcountinpart", a.pack, "goodsPackagingcountparts", 1, "goodsTabletkidisabled", false,
                    "goodsValuepackaging", (double) a.pack, "priceMin", ap == null ? null : (int) Math.floor(ap[0]), "priceMax", ap == null ? null : (int) Math.ceil(ap[1]));
        }).collect(Collectors.toList());
        List<Object> maybe = st.goods.values().stream().filter(x -> x.tn != t.code && tn(x).category == t.category).limit(6).map(x -> {
            double[] xp = st.priceRange(x.code, c.id);
            return J.o("intCode", x.code, "name", name(r, x), "quantity", st.offers(x.code, c.id).size(), "priceMin", xp == null ? null : xp[0], "priceMax", xp == null ? null : xp[1]);
        }).collect(Collectors.toList());
        Map<String, Object> history = new LinkedHashMap<>();
        YearMonth now = YearMonth.from(st.now());
        for (int i = 5; i >= 0; i--) history.put(now.minusMonths(i) + "-01", Store.money((pr == null ? g.price : pr[0]) * (1 + 0.02 * i)));
        List<Object> modifiers = series.size() < 2 ? List.of() : List.of(J.o("id", "tn" + t.code, "name", "Варіант", "type", "text", "items", series.stream().map(x ->
                J.o("id", String.valueOf(x.code), "skuIntCode", String.valueOf(x.code), "value", (x.form + " " + x.dose + (x.pack > 1 ? " №" + x.pack : "")).trim(),
                        "selected", x.code == goods.code, "inStock", !st.offers(x.code, c.id).isEmpty())).collect(Collectors.toList())));
        boolean waiting = u.waiting.stream().anyMatch(w -> w.goods == goods.code && w.active);
        double[] analogMin = analogs.stream().map(a -> st.priceRange(a.code, c.id)).filter(p -> p != null).map(p -> new double[]{p[0]}).min(Comparator.comparingDouble(p -> p[0])).orElse(null);
        List<Store.Stock> delivery = st.offers(g.code, c.id).stream().filter(s -> !st.pharmacies.get(s.pharmacy).delivery.isEmpty()).collect(Collectors.toList());
        Map<String, Object> hint = J.o("appearanceInfo", J.o("goodsIntCode", g.code, "showButton", count == 0, "canAdd", !waiting,
                        "description", waiting ? "Ми повідомимо, коли товар з'явиться" : count == 0 ? "Немає в аптеках міста. Повідомити, коли з'явиться?" : ""),
                "deliveryDataInfo", delivery.isEmpty() ? null : J.o("priceMin", delivery.stream().mapToDouble(s -> s.price).min().orElse(0), "count", delivery.size(), "screenViewType", "PCV", "value", String.valueOf(g.code)),
                "analogsDataInfo", analogs.isEmpty() ? null : J.o("priceMin", analogMin == null ? null : analogMin[0], "count", analogs.size(), "screenViewType", "ACV", "value", String.valueOf(g.code)),
                "similarDataInfo", maybe.isEmpty() ? null : J.o("priceMin", null, "count", maybe.size(), "screenViewType", "SIMG", "value", String.valueOf(g.code)));
        List<Store.Program> progs = programsOf(g);
        String html = st.content.getAsJsonObject("advancedContent").has(String.valueOf(t.code)) ? st.content.getAsJsonObject("advancedContent").get(String.valueOf(t.code)).getAsString() : null;
        Store.Producer p = st.producers.get(t.producer);
        Category cat = st.categories.get(t.category);
        // a dose is at most what the pack holds: its pieces, or a bottle's millilitres
        java.util.regex.Matcher ml = java.util.regex.Pattern.compile("(\\d+) мл$").matcher(g.dose);
        Map<String, Object> dosage = J.o("inputType", 0, "count", g.pack == 1 && ml.find() ? Integer.parseInt(ml.group(1)) : g.pack, "nameUk", g.unit, "nameRu", g.unitRu == null ? g.unit : g.unitRu);
        return J.o("locationName", r.loc(c.nameUk, c.nameRu), "cardsCount", count, "isDrugs", t.drug, "isTradeName", byTn, "tradeName", r.loc(t.nameUk, t.nameRu), "tradenameLink", t.link,
                "tradeNameIntCode", t.code, "goodsName", name(r, g), "goodsId", String.valueOf(g.code), "goodsIntCode", g.code, "label", name(r, g),
                "characteristics", characteristics(r, g), "images", images(r, g), "instructionByParts", instruction(r, g), "descriptionByParts", description(r, g),
                "faqs", List.of(J.o("id", "faqs" + g.code, "title", "Питання про товар", "priority", 1, "items", List.of(J.o("id", "faq" + g.code,
                        "title", "Чи можна купити без рецепта?", "text", t.rx ? "Ні, потрібен рецепт лікаря." : "Так.", "priority", 1, "anchor", "rx", "items", List.of())))),
                "anotherSkus", another, "maybeLooking", maybe, "aboutProduction", J.o("producersName", p.name, "logo", img(r, "pr" + p.code), "factoriesInfo", p.country, "descriptions", p.name + ", " + p.country),
                "author", J.o("authorName", "Редакція довідника", "dateModified", "2024-05-01T00:00:00"),
                "defectives", g.defects.stream().map(x -> J.o("date", x.date, "number", x.number, "series", x.series, "comment", x.comment, "operationDescription", x.operation)).collect(Collectors.toList()),
                "productsInSeries", series.stream().map(x -> itemSku(r, x, "PCV", String.valueOf(goods.code))).collect(Collectors.toList()), "priceMin", pr == null ? null : pr[0], "priceMax", pr == null ? null : pr[1],
                "isFavorite", favorite(u, g), "shareUrl", r.base() + "goods/" + g.code, "cardsCountTotal", st.offers(g.code, null).size(), "showTradeNameFilter", series.size() > 1,
                "defectiveSeriesCount", g.defects.size(), "priceHistory", history,
                "socialProgramsInfo", J.o("items", progs.stream().map(x -> J.o("code", x.code, "title", x.title, "image", img(r, "sp" + x.code))).collect(Collectors.toList())),
                "dosageInfo", dosage, "goodsWarning", goodsWarning(g), "modifier", modifiers, "infoLabels", labels(g), "canBeDelivered", !delivery.isEmpty(), "hintData", hint,
                "prescription", t.rx, "dfp", J.o("CATEGORIES", List.of(r.loc(cat.nameUk, cat.nameRu))), "analyticsUrl", "",
                "affordableProgram", J.o("enabled", !progs.isEmpty(), "medicalPrograms", progs.stream().map(x -> x.title).collect(Collectors.toList())),
                "advancedContent", contentPlus && html != null ? J.o("html", html, "isAdvertisement", false, "withSelfTreatment", t.drug, "sourcePreview", img(r, "aplus" + t.code),
                        "sourcePreviewWidth", 1080.0, "sourcePreviewHeight", 600.0) : null);
    }
}
