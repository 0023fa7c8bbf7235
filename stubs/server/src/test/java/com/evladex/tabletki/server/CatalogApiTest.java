package com.evladex.tabletki.server;

import com.google.gson.*;
import org.junit.*;
import java.util.*;
import static org.junit.Assert.*;

public class CatalogApiTest extends ServerTest {

    private List<String> names(JsonObject hints, String group) {
        List<String> out = new ArrayList<>();
        for (JsonElement g : hints.getAsJsonArray("group"))
            if (s(g, "name").equals(group)) for (JsonElement i : g.getAsJsonObject().getAsJsonArray("searchItems")) out.add(s(i, "name"));
        return out;
    }

    @Test
    public void hintsFindTheGoodsWhoseNamesMatch() throws Exception {
        JsonObject h = ok(post("Search/searchHintsV2", "{\"term\":\"нуро\",\"type\":null,\"transliterate\":0}")).getAsJsonObject();
        assertEquals(List.of("Нурофен"), names(h, "Препарати"));
        List<String> goods = names(h, "Товари");
        assertEquals(3, goods.size());
        assertTrue(goods.stream().allMatch(n -> n.startsWith("Нурофен")));
        assertEquals("<b>Нуро</b>фен", s(h.getAsJsonArray("group").get(0).getAsJsonObject().getAsJsonArray("searchItems").get(0), "highlight"));
        // Latin letters and the Russian spelling find the same trade name; an active ingredient finds its goods
        assertEquals(List.of("Нурофен"), names(ok(post("Search/searchHintsV2", "{\"term\":\"nurofen\"}")).getAsJsonObject(), "Препарати"));
        assertTrue(names(ok(post("Search/searchHintsV2", "{\"term\":\"Аспирин\"}")).getAsJsonObject(), "Препарати").contains("Аспірин"));
        assertTrue(names(ok(post("Search/searchHintsV2", "{\"term\":\"ібупрофен\"}")).getAsJsonObject(), "Діючі речовини").contains("Ібупрофен"));
        // article search by barcode
        String barcode = store.goods.get(1019).barcode;
        assertEquals(List.of(store.goods.get(1019).nameUk), names(ok(post("Search/searchHints", "{\"term\":\"" + barcode + "\"}")).getAsJsonObject(), "Товари"));
        // a product saved to the shopping list by its code
        assertEquals(List.of(store.goods.get(1019).nameUk), names(ok(post("Search/searchHintsV2", "{\"term\":\"sku;1019\",\"type\":\"SHOPLIST\"}")).getAsJsonObject(), "Товари"));
    }

    @Test
    public void listingsArePricedFromStockFilteredAndSorted() throws Exception {
        JsonObject page = ok(post("Base/DataV2", "{\"type\":\"CATLL\",\"value\":\"11\",\"order\":1,\"startPosition\":0,\"length\":50}")).getAsJsonObject();
        JsonObject group = page.getAsJsonArray("catalogGroups").get(0).getAsJsonObject();
        JsonArray skus = group.getAsJsonArray("itemSkus");
        assertEquals(group.get("count").getAsInt(), skus.size());
        double last = 0;
        for (JsonElement e : skus) {
            JsonObject sku = e.getAsJsonObject();
            int code = sku.get("id").getAsInt();
            double min = store.pharmacies.values().stream().filter(p -> p.city.equals("1")).map(p -> store.stock(p.id, code)).filter(x -> x != null)
                    .mapToDouble(x -> x.price).min().orElseThrow();
            assertEquals(min, sku.get("priceMin").getAsDouble(), 0.001);
            assertTrue(sku.get("priceMin").getAsDouble() >= last);
            last = sku.get("priceMin").getAsDouble();
        }
        // the producer facet keeps Дарниця's goods only, and Base/Filter counts them the same
        String darnytsia = "{\"field\":\"pr\",\"value\":\"1\",\"name\":\"Виробник\",\"valueName\":\"Дарниця\"}";
        JsonObject filtered = ok(post("Base/DataV2", "{\"type\":\"CATLL\",\"value\":\"11\",\"items\":[" + darnytsia + "]}")).getAsJsonObject();
        JsonArray only = filtered.getAsJsonArray("catalogGroups").get(0).getAsJsonObject().getAsJsonArray("itemSkus");
        assertTrue(only.size() > 0);
        for (JsonElement e : only) assertEquals("Дарниця", s(e, "producer"));
        JsonObject facets = ok(post("Base/Filter", "{\"type\":\"CATLL\",\"intCode\":\"11\",\"items\":[" + darnytsia + "]}")).getAsJsonObject();
        assertEquals(only.size(), facets.get("resultsCount").getAsInt());
        for (JsonElement sec : facets.getAsJsonArray("sections"))
            if (s(sec, "key").equals("pr")) for (JsonElement v : sec.getAsJsonObject().getAsJsonArray("value"))
                assertEquals(s(v, "id").equals("1"), v.getAsJsonObject().get("selected").getAsBoolean());
    }

