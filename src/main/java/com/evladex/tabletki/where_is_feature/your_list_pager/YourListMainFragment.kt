/*
 * Hosts a two-page ViewPager2 with a tab strip, built once per fragment instance and reused when
 * the view is recreated, because the binding is kept. A page-change callback dims the unselected
 * tab title, logs an analytics event and tells ActivityJob whether to show the permission layout,
 * which is shown only for page 1. The callback is registered in onResume and removed in onStop.
 * The activity-scoped shared view model drives the current page, whether paging and tab touches
 * are allowed, and the counts shown under each tab title.
 */
package com.evladex.tabletki.where_is_feature.your_list_pager

import android.os.Bundle
import android.util.Log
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
import com.evladex.tabletki.base.extensions.firebaseAnalyticsLogEvent
import com.evladex.tabletki.base.extensions.observeLiveData
import com.evladex.tabletki.base.extensions.sharedPref
import com.evladex.tabletki.where_is_feature.R
import com.evladex.tabletki.where_is_feature.YourListSharedViewModel
import com.evladex.tabletki.where_is_feature.databinding.FragmentYourListMainBinding

/**
 * shareUrl is handed unchanged to the PagerAdapter.
 */
class YourListMainFragment(private val shareUrl: String? = null) : BaseFragment() {

    /**
     * Set on the first onCreateView and never cleared here, so later calls return the same root
     * view instead of inflating again.
     */
    private var binding: FragmentYourListMainBinding? = null
    /**
     * Assigned only inside the first onCreateView; onResume and onStop use it, so they depend on
     * that call having run.
     */
    private lateinit var onClickDialogCallback: ViewPager2.OnPageChangeCallback
    private val yourListSharedViewModel: YourListSharedViewModel by activityViewModels()

