package com.evladex.tabletki.server;

import com.evladex.tabletki.server.Store.*;
import com.evladex.tabletki.server.StubServer.Req;
import com.google.gson.*;
import java.util.*;
import java.util.stream.Collectors;

/** Cart/*, Pharmacy/*, UserAntispam/*: carts, reservations and orders, payment, reviews, search inside one pharmacy. */
final class CartApi extends Api {
    CartApi(Store st) { super(st); }

    @Override
    void register(StubServer s) {
        s.on("POST", "Cart/cart", this::cart);
        s.on("POST", "Cart/GetCart", r -> carts(r));
        s.on("GET", "Cart/alsoBuy", this::alsoBuy);
        s.on("PUT", "Pharmacy/searchByPharmacyV2", this::searchInPharmacy);
        s.on("GET", "Pharmacy/searchByPharmacy", r -> products(r, pharmacy(r.q("serialNumber")), st.searchGoods(String.valueOf(r.q("term")))));
        s.on("POST", "Cart/confirmReserve", this::confirm);
        s.on("GET", "Cart/ordersNotSale", r -> orderList(r, mine(r, o -> o.status >= 1 && o.status < 6), 1000, 0));
        s.on("GET", "Cart/ordersCompleted", r -> orderList(r, mine(r, o -> o.status >= 6), r.qi("qty", 20), r.qi("offset", 0)));
        s.on("GET", "Cart/orderByCode", r -> {
            String key = r.q("sharedKey");
            if (key == null || key.isBlank()) return basket(r, order(r, r.qi("orderCode", 0)));
            return basket(r, st.orders.values().stream().filter(o -> key.equals(o.sharedKey)).findFirst().orElseThrow(() -> fail(404)));
        });
        s.on("POST", "Cart/canceledOrder", r -> {
            Order o = order(r, r.qi("orderCode", 0));
            boolean can = o.status >= 1 && o.status <= 4;
            if (can) st.setStatus(o, 7, r.q("reason") == null || r.q("reason").isBlank() ? "Скасовано покупцем" : r.q("reason"));
            return J.o("orderCode", o.code, "cancel", can, "errorMessage", can ? "" : "Це замовлення вже не можна скасувати");
        });
        s.on("POST", "Cart/hiddenOrder", r -> {
            JsonObject body = r.obj();
            Order o = order(r, J.integer(body, "code") == null ? 0 : J.integer(body, "code"));
            o.hidden = !J.bool(body, "show");
            return J.o("iD_User", o.user, "code", o.code, "show", !o.hidden);
        });
        s.on("GET", "Cart/linkForOrder", r -> {
            Order o = order(r, r.qi("orderCode", 0));
            return J.o("title", "Замовлення №" + o.code + " в аптеці " + st.pharmacies.get(o.pharmacy).name, "url", r.base() + "s/" + o.sharedKey);
        });
        s.on("POST", "Cart/GetFondyCheckoutUrl", this::checkout);
        s.on("GET", "Cart/ReadyForComment", r -> {
            Order o = order(r, r.qi("orderCode", 0));
            if (r.q("boughtOk") != null) o.boughtOk = r.qi("boughtOk", 0);
            return qa(o);
        });
        s.on("GET", "Cart/LeaveAnswer", r -> {
            Order o = order(r, r.qi("orderCode", 0));
            answer(o, r.q("idQuestion"), r.qi("answer", 0));
            return null;
        });
        s.on("POST", "Cart/LeaveAnswers", r -> {
            JsonObject body = r.obj();
            Order o = order(r, J.integer(body, "orderCode") == null ? 0 : J.integer(body, "orderCode"));
            for (JsonObject a : J.objs(body, "answers")) answer(o, J.str(a, "idQuestion"), J.integer(a, "answer") == null ? 0 : J.integer(a, "answer"));
            o.reviewComment = J.str(body, "comment");
            return null;
        });
        s.on("POST", "UserAntispam/UnblockRequest", r -> {
            st.events.add(r.body);
            // the buyer's contacts for a cart held back by the antispam check: it may be reserved now
            JsonObject body = r.obj();
            Order cart = st.orders.values().stream().filter(o -> o.status == 0 && o.id.equals(J.str(body, "cartId"))).findFirst().orElseThrow(() -> fail(404));
            for (String k : new String[]{"userName", "email", "phone"}) if (J.str(body, k) == null || J.str(body, k).isBlank()) throw fail(400);
            cart.verified = true;
            return null;
        });
    }

