package com.evladex.tabletki.server;

import com.evladex.tabletki.server.Store.*;
import com.evladex.tabletki.server.StubServer.Req;
import com.google.gson.*;
import java.util.*;
import java.util.stream.Collectors;

/** Cards/*, Delivery/*, Locations/*, Metro/*, Visicom/*, Dictionary/*: where goods are, at what price, the map, delivery, cities and addresses. */
final class CardsApi extends Api {
    static final int PAGE = 20;

    CardsApi(Store st) { super(st); }

    @Override
    void register(StubServer s) {
        s.on("POST", "Cards/CardsV2", r -> cards(r, r.obj(), false));
        s.on("POST", "Delivery/GetDeliveryCards", r -> cards(r, r.obj(), true));
        s.on("POST", "Cards/GetMinPriceOffer", this::minPrice);
        s.on("POST", "Cards/GetBatchNeighborhood", this::batch);
        s.on("POST", "Cards/locationsV1_1", r -> {
            // the map sends no goods: it takes those of the pickup list shown last (lastSearch, set by Cards/CardsV2), if any
            JsonObject body = r.obj();
            if (J.objs(body, "searchFilter").isEmpty() && st.user(r).lastSearch != null) body.add("searchFilter", st.user(r).lastSearch);
            return locations(r, find(r, body, false));
        });
        s.on("POST", "Cards/GetMapViewArea", this::mapViewArea);
        s.on("GET", "Cards/branch", r -> {
            Pharmacy p = st.pharmacies.get(r.q("id"));
            if (p == null) throw fail(404);
            return branch(r, p);
        });
        s.on("POST", "Delivery/GetListServices", this::services);

        s.on("GET", "Locations/cities", r -> st.cities.values().stream().map(c -> city(r, c)).collect(Collectors.toList()));
        s.on("GET", "Locations/search", r -> st.cities.values().stream().filter(c -> Store.score(String.valueOf(r.q("searchText")), c.nameUk, c.nameRu) > 0)
                .map(c -> city(r, c)).collect(Collectors.toList()));
        s.on("GET", "Locations/locationByIp", r -> city(r, st.city(r)));
        s.on("GET", "Locations/sectionsByTownId", r -> {
            City c = st.cities.get(r.q("townId"));
            if (c == null) throw fail(404);
            return c.sections.stream().map(x -> J.o("id", x.id, "nameRu", x.nameRu, "nameUk", x.nameUk, "northEastLat", x.ne[0], "northEastLng", x.ne[1],
                    "southWestLat", x.sw[0], "southWestLng", x.sw[1])).collect(Collectors.toList());
        });
        s.on("GET", "Metro/lines", r -> {
            City c = st.cities.get(r.q("cityId"));
            if (c == null) throw fail(404);
            return c.metro.stream().map(l -> J.o("id", l.id, "nameRu", l.nameRu, "nameUk", l.nameUk, "color", l.color, "stations", l.stations.stream().map(x ->
                    J.o("id", x.id, "nameRu", x.nameRu, "nameUk", x.nameUk, "lat", String.valueOf(x.lat), "lng", String.valueOf(x.lng), "priority", l.stations.indexOf(x) + 1))
                    .collect(Collectors.toList()))).collect(Collectors.toList());
        });
        s.on("GET", "Visicom/addressSimple", this::addresses);
        s.on("GET", "Visicom/addressByCoordinates", this::addressAt);
        s.on("GET", "Dictionary/radiusRange", r -> st.content.get("radius"));
    }

    // ---- where-is search ----

    /** One searchFilter entry: the goods it asks for, and their analogs when includeAnalog is on. */
    record Wanted(int index, String name, List<Goods> goods, List<Goods> analogs, int minCount) { }

    /** One pharmacy's answer to the search. */
    record Hit(Pharmacy p, Double dist, List<Map<String, Object>> filters, int found, double min, double max, boolean inCart, boolean discount) { }

    record Search(List<Hit> hits, List<Wanted> wanted, City city, int townCount) { }

