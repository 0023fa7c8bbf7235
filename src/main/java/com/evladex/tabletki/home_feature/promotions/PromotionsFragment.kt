/*
 * Shows promotions grouped under category tabs and loads more of them page by page as the user
 * scrolls. onCreateView builds the binding only once and keeps it, so a later return to the
 * fragment reuses the same view, adapter, listeners and LiveData observers. Categories arrive
 * through categoriesEvent and become tabs. Selecting a tab resets the view model's paging counters
 * and requests a first page, which promotionsEvent delivers to replace the list, while pages
 * fetched during scrolling come through paginatedPromotionsEvent and are appended. Screen metrics
 * go to the adapter at creation and are refreshed on view creation and on configuration change.
 */
package com.evladex.tabletki.home_feature.promotions

import android.content.res.Configuration
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.tabs.TabLayout
import com.evladex.tabletki.base.ActivityJob
import com.evladex.tabletki.base.BaseFragment
import com.evladex.tabletki.base.extensions.logEvent2
import com.evladex.tabletki.base.extensions.observeLiveData
import com.evladex.tabletki.base.extensions.popBackStackSafe
import com.evladex.tabletki.base.extensions.setSafeOnClickListener
import com.evladex.tabletki.base.recycler_view.LinerLayoutItemDecoration
import com.evladex.tabletki.base.recycler_view.PaginationScrollListener
import com.evladex.tabletki.base.recycler_view.view_holders.PromotionViewHolder
import com.evladex.tabletki.core.domain.PromotionCategoryDomain
import com.evladex.tabletki.core.domain.PromotionDomain
import com.evladex.tabletki.core.enums.ScreenViewType
import com.evladex.tabletki.home_feature.R
import com.evladex.tabletki.home_feature.databinding.FragmentPromotionsBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class PromotionsFragment : BaseFragment(), PromotionViewHolder.OnItemClickListener {

    val viewModel: PromotionsViewModel by viewModel()
    /**
     * Stays true until onCreateView runs with a binding that already exists, which lets
     * onViewCreated tell a reused view from a freshly built one.
     */
    private var isFirstCreation = true
    private lateinit var binding: FragmentPromotionsBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        ActivityJob.selectBottomNav(this)

        // The binding outlives the view, so this setup block runs only on the first call, and
        // later calls just return the same root.
        if (!::binding.isInitialized) {
            binding = FragmentPromotionsBinding.inflate(inflater, container, false).apply {
                viewModel = this@PromotionsFragment.viewModel
                headerBinding.root.setSafeOnClickListener { popBackStackSafe(this@PromotionsFragment) }
                headerBinding.titleView.text = getString(R.string.text_promotions)
                val metrics = DisplayMetrics()
                activity?.windowManager?.defaultDisplay?.getMetrics(metrics)
                // The adapter starts empty and uses the metrics to size its rows;
                // refreshAdapterMetrics replaces them later.
                recyclerView.adapter = PromotionsAdapter(arrayListOf(), this@PromotionsFragment, metrics)
                val itemDecoration = LinerLayoutItemDecoration(
                    resources.getDimensionPixelOffset(R.dimen.padding_twice),
                    true
                )
                recyclerView.addItemDecoration(itemDecoration)
                tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                    override fun onTabReselected(tab: TabLayout.Tab?) {
                        // Reselecting the current tab only scrolls back to the top and does not
                        // reload.
                        binding.recyclerView.scrollToPosition(0)
                    }

                    override fun onTabUnselected(tab: TabLayout.Tab?) {}

                    override fun onTabSelected(tab: TabLayout.Tab?) {
                        logEvent2(context, "Promotion_Category_Click", this@PromotionsFragment::class.java.simpleName)
                        binding.recyclerView.scrollToPosition(0)
                        // Each tab carries its PromotionCategoryDomain as its tag, set in the
                        // categories observer below; a tab without one is logged and scrolled but
                        // loads nothing.
                        val category = tab?.tag as? PromotionCategoryDomain
                        category?.let {
                            // The counters are zeroed before the request so the new category
                            // starts at its first page instead of continuing the previous
                            // category's offset.
                            this@PromotionsFragment.viewModel.loadedCount = 0
                            this@PromotionsFragment.viewModel.pageSize = 0
                            this@PromotionsFragment.viewModel.selectedCategory = it
                            this@PromotionsFragment.viewModel.getPromotions(isPagination = false)
                        }
                    }

                })
                // closeButton is handed to the listener, and clicking it scrolls to the top (see
                // the click handler below).
                recyclerView.addOnScrollListener(object : PaginationScrollListener(closeButton, recyclerView.layoutManager as LinearLayoutManager) {
                    override fun isLoading() = (this@PromotionsFragment.viewModel.loadedCount >= this@PromotionsFragment.viewModel.totalCount)
                    override fun isLastPage() = this@PromotionsFragment.viewModel.isLoading.get() || this@PromotionsFragment.viewModel.isPaginating
                    override fun loadNextPage() = this@PromotionsFragment.viewModel.getPromotions(isPagination = true)
                })
                closeButton.setSafeOnClickListener { recyclerView.scrollToPosition(0) }
                this@PromotionsFragment.observeLiveData(this@PromotionsFragment.viewModel.promotionsEvent) {
                    (recyclerView.adapter as? PromotionsAdapter)?.apply {
                        // The footer loader stays visible while fewer items are loaded than
                        // totalCount: with 20 of 45 loaded it shows, with 45 of 45 it hides. It is
                        // set before replaceItems so the new list is drawn with the matching
                        // footer.
                        showPaginationLoader = this@PromotionsFragment.viewModel.loadedCount < this@PromotionsFragment.viewModel.totalCount
                    }?.replaceItems(it)
                }
                this@PromotionsFragment.observeLiveData(this@PromotionsFragment.viewModel.paginatedPromotionsEvent) {
                    (recyclerView.adapter as? PromotionsAdapter)?.apply {
                        // The same loaded-versus-total rule applies to appended pages, so the
                        // loader disappears once the last page arrives.
                        showPaginationLoader = this@PromotionsFragment.viewModel.loadedCount < this@PromotionsFragment.viewModel.totalCount
                    }?.appendItems(it)
                }
                this@PromotionsFragment.observeLiveData(this@PromotionsFragment.viewModel.categoriesEvent) {
                    // A non-empty list ends the categories-loading state; an empty or null one
                    // stops the general loader and leaves categories marked as loading.
                    if (!it.isNullOrEmpty()) {
                        this@PromotionsFragment.viewModel.isCategoriesLoading.set(false)
                    } else {
                        this@PromotionsFragment.viewModel.isLoading.set(false)
                        this@PromotionsFragment.viewModel.isCategoriesLoading.set(true)
                    }
                    // Tabs are rebuilt from scratch on each emission, so a repeated event does not
                    // duplicate them.
                    tabLayout.removeAllTabs()
                    it.forEach { category ->
                        tabLayout.addTab(
                            binding.tabLayout.newTab()
                                .setText(category.title)
                                .setTag(category)
                        )
                    }
                }
                // This runs only on the first build; a reused view relies on the check in
                // onViewCreated instead.
                this@PromotionsFragment.viewModel.getPromotionsCategories()
            }
        } else isFirstCreation = false
        return binding.root
    }

    /**
     * Reads the current screen metrics into the adapter and redraws every row, because item sizes
     * depend on them.
     */
    private fun refreshAdapterMetrics() {
        val displaymetrics = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(displaymetrics)
        (binding.recyclerView.adapter as? PromotionsAdapter)?.displayMetrics = displaymetrics
        (binding.recyclerView.adapter as? PromotionsAdapter)?.notifyDataSetChanged()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // A rotation or resize changes the screen width, so rows are redrawn with the new metrics.
        refreshAdapterMetrics()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This also runs for a reused view, whose adapter may still hold metrics from an earlier
        // orientation.
        refreshAdapterMetrics()
        // Reload categories when a reused view has none
        if (this@PromotionsFragment.viewModel.categoriesEvent.value.isNullOrEmpty() && !isFirstCreation) {
            this@PromotionsFragment.viewModel.getPromotionsCategories()
        }
    }

    override fun onItemClick(promotionDomain: PromotionDomain) {
        logEvent2(context, "Promotion_Click", "PromotionsFragment")
        // A promotion with a url is opened through ActivityJob.handleUrl; otherwise a promotion
        // screen is launched with the promotion's code as its value.
        if (!promotionDomain.url.isNullOrEmpty()) {
            ActivityJob.handleUrl(promotionDomain.url.toString(), null)
        } else {
            ActivityJob.launchFragment(
                ScreenViewType.PRMT,
                value = promotionDomain.code.toString(),
                headerTitle = context?.resources?.getString(2132018290)
            )
        }
    }
}
