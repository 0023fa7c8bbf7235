/*
 * A bottom sheet that shows filter options from its navigation arguments, grouped into titled
 * sections, and lets the user pick among them. onCreate saves a copy of the items that were
 * selected when the sheet opened. onCreateView seeds the view model's full and selected lists from
 * the arguments and sets observers that rebuild the chip list whenever either list changes. A
 * click either hands the item to the activity-scoped BaseSharedViewModel and closes the sheet, or
 * adds it to the selection, with some items going through a number picker first. When the
 * lastFiltersLive event fires, the selection is posted to WhereIsSharedViewModel under the key and
 * the sheet closes.
 */
package com.evladex.tabletki.where_is_feature.default_filters

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.NumberPicker
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import com.evladex.tabletki.base.BaseBottomSheetDialogFragment
import com.evladex.tabletki.base.extensions.logEvent2
import com.evladex.tabletki.base.extensions.observeLiveData
import com.evladex.tabletki.base.extensions.observeLiveDataEvent
import com.evladex.tabletki.base.extensions.popBackStackSafe
import com.evladex.tabletki.base.extensions.postSingleEvent
import com.evladex.tabletki.base.extensions.setSafeOnClickListener
import com.evladex.tabletki.base.extensions.setVisibleIf
import com.evladex.tabletki.base.extensions.setVisibleOrInvisible
import com.evladex.tabletki.base.viewModel.BaseSharedViewModel
import com.evladex.tabletki.core.domain.FilterDefaultDomain
import com.evladex.tabletki.core.domain.TagList
import com.evladex.tabletki.where_is_feature.R
import com.evladex.tabletki.where_is_feature.WhereIsSharedViewModel
import com.evladex.tabletki.where_is_feature.databinding.DialogDefaultFiltersBinding
import com.evladex.tabletki.where_is_feature.default_filters.adapter.DefaultFiltersAdapter
import com.evladex.tabletki.where_is_feature.default_filters.adapter.OnItemClickListenerFilters
import com.evladex.tabletki.where_is_feature.default_filters.adapter.TitleModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

class DefaultFiltersDialogFragment : BaseBottomSheetDialogFragment(), OnItemClickListenerFilters {

    lateinit var binding: DialogDefaultFiltersBinding
    private val viewModel: DefaultFiltersViewModel by viewModel()
    private val sharedViewModel by activityViewModels<WhereIsSharedViewModel>()
    private val baseViewModel by activityViewModels<BaseSharedViewModel>()
    private val args: DefaultFiltersDialogFragmentArgs by navArgs()

    private val key get() = args.key
    /**
     * Copies of the items that were selected on entry. The selection observer compares the current
     * selection against them to set showProgress.
     */
    private val selectedDomains = arrayListOf<FilterDefaultDomain>()

    override fun onClearClick() {
        viewModel.clearSelection()
    }

