package com.evladex.tabletki.server;

import com.google.gson.*;
import com.google.gson.reflect.TypeToken;
import java.time.*;
import java.util.*;
import java.util.stream.Collectors;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.time.format.DateTimeFormatter;

/** The data set (read from data/*.json in the jar) and the state the server keeps in memory. */
final class Store {
    static final String FAVORITES = "50000000-0000-0000-0000-000000000000";
    static final DateTimeFormatter TS = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");

    // ---- data ----
    static final class City { String id, nameUk, nameRu; double lat, lng; double[] ne, sw; List<Section> sections; List<Street> streets; List<MetroLine> metro; }
    static final class Section { String id, nameUk, nameRu; double[] ne, sw; }
    static final class Street { String id, nameUk, nameRu; double lat, lng; }
    static final class MetroLine { String id, nameUk, nameRu, color; List<Street> stations; }
    static final class Pharmacy { String id, city, section, name, chain, address, phone, hours, weekend; int serial; double lat, lng; boolean h24, generator, fast, mobile; List<String> delivery; }
    static final class Service { String id, name, prefix, color, type, days; int code; double cost; List<String> payment; List<Whs> whs; }
    static final class Whs { String id, town, name, number, address; double lat, lng; }
    static final class Category { int code, parent; String nameUk, nameRu; }
    static final class Producer { int code; String name, country; }
    static final class Substance { int code; String nameUk, nameRu, atc; }
    static final class TradeName { int code, category, substance, producer; String nameUk, nameRu, link, indications; boolean rx, drug; }
    static final class Goods { int code, tn, pack; String nameUk, nameRu, form, formRu, dose, barcode, unit, unitRu; double price; List<Defect> defects = List.of(); }
    static final class Defect { String series, number, date, comment, operation; }
    static final class Stock { String pharmacy; int goods, qty; double price, discount; boolean onOrder, byPiece; }
    static final class Promotion { int code, category, order; String title, description, dateStart, dateFinish, image; List<Integer> goods; }
    static final class Program { int code; String title, description, disclaimer, label; List<Integer> goods; List<String> pharmacies; }

    String defaultCity;
    final Map<String, City> cities = new LinkedHashMap<>();
    final Map<String, Pharmacy> pharmacies = new LinkedHashMap<>();
    final Map<String, Service> services = new LinkedHashMap<>();
    final Map<Integer, Category> categories = new LinkedHashMap<>();
    final Map<Integer, Producer> producers = new LinkedHashMap<>();
    final Map<Integer, Substance> substances = new LinkedHashMap<>();
    final Map<Integer, TradeName> tradeNames = new LinkedHashMap<>();
    final Map<Integer, Goods> goods = new LinkedHashMap<>();
    final Map<String, Map<Integer, Stock>> stock = new HashMap<>();
    final Map<Integer, Promotion> promotions = new LinkedHashMap<>();
    final Map<Integer, Program> programs = new LinkedHashMap<>();
    JsonObject content;
    Clock clock = Clock.system(ZoneId.of("Europe/Kiev"));

    // ---- state ----
    static final class User {
        String id, email, password, firstName, lastName, phone, gender, city, pushToken;
        boolean registered, userAgreement;
        final Map<String, Boolean> subscribe = new LinkedHashMap<>();
        final Map<String, String> social = new LinkedHashMap<>();
        final Map<String, String> sync = new HashMap<>();
        final List<CustomList> lists = new ArrayList<>();
        final LinkedHashMap<Integer, String> viewed = new LinkedHashMap<>();
        final List<String[]> history = new ArrayList<>();
        final LinkedHashSet<String> favPharmacies = new LinkedHashSet<>();
        final List<WaitItem> waiting = new ArrayList<>();
        /** The goods (searchFilter) of the pickup list that last showed each pharmacy (by id), and each batch (by batchNo). */
        final Map<String, JsonElement> searches = new HashMap<>(), batchSearches = new HashMap<>();
        /** The goods (searchFilter) of the pickup list shown last: the map that list opens asks for its markers with none. */
        JsonElement lastSearch;
    }
    static final class CustomList { String id, name; final LinkedHashSet<Integer> goods = new LinkedHashSet<>(); }
    static final class WaitItem { String id, created, sent = "0001-01-01T00:00:00"; int goods; boolean active = true; List<String> towns; JsonObject subscribe; }
    static final class Line { int goods; double count, price, discount, initialCount, initialPrice; }
    /** A cart (status 0) or an order made from one (status 1..7). */
    static final class Order {
        int code;
        String id, user, pharmacy, codeForUser = "", barcode = "", name, phone, email, comment, sharedKey, cancelReason, reviewComment, paymentId;
        boolean delivery, hidden, paid, verified;
        double status, detailed, deliveryCost;
        int boughtOk = -1;
        LocalDateTime created, expires;
        JsonObject deliveryData;
        final LinkedHashMap<Integer, Line> lines = new LinkedHashMap<>();
        final List<Object[]> history = new ArrayList<>();
        final Map<String, Integer> answers = new LinkedHashMap<>();
    }