    private List<Wanted> wanted(Req r, JsonObject body) {
        List<Wanted> out = new ArrayList<>();
        User u = st.user(r);
        int n = 0;
        for (JsonObject f : J.objs(body, "searchFilter")) {
            String type = String.valueOf(J.str(f, "type")).toUpperCase(Locale.ROOT);
            List<String> skuIds = J.strs(f, "skuIds");
            List<JsonObject> items = J.objs(f, "items");
            List<Goods> gs;
            if (!skuIds.isEmpty()) gs = skuIds.stream().map(st::goods).filter(g -> g != null).collect(Collectors.toList());
            else {
                gs = st.goodsFor(type.equals("NULL") ? "PCV" : type, J.str(f, "value"), u);
                if (gs == null && items.stream().anyMatch(i -> "sku".equalsIgnoreCase(J.str(i, "field")))) gs = new ArrayList<>(st.goods.values());
                if (gs == null) throw fail(404);
            }
            gs = st.applyFacets(gs, items, null);
            List<Goods> analogs = new ArrayList<>();
            if (J.bool(f, "includeAnalog")) for (Goods g : gs) for (Goods a : st.analogs(g)) if (!gs.contains(a) && !analogs.contains(a)) analogs.add(a);
            Integer idx = J.integer(f, "index"), min = J.integer(f, "minCount");
            String name = J.str(f, "name");
            if (name == null) name = gs.isEmpty() ? "" : gs.size() == 1 ? name(r, gs.get(0)) : r.loc(tn(gs.get(0)).nameUk, tn(gs.get(0)).nameRu);
            out.add(new Wanted(idx == null ? n : idx, name, gs, analogs, min == null || min < 1 ? 1 : min));
            n++;
        }
        return out;
    }

    private Map<String, Object> sku(Req r, Pharmacy p, Stock s, Order cart) {
        Goods g = st.goods.get(s.goods);
        Store.Line line = cart == null ? null : cart.lines.get(g.code);
        String program = programsOf(g).stream().filter(x -> x.pharmacies.contains(p.id)).map(x -> "Програма «" + x.title + "»").findFirst().orElse("");
        return J.o("name", name(r, g), "price", s.price, "discount", s.discount, "quantity", (double) s.qty, "intCode", g.code, "innerCode", (long) g.code,
                "url", img(r, "g" + g.code), "reserveID", line == null ? "" : cart.id, "orderDescription", s.onOrder ? "Під замовлення" : p.mobile ? MOBILE_SCHEDULE : "", "producer", producer(g),
                "socialProgramDescription", program, "inCartDescription", line == null ? "" : "У кошику: " + (int) line.count + " уп.", "reserveEnabledDescription", "",
                "canBeDelivered", !p.delivery.isEmpty());
    }

