package com.evladex.tabletki.server;

import com.google.gson.*;
import org.junit.*;
import java.time.*;
import static org.junit.Assert.*;

public class ContentApiTest extends ServerTest {

    @Test
    public void promotionsFollowTheCalendarAndTheirGoods() throws Exception {
        JsonArray cats = ok(get("Content/GetPromoCategories")).getAsJsonArray();
        assertEquals(2, cats.get(0).getAsJsonObject().get("count").getAsInt()); // the 2023 sale has ended
        JsonArray page = ok(get("Content/GetPromotionsByCategory?categoryCode=1&startPosition=0&length=1")).getAsJsonArray();
        assertEquals(1, page.size());
        assertEquals(101, page.get(0).getAsJsonObject().get("code").getAsInt());
        JsonObject goods = ok(post("Base/DataV2", "{\"type\":\"PRMT\",\"value\":\"101\"}")).getAsJsonObject();
        assertEquals(5, goods.getAsJsonArray("catalogGroups").get(0).getAsJsonObject().get("count").getAsInt());
        assertEquals("−10% на знеболювальні", s(goods.getAsJsonObject("promotion"), "title"));
        at(LocalDateTime.of(2023, 7, 1, 12, 0));
        assertEquals(1, ok(get("Content/GetPromotionsByCategory?categoryCode=1&startPosition=0&length=10")).getAsJsonArray().size());
    }

    @Test
    public void homePageBlocksCarryLivePrices() throws Exception {
        JsonObject page = ok(post("Marketing/GetMarketingData", "{\"type\":\"mainpagemobile\",\"value\":null}")).getAsJsonObject();
        boolean sawSku = false;
        for (JsonElement b : page.getAsJsonArray("blocks")) {
            if (!s(b, "type").equals("SKU")) continue;
            sawSku = true;
            for (JsonElement item : b.getAsJsonObject().getAsJsonArray("items")) {
                int code = item.getAsJsonObject().getAsJsonObject("filter").get("value").getAsInt();
                for (JsonElement a : item.getAsJsonObject().getAsJsonArray("attributes"))
                    if (s(a, "key").equals("minPrice")) assertEquals(store.priceRange(code, "1")[0], Double.parseDouble(s(a, "value")), 0.001);
            }
        }
        assertTrue(sawSku);
        assertEquals("Як забронювати ліки?", s(ok(get("Content/GetFaq")).getAsJsonArray().get(0), "title"));
        assertEquals(3, ok(get("Content/GetTutorial?type=appstart")).getAsJsonObject().getAsJsonArray("items").size());
        assertEquals(404, get("Content/GetHelp?helpKey=nothing").status());
        JsonObject program = ok(get("Content/GetSocialProgramByCode?intCode=1")).getAsJsonObject();
        assertEquals(1, program.get("showGoods").getAsInt());
        // the program filter keeps its participating pharmacies only
        JsonObject cards = ok(post("Cards/CardsV2", "{\"searchFilter\":[],\"additionalFilter\":{\"socialPrograms\":[1]}}")).getAsJsonObject();
        for (JsonElement c : cards.getAsJsonArray("items").get(0).getAsJsonObject().getAsJsonArray("cards"))
            assertTrue(store.programs.get(1).pharmacies.contains(s(c, "id")));
    }

    @Test
    public void sharedShoppingListAndSiteLinksOpenTheirScreens() throws Exception {
        String items = "[{\"filterItems\":[],\"screenViewType\":\"TNCATV\",\"code\":\"3\",\"minQuantity\":2,\"includeAnalogs\":true}]";
        String url = ok(post("Users/GetShoppingListUrl", items)).getAsString();
        JsonObject model = ok(post("Url/GetModelFromUrl?url=", "{\"urlData\":\"" + url + "\"}")).getAsJsonObject();
        JsonObject item = model.getAsJsonObject("searchHints").getAsJsonArray("group").get(0).getAsJsonObject().getAsJsonArray("searchItems").get(0).getAsJsonObject();
        assertEquals("Нурофен", s(item, "name"));
        assertEquals(2, item.getAsJsonObject("shoppingListFilter").get("user_minQty").getAsInt());
        assertEquals(3, item.getAsJsonObject("shoppingListFilter").get("count").getAsInt());
        String key = url.substring(url.lastIndexOf('/') + 1);
        assertEquals("Нурофен", s(ok(get("Users/GetShoppingList?key=" + key)).getAsJsonObject().getAsJsonArray("group").get(0).getAsJsonObject().getAsJsonArray("searchItems").get(0), "name"));

        JsonObject tn = ok(post("Url/GetModelFromUrl?url=", "{\"urlData\":\"https://app.example/tn/nurofen?utm_source=push\"}")).getAsJsonObject();
        assertEquals("TNCATV", s(tn.getAsJsonObject("searchRequest"), "type"));
        assertEquals("3", s(tn.getAsJsonObject("searchRequest"), "value"));
        assertEquals("push", s(tn.getAsJsonObject("utmData"), "utm_source"));
        assertEquals(404, post("Url/GetModelFromUrl?url=", "{\"urlData\":\"https://app.example/unknown/1\"}").status());
    }

