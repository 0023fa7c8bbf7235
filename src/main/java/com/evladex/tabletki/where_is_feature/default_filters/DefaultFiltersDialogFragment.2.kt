/*
 * Shows a dialog of filter options for one filter key and reports the user's choice to the
 * listener. The key goes to the view model, and the view model loads the options that match it.
 * The observers copy the view model's progress, options, selection and errors into the views. Taps
 * on an option go to addSelectedItem, and its selection update lands in resultList. The apply
 * button and back press both send resultList through sendResult and then close the dialog.
 */
package com.evladex.tabletki.where_is_feature.default_filters

import android.os.Bundle
import androidx.activity.addCallback
import com.evladex.tabletki.core.domain.FilterDefaultDomain

class DefaultFiltersDialogFragment(
    private val listener: DefaultFiltersDialogListener? = null,
    private val selectedItems: ArrayList<FilterDefaultDomain> = ArrayList(),
    private val filterKey: String = ""
) : MyDialogFragment(), DefaultItemClickListener {

    private val binding by viewBinding(DialogFragmentDefaultFilterBinding::bind)
    private val viewModel: DefaultFiltersViewModel by viewModel()
    /**
     * Holds the latest selection from the view model and starts empty, so sending before any pick
     * reports a count of 0.
     */
    private var resultList = ArrayList<FilterDefaultDomain>()
    private val filtersAdapter = DefaultFiltersAdapter(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Re-created by the system (rotation, restored process), it lost its listener, selection and filter key: it closes.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun onLayoutId() = R.layout.dialog_fragment_default_filter

    override fun initData() {
        viewModel.filterKey = filterKey
    }

    override fun initUi() {
        setupFullScreenDialog(false)
        showCloseBtn()
        init()
    }

    override fun setupObservers() {
        viewModel.apply {
            showProgress.observeData(this@DefaultFiltersDialogFragment) { isShow ->
                binding.progressBar.show(isShow)
            }
            allFiltersLive.observeData(this@DefaultFiltersDialogFragment) { items ->
                filtersAdapter.setItems(items)
            }
            selectedFiltersLive.observeData(this@DefaultFiltersDialogFragment) {
                resultList = it
                binding.apply {
                    // The counter badge hides when nothing is selected and otherwise shows the
                    // number of selected items, so three picks show "3".
                    if (resultList.isNullOrEmpty()) {
                        textCountFilters.gone()
                    } else {
                        textCountFilters.show()
                        textCountFilters.text = resultList.size.toString()
                    }
                }

            }
            showError.observeData(this@DefaultFiltersDialogFragment) { showErrorDialog(it) }
        }
    }

    private fun init() = with(binding) {
        viewModel.apply {
            // A non-empty preselection from the caller goes to the view model, and an empty one
            // leaves the view model unchanged.
            if (selectedItems.isNotEmpty()) {
                lastFiltersLive.value = selectedItems
            }
            recyclerView.adapter = filtersAdapter
            buttonClearFilters.setOnClickOneThrottle {
                clearSelection()
                lastFiltersLive.value = selectedFiltersLive.value
                // Clearing empties the option list on screen as well as the selection.
                filtersAdapter.setItems(resultList = listOf())
            }
            buttonCloseDialog.setOnClickOneThrottle { dismiss() }
            buttonAddFilters.setOnClickOneThrottle { sendButtonAction() }

            setOnBackPressed()
            showProgress.value = true
            getFilters(filterKey = this@DefaultFiltersDialogFragment.filterKey)
        }
    }

    /**
     * Keys other than these three constants load nothing, so the list stays empty.
     */
    private fun getFilters(filterKey: String) {
        when (filterKey) {
            Constants.EXTRA_FILTER_RADIUS -> viewModel.getRadius()
            Constants.EXTRA_SORT -> viewModel.getSorting()
            Constants.EXTRA_MORE_FILTERS -> viewModel.getMoreFilters()
        }
    }

    private fun setOnBackPressed() {
        // While the dialog is shown, back press reports the selection like the apply button. Only
        // buttonCloseDialog dismisses without reporting.
        dialog?.onBackPressedDispatcher?.addCallback(this) { sendResult() }
    }

    private fun sendButtonAction() {
        sendResult()
    }

    private fun sendResult() {
        // An empty selection is reported with count 0 and the listener's default empty list.
        // Otherwise the count is the list size, and the list itself is passed along.
        if (resultList.isNullOrEmpty()) {
            listener?.setCountFilters(FiltersModel(filterKey = viewModel.filterKey, count = 0))
        } else {
            listener?.setCountFilters(
                FiltersModel(
                    filterKey = viewModel.filterKey,
                    count = resultList.size
                ), items = resultList
            )
        }
        dismiss()
    }

    override fun onClickSelectedItem(filtersDomain: FilterDefaultDomain) {
        viewModel.addSelectedItem(filtersDomain)
    }
}
