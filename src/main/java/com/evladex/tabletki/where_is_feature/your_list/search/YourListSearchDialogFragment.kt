/*
 * Shows a search dialog whose results come from SearchViewModel and refresh as the user types.
 * Each change to the search text triggers viewModel.search(), and the liveList updates are pushed
 * into the SearchAdapter. Tapping a result saves it through the view model and leaves the dialog
 * open. The back action, or any launchYourListFragmentLiveData event, puts true under
 * updateShoppingList in the previous back-stack entry's saved state and then dismisses the dialog.
 */
package com.evladex.tabletki.where_is_feature.your_list.search

import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import com.evladex.tabletki.base.BaseDialogFragment
import com.evladex.tabletki.base.databinding.FragmentDialogSearchBinding
import com.evladex.tabletki.base.extensions.addOnPropertyChanged
import com.evladex.tabletki.base.extensions.firebaseAnalyticsLogEvent
import com.evladex.tabletki.base.extensions.hideKeyboard
import com.evladex.tabletki.base.extensions.observeLiveData
import com.evladex.tabletki.base.extensions.observeLiveDataEvent
import com.evladex.tabletki.base.extensions.showKeyboard
import com.evladex.tabletki.core.domain.Group
import com.evladex.tabletki.where_is_feature.R
import org.koin.androidx.viewmodel.ext.android.viewModel

class YourListSearchDialogFragment : BaseDialogFragment(), SearchAdapter.OnItemClickListener {

    private lateinit var binding: FragmentDialogSearchBinding
    private val viewModel: SearchViewModel by viewModel()

    override fun getLayoutResourceId(): Int = R.layout.fragment_dialog_search

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The binding must be assigned before subscribeUi(), because the observers there read
        // binding.rvSearch.
        binding = DataBindingUtil.inflate(inflater, getLayoutResourceId(), container, false)
        binding.shouldShowLoading = viewModel.shouldShowLoading
        binding.clearSearchText = { viewModel.searchText.set("") }
        binding.back = { viewModel.launchYourListFragment() }
        binding.searchText = viewModel.searchText

        val displayMetrics = DisplayMetrics()
        // If there is no activity, the metrics stay at their zero defaults, and the view holders
        // then size photos to 0 px.
        lifecycleActivity?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)

        binding.rvSearch.adapter = SearchAdapter(arrayListOf(), this, displayMetrics)

        binding.executePendingBindings()

        context?.let { showKeyboard(it, binding.etSearch) }
        subscribeUi()
        // Runs one search right away, so the list is filled for the starting text before any edit
        // happens.
        viewModel.search()
        return binding.root
    }

    private fun subscribeUi() {
        with(viewModel) {
            viewLifecycleOwner.addOnPropertyChanged(searchText) {
                // Clearing the text empties the list at once, and search() is still called after
                // that.
                if (viewModel.searchText.get().isNullOrEmpty()) viewModel.searchList.value = emptyList()
                viewModel.search()
            }

            observeLiveData(liveList) {
                (binding.rvSearch.adapter as? SearchAdapter)?.replaceData(it)
            }

            observeLiveDataEvent(launchYourListFragmentLiveData) {
                // The flag is set before dismiss(), while the previous back-stack entry is still
                // reachable through the nav controller.
                findNavController().previousBackStackEntry?.savedStateHandle?.set("updateShoppingList", true)
                hideKeyboard()
                dismiss()
            }
        }
    }

    override fun onItemClick(item: Group.SearchItem) {
        // The dialog is not dismissed here, so the user can add several items in a row.
        viewModel.saveSearchObjectToDB(item)
        hideKeyboard()
        context?.firebaseAnalyticsLogEvent("ShoppingList_Item_Adding", "SearchInYourList")
    }
}
