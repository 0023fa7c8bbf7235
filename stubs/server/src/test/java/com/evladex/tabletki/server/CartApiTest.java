package com.evladex.tabletki.server;

import com.google.gson.*;
import org.junit.*;
import static org.junit.Assert.*;

public class CartApiTest extends ServerTest {

    private JsonArray cart(String command, String pharmacy, int inner, double count) throws Exception {
        return ok(post("Cart/cart", "{\"command\":\"" + command + "\",\"pharmacyID\":\"" + pharmacy + "\",\"pharmacySearchID\":\"" + pharmacy
                + "\",\"innerCode\":" + inner + ",\"count\":" + count + ",\"withDelivery\":false}")).getAsJsonObject().getAsJsonArray("reserves");
    }

    private static JsonObject line(JsonArray reserves, int inner) {
        for (JsonElement l : reserves.get(0).getAsJsonObject().getAsJsonArray("reserveLines")) if (l.getAsJsonObject().get("innerCode").getAsInt() == inner) return l.getAsJsonObject();
        throw new AssertionError("no line " + inner);
    }

    @Test
    public void cartLinesArePricedFromStockAndSumUp() throws Exception {
        Store.Stock a = store.stock("101", 1005), b = store.stock("101", 1019);
        cart("add", "101", 1005, 1);
        JsonArray res = cart("add", "101", 1019, 2);
        assertEquals(1, res.size());
        JsonObject basket = res.get(0).getAsJsonObject();
        assertEquals(a.price, d(line(res, 1005), "price"), 0.001);
        assertEquals(Store.money(a.price + 2 * b.price), d(basket, "price"), 0.001);
        assertEquals(3.0, line(res, 1019).getAsJsonObject("buttons").getAsJsonObject("plusWholeUnit").get("value").getAsDouble(), 0);
        // the plus button is off at the pharmacy's stock; asking for more gives what there is
        res = cart("add", "101", 1019, b.qty + 5);
        assertEquals(b.qty, d(line(res, 1019), "count"), 0);
        assertTrue(line(res, 1019).getAsJsonObject("buttons").getAsJsonObject("plusWholeUnit").get("disabled").getAsBoolean());
        res = cart("remove", "101", 1019, 0);
        assertEquals(1, res.get(0).getAsJsonObject().getAsJsonArray("reserveLines").size());
        assertEquals(404, post("Cart/cart", "{\"command\":\"add\",\"pharmacyID\":\"101\",\"innerCode\":1028,\"count\":1}").status()); // not in stock there
        assertEquals(0, ok(post("Cart/cart", "{\"command\":\"clearAll\"}")).getAsJsonObject().getAsJsonArray("reserves").size());
    }