    private List<Order> mine(Req r, java.util.function.Predicate<Order> f) {
        List<Order> out = st.ordersOf(st.user(r)).stream().filter(o -> !o.hidden && f.test(o)).collect(Collectors.toList());
        out.sort(Comparator.comparing((Order o) -> o.created).thenComparing(o -> o.code).reversed());
        return out;
    }

    private Order order(Req r, int code) {
        Order o = st.orders.get(code);
        if (o == null || o.status == 0 || !o.user.equals(st.user(r).id)) throw fail(404);
        return o;
    }

    private Object carts(Req r) {
        List<Order> carts = st.ordersOf(st.user(r)).stream().filter(o -> o.status == 0).collect(Collectors.toList());
        return orderList(r, carts, carts.size(), 0);
    }

    /** Cart/cart: "" reads, "add" sets a line's quantity (priced from stock, capped at it), "remove", "clear", "clearAll". */
    private Object cart(Req r) {
        JsonObject body = r.obj();
        String cmd = String.valueOf(J.str(body, "command") == null ? "" : J.str(body, "command"));
        User u = st.user(r);
        boolean delivery = J.bool(body, "withDelivery");
        String pharmacy = J.str(body, "pharmacyID");
        if (pharmacy == null || pharmacy.isBlank()) pharmacy = J.str(body, "pharmacySearchID");
        Integer code = J.integer(body, "orderCode");
        Order cart = code == null ? null : st.orders.get(code);
        if (cart != null && (cart.status != 0 || !cart.user.equals(u.id))) cart = null;
        String reserveId = J.str(body, "reserveId");
        if (cart == null && reserveId != null) cart = st.orders.values().stream().filter(o -> o.status == 0 && o.id.equals(reserveId) && o.user.equals(u.id)).findFirst().orElse(null);
        if (cart == null && pharmacy != null && !pharmacy.isBlank()) {
            if (!st.pharmacies.containsKey(pharmacy)) throw fail(404);
            cart = st.cart(u, pharmacy, delivery, cmd.equals("add"));
        }
        Long inner = J.dbl(body, "innerCode") == null ? null : J.dbl(body, "innerCode").longValue();
        switch (cmd.toLowerCase(Locale.ROOT)) {
            case "add" -> {
                if (cart == null || inner == null) throw fail(400);
                Stock s = st.stock(cart.pharmacy, inner.intValue());
                if (s == null || s.qty <= 0) { dropEmpty(); throw fail(404); }
                double count = J.dbl(body, "count") == null ? 1 : J.dbl(body, "count");
                if (count <= 0) cart.lines.remove(inner.intValue());
                else {
                    Line l = cart.lines.get(inner.intValue());
                    if (l == null) { l = new Line(); l.goods = inner.intValue(); cart.lines.put(l.goods, l); }
                    l.count = Math.min(Math.round(count), s.qty);
                    l.price = s.price;
                    l.discount = s.discount;
                    l.initialCount = l.count;
                    l.initialPrice = l.price;
                }
            }
            case "remove" -> { if (cart != null && inner != null) cart.lines.remove(inner.intValue()); }
            case "clear" -> { if (cart != null) cart.lines.clear(); }
            case "clearall" -> st.ordersOf(u).stream().filter(o -> o.status == 0).forEach(o -> o.lines.clear());
            case "" -> { }
            default -> throw fail(400);
        }
        dropEmpty();
        return carts(r);
    }

    private void dropEmpty() { st.orders.values().removeIf(o -> o.status == 0 && o.lines.isEmpty()); }

