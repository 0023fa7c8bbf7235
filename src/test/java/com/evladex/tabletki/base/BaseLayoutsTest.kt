/*
 * Checks that each data-binding layout listed in layouts inflates into the binding class generated
 * for it. inflateAll inflates every layout with a Material-themed context into an unattached
 * FrameLayout parent. It returns the actual binding class name keyed by the expected one, and the
 * tests compare the two. A second run under the w360dp qualifier expects the width-specific
 * variant of the reserved-card row. R here resolves to this package's own resources.
 */
package com.evladex.tabletki.base

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Every data-binding layout of base and resources inflates into its binding class: the layouts'
 * tags and ids meet the bindings' maps and casts.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BaseLayoutsTest {

    /**
     * Maps each layout id to the simple name of its expected binding class; the entries are the
     * layouts under test.
     */
    private val layouts = mapOf(
        R.layout.custom_chose_quantity to "CustomChoseQuantityBindingImpl",
        R.layout.custom_circle_image_view to "CustomCircleImageViewBindingImpl",
        R.layout.custom_edit_text to "CustomEditTextBindingImpl",
        R.layout.custom_multiline_edit_text to "CustomMultilineEditTextBindingImpl",
        R.layout.custom_social_button to "CustomSocialButtonBindingImpl",
        R.layout.dialog_fragment_image to "DialogFragmentImageBindingImpl",
        R.layout.fragment_dialog_search to "FragmentDialogSearchBindingImpl",
        R.layout.item_authorized_popup to "ItemAuthorizedPopupBindingImpl",
        R.layout.item_calendar_day to "ItemCalendarDayBindingImpl",
        R.layout.item_card_in_reserve to "ItemCardInReserveBindingImpl",
        R.layout.item_custom_calendar to "ItemCustomCalendarBindingImpl",
        R.layout.item_empty_chips to "ItemEmptyChipsBindingImpl",
        R.layout.item_empty_chips_big to "ItemEmptyChipsBigBindingImpl",
        R.layout.item_empty_state to "ItemEmptyStateBindingImpl",
        R.layout.item_fake to "ItemFakeBindingImpl",
        R.layout.item_header to "ItemHeaderBindingImpl",
        R.layout.item_header_bottom_sheet to "ItemHeaderBottomSheetBindingImpl",
        R.layout.item_menu to "ItemMenuBindingImpl",
        R.layout.item_offline_features to "ItemOfflineFeaturesBindingImpl",
        R.layout.item_pagination_loading to "ItemPaginationLoadingBindingImpl",
        R.layout.item_promotion to "ItemPromotionBindingImpl",
        R.layout.item_promotion_sceleton to "ItemPromotionSceletonBindingImpl",
        R.layout.item_show_all_product_in_this_series to "ItemShowAllProductInThisSeriesBindingImpl",
        R.layout.item_show_more_horizontal to "ItemShowMoreHorizontalBindingImpl",
        R.layout.item_show_more_vertical to "ItemShowMoreVerticalBindingImpl",
        R.layout.item_show_more_vertical_catalog to "ItemShowMoreVerticalCatalogBindingImpl",
        R.layout.item_simple_sku to "ItemSimpleSkuBindingImpl",
        R.layout.item_slide_image to "ItemSlideImageBindingImpl",
        R.layout.item_status_view to "ItemStatusViewBindingImpl",
        R.layout.item_title_search to "ItemTitleSearchBindingImpl",
        R.layout.progress_dialog to "ProgressDialogBindingImpl",
        R.layout.tab_layout_icon to "TabLayoutIconBindingImpl",
        R.layout.view_delivery_service to "ViewDeliveryServiceBindingImpl",
        R.layout.view_label_prescription to "ViewLabelPrescriptionBindingImpl",
        R.layout.view_smart_tooltip to "ViewSmartTooltipBindingImpl",
        R.layout.view_warming to "ViewWarmingBindingImpl",
        R.layout.item_breadcrumbs to "ItemBreadcrumbsBindingImpl",
        R.layout.item_filter_clear to "ItemFilterClearBindingImpl",
        R.layout.item_filter_selected_card to "ItemFilterSelectedCardBindingImpl",
        R.layout.popup_notification to "PopupNotificationBindingImpl",
        R.layout.toast_layout to "ToastLayoutBindingImpl",
    )

    /**
     * A null value means DataBindingUtil produced no binding for that layout. Because results are
     * keyed by expected name, two entries expecting the same name would leave only the later one.
     */
    private fun inflateAll(): Map<String, String?> {
        // Material widgets in these layouts read theme attributes, so they are inflated under a
        // Material theme rather than the bare application context.
        val context = ContextThemeWrapper(
            RuntimeEnvironment.getApplication(),
            com.google.android.material.R.style.Theme_MaterialComponents_Light
        )
        val inflater = LayoutInflater.from(context)
        return layouts.entries.associate { (layout, expected) ->
            val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, layout, FrameLayout(context), false)
            expected to binding?.javaClass?.simpleName
        }
    }

    @Test
    fun everyLayoutInflatesIntoItsBinding() {
        // Each layout is checked separately, so the first mismatch names both the expected and the
        // actual class.
        inflateAll().forEach { (expected, actual) -> assertEquals(expected, actual) }
    }

    @Test
    @Config(qualifiers = "w360dp")
    fun theWideReservedLineHasItsOwnBinding() {
        // Under w360dp the row inflates from its width-specific resource, whose binding carries
        // the W360dp suffix; the lookup key is still the base name.
        assertEquals("ItemCardInReserveBindingW360dpImpl", inflateAll()["ItemCardInReserveBindingImpl"])
    }
}