    @Test
    public void productCardAndCategoryTree() throws Exception {
        JsonObject card = ok(get("ProductCard/card?id=1005&withContentPlus=true")).getAsJsonObject();
        assertEquals("Нурофен", s(card, "tradeName"));
        double[] range = store.priceRange(1005, "1");
        assertEquals(range[0], d(card, "priceMin"), 0.001);
        assertEquals(range[1], d(card, "priceMax"), 0.001);
        assertEquals(3, card.getAsJsonArray("productsInSeries").size());
        // analogs: same active ingredient (ibuprofen) under another trade name
        for (JsonElement a : card.getAsJsonArray("anotherSkus")) assertEquals("Ібупрофен-Дарниця", s(a, "tradenameNameuk"));
        assertTrue(card.getAsJsonObject("advancedContent").get("html").getAsString().contains("Нурофен"));
        // viewed goods come back as the "viewed" list
        JsonObject viewed = ok(post("Base/DataV2", "{\"type\":\"CUSTOMLIST\",\"value\":\"viewed\",\"order\":-1}")).getAsJsonObject();
        assertEquals(1005, viewed.getAsJsonArray("catalogGroups").get(0).getAsJsonObject().getAsJsonArray("itemSkus").get(0).getAsJsonObject().get("id").getAsInt());
        // nowhere in stock: the card offers the waiting list
        JsonObject none = ok(get("ProductCard/card?id=1028&withContentPlus=false")).getAsJsonObject();
        assertNull(none.get("priceMin"));
        assertTrue(none.getAsJsonObject("hintData").getAsJsonObject("appearanceInfo").get("showButton").getAsBoolean());
        assertEquals(404, get("ProductCard/card?name=nothing&withContentPlus=false").status());

        JsonObject root = ok(get("Category/hightlevel")).getAsJsonObject();
        assertEquals(4, root.getAsJsonArray("childrens").size());
        JsonObject vit = ok(get("Category/hightlevel?intCode=2")).getAsJsonObject();
        for (JsonElement c : vit.getAsJsonArray("childrens")) assertEquals("CATLL", s(c, "screenViewType"));
        assertFalse(vit.getAsJsonArray("childrens").isEmpty());
    }

    @Test
    public void searchResultsAndDefectives() throws Exception {
        JsonObject res = ok(post("Base/SearchResults", "{\"type\":\"SEARCHRESULTS\",\"value\":\"Мезим форте\"}")).getAsJsonObject();
        assertEquals("TNCATV", s(res.getAsJsonObject("redirect"), "screenViewType"));
        assertEquals("14", s(res.getAsJsonObject("redirect"), "value"));
        JsonArray defects = ok(get("Search/searchDefective?term=" + store.goods.get(1013).defects.get(0).series + "&type=serie")).getAsJsonArray();
        assertEquals(1, defects.size());
        assertEquals(1013, defects.get(0).getAsJsonObject().get("intCode").getAsInt());
    }
}
