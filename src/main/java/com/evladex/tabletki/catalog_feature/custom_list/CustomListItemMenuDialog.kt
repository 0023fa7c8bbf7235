/*
 * Shows a bottom-sheet menu of actions for one product in a custom list, built from navigation
 * arguments: the product, the list id, the offline flag and the header title. Most actions close
 * the sheet and open another screen through ActivityJob. The comment and date actions open pickers
 * instead, and their results come back through this back-stack entry's savedStateHandle keys
 * "comment", "DateEnd" and "DeleteDateEnd". Each result is merged into the view model's goodsData
 * and written by saveGoodsData, which saves through the view model and then sets the observable
 * field again shortly after. The stocks action and the result observers do nothing until goodsData
 * has been loaded.
 */
package com.evladex.tabletki.catalog_feature.custom_list

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.NumberPicker
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.evladex.tabletki.base.ActivityJob
import com.evladex.tabletki.base.BaseBottomSheetDialogFragment
import com.evladex.tabletki.base.extensions.addOnPropertyChanged
import com.evladex.tabletki.base.extensions.logEvent2
import com.evladex.tabletki.base.extensions.observeLiveData
import com.evladex.tabletki.base.extensions.popBackStackSafe
import com.evladex.tabletki.base.extensions.setSafeOnClickListener
import com.evladex.tabletki.base.extensions.setVisibleIf
import com.evladex.tabletki.base.navifation.showCardPreview
import com.evladex.tabletki.catalog_feature.R
import com.evladex.tabletki.catalog_feature.databinding.DialogCustomListItemMenuBinding
import androidx.databinding.DataBindingUtil
import com.evladex.tabletki.core.domain.BasketListingKey
import com.evladex.tabletki.core.domain.GoodsDataDomain
import com.evladex.tabletki.core.domain.UtmDataItem
import com.evladex.tabletki.core.enums.WhereIsKey
import com.evladex.tabletki.core.toSearchDomain
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The sheet closes itself whenever the view model's refreshEventLive fires, so view-model calls
 * that raise that event also dismiss the menu.
 */
class CustomListItemMenuDialog : BaseBottomSheetDialogFragment() {
    private val viewModel: CustomListViewModel by viewModel()

    lateinit var binding: DialogCustomListItemMenuBinding

    private val navArgs: CustomListItemMenuDialogArgs by navArgs()

    private val skuDomain
        get() = navArgs.skuDomain

    private val listId
        get() = navArgs.listId