    /** The pharmacies that match a FindShopsList body (filters, radius, paging aside), with their goods and sums. */
    Search find(Req r, JsonObject body, boolean deliveryOnly) {
        JsonObject af = J.obj(body, "additionalFilter");
        if (af == null) af = new JsonObject();
        List<Wanted> wanted = wanted(r, body);
        User u = st.user(r);
        Double[] ref = null;
        for (String key : List.of("customAddresses", "metroStations")) {
            for (JsonObject a : J.objs(af, key)) {
                Double lat = J.dbl(a, "lat"), lng = J.dbl(a, "lng");
                if (lat == null && key.equals("metroStations")) {
                    String id = J.str(a, "id");
                    for (City c : st.cities.values()) for (Store.MetroLine l : c.metro) for (Store.Street x : l.stations) if (x.id.equals(id)) { lat = x.lat; lng = x.lng; }
                }
                if (lat != null && lng != null && ref == null) ref = new Double[]{lat, lng};
            }
        }
        Set<String> sections = J.objs(af, "townSections").stream().map(a -> J.str(a, "id")).collect(Collectors.toSet());
        City city = ref != null && st.cityAt(ref[0], ref[1]) != null ? st.cityAt(ref[0], ref[1]) : st.city(r);
        if (!sections.isEmpty()) for (City c : st.cities.values()) if (c.sections.stream().anyMatch(x -> sections.contains(x.id))) city = c;
        double radius = J.dbl(af, "radius") == null ? 0 : J.dbl(af, "radius");
        Set<String> exclude = new HashSet<>(J.strs(body, "excludeBranchIds"));
        String branchId = J.str(body, "branchId");
        Set<String> serials = new HashSet<>(J.strs(body, "serialNumbers"));
        List<String> services = J.strs(af, "deliveryServices");
        List<Integer> programs = J.strs(af, "socialPrograms").stream().map(Integer::valueOf).collect(Collectors.toList());
        Integer promo = J.integer(af, "promotionCode");
        boolean whole = J.bool(af, "onlyWholeList") || J.bool(af, "allInOne");
        List<Hit> hits = new ArrayList<>();
        int townCount = 0;
        for (Pharmacy p : st.pharmacies.values()) {
            if (branchId != null && !branchId.isEmpty()) { if (!p.id.equals(branchId)) continue; }
            else if (!serials.isEmpty()) { if (!serials.contains(String.valueOf(p.serial))) continue; }
            else if (!p.city.equals(city.id)) continue;
            if (deliveryOnly && p.delivery.isEmpty()) continue;
            if (J.bool(af, "works24h") && !p.h24) continue;
            if (J.bool(af, "openNow") && !st.openNow(p)) continue;
            if (J.bool(af, "isFavourite") && !u.favPharmacies.contains(p.id)) continue;
            if (J.bool(af, "withGenerator") && !p.generator) continue;
            if (J.bool(af, "fastPharmacyOnly") && !p.fast) continue;
            if (!services.isEmpty() && p.delivery.stream().noneMatch(services::contains)) continue;
            if (!programs.isEmpty() && programs.stream().map(st.programs::get).noneMatch(x -> x != null && x.pharmacies.contains(p.id))) continue;
            if (J.bool(af, "fractionalOnly") && !byPiece(p, wanted.stream().flatMap(w -> w.goods().stream()).collect(Collectors.toList()))) continue;
            if (promo != null && st.promotions.containsKey(promo) && st.promotions.get(promo).goods.stream().noneMatch(g -> st.stock(p.id, g) != null)) continue;
            Order cart = st.cart(u, p.id, deliveryOnly, false);
            List<Map<String, Object>> filters = new ArrayList<>();
            int found = 0;
            double min = 0, max = 0;
            boolean inCart = false, discount = false, onOrder = false;
            for (Wanted w : wanted) {
                List<Stock> skus = w.goods().stream().map(g -> st.stock(p.id, g.code)).filter(s -> s != null && s.qty >= w.minCount()).collect(Collectors.toList());
                List<Stock> an = w.analogs().stream().map(g -> st.stock(p.id, g.code)).filter(s -> s != null && s.qty >= w.minCount()).collect(Collectors.toList());
                List<Stock> priced = skus.isEmpty() ? an : skus;
                Double lo = priced.stream().map(s -> s.price).min(Double::compare).orElse(null), hi = priced.stream().map(s -> s.price).max(Double::compare).orElse(null);
                if (lo != null) { found++; min += lo; max += hi; }
                inCart |= cart != null && priced.stream().anyMatch(s -> cart.lines.containsKey(s.goods));
                discount |= priced.stream().anyMatch(s -> s.discount > 0);
                onOrder |= !priced.isEmpty() && priced.stream().allMatch(s -> s.onOrder);
                // the goods the pharmacy holds, each with its prices: a row shows every good it is handed as priced
                if (lo != null) filters.add(J.o("index", w.index(), "name", w.name(), "labelName", skus.isEmpty() && !an.isEmpty() ? "Аналог" : "",
                        "skus", skus.stream().map(s -> sku(r, p, s, cart)).collect(Collectors.toList()), "analogSkus", an.stream().map(s -> sku(r, p, s, cart)).collect(Collectors.toList()),
                        "isAnalog", skus.isEmpty() && !an.isEmpty(), "priceMax", hi, "priceMin", lo, "quantity", (double) priced.stream().mapToInt(s -> s.qty).sum()));
            }
            if (!wanted.isEmpty() && (found == 0 || (whole && found < wanted.size()))) continue;
            if (J.bool(af, "inStock") && onOrder) continue;
            if (J.bool(af, "hasDiscount") && !discount) continue;
            townCount++;
            if (!sections.isEmpty() && !sections.contains(p.section)) continue;
            Double dist = ref == null ? null : Store.distance(ref[0], ref[1], p.lat, p.lng);
            if (dist != null && radius > 0 && dist > radius * 1000) continue;
            if (exclude.contains(p.id)) continue;
            hits.add(new Hit(p, dist, filters, found, Store.money(min), Store.money(max), inCart, discount));
        }
        int sortBy = J.integer(af, "sortBy") == null ? 0 : J.integer(af, "sortBy");
        Comparator<Hit> byDist = Comparator.comparing(h -> h.dist() == null ? 0 : h.dist());
        Comparator<Hit> byPrice = Comparator.comparingDouble(Hit::min);
        // sortBy as the app's INDEX_SORT_*: 0 default, 1 price, 2 distance
        hits.sort(sortBy == 2 || wanted.isEmpty() ? byDist : sortBy == 1 ? byPrice
                : Comparator.comparing((Hit h) -> -h.found()).thenComparing(byPrice).thenComparing(byDist));
        return new Search(hits, wanted, city, townCount);
    }

