/*
 * Fills the reservation details dialog from the basket held in
 * reservationViewModel.state.basketDomain. It fills the header, the status block with the order
 * code and a CODE_128 barcode, a seek-bar progress track with generated tick views, the warnings,
 * the product lines, the action buttons and the map. The factory functions below wrap small action
 * classes, so updateUI can give each view its click handler. Children that change with the data
 * (ticks, warnings, product lines) are removed before being rebuilt. The map observer is removed
 * and then added again on each call, so the function can run again on every state change.
 */
package com.evladex.tabletki.profile_feature.reservation.details

import android.content.Intent
import android.net.Uri
import android.widget.ImageButton
import androidx.lifecycle.lifecycleScope
import com.evladex.tabletki.core.domain.BasketDomain
import com.evladex.tabletki.core.domain.ReserveItemDomain
import com.evladex.tabletki.core.domain.WarningDomain
import com.evladex.tabletki.core.enums.WhereIsKey
import com.evladex.tabletki.map_feature.map.MapManager
import com.google.android.gms.maps.GoogleMap
import com.google.android.material.button.MaterialButton
import kotlinx.coroutines.launch
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.iterator
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import com.evladex.tabletki.base.databinding.ViewWarmingBinding
import com.evladex.tabletki.base.extensions.ConstraintSetDsl
import com.evladex.tabletki.base.extensions.dpToPx
import com.evladex.tabletki.base.extensions.formatDateTime
import com.evladex.tabletki.base.extensions.formatPrice
import com.evladex.tabletki.base.extensions.getRestoreStatePrefs
import com.evladex.tabletki.base.extensions.getStringRes
import com.evladex.tabletki.base.extensions.observeLiveData
import com.evladex.tabletki.base.extensions.setOnEndDrawableClickListener
import com.evladex.tabletki.base.extensions.setSafeOnClickListener
import com.evladex.tabletki.base.extensions.setVisibleIf
import com.evladex.tabletki.base.extensions.setVisibleOrInvisible
import com.evladex.tabletki.profile_feature.R
import com.evladex.tabletki.profile_feature.reservation.recycler_view.views.OrderProductView
import timber.log.Timber

/**
 * Because the body runs inside with(binding), bare names such as dateText resolve to binding
 * views, and this@updateUI is the dialog. All view filling is guarded by isAdded. When the dialog
 * is not added, only the last two statements run, which show clReserve and stop the refresh
 * indicator.
 */