    /** Every endpoint, called the way the app calls it: no 5xx, and a 2xx answer is never empty. */
    @Test
    public void everyEndpointAnswers() throws Exception {
        String[][] calls = {
                {"POST", "Users/registrationByEmail", "{\"id\":\"device-1\",\"email\":\"a@b.ua\",\"password\":\"secret1\",\"acceptPromo\":false}"},
                {"POST", "Users/userByEmail", "{\"id\":\"device-1\",\"email\":\"a@b.ua\",\"password\":\"secret1\",\"acceptPromo\":false}"},
                {"POST", "Users/userBySocial", "{\"networkName\":\"Google\",\"token\":\"t\",\"networkUserID\":\"g1\",\"bind\":false,\"registration\":true,\"userAgreement\":true}"},
                {"POST", "Users/changedProperties", "[{\"property\":\"lastName\",\"value\":\"Коваль\"}]"},
                {"DELETE", "Users/socialDataClear?networkName=Google", null}, {"GET", "Users/user", null}, {"GET", "Users/GetUserStatistic", null},
                {"POST", "Users/newEmail?email=c@d.ua", null}, {"POST", "Users/newPassword?password=secret2", null}, {"GET", "Users/forgottenPassword?email=a@b.ua", null},
                {"POST", "Users/firebaseToken", "{\"token\":\"fcm\"}"}, {"POST", "Base/Filter", "{\"type\":\"TNCATV\",\"intCode\":\"3\",\"items\":[]}"},
                {"POST", "Cart/cart", "{\"command\":\"add\",\"pharmacyID\":\"101\",\"innerCode\":1005,\"count\":1,\"withDelivery\":false}"}, {"POST", "Cart/GetCart", null},
                {"GET", "Cart/alsoBuy?reserveId=none", null}, {"GET", "Users/favoritePharmacies", null}, {"POST", "Users/favoritePharmacy", "{\"ID\":\"101\"}"},
                {"DELETE", "Users/favoritePharmacyClear", "{\"ID\":\"101\"}"}, {"GET", "Cards/branch?id=101&source=cart", null},
                {"POST", "Cards/CardsV2", "{\"searchFilter\":[{\"type\":\"TNCATV\",\"value\":\"3\",\"index\":0,\"includeAnalog\":1}],\"additionalFilter\":{\"radius\":2}}"},
                {"POST", "Delivery/GetDeliveryCards", "{\"searchFilter\":[{\"type\":\"QCV\",\"value\":\"вітамін\",\"index\":0}]}"},
                {"POST", "Cards/GetMinPriceOffer", "{\"searchFilter\":[{\"skuIds\":[\"1005\"],\"index\":0}]}"}, {"POST", "Cards/GetBatchNeighborhood", "{\"batchNo\":\"b1\"}"},
                {"POST", "Cards/locationsV1_1", "{\"searchFilter\":null,\"additionalFilter\":null}"}, {"POST", "Cards/GetMapViewArea", "{\"cardsRequest\":{},\"cardsViewModel\":{\"cards\":[]}}"},
                {"POST", "Base/DataV2", "{\"type\":\"CATHL\",\"value\":\"1\",\"order\":2}"}, {"POST", "Base/SearchResults", "{\"type\":\"SEARCHRESULTS\",\"value\":\"парацетамол\"}"},
                {"POST", "Base/Blocks", "{\"type\":\"contentblocks\",\"value\":\"vitamins\"}"}, {"GET", "Content/GetMainAds", null}, {"GET", "Content/GetPromoCategories", null},
                {"GET", "Content/GetFaq", null}, {"GET", "Content/GetPromotionsByCategory?categoryCode=2&startPosition=0&length=20", null},
                {"GET", "Content/GetAdvancedContent?type=TNCATV&code=3", null}, {"GET", "Content/GetHelp?helpKey=rx", null}, {"GET", "Content/MainPageBanner", null},
                {"GET", "Users/GetCustomLists", null}, {"POST", "Users/AddCustomList?name=x", null}, {"POST", "Users/ChangeCustomLists", "{\"customListIds\":[],\"goodsIntCode\":1005}"},
                {"GET", "Users/GetCustomListsByIntCode?intCode=1005", null}, {"DELETE", "Users/DeleteCustomList?id=none", null}, {"POST", "Users/RenameCustomList?id=none&name=y", null},
                {"POST", "Delivery/GetListServices", "{\"ids\":[],\"idsWhs\":[],\"noWhs\":true}"},
                {"POST", "Marketing/SetEvent", "{\"eventType\":\"view\",\"reference\":\"home\",\"value\":\"1\",\"utmData\":{}}"},
                {"GET", "Locations/cities", null}, {"GET", "Visicom/addressByCoordinates?lat=50.45&lng=30.52", null}, {"GET", "Visicom/addressSimple?query=Ринок", null},
                {"GET", "Dictionary/radiusRange", null}, {"GET", "Metro/lines?cityId=2", null}, {"GET", "Locations/search?searchText=Од", null}, {"GET", "Locations/locationByIp", null},
                {"GET", "Locations/sectionsByTownId?townId=1", null}, {"POST", "Marketing/GetMarketingData", "{\"type\":\"CATHLMARKETING\",\"value\":\"1\"}"},
                {"POST", "Marketing/GetMarketingDataDevelop", "{\"type\":\"mainpagemobile\"}"}, {"GET", "Marketing/GetMarketingDataPCDevelop?id=1003", null},
                {"GET", "ProductCard/card?name=panadol&withContentPlus=false", null}, {"GET", "ProductCard/GetMinimalProductCard?id=1028", null},
                {"POST", "Search/searchHints", "{\"term\":\"1005\",\"type\":null,\"transliterate\":0}"}, {"POST", "Search/searchHintsV2", "{\"term\":\"smekta\",\"transliterate\":1}"},
                {"POST", "Users/searchHintSelected", "{\"name\":\"Смекта\",\"screenViewType\":\"TNCATV\",\"code\":\"30\"}"}, {"GET", "Search/searchDefective?term=1001&type=code", null},
                {"PUT", "Pharmacy/searchByPharmacyV2", "{\"screenViewType\":\"CATLL\",\"value\":\"11\",\"SerialNumber\":\"101\"}"},
                {"GET", "Pharmacy/searchByPharmacy?serialNumber=101&term=аспірин&withDelivery=false", null}, {"GET", "Category/hightlevel?intCode=11", null},
                {"DELETE", "Users/RemoveQueryHistory?screenViewType=TNCATV&code=30", null}, {"POST", "Url/GetModelFromUrl?url=", "{\"urlData\":\"https://app.example/goods/1005\"}"},
                {"POST", "Users/GetShoppingListUrl", "[]"}, {"GET", "Users/GetShoppingList", null}, {"GET", "Content/GetSocialPrograms", null},
                {"GET", "Content/GetSocialProgramByCode?intCode=2", null}, {"GET", "Users/GetUserSyncData?key=goodsdata", null},
                {"POST", "Users/SetUserSyncData?method=UPDATE", "[{\"key\":\"shoppinglist\",\"value\":\"{\\\"items\\\":[{\\\"screenViewType\\\":\\\"PCV\\\",\\\"code\\\":\\\"1019\\\"}]}\"}]"},
                {"POST", "Users/offlineCustomListData", "[{\"intCode\":1005,\"version\":\"0\",\"title\":\"\"}]"}, {"DELETE", "Users/ClearQueryHistory", null},
                {"DELETE", "Users/ClearViewedGoods", null}, {"GET", "Content/GetTutorial?type=appstart", null}, {"GET", "Marketing/GetTutorialDevelop?type=appstart", null},
                {"POST", "Users/AppearanceItemAdd", "{\"goodsIntCode\":1051,\"subscribeData\":{},\"towns\":[]}"},
                {"PATCH", "Users/AppearanceItemUpdate", "{\"goodsIntCode\":1051,\"subscribeData\":{},\"towns\":[\"2\"]}"},
                {"PATCH", "Users/AppearanceItemDeactivate?itemId=none", null}, {"PATCH", "Users/AppearanceItemActivate?itemId=none", null},
                {"DELETE", "Users/AppearanceItemDelete?itemId=none", null}, {"GET", "Cart/ReadyForComment?orderCode=1&readyForComment=0&boughtOk=0", null},
                {"GET", "Cart/LeaveAnswer?orderCode=1&idQuestion=q1&answer=1", null}, {"POST", "Cart/LeaveAnswers", "{\"orderCode\":1,\"answers\":[]}"},
                {"POST", "Cart/canceledOrder?orderCode=1&reason=x", null}, {"GET", "Cart/ordersCompleted?qty=5&offset=0", null},
                {"GET", "Cart/orderByCode?orderCode=1", null},
                {"POST", "Cart/GetFondyCheckoutUrl", "{\"pharmacy_id\":\"101\",\"order_code\":\"1\",\"order_desc\":\"\",\"amount\":1}"}, {"GET", "Cart/ordersNotSale?source=main", null},
                {"POST", "Cart/hiddenOrder", "{\"code\":1,\"show\":false}"}, {"POST", "Cart/confirmReserve", "{\"orderID\":\"none\",\"onlinePayment\":0,\"userAgreement\":true}"},
                {"GET", "Cart/linkForOrder?orderCode=1", null}, {"POST", "UserAntispam/UnblockRequest", "{\"userName\":\"a\",\"email\":\"\",\"phone\":\"\",\"cartId\":\"\"}"},
                {"DELETE", "Users/delete", null}};
        java.util.Set<String> seen = new java.util.HashSet<>();
        for (String[] c : calls) {
            Res r = send(c[0], c[1], c[2]);
            assertTrue(c[1] + " → " + r.status() + " " + r.text(), r.status() < 500);
            if (r.status() / 100 == 2) assertFalse(c[1], r.text().isEmpty());
            seen.add(c[0] + " " + c[1].replaceAll("\\?.*", "").toLowerCase());
        }
        assertEquals(server.routeCount(), seen.size());
        assertEquals(94, seen.size());
    }
}
