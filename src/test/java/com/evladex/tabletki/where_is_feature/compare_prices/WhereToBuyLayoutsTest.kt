/*
 * Inflates the where-to-buy layouts under Robolectric and builds their generated binding classes
 * directly. It then runs executePendingBindings so each layout's binding expressions actually
 * execute. Variables are set before a second pass, and the views the rest of the feature reaches
 * through the bindings are asserted non-null. The last two layouts are checked only through their
 * static bind, which looks their views up by id.
 */
package com.evladex.tabletki.where_is_feature.compare_prices

import android.app.Application
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ViewDataBinding
import com.evladex.tabletki.base.bind
import com.evladex.tabletki.base.inflate
import com.evladex.tabletki.where_is_feature.R
import com.evladex.tabletki.where_is_feature.databinding.BottomSheetAddedToCompareBinding
import com.evladex.tabletki.where_is_feature.databinding.BottomSheetChooseProductsBindingImpl
import com.evladex.tabletki.where_is_feature.databinding.DialogDefaultFiltersBindingImpl
import com.evladex.tabletki.where_is_feature.databinding.ItemComparePricesBindingImpl
import com.evladex.tabletki.where_is_feature.databinding.ItemFilterTitleBindingImpl
import com.evladex.tabletki.where_is_feature.databinding.ItemPharmacyInCompareBinding
import com.evladex.tabletki.where_is_feature.databinding.ItemPriceBindingImpl
import com.evladex.tabletki.where_is_feature.default_filters.DefaultFiltersViewModel
import com.evladex.tabletki.where_is_feature.default_filters.adapter.TitleModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The comparison, filter and product-choice layouts meet their bindings' slot maps and casts, and
 * the first binding pass runs.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WhereToBuyLayoutsTest {

    /**
     * Inflates the layout, wraps the view with the given constructor and runs the first binding
     * pass at once, before any variable is set. A layout whose expressions cannot cope with unset
     * variables therefore fails here.
     */
    private fun <T : ViewDataBinding> bind(layout: Int, create: (View) -> T): T =
        create(inflate(layout)).apply { executePendingBindings() }

    @Test
    fun comparisonAndFilterRowsBindTheirViews() {
        // This Impl constructor takes its view as the second argument, while ItemPriceBindingImpl
        // takes it first.
        val product = bind(R.layout.item_compare_prices) { ItemComparePricesBindingImpl(null, it) }
        product.setTitle("Парацетамол")
        product.executePendingBindings()
        assertNotNull(product.container)
        assertNotNull(product.tvShowMore)
        assertNotNull(product.viewBottom)

        val price = bind(R.layout.item_price) { ItemPriceBindingImpl(it, null) }
        // After the pass, the price text set here must land unchanged in tvPrice.
        price.setPriceText("45,50")
        price.setHasPrice(true)
        price.setInBasket(ObservableBoolean(true))
        price.executePendingBindings()
        assertEquals("45,50", price.tvPrice.text.toString())

        val filters = bind(R.layout.dialog_default_filters) { DialogDefaultFiltersBindingImpl(it, null) }
        // The filter dialog's view model is built with no arguments and bound before its pass.
        filters.setViewModel(DefaultFiltersViewModel())
        filters.executePendingBindings()
        assertNotNull(filters.recyclerFilters)
        assertNotNull(filters.btnLayout)

        // A title row always gets its model before its first pass (its text is a string id).
        val title = ItemFilterTitleBindingImpl(inflate(R.layout.item_filter_title), null)
        title.setTitleModel(TitleModel(R.string.filter_title_delivery, true))
        title.executePendingBindings()

        // No variable is set, so only the first pass runs on this layout.
        val choose = bind(R.layout.bottom_sheet_choose_products) { BottomSheetChooseProductsBindingImpl(null, it) }
        assertNotNull(choose.scrollView)
        assertNotNull(choose.backButton)

        // The static bind resolves its views by id, so a missing id in the layout shows up as a
        // failed bind or a null view.
        assertNotNull(BottomSheetAddedToCompareBinding.bind(inflate(R.layout.bottom_sheet_added_to_compare)).btnComparePrices)
        assertNotNull(ItemPharmacyInCompareBinding.bind(inflate(R.layout.item_pharmacy_in_compare)).ivCancel)
    }
}