internal fun ReservationDetailsDialog.updateUI() = with(binding) {
    if (isAdded) {
        val basket = reservationViewModel.state.basketDomain
        // askForComment is checked first, so when both flags are 1 only showAskDialog(true) runs.
        // A null basket or null qaData opens neither dialog.
        if (basket?.qaData?.askForComment == 1) {
            showAskDialog(true)
        } else if (basket?.qaData?.askForBought == 1) {
            showAskDialog(false)
        }
        // A null basket, or withDelivery false, falls to the pick-up text.
        dateText.text = if (basket?.withDelivery == true) {
            contentLayout.getStringRes(R.string.orders_is_delivery)
        } else {
            contentLayout.getStringRes(R.string.orders_is_pick_up)
        }
        // totalPriceText is set only when dateTime is present; otherwise it keeps whatever text it
        // had. The result reads "<formatted date>, <price> <currency>", with the bold span running
        // from just after ", " to the end.
        basket?.dateTime?.let {
            val ssb = SpannableStringBuilder()
            ssb.append(contentLayout.context.formatDateTime(it)).append(", ")
            val boldSpan = StyleSpan(Typeface.BOLD)
            val start = ssb.length
            ssb.append("${basket.priceWithDelivery.formatPrice(false)} ${contentLayout.resources.getString(R.string.store_item_price_currency)}")
            ssb.setSpan(boldSpan, start, ssb.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

            totalPriceText.text = ssb
        }
        // closeButton serves as the share button here. It is visible only when canShare == 1 and
        // otherwise invisible, so it still keeps its space. A null basket also makes it invisible.
        setVisibleOrInvisible(closeButton, basket?.canShare == 1)
        // its word goes with it
        root.findViewById<View>(R.id.shareOrderWord).visibility = closeButton.visibility
        closeButton.setSafeOnClickListener(headerShareListener(basket, this@updateUI, closeButton))
        btnBack.setSafeOnClickListener(headerBackListener(this@updateUI))

        basket?.let {
            // A pharmacy that is not open overrides the status title with the closed text.
            statusBinding.timeText.text = when {
                !it.isOpenNow -> statusBinding.timeText.getStringRes(R.string.orders_closed)
                else -> it.statusTitle
            }
            statusBinding.timeText.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(statusBinding.timeText.context, it.statusIconId), null, null, null
            )

            // Priority: the closed-hours text, then a non-empty cancelReason, then the
            // statusDescription (only for an order that is not completed). Otherwise the text is
            // null.
            statusBinding.amountText.text = when {
                !it.isOpenNow -> statusBinding.amountText.getStringRes(R.string.orders_work_from)
                !it.cancelReason.isNullOrEmpty() -> it.cancelReason
                !it.isCompleted && !it.statusDescription.isNullOrEmpty() -> it.statusDescription
                else -> null
            }
            // The error colour follows cancelReason alone, so a closed pharmacy with a cancel
            // reason shows the working-hours text in the error colour.
            statusBinding.amountText.setTextColor(
                ResourcesCompat.getColor(
                    statusBinding.amountText.resources,
                    if (!it.cancelReason.isNullOrEmpty()) {
                        R.color.colorError
                    } else {
                        R.color.colorTertiaryTextMain
                    }, null
                )
            )
            // Setting null text on a TextView leaves empty text, so the else -> null case above
            // hides this line.
            statusBinding.amountText.setVisibleIf(statusBinding.amountText.text.isNotBlank())
            statusBinding.dateText.text = it.codeForUser

            when {
                it.shouldShowOrderCodeDetails -> {
                    // Cases for maskedBarcode: a non-empty barcode with shouldShowBarcode yields
                    // the barcode. A null barcode, with the stored flag true and
                    // shouldShowBarcode, yields orderCode as text. Every other case yields null.
                    val basketBarcode = it.barcode
                    // Without a barcode the order code is shown only when the stored flag allows it
                    val maskedBarcode = if (!basketBarcode.isNullOrEmpty()
                        || context?.getRestoreStatePrefs()?.getBoolean(
                            "TAG_SHOULD_SHOW_BARCODE",
                            false
                        ) == true
                    ) {
                        if (it.shouldShowBarcode) {
                            // When barcode is "" the elvis operator does not fire, so the result
                            // is "". The image is then hidden at the isNotEmpty check below, while
                            // the code listeners still receive the empty string.
                            it.barcode ?: it.orderCode.toString()
                        } else {
                            null
                        }
                    } else {
                        null
                    }

                    // The code button is shown whenever code details are enabled, even with no
                    // barcode. The listener factories turn a null maskedBarcode into "".
                    statusBinding.btnOrderCode.setVisibleIf(true)
                    statusBinding.dateText.setSafeOnClickListener(
                        codeTextListener(it, this@updateUI, maskedBarcode)
                    )
                    statusBinding.btnOrderCode.setSafeOnClickListener(
                        codeButtonListener(it, this@updateUI, maskedBarcode)
                    )

                    // also returns its non-null receiver, so the elvis branch at the end runs only
                    // when maskedBarcode is null and hides the image.
                    maskedBarcode?.also { barcodeText ->
                        binding.statusBinding.ivBarcode.apply {
                            if (barcodeText.isNotEmpty()) {
                                // The bitmap spans the screen width less 15 dp, and is 37 dp tall,
                                // as converted by dpToPx.
                                val barcodeWidth =
                                    this@updateUI.resources.displayMetrics.widthPixels - context.dpToPx(15)
                                val barcodeHeight = context.dpToPx(37)

                                try {
                                    // MARGIN 0 drops the quiet zone so the bars fill the whole
                                    // width. Any exception from encoding or from creating the
                                    // bitmap hides the image and is logged rather than thrown.
                                    val bitMatrix = MultiFormatWriter().encode(
                                        barcodeText, BarcodeFormat.CODE_128,
                                        barcodeWidth, barcodeHeight,
                                        mapOf<EncodeHintType, Int>(EncodeHintType.MARGIN to 0)
                                    )
                                    // RGB_565 has no alpha, which suits pure black and white. Each
                                    // of the width × height pixels is set one by one from the
                                    // matrix, with x as the column and y as the row.
                                    val bitmap = Bitmap.createBitmap(
                                        barcodeWidth, barcodeHeight, Bitmap.Config.RGB_565
                                    )

                                    for (x in 0 until barcodeWidth) {
                                        for (y in 0 until barcodeHeight) {
                                            bitmap.setPixel(
                                                x, y, if (bitMatrix[x, y]) {
                                                    Color.BLACK
                                                } else {
                                                    Color.WHITE
                                                }
                                            )
                                        }
                                    }
                                    setImageBitmap(bitmap)
                                    setVisibleIf(true)
                                } catch (e: Exception) {
                                    setVisibleIf(false)
                                    Timber.d(e)
                                }
                            } else {
                                setVisibleIf(false)
                            }
                        }

                        // The tap listener is attached even when the image was hidden for an empty
                        // text.
                        statusBinding.ivBarcode.setSafeOnClickListener(
                            barcodeImageListener(it, this@updateUI, maskedBarcode)
                        )
                    } ?: statusBinding.ivBarcode.setVisibleIf(false)
                }
                else -> {
                    // This resets a view that an earlier update showed. Only the dateText listener
                    // is cleared; btnOrderCode keeps its old listener but is hidden.
                    statusBinding.ivBarcode.setVisibleIf(false)
                    statusBinding.btnOrderCode.setVisibleIf(false)
                    statusBinding.dateText.setOnClickListener(null)
                }
            }

            // Everything from here to the QA button depends on statusList being non-null. With a
            // null list, the slider, warnings, alert text, expiry view and QA button keep their
            // previous state.
            it.statusList?.let { statusList ->
                val statusListSize = statusList.size
                // Index of the last status whose icon is 1, or 0 when none matches (indexOfLast
                // gives -1). Example: icons [1, 1, 0, 0] give 1.
                val inProgressElementPosition = (it.statusList?.let { list ->
                    list.indexOfLast { orderStatus ->
                        orderStatus.icon == 1
                    }
                } ?: 0).takeIf { position -> position >= 0 } ?: 0

                val thumbOffset = statusBinding.progressSeekBar.resources.getDimensionPixelOffset(
                    R.dimen.activity_vertical_margin
                )

                // Completed orders and empty status lists hide the whole slider.
                if (!it.isCompleted && statusListSize > 0) {
                    // Ticks use the opened style when the pharmacy is open or the order is a
                    // delivery.
                    val tickIcon = if (it.isOpenNow || it.withDelivery) {
                        R.drawable.bg_order_status_is_opened
                    } else {
                        R.drawable.bg_order_status_is_closed
                    }
                    val seekBar = statusBinding.progressSeekBar
                    // Drop the ticks added by a previous update
                    val tickIterator = statusBinding.sliderRoot.iterator()
                    while (tickIterator.hasNext()) {
                        if (tickIterator.next().tag == "tick") tickIterator.remove()
                    }
                    val children = mutableListOf<ImageView>()
                    // Two seek-bar steps per gap between statuses. Example: 4 statuses give 6.
                    val step = (statusListSize - 1) * 2

                    // Creates statusListSize - 2 ticks, so two or fewer statuses create none.
                    // Ticks before the in-progress index get the accepted icon. Example: 4
                    // statuses with position 1 give tick 0 accepted and tick 1 with tickIcon.
                    for (i in 0 until statusListSize - 2) {
                        ImageView(statusBinding.root.context).also { imageView ->
                            if (i < inProgressElementPosition) {
                                imageView.setImageResource(R.drawable.bg_order_status_is_accepted)
                            } else {
                                imageView.setImageResource(tickIcon)
                            }
                            imageView.id = View.generateViewId()
                            imageView.tag = "tick"
                            statusBinding.sliderRoot.addView(imageView)
                            children.add(imageView)
                        }
                    }

                    // step is 2 or less only for two or fewer statuses; max then falls back to 2.
                    // finalStep puts the thumb between ticks. Example: position 1 gives 3 of 6.
                    val resultStep = step.takeIf { it > 2 }
                    val finalStep = inProgressElementPosition * 2 + 1

                    // Builds a horizontal chain. The first tick starts at trailingIcon's end, and
                    // each later tick is linked both ways to the previous one. The last tick ends
                    // at leadingIcon's start, so a single tick gets both ends. Every tick is
                    // pinned top and bottom to sliderRoot. The set is cloned from the current
                    // layout, so the other views keep their constraints.
                    children.listIterator().let { iterator ->
                        val constraintSet = ConstraintSet()
                        constraintSet.clone(statusBinding.sliderRoot)
                        val constraint = ConstraintSetDsl(constraintSet)
                        while (iterator.hasNext()) {
                            val cursor = iterator.nextIndex()
                            val tickId = iterator.next().id

                            if (cursor == 0) {
                                constraint.connect(
                                    ConstraintSetDsl.startPair(tickId), ConstraintSetDsl.endPair(statusBinding.trailingIcon.id)
                                )
                                constraint.connect(
                                    ConstraintSetDsl.topPair(tickId), ConstraintSetDsl.topPair(statusBinding.sliderRoot.id)
                                )
                                constraint.connect(
                                    ConstraintSetDsl.bottomPair(tickId), ConstraintSetDsl.bottomPair(statusBinding.sliderRoot.id)
                                )

                                if (!iterator.hasNext()) {
                                    constraint.connect(
                                        ConstraintSetDsl.endPair(tickId), ConstraintSetDsl.startPair(statusBinding.leadingIcon.id)
                                    )
                                }
                            } else if (iterator.hasPrevious()) {
                                val prevTickId = children[cursor - 1].id

                                constraint.connect(ConstraintSetDsl.endPair(prevTickId), ConstraintSetDsl.startPair(tickId))
                                constraint.connect(ConstraintSetDsl.startPair(tickId), ConstraintSetDsl.endPair(prevTickId))
                                constraint.connect(ConstraintSetDsl.topPair(tickId), ConstraintSetDsl.topPair(statusBinding.sliderRoot.id))
                                constraint.connect(
                                    ConstraintSetDsl.bottomPair(tickId), ConstraintSetDsl.bottomPair(statusBinding.sliderRoot.id)
                                )

                                if (!iterator.hasNext()) {
                                    constraint.connect(
                                        ConstraintSetDsl.endPair(tickId), ConstraintSetDsl.startPair(statusBinding.leadingIcon.id)
                                    )
                                }
                            }
                        }

                        // Nothing above affects the layout until the set is applied here.
                        constraintSet.applyTo(statusBinding.sliderRoot)
                    }

                    seekBar.max = resultStep ?: 2
                    // An out-of-range finalStep clamps to max. Example: 4 statuses with position 3
                    // give 7, which becomes 6, so the leading icon turns invisible and the
                    // "activated" thumbs below apply.
                    seekBar.progress = finalStep.takeIf { it in 1..seekBar.max } ?: seekBar.max
                    statusBinding.leadingIcon.setImageResource(tickIcon)
                    statusBinding.leadingIcon.visibility =
                        if (seekBar.max == seekBar.progress) View.INVISIBLE else View.VISIBLE

                    // For delivery, the thumb changes only between reaching max and not. For
                    // pick-up, a mobile pharmacy wins, then closed, then open. isSelected is
                    // updated only on the pick-up branch.
                    if (it.withDelivery) {
                        seekBar.thumb = ContextCompat.getDrawable(
                            seekBar.context,
                            if (seekBar.max == seekBar.progress) R.drawable.bg_order_delivery_activated
                            else R.drawable.bg_order_delivery_enabled
                        )
                        seekBar.thumbOffset = thumbOffset
                    } else {
                        seekBar.thumb = ContextCompat.getDrawable(
                            seekBar.context,
                            if (it.branch?.mobilePharmacy?.isMobilePharmacy == true) {
                                R.drawable.bg_order_status_is_moved
                            } else if (!it.isOpenNow) {
                                R.drawable.bg_order_status_is_closed_enabled
                            } else {
                                if (seekBar.max == seekBar.progress) R.drawable.bg_order_status_is_closed_activated
                                else R.drawable.bg_order_status_is_opened_enabled
                            }
                        )
                        seekBar.thumbOffset = thumbOffset
                        seekBar.isSelected = it.isOpenNow
                    }
                    seekBar.onRtlPropertiesChanged(seekBar.layoutDirection)
                    statusBinding.sliderRoot.setVisibleIf(true)
                } else {
                    statusBinding.sliderRoot.setVisibleIf(false)
                }

                // Warnings are rebuilt from scratch each time. Each is inflated without a parent,
                // so addView gives it the container's default layout params.
                statusBinding.stepsLayout.apply {
                    val container = this
                    val layoutInflater = LayoutInflater.from(context)
                    val allWarnings = it.getAllWarnings()

                    setVisibleIf(allWarnings.isNotEmpty())
                    removeAllViews()
                    allWarnings.forEach { warning ->
                        val dataBinding = ViewWarmingBinding.inflate(layoutInflater)
                        dataBinding.setWarning(warning)
                        dataBinding.setAction(warningActionListener(warning))

                        container.addView(dataBinding.root)
                    }
                }

                // The alert line shows only when changes must be flagged, are not yet applied and
                // nothing is loading. A zero resource leaves the previous text.
                statusBinding.titleText.apply {
                    setVisibleIf(
                        it.shouldShowAlertChanges && !it.changesApplied
                                && !sharedViewModel.isLoading.get()
                    )
                    it.alertChangesText.takeIf { resource -> resource != 0 }
                        ?.also { resource ->
                            this.text = getStringRes(resource)
                        }
                }

                val expiredDateTime = it.expiredDateTime
                // The expiry view is only for pick-up orders with an expiry. The threshold comes
                // from the restore-state prefs, defaulting to 12; requireContext cannot fail here
                // because isAdded was checked.
                if (!it.withDelivery && !expiredDateTime.isNullOrEmpty()) {
                    updateExpireView(
                        requireContext().getRestoreStatePrefs().getInt(
                            "tag_showOrderExpireViewWhenHoursLessThan",
                            12
                        ), expiredDateTime
                    )
                } else {
                    // Hides the expiry text for deliveries and for orders without an expiry.
                    statusBinding.descriptionText.setVisibleIf(false)
                }

                statusBinding.actionButton.apply {
                    // Shown only for completed orders with showButton == 1. Its title and listener
                    // are set even when it is hidden.
                    setVisibleIf(it.isCompleted && it.qaData?.showButton == 1)
                    text = it.qaData?.buttonTitle
                    setSafeOnClickListener(qaButtonListener(this, this@updateUI))
                }
            }
        }

        basket?.also {
            // Hands the basket to the store section's data binding, which fills its own views.
            binding.storeBinding.basket = it
            storeBinding.tvName.setOnEndDrawableClickListener(storeNameListener(it, this@updateUI))
        }

        basket?.also { domain ->
            productsBinding.headerText.text = if (domain.withDelivery) {
                resources.getString(R.string.orders_delivery)
            } else {
                if (domain.discount > 0.0) {
                    resources.getString(R.string.orders_price)
                } else {
                    resources.getString(R.string.orders_original_price)
                }
            }
            // The same price text as the header total, without bold.
            productsBinding.totalText.text =
                "${domain.priceWithDelivery.formatPrice(false)} ${resources.getString(R.string.store_item_price_currency)}"

            // Both the cost text and its title appear only when costDescription is non-empty.
            productsBinding.deliveryCostText.text = domain.deliveryData?.deliveryService?.costDescription
            productsBinding.deliveryCostText.setVisibleIf(
                domain.deliveryData?.deliveryService?.costDescription.isNullOrEmpty().not()
            )
            productsBinding.tvDeliveryPriceTitle.setVisibleIf(
                domain.deliveryData?.deliveryService?.costDescription.isNullOrEmpty().not()
            )
            // Product rows are rebuilt on each call and disabled while loading, so taps wait for
            // fresh data.
            productsBinding.productsLayout.apply {
                val container = this
                container.removeAllViews()

                domain.reserveLines.forEach { reservedProduct ->
                    OrderProductView(
                        context, reservedProduct
                    ).apply {
                        isEnabled = !sharedViewModel.isLoading.get()
                        setSafeOnClickListener(productListener(this, reservedProduct))
                    }.also { container.addView(it) }
                }
            }
            // reservationActions decides which buttons show.
            val actions = domain.reservationActions()
            productsBinding.repeatButton.apply {
                setVisibleIf(actions.repeat)
                setSafeOnClickListener(repeatListener(this, domain, this@updateUI))
            }
            productsBinding.shareButton.apply {
                setVisibleIf(actions.share)
                setSafeOnClickListener(orderShareListener(this, domain, this@updateUI))
            }
            productsBinding.actionButton.apply {
                // rate takes the button over. Only when rate is false does cancel decide
                // visibility, and the text, icon and listener are switched each time.
                if (actions.rate) {
                    setVisibleIf(true)
                    text = resources.getString(R.string.orders_rating)
                    icon = ResourcesCompat.getDrawable(resources, R.drawable.ic_rate, null)
                    setSafeOnClickListener(completedActionListener(this, domain, this@updateUI))
                } else {
                    setVisibleIf(actions.cancel)
                    text = resources.getString(R.string.orders_cancel)
                    icon = ResourcesCompat.getDrawable(resources, R.drawable.ic_cancel_order, null)

                    setSafeOnClickListener(cancelListener(this, domain, this@updateUI))
                }
            }
        }

        // The basket is read again for the map. Removing this dialog's observers first means only
        // one map observer, bound to the current basket, stays attached however often updateUI
        // runs.
        val mapBasket = reservationViewModel.state.basketDomain
        mapFragment.mapLiveDataAlias.removeObservers(this@updateUI)
        mapFragment.mapLiveDataAlias.observeLiveData(this@updateUI, mapObserver(mapBasket, this@updateUI))

        // A null basket gives a listener that does nothing.
        storeBinding.tvRoute.setSafeOnClickListener(routeListener(mapBasket, this@updateUI))
    }

    binding.clReserve.setVisibleIf(true)
    binding.refreshLayout.isRefreshing = false
}

