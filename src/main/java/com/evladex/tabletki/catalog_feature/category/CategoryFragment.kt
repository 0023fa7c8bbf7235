/*
 * Shows one level of catalog categories in a list and sends taps on entries to other screens. The
 * view is inflated and wired once, on the first onCreateView, and that same view is reused
 * afterwards. onViewCreated then asks the view model for the level given by the navigation
 * argument, and the categories LiveData refills the adapter. Of the adapter callbacks, only
 * openScreen does anything: it launches the chosen entry with the current category name as its
 * header.
 */
package com.evladex.tabletki.catalog_feature.category

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.evladex.tabletki.base.ActivityJob
import com.evladex.tabletki.base.BaseFragment
import com.evladex.tabletki.base.extensions.logEvent2
import com.evladex.tabletki.base.extensions.observeLiveData
import com.evladex.tabletki.base.extensions.popBackStackSafe
import com.evladex.tabletki.base.extensions.setSafeOnClickListener
import com.evladex.tabletki.base.recycler_view.models.PaginationModel
import com.evladex.tabletki.catalog_feature.R
import com.evladex.tabletki.catalog_feature.databinding.FragmentCategoryBinding
import com.evladex.tabletki.core.domain.PromotionDomain
import com.evladex.tabletki.core.domain.UtmDataDomain
import com.evladex.tabletki.core.enums.ScreenViewType
import com.evladex.tabletki.marketing_data_module.CatalogAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel

class CategoryFragment : BaseFragment(), CatalogAdapter.OnItemClickListener {

    private val viewModel: CategoryViewModel by viewModel()
    private val navArgs: CategoryFragmentArgs by navArgs()
    fun getBinding() = binding
    private lateinit var binding: FragmentCategoryBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding outlives view recreation, for example on return from the back stack, so
        // inflation and wiring happen only for the first view; later calls return the same root.
        if (!::binding.isInitialized) {
            binding = DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_category,
                container,
                false
            )
            binding.viewModel = viewModel
            context.logEvent2("Category_Catalog")
            // the header is the page's back: where no title is handed over, its word says so
            binding.headerBinding.setTitle(navArgs.headerTitle ?: getString(R.string.catalog_back))
            binding.recyclerView.adapter = CatalogAdapter(itemList = arrayListOf(), this)
            binding.executePendingBindings()
            // Each emission replaces the whole list, and a null value becomes an empty list that
            // clears the screen; the full notify then redraws every row.
            observeLiveData(viewModel.categories) {
                (binding.recyclerView.adapter as CatalogAdapter).replaceItems(it.orEmpty())
                binding.recyclerView.adapter?.notifyDataSetChanged()
            }
            binding.headerBinding.container.setSafeOnClickListener {
                popBackStackSafe(this)
            }
            binding.etSearch.setSafeOnClickListener {
                // The search dialog is seeded with the current category name, falling back to the
                // generic product label while no name is set.
                ActivityJob.launchDialog(
                    ActivityJob.DialogScreenViewType.GlobalSearch,
                    null,
                    viewModel.categoryName.get() ?: resources.getString(R.string.product)
                )
                context.logEvent2("Search_Click", javaClass.simpleName)
            }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ActivityJob.selectBottomNav(this, false)
        // This runs on every view creation, so categories for the argument's code are requested
        // again even when the binding is reused.
        viewModel.getCategoriesLevel(navArgs.intCode)
        if (viewModel.isFlatList.get()) {
            // The callback is tied to this view's lifecycle; in flat-list mode, back opens
            // onboarding instead of leaving this screen.
            activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, true) {
                findNavController().navigate(R.id.onBoardingFragment)
            }
        }
    }

    /**
     * Taps on pagination, promotion and SKU items do nothing on this screen.
     */
    override fun onItemClick(model: PaginationModel?) {

    }

    override fun onItemClick(promotionDomain: PromotionDomain) {

    }

    override fun onSkuClick(sku: String?, title: String?, position: Int?, utmData: UtmDataDomain?) {

    }

    override fun onSkuPositionClick(sku: String?, position: Int?, utmData: UtmDataDomain?) {

    }

    override fun openScreen(id: Int, screenViewType: ScreenViewType?) {
        // The numeric id is passed as a string, so 42 becomes "42"; the header falls back to the
        // product label, as the search dialog does.
        ActivityJob.launchFragment(
            screenViewType = screenViewType,
            value = "$id",
            headerTitle = viewModel.categoryName.get() ?: resources.getString(R.string.product)
        )
    }

    override fun onGoToSearch() {}

    override fun openLink(url: String) {}
}