    final Map<String, User> users = new HashMap<>();
    final Map<Integer, Order> orders = new LinkedHashMap<>();
    final Map<String, JsonObject> shares = new HashMap<>();
    final List<JsonElement> events = new ArrayList<>();
    int seq = 70000;

    static Store load() {
        Store s = new Store();
        JsonObject geo = read("geo.json"), ph = read("pharmacies.json"), gd = read("goods.json");
        s.defaultCity = geo.get("defaultCity").getAsString();
        for (City c : list(geo, "cities", City.class)) s.cities.put(c.id, c);
        for (Pharmacy p : list(ph, "pharmacies", Pharmacy.class)) { if (p.delivery == null) p.delivery = List.of(); s.pharmacies.put(p.id, p); }
        for (Service d : list(ph, "deliveryServices", Service.class)) s.services.put(d.id, d);
        for (Category c : list(gd, "categories", Category.class)) s.categories.put(c.code, c);
        for (Producer p : list(gd, "producers", Producer.class)) s.producers.put(p.code, p);
        for (Substance p : list(gd, "substances", Substance.class)) s.substances.put(p.code, p);
        for (TradeName t : list(gd, "tradeNames", TradeName.class)) s.tradeNames.put(t.code, t);
        for (Goods g : list(gd, "goods", Goods.class)) {
            TradeName t = s.tradeNames.get(g.tn);
            String tail = (g.dose.isEmpty() ? "" : " " + g.dose) + (g.pack > 1 ? " №" + g.pack : "");
            g.nameUk = t.nameUk + " " + g.form + tail;
            g.nameRu = t.nameRu + " " + (g.formRu == null ? g.form : g.formRu) + tail;
            if (g.defects == null) g.defects = List.of();
            s.goods.put(g.code, g);
        }
        for (Map.Entry<String, JsonElement> e : read("stock.json").getAsJsonObject("stock").entrySet()) {
            Map<Integer, Stock> m = new LinkedHashMap<>();
            for (JsonElement row : e.getValue().getAsJsonArray()) {
                JsonArray a = row.getAsJsonArray();
                Stock st = new Stock();
                st.pharmacy = e.getKey(); st.goods = a.get(0).getAsInt(); st.qty = a.get(1).getAsInt();
                st.price = a.get(2).getAsDouble(); st.discount = a.get(3).getAsDouble();
                // a fifth element 1: the pharmacy orders it in (not in stock)
                st.onOrder = a.size() > 4 && a.get(4).getAsInt() == 1;
                // a sixth element 1: the pharmacy sells it by the piece
                st.byPiece = a.size() > 5 && a.get(5).getAsInt() == 1;
                m.put(st.goods, st);
            }
            s.stock.put(e.getKey(), m);
        }
        s.content = read("content.json");
        for (Promotion p : list(s.content, "promotions", Promotion.class)) s.promotions.put(p.code, p);
        for (Program p : list(s.content, "socialPrograms", Program.class)) s.programs.put(p.code, p);
        return s;
    }

