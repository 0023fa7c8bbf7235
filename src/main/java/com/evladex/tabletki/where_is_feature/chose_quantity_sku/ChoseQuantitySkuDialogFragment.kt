/*
 * Shows a bottom sheet for changing the reserved quantity of one item in a pharmacy basket. When
 * the view is created it posts an opening cart command built from the navigation argument model,
 * then redraws the sheet each time the view model's reserveItemResult emits. The quantity controls
 * call back into onAction, which takes the new count from the buttons carried by the current
 * result, logs analytics and posts an ADD command. On dismiss, the argument model's inBasket flag
 * is written back from whether a result is present.
 */
package com.evladex.tabletki.where_is_feature.chose_quantity_sku

import android.os.Bundle
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.evladex.tabletki.base.ActivityJob
import com.evladex.tabletki.base.BaseBottomSheetDialogFragment
import com.evladex.tabletki.base.analytics.AddToCartEvent
import com.evladex.tabletki.base.analytics.AnalyticsDomain
import com.evladex.tabletki.base.analytics.AnalyticsEvents
import com.evladex.tabletki.base.analytics.CartEvent
import com.evladex.tabletki.base.custom_views.CustomChoseQuantity
import com.evladex.tabletki.base.custom_views.CustomChoseQuantityAction
import com.evladex.tabletki.base.custom_views.CustomChoseQuantityKey
import com.evladex.tabletki.base.custom_views.LabelView
import com.evladex.tabletki.base.databinding.ViewWarmingBinding
import com.evladex.tabletki.base.extensions.addLoyaltyPoints
import com.evladex.tabletki.base.extensions.logAnalyticsEvent
import com.evladex.tabletki.base.extensions.logEvent
import com.evladex.tabletki.base.extensions.observeLiveData
import com.evladex.tabletki.base.extensions.setVisibleIf
import com.evladex.tabletki.core.domain.BasketBodyDomain
import com.evladex.tabletki.core.domain.BasketCommand
import com.evladex.tabletki.where_is_feature.R
import com.evladex.tabletki.where_is_feature.databinding.BottomSheetChoseQuantityBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Registers itself as the listener of both quantity controls, so every plus or minus tap on either
 * control arrives in onAction.
 */
class ChoseQuantitySkuDialogFragment : BaseBottomSheetDialogFragment(), CustomChoseQuantity.CustomChoseQuantityListener {

    /**
     * Assigned in onCreateView. Reading it earlier throws, and the observer and click handlers
     * below depend on it.
     */
    lateinit var binding: BottomSheetChoseQuantityBinding

    val viewModel: ChoseQuantitySkuViewModel by viewModel()
    val navArgs by navArgs<ChoseQuantitySkuDialogFragmentArgs>()

    /**
     * Reads the model from the navigation arguments on every call. Its inBasket flag is read when
     * the sheet opens and written when it closes.
     */
    fun getChoseQuantityModel(): ChoseQuantityModel = navArgs.choseQuantityModel

