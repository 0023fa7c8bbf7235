/*
 * Shows a bottom-sheet search of products inside one pharmacy branch, with a row of category chips
 * above the product results. The navigation arguments build the view model, and the dialog opens
 * in one of two modes. With a category body it shows that body's title and a back button instead
 * of the text field. Otherwise it shows the search field and opens the keyboard. Each change of
 * the search text reruns the search, and the results feed both adapters; adding a product logs
 * analytics and sends a basket add command, a category tap opens a new instance of this dialog,
 * and a product tap opens a card preview.
 */
package com.evladex.tabletki.basket_feature.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.doOnTextChanged
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DiffUtil
import com.evladex.tabletki.base.BaseBottomSheetDialogFragment
import com.evladex.tabletki.base.analytics.AddToCartEvent
import com.evladex.tabletki.base.analytics.AnalyticsDomain
import com.evladex.tabletki.base.extensions.addPropertyChangedDisposable
import com.evladex.tabletki.base.extensions.hideKeyboard
import com.evladex.tabletki.base.extensions.logAnalyticsEvent
import com.evladex.tabletki.base.extensions.logEvent2
import com.evladex.tabletki.base.extensions.observeLiveData
import com.evladex.tabletki.base.extensions.observeLiveDataEvent
import com.evladex.tabletki.base.extensions.setOnEndDrawableClickListener
import com.evladex.tabletki.base.extensions.setSafeOnClickListener
import com.evladex.tabletki.base.extensions.setVisibleIf
import com.evladex.tabletki.base.extensions.showKeyboard
import com.evladex.tabletki.base.navifation.showCardPreview
import com.evladex.tabletki.base.recycler_view.SimpleBaseAdapter
import com.evladex.tabletki.basket_feature.R
import com.evladex.tabletki.basket_feature.base.BasketSharedViewModel
import com.evladex.tabletki.basket_feature.databinding.DialogSearchInPharmacyBinding
import com.evladex.tabletki.basket_feature.search.recycler_view.SearchInPharmacyAdapter
import com.evladex.tabletki.core.domain.BasketBodyDomain
import com.evladex.tabletki.core.domain.BasketCommand
import com.evladex.tabletki.core.domain.UtmDataDomain
import com.evladex.tabletki.core.domain.search_by_pharmacy.SearchByPharmacyBodyDomain
import com.evladex.tabletki.core.domain.search_by_pharmacy.SearchByPharmacyProductDomain
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class SearchInPharmacyDialog :
    BaseBottomSheetDialogFragment(true),
    SearchInPharmacyAdapter.SearchInPharmacyHandler {

    /**
     * Set only in onCreateView, so it must not be read before the view exists; onAddToBasket reads
     * it through binding.root.
     */
    lateinit var binding: DialogSearchInPharmacyBinding

    private val navArgs by navArgs<SearchInPharmacyDialogArgs>()

    /**
     * The navigation arguments are handed to the view model as a SavedStateHandle through Koin
     * parameters.
     */
    private val viewModel by viewModel<SearchInPharmacyViewModel> { parametersOf(navArgs.toSavedStateHandle()) }

    /**
     * Scoped to the activity, so the basket screens share it; it is used here only to post a
     * favoriteRequest after a successful add.
     */
    private val sharedViewModel by activityViewModels<BasketSharedViewModel>()

    /**
     * Built at construction with this dialog as its handler, so row actions come back to the
     * overrides below.
     */
    private val pharmacyAdapter =
        SearchInPharmacyAdapter(
            R.layout.item_search_in_pharmacy,
            searchInPharmacyHandler = this,
        )


    /**
     * Category rows compare by data equality for both identity and content, so a row whose fields
     * change is treated as a different item rather than an updated one.
     */
    private val categoryAdapter = SimpleBaseAdapter<SearchByPharmacyBodyDomain>(
        R.layout.item_search_in_pharmacy_category,
        object : DiffUtil.ItemCallback<SearchByPharmacyBodyDomain>() {

            override fun areItemsTheSame(
                oldItem: SearchByPharmacyBodyDomain,
                newItem: SearchByPharmacyBodyDomain
            ): Boolean = oldItem == newItem

            override fun areContentsTheSame(
                oldItem: SearchByPharmacyBodyDomain,
                newItem: SearchByPharmacyBodyDomain
            ): Boolean = oldItem == newItem
        },
        this
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DialogSearchInPharmacyBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setViewModel(viewModel)

        binding.resultList.apply {
            if (adapter == null) {
                adapter = pharmacyAdapter
            }
        }

        binding.pharmacyList.apply {
            if (adapter == null) {
                adapter = categoryAdapter
            }

            if (layoutManager == null) {
                layoutManager = setUpChipsLayoutManger(false)
            }
        }
        val body = viewModel.body
        binding.apply {
            val backButton = this.searchIcon
            val searchInput = this.searchInput
            // A non-null body means the dialog was opened from a category tap, so typing is
            // replaced by a back button and the title of that category.
            if (body != null) {
                emptyText.text = viewModel.body?.title
                setVisibleIf(searchInput, false)
                setVisibleIf(backButton, true)
            } else {
                setVisibleIf(searchInput, true)
                setVisibleIf(backButton, false)
                context?.showKeyboard(searchInput)
            }

            // Clearing the text goes through searchText, so it fires the property callback below
            // and reruns the search.
            searchInput.setOnEndDrawableClickListener { viewModel.searchText.set("") }

            backButton.setSafeOnClickListener {
                dismissAllowingStateLoss()
            }

            searchInput.doOnTextChanged { _, _, _, _ -> }

            // Fires on every change of searchText; the scroll back to the top keeps the new
            // results in view from their start.
            viewModel.addPropertyChangedDisposable(viewModel.searchText) {
                viewModel.search()
                scrollView.smoothScrollTo(0, 0)
            }

            // One result feeds both lists: products go to the result list and advancedGroup goes
            // to the category chips.
            viewModel.searchResults.observeLiveData(this@SearchInPharmacyDialog) {
                pharmacyAdapter.submitList(it.products)
                categoryAdapter.submitList(it.advancedGroup)
            }

            // The list is not resubmitted after an add, so every row is rebound to refresh its
            // state; the basket reloads.
            this@SearchInPharmacyDialog.observeLiveDataEvent(viewModel.basketAdded) {
                pharmacyAdapter.notifyDataSetChanged()
                sharedViewModel.favoriteRequest.postValue(false)
            }

        }

        // Runs one search when the view is created, so category mode fills its list without any
        // typing.
        viewModel.search()
    }

    override fun onAddToBasket(searchItem: SearchByPharmacyProductDomain) {
        // Two events are logged: a named event, and an AddToCartEvent for one product built from
        // the row's intCode, name, price and description, with 1.0 matching the count sent below.
        context?.logEvent2("Pharmacy_Search_Added")
        binding.root.context?.let { context ->
            context.logAnalyticsEvent(
                AddToCartEvent(
                    false,
                    listOf(
                        AnalyticsDomain.Product(
                            searchItem.intCode.toString(),
                            searchItem.name.toString(),
                            null,
                            1.0,
                            searchItem.price,
                            null,
                            searchItem.description,
                            null
                        )
                    )
                )
            )
        }
        hideKeyboard()

        // Adds one unit of the row's innerCode to the current branch, carrying over the view
        // model's delivery flag and listing key.
        viewModel.addToBasket(
            BasketBodyDomain(
                BasketCommand.ADD.property,
                pharmacyID = viewModel.branchId,
                innerCode = searchItem.innerCode,
                count = 1.0,
                withDelivery = viewModel.withDelivery,
                listingKey = viewModel.listingKey
            )
        )
    }

    override fun onPharmacyClick(searchItem: SearchByPharmacyBodyDomain) {
        // Navigation failures are swallowed
        runCatching {
            // Registered before navigating, so a "navigateBack" result set for this fragment later
            // closes this dialog as well as the one that sent it.
            setFragmentResultListener("navigateBack") { _, _ ->
                dismissAllowingStateLoss()
            }
            // The current branch, fromBasket, delivery flag, listing key and branchIdSearch are
            // copied, and the tapped category becomes the body. The new dialog therefore opens in
            // category mode for the same branch.
            SearchInPharmacyDialogArgs.Builder(viewModel.branchId)
                .setFromBasket(viewModel.fromBasket)
                .setWithDelivery(viewModel.withDelivery)
                .setListingKey(viewModel.listingKey)
                .setBranchIdSearch(viewModel.branchIdSearch)
                .setBody(searchItem).build().toBundle().also { args ->
                    findNavController().navigate(R.id.action_global_searchInPharmacyDialog, args)
                }
        }
    }

    /**
     * A null discount is sent to the preview as 0, and the last two preview arguments are always
     * null and true.
     */
    override fun onProductClick(code: String, name: String?, discount: Int?, utmData: UtmDataDomain?) {
        context.logEvent2("SKU_Pharmacy_Search_Preview")
        // A null code (the third argument, the product's intCode) is passed on as 0.
        showCardPreview(code, name, discount ?: 0, null, true)
    }

}