    @Test
    public void aReservationIsBuiltFromTheCartAndMovesOnByTheServersHand() throws Exception {
        cart("add", "104", 1005, 2);
        JsonObject basket = ok(post("Cart/GetCart", null)).getAsJsonObject().getAsJsonArray("reserves").get(0).getAsJsonObject();
        String orderId = s(basket, "orderID");
        double sum = d(basket, "price");
        JsonObject bad = ok(post("Cart/confirmReserve", "{\"orderID\":\"" + orderId + "\",\"name\":\"Іван\",\"phone\":\"123\",\"onlinePayment\":0,\"userAgreement\":true}")).getAsJsonObject();
        assertEquals(400, bad.get("code").getAsInt());
        JsonObject done = ok(post("Cart/confirmReserve", "{\"orderID\":\"" + orderId + "\",\"name\":\"Іван\",\"email\":\"\",\"phone\":\"+380501234567\",\"comment\":\"\",\"onlinePayment\":0,\"userAgreement\":true}")).getAsJsonObject();
        assertEquals(200, done.get("code").getAsInt());
        int code = done.get("orderCode").getAsInt();
        assertEquals(0, ok(post("Cart/GetCart", null)).getAsJsonObject().getAsJsonArray("reserves").size());

        JsonObject order = ok(get("Cart/ordersNotSale?source=reserves")).getAsJsonObject().getAsJsonArray("reserves").get(0).getAsJsonObject();
        assertEquals(code, order.get("orderCode").getAsInt());
        assertEquals(1.0, d(order, "status"), 0);
        double lines = 0;
        for (JsonElement l : order.getAsJsonArray("reserveLines")) lines += d(l, "price") * d(l, "count");
        assertEquals(sum, lines, 0.001);
        assertEquals(sum, d(order, "price"), 0.001);

        ok(post("/admin/orders/" + code + "/advance", null));
        ok(post("/admin/orders/" + code + "/advance", null));
        JsonObject ready = ok(get("Cart/orderByCode?orderCode=" + code)).getAsJsonObject();
        assertEquals(4.0, d(ready, "statusDetailed"), 0);
        assertEquals("Готове до видачі", s(ready, "statusTitle"));
        assertEquals(3, ready.getAsJsonArray("statusList").size());

        // payment: the sum must be the order's
        assertEquals(400, ok(post("Cart/GetFondyCheckoutUrl", "{\"pharmacy_id\":\"104\",\"order_code\":\"" + code + "\",\"order_desc\":\"x\",\"amount\":1}")).getAsJsonObject().get("code").getAsInt());
        JsonObject pay = ok(post("Cart/GetFondyCheckoutUrl", "{\"pharmacy_id\":\"104\",\"order_code\":\"" + code + "\",\"order_desc\":\"x\",\"amount\":" + sum + "}")).getAsJsonObject();
        assertEquals(200, get(s(pay, "checkout_url").replaceFirst("http://[^/]+", "")).status());

        ok(post("/admin/orders/" + code + "/advance", null));
        assertEquals(0, ok(get("Cart/ordersNotSale?source=main")).getAsJsonObject().getAsJsonArray("reserves").size());
        JsonObject completed = ok(get("Cart/ordersCompleted?qty=10&offset=0")).getAsJsonObject().getAsJsonArray("reserves").get(0).getAsJsonObject();
        assertEquals(6.0, d(completed, "status"), 0);
        assertFalse(completed.getAsJsonObject("paymentData").get("isPaid").getAsBoolean());
        assertFalse(ok(send("POST", "Cart/canceledOrder?orderCode=" + code + "&reason=x", null)).getAsJsonObject().get("cancel").getAsBoolean());

        // review, statistics, hide
        ok(send("GET", "Cart/LeaveAnswer?orderCode=" + code + "&idQuestion=q1&answer=5", null));
        JsonObject qa = ok(get("Cart/ReadyForComment?orderCode=" + code + "&readyForComment=1&boughtOk=1")).getAsJsonObject();
        assertEquals(5, qa.getAsJsonArray("reserveQA").get(0).getAsJsonObject().get("answer").getAsInt());
        JsonObject stats = ok(get("Users/GetUserStatistic")).getAsJsonObject().getAsJsonObject("userStatistics");
        assertEquals(sum, d(stats, "reservesSum"), 0.001);
        assertEquals(2, stats.get("orderedGoodsCount").getAsInt());
        ok(post("Cart/hiddenOrder", "{\"iD_User\":\"" + userId + "\",\"code\":" + code + ",\"show\":false}"));
        assertEquals(0, ok(get("Cart/ordersCompleted?qty=10&offset=0")).getAsJsonObject().getAsJsonArray("reserves").size());
    }

    private JsonObject reserve(String phone) throws Exception {
        cart("add", "101", 1005, 1);
        String id = s(ok(post("Cart/GetCart", null)).getAsJsonObject().getAsJsonArray("reserves").get(0), "orderID");
        JsonObject answer = ok(post("Cart/confirmReserve", "{\"orderID\":\"" + id + "\",\"name\":\"Іван\",\"phone\":\"" + phone + "\",\"userAgreement\":true}")).getAsJsonObject();
        answer.addProperty("cartId", id);
        return answer;
    }