// The listeners the details hand to their views (each one is a small class of this package).

internal fun headerShareListener(basket: BasketDomain?, dialog: ReservationDetailsDialog, button: ImageButton): (View) -> Unit =
    HeaderLinkClick(basket, dialog, button)

/**
 * The back arrow's handler wraps the dialog alone.
 */
internal fun headerBackListener(dialog: ReservationDetailsDialog): (View) -> Unit = HeaderBackAction(dialog)

/** The order code's text: opens the code full screen. */
internal fun codeTextListener(domain: BasketDomain, dialog: ReservationDetailsDialog, barcode: String?): (View) -> Unit =
    ReserveStatusClickAction(domain, dialog, barcode ?: "")

/** The order code's button: the same screen. */
internal fun codeButtonListener(domain: BasketDomain, dialog: ReservationDetailsDialog, barcode: String?): (View) -> Unit =
    ReserveStatusNavigateClick(domain, dialog, barcode ?: "")

/** The barcode itself: the same screen, bigger. */
internal fun barcodeImageListener(domain: BasketDomain, dialog: ReservationDetailsDialog, barcode: String?): (View) -> Unit =
    ReserveStatusRetryClick(domain, dialog, barcode ?: "")

/** A warning's action: the help its key names. */
internal fun warningActionListener(warning: WarningDomain): () -> Unit = ReserveStatusGetHelpAction(warning)

