package com.evladex.tabletki.server;

import com.evladex.tabletki.server.Store.*;
import com.evladex.tabletki.server.StubServer.Req;
import com.google.gson.*;
import java.time.*;
import java.util.*;
import java.util.stream.Collectors;

/** A group of endpoints (one per controller of the back end), with the answer shapes they share. */
abstract class Api {
    final Store st;

    Api(Store st) { this.st = st; }

    abstract void register(StubServer s);

    static StubServer.Fail fail(int status) { return new StubServer.Fail(status); }

    static String img(Req r, String name) { return r.base() + "img/" + name + ".png"; }

    String name(Req r, Goods g) { return r.loc(g.nameUk, g.nameRu); }

    TradeName tn(Goods g) { return st.tradeNames.get(g.tn); }

    String producer(Goods g) { return st.producers.get(tn(g).producer).name; }

    boolean favorite(User u, Goods g) { return u.lists.get(0).goods.contains(g.code); }

    Map<String, Object> filter(String title, String type, String value, Object items, String image) {
        return J.o("title", title, "title2", "", "screenViewType", type, "value", value, "filterItems", items == null ? List.of() : items, "image", image);
    }

    Map<String, Object> city(Req r, City c) {
        return J.o("id", c.id, "nameRu", c.nameRu, "nameUk", c.nameUk, "northEastLat", c.ne[0], "northEastLng", c.ne[1], "southWestLat", c.sw[0], "southWestLng", c.sw[1]);
    }

    Map<String, Object> labels(Goods g) {
        List<Object> l = new ArrayList<>();
        if (st.activePromotions().stream().anyMatch(p -> p.goods.contains(g.code))) l.add(J.o("text", "Акція", "textColor", "FFFFFF", "labelColor", "E53935", "isPriority", true));
        if (tn(g).rx) l.add(J.o("text", "Рецептурний", "textColor", "FFFFFF", "labelColor", "1E88E5", "isPriority", false));
        return J.o("labels", l);
    }

    List<Store.Program> programsOf(Goods g) { return st.programs.values().stream().filter(p -> p.goods.contains(g.code)).collect(Collectors.toList()); }

    /** ItemSkuResponse: one goods of a listing, priced from the stock of the caller's city. */
    Map<String, Object> itemSku(Req r, Goods g) {
        User u = st.user(r);
        City c = st.city(r);
        TradeName t = tn(g);
        double[] pr = st.priceRange(g.code, c.id);
        int count = st.offers(g.code, c.id).size();
        List<String> progs = programsOf(g).stream().map(p -> p.title).collect(Collectors.toList());
        String action = st.activePromotions().stream().filter(p -> p.goods.contains(g.code)).map(p -> p.title).findFirst().orElse(null);
        return J.o("id", g.code, "tradeName", r.loc(t.nameUk, t.nameRu), "tradeNameIntCode", t.code, "idGroup", String.valueOf(t.code), "uri", t.link,
                "name", name(r, g), "producer", producer(g), "priceMin", pr == null ? null : pr[0], "priceMax", pr == null ? null : pr[1], "action", action,
                "prescription", t.rx, "isFavorite", favorite(u, g), "cardsCount", count, "cardsCountTotal", st.offers(g.code, null).size(),
                "dotColor", count > 0 ? "0B9C25" : "9E9E9E", "outputForm", g.form, "canBeDelivered", st.deliverable(g.code, c.id),
                "infoLabels", labels(g), "isDrugs", t.drug, "affordableProgram", J.o("enabled", !progs.isEmpty(), "medicalPrograms", progs));
    }

    /** UtmDataResponse of an item the app lists: the app (source), the list's kind (medium) and value (campaign), what the item opens (content). */
    Map<String, Object> utm(String medium, String campaign, String content) {
        return J.o("dateTime", Store.ts(st.now()), "utm_source", "app", "utm_medium", medium, "utm_campaign", campaign, "utm_content", content, "utm_term", null, "gclid", null);
    }

    /** An ItemSkuResponse listed by [type] [value], its UTM data naming that listing. */
    Map<String, Object> itemSku(Req r, Goods g, String type, String value) {
        Map<String, Object> sku = itemSku(r, g);
        sku.put("utmData", utm(type, value, "PCV:" + g.code));
        return sku;
    }

    static Map<String, Object> payment(String p) { return J.o("name", p.equals("CARD") ? "Оплата карткою онлайн" : "Оплата при отриманні", "description", "", "value", p); }