    override fun onSelectionChanged(item: Any) {
        // With fromOtherModule, the clicked item goes to the activity-scoped model as a pending
        // value and the sheet closes without changing the local selection.
        if (args.fromOtherModule) {
            baseViewModel.setPendingValue(item)
            popBackStackSafe()
        } else {
            if (item is FilterDefaultDomain) {
                // This item applies at once: it posts a single event on lastFilters and sets
                // distanceData to true, instead of being added to the selection.
                if (item.key == "filter_by_product") {
                    viewModel.lastFilters.postSingleEvent(true)
                    sharedViewModel.distanceData.postValue(true)
                } else if (item.value == "13") {
                    activity?.let {
                        val dialog = Dialog(it)
                        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                        dialog.setContentView(R.layout.number_picker_item)
                        val setButton = dialog.findViewById<Button>(R.id.button)
                        val picker = dialog.findViewById<NumberPicker>(R.id.numberPicker)
                        picker.maxValue = 100
                        picker.minValue = 0
                        // With wrapping off, scrolling past 100 does not jump back to 0.
                        picker.wrapSelectorWheel = false
                        try {
                            // The picker is prefilled from the item's name, so a name of "4" shows
                            // 4 and a null name shows 0. A name that is not a number leaves the
                            // picker's own default.
                            picker.value = item.name?.toInt() ?: 0
                        } catch (e: Throwable) {
                            // keep the picker's default value when the name is not a number
                        }
                        val format = resources.getString(R.string.label_people)
                        try {
                            // If the picker's first child is not an EditText, the cast throws and
                            // only a log entry is written.
                            val textField = picker.getChildAt(0) as EditText
                            textField.filters = arrayOf<InputFilter>()
                        } catch (e: Exception) {
                            Timber.tag("error").e("printStackTrace: " + e.stackTrace)
                        }
                        picker.setFormatter(AnyValueFormatter(format, 0))
                        setButton.setSafeOnClickListener {
                            // A pick of 0 stores the item unselected with an empty name. A pick of
                            // 3 stores it as selected with the name "3".
                            viewModel.addSelectedItem(
                                item.copy(
                                    selected = picker.value != 0,
                                    name = if (picker.value > 0) {
                                        picker.value.toString()
                                    } else ""
                                )
                            )
                            dialog.dismiss()
                        }
                        dialog.show()
                    }
                } else {
                    viewModel.addSelectedItem(item)
                }
            } else {
                // Clicks on items of any other type are ignored.
                return
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The snapshot is taken here, before onCreateView posts the argument lists into the view
        // model.
        args.list.forEach { item ->
            if (item.selected == true) {
                selectedDomains.add(item.copy())
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.dialog_default_filters,
            container,
            false
        )
        binding.viewModel = viewModel
        args.postFindShopsListDomain
        viewModel.filterKey = key
        binding.textTitle.text = args.title
        binding.buttonClose.setOnClickListener { dismiss() }

        val layoutManager = setUpChipsLayoutManger(false)

        binding.recyclerFilters.layoutManager = layoutManager
        val adapter = DefaultFiltersAdapter(arrayListOf())
        adapter.listeners = this
        binding.recyclerFilters.adapter = adapter
        binding.btnLayout.setVisibleIf(!args.fromOtherModule)
        binding.executePendingBindings()
        // The apply button is shown only for the "more_filters" key, and only while the selection
        // is non-empty. For other keys it is hidden.
        viewModel.allFiltersLive.observeLiveData(this) { items ->
            if (key == "more_filters") {
                setVisibleOrInvisible(
                    binding.buttonApply, !viewModel.selectedFiltersLive.value.isNullOrEmpty()
                )
            } else {
                binding.buttonApply.setVisibleIf(false)
            }
            val newFilters = arrayListOf<Any>()
            // groupBy keeps the order in which section titles first appear. Items with title 0 are
            // inserted at the front without a header, and every other group gets a TitleModel
            // header. For titles [5, 0], the result is [items of 0, Title 5, items of 5].
            items.groupBy { it.sectionTitle }.forEach {
                if (it.key != 0) {
                    newFilters.add(TitleModel(it.key))
                    newFilters.addAll(it.value)
                } else {
                    newFilters.addAll(0, it.value)
                }
            }
            (binding.recyclerFilters.adapter as DefaultFiltersAdapter).replaceItems(newFilters)
        }
        // showProgress is true when the current selection and the snapshot differ as sets. Each
        // side must contain the other for them to count as equal.
        viewModel.selectedFiltersLive.observeLiveData(this) { list ->
            viewModel.showProgress.set(
                (!selectedDomains.containsAll(list) || !list.containsAll(selectedDomains))
            )
            // Every filter is rebuilt with selected = true if some entry in selectedFilters has
            // the same key and value. It takes that last match's name, so a count chosen in the
            // picker replaces the original name.
            viewModel.allFilters.postValue(
                ArrayList<FilterDefaultDomain>().also { filters ->
                    viewModel.allFilters.value?.forEach { filter ->
                        val filterValue = filter.value as String
                        val filterKey = filter.key.toString()
                        val selected =
                            viewModel.selectedFilters.value?.findLast { it.key == filterKey && it.value == filterValue }
                        filters.add(
                            filter.copy(
                                selected = selected != null,
                                name = selected?.name ?: filter.name
                            )
                        )
                    }
                }
            )
        }

        // The event is acted on only once allFilters holds items. It posts the current selection,
        // or an empty list if there is none, tagged with key, and then closes the sheet.
        observeLiveDataEvent(viewModel.lastFiltersLive) {
            if (!viewModel.allFilters.value.isNullOrEmpty()) {
                if (key == "radius") {
                    context?.logEvent2(
                        "Radius_Changed"
                    )
                }
                sharedViewModel.selectedData.postValue(
                    TagList(
                        (viewModel.selectedFiltersLive.value ?: arrayListOf()),
                        key
                    )
                )
                popBackStackSafe()
            }
        }
        // All argument items become the full list, whatever their selected flag.
        arrayListOf<FilterDefaultDomain>().also { list ->
            args.list.forEach {
                list.add(it)

            }
            viewModel.allFilters.postValue(list)
        }
        args.list.also { list ->
            ArrayList<FilterDefaultDomain>().also { selectedList ->
                list.forEach { if (it.selected == true) selectedList.add(it) }
                // The selection is posted only when at least one argument item is selected.
                // Otherwise selectedFilters keeps whatever value the view model already holds.
                if (selectedList.isNotEmpty()) {
                    viewModel.selectedFilters.postValue(selectedList)
                }
            }
        }
        return binding.root
    }
}
