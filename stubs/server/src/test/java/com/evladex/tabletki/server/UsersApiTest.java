package com.evladex.tabletki.server;

import com.google.gson.*;
import org.junit.*;
import static org.junit.Assert.*;

public class UsersApiTest extends ServerTest {

    @Test
    public void registrationAndLoginAnswerTheCodesTheLoginScreenTellsApart() throws Exception {
        String body = "{\"id\":\"device-1\",\"email\":\"olena@example.com\",\"password\":\"secret1\",\"acceptPromo\":true}";
        assertEquals("201", ok(post("Users/registrationByEmail", body)).getAsString());
        assertEquals(409, post("Users/registrationByEmail", body).status());
        Res badEmail = post("Users/userByEmail", "{\"email\":\"olena\",\"password\":\"x\"}");
        assertEquals(403, badEmail.status());
        assertEquals("", badEmail.text());
        assertEquals(404, post("Users/userByEmail", "{\"email\":\"nobody@example.com\",\"password\":\"secret1\"}").status());
        assertEquals(401, post("Users/userByEmail", "{\"email\":\"olena@example.com\",\"password\":\"wrong!\"}").status());

        // the device's favourites go with it into the account
        post("Users/ChangeCustomLists", "{\"customListIds\":[\"" + Store.FAVORITES + "\"],\"goodsIntCode\":1005}");
        JsonObject user = ok(post("Users/userByEmail", "{\"id\":\"device-1\",\"email\":\"olena@example.com\",\"password\":\"secret1\"}")).getAsJsonObject();
        assertTrue(user.get("isauthorized").getAsBoolean());
        String account = user.get("id").getAsString();
        userId = account;
        JsonObject lists = ok(get("Users/GetCustomListsByIntCode?intCode=1005")).getAsJsonObject();
        assertTrue(lists.getAsJsonArray("customLists").get(0).getAsJsonObject().get("checked").getAsBoolean());

        JsonObject changed = ok(post("Users/changedProperties", "[{\"property\":\"firstName\",\"value\":\"Олена\"},{\"property\":\"adsSms\",\"value\":\"true\"}]")).getAsJsonObject();
        assertEquals("Олена", s(changed, "firstName"));
        assertTrue(changed.getAsJsonObject("subscribeData").get("adsSms").getAsBoolean());
    }

    @Test
    public void customListsAndSyncDataKeepTheirState() throws Exception {
        JsonObject added = ok(send("POST", "Users/AddCustomList?name=" + java.net.URLEncoder.encode("Аптечка", "UTF-8"), null)).getAsJsonObject();
        JsonArray lists = added.getAsJsonArray("customLists");
        assertEquals(2, lists.size());
        String id = s(lists.get(1), "name").equals("Аптечка") ? s(lists.get(1), "id") : null;
        ok(post("Users/ChangeCustomLists", "{\"customListIds\":[\"" + id + "\"],\"goodsIntCode\":1019}"));
        JsonObject page = ok(post("Base/DataV2", "{\"type\":\"CUSTOMLIST\",\"value\":\"" + id + "\"}")).getAsJsonObject();
        JsonArray skus = page.getAsJsonArray("catalogGroups").get(0).getAsJsonObject().getAsJsonArray("itemSkus");
        assertEquals(1, skus.size());
        assertEquals(1019, skus.get(0).getAsJsonObject().get("id").getAsInt());
        assertEquals(1, ok(send("DELETE", "Users/DeleteCustomList?id=" + id, null)).getAsInt());
        assertEquals(400, send("DELETE", "Users/DeleteCustomList?id=" + Store.FAVORITES, null).status());

        ok(post("Users/SetUserSyncData?method=UPDATE", "[{\"key\":\"phoneshistory\",\"value\":\"[\\\"+380501234567\\\"]\"}]"));
        JsonObject sync = ok(get("Users/GetUserSyncData?key=phoneshistory")).getAsJsonObject();
        assertEquals("[\"+380501234567\"]", s(sync.getAsJsonArray("items").get(0), "value"));
        ok(post("Users/SetUserSyncData?method=DELETE", "[{\"key\":\"phoneshistory\",\"value\":null}]"));
        assertEquals(0, ok(get("Users/GetUserSyncData?key=phoneshistory")).getAsJsonObject().getAsJsonArray("items").size());
    }

    @Test
    public void favouritePharmaciesAndWaitingList() throws Exception {
        JsonArray fav = ok(post("Users/favoritePharmacy", "{\"ID\":\"104\"}")).getAsJsonArray();
        assertEquals("104", s(fav.get(0), "id"));
        assertTrue(fav.get(0).getAsJsonObject().get("isFavorite").getAsBoolean());
        assertEquals(0, ok(send("DELETE", "Users/favoritePharmacyClear", "{\"ID\":\"104\"}")).getAsJsonArray().size());

        // Креон 25000 is nowhere in stock: the pharmacies of Kyiv have none; Нурофен 200 №12 lists first the pharmacies of Kyiv that have it
        JsonObject w = ok(post("Users/AppearanceItemAdd", "{\"goodsIntCode\":1028,\"subscribeData\":{\"subscribePush\":true},\"towns\":[\"1\"]}")).getAsJsonObject();
        JsonObject item = w.getAsJsonArray("items").get(0).getAsJsonObject();
        assertEquals(0, item.getAsJsonArray("restInfo").get(0).getAsJsonObject().get("Count").getAsInt());
        w = ok(post("Users/AppearanceItemAdd", "{\"goodsIntCode\":1005,\"subscribeData\":{},\"towns\":[\"1\"]}")).getAsJsonObject();
        JsonObject second = w.getAsJsonArray("items").get(1).getAsJsonObject();
        int stocked = (int) store.pharmacies.values().stream().filter(p -> p.city.equals("1") && store.stock(p.id, 1005) != null).count();
        JsonArray rest = second.getAsJsonArray("restInfo");
        assertTrue(rest.get(stocked - 1).getAsJsonObject().get("Count").getAsInt() > 0 && rest.get(stocked).getAsJsonObject().get("Count").getAsInt() == 0);
        JsonObject off = ok(send("PATCH", "Users/AppearanceItemDeactivate?itemId=" + s(item, "id"), null)).getAsJsonObject();
        assertFalse(off.getAsJsonArray("items").get(0).getAsJsonObject().get("isActive").getAsBoolean());
        assertEquals(1, ok(send("DELETE", "Users/AppearanceItemDelete?itemId=" + s(item, "id"), null)).getAsJsonObject().getAsJsonArray("items").size());
    }

    @Test
    public void searchHistoryIsKeptAndCleared() throws Exception {
        ok(post("Base/DataV2", "{\"type\":\"TNCATV\",\"value\":\"3\"}"));
        JsonArray groups = ok(post("Search/searchHintsV2", "{\"term\":\"\"}")).getAsJsonObject().getAsJsonArray("group");
        JsonElement first = groups.get(0).getAsJsonObject().getAsJsonArray("searchItems").get(0);
        assertEquals("Нурофен", s(first, "name"));
        assertEquals(200, ok(send("DELETE", "Users/RemoveQueryHistory?screenViewType=TNCATV&code=3", null)).getAsJsonObject().get("code").getAsInt());
        assertEquals(0, ok(post("Search/searchHintsV2", "{\"term\":\"\"}")).getAsJsonObject().getAsJsonArray("group").size());
    }
}