    /** Turns a cart into an order: checks the contact and delivery data, numbers it, and starts its status history. */
    private Object confirm(Req r) {
        JsonObject body = r.obj();
        User u = st.user(r);
        String id = J.str(body, "orderID");
        Order o = st.orders.values().stream().filter(x -> x.status == 0 && x.id.equals(id) && x.user.equals(u.id)).findFirst().orElse(null);
        if (o == null) return reserveAnswer(404, "Кошик не знайдено", null);
        if (o.lines.isEmpty()) return reserveAnswer(400, "Кошик порожній", null);
        String name = J.str(body, "name"), phone = J.str(body, "phone");
        String digits = phone == null ? "" : phone.replaceAll("\\D", "");
        if (digits.length() < 10 || digits.length() > 12) return reserveAnswer(400, "Вкажіть коректний номер телефону", null);
        if (name == null || name.isBlank()) return reserveAnswer(406, "Вкажіть ім'я", null);
        // antispam: a phone that already holds three reservations not yet picked up confirms the buyer's contacts first
        String tail = digits.substring(digits.length() - 9);
        long open = st.orders.values().stream().filter(x -> x.status >= 1 && x.status < 6 && x.phone != null && x.phone.replaceAll("\\D", "").endsWith(tail)).count();
        if (!o.verified && open >= 3) {
            Map<String, Object> check = reserveAnswer(428, "Потрібне підтвердження", null);
            check.put("verificationResponse", J.o("description", "На цей номер уже є " + open + " незабрані замовлення. Підтвердіть свої контакти", "checkType", "CONTACTS", "types", List.of()));
            return check;
        }
        Pharmacy p = st.pharmacies.get(o.pharmacy);
        if (o.delivery) {
            JsonObject d = J.obj(body, "deliveryData");
            Store.Service s = d == null ? null : st.services.get(J.str(d, "deliveryServiceId"));
            if (s == null || !p.delivery.contains(s.id)) return reserveAnswer(400, "Оберіть службу доставки", null);
            // a courier (ADDRESS) service takes the order as the app sends it: its form has no address input, it sends none
            boolean ok = s.type.equals("ADDRESS") || s.whs.stream().anyMatch(w -> w.id.equals(J.str(d, "deliveryServiceWhsId")));
            if (!ok) return reserveAnswer(400, "Оберіть відділення", null);
            o.deliveryData = d;
            o.deliveryCost = s.cost;
        }
        for (Line l : o.lines.values()) {
            Stock s = st.stock(o.pharmacy, l.goods);
            if (s == null) return reserveAnswer(409, "Товару «" + name(r, st.goods.get(l.goods)) + "» вже немає в аптеці", null);
            if (l.count > s.qty) l.count = s.qty;
        }
        o.name = name.trim();
        o.phone = phone;
        o.email = J.str(body, "email");
        o.comment = J.str(body, "comment");
        o.created = st.now();
        o.codeForUser = String.format("%04d", o.code % 10000);
        o.barcode = String.format("2%012d", o.code * 7L);
        o.sharedKey = st.share("order", o.code);
        st.setStatus(o, 1, null);
        long active = st.ordersOf(u).stream().filter(x -> x.status >= 1 && x.status < 6).count();
        Map<String, Object> done = reserveAnswer(200, "Замовлення №" + o.code + " прийнято. Код для аптеки: " + o.codeForUser, o.code);
        done.put("reservesCount", String.valueOf(active));
        return done;
    }

    /** ReserveResponse (code 200 = done; anything else carries its reason in description). */
    private static Map<String, Object> reserveAnswer(int code, String description, Integer orderCode) {
        return J.o("reservesCount", "0", "code", code, "description", description, "orderCode", orderCode);
    }

    private Object checkout(Req r) {
        JsonObject body = r.obj();
        Order o = order(r, J.integer(body, "order_code") == null ? 0 : J.integer(body, "order_code"));
        Double amount = J.dbl(body, "amount");
        String desc = J.str(body, "order_desc");
        Map<String, Object> out = J.o("checkout_url", r.base() + "pay/checkout?order=" + o.code, "payment_id", 0,
                "descFull", desc == null ? "" : desc, "code", 200, "description", "", "merchant_Id", 1700001);
        if (o.paid) { out.put("code", 409); out.put("description", "Замовлення вже оплачене"); return out; }
        if (amount == null || Math.abs(amount - st.total(o)) > 0.01) { out.put("code", 400); out.put("description", "Сума не збігається із сумою замовлення: " + st.total(o)); return out; }
        int payment = ++st.seq;
        o.paymentId = String.valueOf(payment);
        out.put("payment_id", payment);
        return out;
    }

    private Object qa(Order o) {
        List<Object> qs = new ArrayList<>();
        for (JsonElement e : st.content.getAsJsonArray("reviewQuestions")) {
            JsonObject q = e.getAsJsonObject();
            qs.add(J.o("id", q.get("id").getAsString(), "order", q.get("order").getAsInt(), "question", q.get("question").getAsString(), "answer", o.answers.get(q.get("id").getAsString())));
        }
        return J.o("canEdit", o.status >= 6, "isDraft", o.answers.isEmpty(), "reserveQA", qs, "comment", o.reviewComment == null ? "" : o.reviewComment, "phone", o.phone);
    }

    private void answer(Order o, String question, int value) {
        boolean known = false;
        for (JsonElement e : st.content.getAsJsonArray("reviewQuestions")) known |= e.getAsJsonObject().get("id").getAsString().equals(question);
        if (!known) throw fail(400);
        o.answers.put(question, value);
    }

    // ---- goods around a cart, and inside one pharmacy ----