    private static JsonObject read(String name) {
        try (InputStream in = Store.class.getResourceAsStream("/data/" + name)) {
            if (in == null) throw new IllegalStateException("data/" + name + " is not on the class path");
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static <T> List<T> list(JsonObject o, String key, Class<T> type) {
        return StubServer.GSON.fromJson(o.get(key), TypeToken.getParameterized(List.class, type).getType());
    }

    void reset() { users.clear(); orders.clear(); shares.clear(); events.clear(); }

    LocalDateTime now() { return LocalDateTime.now(clock).withNano(0); }

    static String ts(LocalDateTime t) { return t == null ? null : TS.format(t); }

    static double money(double v) { return Math.round(v * 100) / 100.0; }

    String newId() { return UUID.randomUUID().toString(); }

    // ---- identity ----

    /** The caller: the account its token names, else the user of its user id (made on first sight), else "anonymous". */
    User user(StubServer.Req r) {
        if (r.user != null) return r.user;
        String token = r.token();
        User u = token == null ? null : users.get(token);
        if (u == null || !u.registered) {
            String id = r.userId();
            if (id == null) id = token != null ? token : "anonymous";
            u = users.computeIfAbsent(id, this::newUser);
        }
        String push = r.header("PushToken"); // the app sends its push token with every request
        if (push != null) u.pushToken = push;
        return r.user = u;
    }

    User newUser(String id) {
        User u = new User();
        u.id = id;
        CustomList fav = new CustomList();
        fav.id = FAVORITES;
        fav.name = "Обране";
        u.lists.add(fav);
        for (String k : List.of("subscribeEmail", "subscribeMessenger", "subscribePush", "adsEmail", "adsMessenger", "adsAppPush", "adsWebPush", "adsSms"))
            u.subscribe.put(k, k.equals("subscribePush"));
        return u;
    }

    User account(String email) {
        return users.values().stream().filter(u -> u.registered && email.equalsIgnoreCase(u.email)).findFirst().orElse(null);
    }

    /** The city of the request: the CityId header, else the city the user last had, else the default. */
    City city(StubServer.Req r) {
        String id = r.cityHeader();
        if (id != null && cities.containsKey(id)) return cities.get(id);
        User u = user(r);
        return cities.get(u.city != null && cities.containsKey(u.city) ? u.city : defaultCity);
    }

    City cityAt(double lat, double lng) {
        for (City c : cities.values()) if (lat <= c.ne[0] && lat >= c.sw[0] && lng <= c.ne[1] && lng >= c.sw[1]) return c;
        return null;
    }

    static double distance(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    // ---- opening hours ----

    private String hoursOn(Pharmacy p, DayOfWeek d) { return d.getValue() >= 6 ? p.weekend : p.hours; }

    boolean openAt(Pharmacy p, LocalDateTime t) {
        if (p.h24) return true;
        String h = hoursOn(p, t.getDayOfWeek());
        if (h == null || h.isEmpty()) return false;
        LocalTime from = LocalTime.parse(h.substring(0, 5)), to = LocalTime.parse(h.substring(6, 11));
        return !t.toLocalTime().isBefore(from) && t.toLocalTime().isBefore(to);
    }

    boolean openNow(Pharmacy p) { return openAt(p, now()); }

    /** When a closed pharmacy opens next (null when it is open now). */
    LocalDateTime nextOpen(Pharmacy p) {
        LocalDateTime t = now();
        if (openAt(p, t)) return null;
        for (int i = 0; i < 8; i++) {
            LocalDateTime day = t.toLocalDate().plusDays(i).atStartOfDay();
            String h = hoursOn(p, day.getDayOfWeek());
            if (h == null || h.isEmpty()) continue;
            LocalDateTime from = day.with(LocalTime.parse(h.substring(0, 5)));
            if (from.isAfter(t)) return from;
        }
        return null;
    }

    List<String> schedule(Pharmacy p) {
        if (p.h24) return List.of("Пн–Нд: цілодобово");
        return List.of("Пн–Пт: " + p.hours.replace("-", "–"), "Сб–Нд: " + (p.weekend.isEmpty() ? "вихідний" : p.weekend.replace("-", "–")));
    }

    String state(Pharmacy p) {
        if (p.h24) return "Відчинено цілодобово";
        if (openNow(p)) return "Відчинено до " + hoursOn(p, now().getDayOfWeek()).substring(6, 11);
        LocalDateTime n = nextOpen(p);
        return n == null ? "Зачинено" : "Зачинено, відчиниться " + (n.toLocalDate().equals(now().toLocalDate()) ? "о " : n.getDayOfWeek().getDisplayName(java.time.format.TextStyle.SHORT, new Locale("uk")) + " о ") + n.toLocalTime();
    }

    // ---- stock and prices ----

    Stock stock(String pharmacy, int goodsCode) {
        Map<Integer, Stock> m = stock.get(pharmacy);
        return m == null ? null : m.get(goodsCode);
    }

    List<Stock> offers(int goodsCode, String cityId) {
        List<Stock> out = new ArrayList<>();
        for (Pharmacy p : pharmacies.values())
            if (cityId == null || p.city.equals(cityId)) { Stock s = stock(p.id, goodsCode); if (s != null && s.qty > 0) out.add(s); }
        return out;
    }

    /** {min, max} price of a goods in a city's pharmacies, or null when none stocks it. */
    double[] priceRange(int goodsCode, String cityId) {
        List<Stock> o = offers(goodsCode, cityId);
        if (o.isEmpty()) return null;
        return new double[]{o.stream().mapToDouble(s -> s.price).min().orElse(0), o.stream().mapToDouble(s -> s.price).max().orElse(0)};
    }

    boolean deliverable(int goodsCode, String cityId) {
        return offers(goodsCode, cityId).stream().anyMatch(s -> !pharmacies.get(s.pharmacy).delivery.isEmpty());
    }

    List<Promotion> activePromotions() {
        String t = ts(now());
        return promotions.values().stream().filter(p -> p.dateStart.compareTo(t) <= 0 && p.dateFinish.compareTo(t) >= 0).collect(Collectors.toList());
    }

    // ---- text search ----

    private static final String[][] LATIN = {{"shch", "щ"}, {"sch", "щ"}, {"sh", "ш"}, {"ch", "ч"}, {"zh", "ж"}, {"kh", "х"}, {"ts", "ц"}, {"yu", "ю"}, {"ya", "я"},
            {"ye", "є"}, {"yi", "ї"}, {"a", "а"}, {"b", "б"}, {"v", "в"}, {"g", "г"}, {"h", "г"}, {"d", "д"}, {"e", "е"}, {"z", "з"}, {"y", "и"}, {"i", "і"}, {"j", "й"},
            {"k", "к"}, {"l", "л"}, {"m", "м"}, {"n", "н"}, {"o", "о"}, {"p", "п"}, {"r", "р"}, {"s", "с"}, {"t", "т"}, {"u", "у"}, {"f", "ф"}, {"c", "ц"}, {"x", "кс"}, {"w", "в"}, {"q", "к"}};

    /** Latin letters read as Ukrainian ones ("nurofen" finds "Нурофен"). */
    static String translit(String s) {
        StringBuilder b = new StringBuilder();
        String l = s.toLowerCase(Locale.ROOT);
        outer:
        for (int i = 0; i < l.length(); ) {
            for (String[] p : LATIN) if (l.startsWith(p[0], i)) { b.append(p[1]); i += p[0].length(); continue outer; }
            b.append(l.charAt(i++));
        }
        return b.toString();
    }

    /** Case and uk/ru letter folding, one char for one char (so match positions stay valid). */
    static String fold(String s) {
        char[] c = s.toLowerCase(Locale.ROOT).toCharArray();
        for (int i = 0; i < c.length; i++) {
            switch (c[i]) {
                case 'і', 'ї', 'ы', 'й' -> c[i] = 'и';
                case 'є', 'э', 'ё' -> c[i] = 'е';
                case 'ґ' -> c[i] = 'г';
                case '’', 'ʼ', '`' -> c[i] = '\'';
                case '-' -> c[i] = ' ';
                default -> { }
            }
        }
        return new String(c);
    }

    /** How well a text matches a query: 0 none, 1 each word found, 2 a word starts with it, 3 the text starts with it. */
    static int score(String query, String... texts) {
        String q = fold(query.trim());
        if (q.isEmpty()) return 0;
        String[] words = q.split("\\s+");
        int best = 0;
        for (String t : texts) {
            if (t == null) continue;
            String f = fold(t);
            boolean all = true;
            for (String w : words) if (!f.contains(w)) { all = false; break; }
            if (!all) continue;
            int s = f.startsWith(q) ? 3 : (" " + f).contains(" " + words[0]) ? 2 : 1;
            best = Math.max(best, s);
        }
        if (best == 0 && !q.equals(fold(translit(query.trim())))) return score(translit(query.trim()), texts);
        return best;
    }

    /** The text with the first match of the query in bold, as the app's hints show it. */
    static String highlight(String text, String query) {
        String q = fold(query.trim());
        String w = q.split("\\s+")[0];
        int i = fold(text).indexOf(w);
        if (i < 0 && !w.isEmpty()) { w = fold(translit(w)); i = fold(text).indexOf(w); }
        if (i < 0 || w.isEmpty()) return text;
        return text.substring(0, i) + "<b>" + text.substring(i, i + w.length()) + "</b>" + text.substring(i + w.length());
    }

    List<Goods> searchGoods(String query) {
        Map<Goods, Integer> hits = new LinkedHashMap<>();
        for (Goods g : goods.values()) {
            TradeName t = tradeNames.get(g.tn);
            Substance s = substances.get(t.substance);
            int sc = Math.max(score(query, g.nameUk, g.nameRu, g.barcode, String.valueOf(g.code)), score(query, s == null ? null : s.nameUk, s == null ? null : s.nameRu) > 0 ? 1 : 0);
            if (sc > 0) hits.put(g, sc);
        }
        return hits.entrySet().stream().sorted(Map.Entry.<Goods, Integer>comparingByValue().reversed()).map(Map.Entry::getKey).collect(Collectors.toList());
    }

    // ---- goods sets and facets ----

    Set<Integer> categoryTree(int code) {
        Set<Integer> out = new LinkedHashSet<>(List.of(code));
        for (Category c : categories.values()) if (c.parent == code) out.add(c.code);
        return out;
    }

    TradeName tradeName(String value) {
        if (value == null) return null;
        for (TradeName t : tradeNames.values())
            if (value.equalsIgnoreCase(t.link) || value.equals(String.valueOf(t.code)) || value.equalsIgnoreCase(t.nameUk) || value.equalsIgnoreCase(t.nameRu)) return t;
        return null;
    }

    List<Goods> goodsOfTn(int tn) { return goods.values().stream().filter(g -> g.tn == tn).collect(Collectors.toList()); }

    /** Goods with the same active ingredient under another trade name. */
    List<Goods> analogs(Goods g) {
        int sub = tradeNames.get(g.tn).substance;
        if (sub == 0) return List.of();
        return goods.values().stream().filter(x -> x.tn != g.tn && tradeNames.get(x.tn).substance == sub).collect(Collectors.toList());
    }

    Goods goods(String code) {
        try { return code == null ? null : goods.get((int) Double.parseDouble(code.trim())); } catch (NumberFormatException e) { return null; }
    }

    /** The goods a listing of this type and value shows, or null when the value names nothing. */
    List<Goods> goodsFor(String type, String value, User u) {
        String t = type == null ? "" : type.toUpperCase(Locale.ROOT);
        int code = -1;
        try { if (value != null) code = (int) Double.parseDouble(value); } catch (NumberFormatException ignored) { }
        final int c = code;
        switch (t) {
            case "TNCATV", "TNPCV", "TNCATVMARKETING": { TradeName tn = tradeName(value); return tn == null ? null : goodsOfTn(tn.code); }
            case "CATHL", "CATLL", "CATHLMARKETING", "CATLLMARKETING": {
                if (!categories.containsKey(c)) return null;
                Set<Integer> tree = categoryTree(c);
                return goods.values().stream().filter(g -> tree.contains(tradeNames.get(g.tn).category)).collect(Collectors.toList());
            }
            case "PRV": return producers.containsKey(c) ? goods.values().stream().filter(g -> tradeNames.get(g.tn).producer == c).collect(Collectors.toList()) : null;
            case "MNN", "SUBST": return substances.containsKey(c) ? goods.values().stream().filter(g -> tradeNames.get(g.tn).substance == c).collect(Collectors.toList()) : null;
            case "ATC": return value == null ? null : goods.values().stream().filter(g -> { Substance s = substances.get(tradeNames.get(g.tn).substance); return s != null && s.atc.startsWith(value); }).collect(Collectors.toList());
            case "PRMT": { Promotion p = promotions.get(c); return p == null ? null : codes(p.goods); }
            case "SOCPRG": { Program p = programs.get(c); return p == null ? null : codes(p.goods); }
            case "PCV": { Goods g = goods.get(c); return g == null ? null : List.of(g); }
            case "ACV": { Goods g = goods.get(c); return g == null ? null : analogs(g); }
            case "SIMG": { Goods g = goods.get(c); return g == null ? null : goods.values().stream().filter(x -> x.tn != g.tn && tradeNames.get(x.tn).category == tradeNames.get(g.tn).category).collect(Collectors.toList()); }
            case "DFCTV": return goods.values().stream().filter(g -> !g.defects.isEmpty()).collect(Collectors.toList());
            case "CUSTOMLIST": {
                if ("viewed".equalsIgnoreCase(value)) {
                    List<Integer> v = new ArrayList<>(u.viewed.keySet());
                    java.util.Collections.reverse(v);
                    return codes(v);
                }
                if ("ordered".equalsIgnoreCase(value)) return codes(orders.values().stream().filter(o -> o.user.equals(u.id) && o.status > 0)
                        .flatMap(o -> o.lines.keySet().stream()).distinct().collect(Collectors.toList()));
                // the waiting list, under the fixed id the app opens it by
                if ("60000000-0000-0000-0000-000000000000".equals(value)) return codes(u.waiting.stream().map(w -> w.goods).collect(Collectors.toList()));
                CustomList l = u.lists.stream().filter(x -> x.id.equals(value)).findFirst().orElse(null);
                return l == null ? null : codes(new ArrayList<>(l.goods));
            }
            default: return value == null || value.isBlank() ? new ArrayList<>(goods.values()) : searchGoods(value);
        }
    }

    List<Goods> codes(List<Integer> codes) { return codes.stream().map(goods::get).filter(g -> g != null).collect(Collectors.toList()); }

    static final String[] PRICE_BUCKETS = {"0-100", "100-300", "300-1000", "1000-100000"};

    /** The values a goods has under a facet key; null for a key the server does not know. */
    List<String> facet(Goods g, String key) {
        TradeName t = tradeNames.get(g.tn);
        return switch (key.toLowerCase(Locale.ROOT)) {
            case "sku", "goodsid" -> List.of(String.valueOf(g.code));
            case "ct" -> List.of(String.valueOf(t.category), String.valueOf(categories.get(t.category).parent));
            case "pr" -> List.of(String.valueOf(t.producer));
            case "mnn" -> List.of(String.valueOf(t.substance));
            case "tn" -> List.of(String.valueOf(t.code));
            case "form" -> List.of(g.form);
            case "rx" -> List.of(t.rx ? "1" : "0");
            case "price" -> {
                for (String b : PRICE_BUCKETS) {
                    String[] p = b.split("-");
                    if (g.price >= Double.parseDouble(p[0]) && g.price < Double.parseDouble(p[1])) yield List.of(b);
                }
                yield List.of();
            }
            default -> null;
        };
    }

    /** Keeps goods that have, for every facet key in the items, one of the values asked for. */
    List<Goods> applyFacets(List<Goods> in, List<JsonObject> items, String skipKey) {
        Map<String, Set<String>> want = new LinkedHashMap<>();
        for (JsonObject i : items) {
            String f = J.str(i, "field"), v = J.str(i, "value");
            if (f == null || v == null || f.equalsIgnoreCase(skipKey) || f.equals("clear")) continue;
            want.computeIfAbsent(f.toLowerCase(Locale.ROOT), k -> new LinkedHashSet<>()).add(v);
        }
        return in.stream().filter(g -> want.entrySet().stream().allMatch(e -> {
            List<String> has = facet(g, e.getKey());
            return has == null || has.stream().anyMatch(e.getValue()::contains);
        })).collect(Collectors.toList());
    }

    // ---- carts and orders ----

    double total(Map<Integer, Line> lines) { return money(lines.values().stream().mapToDouble(l -> l.price * l.count).sum()); }

    double total(Order o) { return money(total(o.lines) + (o.delivery ? o.deliveryCost : 0)); }

    Order cart(User u, String pharmacy, boolean delivery, boolean create) {
        for (Order o : orders.values()) if (o.status == 0 && o.user.equals(u.id) && o.pharmacy.equals(pharmacy) && o.delivery == delivery) return o;
        if (!create) return null;
        Order o = new Order();
        o.code = ++seq;
        o.id = newId();
        o.user = u.id;
        o.pharmacy = pharmacy;
        o.delivery = delivery;
        o.created = now();
        orders.put(o.code, o);
        return o;
    }

    List<Order> ordersOf(User u) { return orders.values().stream().filter(o -> o.user.equals(u.id)).collect(Collectors.toList()); }

    /** The status title and colour index the reservation screens show. */
    Object[] statusInfo(Order o) {
        JsonObject st = content.getAsJsonObject("statuses");
        String key = o.detailed == 4.5 ? "4.5" : String.valueOf((int) o.status);
        JsonArray a = st.has(key) ? st.getAsJsonArray(key) : st.getAsJsonArray("1");
        return new Object[]{a.get(0).getAsString(), a.get(1).getAsInt()};
    }

    void setStatus(Order o, double status, String comment) {
        o.status = status;
        o.detailed = status == 4 && o.delivery ? 4.5 : status;
        if (status == 4) o.expires = now().plusHours(24);
        if (status == 7) o.cancelReason = comment == null ? "Скасовано аптекою" : comment;
        o.history.add(new Object[]{o.detailed, now(), comment, statusInfo(o)[0]});
    }

    /** One step of the pharmacy's work: new → being collected → ready → received. */
    void advance(Order o) {
        if (o.status >= 1 && o.status < 2) setStatus(o, 2, null);
        else if (o.status >= 2 && o.status < 4) setStatus(o, 4, null);
        else if (o.status >= 4 && o.status < 6) setStatus(o, 6, null);
    }

    void advanceAll() { for (Order o : new ArrayList<>(orders.values())) if (o.status >= 1 && o.status < 6) advance(o); }

    String share(String type, Object payload) {
        String key = Long.toString(Math.abs(UUID.randomUUID().getMostSignificantBits()), 36).substring(0, 8);
        JsonObject s = new JsonObject();
        s.addProperty("type", type);
        s.add("payload", StubServer.GSON.toJsonTree(payload));
        shares.put(key, s);
        return key;
    }

    static <T> List<T> page(List<T> all, int start, int length) {
        int from = Math.max(0, Math.min(start, all.size()));
        return all.subList(from, Math.min(all.size(), from + Math.max(0, length)));
    }

    /** The Ukrainian alphabet: the JDK's "uk" rules, with ґ a letter after г and ь after щ, as the alphabet has them. */
    static final java.text.Collator UK;
    static {
        try { UK = new java.text.RuleBasedCollator(((java.text.RuleBasedCollator) java.text.Collator.getInstance(new Locale("uk"))).getRules() + "& Г < ґ, Ґ & Щ < ь, Ь"); }
        catch (java.text.ParseException e) { throw new IllegalStateException(e); }
    }

    static <T> Comparator<T> byName(java.util.function.Function<T, String> f) { return Comparator.comparing(f, UK); }
}
