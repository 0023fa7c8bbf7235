/*
 * Checks the rules of ComparePricesViewModel and of the two pharmacy comparators, with no server
 * involved. Pharmacy rows come from a small helper. Each repository is a java.lang.reflect.Proxy
 * that answers by method name and returns null for any other method. Each view-model test calls
 * postFindShops with the compared pharmacies. It then waits on the markers or products LiveData,
 * because the shopping list is read off the main thread.
 */
package com.evladex.tabletki.where_is_feature.compare_prices

import android.app.Application
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import com.evladex.tabletki.core.Result
import com.evladex.tabletki.core.domain.ComparePharmacyDomain
import com.evladex.tabletki.core.domain.LatLngObj
import com.evladex.tabletki.core.domain.SearchDomain
import com.evladex.tabletki.core.domain.ShopCardDomain
import com.evladex.tabletki.core.repositories.CardsRepository
import com.evladex.tabletki.core.repositories.ShoppingListRepository
import com.evladex.tabletki.main.waitUntil
import com.evladex.tabletki.where_is_feature.compare_prices.adapter.ByIndexComparator
import com.evladex.tabletki.where_is_feature.compare_prices.adapter.ByPriceComparator
import com.evladex.tabletki.where_is_feature.compare_prices.model.ComparePharmacyProduct
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Robolectric runs with a plain Application, so the app's own Application class and its startup
 * work are not created for these tests.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ComparePricesRulesTest {

    /**
     * Only the branch id, the price and the index vary between rows. Every other constructor
     * argument is the same for all of them, including a fresh ObservableBoolean per row.
     */
    private fun pharmacy(branchId: String, price: Double?, index: Int) =
        ComparePharmacyProduct.Pharmacy(branchId, price, 1L, null, null, ObservableBoolean(), index, false, false)

    @Test
    fun pharmaciesSortByPriceCheapestFirstAndByShoppingListIndex() {
        // Worked order: by price, b (null) sorts before c (80.5), which sorts before a (120.0). By
        // index, b (0) comes before c (1), which comes before a (2). So both comparators give b,
        // c, a.
        val list = listOf(pharmacy("a", 120.0, 2), pharmacy("b", null, 0), pharmacy("c", 80.5, 1))

        // A pharmacy without a price comes before the priced ones.
        assertEquals(listOf("b", "c", "a"), list.sortedWith(ByPriceComparator<Any>()).map { it.branchId })
        // ByIndexComparator orders ascending by the index field, regardless of price.
        assertEquals(listOf("b", "c", "a"), list.sortedWith(ByIndexComparator<Any>()).map { it.branchId })
    }

    @Test
    fun everyComparedPharmacyGetsAMarkerEvenWithoutAnAnswerForIt() {
        // The answer carries no map locations: each compared pharmacy still shows on the map.
        val answer = ShopCardDomain(null, 0, 0, null, false, false, null, false, false, null, emptyList(), null, null)
        // getComparePharmaciesLiveData gets a new, empty MutableLiveData. postFindShops succeeds
        // with an answer whose list is empty, so no pharmacy data arrives from it.
        val cards = Proxy.newProxyInstance(CardsRepository::class.java.classLoader, arrayOf(CardsRepository::class.java)) { _, method, _ ->
            when (method.name) {
                "getComparePharmaciesLiveData" -> MutableLiveData<List<ComparePharmacyDomain>>()
                "postFindShops" -> Result.Success(answer)
                else -> null
            }
        } as CardsRepository
        // An empty shopping list, so marker building cannot rely on any listed product.
        val shoppingList = Proxy.newProxyInstance(ShoppingListRepository::class.java.classLoader, arrayOf(ShoppingListRepository::class.java)) { _, method, _ ->
            if (method.name == "getShoppingList") emptyList<Any>() else null
        } as ShoppingListRepository
        val viewModel = ComparePricesViewModel(cards, shoppingList)
        val compared = listOf(
            ComparePharmacyDomain("11", "Аптека 1", "Хрещатик, 1", LatLngObj(50.45, 30.52)),
            ComparePharmacyDomain("12", "Аптека 2", "Саксаганського, 2", LatLngObj(50.44, 30.51))
        )

        // The markers come only from the compared list passed here, because the answer carries no
        // shops.
        viewModel.postFindShops(compared)
        // the shopping list is read off the main thread
        waitUntil { viewModel.markers.value != null }

        val markers = viewModel.markers.value!!
        // One marker for each compared pharmacy, even with nothing in the answer.
        assertEquals(2, markers.size)
        // Marker ids are the branch ids, in the order the pharmacies were passed.
        assertEquals(listOf("11", "12"), markers.map { it.id })
        assertEquals(listOf("", ""), markers.map { it.title })
    }

    @Test
    fun everyProductRowHasAPriceSlotForEachComparedPharmacyInItsColumn() {
        // No pharmacy answers for the listed product: its row still shows, named by its trade
        // name, with an empty price under each compared pharmacy, in the comparison's order.
        val answer = ShopCardDomain(null, 0, 0, null, false, false, null, false, false, null, emptyList(), null, null)
        val cards = Proxy.newProxyInstance(CardsRepository::class.java.classLoader, arrayOf(CardsRepository::class.java)) { _, method, _ ->
            when (method.name) {
                "getComparePharmaciesLiveData" -> MutableLiveData<List<ComparePharmacyDomain>>()
                "postFindShops" -> Result.Success(answer)
                else -> null
            }
        } as CardsRepository
        // One listed product with index 3 and no pharmacy answer. Its row must therefore be built
        // from the list entry alone.
        val shoppingList = Proxy.newProxyInstance(ShoppingListRepository::class.java.classLoader, arrayOf(ShoppingListRepository::class.java)) { _, method, _ ->
            if (method.name == "getShoppingList") listOf(SearchDomain(name = "Парацетамол", tradeName = "Парацетамол", index = 3)) else null
        } as ShoppingListRepository
        val viewModel = ComparePricesViewModel(cards, shoppingList)

        // Branch "12" is passed before "11", so the test can show that the columns follow the
        // comparison's order rather than the ids.
        viewModel.postFindShops(
            listOf(
                ComparePharmacyDomain("12", "Аптека 2", "Саксаганського, 2", LatLngObj(50.44, 30.51)),
                ComparePharmacyDomain("11", "Аптека 1", "Хрещатик, 1", LatLngObj(50.45, 30.52))
            )
        )
        waitUntil { viewModel.products.value != null }

        // single() fails unless there is exactly one product row, one for the one listed product.
        val row = viewModel.products.value!!.single()
        // The row keeps the shopping list entry's index, 3.
        assertEquals(3, row.index)
        val sku = row.products.single()
        assertEquals("Парацетамол", sku.name)
        // Each pharmacy's index is its position in the compared list: "12" gets 0 and "11" gets 1.
        assertEquals(listOf("12" to 0, "11" to 1), sku.pharmacies.map { it.branchId to it.index })
        // Both prices stay null because no shop in the answer offers the product.
        assertEquals(listOf<Double?>(null, null), sku.pharmacies.map { it.price })
    }
}