    private Map<String, Object> alsoSku(Req r, Stock s, String group) {
        Goods g = st.goods.get(s.goods);
        return J.o("name", name(r, g), "producer", producer(g), "image", img(r, "g" + g.code), "intCode", g.code, "innerCode", (long) g.code, "price", s.price,
                "discount", s.discount, "utmData", utm("alsoBuy", group, "PCV:" + g.code), "infoLabels", labels(g));
    }

    /** Goods other buyers ordered with these, then goods of the same categories, that the cart's pharmacy has. */
    private Object alsoBuy(Req r) {
        String id = r.q("reserveId");
        Order cart = st.orders.values().stream().filter(o -> o.id.equals(id)).findFirst().orElseThrow(() -> fail(404));
        Set<Integer> in = cart.lines.keySet();
        Set<Integer> together = new LinkedHashSet<>();
        for (Order o : st.orders.values()) if (o != cart && o.status > 0 && o.lines.keySet().stream().anyMatch(in::contains)) together.addAll(o.lines.keySet());
        Set<Integer> cats = in.stream().map(c -> tn(st.goods.get(c)).category).collect(Collectors.toSet());
        Set<Integer> similar = st.goods.values().stream().filter(g -> cats.contains(tn(g).category)).map(g -> g.code).collect(Collectors.toCollection(LinkedHashSet::new));
        List<Object> groups = new ArrayList<>();
        for (Object[] grp : new Object[][]{{"З цим також купують", "together", together}, {"Схожі товари в цій аптеці", "similar", similar}}) {
            @SuppressWarnings("unchecked") Set<Integer> codes = (Set<Integer>) grp[2];
            List<Object> skus = codes.stream().filter(c -> !in.contains(c)).map(c -> st.stock(cart.pharmacy, c)).filter(s -> s != null && s.qty > 0).limit(8)
                    .map(s -> alsoSku(r, s, (String) grp[1])).collect(Collectors.toList());
            if (!skus.isEmpty()) groups.add(J.o("name", grp[0], "code", grp[1], "sku", skus));
        }
        return J.o("groups", groups);
    }

    private Pharmacy pharmacy(String serial) {
        return st.pharmacies.values().stream().filter(p -> String.valueOf(p.serial).equals(serial) || p.id.equals(serial)).findFirst().orElseThrow(() -> fail(404));
    }

    private List<Object> products(Req r, Pharmacy p, List<Goods> goods) {
        Order cart = st.cart(st.user(r), p.id, r.qb("withDelivery"), false);
        return goods.stream().map(g -> st.stock(p.id, g.code)).filter(s -> s != null && s.qty > 0).map(s -> {
            Goods g = st.goods.get(s.goods);
            return (Object) J.o("name", name(r, g), "description", producer(g), "innerCode", (long) g.code, "intCode", g.code, "image", img(r, "g" + g.code), "price", s.price,
                    "discount", s.discount, "inCart", cart != null && cart.lines.containsKey(g.code), "quantity", (double) s.qty);
        }).collect(Collectors.toList());
    }

    /** Search in one pharmacy's stock by text or category, with the categories found as refinements. */
    private Object searchInPharmacy(Req r) {
        JsonObject body = r.obj();
        String serial = J.str(body, "SerialNumber");
        if (serial == null || serial.isBlank()) serial = J.str(body, "storeSerialNumber");
        Pharmacy p = pharmacy(serial);
        String type = String.valueOf(J.str(body, "screenViewType")).toUpperCase(Locale.ROOT), value = J.str(body, "value");
        List<Goods> gs = value == null || value.isBlank() ? new ArrayList<>(st.goods.values()) : type.equals("QCV") || type.equals("NULL") ? st.searchGoods(value) : st.goodsFor(type, value, st.user(r));
        if (gs == null) throw fail(404);
        List<Object> products = products(r, p, gs);
        Map<Integer, Integer> cats = new LinkedHashMap<>();
        for (Object o : products) cats.merge(tn(st.goods.get((Integer) ((Map<?, ?>) o).get("intCode"))).category, 1, Integer::sum);
        final String sn = serial;
        List<Object> groups = cats.size() < 2 ? List.of() : cats.entrySet().stream().map(e -> {
            Store.Category c = st.categories.get(e.getKey());
            return (Object) J.o("title", r.loc(c.nameUk, c.nameRu), "title2", e.getValue() + " товар(и)", "screenViewType", "CATLL", "value", String.valueOf(c.code),
                    "SerialNumber", sn, "storeSerialNumber", String.valueOf(p.serial), "WithDelivery", J.bool(body, "WithDelivery"));
        }).collect(Collectors.toList());
        return J.o("title", p.name + ", " + p.address, "advancedGroup", groups, "products", products);
    }
}