    @Test
    public void aPhoneWithThreeOpenReservationsConfirmsItsContactsBeforeTheFourth() throws Exception {
        for (int i = 0; i < 3; i++) assertEquals(200, reserve("0661112233").get("code").getAsInt());
        JsonObject held = reserve("+380661112233");
        assertEquals(428, held.get("code").getAsInt());
        assertEquals("CONTACTS", s(held.getAsJsonObject("verificationResponse"), "checkType"));
        String unblock = "{\"userName\":\"Іван\",\"email\":\"%s\",\"phone\":\"0661112233\",\"cartId\":\"" + s(held, "cartId") + "\"}";
        assertEquals(400, post("UserAntispam/UnblockRequest", String.format(unblock, "")).status());
        ok(post("UserAntispam/UnblockRequest", String.format(unblock, "ivan@example.com")));
        assertEquals(200, reserve("0661112233").get("code").getAsInt());
    }

    @Test
    public void cancelShareAndSearchInOnePharmacy() throws Exception {
        cart("add", "111", 1005, 1);
        String orderId = s(ok(post("Cart/GetCart", null)).getAsJsonObject().getAsJsonArray("reserves").get(0), "orderID");
        int code = ok(post("Cart/confirmReserve", "{\"orderID\":\"" + orderId + "\",\"name\":\"Іван\",\"phone\":\"0501234567\",\"onlinePayment\":0,\"userAgreement\":true}"))
                .getAsJsonObject().get("orderCode").getAsInt();
        String url = s(ok(get("Cart/linkForOrder?orderCode=" + code)), "url");
        JsonObject model = ok(post("Url/GetModelFromUrl?url=", "{\"urlData\":\"" + url + "\"}")).getAsJsonObject();
        String key = s(model.getAsJsonObject("screenType"), "value");
        userId = "someone-else";
        assertEquals(404, get("Cart/orderByCode?orderCode=" + code).status());
        assertEquals(code, ok(get("Cart/orderByCode?orderCode=0&sharedKey=" + key)).getAsJsonObject().get("orderCode").getAsInt());
        userId = "device-1";
        JsonObject cancel = ok(send("POST", "Cart/canceledOrder?orderCode=" + code + "&reason=" + java.net.URLEncoder.encode("Передумав", "UTF-8"), null)).getAsJsonObject();
        assertTrue(cancel.get("cancel").getAsBoolean());
        JsonObject o = ok(get("Cart/orderByCode?orderCode=" + code)).getAsJsonObject();
        assertEquals(7.0, d(o, "status"), 0);
        assertEquals("Передумав", s(o, "cancelReason"));

        JsonObject found = ok(send("PUT", "Pharmacy/searchByPharmacyV2", "{\"title\":\"\",\"screenViewType\":\"QCV\",\"value\":\"нурофен\",\"SerialNumber\":\"111\",\"WithDelivery\":false}")).getAsJsonObject();
        for (JsonElement p : found.getAsJsonArray("products")) {
            assertTrue(s(p, "name").startsWith("Нурофен"));
            assertEquals(store.stock("111", p.getAsJsonObject().get("intCode").getAsInt()).price, d(p, "price"), 0.001);
        }
        assertTrue(found.getAsJsonArray("products").size() > 0);
        cart("add", "111", 1005, 1);
        String cartId = s(ok(post("Cart/GetCart", null)).getAsJsonObject().getAsJsonArray("reserves").get(0), "orderID");
        JsonArray groups = ok(get("Cart/alsoBuy?reserveId=" + cartId)).getAsJsonObject().getAsJsonArray("groups");
        for (JsonElement g : groups) for (JsonElement sku : g.getAsJsonObject().getAsJsonArray("sku")) {
            assertTrue(sku.getAsJsonObject().get("intCode").getAsInt() != 1005);
            assertEquals(store.stock("111", sku.getAsJsonObject().get("intCode").getAsInt()).price, d(sku, "price"), 0.001);
        }
    }
}