/**
 * completedActionListener below builds the same FeedbackClick, and the domain it receives is not
 * passed on.
 */
internal fun qaButtonListener(button: MaterialButton, dialog: ReservationDetailsDialog): (View) -> Unit =
    FeedbackClick(button, dialog)

/** The pharmacy's name: its card. */
internal fun storeNameListener(domain: BasketDomain, dialog: ReservationDetailsDialog): () -> Unit =
    ReserveStoreInfoAction(domain, dialog)

/** A line: the product's preview. */
internal fun productListener(view: OrderProductView, line: ReserveItemDomain): (View) -> Unit =
    ProductClickAction(view, line)

/**
 * Repeat takes the whole basket, so the action can work from its lines.
 */
internal fun repeatListener(button: MaterialButton, domain: BasketDomain, dialog: ReservationDetailsDialog): (View) -> Unit =
    RepeatOrderClick(button, domain, dialog)

/**
 * The share button at the bottom of the products list uses ProductLinkClick. The header share uses
 * HeaderLinkClick.
 */
internal fun orderShareListener(button: MaterialButton, domain: BasketDomain, dialog: ReservationDetailsDialog): (View) -> Unit =
    ProductLinkClick(button, domain, dialog)

/** A completed order's action: rate it. */
internal fun completedActionListener(button: MaterialButton, domain: BasketDomain, dialog: ReservationDetailsDialog): (View) -> Unit =
    FeedbackClick(button, dialog)

