/*
 * Shows a small dialog of feature tiles and routes each tap to its screen. onCreateView inflates
 * the binding, onViewCreated uses it to wire the tile clicks, and onResume sizes the dialog
 * window. Each tile follows the same order: log an analytics event, pop this dialog, then open the
 * target through ActivityJob or the navigation controller. The layout's loading state comes from a
 * view model scoped to the host activity.
 */
package com.evladex.tabletki.home_feature.home

import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.evladex.tabletki.base.ActivityJob
import com.evladex.tabletki.base.BaseDialogFragment
import com.evladex.tabletki.base.extensions.logEvent2
import com.evladex.tabletki.base.extensions.popBackStackSafe
import com.evladex.tabletki.base.extensions.setSafeOnClickListener
import com.evladex.tabletki.base.viewModel.BaseSharedViewModel
import com.evladex.tabletki.core.domain.BasketListingKey
import com.evladex.tabletki.core.enums.ScreenViewType
import com.evladex.tabletki.core.enums.WhereIsKey
import com.evladex.tabletki.home_feature.R
import com.evladex.tabletki.home_feature.databinding.FragmentAllFeaturesBinding

class AllFeaturesFragment : BaseDialogFragment(fullScreen = false) {

    /**
     * Assigned in onCreateView; onViewCreated and its click handlers use it, so reading it before
     * inflation throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentAllFeaturesBinding
    /**
     * Scoped to the host activity, so this is the same instance other fragments of that activity
     * see, and isLoading reflects their shared state.
     */
    private val sharedViewModel by activityViewModels<BaseSharedViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAllFeaturesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()

        // Resizing runs on every resume, so the width is applied again after the dialog returns to
        // the foreground.
        val dialog = dialog
        val window = dialog?.window
        val layoutParams = window?.attributes
        val metrics = DisplayMetrics()
        // If activity or its window manager is null, metrics keeps its default width of zero, and
        // the dialog gets a width of 0.
        activity?.windowManager?.defaultDisplay?.getMetrics(metrics)
        // The width is 92.7% of the screen, truncated toward zero. For example, a width of 1080 px
        // gives 1080 × 0.927 = 1001.16, which becomes 1001.
        layoutParams?.width = (metrics.widthPixels * 0.927).toInt()
        layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        // Window attributes must be set again for the changed params to take effect. With no
        // dialog or window, the safe calls make the whole block a no-op.
        window?.attributes = layoutParams
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            // Binds the shared loading flag into the layout's toggleState variable.
            toggleState = sharedViewModel.isLoading

            ibClose.setSafeOnClickListener {
                popBackStackSafe(this@AllFeaturesFragment)
            }

            itemFive.root.setSafeOnClickListener {
                activity?.logEvent2(
                    "Main_Product_Lists_Click", javaClass.simpleName
                )
                // The dialog is popped before the new screen is launched, so it is gone from the
                // back stack rather than sitting under the target.
                popBackStackSafe(this@AllFeaturesFragment)
                ActivityJob.replaceFragment("key_my_products", headerTitle = resources.getString(R.string.user_list))
            }

            itemEight.root.setSafeOnClickListener {
                activity?.logEvent2(
                    "Main_MyViewed_Click", javaClass.simpleName
                )
                popBackStackSafe(this@AllFeaturesFragment)
                ActivityJob.launchFragment(
                    ScreenViewType.CUSTOMLIST,
                    "VIEWED",
                    resources.getString(R.string.basket_viewed_products),
                    headerTitle = resources.getString(R.string.user_list)
                )
            }

            itemSeven.root.setSafeOnClickListener {
                activity?.logEvent2(
                    "Main_MyReserved_Click", javaClass.simpleName
                )
                popBackStackSafe(this@AllFeaturesFragment)
                ActivityJob.launchFragment(
                    ScreenViewType.CUSTOMLIST,
                    "ORDERED",
                    resources.getString(R.string.my_reserved),
                    headerTitle = resources.getString(R.string.user_list)
                )
            }

            itemSix.root.setSafeOnClickListener {
                activity?.logEvent2(
                    "Main_AllPharmacies_Click", javaClass.simpleName
                )
                popBackStackSafe(this@AllFeaturesFragment)
                // Opens the WhereIs dialog listing all shops. The Bundle is identical to the one
                // for itemFour except for WhereIsKey.ALL_SHOPS.
                ActivityJob.launchDialog(
                    screenViewType = ActivityJob.DialogScreenViewType.WhereIs,
                    value = Bundle().apply {
                        putSerializable(getString(R.string.where_is_listing_key), WhereIsKey.ALL_SHOPS)
                        // This key is a string literal rather than a string resource, so whatever
                        // reads the Bundle must use the same literal.
                        putSerializable("listingKey", BasketListingKey.Store)
                        putBoolean(getString(R.string.to_main_key), false)
                        putBoolean(getString(R.string.from_left_key), true)
                        putString(getString(R.string.opened_from_key), resources.getString(R.string.user_list))
                    }
                )
            }

            itemFour.root.setSafeOnClickListener {
                activity?.logEvent2(
                    "Main_MyPharmacies_Click", javaClass.simpleName
                )
                popBackStackSafe(this@AllFeaturesFragment)
                // Same WhereIs dialog as itemSix, but scoped by WhereIsKey.MY_SHOPS.
                ActivityJob.launchDialog(
                    screenViewType = ActivityJob.DialogScreenViewType.WhereIs,
                    value = Bundle().apply {
                        putSerializable(getString(R.string.where_is_listing_key), WhereIsKey.MY_SHOPS)
                        putSerializable("listingKey", BasketListingKey.Store)
                        putBoolean(getString(R.string.to_main_key), false)
                        putBoolean(getString(R.string.from_left_key), true)
                        putString(getString(R.string.opened_from_key), resources.getString(R.string.user_list))
                    }
                )
            }

            itemOne.root.setSafeOnClickListener {
                activity?.logEvent2(
                    "Extended_Search_Click", javaClass.simpleName
                )
                popBackStackSafe(this@AllFeaturesFragment)
                ActivityJob.launchDialog(screenViewType = ActivityJob.DialogScreenViewType.AdvancedSearch, value = null)
            }

            itemTwo.root.setSafeOnClickListener {
                activity?.logEvent2(
                    "Main_Defective_Click", javaClass.simpleName
                )
                popBackStackSafe(this@AllFeaturesFragment)
                // The action id is resolved against the graph after the pop, so the navigation
                // controller must still be able to reach openDefectiveFrag from the new current
                // destination.
                findNavController().navigate(R.id.openDefectiveFrag)
            }

            itemThree.root.setSafeOnClickListener {
                // Only react while this dialog is the current destination
                val isVisibleDestination =
                    findNavController().currentDestination?.label == this@AllFeaturesFragment.javaClass.simpleName
                // The comparison depends on this destination's label matching the class simple
                // name. If another destination is on top, the tap does nothing and no event is
                // logged.
                if (isVisibleDestination) {
                    // Logs through context with named arguments instead of activity, unlike the
                    // other tiles.
                    context?.logEvent2(
                        event = "Main_Onboarding_Click",
                        screenViewType = javaClass.simpleName
                    )
                    popBackStackSafe(this@AllFeaturesFragment)
                    findNavController().navigate(R.id.openOnBoardingFrag)
                }
            }
        }
    }
}
