package com.evladex.tabletki.where_is_feature.shopping_list

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ImageSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import android.widget.NumberPicker
import android.widget.PopupWindow
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.evladex.tabletki.base.ActivityJob
import com.evladex.tabletki.base.BaseFragment
import com.evladex.tabletki.base.extensions.logEvent
import com.evladex.tabletki.base.extensions.observeLiveData
import com.evladex.tabletki.base.extensions.observeLiveDataEvent
import com.evladex.tabletki.base.extensions.setSafeOnClickListener
import com.evladex.tabletki.base.extensions.setVisibleIf
import com.evladex.tabletki.base.viewModel.BaseSharedViewModel
import com.evladex.tabletki.core.domain.SearchDomain
import com.evladex.tabletki.core.domain.UpdateSkuModel
import com.evladex.tabletki.core.domain.UpdateSkuTag
import com.evladex.tabletki.core.repositories.OnClickDialogCallback
import com.evladex.tabletki.offline.OfflineCallbacks
import com.evladex.tabletki.pop_up_feature.AddToShoppingListDialog
import com.evladex.tabletki.pop_up_feature.PopUpDefaultFragment
import com.evladex.tabletki.where_is_feature.R
import com.evladex.tabletki.where_is_feature.ShoppingListSharedViewModel
import com.evladex.tabletki.where_is_feature.databinding.FragmentShoppingListBinding
import com.evladex.tabletki.where_is_feature.default_filters.AnyValueFormatter
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

class ShoppingListFragment : BaseFragment(), ShoppingListAdapter.OnItemClickListener {

    private var binding: FragmentShoppingListBinding? = null
    private val viewModel: ShoppingListViewModel by viewModel()
    private val sharedViewModel: ShoppingListSharedViewModel by activityViewModels()
    private val baseSharedViewModel: BaseSharedViewModel by activityViewModels()

    private var menuVisible: Boolean = false