    Map<String, Object> deliveryService(Req r, Service s, boolean withWhs, Set<String> whsIds) {
        List<Object> pay = s.payment.stream().map(Api::payment).collect(Collectors.toList());
        List<Object> towns = new ArrayList<>();
        if (withWhs) for (City c : st.cities.values()) {
            List<Object> whs = s.whs.stream().filter(w -> w.town.equals(c.id) && (whsIds == null || whsIds.isEmpty() || whsIds.contains(w.id)))
                    .map(w -> J.o("id", w.id, "name", w.name + ", " + w.address, "number", w.number, "lat", w.lat, "lng", w.lng, "schedule", List.of("Пн–Сб: 08:00–20:00", "Нд: 09:00–18:00")))
                    .collect(Collectors.toList());
            if (!whs.isEmpty()) towns.add(J.o("townId", c.id, "townName", r.loc(c.nameUk, c.nameRu), "listWhs", whs));
        }
        boolean address = s.type.equals("ADDRESS");
        return J.o("id", s.id, "code", String.valueOf(s.code), "name", s.name, "logo", img(r, "ds-" + s.id), "prefix", s.prefix, "dotColor", s.color.substring(1),
                "cost", s.cost, "costDescription", Store.money(s.cost) + " грн", "whsData", withWhs ? towns : null, "paymentTypes", pay,
                "deliveryType", J.o("name", address ? "Кур'єром на адресу" : "У відділення", "description", "", "value", s.type), "dateTimeDescription", s.days);
    }

    /** BranchInfoResponse: a pharmacy with its hours worked out for now. */
    Map<String, Object> branch(Req r, Pharmacy p) {
        User u = st.user(r);
        LocalDateTime next = st.nextOpen(p);
        List<Object> ds = p.delivery.stream().map(id -> deliveryService(r, st.services.get(id), false, null)).collect(Collectors.toList());
        return J.o("id", p.id, "name", p.name, "currentState", st.state(p), "stateColor", next == null ? 1 : 2, "schedule", st.schedule(p),
                "averageResponseTime", "15 хв", "telephone1", p.phone, "telephone2", "", "address", p.address, "lat", p.lat, "lng", p.lng,
                "isFavorite", u.favPharmacies.contains(p.id), "enabled", true, "enabledDescription", "",
                "deliveryServices", J.o("deliveryServices", ds, "code", 200, "description", ""), "withGenerator", p.generator ? "Має генератор" : null,
                "images", List.of(J.o("id", "ph" + p.id, "type", "image", "url", img(r, "ph" + p.id), "bigUrl", img(r, "ph" + p.id), "order", 1, "idOwner", p.id, "typeOwner", "pharmacy", "goodsName", "")),
                "contractorName", p.chain, "edrpou", String.valueOf(30000000 + p.serial), "nextOpenDateTime", Store.ts(next),
                "mobilePharmacy", J.o("isMobilePharmacy", p.mobile, "description", p.mobile ? "Мобільна аптека: " + MOBILE_SCHEDULE : ""),
                "licenseInfo", "Ліцензія МОЗ України №" + (1000 + p.serial));
    }

    /** A mobile pharmacy's hours: its note and its offers' order description. */
    static final String MOBILE_SCHEDULE = "працює за розкладом стоянки";

    static Map<String, Object> warning(int code, int color, String text, String help) { return J.o("code", code, "colorType", color, "text", text, "helpKey", help); }

    /** ReserveItemResponse with the quantity buttons: the +/- values the app sends back with "add". */
    Map<String, Object> reserveLine(Req r, Order o, Line l) {
        Goods g = st.goods.get(l.goods);
        Stock s = st.stock(o.pharmacy, l.goods);
        int limit = s == null ? (int) l.count : s.qty;
        int n = (int) Math.round(l.count);
        boolean active = o.status == 0;
        List<Object> warn = new ArrayList<>();
        if (tn(g).rx) warn.add(warning(1, 1, "Відпускається за рецептом лікаря", "rx"));
        if (active && n >= limit) warn.add(warning(2, 2, "В аптеці є лише " + limit + " уп", "stock"));
        Map<String, Object> buttons = J.o("valueWholeUnit", n, "valueFractional", 0, "nameWholeUnit", "уп.", "nameFractional", "", "descFractional", "",
                "warningText", n >= limit ? "Більше немає в аптеці" : "", "canFractional", false,
                "plusWholeUnit", J.o("disabled", !active || n >= limit, "value", (double) n + 1, "canAction", active && n < limit),
                "minusWholeUnit", J.o("disabled", !active || n <= 1, "value", (double) n - 1, "canAction", active && n > 1),
                "plusFractional", J.o("disabled", true, "value", null, "canAction", false),
                "minusFractional", J.o("disabled", true, "value", null, "canAction", false));
        return J.o("imageUrl", img(r, "g" + g.code), "innerCode", (long) g.code, "intCode", g.code, "tradeName", r.loc(tn(g).nameUk, tn(g).nameRu),
                "name", name(r, g), "producer", producer(g), "count", l.count, "price", l.price, "discount", l.discount, "priceFull", Store.money(l.price + l.discount),
                "label", tn(g).rx ? "Rx" : "", "qtyDescription", n + " уп.", "buttons", buttons, "initialCountDescription", l.initialCount != l.count ? "Було " + (int) l.initialCount + " уп." : "",
                "initialCount", l.initialCount, "initialPrice", l.initialPrice, "infoLabels", labels(g), "warnings", warn);
    }

