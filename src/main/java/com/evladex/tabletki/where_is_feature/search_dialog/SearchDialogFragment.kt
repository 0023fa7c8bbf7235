/*
 * Runs a search dialog. Each change to the search text calls the supplied search lambda, and
 * results arriving through the supplied LiveData fill a SearchAdapter. A loading flag is raised
 * when a query is sent and cleared on every LiveData emission. Choosing a row or pressing back
 * hides the keyboard, calls dismissDialog on the listener (with the chosen item, or with no
 * argument), and then dismisses the fragment.
 */
package com.evladex.tabletki.where_is_feature.search_dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import com.evladex.tabletki.base.BaseDialogFragment
import com.evladex.tabletki.base.databinding.FragmentDialogSearchBinding
import com.evladex.tabletki.base.extensions.ObservableString
import com.evladex.tabletki.base.extensions.addOnPropertyChanged
import com.evladex.tabletki.base.extensions.hideKeyboard
import com.evladex.tabletki.base.extensions.observeLiveData
import com.evladex.tabletki.base.extensions.setShow
import com.evladex.tabletki.base.extensions.showKeyboard
import com.evladex.tabletki.core.repositories.DialogFragmentListener
import com.evladex.tabletki.where_is_feature.R

class SearchDialogFragment(
    val listener: DialogFragmentListener,
    val search: (searchPhrase: String) -> Unit,
    val listLiveData: LiveData<List<Any>>
) :
    BaseDialogFragment(), SearchAdapter.OnItemClickListener {

    override fun getLayoutResourceId(): Int {
        return R.layout.fragment_dialog_search
    }

    private lateinit var binding: FragmentDialogSearchBinding
    val searchText = ObservableString()
    val shouldShowLoading= ObservableBoolean()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentDialogSearchBinding.inflate(inflater, container, false)
        binding.shouldShowLoading=shouldShowLoading
        binding.clearSearchText = {
            searchText.set("")
        }
        binding.back = {
            hideKeyboard()
            listener.dismissDialog()
            dismiss()
        }
        binding.searchText = searchText

        binding.rvSearch.adapter = SearchAdapter(arrayListOf(), this)
        // Pushes the observables and lambdas into the layout now, before the keyboard opens and
        // the subscriptions start.
        binding.executePendingBindings()
        context?.let { showKeyboard(it, binding.etSearch) }
        subscribeUi()
        return binding.root
    }

    private fun subscribeUi() {

        searchText.addOnPropertyChanged {
            // Clearing the text empties the list without calling search, so no emission follows
            // and the loading flag keeps its value.
            if (it.get().isNullOrEmpty()) {
                binding.tvNotFound.setShow(false)
                (binding.rvSearch.adapter as? SearchAdapter)?.replaceData(arrayListOf())
            } else {
                shouldShowLoading.set(true)

                // The non-null assertion holds because of the empty check above. Each edit, even a
                // single character, sends its own query.
                search(it.get()!!)
            }
        }

        observeLiveData(listLiveData) {
            // Results that arrive after the field was cleared are not shown, so a late response
            // cannot refill the list.
            if (!searchText.get().isNullOrEmpty()) {
                (binding.rvSearch.adapter as? SearchAdapter)?.replaceData(it)
            }

            shouldShowLoading.set(false)
            // Not-found shows only for an empty result while the query has non-blank text. A query
            // of "   " is searched but never shows not-found.
            binding.tvNotFound.setShow(it.isEmpty() && !searchText.get().isNullOrBlank())

        }

    }

    override fun onItemClick(data: Any) {
        hideKeyboard()
        listener.dismissDialog(data)
        dismiss()
    }

    override fun setTextToSearchInput(text: String) {
        binding.etSearch.setText(text)

        try {
            // Puts the cursor after the inserted text. Any exception is printed, not thrown.
            binding.etSearch.setSelection(text.length)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
