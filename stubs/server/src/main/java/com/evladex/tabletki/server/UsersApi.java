/*
 * Answers the account routes of the imitated server from the in-memory Store instead of a real
 * backend. register binds each method and path to a handler. Most handlers find the caller with
 * st.user(r), change that user or the shared maps, and return the reply body, or throw fail with a
 * status code. Logging in or linking a social account passes the anonymous device user to merge,
 * which moves its carts, favourites, viewed goods, history, favourite pharmacies and sync data
 * into the account and then deletes it. Statistics are worked out from the stored orders with
 * status 6 each time they are asked for.
 */
package com.evladex.tabletki.server;

import com.evladex.tabletki.server.Store.*;
import com.evladex.tabletki.server.StubServer.Req;
import com.evladex.tabletki.server.StubServer.Reply;
import com.google.gson.*;
import java.util.*;
import java.util.stream.Collectors;

/** Users/*: accounts and login, profile, statistics, favourite pharmacies, lists, sync data, history, waiting list. */
final class UsersApi extends Api {
    UsersApi(Store st) { super(st); }

    @Override
    void register(StubServer s) {
        s.on("POST", "Users/userByEmail", this::login);
        s.on("POST", "Users/registrationByEmail", this::registration);
        s.on("POST", "Users/userBySocial", this::social);
        s.on("POST", "Users/changedProperties", this::changeProperties);
        s.on("DELETE", "Users/socialDataClear", r -> {
            User u = st.user(r);
            u.social.remove(r.q("networkName"));
            return user(r, u);
        });
        s.on("GET", "Users/user", r -> user(r, st.user(r)));
        s.on("GET", "Users/GetUserStatistic", this::statistics);
        s.on("POST", "Users/newEmail", this::newEmail);
        s.on("POST", "Users/newPassword", r -> {
            User u = registered(r);
            String p = r.body.isJsonPrimitive() ? r.body.getAsString() : null;
            if (p == null || p.length() < 6) throw fail(412);
            u.password = p;
            return "Пароль змінено";
        });
        s.on("GET", "Users/forgottenPassword", r -> {
            String e = r.q("email");
            if (e == null || st.account(e) == null) throw fail(404);
            // No letter is sent by this stub: the request is only printed to standard output,
            // although the reply text tells the client that a reset letter went to the address.
            System.out.println("password reset asked for " + e);
            return "Лист для відновлення пароля надіслано на " + e;
        });
        s.on("DELETE", "Users/delete", r -> {
            User u = st.user(r);
            st.users.remove(u.id);
            st.orders.values().removeIf(o -> o.user.equals(u.id));
            return 1;
        });
        s.on("POST", "Users/firebaseToken", r -> {
            st.user(r).pushToken = J.str(r.obj(), "token");
            return null;
        });

        s.on("GET", "Users/favoritePharmacies", this::favoritePharmacies);
        s.on("POST", "Users/favoritePharmacy", r -> {
            String id = J.str(r.obj(), "ID");
            if (id == null || !st.pharmacies.containsKey(id)) throw fail(404);
            st.user(r).favPharmacies.add(id);
            return favoritePharmacies(r);
        });
        s.on("DELETE", "Users/favoritePharmacyClear", r -> {
            st.user(r).favPharmacies.remove(J.str(r.obj(), "ID"));
            return favoritePharmacies(r);
        });

        s.on("GET", "Users/GetCustomLists", r -> lists(r, null));
        s.on("GET", "Users/GetCustomListsByIntCode", r -> lists(r, r.qi("intCode", 0)));
        s.on("POST", "Users/AddCustomList", r -> {
            String name = r.q("name");
            if (name == null || name.isBlank()) throw fail(400);
            CustomList l = new CustomList();
            l.id = st.newId();
            l.name = name.trim();
            st.user(r).lists.add(l);
            return lists(r, null);
        });
        s.on("POST", "Users/RenameCustomList", r -> {
            String name = r.q("name");
            if (name == null || name.isBlank()) throw fail(400);
            list(r, r.q("id")).name = name.trim();
            return lists(r, null);
        });
        s.on("DELETE", "Users/DeleteCustomList", r -> {
            CustomList l = list(r, r.q("id"));
            if (l.id.equals(Store.FAVORITES)) throw fail(400);
            st.user(r).lists.remove(l);
            return 1;
        });
        s.on("POST", "Users/ChangeCustomLists", r -> {
            JsonObject body = r.obj();
            Integer code = J.integer(body, "goodsIntCode");
            if (code == null || !st.goods.containsKey(code)) throw fail(404);
            List<String> ids = J.strs(body, "customListIds");
            for (CustomList l : st.user(r).lists) if (ids.contains(l.id)) l.goods.add(code); else l.goods.remove(code);
            return null;
        });

        s.on("GET", "Users/GetUserSyncData", r -> sync(st.user(r), List.of(r.q("key"))));
        s.on("POST", "Users/SetUserSyncData", r -> {
            User u = st.user(r);
            boolean delete = "DELETE".equalsIgnoreCase(r.q("method"));
            List<String> keys = new ArrayList<>();
            for (JsonElement e : r.list()) {
                String k = J.str(e.getAsJsonObject(), "key");
                if (k == null) continue;
                keys.add(k);
                String v = J.str(e.getAsJsonObject(), "value");
                if (delete || v == null) u.sync.remove(k); else u.sync.put(k, v);
            }
            return sync(u, keys);
        });
        s.on("POST", "Users/offlineCustomListData", this::offlineLists);
        s.on("DELETE", "Users/ClearQueryHistory", r -> {
            st.user(r).history.clear();
            return J.o("code", 200, "description", "Історію пошуку очищено");
        });
        s.on("DELETE", "Users/RemoveQueryHistory", r -> {
            boolean removed = st.user(r).history.removeIf(h -> h[0].equalsIgnoreCase(String.valueOf(r.q("screenViewType"))) && h[1].equals(r.q("code")));
            return J.o("code", removed ? 200 : 404, "description", removed ? "Видалено" : "Немає такого запиту");
        });
        s.on("DELETE", "Users/ClearViewedGoods", r -> {
            st.user(r).viewed.clear();
            return List.of();
        });
        s.on("POST", "Users/searchHintSelected", r -> {
            JsonObject body = r.obj();
            remember(st.user(r), J.str(body, "screenViewType"), J.str(body, "code"), J.str(body, "name"));
            return null;
        });

        s.on("GET", "Users/GetShoppingList", this::shoppingList);
        s.on("POST", "Users/GetShoppingListUrl", r -> r.base() + "s/" + st.share("shoppinglist", r.body));

        s.on("POST", "Users/AppearanceItemAdd", r -> saveWaiting(r, true));
        s.on("PATCH", "Users/AppearanceItemUpdate", r -> saveWaiting(r, false));
        s.on("PATCH", "Users/AppearanceItemActivate", r -> { waiting(r).active = true; return waitingList(r); });
        s.on("PATCH", "Users/AppearanceItemDeactivate", r -> { waiting(r).active = false; return waitingList(r); });
        s.on("DELETE", "Users/AppearanceItemDelete", r -> { st.user(r).waiting.remove(waiting(r)); return waitingList(r); });
    }

