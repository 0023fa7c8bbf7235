/*
 * Builds the data bindings of the map dialog and of the map bottom sheet over layouts inflated
 * under Robolectric. Each test sets the binding variables, then forces them to apply with
 * executePendingBindings, then reads the views, the label text and the visibility.
 */
package com.evladex.tabletki.where_is_feature.dialog_map

import android.app.Application
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import com.evladex.tabletki.base.inflate
import com.evladex.tabletki.where_is_feature.R
import com.evladex.tabletki.where_is_feature.databinding.BottomSheetMapBindingImpl
import com.evladex.tabletki.where_is_feature.databinding.FragmentDialogMapBindingImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The map's layouts meet their bindings' slot maps and casts; the radius label reads "all goods" at 0
 * and "more +N goods" above it, and the sheet's flag hides its main layout.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MapLayoutsTest {

    @Test
    fun mapDialogBindsItsViewsAndRadiusLabel() {
        // This constructor takes the inflated root first and null second, the reverse order of the
        // bottom sheet's constructor below.
        val binding = FragmentDialogMapBindingImpl(inflate(R.layout.fragment_dialog_map), null)
        // The test keeps this ObservableInt so that setting it later rebinds the label without
        // calling setRadiusValue again.
        val radius = ObservableInt(0)
        binding.setRadiusValue(radius)
        binding.setIsRadiusVisible(ObservableBoolean(true))
        // Bindings normally apply later; this forces them now, so the asserts read bound views.
        binding.executePendingBindings()
        assertNotNull(binding.storesList)
        assertNotNull(binding.tabLayout)
        assertNotNull(binding.etSearch)
        assertEquals("Усі товари", binding.radiusLabel.text.toString())

        // At 5 the label moves from the zero wording to the counted one, and the number shows in
        // the text.
        radius.set(5)
        binding.executePendingBindings()
        assertEquals("Ще +5 товарів", binding.radiusLabel.text.toString())
    }

    @Test
    fun mapSheetFlagHidesItsMainLayout() {
        val binding = BottomSheetMapBindingImpl(null, inflate(R.layout.bottom_sheet_map))
        // A true flag binds to GONE on mainLayout, while frameContainer and mapSkeleton are still
        // present in the binding.
        binding.setVisibleFlag(true)
        binding.executePendingBindings()
        assertNotNull(binding.frameContainer)
        assertNotNull(binding.mapSkeleton)
        assertEquals(View.GONE, binding.mainLayout.visibility)
    }
}