/** An open order's action: cancel it (asks for the reason first). */
internal fun cancelListener(button: MaterialButton, domain: BasketDomain, dialog: ReservationDetailsDialog): (View) -> Unit =
    CancelReserveClick(button, domain, dialog)

/** The map, once ready: the pharmacy's marker, or the delivery service's branch for a delivery. */
internal fun mapObserver(basket: BasketDomain?, dialog: ReservationDetailsDialog): (GoogleMap) -> Unit = { googleMap ->
    val context = dialog.context
    if (context != null && basket != null) {
        // Runs each time the map is emitted. A detached dialog (null context) or a null basket
        // does nothing. The manager uses DELIVERY keys for delivery orders and ALL_SHOPS
        // otherwise.
        val manager = MapManager(
            context,
            dialog,
            googleMap = googleMap,
            whereIsKey = if (basket.withDelivery) WhereIsKey.DELIVERY else WhereIsKey.ALL_SHOPS
        )
        // The manager is stored on the dialog before the coroutine starts. The coroutine is
        // launched in the dialog's lifecycleScope, so it is cancelled when that lifecycle is
        // destroyed.
        dialog.mapManager = manager
        dialog.lifecycleScope.launch { UpdateMarkerCoroutine(basket, dialog).run() }
    }
}

/** The route link: the map app at the pharmacy (or the delivery branch). */
internal fun routeListener(basket: BasketDomain?, dialog: ReservationDetailsDialog): (View) -> Unit = {
    basket?.let { domain ->
        val point = if (domain.withDelivery) domain.deliveryData?.deliveryServiceWhs?.latLngObj else domain.coordinate
        // The point is the delivery warehouse for deliveries and the pharmacy coordinate
        // otherwise. A missing point makes the tap do nothing.
        point?.let {
            try {
                // A geo URI centred on the point, with the same coordinates as the query so map
                // apps drop a pin. Any error from starting the activity, such as no app handling
                // geo URIs, is caught, and the tap then has no effect.
                dialog.startActivity(
                    Intent(Intent.ACTION_VIEW, Uri.parse("geo:${it.latitude},${it.longitude}?q=${it.latitude},${it.longitude}"))
                )
            } catch (e: Throwable) {
            }
        }
    }
}
