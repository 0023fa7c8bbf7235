package com.evladex.tabletki.where_is_feature.shopping_list.search

import android.content.Intent
import android.os.Bundle
import android.util.DisplayMetrics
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
import com.evladex.tabletki.base.extensions.setSafeOnClickListener
import com.evladex.tabletki.base.extensions.setVisibleIf
import com.evladex.tabletki.base.extensions.showKeyboard
import com.evladex.tabletki.base.scanner.ScannerActivity
import com.evladex.tabletki.core.domain.Group
import org.koin.androidx.viewmodel.ext.android.viewModel

class ShoppingListSearchDialogFragment : BaseDialogFragment(), SearchAdapter.OnItemClickListener {

    lateinit var binding: FragmentDialogSearchBinding
    private val viewModel: SearchViewModel by viewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_dialog_search, container, false)

        binding.loading = viewModel.loading
        binding.onClearListener = {
            viewModel.searchText.set("")
        }
        binding.onBackListener = { viewModel.saveCompleted.postSingleEvent(true) }

        binding.ivBarcodeScan.setSafeOnClickListener {
            context?.logEvent("Barcode_Click")
            hideKeyboard()
            startActivityForResult(Intent(context, ScannerActivity::class.java), 110)
        }

        binding.text = viewModel.searchText

        val displayMetrics = DisplayMetrics()
        // With no activity, the metrics keep their zero defaults.
        this@ShoppingListSearchDialogFragment.activity?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)

        binding.resultList.adapter = SearchAdapter(ArrayList(), this, displayMetrics)

        binding.executePendingBindings()
        context?.showKeyboard(binding.etSearch)

        viewModel.searchText.addOnPropertyChanged {
            // Clearing the text empties the list and hides the not-found label at once. search()
            // still runs afterwards.
            if (viewModel.searchText.get().isNullOrEmpty()) {
                viewModel.searchResults.value = listOf()
                binding.tvNotFound.setVisibleIf(false)
            }
            viewModel.search()
        }

        viewModel.searchResults.observeLiveData(this) {
            (binding.resultList.adapter as? SearchAdapter)?.replaceItems(it)
            // The not-found label shows only for an empty result of a non-blank query.
            binding.tvNotFound.setVisibleIf(it.isEmpty() && viewModel.searchText.get()?.isNotBlank() == true)
        }

        observeLiveDataEvent(viewModel.saveCompletedEvent) {
            // Written while this dialog is still the current entry, so previousBackStackEntry is
            // the screen that opened it. dismiss() comes after.
            findNavController().previousBackStackEntry?.savedStateHandle?.set("updateShoppingList", true)
            hideKeyboard()
            dismiss()
        }
        // The listener fires only on changes, so this runs the first search for the current text.
        viewModel.search()

        return binding.root
    }

    override fun onItemClick(item: Group.SearchItem) {
        viewModel.saveSearchObjectToDB(item)
        hideKeyboard()
        context?.logEvent("ShoppingList_Item_Adding", "SearchInYourList")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A cancelled scan returns no data, so the query stays as it was. Request and result codes
        // are not checked, so any result with data is read as a scan.
        if (data == null) return
        val barcode = data.getStringExtra("barcode")
        // Setting the text fires the listener below, which runs the search.
        viewModel.searchText.set(barcode)
    }

}
