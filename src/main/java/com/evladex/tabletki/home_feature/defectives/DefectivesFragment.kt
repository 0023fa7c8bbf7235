/*
 * Hosts a three-tab pager of defective-medicine search forms above a results list, and wires both
 * to DefectivesViewModel. A search submitted from a tab either opens the global search dialog
 * (CODE type) or goes straight to viewModel.searchDefectives. The dialog's answer comes back
 * through the activity-scoped BaseSharedViewModel.dialogEvent and then runs as a CODE search.
 * Every emission of viewModel.results replaces the recycler's items. Tapping a result opens a card
 * preview.
 */
package com.evladex.tabletki.home_feature.defectives

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.viewpager.widget.ViewPager
import com.evladex.tabletki.base.ActivityJob
import com.evladex.tabletki.base.BaseFragment
import com.evladex.tabletki.base.extensions.hideKeyboard
import com.evladex.tabletki.base.extensions.logEvent2
import com.evladex.tabletki.base.extensions.observeLiveData
import com.evladex.tabletki.base.extensions.popBackStackSafe
import com.evladex.tabletki.base.extensions.setSafeOnClickListener
import com.evladex.tabletki.base.navifation.showCardPreview
import com.evladex.tabletki.base.recycler_view.LinerLayoutItemDecoration
import com.evladex.tabletki.base.recycler_view.models.PaginationModel
import com.evladex.tabletki.base.viewModel.BaseSharedViewModel
import com.evladex.tabletki.core.enums.ScreenViewType
import com.evladex.tabletki.core.enums.SearchDefectivesType
import com.evladex.tabletki.home_feature.R
import com.evladex.tabletki.home_feature.databinding.FragmentDefectivesBinding
import com.evladex.tabletki.home_feature.defectives.recycler_view.DefectivesAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel

class DefectivesFragment : BaseFragment(), DefectivesAdapter.OnItemClickListener {

    lateinit var binding: FragmentDefectivesBinding

    /**
     * The Koin view model belongs to this fragment, while sharedViewModel belongs to the activity,
     * so a value posted by the activity-level search dialog reaches this screen.
     */
    private val viewModel by viewModel<DefectivesViewModel>()
    private val sharedViewModel: BaseSharedViewModel by activityViewModels()

    /**
     * Does nothing; result taps are handled by the overload that takes manufacturer fields.
     */
    override fun onItemClick(model: PaginationModel?) {}

    /**
     * Null arguments are passed on as "" or 0, so a tap with manufacturerID null opens the preview
     * with ID 0 and the defectives page title.
     */
    override fun onItemClick(manufacturerID: Int?, title: String?, manufacturerName: String?) {
        showCardPreview(
            title ?: "",
            manufacturerName ?: "",
            manufacturerID ?: 0,
            resources.getString(R.string.defectives_page_title),
            true
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding must be inflated first, because every later step in this method reads its
        // views.
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_defectives, container, false)
        // Giving the layout the view model lets binding expressions read its state, such as
        // isLoading.
        binding.viewModel = viewModel

        // The tabs are tied to the pager before it has an adapter, so they fill in once the
        // adapter is set below.
        binding.tabLayout.setupWithViewPager(binding.viewPager)

        // Keeps one neighbouring page alive on each side of the current tab.
        binding.viewPager.offscreenPageLimit = 1

        // If the fragment has no context, the pager gets no adapter and the tabs stay empty.
        context?.apply {
            val adapter =
                DefectivesSlideAdapter(this) { value: String, searchType: SearchDefectivesType ->
                    hideKeyboard(this@DefectivesFragment)

                    // Search by name is done in the global search dialog
                    if (searchType == SearchDefectivesType.CODE) {
                        // The query is not run here; the dialog's result is picked up by the
                        // dialogEvent observer in onViewCreated.
                        ActivityJob.launchDialog(
                            screenViewType = ActivityJob.DialogScreenViewType.GlobalSearch,
                            value = ScreenViewType.SEARCH_DEFECTIVES
                        )
                    } else {
                        viewModel.searchDefectives(value, searchType)
                    }

                    // The analytics event is logged after either branch, so a CODE search logs
                    // Defective_Name_Checked even though only the dialog opened.
                    when (searchType) {
                        SearchDefectivesType.CODE -> logEvent2(
                            this@DefectivesFragment.context,
                            "Defective_Name_Checked",
                            this@DefectivesFragment::class.java.simpleName
                        )

                        SearchDefectivesType.NUMBER -> logEvent2(
                            this@DefectivesFragment.context,
                            "Defective_RegNumber_Checked",
                            this@DefectivesFragment::class.java.simpleName
                        )

                        SearchDefectivesType.SERIE -> logEvent2(
                            this@DefectivesFragment.context,
                            "Defective_Lot_Checked",
                            this@DefectivesFragment::class.java.simpleName
                        )
                    }
                }
            binding.viewPager.adapter = adapter
        }

        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Tab positions 0, 1 and 2 map to the name, registration-number and lot events; any
            // other position logs nothing but still refreshes the pages and sets the loading flag.
            override fun onPageSelected(position: Int) {
                when (position) {
                    0 -> logEvent2(
                        this@DefectivesFragment.context,
                        "Defective_Name_Click",
                        this@DefectivesFragment::class.java.simpleName
                    )

                    1 -> logEvent2(
                        this@DefectivesFragment.context,
                        "Defective_RegNumber_Click",
                        this@DefectivesFragment::class.java.simpleName
                    )

                    2 -> logEvent2(
                        this@DefectivesFragment.context,
                        "Defective_Lot_Click",
                        this@DefectivesFragment::class.java.simpleName
                    )
                }
                (binding.viewPager.adapter as? DefectivesSlideAdapter)?.notifyDataSetChanged()
                // The loading flag is raised on every tab change, not only when a search starts.
                viewModel.isLoading.set(true)
            }
        })

        binding.tvTitleHeader.setSafeOnClickListener {
            popBackStackSafe(this)
        }

        // The list starts empty; the results observer below fills it.
        binding.recyclerView.adapter = DefectivesAdapter(arrayListOf(), this)

        val decoration = LinerLayoutItemDecoration(
            resources.getDimensionPixelOffset(R.dimen.text_input_padding),
            true
        )
        binding.recyclerView.addItemDecoration(decoration)

        // Each emission replaces the whole list. If the recycler's adapter is no longer a
        // DefectivesAdapter, the safe cast skips the update.
        observeLiveData(viewModel.results) {
            (binding.recyclerView.adapter as? DefectivesAdapter)?.replaceItems(it)
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Marks this screen as the current bottom-navigation destination.
        ActivityJob.selectBottomNav(this)

        // The value chosen in the global search dialog is searched as a CODE type, which completes
        // the branch that opened the dialog.
        observeLiveData(sharedViewModel.dialogEvent) {
            viewModel.searchDefectives(it!!, SearchDefectivesType.CODE)
        }
    }

}