    /** BasketResponse: a cart (status 0) or an order, with its lines, sums, status and history. */
    Map<String, Object> basket(Req r, Order o) {
        Pharmacy p = st.pharmacies.get(o.pharmacy);
        Object[] si = st.statusInfo(o);
        double sum = st.total(o.lines);
        double disc = Store.money(o.lines.values().stream().mapToDouble(l -> l.discount * l.count).sum());
        List<Object> lines = o.lines.values().stream().map(l -> reserveLine(r, o, l)).collect(Collectors.toList());
        List<Object> hist = o.history.stream().map(h -> J.o("icon", (int) (double) (Double) h[0], "dateTime", Store.ts((LocalDateTime) h[1]),
                "title", h[3], "comment", h[2] == null ? "" : h[2])).collect(Collectors.toList());
        boolean ready = o.status == 4;
        int answered = o.answers.size();
        Map<String, Object> qa = o.status == 6 ? J.o("showButton", answered == 0 ? 1 : 0, "askForComment", answered == 0 ? 1 : 0, "buttonTitle", "Оцінити замовлення",
                "askTitle", "Як вам замовлення?", "boughtTitle", "Ви отримали замовлення?", "askForBought", o.boughtOk < 0 ? 1 : 0) : null;
        Map<String, Object> delivery = null;
        if (o.delivery && o.deliveryData != null) {
            JsonObject d = o.deliveryData;
            Service s = st.services.get(J.str(d, "deliveryServiceId"));
            Store.Whs w = s == null ? null : s.whs.stream().filter(x -> x.id.equals(J.str(d, "deliveryServiceWhsId"))).findFirst().orElse(null);
            // an order's service carries the one payment chosen, not the list of the service's payments
            Map<String, Object> ds = s == null ? null : deliveryService(r, s, false, null);
            if (ds != null) ds.put("paymentTypes", J.str(d, "paymentType") == null ? null : payment(J.str(d, "paymentType")));
            delivery = J.o("clientName", J.str(d, "clientName"), "clientPatronymic", J.str(d, "clientPatronymic"), "clientSurname", J.str(d, "clientSurname"),
                    "deliveryService", ds,
                    "deliveryServiceWhs", w == null ? null : J.o("id", w.id, "name", w.name, "address", w.address, "number", w.number, "townId", w.town,
                            "townName", st.cities.get(w.town).nameUk, "lat", w.lat, "lng", w.lng, "schedule", List.of("Пн–Сб: 08:00–20:00")),
                    "deliveryAddress", J.obj(d, "address"), "TTN_Status", o.status >= 4 ? "Відправлено" : "", "TTN_Number", o.status >= 4 ? "2045" + o.code + "0001" : "");
        }
        String wait = o.status == 0 ? (st.openNow(p) ? "Забронюйте зараз — аптека збере замовлення за 30 хв" : "Аптека зачинена, замовлення зберуть після відкриття") : null;
        return J.o("codeForUser", o.codeForUser, "orderCode", o.code, "orderID", o.id, "status", o.status, "statusDetailed", o.detailed,
                "statusTitle", si[0], "statusDescription", ready ? "Заберіть до " + Store.ts(o.expires).replace('T', ' ').substring(0, 16) : "", "statusColorIndex", si[1],
                "pharmacyID", p.id, "pharmacySearchID", p.id, "pharmacyName", p.name, "reserveExpired", ready ? Store.ts(o.expires) : "", "address", p.address,
                "reserveLines", lines, "price", sum, "priceWithDelivery", st.total(o), "discount", disc,
                "expectedProcessingDateTime", Store.ts(o.created.plusMinutes(30)), "expectedDeliveryDateTime", o.delivery ? Store.ts(o.created.plusDays(1)) : "",
                "expectedProcessingDescription", o.status > 0 && o.status < 4 ? "Орієнтовно до " + o.created.plusMinutes(30).toLocalTime() : "",
                "needOrderDescription", wait, "statusList", hist, "dateTime", Store.ts(o.created), "repeatPossible", o.status >= 6, "repeatDeliveryPossible", o.status >= 6 && !p.delivery.isEmpty(),
                "phoneNumber", o.phone == null ? "" : o.phone, "coordinate", J.o("Lat", p.lat, "Lng", p.lng), "qaData", qa, "branch", branch(r, p),
                "canShare", o.status > 0 ? 1 : 0, "showChangesAlert", o.lines.values().stream().anyMatch(l -> l.initialCount != l.count),
                "cancelPossible", o.status >= 1 && o.status <= 4, "cancelReason", o.cancelReason == null ? "" : o.cancelReason, "infoLabels", null,
                "withDelivery", o.delivery, "deliveryData", delivery, "checkoutMessage", o.status == 0 ? "" : "Дякуємо за замовлення!",
                "paymentData", J.o("isPaid", o.paid, "payment", st.total(o), "description", o.paid ? "Оплачено онлайн" : "Оплата при отриманні", "colorIndex", o.paid ? 1 : 0),
                "phoneNumberRequired", true, "expiredDateTime", o.expires == null ? "0001-01-01T00:00:00" : Store.ts(o.expires), "barcode", o.barcode, "warnings", List.of());
    }

