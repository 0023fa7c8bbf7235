package com.evladex.tabletki.catalog_feature.search_result

import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen
import com.ethanhua.skeleton.Skeleton
import com.evladex.tabletki.base.ActivityJob
import com.evladex.tabletki.base.BaseFragment
import com.evladex.tabletki.base.extensions.observeLiveData
import com.evladex.tabletki.base.extensions.popBackStackSafe
import com.evladex.tabletki.base.extensions.setSafeOnClickListener
import com.evladex.tabletki.base.recycler_view.models.PaginationModel
import com.evladex.tabletki.base.viewModel.BaseSharedViewModel
import com.evladex.tabletki.catalog_feature.R
import com.evladex.tabletki.catalog_feature.databinding.FragmentSearchResultBinding
import com.evladex.tabletki.catalog_feature.search_result.recycler_view.SearchResultAdapter
import com.evladex.tabletki.core.domain.FilterDomain
import com.evladex.tabletki.core.domain.PromotionDomain
import com.evladex.tabletki.core.domain.UtmDataDomain
import com.evladex.tabletki.core.domain.UtmDataItem
import com.evladex.tabletki.core.enums.ScreenViewType
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The results of a text search: advanced groups in a horizontal row, then tag groups and one
 * catalog block per trade name; an empty result shows the empty state with the user's favourite,
 * viewed and ordered goods. A redirect from the server replaces this screen with its listing.
 */
class SearchResultFragment : BaseFragment(), SearchResultAdapter.OnItemClickListener {

    lateinit var binding: FragmentSearchResultBinding

    /**
     * Shimmers over the card list until the first result arrives (SearchResultsObserver hides it).
     */
    lateinit var skeleton: RecyclerViewSkeletonScreen

    val viewModel: SearchResultViewModel by viewModel()

    private val sharedViewModel: BaseSharedViewModel by activityViewModels()

    val args: SearchResultFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // As on the other listings, a fragment kept on the back stack keeps its binding, so the
        // search is not repeated when the user comes back.
        if (!::binding.isInitialized) {
            binding = FragmentSearchResultBinding.inflate(inflater, container, false)
            binding.setViewModel(viewModel)
            viewModel.baseSharedViewModel = sharedViewModel
            viewModel.state.baseDataBody = args.baseDataBody

            val displayMetrics = DisplayMetrics()
            activity?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)

            binding.rvHorizontal.adapter = SearchResultAdapter(arrayListOf(), this, displayMetrics)
            val cardsAdapter = SearchResultAdapter(arrayListOf(), this, displayMetrics)
            binding.rvCards.adapter = cardsAdapter
            skeleton = Skeleton.bind(binding.rvCards)
                .adapter(cardsAdapter)
                .shimmer(true)
                .angle(0)
                .frozen(false)
                .count(3)
                .duration(1000)
                .color(R.color.shimmer_color)
                .load(R.layout.item_group_linear_shimmer)
                .show()

            binding.backButton.setSafeOnClickListener { popBackStackSafe(this) }

            observeLiveData(viewModel.state.catalogGroupsMutableLiveData, SearchResultsObserver(this))
            observeLiveData(viewModel.state.horizontalCatalogGroupsMutableLiveData, HorizontalResultsObserver(this))
            observeLiveData(viewModel.state.viewCommands, ViewCommandHandler(this))

            viewModel.postSearchResult(0, args.baseDataBody)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ActivityJob.selectBottomNav(this, false)
    }

    override fun onAdvancedGroupClick(groupName: String, items: List<FilterDomain>) {
        findNavController().navigate(
            R.id.advancedGroupDialog,
            AdvancedGroupDialogArgs.Builder(items.toTypedArray(), groupName, args.headerTitle)
                .build()
                .toBundle()
        )
    }

    /**
     * Every row opens its screen through the activity: a goods card (PCV), a trade name, a
     * category or another search, with the filters of the row when it has them.
     */
    override fun launchFragment(
        type: ScreenViewType?,
        title: String?,
        subtitle: String?,
        position: Int?,
        checkedPosition: Int?,
        analyticsObject: Any?,
        data: UtmDataItem?
    ) {
        data?.let { viewModel.setEvent(it) }
        ActivityJob.launchFragment(
            screenViewType = type,
            value = title,
            name = subtitle,
            btnType = position,
            item = analyticsObject,
            headerTitle = viewModel.state.titleObservable.get()
        )
    }

    override fun onSkuClick(sourceTitle: String?, sourceId: String?, phoneNumber: Int?, source: UtmDataDomain?) {
        source?.let { viewModel.setEvent(UtmDataItem("PCV", "", phoneNumber.toString(), it)) }
        ActivityJob.launchFragment(ScreenViewType.PCV, phoneNumber?.toString(), sourceTitle)
    }

    override fun onSkuPositionClick(sourceId: String?, positionId: Int?, source: UtmDataDomain?) {
        source?.let { viewModel.setEvent(UtmDataItem("PCV", "", positionId.toString(), it)) }
        ActivityJob.launchFragment(
            ScreenViewType.PCV,
            positionId?.toString(),
            sourceId,
            headerTitle = viewModel.state.titleObservable.get()
        )
    }

    override fun onItemClick(itemModel: PaginationModel?) = Unit

    override fun onItemClick(promotion: PromotionDomain) = Unit

    override fun onGoToSearch() {
        viewModel.state.viewCommands.setValue(SearchResultState.ViewCommand.SearchClicked)
    }
}
