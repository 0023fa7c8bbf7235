/*
 * Inflates each where-is layout and builds its generated binding class through the shared bind
 * helper, then checks a few views the screens use. A layout whose tags or ids do not match its
 * binding fails with an exception while binding, so a binding that is built without any assertion
 * still counts as a check.
 */
package com.evladex.tabletki.where_is_feature

import android.app.Application
import android.view.LayoutInflater
import com.evladex.tabletki.base.bind
import com.evladex.tabletki.base.themedContext
import com.evladex.tabletki.where_is_feature.databinding.BottomSheetAboutShopBindingImpl
import com.evladex.tabletki.where_is_feature.databinding.BottomSheetModifierBinding
import com.evladex.tabletki.where_is_feature.databinding.FragmentDialogSetAddressBindingImpl
import com.evladex.tabletki.where_is_feature.databinding.FragmentDialogSetCityBindingImpl
import com.evladex.tabletki.where_is_feature.databinding.FragmentViewPagerSetAddressBindingImpl
import com.evladex.tabletki.where_is_feature.databinding.ItemFilterDefaultCardWhereBindingImpl
import com.evladex.tabletki.where_is_feature.databinding.ItemFilterSelectedCardSubwayBindingImpl
import com.evladex.tabletki.where_is_feature.databinding.ItemParentSubwayLineBindingImpl
import com.evladex.tabletki.where_is_feature.databinding.ItemSetAddressBindingImpl
import com.evladex.tabletki.where_is_feature.databinding.ItemSetAddressGeoBindingImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The where-is layouts in the build inflate and build their bindings: their tags and ids meet the
 * bindings' slot maps and casts, and the first binding pass runs. (The quantity sheet holds base's
 * stepper, which inflates its own binding through the app mapper, so it waits for that mapper.)
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WhereIsLayoutsTest {

    @Test
    fun addressCityAndPharmacyLayoutsBindTheirViews() {
        // The generated constructors differ in argument order: some take the view first, others
        // second, and each lambda follows its class. The cast is there to reach the class's view
        // fields.
        val setAddress = bind(R.layout.fragment_dialog_set_address) { FragmentDialogSetAddressBindingImpl(it, null) }
            as FragmentDialogSetAddressBindingImpl
        assertNotNull(setAddress.etSetAddress)
        assertNotNull(setAddress.pager)
        val page = bind(R.layout.fragment_view_pager_set_address) { FragmentViewPagerSetAddressBindingImpl(null, it) }
            as FragmentViewPagerSetAddressBindingImpl
        assertNotNull(page.addressList)
        // These five bindings are only built; the test fails if inflating or binding any of them
        // throws.
        bind(R.layout.item_filter_default_card_where) { ItemFilterDefaultCardWhereBindingImpl(null, it) }
        bind(R.layout.item_set_address) { ItemSetAddressBindingImpl(null, it) }
        bind(R.layout.item_set_address_geo) { ItemSetAddressGeoBindingImpl(null, it) }
        bind(R.layout.item_parent_subway_line) { ItemParentSubwayLineBindingImpl(null, it) }
        bind(R.layout.item_filter_selected_card_subway) { ItemFilterSelectedCardSubwayBindingImpl(null, it) }
        val city = bind(R.layout.fragment_dialog_set_city) { FragmentDialogSetCityBindingImpl(it, null) }
            as FragmentDialogSetCityBindingImpl
        assertNotNull(city.etSetSettlement)
        val shop = bind(R.layout.bottom_sheet_about_shop) { BottomSheetAboutShopBindingImpl(null, it) }
            as BottomSheetAboutShopBindingImpl
        // The expected text is read from the same themed context's string resource, so the check
        // follows the resource rather than a fixed word.
        assertEquals(themedContext().getString(R.string.add_to_favorite_shops), shop.btnFavorite.text.toString())
        // This binding is inflated through its own static inflate with an inflater from the themed
        // context, not through the bind helper.
        assertNotNull(BottomSheetModifierBinding.inflate(LayoutInflater.from(themedContext())).btnAccept)
    }
}
