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
import com.evladex.tabletki.core.domain.BasketListingKey
import com.evladex.tabletki.core.domain.GoodsDataDomain
import com.evladex.tabletki.core.domain.OfflineFavoriteDataDomain
import com.evladex.tabletki.core.domain.TreatmentDomain
import com.evladex.tabletki.core.domain.TreatmentWithItems
import com.evladex.tabletki.core.domain.UtmDataItem
import com.evladex.tabletki.core.enums.WhereIsKey
import com.evladex.tabletki.core.toSearchDomain
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class CustomListItemMenuDialog : BaseBottomSheetDialogFragment() {
    private val viewModel: CustomListViewModel by viewModel()

    lateinit var binding: DialogCustomListItemMenuBinding

    private val navArgs: CustomListItemMenuDialogArgs by navArgs()

    private val skuDomain
        get() = navArgs.skuDomain

    private val listId
        get() = navArgs.listId

    /**
     * The pattern has no zone, so stored expiry dates are read and written in the device's default
     * time zone. Blank dates are skipped before parse, but a non-blank value in another layout
     * makes parse throw.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogCustomListItemMenuBinding.inflate(inflater, container, false)
        binding.setSkuDomain(skuDomain)
        binding.setIsInShoppingList(viewModel.isInShoppingList)
        binding.setIsOffline(navArgs.isOffline)

        viewModel.checkIfObjInShoppingList(skuDomain)

        binding.tvFindInShops.setSafeOnClickListener {
            skuDomain.utmData?.let { utmDataItem ->
                viewModel.setEvent(UtmDataItem("Cards", "", skuDomain.id.toString(), utmDataItem))
            }

            // The menu is closed before the next dialog opens, and the same order is kept in the
            // other actions.
            popBackStackSafe()

            val bundle = Bundle()
            bundle.putSerializable(getString(R.string.extra_where_is_key), WhereIsKey.CARD_PRODUCT)
            bundle.putSerializable("listingKey", BasketListingKey.SKU)
            bundle.putParcelable(getString(R.string.extra_offer_search_data), skuDomain.toSearchDomain())
            bundle.putBoolean(getString(R.string.extra_has_custom_header), false)
            bundle.putBoolean(getString(R.string.extra_is_from_custom_list), false)
            bundle.putString(getString(R.string.extra_dialog_title), navArgs.headerTitle)

            ActivityJob.showDialogScreen(
                ActivityJob.DialogScreenViewType.WhereIs,
                bundle
            )
        }

        binding.tvDelivery.setSafeOnClickListener {
            skuDomain.utmData?.let { utmDataItem ->
                viewModel.setEvent(UtmDataItem("Cards", "", skuDomain.id.toString(), utmDataItem))
            }

            popBackStackSafe()

            val bundle = Bundle()
            bundle.putSerializable(getString(R.string.extra_where_is_key), WhereIsKey.CARD_PRODUCT_DELIVERY)
            bundle.putSerializable("listingKey", BasketListingKey.SKU)
            bundle.putParcelable(getString(R.string.extra_offer_search_data), skuDomain.toSearchDomain())
            bundle.putBoolean(getString(R.string.extra_has_custom_header), false)
            bundle.putBoolean(getString(R.string.extra_is_from_custom_list), false)
            bundle.putString(getString(R.string.extra_dialog_title), navArgs.headerTitle)

            ActivityJob.showDialogScreen(
                ActivityJob.DialogScreenViewType.WhereIs,
                bundle
            )
        }

        binding.tvInstruction.setSafeOnClickListener {
            skuDomain.id?.let { sameCardId ->
                skuDomain.utmData?.let { utmDataItem ->
                    viewModel.setEvent(
                        UtmDataItem(
                            "PCV",
                            "",
                            sameCardId.toString(),
                            utmDataItem
                        )
                    )
                }
            }
            popBackStackSafe()

            showCardPreview(
                skuDomain.name.toString(),
                skuDomain.producer,
                skuDomain.id ?: 0,
                navArgs.headerTitle,
                true
            )
        }

        binding.tvAddToShoppingList.setSafeOnClickListener {
            viewModel.saveObjectToShoppingList(skuDomain)
            popBackStackSafe()
        }

        binding.tvAddComment.setSafeOnClickListener {
            ActivityJob.showDialogScreen(ActivityJob.DialogScreenViewType.CommentDialog, viewModel.goodsData.get()?.comment)
        }

        binding.tvShelfLife.setSafeOnClickListener {
            val calendar = Calendar.getInstance()

            val args = Bundle()

            args.putLong(
                "timeInMillis",
                viewModel.goodsData.get()?.expireDate.takeIf { !it.isNullOrBlank() }
                    ?.let { dateFormat.parse(it) }?.time ?: calendar.timeInMillis
            )
            args.putInt("type", 1)

            // The lower bound is the moment of the click, so a date before today cannot be picked.
            args.putLong("minDate", calendar.timeInMillis)
            args.putLong("maxDate", 0)
            args.putBoolean("canDelete", true)

            ActivityJob.showDialogScreen(
                ActivityJob.DialogScreenViewType.SetDate,
                args
            )
        }

        binding.tvSpecifyStocks.setSafeOnClickListener {
            viewModel.goodsData.get()?.let { goodsData ->
                goodsData.inStock?.toInt()?.let { inStockNumber ->

                    fun saveStocks(number: Int) {
                        viewModel.goodsData.get()?.copy(
                            inStock = number
                        )?.let { goodsDataDomain ->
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
                        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                        dialog.setContentView(R.layout.dialog_stocks_picker)
                        val btnCancel = dialog.findViewById<Button>(R.id.btn_cancel)
                        val btnDelete = dialog.findViewById<Button>(R.id.btn_delete)
                        val npValue = dialog.findViewById<NumberPicker>(R.id.np_value)

                        btnDelete.setVisibleIf(true)

                        npValue.apply {
                            maxValue = 1000
                            minValue = 0
                            wrapSelectorWheel = false
                            // A stored negative stock, meaning deleted, opens the picker at 1
                            // rather than outside its 0..1000 range.
                            value = if (inStockNumber >= 0) inStockNumber else 1
                        }

                        btnCancel.setSafeOnClickListener {
                            // Cancel still stores the value on the wheel; only Delete stores -1.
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
        }

        binding.tvDeleteFromList.setSafeOnClickListener {
            popBackStackSafe()
            ActivityJob.showDialogScreen(ActivityJob.DialogScreenViewType.AddToCustomList, skuDomain.id)
        }

        viewModel.promotionData.observeLiveData(this) {
            popBackStackSafe()

            ActivityJob.showDialogScreen(ActivityJob.DialogScreenViewType.MedicationTreatment, Bundle().apply {
                when (it) {
                    is TreatmentWithItems -> {
                        putBoolean("isEditMode", false)
                        putParcelable("treatmentWithItems", it)
                    }
                    is OfflineFavoriteDataDomain -> {
                        putBoolean("isEditMode", true)
                        // An offline favorite has no treatment yet, so it is wrapped in an empty
                        // TreatmentDomain with no days and opened in edit mode.
                        putParcelable("treatmentWithItems", TreatmentWithItems(
                            treatment = TreatmentDomain(),
                            product = it,
                            days = emptyList()
                        ))
                    }
                }

                putString("headerTitle", navArgs.headerTitle)
            })
        }

        // The comment dialog opened above sends its result back under the "comment" key of this
        // back stack entry.
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<String>("comment")
            ?.observe(viewLifecycleOwner) {
                viewModel.goodsData.get()?.copy(
                    comment = it
                )?.let { goodsData ->
                    if (it.isNullOrBlank()) {
                        context?.logEvent2("Product_List_Comment_Deleted")
                    } else {
                        context?.logEvent2("Product_List_Comment_Added")
                    }
                    saveGoodsData(goodsData)
                }
            }

        findNavController().currentBackStackEntry?.savedStateHandle
            ?.getLiveData<Calendar>("DateEnd")?.observe(viewLifecycleOwner) {
                // The picked day is cut to midnight, so the stored expiryDate always ends in
                // 00:00:00 and the expiry check below compares whole days.
                it.set(Calendar.HOUR_OF_DAY, 0)
                it.set(Calendar.MINUTE, 0)
                it.set(Calendar.SECOND, 0)
                it.set(Calendar.MILLISECOND, 0)

                // The reminder fires 14 days before the expiry date at 11:00
                viewModel.goodsData.get()?.expireDate.takeIf { !it.isNullOrBlank() }?.let {
                    dateFormat.parse(it)
                }?.time?.let { timeInMillis ->
                    Calendar.getInstance().also { calendarInstance ->
                        calendarInstance.timeInMillis = timeInMillis
                        calendarInstance.add(Calendar.DAY_OF_MONTH, -14)
                        calendarInstance.set(Calendar.HOUR_OF_DAY, 11)

                        // The old reminder is cancelled using its time worked out from the stored
                        // date. This must run before saveGoodsData replaces that date.
                        ActivityJob.deletePrescriptionNotification(skuDomain.name.toString(), listId, calendarInstance.timeInMillis)
                    }
                }

                viewModel.goodsData.get()?.copy(
                    expireDate = dateFormat.format(it.time)
                )?.let { goodsData ->
                    context?.logEvent2("Product_List_Expiration_Date_Added")

                    saveGoodsData(goodsData)

                    // Expired when today's midnight is at or after the picked midnight, so an
                    // expiry of today already counts.
                    val isExpired = Calendar.getInstance().also {
                        it.set(Calendar.HOUR_OF_DAY, 0)
                        it.set(Calendar.MINUTE, 0)
                        it.set(Calendar.SECOND, 0)
                        it.set(Calendar.MILLISECOND, 0)
                    }.timeInMillis >= it.timeInMillis

                    // This changes the picked Calendar itself. It must come after the date is
                    // formatted and isExpired is worked out. Expiry on day D gives a reminder at
                    // 11:00 on day D minus 14.
                    it.add(Calendar.DAY_OF_MONTH, -14)
                    it.set(Calendar.HOUR_OF_DAY, 11)

                    ActivityJob.setPrescriptionNotification(
                        it.timeInMillis,
                        skuDomain.name.toString(),
                        listId,
                        isExpired
                    )
                }
            }

        findNavController().currentBackStackEntry?.savedStateHandle
            ?.getLiveData<Boolean>("DeleteDateEnd")?.observe(viewLifecycleOwner) {
                context?.logEvent2("Product_List_Expiration_Date_Deleted")

                // Same cancellation as for a new date, keyed by name, listId and the reminder time
                // from the stored date.
                viewModel.goodsData.get()?.expireDate.takeIf { !it.isNullOrBlank() }?.let {
                    dateFormat.parse(it)
                }?.time?.let { timeInMillis ->
                    Calendar.getInstance().also { calendarInstance ->
                        calendarInstance.timeInMillis = timeInMillis
                        calendarInstance.add(Calendar.DAY_OF_MONTH, -14)
                        calendarInstance.set(Calendar.HOUR_OF_DAY, 11)

                        ActivityJob.deletePrescriptionNotification(skuDomain.name.toString(), listId, calendarInstance.timeInMillis)
                    }
                }

                viewModel.goodsData.get()?.copy(
                    expireDate = null
                )?.let { goodsData ->
                    saveGoodsData(goodsData)
                }
            }

        viewModel.goodsData.addOnPropertyChanged {
            // The button label is set inside a coroutine on uiContext, not directly in the
            // property callback.
            CoroutineScope(uiContext).launch {
                binding.tvAddComment.text = context?.resources?.getString(
                    if (it.get()?.comment.isNullOrBlank()) R.string.catalog_add_comment_label_2 else R.string.catalog_edit_comment_label_2
                )
            }
        }

        binding.tvDeleteFromWaitingList.setSafeOnClickListener {
            skuDomain.waitingItem?.let { item ->
                viewModel.deleteItemFromWaitingList(item.id)

                // Tells the previous screen which intCode to drop from its list.
                findNavController().previousBackStackEntry?.savedStateHandle?.set("deleteItemByIntCode", item.intCode)
            }
        }

        viewModel.refreshEventLive.observeLiveData(this) {
            popBackStackSafe()
        }

        // Only the "ORDERED" list loads the card product for this item.
        if (listId == "ORDERED") {
            viewModel.run {
                getCardProduct(skuDomain.name.toString(), skuDomain.id)
            }
        }

        // Goods data passed in the arguments is used as is; it is fetched by id only when absent.
        if (skuDomain.goodsData == null) {
            viewModel.getGoodsData(skuDomain.id)
        } else {
            viewModel.goodsData.set(skuDomain.goodsData)
        }

        return binding.root
    }

    private fun saveGoodsData(goodsData: GoodsDataDomain) {
        viewModel.setGoodsData(goodsData)
        // The view model is saved first, then the observable is set again 50 ms later. If the root
        // view has no handler, the delayed set does not happen.
        binding.root.handler?.postDelayed({ viewModel.goodsData.set(goodsData) }, 50)
    }

    override fun onStart() {
        super.onStart()

        val behavior: BottomSheetBehavior<View> =
            BottomSheetBehavior.from(requireView().parent as View)
        // The parent of this view is the sheet container; forcing it expanded skips the collapsed
        // peek state.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }
}