    /** OrderResponse: a page of carts or orders. */
    Map<String, Object> orderList(Req r, List<Order> all, int qty, int offset) {
        List<Order> page = Store.page(all, offset, qty);
        List<Object> rs = page.stream().map(o -> basket(r, o)).collect(Collectors.toList());
        User u = st.user(r);
        long carts = st.ordersOf(u).stream().filter(o -> o.status == 0).count(), active = st.ordersOf(u).stream().filter(o -> o.status >= 1 && o.status < 6).count();
        return J.o("reserves", rs, "totalQty", all.size(), "qty", page.size(), "offset", offset, "reservesInfo", List.of((int) carts, (int) active));
    }
    /** The instruction of a goods, in the app's sections (CardSectionResponse). */
    List<Object> instruction(Req r, Goods g) {
        TradeName t = tn(g);
        Store.Substance sub = st.substances.get(t.substance);
        String[][] parts = {
                {"compound", "Склад", sub == null ? "<p>" + g.nameUk + "</p>" : "<p>Діюча речовина: " + r.loc(sub.nameUk, sub.nameRu) + (g.dose.isEmpty() ? "" : ", " + g.dose) + ".</p>"},
                {"indications", "Показання", "<p>" + t.indications + ".</p>"},
                {"contraindications", "Протипоказання", "<p>Підвищена чутливість до компонентів засобу." + (t.rx ? " Застосовувати лише за призначенням лікаря." : "") + "</p>"},
                {"dosage", "Спосіб застосування та дози", "<p>" + (t.drug ? "Застосовувати згідно з інструкцією або за призначенням лікаря. Форма випуску: " + g.form + "." : "Використовувати за призначенням.") + "</p>"},
                {"side-effects", "Побічні реакції", "<p>" + (t.drug ? "Можливі алергічні реакції. У разі їх появи припиніть застосування і зверніться до лікаря." : "Не виявлено.") + "</p>"},
                {"storage", "Умови зберігання", "<p>Зберігати в недоступному для дітей місці при температурі не вище 25 °C.</p>"}};
        List<Object> out = new ArrayList<>();
        for (int i = 0; i < parts.length; i++) out.add(J.o("id", g.code + "-" + parts[i][0], "title", parts[i][1], "anchor", parts[i][0], "order", i + 1, "html", parts[i][2]));
        return out;
    }

    List<Object> description(Req r, Goods g) {
        Store.Producer p = st.producers.get(tn(g).producer);
        return List.of(J.o("id", g.code + "-about", "title", "Опис", "anchor", "about", "order", 1,
                "html", "<p>" + name(r, g) + " — " + tn(g).indications + ". Виробник: " + p.name + " (" + p.country + ").</p>"));
    }

    List<Object> images(Req r, Goods g) {
        return List.of(J.o("id", "g" + g.code, "type", "image", "url", img(r, "g" + g.code), "bigUrl", img(r, "g" + g.code), "order", 1,
                "idOwner", String.valueOf(g.code), "typeOwner", "goods", "goodsName", name(r, g)));
    }

    static Map<String, Object> characteristic(String id, String name, String code, String type, List<Object> values) {
        return J.o("id", id, "name", name, "code", code, "screenViewType", type, "image", "", "values", values);
    }

