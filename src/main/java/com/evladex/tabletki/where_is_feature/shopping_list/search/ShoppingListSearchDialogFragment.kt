/*
 * Runs a search dialog whose input is bound to the view model's searchText, and reruns the search
 * on every change. Results from searchResults fill a SearchAdapter and decide whether the empty
 * text shows. A tapped result goes to saveSearchObjectToDB. When saveCompletedEvent fires, the
 * previous back stack entry gets KEY_UPDATE and the dialog closes.
 */
package com.evladex.tabletki.where_is_feature.shopping_list.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import com.evladex.tabletki.base.BaseDialogFragment
import com.evladex.tabletki.base.R
import com.evladex.tabletki.base.databinding.FragmentDialogSearchBinding
import com.evladex.tabletki.base.extensions.hideKeyboard
import com.evladex.tabletki.base.extensions.logEvent
import com.evladex.tabletki.base.extensions.addOnPropertyChanged
import com.evladex.tabletki.base.extensions.observeLiveData
import com.evladex.tabletki.base.extensions.observeLiveDataEvent
import com.evladex.tabletki.base.extensions.postSingleEvent
import com.evladex.tabletki.base.extensions.setVisibleIf
import com.evladex.tabletki.base.extensions.showKeyboard
import com.evladex.tabletki.core.domain.Group
import com.evladex.tabletki.where_is_feature.shopping_list.ShoppingListFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The shopping list's search: as the user types, the products and name searches that match; a tap
 * adds one to the list, and the list page reloads (its "updateShoppingList" state) when the dialog
 * closes. Built on base's search dialog layout (input, clear, back, results, empty text).
 */
class ShoppingListSearchDialogFragment : BaseDialogFragment(true), SearchAdapter.OnItemClickListener {

    lateinit var binding: FragmentDialogSearchBinding
    private val viewModel: SearchViewModel by viewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_dialog_search, container, false)

        binding.setOnClearListener {
            viewModel.searchText.set("")
        }
        binding.setOnBackListener { viewModel.saveCompleted.postSingleEvent(true) }
        binding.setText(viewModel.searchText)

        // The adapter starts empty and is filled only through replaceItems when searchResults
        // emits.
        binding.resultList.adapter = SearchAdapter(ArrayList(), this, resources.displayMetrics)

        // Applies the bindings at once, so the input already holds the view model's text when the
        // keyboard is shown for it.
        binding.executePendingBindings()
        context?.showKeyboard(binding.searchInput)

        viewLifecycleOwner.addOnPropertyChanged(viewModel.searchText) {
            // Clearing the text empties the results and hides the empty view, but the search still
            // runs afterwards.
            if (viewModel.searchText.get().isNullOrEmpty()) {
                viewModel.searchResults.value = arrayListOf()
                binding.emptyView.setVisibleIf(false)
            }
            viewModel.search()
        }

        observeLiveData(viewModel.searchResults) {
            (binding.resultList.adapter as? SearchAdapter)?.replaceItems(it)
            // The empty view shows only for a real query, so all-blank text such as "  " with no
            // results keeps it hidden.
            binding.emptyView.setVisibleIf(it.isEmpty() && viewModel.searchText.get()?.isNotBlank() == true)
        }

        observeLiveDataEvent(viewModel.saveCompletedEvent) {
            // If there is no previous back stack entry, nothing is set, but the dialog still
            // closes.
            findNavController().previousBackStackEntry?.savedStateHandle?.set(ShoppingListFragment.KEY_UPDATE, true)
            hideKeyboard(this)
            dismiss()
        }
        // Runs one search at creation with whatever text the view model already holds.
        viewModel.search()

        return binding.root
    }

    override fun onItemClick(item: Group.SearchItem) {
        // The dialog is not dismissed here; closing waits for saveCompletedEvent.
        viewModel.saveSearchObjectToDB(item)
        hideKeyboard(this)
        context?.logEvent("ShoppingList_Item_Adding", "SearchInYourList")
    }
}