    /** Records an opened listing or chosen hint in the user's search history (newest first, no repeats). */
    static void remember(User u, String type, String code, String name) {
        if (type == null || code == null) return;
        u.history.removeIf(h -> h[0].equals(type) && h[1].equals(code));
        u.history.add(0, new String[]{type, code, name == null ? code : name.replaceAll("<[^>]*>", "")});
        while (u.history.size() > 20) u.history.remove(u.history.size() - 1);
    }

    // ---- accounts ----

    Map<String, Object> user(Req r, User u) {
        Map<String, Object> m = J.o("apiConnectionTimeout", 60, "apiServers", List.of(r.base() + StubServer.PREFIX.substring(1)));
        for (String net : List.of("Apple", "Facebook", "Google")) {
            String id = u.social.get(net);
            m.put(net.toLowerCase(Locale.ROOT) + "User", id == null ? null : J.o("networkID", id, "fullName", full(u), "email", u.email, "photo", ""));
        }
        m.putAll(J.o("email", u.email, "expire", 0, "firstName", u.firstName, "fullName", full(u), "gender", u.gender, "id", u.id, "isauthorized", u.registered,
                "lastName", u.lastName, "phone", u.phone, "photo", "", "photoBig", "", "rateLoyality", st.content.get("rateLoyalty"), "synchronized", true,
                "appVersionInfoDto", J.o("os", "android", "version", "1.0.0"), "methodRules", J.o("Rules", List.of()), "subscribeData", u.subscribe,
                "showCartChangesAlertButtons", true, "defaultRadiusMeters", 3000, "canOrderCancel", true, "appsFlyer", 0, "userAgreement", u.userAgreement,
                "thinkAbout_Rate", st.content.get("thinkAboutRate"), "thinkAbout_Location", st.content.get("thinkAboutLocation"), "promoActivity", List.of()));
        m.put("userStatistics", statistics(r, u).get("userStatistics"));
        return m;
    }

