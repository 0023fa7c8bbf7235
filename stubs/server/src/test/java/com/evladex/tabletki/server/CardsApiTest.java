package com.evladex.tabletki.server;

import com.google.gson.*;
import org.junit.*;
import java.time.*;
import java.util.*;
import static org.junit.Assert.*;

public class CardsApiTest extends ServerTest {
    static final String NUROFEN_12 = "{\"type\":\"PCV\",\"value\":\"1005\",\"index\":0,\"includeAnalog\":0}";

    private JsonArray cards(String path, String filters, String additional) throws Exception {
        JsonObject r = ok(post(path, "{\"searchFilter\":[" + filters + "],\"additionalFilter\":{" + additional + "},\"branchId\":\"\",\"batchNo\":\"\",\"excludeBranchIds\":[]}")).getAsJsonObject();
        return r.getAsJsonArray("items").get(0).getAsJsonObject().getAsJsonArray("cards");
    }

    @Test
    public void pharmaciesArePricedFromTheirOwnStock() throws Exception {
        JsonArray all = cards("Cards/CardsV2", NUROFEN_12, "");
        long expected = store.pharmacies.values().stream().filter(p -> p.city.equals("1") && store.stock(p.id, 1005) != null).count();
        assertEquals(expected, all.size());
        double last = 0;
        for (JsonElement c : all) {
            double price = store.stock(s(c, "id"), 1005).price;
            assertEquals(price, d(c, "priceSumMin"), 0.001);
            assertEquals("1 з 1", s(c, "searchFilterQuantity"));
            assertTrue(price >= last);
            last = price;
        }
    }

    @Test
    public void filtersDropClosedFarAndIncompletePharmacies() throws Exception {
        int daytime = cards("Cards/CardsV2", NUROFEN_12, "\"openNow\":true").size();
        at(LocalDateTime.of(2025, 1, 15, 22, 30));
        JsonArray late = cards("Cards/CardsV2", NUROFEN_12, "\"openNow\":true");
        assertTrue(late.size() < daytime);
        for (JsonElement c : late) assertEquals("Відчинено цілодобово", s(c.getAsJsonObject().get("branch"), "currentState"));

        // within 1 km of Хрещатик only
        JsonArray near = cards("Cards/CardsV2", NUROFEN_12, "\"radius\":1.0,\"customAddresses\":[{\"id\":\"1001\",\"lat\":50.4477,\"lng\":30.5222}]");
        for (JsonElement c : near) assertTrue(c.getAsJsonObject().get("distance").getAsInt() <= 1000);
        assertTrue(near.size() < cards("Cards/CardsV2", NUROFEN_12, "").size());

        // two goods: onlyWholeList keeps the pharmacies that have both
        String two = NUROFEN_12 + ",{\"type\":\"PCV\",\"value\":\"1019\",\"index\":1,\"includeAnalog\":0}";
        JsonArray whole = cards("Cards/CardsV2", two, "\"onlyWholeList\":true");
        for (JsonElement c : whole) {
            assertEquals("2 з 2", s(c, "searchFilterQuantity"));
            assertEquals(store.stock(s(c, "id"), 1005).price + store.stock(s(c, "id"), 1019).price, d(c, "priceSumMin"), 0.001);
        }
        assertTrue(whole.size() < cards("Cards/CardsV2", two, "").size());

        // delivery cards: only pharmacies with a delivery service
        for (JsonElement c : cards("Delivery/GetDeliveryCards", NUROFEN_12, ""))
            assertFalse(store.pharmacies.get(s(c, "id")).delivery.isEmpty());
    }

    @Test
    public void mapPinsAreaCheapestOfferAndBatches() throws Exception {
        String body = "{\"searchFilter\":[" + NUROFEN_12 + "],\"additionalFilter\":{}}";
        JsonObject loc = ok(post("Cards/locationsV1_1", body)).getAsJsonObject();
        Set<String> pins = new HashSet<>();
        for (JsonElement p : loc.getAsJsonArray("cardLocation")) pins.add(s(p, "id"));
        assertEquals(cards("Cards/CardsV2", NUROFEN_12, "").size(), pins.size());
        JsonObject area = loc.getAsJsonObject("mapViewArea");
        for (String id : pins) {
            Store.Pharmacy p = store.pharmacies.get(id);
            assertTrue(p.lat >= d(area, "coordinateMinLat") && p.lat <= d(area, "coordinateMaxLat"));
        }
        JsonObject min = ok(post("Cards/GetMinPriceOffer", body)).getAsJsonObject();
        double cheapest = store.offers(1005, "1").stream().mapToDouble(x -> x.price).min().orElseThrow();
        assertEquals(cheapest, d(min.getAsJsonArray("cards").get(0), "priceSumMin"), 0.001);

        // Lviv centre: pharmacies a few hundred metres apart make one batch
        userId = "lviv";
        get("Visicom/addressByCoordinates?lat=49.8421&lng=24.0278");
        JsonObject lviv = ok(post("Cards/locationsV1_1", "{\"searchFilter\":[],\"additionalFilter\":{}}")).getAsJsonObject();
        JsonObject batch = lviv.getAsJsonArray("batchCardLocation").get(0).getAsJsonObject();
        JsonObject group = ok(post("Cards/GetBatchNeighborhood", "{\"searchFilter\":[],\"additionalFilter\":{},\"batchNo\":\"" + s(batch, "batchNo") + "\"}")).getAsJsonObject();
        assertEquals(batch.getAsJsonArray("cardLocation").size(), group.getAsJsonArray("cards").size());
        assertTrue(group.getAsJsonArray("cards").size() >= 2);
    }

    @Test
    public void citiesAddressesAndDeliveryServices() throws Exception {
        assertEquals(3, ok(get("Locations/cities")).getAsJsonArray().size());
        assertEquals("2", s(ok(get("Locations/search?searchText=" + java.net.URLEncoder.encode("льв", "UTF-8"))).getAsJsonArray().get(0), "id"));
        JsonObject here = ok(get("Visicom/addressByCoordinates?lat=46.4843&lng=30.7381")).getAsJsonObject();
        assertEquals("3", s(here, "cityId"));
        assertEquals("вул. Дерибасівська", s(here, "nameUk"));
        assertEquals("3", s(ok(get("Locations/locationByIp")), "id")); // the user's city now
        JsonArray addr = ok(get("Visicom/addressSimple?query=" + java.net.URLEncoder.encode("Хрещатик 22", "UTF-8"))).getAsJsonArray();
        assertEquals("вул. Хрещатик, 22", s(addr.get(0), "nameUk"));
        assertEquals(3, ok(get("Metro/lines?cityId=1")).getAsJsonArray().size());
        JsonObject ds = ok(post("Delivery/GetListServices", "{\"ids\":[\"np\"],\"idsWhs\":[],\"noWhs\":false}")).getAsJsonObject();
        JsonArray list = ds.getAsJsonArray("deliveryServices");
        assertEquals(1, list.size());
        assertFalse(list.get(0).getAsJsonObject().getAsJsonArray("whsData").isEmpty());
    }
}