    private Map<String, Object> card(Req r, Hit h, int of, String batch) {
        Pharmacy p = h.p();
        Order cart = st.cart(st.user(r), p.id, false, false);
        String dist = h.dist() == null ? "" : h.dist() < 1000 ? Math.round(h.dist()) + " м" : String.format(Locale.ROOT, "%.1f км", h.dist() / 1000).replace('.', ',');
        return J.o("id", p.id, "name", p.name, "address", p.address, "location", p.lat + "," + p.lng, "distance", h.dist() == null ? null : (int) Math.round(h.dist()),
                "distanceFromString", dist, "restUpdateTime", Store.ts(st.now().minusMinutes(5)), "searchFilters", h.filters(), "priceSumMax", h.max(), "priceSumMin", h.min(),
                "searchFilterQuantity", h.found() + " з " + of, "searchFilterColor", h.found() == of ? "0B9C25" : "F9A825", "branch", branch(r, p),
                "processingInfo", J.o("showInfo", 0, "title", ""), "batchNo", batch, "inCart", h.inCart(),
                "inCartDescription", h.inCart() && cart != null ? "У кошику " + cart.lines.size() + " товар(и)" : "", "reserveEnabled", true, "hidePrice", false);
    }

    /** Pharmacies closer than 350 m to each other make a batch, keyed by the first one's id. */
    private Map<String, List<Hit>> batches(List<Hit> hits) {
        Map<String, List<Hit>> out = new LinkedHashMap<>();
        Set<String> used = new HashSet<>();
        for (Hit a : hits) {
            if (used.contains(a.p().id)) continue;
            List<Hit> near = hits.stream().filter(b -> !used.contains(b.p().id) && Store.distance(a.p().lat, a.p().lng, b.p().lat, b.p().lng) < 350).collect(Collectors.toList());
            if (near.size() < 2) continue;
            near.forEach(b -> used.add(b.p().id));
            out.put("b" + a.p().id, near);
        }
        return out;
    }

    private String batchOf(Map<String, List<Hit>> batches, Pharmacy p) {
        return batches.entrySet().stream().filter(e -> e.getValue().stream().anyMatch(h -> h.p() == p)).map(Map.Entry::getKey).findFirst().orElse("");
    }

    private Object cards(Req r, JsonObject body, boolean delivery) {
        Search s = find(r, body, delivery);
        Map<String, List<Hit>> batches = batches(s.hits());
        // the map answers for pickup (batch below): a delivery list's goods are not its
        if (!delivery) batches.keySet().forEach(no -> st.user(r).batchSearches.put(no, body.get("searchFilter")));
        if (!delivery) s.hits().forEach(h -> st.user(r).searches.put(h.p().id, body.get("searchFilter")));
        if (!delivery) st.user(r).lastSearch = body.get("searchFilter");
        int of = s.wanted().size();
        List<Object> cards = s.hits().stream().limit(PAGE).map(h -> card(r, h, of, batchOf(batches, h.p()))).collect(Collectors.toList());
        // the list reads its cards by batch: neighbours in a row share one, every other card stands alone
        List<Map<String, Object>> batchCards = new ArrayList<>();
        for (int i = 0; i < cards.size(); i++) {
            String no = batchOf(batches, s.hits().get(i).p());
            Map<String, Object> last = batchCards.isEmpty() ? null : batchCards.get(batchCards.size() - 1);
            if (last != null && !no.isEmpty() && no.equals(last.get("batchNo"))) ((List<Object>) last.get("cards")).add(cards.get(i));
            else batchCards.add(J.o("batchNo", no, "cards", new ArrayList<>(List.of(cards.get(i)))));
        }
        Set<String> serviceIds = new LinkedHashSet<>();
        s.hits().forEach(h -> serviceIds.addAll(h.p().delivery));
        List<Goods> all = s.wanted().stream().flatMap(w -> w.goods().stream()).collect(Collectors.toList());
        Set<Store.Program> progs = new LinkedHashSet<>();
        all.forEach(g -> progs.addAll(programsOf(g)));
        Map<String, Object> hint = null;
        if (s.hits().isEmpty() && all.size() == 1) {
            Goods g = all.get(0);
            boolean waiting = st.user(r).waiting.stream().anyMatch(w -> w.goods == g.code && w.active);
            hint = J.o("appearanceInfo", J.o("goodsIntCode", g.code, "showButton", true, "canAdd", !waiting, "description", "Немає в аптеках. Повідомити, коли з'явиться?"));
        }
        return J.o("townCount", s.townCount(), "totalCount", s.hits().size(), "items", List.of(J.o("name", r.loc(s.city().nameUk, s.city().nameRu), "code", 1, "cards", cards, "batchCards", batchCards)),
                "analyticsUrl", "", "canBeDelivered", s.hits().stream().anyMatch(h -> !h.p().delivery.isEmpty()),
                "deliveryServices", serviceIds.stream().map(id -> deliveryService(r, st.services.get(id), false, null)).collect(Collectors.toList()),
                "canLoadNextPage", s.hits().size() > PAGE, "hintData", hint,
                "socialProgramsInfo", J.o("items", progs.stream().map(x -> J.o("code", x.code, "title", x.title, "image", img(r, "sp" + x.code))).collect(Collectors.toList())),
                "fractionalFilterEnabled", s.hits().stream().anyMatch(h -> byPiece(h.p(), all)),
                "showTradeNameFilter", s.wanted().stream().anyMatch(w -> w.goods().stream().flatMap(g -> st.goods.values().stream().filter(x -> x.tn == g.tn)).distinct().count() > 1));
    }

