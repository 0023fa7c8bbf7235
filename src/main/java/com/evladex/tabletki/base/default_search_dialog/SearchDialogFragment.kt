/*
 * Runs a search dialog: each change of the bound query calls onQueryChanged, the caller answers by
 * posting results to listLiveData, and the observer puts them into a SearchAdapter. The fragment
 * is the adapter's click listener, so a chosen item goes back through the DialogFragmentListener
 * and closes the dialog, while a chosen text refills the search field. The loading flag is raised
 * for each query sent and lowered when any result list arrives.
 */
package com.evladex.tabletki.base.default_search_dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.evladex.tabletki.base.BaseDialogFragment
import com.evladex.tabletki.base.databinding.FragmentDialogSearchBinding
import com.evladex.tabletki.base.extensions.ObservableString
import com.evladex.tabletki.base.extensions.addOnPropertyChanged
import com.evladex.tabletki.base.extensions.hideKeyboard
import com.evladex.tabletki.base.extensions.observeLiveData
import com.evladex.tabletki.base.extensions.setVisibleIf
import com.evladex.tabletki.base.extensions.showKeyboard
import com.evladex.tabletki.core.repositories.DialogFragmentListener

import timber.log.Timber

class SearchDialogFragment(
    private val listener: DialogFragmentListener? = null,
    private val onQueryChanged: (query: String) -> Unit = {},
    listLiveData: LiveData<out List<Any>> = MutableLiveData()
) : BaseDialogFragment(), SearchAdapter.OnItemClickListener {

    private lateinit var binding: FragmentDialogSearchBinding
    private val listLiveData: LiveData<out List<Any>> = listLiveData
    // Always false here, so an empty query clears the list instead of asking for all results.
    private val showAllWhenEmpty = false
    private val query = ObservableString()
    private val loading = ObservableBoolean()

    override fun onTextClick(text: String) {
        binding.searchInput.setText(text)
        try{
            // Moves the cursor to the end of the new text; a failure is only logged.
            binding.searchInput.setSelection(text.length)
        }catch (e: Exception){
            Timber.tag("error").d("printStackTrace: " + e.stackTrace);
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Re-created by the system (rotation, restored process), it lost its listener, query callback and list: it closes.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = com.evladex.tabletki.base.databinding.FragmentDialogSearchBinding.inflate(inflater, container, false).apply {
            onClearListener = { query.set("") }
            onBackListener = {
                hideKeyboard()
                listener?.dismissDialog()
                dismissAllowingStateLoss()
            }
            setText(query)
            resultList.adapter = SearchAdapter(arrayListOf(), this@SearchDialogFragment)
            executePendingBindings()
        }

        context?.showKeyboard(binding.searchInput)

        // For a null or empty query no callback is made; the list is cleared and the empty view
        // hidden.
        query.addOnPropertyChanged {
            if (it.get().isNullOrEmpty() && !showAllWhenEmpty) {
                binding.emptyView.setVisibleIf(false)
                val adapter = binding.resultList.adapter
                (adapter as? SearchAdapter)?.replaceItems(arrayListOf())
            } else {
                loading.set(true)
                onQueryChanged(it.get() ?: "")
            }
        }
        observeLiveData(listLiveData){
            val adapter = binding.resultList.adapter
            // Results that arrive after the query was cleared are dropped, so a late answer cannot
            // refill an emptied list.
            if (!query.get().isNullOrEmpty() || showAllWhenEmpty) (adapter as? SearchAdapter)?.replaceItems(it)
            loading.set(false)
            // The empty view shows only for an empty result with a non-blank query; for a query of
            // spaces, an empty result leaves it hidden.
            binding.emptyView.setVisibleIf(it.isEmpty() && !query.get().isNullOrBlank())
        }

        return binding.root
    }

    // Unlike the back action, which calls dismissDialog with no argument, this passes the chosen
    // item to the listener.
    override fun onItemClick(data: Any) {
        hideKeyboard()
        listener?.dismissDialog(data)
        dismissAllowingStateLoss()
    }
}
