/*
 * Checks CardProductViewModel against the stub test server: each test queues a JSON answer for the
 * "ProductCard/card" path, calls getCardProduct with a trade name or a SKU code, and waits until
 * state.goodsIntCode matches before asserting. The view model comes from Koin, so it talks to the
 * server that AgainstTestServer sets up. Each answer is queued before the call that fetches it.
 */
package com.evladex.tabletki.card_product_feature

import com.evladex.tabletki.card_product_feature.card_product.CardProductViewModel
import com.evladex.tabletki.main.waitUntil
import com.evladex.tabletki.network.AgainstTestServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.KoinContextHandler
import org.robolectric.RobolectricTestRunner

/**
 * The product card's state follows the SKU asked for: a modifier tap (CardProductFragment
 * .loadCardProduct) loads that SKU into the card in place.
 */
@RunWith(RobolectricTestRunner::class)
class CardProductViewModelTest : AgainstTestServer() {

    /**
     * Builds a card's JSON; anotherSkus = n lists the codes code + 1 to code + n under the key
     * "goodsIntcode", which the third test's replace matches, and isTradeName is true only when n
     * > 0. For example, card(1005, "Нурофен", 2) lists 1006 and 1007.
     */
    private fun card(code: Int, name: String, anotherSkus: Int = 0) =
        """{"goodsIntCode":$code,"goodsName":"$name","tradeName":"Нурофен","isTradeName":${anotherSkus > 0},
           "anotherSkus":[${(1..anotherSkus).joinToString(",") { """{"goodsIntcode":${code + it}}""" }}],
           "cardsCount":3,"priceMin":100.0,"priceMax":150.0,"locationName":"Київ"}"""

    @Test
    fun choosingAnotherSkuLoadsItIntoTheCard() {
        val viewModel = KoinContextHandler.get().get<CardProductViewModel>()
        server.answer("ProductCard/card", 200, card(1005, "Нурофен 200 мг"))
        viewModel.getCardProduct(null, 1005)
        waitUntil { viewModel.state.goodsIntCode == 1005 }

        // The second answer is queued before the second load, so a card still showing 1005 would
        // fail the wait below.
        server.answer("ProductCard/card", 200, card(1006, "Нурофен 400 мг"))
        viewModel.getCardProduct("", 1006)
        waitUntil { viewModel.state.goodsIntCode == 1006 }

        assertEquals("Нурофен 400 мг", viewModel.state.goodsName)
        // The last request's query carries id=1006, so the second SKU was fetched from the server,
        // not taken from the first card.
        assertTrue(server.requests.last().query.orEmpty().contains("id=1006"))
    }

    @Test
    fun aTradeNameCardSearchesAllItsSkusAndASkuCardOnlyItself() {
        val viewModel = KoinContextHandler.get().get<CardProductViewModel>()
        server.answer("ProductCard/card", 200, card(1005, "Нурофен", anotherSkus = 2))
        viewModel.getCardProduct("nurofen", null)
        waitUntil { viewModel.state.goodsIntCode == 1005 }
        // The two entries from anotherSkus = 2 give the trade-name card a skuCount of 2.
        assertEquals(2, viewModel.getSearchDomain().skuCount)

        server.answer("ProductCard/card", 200, card(1006, "Нурофен 400 мг"))
        viewModel.getCardProduct(null, 1006)
        waitUntil { viewModel.state.goodsIntCode == 1006 }
        // A card with no other SKUs counts 1, itself.
        assertEquals(1, viewModel.getSearchDomain().skuCount)
    }

    @Test
    fun aCardWhoseOtherSkusArePricedWithKopiykasLoadsWithTheirPrices() {
        val viewModel = KoinContextHandler.get().get<CardProductViewModel>()
        // Only 1006 gets prices; 1007 keeps none.
        server.answer("ProductCard/card", 200, card(1005, "Нурофен", anotherSkus = 2)
            .replace("""{"goodsIntcode":1006}""", """{"goodsIntcode":1006,"priceMin":45.5,"priceMax":120.75}"""))
        viewModel.getCardProduct("nurofen", null)
        // 45.5 becomes 45 and 120.75 becomes 120, while 1007 without prices maps to null to null.
        waitUntil { viewModel.state.goodsIntCode == 1005 }
        // the range shows whole hryvnias, as the series' rows show theirs
        assertEquals(listOf(45 to 120, null to null), viewModel.state.cardProduct!!.anotherSku!!.map { it.priceMin to it.priceMax })
    }
}