    /** Whether the pharmacy sells any of the goods by the piece. */
    private boolean byPiece(Pharmacy p, List<Goods> goods) {
        return goods.stream().map(g -> st.stock(p.id, g.code)).anyMatch(x -> x != null && x.byPiece);
    }

    private Object minPrice(Req r) {
        Search s = find(r, r.obj(), false);
        int of = s.wanted().size();
        List<Object> cards = s.hits().stream().filter(h -> h.found() == of).sorted(Comparator.comparingDouble(Hit::min)).limit(3).map(h -> card(r, h, of, "")).collect(Collectors.toList());
        return J.o("name", "Найнижча ціна", "code", 1, "cards", cards);
    }

    private Object batch(Req r) {
        JsonObject body = r.obj();
        String batchNo = J.str(body, "batchNo"), id = J.str(body, "branchId");
        body.remove("batchNo");
        body.remove("branchId");
        // the goods of the list that showed the batch or the branch (the map sends none), and the batches that list made of the
        // pharmacies that hold them, with their prices; without a list, the batches as Cards/locationsV1_1 made them. A branch in none stands alone
        JsonElement goods = batchNo != null && !batchNo.isEmpty() ? st.user(r).batchSearches.get(batchNo) : st.user(r).searches.get(id);
        if (J.objs(body, "searchFilter").isEmpty() && goods != null) body.add("searchFilter", goods);
        Search s = find(r, body, false);
        Map<String, List<Hit>> batches = batches(s.hits());
        List<Hit> alone = s.hits().stream().filter(h -> h.p().id.equals(id)).collect(Collectors.toList());
        String no = batchNo != null && !batchNo.isEmpty() ? batchNo : alone.isEmpty() ? null : batchOf(batches, alone.get(0).p());
        List<Hit> hits = no == null ? null : no.isEmpty() ? alone : batches.get(no);
        if (hits == null) throw fail(404);
        List<Object> cards = hits.stream().map(h -> card(r, h, s.wanted().size(), no)).collect(Collectors.toList());
        return J.o("name", "Аптеки поруч", "code", 1, "cards", cards, "batchCards", List.of(J.o("batchNo", no, "cards", cards)));
    }

    private Map<String, Object> pin(Hit h, int of) {
        return J.o("id", h.p().id, "location", h.p().lat + "," + h.p().lng, "priceSumMin", h.min(), "searchFilterQuantity", h.found() + " з " + of, "inCart", h.inCart(),
                "hidePrice", false, "isMobilePharmacy", h.p().mobile);
    }

    private static Map<String, Object> area(double minLat, double minLng, double maxLat, double maxLng) {
        return J.o("coordinateMinLat", minLat, "coordinateMinLng", minLng, "coordinateMaxLat", maxLat, "coordinateMaxLng", maxLng);
    }

    private Map<String, Object> area(List<double[]> points, City fallback) {
        if (points.isEmpty()) return area(fallback.sw[0], fallback.sw[1], fallback.ne[0], fallback.ne[1]);
        return area(points.stream().mapToDouble(p -> p[0]).min().orElse(0), points.stream().mapToDouble(p -> p[1]).min().orElse(0),
                points.stream().mapToDouble(p -> p[0]).max().orElse(0), points.stream().mapToDouble(p -> p[1]).max().orElse(0));
    }

