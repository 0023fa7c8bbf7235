/*
 * Shows the user's statistics as four swipeable pages in a ViewPager with tabs, and lets the user
 * share the visible page as a screenshot. The view, its click handlers and its subscriptions are
 * built only on the first onCreateView; later calls reuse the held binding. Statistics flow from
 * StatisticsViewModel's observable field into a fresh StatisticsSlideAdapter. Product rows call
 * back into openCardPreviewDialog, which asks CardReviewViewModel for a card, and the LiveData
 * result opens the preview dialog. Page selections and shares are logged to analytics by page
 * index.
 */
package com.evladex.tabletki.home_feature.statistics

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.get
import androidx.core.widget.NestedScrollView
import androidx.navigation.fragment.findNavController
import androidx.viewpager.widget.ViewPager
import com.evladex.tabletki.base.ActivityJob
import com.evladex.tabletki.base.BaseFragment
import com.evladex.tabletki.base.CardReviewViewModel
import com.evladex.tabletki.base.ScreenshotManager
import com.evladex.tabletki.base.extensions.addOnPropertyChanged
import com.evladex.tabletki.base.extensions.firebaseAnalyticsLogEvent
import com.evladex.tabletki.base.extensions.observeLiveData
import com.evladex.tabletki.base.extensions.setSafeOnClickListener
import com.evladex.tabletki.home_feature.R
import com.evladex.tabletki.home_feature.databinding.FragmentStatisticsBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class StatisticsFragment : BaseFragment(), StatisticsSlideAdapter.OnItemClickListener {
    override fun getLayoutResourceId() = R.layout.fragment_statistics

    /**
     * Kept across view recreation so that onCreateView can skip rebuilding the view and fetching
     * the statistics again.
     */
    lateinit var binding: FragmentStatisticsBinding

    private val viewModel: StatisticsViewModel by viewModel()
    private val cardViewModel: CardReviewViewModel by viewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        ActivityJob.selectBottomNav(this)
        // Only the first call inflates, wires clicks, subscribes and requests statistics. Later
        // calls return the same root, so observers are not registered twice.
        if (! ::binding.isInitialized) {
            binding = FragmentStatisticsBinding.inflate(inflater, container, false)
            binding.header.tvTitleHeader.text = this.getString(R.string.main)
            binding.header.header.apply {
                setSafeOnClickListener {
                    findNavController().popBackStack()
                }
            }
            binding.btnShare.apply {
                setSafeOnClickListener {
                    lifecycleActivity?.let {
                        var scrollView: NestedScrollView
                        try {
                            // Takes the ViewPager child at the current page's index. If it is
                            // missing or is not a NestedScrollView, the caught exception ends the
                            // click with nothing logged or shared.
                            scrollView = binding.viewPager[binding.viewPager.currentItem] as NestedScrollView
                        }catch (e: Exception){
                            return@setSafeOnClickListener
                        }
                        // The indices follow the page order built by StatisticsSlideAdapter: 0
                        // costs, 1 goods, 2 pharmacies, 3 months.
                        when (binding.viewPager.currentItem) {
                            0 -> {
                                firebaseAnalyticsLogEvent(this@StatisticsFragment.context, "Statistics_Categories_Shared")
                            }
                            1 -> {
                                firebaseAnalyticsLogEvent(this@StatisticsFragment.context, "Statistics_Goods_Shared")
                            }
                            2 -> {
                                firebaseAnalyticsLogEvent(this@StatisticsFragment.context, "Statistics_Pharmacies_Shared")
                            }
                            3 -> {
                                firebaseAnalyticsLogEvent(this@StatisticsFragment.context, "Statistics_\u041Conths_Shared")
                            }
                        }
                        // Passes the height and width of the scroll view's content child rather
                        // than the viewport, so the capture can span the whole scrollable page.
                        ScreenshotManager(it).apply {
                            takeAndShareScreenshot(
                                scrollView,
                                scrollView.getChildAt(0).height,
                                scrollView.getChildAt(0).width
                            )
                        }
                    }
                }
            }
            subscribeUI()
            viewModel.getUserStatistics()
        }
        return binding.root
    }


    override fun onResume() {
        super.onResume()
        // Set again on every resume. The new listener replaces the previous one, so each page
        // selection is logged once.
        binding.viewPager.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                when (position) {
                    0 -> {
                        firebaseAnalyticsLogEvent(context, "Statistics_Categories")
                    }
                    1 -> {
                        firebaseAnalyticsLogEvent(context, "Statistics_Goods")
                    }
                    2 -> {
                        firebaseAnalyticsLogEvent(context, "Statistics_Pharmacies")
                    }
                    3 -> {
                        firebaseAnalyticsLogEvent(context, "Statistics_\u041Conths")
                    }
                }
            }

        })
    }

    private fun subscribeUI() {
        binding.apply {

            // Each change builds a new adapter from the current state. A null state leaves the
            // existing pages as they are.
            viewModel.userStatisticObservable.addOnPropertyChanged { observableField ->
                CoroutineScope(mainContext).launch {
                    val state = observableField.get()
                    if (state != null) {
                        // With four pages, a limit of 4 keeps every page alive once it is created,
                        // so switching tabs doesn't rebuild them.
                        binding.viewPager.offscreenPageLimit = 4
                        binding.viewPager.adapter =
                            StatisticsSlideAdapter(state, binding.root.context, this@StatisticsFragment)
                        // Runs after the adapter is set, so the tab layout gets one tab per
                        // adapter page.
                        binding.viewPagerTabLayout.setupWithViewPager(binding.viewPager)
                    }
                }
            }

            // Each card review result opens the CardPreview dialog with that result.
            observeLiveData(cardViewModel.cardReviewArgsLiveData) {
                ActivityJob.launchDialog(ActivityJob.DialogScreenViewType.CardPreview, it)
            }
        }
    }
    /**
     * Reached from product rows of the top-goods page, which are the only rows given this
     * listener.
     */
    override fun openCardPreviewDialog(name: String?, intCode: Int?) {

        // The elvis operator binds tighter than the comparison, so a null code counts as 0. A null
        // or 0 code shows the "no extra data" popup, while a code of 5 requests the card review
        // under the statistic source label.
        if (intCode ?: 0 > 0) {
            cardViewModel.getCardReview(
                name.toString(), intCode, resources.getString(R.string.statistic)
            )
        } else {
            ActivityJob.showPopUp(getString(R.string.sry_we_havent_extra_data_about_it_product), 0)
        }
    }
}