    /**
     * Parses the stored expireDate string when the date picker opens; it comes from
     * ExpiryReminder, the same object that formats the dates being saved.
     */
    private val dateFormat = ExpiryReminder.dateFormat()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_custom_list_item_menu, container, false)
        // The binding's variables: the product, the offline flag (dims the actions) and whether
        // the product is in the shopping list (the shopping-list action's text).
        binding.setItem(skuDomain)
        // The binding gets the view model's value as it stands here; checkIfObjInShoppingList,
        // called below, is what fills it for this product.
        binding.setIsFavorite(viewModel.isInShoppingList)
        binding.setDisabled(navArgs.isOffline)

        // The menu's actions by the binding's views: priceView find in pharmacies (enabled when
        // the product has offers), subtitleView delivery (shown when it can be delivered),
        // detailsView the product card, favoriteButton the shopping list, addButton the comment,
        // shareButton the expiry date, deleteButton the stock at home, titleView the lists the
        // product is in, badgeView leave the waiting list (shown for a waited-for product).
        val tvFindInShops = binding.priceView
        val tvDelivery = binding.subtitleView
        val tvInstruction = binding.detailsView
        val tvAddToShoppingList = binding.favoriteButton
        val tvAddComment = binding.addButton
        val tvShelfLife = binding.shareButton
        val tvSpecifyStocks = binding.deleteButton
        val tvDeleteFromList = binding.titleView
        val tvDeleteFromWaitingList = binding.badgeView

        tvFindInShops.text = getString(R.string.custom_list_menu_find_in_shops)
        tvDelivery.text = getString(R.string.custom_list_menu_delivery)
        tvInstruction.text = getString(R.string.custom_list_menu_product_card)
        tvShelfLife.text = getString(R.string.custom_list_menu_shelf_life)
        tvSpecifyStocks.text = getString(R.string.custom_list_menu_stocks)
        tvDeleteFromWaitingList.text = getString(R.string.custom_list_menu_leave_waiting_list)
        tvAddComment.text = getString(R.string.catalog_add_comment_label_2)

        viewModel.checkIfObjInShoppingList(skuDomain)

        // A UTM event is logged only when the product carries utmData; the sheet is closed before
        // the where-is screen opens.
        tvFindInShops.setSafeOnClickListener {
            skuDomain.utmData?.let { utmDataItem ->
                viewModel.setEvent(UtmDataItem("Cards", "", skuDomain.id.toString(), utmDataItem))
            }

            popBackStackSafe(this)
            ActivityJob.showDialogScreen(ActivityJob.DialogScreenViewType.WhereIs, whereIsBundle(WhereIsKey.CARD_PRODUCT))
        }

        tvDelivery.setSafeOnClickListener {
            skuDomain.utmData?.let { utmDataItem ->
                viewModel.setEvent(UtmDataItem("Cards", "", skuDomain.id.toString(), utmDataItem))
            }

            popBackStackSafe(this)
            ActivityJob.showDialogScreen(
                ActivityJob.DialogScreenViewType.WhereIs,
                whereIsBundle(WhereIsKey.CARD_PRODUCT_DELIVERY)
            )
        }

        // The "PCV" event needs both an id and utmData. showCardPreview still runs without an id
        // and then gets 0.
        tvInstruction.setSafeOnClickListener {
            skuDomain.id?.let { sameCardId ->
                skuDomain.utmData?.let { utmDataItem ->
                    viewModel.setEvent(UtmDataItem("PCV", "", sameCardId.toString(), utmDataItem))
                }
            }
            popBackStackSafe(this)

            showCardPreview(
                skuDomain.name.toString(),
                skuDomain.producer,
                skuDomain.id ?: 0,
                navArgs.headerTitle,
                true
            )
        }

        tvAddToShoppingList.setSafeOnClickListener {
            viewModel.saveObjectToShoppingList(skuDomain)
            popBackStackSafe(this)
        }

        // Unlike the navigation actions, this one leaves the sheet open, so the "comment" observer
        // below is still there to receive the result. A null comment is passed while goodsData is
        // unloaded.
        tvAddComment.setSafeOnClickListener {
            ActivityJob.showDialogScreen(ActivityJob.DialogScreenViewType.CommentDialog, viewModel.goodsData.get()?.comment)
        }

        tvShelfLife.setSafeOnClickListener {
            val calendar = Calendar.getInstance()
            val args = Bundle()

            // The picker starts on the stored expiry date when there is one. For example, an
            // expireDate of "" fails takeIf, so the picker starts on the current time instead.
            args.putLong(
                "timeInMillis",
                viewModel.goodsData.get()?.expireDate.takeIf { !it.isNullOrBlank() }
                    ?.let { dateFormat.parse(it) }?.time ?: calendar.timeInMillis
            )
            args.putInt("type", 1)

            // The earliest date the picker allows is the moment it opens.
            args.putLong("minDate", calendar.timeInMillis)
            args.putLong("maxDate", 0)
            args.putBoolean("canDelete", true)

            ActivityJob.showDialogScreen(ActivityJob.DialogScreenViewType.SetDate, args)
        }

        // The picker is built only once goodsData is loaded. A null inStock opens as 0.
        tvSpecifyStocks.setSafeOnClickListener {
            viewModel.goodsData.get()?.let { goodsData ->
                val inStockNumber = goodsData.inStock ?: 0

                // saveStocks reads goodsData again when it runs, so it copies the current record
                // rather than the one captured when the picker opened. Counts of 0 or more are
                // logged as added; -1 is logged as deleted.
                fun saveStocks(number: Int) {
                    viewModel.goodsData.get()?.copy(inStock = number)?.let { goodsDataDomain ->
                        if (number >= 0) {
                            context?.logEvent2("Product_List_Quantity_Added")
                        } else {
                            context?.logEvent2("Product_List_Quantity_Deleted")
                        }
                        saveGoodsData(goodsDataDomain)
                    }
                }

                activity?.let {
                    val dialog = Dialog(it)
                    // The transparent window lets only the layout's own background show.
                    dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    dialog.setContentView(R.layout.dialog_stocks_picker)
                    val btnCancel = dialog.findViewById<Button>(R.id.btn_cancel)
                    val btnDelete = dialog.findViewById<Button>(R.id.btn_delete)
                    val npValue = dialog.findViewById<NumberPicker>(R.id.np_value)

                    btnDelete.setVisibleIf(true)

                    npValue.apply {
                        // The allowed range is 0..1000. With wrapSelectorWheel off, the wheel
                        // stops at both ends instead of wrapping around.
                        maxValue = 1000
                        minValue = 0
                        wrapSelectorWheel = false
                        // A stored negative count, such as the -1 written by btnDelete, opens the
                        // picker at 1.
                        value = if (inStockNumber >= 0) inStockNumber else 1
                    }

                    // Both buttons save: this one saves the picked count, and btnDelete saves -1.
                    btnCancel.setSafeOnClickListener {
                        saveStocks(npValue.value)
                        dialog.dismiss()
                    }

                    btnDelete.setSafeOnClickListener {
                        saveStocks(-1)
                        dialog.dismiss()
                    }

                    dialog.show()
                }
            }
        }

        // The sheet closes and AddToCustomList opens with only the product id, which may be null.
        tvDeleteFromList.setSafeOnClickListener {
            popBackStackSafe(this)
            ActivityJob.showDialogScreen(ActivityJob.DialogScreenViewType.AddToCustomList, skuDomain.id)
        }

        // A null or blank comment is logged as deleted, but it is still saved as it came.
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<String>("comment")
            ?.observe(viewLifecycleOwner) {
                viewModel.goodsData.get()?.copy(comment = it)?.let { goodsData ->
                    if (it.isNullOrBlank()) {
                        context?.logEvent2("Product_List_Comment_Deleted")
                    } else {
                        context?.logEvent2("Product_List_Comment_Added")
                    }
                    saveGoodsData(goodsData)
                }
            }

        findNavController().currentBackStackEntry?.savedStateHandle
            ?.getLiveData<Calendar>("DateEnd")?.observe(viewLifecycleOwner) { picked ->
                // The old reminder is cancelled by its time worked out from the stored date. This
                // must run before saveGoodsData replaces that date.
                cancelReminder()

                // The picked Calendar is stored as a string via ExpiryReminder.format. The
                // reminder time is then derived from the start of the picked day, and isExpired is
                // passed along for that same day.
                viewModel.goodsData.get()?.copy(expireDate = ExpiryReminder.format(picked))?.let { goodsData ->
                    context?.logEvent2("Product_List_Expiration_Date_Added")
                    saveGoodsData(goodsData)

                    val expiryDay = ExpiryReminder.startOfDay(picked)
                    ActivityJob.setShelfLifeNotification(
                        ExpiryReminder.reminderTime(expiryDay.timeInMillis),
                        skuDomain.name.toString(),
                        listId,
                        ExpiryReminder.isExpired(expiryDay)
                    )
                }
            }

        // The order is the same as for a new date: the reminder is cancelled while the old
        // expireDate is still stored, and only then is the date cleared.
        findNavController().currentBackStackEntry?.savedStateHandle
            ?.getLiveData<Boolean>("DeleteDateEnd")?.observe(viewLifecycleOwner) {
                context?.logEvent2("Product_List_Expiration_Date_Deleted")
                cancelReminder()
                viewModel.goodsData.get()?.copy(expireDate = null)?.let { goodsData ->
                    saveGoodsData(goodsData)
                }
            }

        // The update is posted to the view's queue, so the text changes on the UI thread after the
        // current property change has finished.
        viewLifecycleOwner.addOnPropertyChanged(viewModel.goodsData) {
            // The label follows the comment: add one, or edit the one there is.
            binding.root.post {
                tvAddComment.text = context?.resources?.getString(
                    if (it.get()?.comment.isNullOrBlank()) R.string.catalog_add_comment_label_2 else R.string.catalog_edit_comment_label_2
                )
            }
        }

        // This does nothing unless the product has a waitingItem. The sheet is not closed here; it
        // closes only if refreshEventLive fires.
        tvDeleteFromWaitingList.setSafeOnClickListener {
            skuDomain.waitingItem?.let { item ->
                viewModel.deleteItemFromWaitingList(item.id)

                // Tells the previous screen which product to drop from its list.
                skuDomain.id?.let {
                    findNavController().previousBackStackEntry?.savedStateHandle?.set(CustomListFragment.KEY_DELETE_ITEM, it)
                }
            }
        }

        observeLiveData(viewModel.refreshEventLive) {
            popBackStackSafe(this)
        }

        // Only for the ORDERED list is the product card also requested by id and name.
        if (listId == CustomListFragment.ORDERED) {
            viewModel.getCardProduct(skuDomain.id, skuDomain.name.toString())
        }

        // goodsData that came with the product is used as is. Otherwise it is fetched by id, and
        // until that fetch fills it, the actions that read it stay inert.
        if (skuDomain.goodsData == null) {
            viewModel.getGoodsData(skuDomain.id)
        } else {
            viewModel.goodsData.set(skuDomain.goodsData)
        }

        return binding.root
    }

    /** The where-is screen for this product (the keys the card's own buttons send). */
    private fun whereIsBundle(key: WhereIsKey) = Bundle().apply {
        putSerializable(getString(R.string.where_is_screen_type), key)
        putSerializable("listingKey", BasketListingKey.SKU)
        putParcelable(getString(R.string.search_filter_key), skuDomain.toSearchDomain())
        putBoolean(getString(R.string.is_searching_state_key), false)
        putBoolean(getString(R.string.is_replace_catalog_key), false)
        putString(getString(R.string.catalog_name_key), navArgs.headerTitle)
    }

    /** Cancels the reminder set for the stored expiry date, if any. */
    private fun cancelReminder() {
        // The time is derived from the stored string, as in the setShelfLifeNotification call.
        // When no time comes back, nothing is cancelled.
        ExpiryReminder.reminderTime(viewModel.goodsData.get()?.expireDate)?.let { time ->
            ActivityJob.cancelShelfLiveNotification(time, skuDomain.name.toString(), listId)
        }
    }

    /**
     * setGoodsData saves through the view model. The field is then set again 50 ms later from the
     * view's handler, and if the view has no handler because it is detached, only the save runs.
     */
    private fun saveGoodsData(goodsData: GoodsDataDomain) {
        viewModel.setGoodsData(goodsData)
        binding.root.handler?.postDelayed({ viewModel.goodsData.set(goodsData) }, 50)
    }

    /**
     * The sheet opens fully expanded. requireView().parent is the bottom-sheet container that
     * BottomSheetBehavior is attached to.
     */
    override fun onStart() {
        super.onStart()

        val behavior: BottomSheetBehavior<View> =
            BottomSheetBehavior.from(requireView().parent as View)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }
}
