/*
 * Routes a view click to one of many actions, chosen by an integer kind fixed at construction and
 * applied to an untyped target object. onClick is the only entry point. Each branch casts target
 * to the type its kind expects, then calls one method or changes a few views, so whoever builds
 * the listener must pair kind and target correctly. A mismatched pair throws ClassCastException
 * only when the click arrives, not at construction.
 */
package app.clicks

import android.view.View
import androidx.navigation.NavDirections
import androidx.navigation.Navigation
import com.facebook.internal.WebDialog
import com.evladex.instruction_and_faq_module.view_holders.FaqParentViewHolder
import com.evladex.tabletki.base.custom_views.CustomEditText
import com.evladex.tabletki.base.extensions.hideKeyboard
import com.evladex.tabletki.base.extensions.logEvent2
import com.evladex.tabletki.base.extensions.popBackStackSafe
import com.evladex.tabletki.base.extensions.setVisibleIf
import com.evladex.tabletki.base.imageSlider.ImageDialogFragment
import com.evladex.tabletki.card_product_feature.card_product.CardProductFragment
import com.evladex.tabletki.catalog_feature.search.GlobalSearchFragmentDialog
import com.evladex.tabletki.home_feature.tutorial.FirstOpenTutorialDialog
import com.evladex.tabletki.home_feature.tutorial.HowToEconomyImageDialog
import com.evladex.tabletki.product_filter_feature.adapter.FilterSelectedFiltersAdapter
import com.evladex.tabletki.profile_feature.authorozation.AuthorizationDialogFragment
import com.evladex.tabletki.profile_feature.authorozation.AuthorizationMainFragment
import com.evladex.tabletki.profile_feature.databinding.ItemCustomListBinding
import com.evladex.tabletki.provider.AppUpdateManager
import com.evladex.tabletki.where_is_feature.databinding.ItemShopBinding
import com.evladex.tabletki.where_is_feature.databinding.ViewShopBinding
import com.evladex.tabletki.where_is_feature.default_filters.DefaultFiltersDialogFragment
import com.evladex.tabletki.where_is_feature.default_filters.adapter.OnItemClickListenerFilters
import com.evladex.tabletki.where_is_feature.default_filters.adapter.view_holders.ItemFilterDefaultCardViewHolder
import com.evladex.tabletki.where_is_feature.dialog_map.MapBottomSheetDialogFragment
import com.evladex.tabletki.where_is_feature.set_address.selected_adapter.SetAddressSelectedFiltersAdapter

/**
 * Shared click listener; [kind] selects which action is performed on [target]. (Kinds 4 and 5, the
 * Facebook device-login and material date-picker buttons, are left to those libraries, which carry
 * them.)
 */
class ClickDispatcher(
    val target: Any,
    val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        // Any kind without a branch of its own, including negative values, reaches the final else
        // and is treated as an ItemShopBinding.
        when (kind) {
            // Passes the holder's current parent position and the negation of isExpanded, so an
            // expanded parent (true) is requested as collapsed (false); the holder's own flag is
            // not changed here.
            0 -> { val holder = target as FaqParentViewHolder; holder.listener.onParentExpansionChanged(holder.parentAdapterPosition, !holder.isExpanded) }
            1 -> (target as SetAddressSelectedFiltersAdapter.OnItemClickListener).onClearClick()
            // The NavController is looked up from the clicked view, so that view must sit inside a
            // navigation host; target is the NavDirections to follow.
            2 -> Navigation.findNavController(view).navigate(target as NavDirections)
            3 -> (target as WebDialog).cancel()
            // Forwards the click to the edit text's textEnd element, so this control behaves like
            // a tap on it.
            6 -> (target as CustomEditText).binding.textEnd.callOnClick()
            // Target may be any no-argument function, and its return value is discarded.
            7 -> (target as Function0<*>).invoke()
            8 -> (target as ImageDialogFragment).dismissAllowingStateLoss()
            9 -> popBackStackSafe(target as CardProductFragment)
            // The keyboard is hidden while the dialog is still attached, then the dialog is
            // dismissed.
            10 -> (target as GlobalSearchFragmentDialog).apply { hideKeyboard(); dismissSafely() }
            11 -> (target as FirstOpenTutorialDialog).dismissAllowingStateLoss()
            12 -> (target as HowToEconomyImageDialog).dismissAllowingStateLoss()
            13 -> (target as FilterSelectedFiltersAdapter.OnItemClickListener).onClearAll()
            14 -> (target as AuthorizationDialogFragment).dismissPopUp()
            15 -> (target as AuthorizationMainFragment).dismissPopUp()
            // Inverts the checkbox, so a click anywhere on the row acts like a tap on the box.
            16 -> (target as ItemCustomListBinding).apply { checkBox.isChecked = !checkBox.isChecked }
            17 -> (target as AppUpdateManager).callback.doImmediateUpdate()
            18 -> popBackStackSafe(target as DefaultFiltersDialogFragment)
            19 -> (target as ItemFilterDefaultCardViewHolder).popUp.dismiss()
            20 -> (target as OnItemClickListenerFilters).onClearClick()
            21 -> (target as MapBottomSheetDialogFragment).dismiss()
            // Logs the details event with the binding class's simple name, then sets clBranchInfo
            // visible and tvDetails not; the else branch does the same for ItemShopBinding.
            22 -> (target as ViewShopBinding).apply { logEvent2(root.context, "Pharmacy_Details_Click", this::class.java.simpleName, null); clBranchInfo.setVisibleIf(true); tvDetails.setVisibleIf(false) }
            else -> (target as ItemShopBinding).apply { logEvent2(root.context, "Pharmacy_Details_Click", this::class.java.simpleName, null); clBranchInfo.setVisibleIf(true); tvDetails.setVisibleIf(false) }
        }
    }
}