    /**
     * Built once, on the first tap of the "more" button, and then reused for every later tap.
     */
    private val customListPopUp: PopupWindow by lazy {
        val inflater =
            context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(R.layout.custom_shopping_list_popup, null)
        val popUpWindow = PopupWindow(context).also {
            it.contentView = view
            it.width = WindowManager.LayoutParams.WRAP_CONTENT
            it.height = WindowManager.LayoutParams.WRAP_CONTENT
            it.isFocusable = true
            context?.let { c ->
                it.setBackgroundDrawable(
                    AppCompatResources.getDrawable(
                        c,
                        R.drawable.background_white_cl_stroke_rect_radius
                    )
                )
            }
        }

        popUpWindow.contentView.findViewById<Button>(R.id.deleteAllBtn).also { btn ->
            btn.text = btn.resources.getString(R.string.all_btn_clear)
            btn.setSafeOnClickListener {
                // The confirmation dialog is offered only when canTriggerAction is true. The
                // pop-up menu is dismissed either way.
                if (canTriggerAction) {
                    val header = btn.resources.getString(R.string.popup_shopping_list_delete_all_title)
                    val body = btn.resources.getString(R.string.popup_shopping_list_delete_all_body)
                    val button = btn.resources.getString(R.string.popup_shopping_list_delete_button)
                    val dialog = PopUpDefaultFragment(
                        header,
                        body,
                        button,
                        object : OnClickDialogCallback {
                            override fun clickAccept(dialog: DialogFragment) {
                                viewModel.deleteAllItems(true)
                                dialog.dismiss()
                            }
                        }
                    )
                    showDialogFragment(dialog, "tag_shopping_list_fragment")
                }
                popUpWindow.dismiss()
            }
        }

        popUpWindow.contentView.findViewById<Button>(R.id.shareLinkBtn).also { btn ->
            btn.text = btn.resources.getString(R.string.shopping_list_share_link)
            btn.setSafeOnClickListener {
                viewModel.getSharedLink()
            }
        }
        return@lazy popUpWindow
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is kept across view recreation, so everything below runs only on the first
        // onCreateView. Observers here are tied to the fragment's lifecycle rather than the
        // view's, so they are registered once and are not duplicated when the view is rebuilt.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_shopping_list, container, false)
            binding?.also {
                it.isLoading = baseSharedViewModel.isLoading
                it.viewModel = viewModel

                with(binding!!.itemsList) {
                    // The adapter starts empty. Every emission of viewModel.items fills it through
                    // replaceItems.
                    val shoppingListAdapter = ShoppingListAdapter(mutableListOf(), this@ShoppingListFragment, baseSharedViewModel.isLoading)
                    adapter = shoppingListAdapter
                    layoutManager = LinearLayoutManager(
                        this@ShoppingListFragment.context,
                        LinearLayoutManager.VERTICAL,
                        false
                    )
                }

                // The title text must contain a "*", which is drawn as the cart icon. Without it,
                // indexOf returns -1 and setSpan throws.
                val text = SpannableStringBuilder(binding!!.titleText.text)
                text.setSpan(
                    ImageSpan(requireContext(), R.drawable.ic_shopping_cart_outlined),
                    text.indexOf("*"), text.indexOf("*") + 1,
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
                )
                binding!!.titleText.setText(text, TextView.BufferType.SPANNABLE)

                // Same rule as the title: the summary text must contain a "*" for the product
                // icon.
                val summaryText = SpannableStringBuilder(binding!!.summaryText.text)
                summaryText.setSpan(
                    ImageSpan(requireContext(), R.drawable.ic_product_circle),
                    summaryText.indexOf("*"), summaryText.indexOf("*") + 1,
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
                )
                binding!!.summaryText.setText(summaryText, TextView.BufferType.SPANNABLE)

                binding!!.refreshLayout.setOnRefreshListener(OfflineCallbacks(this, 6))

                binding?.ibMore?.also { button ->
                    button.setSafeOnClickListener {
                        val location = IntArray(2)
                        binding?.ibMore?.getLocationOnScreen(location)

                        // Show the menu pop-up right under the "more" button
                        try {
                            // y is the button's top on screen plus its height, so the pop-up opens
                            // just below it. Any failure to show the pop-up is logged and the
                            // click does nothing else.
                            customListPopUp.showAtLocation(binding!!.root, Gravity.TOP,
                                binding!!.root.right - resources.getDimensionPixelOffset(R.dimen.margin16),
                                location.get(1) + binding!!.ibMore.height
                            )
                        } catch (e: Exception) {
                            Timber.tag("error").d("printStackTrace: " + e.stackTrace)
                        }
                    }
                }

                viewModel.items.observeLiveData(this) { items ->
                    viewModel.isDeliveryEnabled()
                    binding?.ibMore?.setVisibleIf(items.isNotEmpty())
                    // Any new item emission ends the pull-to-refresh spinner.
                    binding?.refreshLayout?.isRefreshing = false

                    (binding!!.itemsList.adapter as? ShoppingListAdapter)?.replaceItems(items)

                    // The shared message is shown only when the list has items and no load is in
                    // progress.
                    val isVisible = items.isNotEmpty() && !baseSharedViewModel.isLoading.get()
                    sharedViewModel.messageData.postValue(isVisible)
                    sharedViewModel.resultData.postValue(true)
                    // Items shared from another list: merge or replace when the current list is not empty
                    val list = this.sharedViewModel.itemsList.toMutableList()
                    this.sharedViewModel.itemsList.clear()
                    // Ask the user only when both the shared list and the current list have items.
                    // Accept merges the two (insertList) and dismiss replaces the current list. If
                    // the current list is empty, the shared items are inserted without asking.
                    if (list.isNotEmpty() &&
                        viewModel.items.value?.isEmpty() == false
                    ) {
                        var oldList = ""
                        var newList = ""
                        viewModel.items.value?.forEach {
                            oldList += ("• " + it.name + "\n")
                        }

                        list.forEach {
                            newList += ("• " + it.name + "\n")
                        }
                        val dialog = AddToShoppingListDialog(
                            oldList,
                            object : OnClickDialogCallback {
                                override fun clickAccept(dialog: DialogFragment) {
                                    viewModel.insertList(list)
                                    dialog.dismiss()
                                }

                                override fun clickDismiss(dialog: DialogFragment) {
                                    viewModel.replaceList(list)
                                    dialog.dismiss()
                                }
                            },
                            newList
                        )
                        showDialogFragment(dialog, "tag_shopping_list_fragment")
                    } else if (list.isNotEmpty()) {
                        viewModel.insertList(list)
                    }
                }

                observeLiveDataEvent(viewModel.searchEvent) {
                    // Navigate only while the current destination is the main shopping list
                    // screen. NavController.navigate throws if the action is not defined from the
                    // current destination.
                    if (findNavController().currentDestination?.label == "ShoppingListMainFragment") {
                        findNavController().navigate(ActionOnlyNavDirections(R.id.action_shoppingListMainFragment_to_searchMainFragment))
                        logEvent(
                            context, "Search_Click",
                            this.javaClass.simpleName
                        )
                    }
                }

                observeLiveDataEvent(viewModel.loadingEvent) {
                    sharedViewModel.loadingData.postValue(it)
                    sharedViewModel.resultData.postValue(true)
                    sharedViewModel.itemsData.postValue(1)
                }

                observeLiveDataEvent(viewModel.shareLinkEvent) {
                    val popupTitle = resources.getString(R.string.shopping_list_send_link)
                    shareLink(it, popupTitle)
                }

                activity?.let { activity ->
                    val baseSharedViewModel = ViewModelProvider(activity).get(BaseSharedViewModel::class.java)

                    baseSharedViewModel.pendingEvent.observeLiveData(this) {
                        it?.let {
                            // The pending event is reset to null before it is handled, so each
                            // event is consumed once. The list is refreshed only while this page
                            // is visible to the user.
                            baseSharedViewModel.setPendingEvent(null)
                            if (menuVisible) {
                                logEvent(context, "Filters_Applied", this.javaClass.simpleName)
                                viewModel.refresh()
                            }
                        }
                    }
                }
                viewModel.refresh()
            }
        }
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Another destination can set "updateShoppingList" in this entry's saved state to force a
        // reload when it returns here. Any emitted value triggers a refresh.
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<Boolean>("updateShoppingList")?.observe(viewLifecycleOwner) {
            viewModel.refresh()
        }
    }

    override fun onDeleteClick(data: SearchDomain) {
        if (canTriggerAction) {
            val header = this.resources.getString(R.string.popup_shopping_list_delete_one_title)
            val body = this.resources.getString(R.string.popup_shopping_list_delete_one_body)
            val button = this.resources.getString(R.string.popup_shopping_list_delete_button)
            val dialog = PopUpDefaultFragment(
                header,
                body,
                button,
                object : OnClickDialogCallback {
                    override fun clickAccept(dialog: DialogFragment) {
                        viewModel.deleteItem(data)
                        // The code is a string, and toInt throws on non-numeric text. That failure
                        // is only logged: the item deletion has already been requested and the
                        // dialog still closes.
                        data.code?.let {
                            try {
                                baseSharedViewModel.updateSku(UpdateSkuModel(it.toInt(), UpdateSkuTag.SHOPPING_LIST, false), true)
                            } catch (e: Exception) {
                                Timber.tag("error").d("printStackTrace: " + e.stackTrace)
                            }
                        }

                        dialog.dismiss()
                    }
                }
            )
            showDialogFragment(dialog, "tag_shopping_list_fragment")
        }
    }

    override fun showNumberPicker(searchDomain: SearchDomain) {
        activity?.let { activity ->
            val customDialog = Dialog(activity)

            customDialog.window?.setBackgroundDrawable(
                ColorDrawable(Color.TRANSPARENT)
            )

            customDialog.setContentView(R.layout.number_picker_dialog)
            val applyBtn = customDialog.findViewById<Button>(R.id.dialog_btn_ok)
            val numPicker = customDialog.findViewById<NumberPicker>(R.id.number_picker)

            // The range is 0..100 with no wrap-around. NumberPicker clamps a minCount outside this
            // range to the nearest bound, so 150 shows as 100.
            numPicker.maxValue = 100

            numPicker.minValue = 0

            numPicker.wrapSelectorWheel = false

            numPicker.value = searchDomain.minCount

            val appendText = this.resources.getString(R.string.filter_pics_text)
            try {
                // Assumes the picker's first child is its EditText and removes its input filters.
                // If the cast fails, the failure is logged and the default filters stay.
                val edittextField: EditText =
                    numPicker.getChildAt(0) as EditText
                edittextField.filters = arrayOf()
            } catch (e: Exception) {
                Timber.tag("error").d("printStackTrace: " + e.stackTrace)
            }

            numPicker.formatter = AnyValueFormatter(appendText, 2)

            applyBtn.setSafeOnClickListener {
                logEvent(context, "ShoppingList_Quantity_Applied")
                // The item is changed in place and the adapter redrawn before the change is saved,
                // so the new count shows at once.
                searchDomain.minCount = numPicker.value
                (binding!!.itemsList.adapter as ShoppingListAdapter).notifyDataSetChanged()
                viewModel.updateObjectInYourList(searchDomain)
                sharedViewModel.resultData.postValue(true)
                customDialog.dismiss()
            }
            customDialog.show()
        }
    }

    override fun onItemSelected(searchDomain: SearchDomain) {
        // The item itself carries the new selection state. It is saved and the shared result flag
        // is raised so other screens re-read the list.
        viewModel.updateObjectInYourList(searchDomain)
        sharedViewModel.resultData.postValue(true)
    }

    /**
     * The item is passed to the filter screen. The category is added only when a rename value is
     * given.
     */
    override fun onItemRenamed(searchDomain: SearchDomain, rename: String?) {
        logEvent(context, "Filters_Click", "ShoppingListFragment")
        ActivityJob.openDialogScreen(
            ActivityJob.DialogScreenViewType.Filter, Bundle().also {
                it.putParcelable(getString(R.string.filters_search_domain), searchDomain)
                it.putSerializable(getString(R.string.filters_screen_view_type), searchDomain.screenViewType)
                rename?.let { it1 -> it.putString(getString(R.string.filters_default_category), it1) }
            }
        )
    }

    /**
     * menuVisible mirrors the host's visibility flag. The pendingEvent observer uses it to skip
     * refreshes while this page is not shown.
     */
    override fun setMenuVisibility(menuVisible: Boolean) {
        super.setMenuVisibility(menuVisible)
        this.menuVisible = menuVisible
    }
}