    /**
     * If reserveItemResult has no value yet, quantity stays null and no analytics are logged. The
     * cart is still posted, with a null count and a null innerCode.
     */
    override fun onAction(key: CustomChoseQuantityKey, action: CustomChoseQuantityAction) {
        val quantity = when (key) {
            CustomChoseQuantityKey.WholeUnit -> when (action) {
                CustomChoseQuantityAction.ADD -> {
                    // The "Quantity_Changing" event is logged only for ADD actions, never for
                    // REMOVE.
                    context?.logEvent("Quantity_Changing", "ChoseQuantitySkuDialogFragment")
                    viewModel.reserveItemResult.value?.let {
                        context?.logAnalyticsEvent(
                            AddToCartEvent(
                                shoppingListStatus = false, listOf(
                                    AnalyticsDomain.Product.fromReserveItem(
                                        it,
                                        it.buttons?.plusWholeUnit?.value
                                    )
                                )
                            )
                        )
                    }
                    // This last expression of the branch becomes quantity. It is the same button
                    // value that the analytics product above was built with.
                    viewModel.reserveItemResult.value?.buttons?.plusWholeUnit?.value
                }
                // Removal is logged as REMOVE_FROM_CART, but the command posted below is still
                // ADD, carrying the minus button's value.
                CustomChoseQuantityAction.REMOVE -> {
                    viewModel.reserveItemResult.value?.let {
                        context?.logAnalyticsEvent(CartEvent(AnalyticsEvents.REMOVE_FROM_CART,
                            listOf(
                                AnalyticsDomain.Product.fromReserveItem(
                                    it,
                                    it.buttons?.minusWholeUnit?.value
                                )
                            )
                        ))
                    }
                    viewModel.reserveItemResult.value?.buttons?.minusWholeUnit?.value
                }
            }
            // Mirrors the whole-unit branch but reads the fractional plus and minus buttons.
            CustomChoseQuantityKey.Fractional -> when (action) {
                CustomChoseQuantityAction.ADD -> {
                    context?.logEvent("Quantity_Changing", "ChoseQuantitySkuDialogFragment")
                    viewModel.reserveItemResult.value?.let {
                        context?.logAnalyticsEvent(
                            AddToCartEvent(
                                shoppingListStatus = false, listOf(
                                    AnalyticsDomain.Product.fromReserveItem(
                                        it,
                                        it.buttons?.plusFractional?.value
                                    )
                                )
                            )
                        )
                    }
                    viewModel.reserveItemResult.value?.buttons?.plusFractional?.value
                }
                CustomChoseQuantityAction.REMOVE -> {
                    viewModel.reserveItemResult.value?.let {
                        context?.logAnalyticsEvent(CartEvent(AnalyticsEvents.REMOVE_FROM_CART,
                            listOf(
                                AnalyticsDomain.Product.fromReserveItem(
                                    it,
                                    it.buttons?.minusFractional?.value
                                )
                            )
                        ))
                    }
                    viewModel.reserveItemResult.value?.buttons?.minusFractional?.value
                }
            }
        }

        // The command is ADD for all four key and action pairs, so only the chosen count tells
        // them apart. The basket identifiers come from selectedBasket, and listingKey is sent as
        // null, unlike in the opening request.
        viewModel.postCart(
            BasketBodyDomain(
                command = BasketCommand.ADD.property,
                orderCode = viewModel.selectedBasket?.orderCode,
                pharmacyID = viewModel.selectedBasket?.pharmacyId,
                pharmacySearchID = viewModel.selectedBasket?.pharmacySearchId,
                innerCode = viewModel.reserveItemResult.value?.innerCode,
                count = quantity,
                withDelivery = getChoseQuantityModel().isDelivery,
                listingKey = null
            )
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View
    {
        // The layoutInflater property is used here instead of the inflater parameter.
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.bottom_sheet_chose_quantity, container, false)
        binding.setViewModel(viewModel)
        binding.setIsFromCard(navArgs.isFromCard)

        // If the item is already in the basket, DEFAULT is sent instead of ADD. Either way the
        // count is 1.0, and the pharmacy, item and listing key come from the navigation model
        // rather than from selectedBasket.
        val cmd = if (getChoseQuantityModel().inBasket.get()) BasketCommand.DEFAULT else BasketCommand.ADD
        viewModel.postCart(
            BasketBodyDomain(
                command = cmd.property,
                pharmacyID = getChoseQuantityModel().branchId,
                innerCode = getChoseQuantityModel().innerCode,
                count = 1.0,
                withDelivery = getChoseQuantityModel().isDelivery,
                listingKey = getChoseQuantityModel().listingKey
            )
        )
        // One loyalty point is added only when the sheet opens for an item that was not yet in the
        // basket.
        if (!getChoseQuantityModel().inBasket.get())
            addLoyaltyPoints(context, 1)

        // Runs on every emission. The label and warning containers are cleared before they are
        // refilled, so repeated results do not stack views.
        viewModel.reserveItemResult.observeLiveData(this) { resultDomain ->
            binding.setItem(resultDomain)

            // needOrderDescription takes priority. If it is null, the branch's formatted opening
            // hours are shown instead.
            binding.tvGetAt.text = viewModel.selectedBasket?.needOrderDescription ?: viewModel.selectedBasket?.branch?.getShopTimeOpenedFormatted(resources)
            // The text is hidden only when the description is null or empty and the basket reports
            // that it is open now. For example, an open basket with no description hides the text,
            // while a closed one shows the opening hours.
            binding.tvGetAt.setVisibleIf(!(viewModel.selectedBasket?.needOrderDescription.isNullOrEmpty() && viewModel.selectedBasket?.isOpenNowBasket == true))

            binding.llLabels.setVisibleIf(!resultDomain?.infoLabels?.labels.isNullOrEmpty())
            binding.llLabels.removeAllViews()
            resultDomain?.infoLabels?.labels?.forEach {
                binding.llLabels.addView(LabelView(binding.llLabels.context, it))
            }

            // The warning rows are inflated with the container's context, so they take on its
            // theme.
            val inflater = LayoutInflater.from(binding.llWarnings.context)
            binding.llWarnings.setVisibleIf(!resultDomain?.warnings.isNullOrEmpty())
            binding.llWarnings.removeAllViews()
            resultDomain?.warnings?.forEach {
                val view = ViewWarmingBinding.inflate(inflater)
                view.setWarning(it)
                // Each warning opens the help dialog under its own helpKey. A null key is passed
                // as an empty string.
                view.setAction {
                    ActivityJob.launchDialogView(
                        ActivityJob.LaunchDialogViewCommand.LaunchGetHelp(
                            it.helpKey ?: ""
                        )
                    )
                }
                binding.llWarnings.addView(view.root)
            }
        }

        // Removes the item by posting REMOVE with a count of 0.0. Unlike onAction, it sends no
        // orderCode.
        binding.btnRemove.setOnClickListener {
            viewModel.postCart(
                BasketBodyDomain(
                    command = BasketCommand.REMOVE.property,
                    pharmacyID = viewModel.selectedBasket?.pharmacyId,
                    pharmacySearchID = viewModel.selectedBasket?.pharmacySearchId,
                    innerCode = viewModel.reserveItemResult.value?.innerCode,
                    count = 0.0,
                    withDelivery = getChoseQuantityModel().isDelivery,
                    listingKey = null,
                )
            )
        }
        binding.btnClose.setOnClickListener {
            dismiss()
        }
        // Both controls share this fragment as their listener. onAction tells them apart by the
        // key each one reports, not by which view made the call.
        binding.choseQuantityWholeUnit.listener = this
        binding.choseQuantityFractional.listener = this

        // The packing dialog shows the current result's qtyDescription. Its negative click is an
        // empty lambda, and no positive click is set here.
        binding.btnPacking.setOnClickListener {
            val managedDialogFragment = ManagedDialogFragment(it.context).apply {
                title = it.resources.getString(R.string.fragment_chose_quantity_packing_title)
                description = viewModel.reserveItemResult.value?.qtyDescription
                cancelable = true
                negativeBtnDescription = it.resources.getString(R.string.fragment_chose_quantity_packing_with_release_form)
                positiveBtnDescription = it.resources.getString(R.string.fragment_chose_quantity_packing_without_release_form)
            }
            managedDialogFragment.negativeClick = {}
            managedDialogFragment.show(childFragmentManager)
        }

        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        // inBasket becomes true only if a result exists at dismiss time. The next opening uses
        // this flag to choose DEFAULT or ADD and to decide on the loyalty point. It is set before
        // super runs, so the flag is already updated when dismissal proceeds.
        getChoseQuantityModel().inBasket.set(viewModel.reserveItemResult.value != null)
        super.onDismiss(dialog)
    }

    override fun onStart() {
        super.onStart()
        // The fragment's root view sits inside the sheet container, and BottomSheetBehavior.from
        // needs that container. This is done in onStart because the view is attached by then.
        val bottomSheet = requireView().parent as View
        val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)
        // Forces the sheet fully open instead of leaving it in its default collapsed height.
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
    }
}
