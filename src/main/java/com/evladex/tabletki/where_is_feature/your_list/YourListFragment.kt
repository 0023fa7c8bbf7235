/*
 * Shows the user's shopping list in a RecyclerView and routes the list's row actions (delete,
 * filter, quantity, analogs) to the fragment's view model and to two activity-scoped shared view
 * models. onCreateView builds the binding only once; it then adds inline icons and pull-to-refresh
 * in createUI, registers every observer in subscribeUi, and loads data with getData. Each list
 * emission refreshes the adapter and posts to the shared view model whether page switching is
 * allowed, the item count under key 0, and an update flag. Pull-to-refresh, a dismissed filter
 * dialog while this page is visible, and the back-stack "updateShoppingList" key each reload
 * through getData. Items from a share link are inserted directly into an empty list; otherwise a
 * dialog lets the user add them or replace the list.
 */
package com.evladex.tabletki.where_is_feature.your_list

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.InputFilter
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.NumberPicker
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.evladex.tabletki.base.ActivityJob
import com.evladex.tabletki.base.BaseFragment
import com.evladex.tabletki.base.extensions.firebaseAnalyticsLogEvent
import com.evladex.tabletki.base.extensions.observeLiveData
import com.evladex.tabletki.base.extensions.observeLiveDataEvent
import com.evladex.tabletki.base.extensions.setSafeOnClickListener
import com.evladex.tabletki.base.viewModel.BaseSharedViewModel
import com.evladex.tabletki.core.domain.SearchDomain
import com.evladex.tabletki.core.domain.UpdateSkuModel
import com.evladex.tabletki.core.domain.UpdateSkuTag
import com.evladex.tabletki.core.repositories.OnClickDialogCallback
import com.evladex.tabletki.pop_up_feature.PopUpBigDefaultFragment
import com.evladex.tabletki.pop_up_feature.PopUpDefaultFragment
import com.evladex.tabletki.where_is_feature.R
import com.evladex.tabletki.where_is_feature.YourListSharedViewModel
import com.evladex.tabletki.where_is_feature.databinding.FragmentYourListBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class YourListFragment : BaseFragment(), YourListAdapter.OnItemClickListener {

    /**
     * Kept across view recreation: later onCreateView calls return this same root, so inflation,
     * observers and the first load run only once per fragment instance.
     */
    lateinit var binding: FragmentYourListBinding
    val viewModel by viewModel<YourListViewModel>()
    /**
     * Activity-scoped, so other fragments of the same activity read the values this fragment
     * posts; viewModel above is scoped to this fragment.
     */
    private val yourListSharedViewModel by activityViewModels<YourListSharedViewModel>()
    private val baseSharedViewModel by activityViewModels<BaseSharedViewModel>()

    override fun getLayoutResourceId() = R.layout.fragment_your_list
    /**
     * Updated only by setMenuVisibility below; checked when a dismissed dialog would trigger a
     * reload.
     */
    var isVisibleToUser = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        if (!::binding.isInitialized) {
            binding =
                DataBindingUtil.inflate(inflater, getLayoutResourceId(), container, false)
            binding.isOffline = baseSharedViewModel.isOffline
            binding.viewModel = viewModel
            // Starts with an empty list; replaceData fills it on each emission of the list
            // LiveData.
            binding.rvYourList.adapter =
                YourListAdapter(listOf(), this, baseSharedViewModel.isOffline)
            binding.rvYourList.layoutManager = LinearLayoutManager(context)
            createUI()
            subscribeUi()
            viewModel.getData()
        }
        return binding.root
    }

    override fun setMenuVisibility(menuVisible: Boolean) {
        super.setMenuVisibility(menuVisible)
        isVisibleToUser = menuVisible
    }

    private fun createUI() {
        binding.tvDescription.apply {
            // The text resource must contain a '*': the ImageSpan covers exactly the first '*',
            // e.g. a '*' at index 10 gives the span 10..11. Any later '*' stays as plain text.
            val spannableText = SpannableStringBuilder(this.text)
            val drawable = ImageSpan(requireContext(), R.drawable.ic_document_add_small)
            spannableText.setSpan(
                drawable,
                spannableText.indexOf("*"),
                spannableText.indexOf("*") + 1,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            // SPANNABLE keeps the ImageSpan when the text is set.
            setText(spannableText, TextView.BufferType.SPANNABLE)
        }
        binding.tvDescription3.apply {
            val spannableText = SpannableStringBuilder(this.text)
            // Same '*' replacement as above, with the filter icon.
            val drawable = ImageSpan(requireContext(), R.drawable.ic_filter_small)
            spannableText.setSpan(
                drawable,
                spannableText.indexOf("*"),
                spannableText.indexOf("*") + 1,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            setText(spannableText, TextView.BufferType.SPANNABLE)
        }

        // The spinner started by the swipe is turned off in the list observer once the new data
        // arrives.
        binding.swipeRefreshLayout.setOnRefreshListener {
            viewModel.getData()
        }
    }

    private fun subscribeUi() {
        observeLiveData(viewModel.getYourListLiveData()) { data ->
            binding.swipeRefreshLayout.isRefreshing = false

            (binding.rvYourList.adapter as? YourListAdapter)?.replaceData(data)

            // Page switching is allowed only when the list has items and the device is online. The
            // offline flag is read once per emission, so a later change in connectivity alone does
            // not repost this value.
            yourListSharedViewModel.enableChangeFragmentMutableLiveData.postValue(
                data.isNotEmpty() && !baseSharedViewModel.isOffline.get()
            )
            // Reuses the shared map or starts a new one and writes this list's size under key 0,
            // e.g. 3 items give {0=3}; other keys are left as they are.
            val pointsMap = yourListSharedViewModel.pointsMutableLiveData.value ?: HashMap()
            pointsMap[0] = data.size
            yourListSharedViewModel.pointsMutableLiveData.postValue(pointsMap)

            // Posted after the adapter and counts are updated, telling listeners the list data
            // changed.
            yourListSharedViewModel.updateDataMutableLiveData.postValue(true)
        }

        observeLiveDataEvent(viewModel.getLaunchSearchFragmentLiveData(), {
            // Navigates only while the current destination is labelled "YourListMainFragment", so
            // the event does not open the search dialog from another destination.
            if (findNavController().currentDestination?.label == "YourListMainFragment") {
                findNavController().navigate(YourListFragmentDirections.actionYourListFragmentToYourListSearchDialogFragment())
                context.firebaseAnalyticsLogEvent(
                    "Search_Click",
                    this::class.java.simpleName
                )
            }
        })

        observeLiveDataEvent(viewModel.getLaunchWhereIsFragmentLiveData(), {
            // Moves the shared pager to index 1.
            yourListSharedViewModel.viewPagerIndexMutableLiveData.postValue(1)
        })

        observeLiveDataEvent(viewModel.getShareUrlLiveData(), { link ->
            shareLink(link, resources.getString(com.evladex.tabletki.base.R.string.share_title))
        })

        observeLiveDataEvent(viewModel.getItemsFromShareLinkLiveData(), { items ->
            viewModel.getYourListLiveData().value.let { currentList ->
                if (currentList?.isNotEmpty() != true) {
                    viewModel.insertList(items)
                } else {
                    // Each name becomes a "- name\n" line, e.g. items A and B give "- A\n- B\n";
                    // the current list fills the first text slot and the incoming one fills
                    // disabledDrugsString.
                    var oldItemsList = ""
                    var newItemsList = ""
                    currentList.forEach { oldItems ->
                        oldItemsList = "$oldItemsList- ${oldItems.name}\n"
                    }
                    items.forEach { newItems ->
                        newItemsList = "$newItemsList- ${newItems.name}\n"
                    }
                    showDialogFragment(
                        PopUpBigDefaultFragment(
                            title = resources.getString(R.string.search_shopping_list),
                            description = resources.getString(R.string.in_your_shopping_list_already_are_points_for_searching_in),
                            firstBtnText = oldItemsList,
                            secondBtnText = resources.getString(R.string.add_points_and_search),
                            thirdBtnText = resources.getString(R.string.move_list_and_search),
                            onClickDialogCallback = object : OnClickDialogCallback {
                                // Adds the shared items to the existing list.
                                override fun clickAccept(dialog: DialogFragment) {
                                    viewModel.insertList(items)
                                    dialog.dismiss()
                                }

                                // Replaces the list: deleting all items is requested before the
                                // shared items are inserted.
                                override fun clickCancel(dialog: DialogFragment) {
                                    viewModel.deleteAllItems()
                                    viewModel.insertList(items)
                                    dialog.dismiss()
                                }
                            },
                            cardDescription = resources.getString(R.string.do_you_want_to_add_more_points),
                            disabledDrugsString = newItemsList
                        ), "tag_your_list_fragment"
                    )
                }
            }
        })

        getLifecycleActivity()?.let {
            // A local view model from the activity's provider, used only for the dialog-dismissal
            // LiveData below.
            val baseSharedViewModel = ViewModelProvider(it).get(BaseSharedViewModel::class.java)
            observeLiveData(baseSharedViewModel.getDismissDialogLiveData()) {
                // A null value means there is nothing to handle; setting it back to null right
                // away consumes the value so it is not handled twice.
                if (it == null) return@observeLiveData
                baseSharedViewModel.dismissDialog(null)
                // Only the visible page logs the event and reloads.
                if (isVisibleToUser) {
                    context.firebaseAnalyticsLogEvent(
                        "Filters_Applied",
                        this::class.java.simpleName
                    )
                    viewModel.getData()
                }
            }
        }
        // A destination that sets "updateShoppingList" on this entry triggers a reload; the
        // Boolean's value is ignored. Observed on the fragment, as the others: they are added once.
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<Boolean>(
            "updateShoppingList"
        )?.observe(this, {
            viewModel.getData()
        })
    }

    override fun onDeleteClick(data: SearchDomain) {
        // Nothing happens while enableClick is false.
        if (enableClick) {
            showDialogFragment(
                PopUpDefaultFragment(
                    title = resources.getString(R.string.do_you_want_to_remove_field_from_list),
                    donTitle = resources.getString(R.string.delete),
                    onClickDialogCallback = object : OnClickDialogCallback {
                        override fun clickAccept(dialog: DialogFragment) {
                            // Deletes locally, then reports the removal of the SKU for the
                            // shopping-list tag. A missing code skips the report.
                            viewModel.deleteItem(data)
                            data.code?.let {
                                // A code that does not parse as an Int throws
                                // NumberFormatException, which is logged. The item stays deleted
                                // locally and the dialog still closes.
                                try {
                                    baseSharedViewModel.updateSkuItem(
                                        UpdateSkuModel(
                                            id = it.toInt(),
                                            tag = UpdateSkuTag.SHOPPING_LIST,
                                            add = false
                                        )
                                    )
                                } catch (exception: Exception) {
                                    exception.printStackTrace()
                                }
                            }
                            dialog.dismiss()
                        }
                    },
                    donBtnText2 = resources.getString(R.string.cancel)
                ), "tag_your_list_fragment"
            )
        }
    }

    override fun onFilterClick(searchDomain: SearchDomain, key: String?) {
        context.firebaseAnalyticsLogEvent("Filters_Click", this::class.java.simpleName)
        // The bundle always carries the search domain and its screenViewType; the section key is
        // added only when one is given.
        ActivityJob.launchDialog(
            ActivityJob.DialogScreenViewType.Filter, Bundle().apply {
                putParcelable(
                    resources.getString(R.string.bundle_key_search_domain),
                    searchDomain
                )
                putSerializable(
                    resources.getString(R.string.bundle_key_screenViewType),
                    searchDomain.screenViewType
                )
                if (key != null) putString(
                    resources.getString(R.string.bundle_key_open_section_key),
                    key
                )
            }
        )
    }

    override fun showNumberPicker(searchDomain: SearchDomain) {
        getLifecycleActivity()?.let {
            Dialog(it).run {
                window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                setContentView(R.layout.dialog_number_picker)

                val btnAccept = findViewById<Button>(R.id.btn_accept)
                val numberPicker = findViewById<NumberPicker>(R.id.number_picker)
                // Quantity runs from 0 to 100 without wrapping. The start value is the item's
                // minCount, or 0 when it has none.
                numberPicker.maxValue = 100
                numberPicker.minValue = 0
                numberPicker.wrapSelectorWheel = false
                numberPicker.value = searchDomain.minCount ?: 0

                val any = resources.getString(R.string.any)
                // Remove the input filters of the picker's text field
                try {
                    // Assumes the picker's first child is its EditText. If the cast fails, the
                    // exception is logged and the picker is shown anyway.
                    val child = numberPicker.getChildAt(0)
                    (child as EditText).filters = arrayOfNulls<InputFilter>(0)
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                // 0 is shown as the "any" text; every other value is shown as its number.
                numberPicker.setFormatter {
                    if (it != 0)
                        it.toString()
                    else
                        any
                }

                btnAccept.setSafeOnClickListener {
                    this@YourListFragment.context.firebaseAnalyticsLogEvent(
                        "ShoppingList_Quantity_Applied"
                    )
                    // minCount is changed on the same object the adapter holds, so
                    // notifyDataSetChanged redraws it before the change is saved and the update
                    // flag is posted.
                    searchDomain.minCount = numberPicker.value
                    (binding.rvYourList.adapter as YourListAdapter).notifyDataSetChanged()
                    viewModel.updateObjectInYourList(searchDomain)
                    yourListSharedViewModel.updateDataMutableLiveData.postValue(true)
                    dismiss()
                }
                show()
            }
        }
    }

    override fun changeIncludeAnalogs(searchDomain: SearchDomain) {
        // Saves searchDomain as passed and posts the same update flag used after a quantity
        // change.
        viewModel.updateObjectInYourList(searchDomain)
        yourListSharedViewModel.updateDataMutableLiveData.postValue(true)
    }

}
