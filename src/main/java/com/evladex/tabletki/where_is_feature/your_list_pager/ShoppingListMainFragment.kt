/*
 * Builds a two-page ViewPager2 with a tab row and reuses one inflated view for the whole life of
 * the fragment. The activity-scoped shared view model drives the pager: one stream sets the
 * current page, and another turns swiping and tab taps on or off. A page-change callback dims the
 * unselected tab title, logs the click, and shows the permission layout only on page 1. The
 * callback is live only between onResume and onStop. Stopping also hides that layout and removes
 * the saved "tag_selected_list" key.
 */
package com.evladex.tabletki.where_is_feature.your_list_pager

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.activityViewModels
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayoutMediator
import com.evladex.tabletki.base.ActivityJob
import com.evladex.tabletki.base.BaseFragment
import com.evladex.tabletki.base.analytics.ScreenViewDomain
import com.evladex.tabletki.base.extensions.getRestoreStatePrefs
import com.evladex.tabletki.base.extensions.logEvent2
import com.evladex.tabletki.base.extensions.observeLiveData
import com.evladex.tabletki.where_is_feature.R
import com.evladex.tabletki.where_is_feature.ShoppingListSharedViewModel
import com.evladex.tabletki.where_is_feature.databinding.FragmentShoppingListMainBinding
import com.evladex.tabletki.where_is_feature.shopping_list.ShoppingListFragment
import androidx.databinding.DataBindingUtil

import timber.log.Timber

class ShoppingListMainFragment : BaseFragment() {
    /**
     * Kept across view recreation, so a second onCreateView returns the same root instead of
     * inflating again.
     */
    lateinit var binding: FragmentShoppingListMainBinding
    private val sharedVM: ShoppingListSharedViewModel by activityViewModels()
    /**
     * Built on the first onCreateView pass, which runs before onResume first reads it.
     */
    lateinit var onClickDialogCallback: ViewPager2.OnPageChangeCallback

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // The adapter, mediator, callback and both observers are set up on the first pass only, so
        // a recreated view never gets duplicates of them.
        if (!::binding.isInitialized) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_shopping_list_main, container, false)
            context?.logEvent2("ShoppingList")

            binding.viewPager.isSaveEnabled = false
            // With two pages and a limit of 2, both pages stay created while the other one is
            // showing.
            binding.viewPager.offscreenPageLimit = 2
            binding.viewPager.adapter = PagerAdapter(this)

            // Each tab shows its title in a custom view (tabTextView), which the page callback dims.
            TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
                tab.setCustomView(R.layout.shopping_list_tab)
                tab.customView?.findViewById<TextView>(R.id.tabTextView)?.text = getString(
                    if (position == ShoppingListFragment.PAGE_LIST) R.string.shopping_list else R.string.find_in_shops
                )
            }.attach()

            onClickDialogCallback = object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // For example, selecting position 1 sets tab 0 to alpha 0.75 and tab 1 to
                    // alpha 1.
                    binding.tabLayout.getTabAt(0)?.customView?.findViewById<TextView>(R.id.tabTextView)?.alpha =
                        if (position == 0) 1f else 0.75f
                    binding.tabLayout.getTabAt(1)?.customView?.findViewById<TextView>(R.id.tabTextView)?.alpha =
                        if (position == 1) 1f else 0.75f
                    if (position == 1) {
                        // postValue sends the value to observers later on the main thread, not
                        // during this call.
                        sharedVM.errorData.postValue(true)
                        context?.logEvent2("ShoppingList_Pharmacies_Click")
                        // the pharmacies page asks for the location (the permission prompt)
                        ActivityJob.showPermissionLayout(true)
                    } else {
                        ActivityJob.sendScreenView(
                            ScreenViewDomain(
                                ScreenViewDomain.Type.ShoppingList,
                                ScreenViewDomain.Screen.ShoppingList
                            )
                        )
                        context?.logEvent2("ShoppingList_Click")
                        ActivityJob.showPermissionLayout(false)
                    }
                }
            }

            observeLiveData(sharedVM.itemsEvent, this) {
                // A changed page fires onPageSelected, but only while the callback is registered.
                binding.viewPager.currentItem = it
            }

            observeLiveData(sharedVM.messageDataAlias, this) {
                // When it is false, swiping stops and each tab's touch listener returns true, so a
                // tap is consumed and cannot switch pages; true lets touches through again.
                binding.viewPager.isUserInputEnabled = it
                val tabStrip = binding.tabLayout.getChildAt(0) as LinearLayout
                // Tabs swallow touches while paging is disabled
                for (i in 0 until tabStrip.childCount) {
                    tabStrip.getChildAt(i).setOnTouchListener { _, _ -> !it }
                }
            }

        }

        return binding.root
    }


    override fun onDestroy() {
        // Removes this fragment's observers from the activity-scoped model, which outlives the
        // fragment.
        sharedVM.detachObservers(this)
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // This is registered on resume and unregistered on stop; any earlier registration is
        // dropped first, so it is never added twice.
        binding.viewPager.unregisterOnPageChangeCallback(onClickDialogCallback)
        binding.viewPager.registerOnPageChangeCallback(onClickDialogCallback)
        // onStop hid the city prompt; registering fires no page selection, so the pharmacies page shows it again
        ActivityJob.showPermissionLayout(binding.viewPager.currentItem == 1)
    }

    override fun onStop() {
        super.onStop()
        // Balances the registration in onResume, so page changes made while stopped run no logging
        // or prompt toggling.
        binding.viewPager.unregisterOnPageChangeCallback(onClickDialogCallback)
        ActivityJob.showPermissionLayout(false)
        activity?.let {
            // Runs on every stop, so the "tag_selected_list" entry never survives leaving this
            // screen; apply writes it asynchronously.
            getRestoreStatePrefs(it).edit().remove("tag_selected_list").apply()
            Timber.tag("data").d("clearPreferenceByKey: tag_selected_list")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ActivityJob.selectBottomNav(this, false)
    }
}