    List<Object> characteristics(Req r, Goods g) {
        TradeName t = tn(g);
        Store.Producer p = st.producers.get(t.producer);
        Store.Substance sub = st.substances.get(t.substance);
        Store.Category c = st.categories.get(t.category);
        List<Object> out = new ArrayList<>();
        out.add(characteristic("producer", "Виробник", null, null, List.of(characteristic(null, p.name, String.valueOf(p.code), "PRV", null))));
        if (sub != null) out.add(characteristic("mnn", "Діюча речовина", null, null, List.of(characteristic(null, r.loc(sub.nameUk, sub.nameRu), String.valueOf(sub.code), "MNN", null))));
        out.add(characteristic("form", "Форма випуску", null, null, List.of(characteristic(null, g.form, null, null, null))));
        out.add(characteristic("category", "Категорія", null, null, List.of(characteristic(null, r.loc(c.nameUk, c.nameRu), String.valueOf(c.code), "CATLL", null))));
        out.add(characteristic("rx", "Відпуск", null, null, List.of(characteristic(null, t.rx ? "За рецептом" : "Без рецепта", null, null, null))));
        out.add(characteristic("barcode", "Штрихкод", null, null, List.of(characteristic(null, g.barcode, null, null, null))));
        return out;
    }

    Map<String, Object> goodsWarning(Goods g) {
        TradeName t = tn(g);
        if (!t.drug) return null;
        return J.o("title", "Обмеження", "items", List.of(
                J.o("order", 1, "allowed", t.rx ? 0 : 2, "remark", t.rx ? "Лише за призначенням лікаря" : "З обережністю", "subject", "Вагітним"),
                J.o("order", 2, "allowed", 2, "remark", "Згідно з інструкцією", "subject", "Дітям"),
                J.o("order", 3, "allowed", 1, "remark", "", "subject", "Водіям")));
    }

    /** WaitingListItemResponse: a "notify when it appears" item with the pharmacies of its towns and what each has now, the best stocked first. */
    Map<String, Object> waitingItem(Req r, Store.WaitItem w) {
        List<String> towns = w.towns == null || w.towns.isEmpty() ? List.of(st.city(r).id) : w.towns;
        List<Map<String, Object>> rest = new ArrayList<>();
        for (String town : towns) for (Pharmacy p : st.pharmacies.values()) if (p.city.equals(town)) {
            Stock s = st.stock(p.id, w.goods);
            rest.add(J.o("id", p.id, "name", p.name + ", " + p.address, "Count", s == null ? 0 : s.qty));
        }
        rest.sort(Comparator.comparingInt(m -> -(int) m.get("Count")));
        return J.o("dateTimeCreated", w.created, "dateTimeSended", w.sent, "id", w.id, "intCode", w.goods, "subscribeData", w.subscribe, "restInfo", rest, "isActive", w.active);
    }

    /** One shopping-list entry as a search item: its goods, pharmacies of the city that have any, and the list settings. */
    Map<String, Object> shoppingItem(Req r, JsonObject i) {
        String type = String.valueOf(J.str(i, "screenViewType")), code = J.str(i, "code");
        List<Goods> found = st.goodsFor(type, code, st.user(r));
        List<JsonObject> filters = J.objs(i, "filterItems");
        List<Goods> gs = st.applyFacets(found == null ? List.of() : found, filters, null);
        Store.TradeName t = type.startsWith("TN") ? st.tradeName(code) : gs.isEmpty() ? null : tn(gs.get(0));
        String name = type.startsWith("TN") && t != null ? r.loc(t.nameUk, t.nameRu) : gs.size() == 1 ? name(r, gs.get(0)) : String.valueOf(code);
        int analogs = gs.isEmpty() ? 0 : st.analogs(gs.get(0)).size();
        String city = st.city(r).id;
        long pharmacies = st.pharmacies.values().stream().filter(p -> p.city.equals(city)).filter(p -> {
            for (Goods g : gs) if (st.stock(p.id, g.code) != null) return true;
            return false;
        }).count();
        Integer min = J.integer(i, "minQuantity");
        return J.o("image", gs.isEmpty() ? null : img(r, "g" + gs.get(0).code), "icon", "0", "description", "Є в " + pharmacies + " аптеках", "name", name, "highlight", name,
                "screenViewType", type, "code", code, "shoppingListFilter", J.o("title", name, "tradeNameIntCode", t == null ? null : String.valueOf(t.code),
                        "analogsOrSimilarTitle", "Аналоги", "analogsOrSimilar", analogs, "count", gs.size(), "user_minQty", min == null ? 1 : min,
                        "user_IncludeAnalogs", J.bool(i, "includeAnalogs")),
                "filterItems", filters, "canBeDelivered", gs.stream().anyMatch(g -> st.deliverable(g.code, city)));
    }
}
