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
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.evladex.tabletki.base.ActivityJob
import com.evladex.tabletki.base.BaseFragment
import com.evladex.tabletki.base.extensions.logEvent
import com.evladex.tabletki.base.extensions.observeLiveData
import com.evladex.tabletki.base.extensions.setSafeOnClickListener
import com.evladex.tabletki.base.extensions.setVisibleIf
import com.evladex.tabletki.base.viewModel.BaseSharedViewModel
import com.evladex.tabletki.core.domain.SearchDomain
import com.evladex.tabletki.core.domain.UpdateSkuModel
import com.evladex.tabletki.core.domain.UpdateSkuTag
import com.evladex.tabletki.core.repositories.OnClickDialogCallback
import com.evladex.tabletki.pop_up_feature.AddToShoppingListDialog
import com.evladex.tabletki.pop_up_feature.PopUpDefaultFragment
import com.evladex.tabletki.where_is_feature.R
import com.evladex.tabletki.where_is_feature.ShoppingListSharedViewModel
import com.evladex.tabletki.where_is_feature.databinding.FragmentShoppingListBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

/**
 * The shopping list page: the products and name searches the user collects, each with its
 * quantity and filters; add one (the search dialog), delete one or all, share the list by link,
 * and find it all in pharmacies (the pager's second page). A list shared with the user (a link)
 * is merged into this one or replaces it (ShoppingListMerge).
 *
 * The binding's views: itemsList the rows, refreshLayout pull-to-refresh, closeButton the "more"
 * menu (delete all, share), prevContainer the "add a product" row, rightButton "find in
 * pharmacies", emptyContainer the empty state, titleText and summaryText the texts whose "*" is
 * drawn as an icon.
 */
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
        val inflater = requireContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(R.layout.custom_shopping_list_popup, null)
        val popUpWindow = PopupWindow(context).also {
            it.contentView = view
            it.width = WindowManager.LayoutParams.WRAP_CONTENT
            it.height = WindowManager.LayoutParams.WRAP_CONTENT
            it.isFocusable = true
            it.setBackgroundDrawable(
                AppCompatResources.getDrawable(requireContext(), R.drawable.background_white_cl_stroke_rect_radius)
            )
        }

        popUpWindow.contentView.findViewById<Button>(R.id.deleteAllBtn).also { btn ->
            btn.text = btn.resources.getString(R.string.all_btn_clear)
            btn.setSafeOnClickListener {
                // The confirmation dialog is offered only when canTriggerAction is true. The
                // pop-up menu is dismissed either way.
                if (canTriggerAction) {
                    val dialog = PopUpDefaultFragment(
                        btn.resources.getString(R.string.popup_shopping_list_delete_all_title),
                        btn.resources.getString(R.string.popup_shopping_list_delete_all_body),
                        btn.resources.getString(R.string.popup_shopping_list_delete_button),
                        object : OnClickDialogCallback {
                            override fun clickAccept(dialog: DialogFragment) {
                                viewModel.deleteAllItems(true)
                                dialog.dismiss()
                            }
                        }
                    )
                    showDialogFragment(dialog, TAG_DIALOG)
                }
                popUpWindow.dismiss()
            }
        }

        popUpWindow.contentView.findViewById<Button>(R.id.shareLinkBtn).also { btn ->
            btn.text = btn.resources.getString(R.string.shopping_list_share_link)
            btn.setSafeOnClickListener {
                viewModel.getSharedLink()
                popUpWindow.dismiss()
            }
        }
        popUpWindow
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is kept across view recreation, so everything below runs only on the first
        // onCreateView. Observers here are tied to the fragment's lifecycle rather than the
        // view's, so they are registered once and are not duplicated when the view is rebuilt.
        val current = binding
        if (current != null) return current.root

        val viewBinding: FragmentShoppingListBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_shopping_list, container, false)
        binding = viewBinding
        viewBinding.setIsLoading(baseSharedViewModel.isLoading)
        viewBinding.setViewModel(viewModel)

        viewBinding.itemsList.adapter = ShoppingListAdapter(arrayListOf(), this, baseSharedViewModel.isLoading)
        viewBinding.itemsList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

        // A "*" in the title and the summary is drawn as the cart and the product icon.
        iconInText(viewBinding.titleText, R.drawable.ic_shopping_cart_outlined)
        iconInText(viewBinding.summaryText, R.drawable.ic_product_circle)

        viewBinding.refreshLayout.setOnRefreshListener { viewModel.refresh() }

        viewBinding.closeButton.setSafeOnClickListener {
            val location = IntArray(2)
            viewBinding.closeButton.getLocationOnScreen(location)
            // Show the menu pop-up right under the "more" button; a failure is only logged.
            try {
                customListPopUp.showAtLocation(
                    viewBinding.root, Gravity.TOP,
                    viewBinding.root.right - resources.getDimensionPixelOffset(R.dimen.margin16),
                    location[1] + viewBinding.closeButton.height
                )
            } catch (e: Exception) {
                Timber.tag("error").d("printStackTrace: " + e.stackTrace)
            }
        }

        observeLiveData(viewModel.shoppingList) { items -> onItems(items) }

        // "Add a product": the search dialog, opened from the pager (its action). The tap is taken
        // once, so a page made again (the device turned) does not open the search by itself.
        observeLiveData(viewModel.prevContainerState) {
            viewModel.prevContainerState.value = null
            if (findNavController().currentDestination?.id == R.id.shoppingListMainFragment) {
                findNavController().navigate(ActionOnlyNavDirections(R.id.action_shoppingListMainFragment_to_searchMainFragment))
                logEvent(context, "Search_Click", this.javaClass.simpleName)
            }
        }

        // "Find it all in pharmacies": the pager's second page reads the list again.
        observeLiveData(viewModel.rightButtonState) {
            sharedViewModel.resultData.postValue(true)
            sharedViewModel.itemsData.postValue(PAGE_PHARMACIES)
        }

        observeLiveData(viewModel.sharedLink) { event ->
            event.getContentIfNotHandled()?.let { link ->
                shareLink(link.toString(), resources.getString(R.string.shopping_list_send_link))
            }
        }

        // Filters chosen for an item come back as the shared pending value: the list reloads
        // while this page is shown.
        observeLiveData(baseSharedViewModel.pendingEvent) {
            baseSharedViewModel.setPendingValue(null)
            if (menuVisible) {
                logEvent(context, "Filters_Applied", this.javaClass.simpleName)
                viewModel.refresh()
            }
        }

        viewModel.refresh()
        return viewBinding.root
    }

    private fun iconInText(view: TextView, @DrawableRes icon: Int) {
        val text = SpannableStringBuilder(view.text)
        val at = text.indexOf("*")
        if (at < 0) return
        text.setSpan(ImageSpan(requireContext(), icon), at, at + 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        view.setText(text, TextView.BufferType.SPANNABLE)
    }

    private fun onItems(items: List<SearchDomain>) {
        val viewBinding = binding ?: return
        viewModel.isDeliveryEnabled()
        viewBinding.closeButton.setVisibleIf(items.isNotEmpty())
        // Any new item emission ends the pull-to-refresh spinner.
        viewBinding.refreshLayout.isRefreshing = false

        (viewBinding.itemsList.adapter as? ShoppingListAdapter)?.replaceItems(items)

        // The pages may be switched only while the list has items and the app is online.
        sharedViewModel.messageData.postValue(items.isNotEmpty() && !baseSharedViewModel.isLoading.get())
        sharedViewModel.resultData.postValue(true)

        // A list shared with the user: merged into this one or replacing it (the user decides
        // when both have items).
        val incoming = sharedViewModel.itemsList.toList()
        sharedViewModel.itemsList.clear()
        when (ShoppingListMerge.action(items, incoming)) {
            ShoppingListMerge.Action.NOTHING -> Unit
            ShoppingListMerge.Action.INSERT -> viewModel.insertList(incoming)
            ShoppingListMerge.Action.ASK -> showDialogFragment(
                AddToShoppingListDialog(
                    ShoppingListMerge.bulletList(items),
                    object : OnClickDialogCallback {
                        override fun clickAccept(dialog: DialogFragment) {
                            viewModel.insertList(incoming)
                            dialog.dismiss()
                        }

                        override fun clickDismiss(dialog: DialogFragment) {
                            viewModel.replaceList(incoming)
                            dialog.dismiss()
                        }
                    },
                    ShoppingListMerge.bulletList(incoming)
                ),
                TAG_DIALOG
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The search dialog sets "updateShoppingList" in this entry's saved state when it added
        // something: the list reloads.
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<Boolean>(KEY_UPDATE)
            ?.observe(viewLifecycleOwner) { viewModel.refresh() }
    }

    override fun onItemDelete(model: SearchDomain) {
        if (!canTriggerAction) return
        val dialog = PopUpDefaultFragment(
            resources.getString(R.string.popup_shopping_list_delete_one_title),
            resources.getString(R.string.popup_shopping_list_delete_one_body),
            resources.getString(R.string.popup_shopping_list_delete_button),
            object : OnClickDialogCallback {
                override fun clickAccept(dialog: DialogFragment) {
                    viewModel.deleteItem(model)
                    // Other screens drop the product's "in the list" mark; a code that isn't a
                    // number is only logged.
                    model.code?.let {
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
        showDialogFragment(dialog, TAG_DIALOG)
    }

    /** The quantity of a product: a wheel from "any" (0) to 100. */
    override fun onItemOpen(model: SearchDomain) {
        val activity = activity ?: return
        val customDialog = Dialog(activity)
        customDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        customDialog.setContentView(R.layout.number_picker_dialog)
        val applyBtn = customDialog.findViewById<Button>(R.id.dialog_btn_ok)
        val numPicker = customDialog.findViewById<NumberPicker>(R.id.number_picker)

        // The range is 0..100 with no wrap-around. NumberPicker clamps a minCount outside this
        // range to the nearest bound, so 150 shows as 100.
        numPicker.maxValue = 100
        numPicker.minValue = 0
        numPicker.wrapSelectorWheel = false
        numPicker.value = model.minCount

        try {
            // The picker's first child is its EditText; its input filters are removed so the
            // "any" label fits.
            (numPicker.getChildAt(0) as EditText).filters = arrayOf()
        } catch (e: Exception) {
            Timber.tag("error").d("printStackTrace: " + e.stackTrace)
        }
        val anyLabel = resources.getString(R.string.filter_pics_text)
        numPicker.setFormatter { value -> if (value != 0) value.toString() else anyLabel }

        applyBtn.setSafeOnClickListener {
            logEvent(context, "ShoppingList_Quantity_Applied")
            // The item is changed in place and the adapter redrawn before the change is saved,
            // so the new count shows at once.
            model.minCount = numPicker.value
            binding?.itemsList?.adapter?.notifyDataSetChanged()
            viewModel.updateObjectInYourList(model)
            sharedViewModel.resultData.postValue(true)
            customDialog.dismiss()
        }
        customDialog.show()
    }

    override fun onItemSelected(model: SearchDomain) {
        // The item itself carries the new state (analogues included or not). It is saved and the
        // shared result flag is raised so the pharmacies page reads the list again.
        viewModel.updateObjectInYourList(model)
        sharedViewModel.resultData.postValue(true)
    }

    /**
     * The filters of a name search: the filter dialog for this item (the keys the catalog listing
     * sends); a tapped section's key is passed as the category to open.
     */
    override fun onItemRenamed(model: SearchDomain, newName: String?) {
        logEvent(context, "Filters_Click", "ShoppingListFragment")
        ActivityJob.showDialogScreen(
            ActivityJob.DialogScreenViewType.Filter, Bundle().also {
                it.putParcelable(getString(R.string.search_filter_key), model)
                it.putSerializable(getString(R.string.modal_type_key), model.screenViewType)
                newName?.let { key -> it.putString(KEY_DEFAULT_CATEGORY, key) }
            }
        )
    }

    /**
     * menuVisible mirrors the pager's visibility flag. The pending-value observer uses it to skip
     * reloads while this page is not shown.
     */
    override fun setMenuVisibility(menuVisible: Boolean) {
        super.setMenuVisibility(menuVisible)
        this.menuVisible = menuVisible
    }

    companion object {
        const val PAGE_LIST = 0
        const val PAGE_PHARMACIES = 1
        const val KEY_UPDATE = "updateShoppingList"
        const val KEY_DEFAULT_CATEGORY = "defaultCategory"
        private const val TAG_DIALOG = "tag_shopping_list_fragment"
    }
}