    override fun getLayoutResourceId(): Int = R.layout.fragment_your_list_main

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Guards one-time setup, so the adapter, tab mediator, callback and LiveData observers are
        // not created again each time the view is recreated.
        if (binding == null)  {
            binding = FragmentYourListMainBinding.inflate(inflater, container, false)
            context?.let { it.firebaseAnalyticsLogEvent("ShoppingList") }
            binding!!.viewPager.isSaveEnabled = false
            // A limit of 2 keeps both pages alive, so switching tabs does not rebuild either page.
            binding!!.viewPager.offscreenPageLimit = 2
            binding!!.viewPager.adapter =  PagerAdapter(this, shareUrl)
            // Builds one tab per adapter position, inflating tab_layout and setting its title from
            // getTabTitle.
            TabLayoutMediator(binding!!.tabs, binding!!.viewPager) { tab, position ->
                tab.setCustomView(R.layout.tab_layout)
                val textView = tab.customView?.findViewById<TextView>(R.id.tab_title)
                textView?.text = getTabTitle(position)
            }.attach();

            onClickDialogCallback = object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // For example, position 1 gives tab 0 alpha 0.5 and tab 1 alpha 1.0.
                    binding!!.tabs.getTabAt(0)?.customView?.findViewById<TextView>(R.id.tab_title)?.alpha = if (position == 0) 1.0f else 0.5f
                    binding!!.tabs.getTabAt(1)?.customView?.findViewById<TextView>(R.id.tab_title)?.alpha = if (position == 1) 1.0f else 0.5f
                    if (position == 1) {
                        context?.let { it.firebaseAnalyticsLogEvent("ShoppingList_Pharmacies_Click") }
                        ActivityJob.showPermissionLayout(true)
                    } else {
                        context?.let { it.firebaseAnalyticsLogEvent("ShoppingList_Click") }
                        ActivityJob.showPermissionLayout(false)
                    }
                }
            }
            subscribeUi()
        }

        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ActivityJob.selectBottomNav(this)
    }

    override fun onResume() {
        super.onResume()
        // Removes any earlier registration first, so repeated resumes never leave the same
        // callback registered twice.
        binding!!.viewPager.unregisterOnPageChangeCallback(onClickDialogCallback)
        binding!!.viewPager.registerOnPageChangeCallback(onClickDialogCallback)
        // Syncs the permission layout with whichever page is already showing when the fragment
        // resumes.
        ActivityJob.showPermissionLayout(binding!!.viewPager.currentItem == 1)
    }

    private fun subscribeUi() {
        observeLiveData(yourListSharedViewModel.viewPagerIndexLiveData) {
            // Any index posted by the shared view model moves the pager.
            binding!!.viewPager.currentItem = it
        }
        observeLiveData(yourListSharedViewModel.enableChangeFragmentLiveData) {
            binding!!.viewPager.isUserInputEnabled = it
            // The TabLayout's first child is the strip that holds the individual tab views.
            val tabsLayout = (binding!!.tabs.getChildAt(0) as LinearLayout)
            // Swallow touches on the tabs while page switching is disabled
            for (i in 0 until tabsLayout.childCount) {
                // Each emission replaces every tab's listener, so only the latest flag applies;
                // returning true consumes the touch.
                tabsLayout.getChildAt(i).setOnTouchListener { _, _ ->
                    !it
                }
            }
        }
        // Index 0 is the count for the first tab and index 1 the count for the second.
        observeLiveData(yourListSharedViewModel.pointsLiveData) { points ->
            var measureTextPrice: TextView
            val tab0 =
                binding!!.tabs.getTabAt(0)?.customView?.findViewById<TextView>(R.id.tab_description)
            val tab1 =
                binding!!.tabs.getTabAt(1)?.customView?.findViewById<TextView>(R.id.tab_description)
            try {

                if (points[0] != null) {
                    if (points[0]!! > 0) {
                        val pointSubject: String
                        // Picks the word by count: 1 uses paragraph, 2 to 4 use paragraphs, and 5
                        // or more use points. For example, 3 shows "(3 " plus the paragraphs
                        // string.
                        pointSubject = if (points[0] == 1) {
                            resources.getString(R.string.paragraph)
                        } else if (points[0]!! > 4) {
                            resources.getString(R.string.points)
                        } else {
                            resources.getString(R.string.paragraphs)
                        }
                        if (tab0 != null) {
                            measureTextPrice = tab0
                            measureTextPrice.visibility = View.VISIBLE
                            measureTextPrice.text = "(${points[0]} $pointSubject)"
                        }
                    } else {
                        // When the first count is zero or less, the second entry in the list
                        // itself is set to 0 and both descriptions are hidden.
                        points[1] = 0
                        if (tab0 != null) {
                            measureTextPrice = tab0
                            measureTextPrice.visibility = View.GONE
                        }
                        if (tab1 != null) {
                            measureTextPrice = tab1
                            measureTextPrice.visibility = View.GONE
                        }
                    }
                }
                if (points[1] != null) {
                    // The second description is shown only while the first count is positive. For
                    // example, [2, 0] shows "(0 " plus the found string.
                    if (points[1]!! >= 0 && points[0]!! > 0) {
                        if (tab1 != null) {
                            measureTextPrice = tab1
                            measureTextPrice.visibility = View.VISIBLE
                            measureTextPrice.text =
                                "(${points[1]} ${resources.getString(R.string.found)})"
                        }
                    } else {
                        if (tab1 != null) {
                            measureTextPrice = tab1
                            measureTextPrice.visibility = View.GONE
                        }
                    }
                }
            } catch (e: Exception) {
                // Any exception is printed and the rest of this update is skipped.
                e.printStackTrace()
            }
        }
    }

    /**
     * Positions above 1 get a null title.
     */
    private fun getTabTitle(position: Int): String? {
        return when (position) {
            0 -> getString(R.string.shopping_list)
            1 -> getString(R.string.find_in_shops)
            else -> null
        }
    }

    override fun onStop() {
        super.onStop()
        binding!!.viewPager.unregisterOnPageChangeCallback(onClickDialogCallback)
        // Hides the permission layout whenever the fragment stops, whichever page was showing.
        ActivityJob.showPermissionLayout(false)
        lifecycleActivity?.let {
            sharedPref(it)?.let { preferences ->
                preferences.edit().remove("tag_selected_list").apply()
                Log.d("data", "clearPreferenceByKey: tag_selected_list")
            }
        }
    }
}
