/*
 * A dialog where the user types or scans a query, sees suggestions and history through
 * GlobalSearchAdapter, and opens a chosen result on another screen. onCreateView copies the
 * arguments into the view model's searchState and wires the text field, the scanner button and the
 * observers. Every change to searchState.searchText starts a search, and the results replace the
 * adapter's items. A barcode, taken from the arguments or from the scanner result, reaches
 * searchText through applyBarcodeQuery. The adapter's callbacks log analytics, update history,
 * launch the target through ActivityJob and dismiss the dialog.
 */
package com.evladex.tabletki.catalog_feature.search

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.evladex.tabletki.base.ActivityJob
import com.evladex.tabletki.base.BaseDialogFragment
import com.evladex.tabletki.base.analytics.AnalyticsEvents
import com.evladex.tabletki.base.analytics.ScreenViewDomain
import com.evladex.tabletki.base.analytics.SearchEvent
import com.evladex.tabletki.base.extensions.addOnPropertyChanged
import com.evladex.tabletki.base.extensions.hideKeyboard
import com.evladex.tabletki.base.extensions.logAnalyticsEvent
import com.evladex.tabletki.base.extensions.logEvent2
import com.evladex.tabletki.base.extensions.observeLiveData
import com.evladex.tabletki.base.extensions.setSafeOnClickListener
import com.evladex.tabletki.base.extensions.setVisibleIf
import com.evladex.tabletki.base.extensions.showKeyboard
import com.evladex.tabletki.base.navifation.showCardPreview
import com.evladex.tabletki.base.recycler_view.models.PaginationModel
import com.evladex.tabletki.base.scanner.ScannerActivity
import com.evladex.tabletki.base.viewModel.BaseSharedViewModel
import com.evladex.tabletki.catalog_feature.R
import com.evladex.tabletki.catalog_feature.databinding.DialogFragmentGlobalSearchBinding
import com.evladex.tabletki.catalog_feature.search.recycler_view.GlobalSearchAdapter
import com.evladex.tabletki.core.domain.Group
import com.evladex.tabletki.core.domain.UtmDataItem
import com.evladex.tabletki.core.enums.ScreenViewType
import com.evladex.tabletki.core.repositories.OnClickDialogCallback
import com.evladex.tabletki.pop_up_feature.PopUpDefaultFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

@Suppress("TooManyFunctions")
class GlobalSearchFragmentDialog : BaseDialogFragment(), GlobalSearchAdapter.OnItemClickListener {

    /**
     * Assigned in onCreateView; any access before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: DialogFragmentGlobalSearchBinding
    private val searchViewModel: GlobalSearchViewModel by viewModel()
    /**
     * Scoped to the activity, so values posted here outlive this dialog; defective-search picks
     * are handed back through it.
     */
    private val sharedViewModel: BaseSharedViewModel by activityViewModels()

    fun getBinding(): DialogFragmentGlobalSearchBinding = binding
    fun getViewModel(): GlobalSearchViewModel = searchViewModel

    /**
     * Any exception from dismissing is swallowed, so callbacks can close the dialog without
     * checking its state first.
     */
    internal fun dismissSafely() {
        runCatching { dismissAllowingStateLoss() }
    }
    
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogFragmentGlobalSearchBinding.inflate(inflater, container, false)
        binding.viewModel = getViewModel()

        // Null when the argument is missing or is not a ScreenViewType.
        val screenViewType = arguments?.getSerializable("type") as? ScreenViewType
        getViewModel().searchState.apply {
            headerTitle = arguments?.getString("headerTitle")
            barcode = arguments?.getString("barcode")
            isSearchDefectives = screenViewType == ScreenViewType.SEARCH_DEFECTIVES
            scanDisabled.set(screenViewType in listOf(ScreenViewType.MNN, ScreenViewType.SUBST, ScreenViewType.PRV, ScreenViewType.ATC, ScreenViewType.PGV))
            // A defectives search keeps its flag but runs with type PCV, so the later type checks
            // see PCV and not SEARCH_DEFECTIVES.
            this.type = if (isSearchDefectives) ScreenViewType.PCV else screenViewType
        }