    private Object locations(Req r, Search s) {
        int of = s.wanted().size();
        List<Object> pins = s.hits().stream().map(h -> pin(h, of)).collect(Collectors.toList());
        List<Object> batches = batches(s.hits()).entrySet().stream().map(e -> J.o("batchNo", e.getKey(), "cardLocation",
                e.getValue().stream().map(h -> pin(h, of)).collect(Collectors.toList()))).collect(Collectors.toList());
        return J.o("cardLocation", pins, "mapViewArea", area(s.hits().stream().map(h -> new double[]{h.p().lat, h.p().lng}).collect(Collectors.toList()), s.city()),
                "batchCardLocation", batches);
    }

    private Object mapViewArea(Req r) {
        JsonObject body = r.obj();
        List<double[]> points = new ArrayList<>();
        JsonObject group = J.obj(body, "cardsViewModel");
        if (group != null) for (JsonObject c : J.objs(group, "cards")) {
            String[] ll = String.valueOf(J.str(c, "location")).split(",");
            if (ll.length == 2) try { points.add(new double[]{Double.parseDouble(ll[0].trim()), Double.parseDouble(ll[1].trim())}); } catch (NumberFormatException ignored) { }
        }
        JsonObject req = J.obj(body, "cardsRequest");
        if (points.isEmpty() && req != null) find(r, req, false).hits().forEach(h -> points.add(new double[]{h.p().lat, h.p().lng}));
        return area(points, st.city(r));
    }

    private Object services(Req r) {
        JsonObject body = r.obj();
        List<String> ids = J.strs(body, "ids");
        String reserve = J.str(body, "idReserve");
        List<String> allowed = null;
        if (reserve != null && !reserve.isBlank()) {
            Order o = st.orders.values().stream().filter(x -> x.id.equals(reserve)).findFirst().orElseThrow(() -> fail(404));
            allowed = st.pharmacies.get(o.pharmacy).delivery;
        }
        Set<String> whs = new HashSet<>(J.strs(body, "idsWhs"));
        boolean noWhs = J.bool(body, "noWhs");
        List<Object> out = new ArrayList<>();
        for (Store.Service s : st.services.values())
            if ((allowed == null || allowed.contains(s.id)) && (ids.isEmpty() || ids.contains(s.id))) out.add(deliveryService(r, s, !noWhs, whs));
        return J.o("deliveryServices", out, "code", 200, "description", "");
    }

    // ---- addresses ----

    private Map<String, Object> address(City c, Store.Street s, String house) {
        String suffix = house == null ? "" : ", " + house;
        return J.o("id", s.id + (house == null ? "" : "-" + house), "nameRu", s.nameRu + suffix, "nameUk", s.nameUk + suffix, "lat", s.lat, "lng", s.lng,
                "cityId", c.id, "cityNameRu", c.nameRu, "cityNameUk", c.nameUk);
    }

    private Object addresses(Req r) {
        String q = String.valueOf(r.q("query")).trim();
        String house = null;
        StringBuilder text = new StringBuilder();
        for (String w : q.split("[\\s,]+")) if (w.matches("\\d+[а-яА-ЯіїєґІЇЄҐa-zA-Z/]*")) house = w; else text.append(w).append(' ');
        List<Object> out = new ArrayList<>();
        City mine = st.city(r);
        List<City> order = new ArrayList<>(st.cities.values());
        order.remove(mine);
        order.add(0, mine);
        for (City c : order) for (Store.Street s : c.streets)
            if (text.length() > 0 && Store.score(text.toString(), s.nameUk, s.nameRu) > 0) out.add(address(c, s, house));
        return out;
    }

    private Object addressAt(Req r) {
        double lat, lng;
        try { lat = Double.parseDouble(r.q("lat")); lng = Double.parseDouble(r.q("lng")); } catch (RuntimeException e) { throw fail(400); }
        City c = st.cityAt(lat, lng);
        if (c == null) throw fail(404);
        Store.Street near = c.streets.stream().min(Comparator.comparingDouble(s -> Store.distance(lat, lng, s.lat, s.lng))).orElseThrow();
        st.user(r).city = c.id;
        return J.o("cityId", c.id, "nameRu", near.nameRu, "nameUk", near.nameUk, "addressId", near.id, "northEastLat", c.ne[0], "northEastLng", c.ne[1],
                "southWestLat", c.sw[0], "southWestLng", c.sw[1], "lat", lat, "lng", lng, "city", city(r, c));
    }
}