    private static String full(User u) {
        String f = ((u.firstName == null ? "" : u.firstName) + " " + (u.lastName == null ? "" : u.lastName)).trim();
        return f.isEmpty() ? null : f;
    }

    private User registered(Req r) {
        User u = st.user(r);
        if (!u.registered) throw fail(401);
        return u;
    }

    private static boolean validEmail(String e) { return e != null && e.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+"); }

    private Object login(Req r) {
        JsonObject body = r.obj();
        String email = J.str(body, "email"), password = J.str(body, "password");
        if (!validEmail(email)) return new Reply(403, null);
        User acc = st.account(email);
        if (acc == null) throw fail(404);
        if (!acc.password.equals(password)) throw fail(401);
        merge(J.str(body, "id"), acc);
        return user(r, acc);
    }

    private Object registration(Req r) {
        JsonObject body = r.obj();
        String email = J.str(body, "email"), password = J.str(body, "password");
        if (!validEmail(email)) return new Reply(403, null);
        if (password == null || password.length() < 6) throw fail(412);
        if (st.account(email) != null) throw fail(409);
        User acc = st.newUser(st.newId());
        acc.registered = true;
        acc.email = email.trim();
        acc.password = password;
        acc.userAgreement = J.bool(body, "acceptPromo");
        st.users.put(acc.id, acc);
        return "201";
    }

    private Object social(Req r) {
        JsonObject body = r.obj();
        String net = J.str(body, "networkName"), nid = J.str(body, "networkUserID");
        if (net == null || nid == null || nid.isBlank()) throw fail(400);
        User linked = st.users.values().stream().filter(u -> u.registered && nid.equals(u.social.get(net))).findFirst().orElse(null);
        User me = st.user(r);
        if (J.bool(body, "bind")) {
            if (!me.registered) throw fail(401);
            if (linked != null && linked != me) throw fail(409);
            me.social.put(net, nid);
            return user(r, me);
        }
        if (linked == null) {
            linked = st.newUser(st.newId());
            linked.registered = true;
            linked.password = st.newId();
            linked.userAgreement = J.bool(body, "userAgreement");
            linked.social.put(net, nid);
            st.users.put(linked.id, linked);
        }
        if (!me.registered) merge(me.id, linked);
        return user(r, linked);
    }

    /** Login takes the anonymous device user's carts, favourites, viewed goods and history into the account. */
    private void merge(String anonId, User acc) {
        User anon = anonId == null ? null : st.users.get(anonId);
        if (anon == null || anon == acc || anon.registered) return;
        for (Order o : new ArrayList<>(st.orders.values())) {
            if (!o.user.equals(anon.id)) continue;
            Order mine = o.status == 0 ? st.cart(acc, o.pharmacy, o.delivery, false) : null;
            if (mine == null) o.user = acc.id;
            else { o.lines.forEach(mine.lines::putIfAbsent); st.orders.remove(o.code); }
        }
        for (CustomList l : anon.lists) if (l.id.equals(Store.FAVORITES)) acc.lists.get(0).goods.addAll(l.goods);
        anon.viewed.forEach(acc.viewed::putIfAbsent);
        for (String[] h : anon.history) if (acc.history.stream().noneMatch(x -> x[0].equals(h[0]) && x[1].equals(h[1]))) acc.history.add(h);
        acc.favPharmacies.addAll(anon.favPharmacies);
        anon.sync.forEach(acc.sync::putIfAbsent);
        if (acc.city == null) acc.city = anon.city;
        st.users.remove(anon.id);
    }

    private Object changeProperties(Req r) {
        User u = st.user(r);
        for (JsonElement e : r.list()) {
            JsonObject p = e.getAsJsonObject();
            String k = String.valueOf(J.str(p, "property")), v = J.str(p, "value");
            switch (k.toLowerCase(Locale.ROOT)) {
                case "firstname" -> u.firstName = v;
                case "fullname" -> {
                    String[] n = String.valueOf(v).trim().split("\\s+", 2);
                    u.firstName = n[0];
                    u.lastName = n.length > 1 ? n[1] : null;
                }
                case "lastname" -> u.lastName = v;
                case "phone" -> u.phone = v;
                case "gender" -> u.gender = v;
                case "useragreement" -> u.userAgreement = "true".equalsIgnoreCase(v);
                default -> {
                    String key = u.subscribe.keySet().stream().filter(x -> x.equalsIgnoreCase(k)).findFirst().orElse(null);
                    if (key == null) throw fail(400);
                    u.subscribe.put(key, "true".equalsIgnoreCase(v));
                }
            }
        }
        return user(r, u);
    }

    private Object newEmail(Req r) {
        User u = registered(r);
        String e = r.q("email");
        if (!validEmail(e)) return new Reply(403, null);
        User other = st.account(e);
        if (other != null && other != u) throw fail(409);
        u.email = e;
        return "200";
    }

    /** Sums, counts, category shares (per cent), top goods and pharmacies and spending by month (keyed by its first day, yyyy-MM-dd, as the app parses), from the received orders. */
    private Object statistics(Req r) { return statistics(r, st.user(r)); }

    private Map<String, Object> statistics(Req r, User u) {
        List<Order> done = st.ordersOf(u).stream().filter(o -> o.status == 6).collect(Collectors.toList());
        double sum = 0, profit = 0, pieces = 0;
        Map<String, Double> byCat = new LinkedHashMap<>(), byMonth = new TreeMap<>();
        Map<Integer, double[]> byGoods = new LinkedHashMap<>();
        Map<String, double[]> byPharmacy = new LinkedHashMap<>();
        for (Order o : done) {
            double t = st.total(o.lines);
            sum += t;
            byMonth.merge(Store.ts(o.created).substring(0, 7) + "-01", t, Double::sum);
            byPharmacy.computeIfAbsent(o.pharmacy, k -> new double[2])[0] += t;
            byPharmacy.get(o.pharmacy)[1]++;
            for (Store.Line l : o.lines.values()) {
                // the saving: each pack against the dearest offer of the goods in the pharmacy's city, its own discount included
                double dearest = st.offers(l.goods, st.pharmacies.get(o.pharmacy).city).stream().mapToDouble(s -> s.price + s.discount).max().orElse(0);
                profit += (Math.max(dearest, l.price + l.discount) - l.price) * l.count;
                pieces += l.count;
                Store.Category c = st.categories.get(st.tradeNames.get(st.goods.get(l.goods).tn).category);
                byCat.merge(r.loc(c.nameUk, c.nameRu), l.price * l.count, Double::sum);
                double[] g = byGoods.computeIfAbsent(l.goods, k -> new double[2]);
                g[0] += l.price * l.count;
                g[1] += l.count;
            }
        }
        final double total = sum;
        Map<String, Object> ratio = new LinkedHashMap<>();
        byCat.forEach((k, v) -> ratio.put(k, (float) (v * 100 / total)));
        Map<String, Object> months = new LinkedHashMap<>();
        byMonth.forEach((k, v) -> months.put(k, (float) Store.money(v)));
        List<Object> topGoods = byGoods.entrySet().stream().sorted(Comparator.comparing((Map.Entry<Integer, double[]> e) -> -e.getValue()[1])).limit(5).map(e -> {
            Goods g = st.goods.get(e.getKey());
            return J.o("name", name(r, g), "sum", Store.money(e.getValue()[0]), "qty", e.getValue()[1], "qtyTitle", "уп.",
                    "img", img(r, "g" + g.code), "description", producer(g), "intCode", g.code);
        }).collect(Collectors.toList());
        List<Object> topPh = byPharmacy.entrySet().stream().sorted(Comparator.comparing((Map.Entry<String, double[]> e) -> -e.getValue()[0])).limit(5).map(e -> {
            Store.Pharmacy p = st.pharmacies.get(e.getKey());
            return J.o("name", p.name, "sum", Store.money(e.getValue()[0]), "qty", e.getValue()[1], "qtyTitle", "замовл.",
                    "img", img(r, "ph" + p.id), "description", p.address, "intCode", p.serial);
        }).collect(Collectors.toList());
        return J.o("userStatistics", J.o("profitSum", Store.money(profit), "reservesSum", Store.money(sum), "reservesCount", done.size(), "orderedGoodsCount", (int) pieces,
                "categoriesRatio", ratio, "topGoods", topGoods, "topPharmacies", topPh, "spentByMonth", months), "code", 200, "description", "");
    }

    // ---- favourite pharmacies, lists, sync data ----

    private Object favoritePharmacies(Req r) {
        return st.user(r).favPharmacies.stream().map(id -> branch(r, st.pharmacies.get(id))).collect(Collectors.toList());
    }

    private CustomList list(Req r, String id) {
        return st.user(r).lists.stream().filter(l -> l.id.equals(id)).findFirst().orElseThrow(() -> fail(404));
    }

    private Object lists(Req r, Integer goods) {
        List<Object> out = st.user(r).lists.stream().map(l -> J.o("id", l.id, "name", l.name, "checked", goods == null ? null : l.goods.contains(goods),
                "skuCount", l.goods.size())).collect(Collectors.toList());
        return J.o("customLists", out, "code", 200, "description", "");
    }

    private static Object sync(User u, List<String> keys) {
        List<Object> items = keys.stream().filter(k -> k != null && u.sync.containsKey(k)).map(k -> J.o("key", k, "value", u.sync.get(k))).collect(Collectors.toList());
        return J.o("items", items, "code", 200, "description", "");
    }

    /** Reads the versions of the client's offline favourites and answers every listed goods with a snapshot and its lists. */
    private Object offlineLists(Req r) {
        User u = st.user(r);
        Map<Integer, String> versions = new LinkedHashMap<>();
        for (JsonElement e : r.list()) {
            Integer code = J.integer(e.getAsJsonObject(), "intCode");
            if (code == null || !st.goods.containsKey(code)) continue;
            versions.put(code, J.str(e.getAsJsonObject(), "version"));
        }
        List<Object> out = new ArrayList<>();
        u.lists.stream().flatMap(l -> l.goods.stream()).distinct().forEach(code -> {
            Goods g = st.goods.get(code);
            List<Object> in = u.lists.stream().filter(l -> l.goods.contains(code)).map(l -> J.o("title", l.name, "id", l.id)).collect(Collectors.toList());
            Map<String, Object> snap = J.o("id", String.valueOf(g.code), "code", g.code, "name", name(r, g), "producer", producer(g), "instructionByParts", instruction(r, g),
                    "descriptionByParts", description(r, g), "images", images(r, g), "characteristics", characteristics(r, g), "version", "1",
                    "dateTimeViewed", u.viewed.get(code), "goodsWarning", goodsWarning(g), "outputForm", g.form);
            out.add(J.o("intCode", g.code, "version", "1", "title", name(r, g), "goods", "1".equals(versions.get(code)) ? null : snap, "lists", in));
        });
        return out;
    }

    /** The shopping list (the user's synced one, or a shared one by key) as groups of search items. */
    private Object shoppingList(Req r) {
        String key = r.q("key");
        JsonElement items;
        if (key != null && !key.isBlank()) {
            JsonObject s = st.shares.get(key);
            if (s == null || !s.get("type").getAsString().equals("shoppinglist")) throw fail(404);
            items = s.get("payload");
        } else {
            String v = st.user(r).sync.get("shoppinglist");
            JsonElement parsed = v == null ? null : JsonParser.parseString(v);
            items = parsed != null && parsed.isJsonObject() ? parsed.getAsJsonObject().get("items") : parsed;
        }
        List<Object> out = new ArrayList<>();
        if (items != null && items.isJsonArray()) for (JsonElement e : items.getAsJsonArray()) out.add(shoppingItem(r, e.getAsJsonObject()));
        return J.o("group", List.of(J.o("name", "Список покупок", "searchItems", out)), "tagGroup", List.of(), "code", 200, "description", "");
    }

    // ---- waiting list ----

    private WaitItem waiting(Req r) {
        String id = r.q("itemId");
        if (id == null) id = r.q("id");
        final String want = id;
        return st.user(r).waiting.stream().filter(w -> w.id.equals(want)).findFirst().orElseThrow(() -> fail(404));
    }

    private Object waitingList(Req r) {
        return J.o("items", st.user(r).waiting.stream().map(w -> waitingItem(r, w)).collect(Collectors.toList()));
    }

    private Object saveWaiting(Req r, boolean create) {
        JsonObject body = r.obj();
        Integer code = J.integer(body, "goodsIntCode");
        if (code == null || !st.goods.containsKey(code)) throw fail(404);
        User u = st.user(r);
        WaitItem w = u.waiting.stream().filter(x -> x.goods == code).findFirst().orElse(null);
        if (w == null) {
            if (!create) throw fail(404);
            w = new WaitItem();
            w.id = st.newId();
            w.goods = code;
            w.created = Store.ts(st.now());
            u.waiting.add(w);
        }
        w.active = true;
        w.towns = J.strs(body, "towns");
        w.subscribe = J.obj(body, "subscribeData");
        return waitingList(r);
    }
}