        // Filled from the default display and passed to the adapter; if there is no activity, the
        // metrics keep their default values.
        val metrics = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(metrics)
        context?.showKeyboard(binding.etSearch)
        binding.resultsList.adapter = GlobalSearchAdapter(arrayListOf(), this, metrics)

        binding.searchButton.setOnClickListener { dismissSafely() }

        binding.ivBarcodeScan.setSafeOnClickListener {
            context?.logEvent2("Barcode_Click")
            hideKeyboard() // hide soft keyboard
            // The scanner's result arrives in onActivityResult.
            startActivityForResult(Intent(this.context, ScannerActivity::class.java), 110)
        }

        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(charSequence: CharSequence?, start: Int, beforeCount: Int, addedCount: Int) {
                // Any edit hides the tooltip that the three-character checks show.
                binding.etTooltip.setVisibleIf(false)
                with(getViewModel().searchState) {
                    // When the field first shows the stored barcode, the cursor moves to its end
                    // and the barcode is cleared, so later edits fall through to the normal
                    // checks.
                    if (!barcode.isNullOrEmpty() && charSequence.toString() == barcode.toString()) {
                        binding.etSearch.setSelection(barcode!!.length)
                        barcode = null
                    } else if (addedCount > 0 && beforeCount == 0) {
                        if (!charSequence.isNullOrBlank()) {
                            // Index of the character just before the inserted text.
                            // Example: "abc " plus a typed space gives length 5 and addedCount 1,
                            // so index 3 holds a space and start 4 holds the new space; the field
                            // is reset to "abc ", which drops the second space.
                            val lastCharIndex = start - 1
                            // start is valid because addedCount > 0, and lastCharIndex >= 0 keeps
                            // the look-behind inside the text.
                            if (lastCharIndex >= 0 && charSequence.length > 1 && Character.isSpaceChar(charSequence[lastCharIndex]) && Character.isSpaceChar(charSequence[start])) {
                                val trimmed = charSequence.subSequence(0, start).toString() + charSequence.subSequence(start + 1, charSequence.length)
                                // setText re-enters onTextChanged with a non-zero beforeCount, so
                                // this branch does not run again and no loop follows.
                                binding.etSearch.setText(trimmed)
                                // minOf keeps the cursor within the new, shorter text.
                                binding.etSearch.setSelection(minOf(start, binding.etSearch.text.length)) // set cursor to insert point
                            }
                        } else {
                            // Text that is wholly blank after an insertion is cleared; for
                            // example, typing a space into an empty field leaves it empty.
                            binding.etSearch.setText("")
                        }
                    }
                }
            }

            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(editable: Editable?) {
            }
        })

        binding.etSearch.setOnEditorActionListener(TextView.OnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // The keyboard's search action goes through onClearRequested, which opens the full
                // results when the query has at least three characters.
                onClearRequested()
                return@OnEditorActionListener true
            }
            return@OnEditorActionListener false
        })

        // Each change to searchText, whether typed, set by a barcode or set by onQueryChanged,
        // starts a new search.
        viewLifecycleOwner.addOnPropertyChanged(searchViewModel.searchState.searchText) {
            GlobalSearchViewModel.triggerSearch(searchViewModel)
        }

        // Copied into a new ArrayList, so the adapter's list is separate from the LiveData value.
        observeLiveData(getViewModel().searchState.searchListMutableLiveData) { dataList ->
            (binding.resultsList.adapter as GlobalSearchAdapter).replaceItems(
                ArrayList(dataList)
            )
        }

        // Listen for a screen type result from the navigation back stack
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<ScreenViewType>("type")
            ?.observe(viewLifecycleOwner) {
                getViewModel().searchState.type = it
                // checkChanged = false is passed here, unlike the text-change path, so a new type
                // still triggers a search when the text is the same.
                GlobalSearchViewModel.triggerSearch(searchViewModel, checkChanged = false)
            }
        return binding.root
    }

    /**
     * Does nothing for a null or empty barcode; otherwise it marks the search as a barcode search
     * and sets searchText, which triggers the search through the observer.
     */
    private fun applyBarcodeQuery() {
        searchViewModel.searchState.barcode?.takeIf { it.isNotEmpty() }?.let { barcode ->
            getViewModel().searchState.apply {
                isBarCodeSearch = true
                searchText.set(barcode)
            }
        }
    }

    override fun onPause() {
        // Hides the keyboard before pausing, so it does not stay open over the next screen.
        hideKeyboard() // hide soft keyboard
        super.onPause()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        ActivityJob.sendFirebaseAnalyticsScreenView(
            ScreenViewDomain(
                ScreenViewDomain.Type.Search,
                ScreenViewDomain.Screen.Search
            )
        )

        // Without a barcode the first search runs at once; with one, setting searchText starts it
        // instead.
        if (getViewModel().searchState.barcode.isNullOrEmpty()) {
            GlobalSearchViewModel.triggerSearch(searchViewModel)
        } else {
            applyBarcodeQuery()
        }
    }

    /**
     * Pagination clicks do nothing on this screen.
     */
    override fun onItemClick(paginationModel: PaginationModel?) {
    }

    override fun onSearchItemClicked(
        item: Group.SearchItem?,
        isCardPreview: Boolean
    ) {
        hideKeyboard()
        // In defectives mode the item's code is posted to the shared view model and the dialog
        // closes, with no navigation or history; a null code posts nothing but still closes the
        // dialog.
        if (getViewModel().searchState.isSearchDefectives) {
            item?.code?.let { sharedViewModel._dialog.postValue(it) }
            dismissSafely()
        } else {
            // Track the click with its UTM data
            if (item?.screenViewType != null && item.utmData != null)
                // Logged only when the item has both a screen type and UTM data.
                getViewModel().setEvent(
                    UtmDataItem(
                        item.screenViewType!!.name,
                        "Search",
                        item.code.orEmpty(),
                        item.utmData!!
                    )
                )
            // A card preview falls back to empty strings and 0 for missing fields and keeps this
            // dialog open.
            if (isCardPreview) showCardPreview(item?.name.orEmpty(), item?.description.orEmpty(), item?.intCode ?: 0, getString(R.string.my_card), true)
            else {
                // A null item returns here, before history is changed or anything is launched.
                searchViewModel.addToHistory(item ?: return)
                launchFragment(item.screenViewType, item.code, item.name)
                dismissSafely()
            }
        }
    }

    /**
     *   - Start the search results page via text
    */
    override fun onTextItemClicked(term: String) {
        // Shorter terms only show the tooltip; for example, "ab" (length 2) launches nothing.
        if (term.length < 3) {
            binding.etTooltip.setVisibleIf(true)
            return
        }

        // The history entry holds only the name.
        searchViewModel.addToHistory(Group.SearchItem(name = term))
        launchFragment(ScreenViewType.SEARCHRESULTS, term)
        dismissSafely()
    }

    /**
     *  Call on click by:
     *   - Search button on keyboard
     *   - See all results button
     * */
    override fun onClearRequested() {
        // Read from the field itself, not from searchState.
        val query = binding.etSearch.text?.toString()
        hideKeyboard()

        // A null query counts as length 0, so it also shows the tooltip; any query that passes has
        // at least three characters.
        if ((query?.length ?: 0) < 3) {
            binding.etTooltip.setVisibleIf(true)
            return
        }
        // skip add empty code to history
        if (!query.isNullOrEmpty()) {
            searchViewModel.addToHistory(Group.SearchItem(name = query))
            context.logEvent2("Hint_AllResults_Click")
            launchFragment(ScreenViewType.SEARCHRESULTS, query)
            dismissSafely()
        }
    }

    /**
     * The new text fires the text watcher and, through searchText, a new search.
     */
    override fun onQueryChanged(text: String) {
        binding.etSearch.apply {
            setText(text)
            // runCatching ignores setSelection throwing when the field holds fewer characters than
            // text.
            runCatching { setSelection(text.length) }
        }
    }

    /**
     * A confirmation popup is shown first; nothing is deleted unless the user accepts it.
     */
    override fun removeSearchHintFromHistory(screenViewType: ScreenViewType, code: String, position: Int) {
        val title = resources.getString(R.string.delete_history_search_title)
        val message = resources.getString(R.string.delete_history_search_message)
        val buttonText = resources.getString(R.string.delete_history)
        val alertDialog = PopUpDefaultFragment(title, message, buttonText, object : OnClickDialogCallback {
                override fun clickAccept(dialog: DialogFragment) {
                    activity?.logEvent2("HistoryHint_Deleted", this@GlobalSearchFragmentDialog::class.java.simpleName)
                    // Delete the hint from history
                    searchViewModel.removeSearchHintFromHistory(screenViewType, code)
                    // Remove from list
                    (binding.resultsList.adapter as GlobalSearchAdapter).apply {
                        // If position is no longer valid, the failed removal is ignored and the
                        // later emptiness check still runs.
                        runCatching {
                            items.removeAt(position)
                            notifyItemRemoved(position)
                        }
                        // if search list is empty - then hide history
                        if (items.filterIsInstance<Group.SearchItem>().isEmpty()) {
                            items.clear()
                            notifyDataSetChanged()
                        }
                    }
                    dialog.dismissAllowingStateLoss()
                }
            })
        showDialogFragment(alertDialog, alertDialog.javaClass.simpleName)
    }

    /**
     * Launch proper screen on item click according ScreenViewType
     * */
    override fun launchFragment(
        screenViewType: ScreenViewType?,
        query: String?,
        description: String?,
        intCode: Int?,
        position: Int?,
        payload: Any?,
        utmItem: UtmDataItem?
    ) {
        // Only these three types log a hint click; every other type logs nothing here.
        when (screenViewType) {
            ScreenViewType.PCV -> context.logEvent2("Hint_SKU_Click")
            ScreenViewType.TNCATV -> context.logEvent2("Hint_TN_Click")
            ScreenViewType.CATLL -> context.logEvent2("Hint_Category_Click")
            else -> {}
        }

        // don't track click from navigation result
        if (getViewModel().searchState.type == null ||
            getViewModel().searchState.type == ScreenViewType.DEFAULT) {
            // The search term comes from searchText, while the code logged is the query passed in.
            logAnalyticsEvent(
                context,
                SearchEvent(
                    event = AnalyticsEvents.SEARCH,
                    searchTerm = getViewModel().searchState.searchText.get().orEmpty(),
                    screenViewType = screenViewType?.name.orEmpty(),
                    screenViewCode = query.orEmpty()
                )
            )
        }

        // Only the type, query, description and header title are forwarded; intCode, position,
        // payload and utmItem are not used here.
        ActivityJob.launchFragment(
            screenViewType,
            query,
            description,
            headerTitle = getViewModel().searchState.headerTitle
        )
    }

    override fun onEmptyAreaClicked() {
        // Opens the advanced search dialog and leaves this one open.
        ActivityJob.launchDialog(ActivityJob.DialogScreenViewType.AdvancedSearch, null)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A scan that returns no data is ignored; otherwise the "barcode" extra, which may be
        // null, is stored and applied.
        data ?: return
        getViewModel().searchState.barcode = data.getStringExtra("barcode")
        applyBarcodeQuery()
    }
}
