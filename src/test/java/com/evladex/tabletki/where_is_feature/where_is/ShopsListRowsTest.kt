/*
 * Inflates each row layout of the where-is list and checks that its generated binding fills its
 * view fields. It then feeds pages of batch cards to a ShopsAdapter built on a listener proxy that
 * answers null to every call. The paginated flag, set before each appendItems, decides whether a
 * TextModel footer of type PAGINATION closes the list. A batch number already shown is dropped
 * when a later page repeats it.
 */
package com.evladex.tabletki.where_is_feature.where_is

import android.app.Application
import com.evladex.tabletki.base.bind
import com.evladex.tabletki.core.domain.ShopCardDomain
import com.evladex.tabletki.where_is_feature.R
import com.evladex.tabletki.where_is_feature.databinding.ItemDeliveryFilterBindingImpl
import com.evladex.tabletki.where_is_feature.databinding.ItemEmptyListBindingImpl
import com.evladex.tabletki.where_is_feature.databinding.ItemLinkBindingImpl
import com.evladex.tabletki.where_is_feature.databinding.ItemProductBindingImpl
import com.evladex.tabletki.where_is_feature.databinding.ItemProductDetailsBindingImpl
import com.evladex.tabletki.where_is_feature.databinding.ItemShopBindingImpl
import com.evladex.tabletki.where_is_feature.databinding.ItemShopSkeletonBindingImpl
import com.evladex.tabletki.where_is_feature.databinding.ItemShopsBindingImpl
import com.evladex.tabletki.where_is_feature.databinding.ItemTextBindingImpl
import com.evladex.tabletki.where_is_feature.databinding.ViewShopBindingImpl
import com.evladex.tabletki.where_is_feature.where_is.adapter.ShopsAdapter
import com.evladex.tabletki.where_is_feature.where_is.adapter.base.AdapterListener
import com.evladex.tabletki.where_is_feature.where_is.adapter.model.TextModel
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The where-is list: its row layouts build their bindings, and a page appended to the list keeps
 * the pagination footer last and drops batches already shown.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ShopsListRowsTest {

    @Test
    fun rowLayoutsBuildTheirBindings() {
        // Two of these bindings are built with the constructor (view, null), and the rest with
        // create(null, view). The result of bind is cast back to each concrete binding type.
        val shop = bind(R.layout.item_shop) { ItemShopBindingImpl(it, null) } as ItemShopBindingImpl
        assertNotNull(shop.tvShopName)
        assertNotNull(shop.llProducts)
        assertNotNull(shop.llDeliveryServices)
        assertNotNull(shop.btnExpand)
        val block = bind(R.layout.view_shop) { ViewShopBindingImpl(it, null) } as ViewShopBindingImpl
        assertNotNull(block.layoutShopInfo)
        assertNotNull(block.ibFavorite)
        // Each assertion only checks that the generated field exists.
        assertNotNull((bind(R.layout.item_text) { ItemTextBindingImpl.create(null, it) } as ItemTextBindingImpl).dividerBottom)
        assertNotNull((bind(R.layout.item_shops) { ItemShopsBindingImpl.create(null, it) } as ItemShopsBindingImpl).clChooseProduct)
        assertNotNull((bind(R.layout.item_shop_skeleton) { ItemShopSkeletonBindingImpl.create(null, it) } as ItemShopSkeletonBindingImpl).shimmerLayout)
        assertNotNull((bind(R.layout.item_empty_list) { ItemEmptyListBindingImpl.create(null, it) } as ItemEmptyListBindingImpl).container)
        assertNotNull((bind(R.layout.item_link) { ItemLinkBindingImpl.create(null, it) } as ItemLinkBindingImpl).textView)
        assertNotNull((bind(R.layout.item_product) { ItemProductBindingImpl.create(null, it) } as ItemProductBindingImpl).cardLayout)
        assertNotNull((bind(R.layout.item_product_details) { ItemProductDetailsBindingImpl.create(null, it) } as ItemProductDetailsBindingImpl).tvMoreOption)
        assertNotNull((bind(R.layout.item_delivery_filter) { ItemDeliveryFilterBindingImpl.create(null, it) } as ItemDeliveryFilterBindingImpl).container)
    }

    @Test
    fun aPageKeepsTheFooterLastAndDropsBatchesShown() {
        // Every listener call returns null; this test does not trigger any of them.
        val listener = Proxy.newProxyInstance(AdapterListener::class.java.classLoader, arrayOf(AdapterListener::class.java)) { _, _, _ -> null } as AdapterListener
        // Starts from an empty list, with compact off and favorites off.
        val adapter = ShopsAdapter(arrayListOf(), listener, null, null, compact = false, hasFavorite = false)
        // The adapter is paginated before the first page, so the footer follows the appended
        // items.
        adapter.paginated = true
        // The footer is compared by value with the adapter's last item, so the type and the empty
        // text must match.
        val footer = TextModel(TextModel.Types.PAGINATION, "")

        // Pages [1, 2] then [2, 3] give items 1, 2, 3 plus the footer; the repeated 2 is dropped.
        adapter.appendItems(listOf(ShopCardDomain.BatchCards("1"), ShopCardDomain.BatchCards("2")))
        adapter.appendItems(listOf(ShopCardDomain.BatchCards("2"), ShopCardDomain.BatchCards("3")))
        // dropLast(1) removes the footer before the cast, because casting a TextModel to
        // BatchCards would throw.
        assertEquals(listOf("1", "2", "3"), adapter.items.dropLast(1).map { (it as ShopCardDomain.BatchCards).batchNo })
        assertEquals(footer, adapter.items.last())

        // The last page turns paging off: the footer goes.
        adapter.paginated = false
        // With paging off, appending 4 leaves no footer, so every item casts to BatchCards.
        adapter.appendItems(listOf(ShopCardDomain.BatchCards("4")))
        assertEquals(listOf("1", "2", "3", "4"), adapter.items.map { (it as ShopCardDomain.BatchCards).batchNo })
    }
}
