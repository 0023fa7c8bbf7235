/*
 * Binds one basket entry, a pharmacy with its reserved lines, into the card layout and turns every
 * tap inside it into a call on the adapter's OnItemClickListener. bind must run first: it stores
 * the item in data, which buildBody later reads, and then rebuilds the line cards, the delivery
 * row and the warning list from scratch on each call. Quantity, removal and product taps from each
 * line card log an analytics event where applicable. They also send a BasketBodyDomain built by
 * buildBody through onBodyChanged. Pharmacy-name, action, order and close taps go through
 * BasketItemClickListener, onItemStateChanged or a popup menu.
 */
package com.evladex.tabletki.basket_feature.base.recycler_view.view_holders

import android.os.Build
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.PopupMenu
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.evladex.tabletki.base.ActivityJob
import com.evladex.tabletki.base.analytics.AddToCartEvent
import com.evladex.tabletki.base.analytics.AnalyticsDomain
import com.evladex.tabletki.base.analytics.AnalyticsEvents
import com.evladex.tabletki.base.analytics.CartEvent
import com.evladex.tabletki.base.custom_views.CustomChoseQuantityAction
import com.evladex.tabletki.base.custom_views.CustomChoseQuantityKey
import com.evladex.tabletki.base.databinding.ViewWarmingBinding
import com.evladex.tabletki.base.extensions.logAnalyticsEvent
import com.evladex.tabletki.base.extensions.setSafeOnClickListener
import com.evladex.tabletki.base.extensions.setVisibleIf
import com.evladex.tabletki.base.recycler_view.view_holders.BaseViewHolder
import com.evladex.tabletki.basket_feature.R
import com.evladex.tabletki.basket_feature.base.recycler_view.BasketAdapter
import com.evladex.tabletki.basket_feature.base.recycler_view.views.ItemCardInBasketView
import com.evladex.tabletki.basket_feature.databinding.ItemBasketBinding
import com.evladex.tabletki.basket_feature.databinding.ViewDeliveryFilterBinding
import com.evladex.tabletki.core.domain.BasketBodyDomain
import com.evladex.tabletki.core.domain.BasketCommand
import com.evladex.tabletki.core.domain.BasketDomain
import com.evladex.tabletki.core.models.toDeliveryServiceFilter
import timber.log.Timber

class BasketViewHolder(
    internal val binding: ItemBasketBinding
) : BaseViewHolder<BasketDomain, BasketAdapter.OnItemClickListener>(binding) {

    /**
     * Item from the latest bind; buildBody reads its order and pharmacy identifiers, so bind must
     * set it before any line callback fires.
     */
    private lateinit var data: BasketDomain

    /**
     * Listener from the latest bind, kept as a lateinit field; the callbacks built in bind use the
     * bind parameter they capture.
     */
    private lateinit var listeners: BasketAdapter.OnItemClickListener

    fun bind(listeners: BasketAdapter.OnItemClickListener, item: BasketDomain) {
        data = item
        listeners.also { this.listeners = it }
        binding.apply {
            setBasket(item)
            // Tapping the pharmacy name uses MODE_OPEN_PHARMACY, so it reaches onCodeClick only
            // when the item's pharmacyId is not null.
            pharmacyNameText.setOnClickListener(BasketItemClickListener(
                mode = BasketItemClickListener.MODE_OPEN_PHARMACY,
                listener = listeners,
                item = item
            ))
            // Cards from an earlier bind are cleared first, so rebinding this holder to another
            // item does not stack old lines under the new ones.
            addressLayout.removeAllViews()
            // the action button is enabled once any line has a positive count
            var isButtonPlusEnabled = false
            item.reserveLines.forEach {
                // A null count is treated as 0.0, and the check is skipped once a positive count
                // is found; for counts null, 0.0 and 2.0 the flag turns true on the third line.
                if (!isButtonPlusEnabled && (it.count ?: 0.0) > 0.0) {
                    isButtonPlusEnabled = true
                }

                addressLayout.addView(
                    ItemCardInBasketView(
                        context = root.context,
                        data = it,
                        listener = object : ItemCardInBasketView.OnItemClickListener {
                            // Removing a whole line logs REMOVE_FROM_CART for it. It then sends a
                            // REMOVE body that names the line by innerCode, intCode and
                            // isFavorite, with no fractional amount, flagged success = true.
                            override fun onRemoveClick() {
                                root.context?.logAnalyticsEvent(
                                    event = CartEvent(
                                        event = AnalyticsEvents.REMOVE_FROM_CART,
                                        products = listOf(
                                            AnalyticsDomain.Product.fromReserveItemDefault(it)
                                        )
                                    )
                                )
                                listeners.onBodyChanged(
                                    body = buildBody(
                                        property = BasketCommand.REMOVE.property,
                                        innerCode = it.innerCode,
                                        fractional = null,
                                        intCode = it.intCode,
                                        isFavorite = it.isFavorite,
                                        withDelivery = item.withDelivery,
                                    ),
                                    success = true
                                )
                            }

                            // Forwards the product tap with intCode moved after name and price and
                            // a null fourth argument.
                            override fun onProductClick(intCode: Int?, name: String, price: String?) {
                                listeners.onProductClick(
                                    name,
                                    price,
                                    intCode,
                                    null,
                                )
                            }

                            // Quantity changes always send the ADD command. Whether the line grows
                            // or shrinks is carried only by which button value, plus or minus,
                            // fractional or whole unit, becomes the fractional field. Unlike
                            // removal, intCode is null, isFavorite is false and success is false.
                            override fun onAction(key: CustomChoseQuantityKey, action: CustomChoseQuantityAction) {
                                listeners.onBodyChanged(
                                    body = buildBody(
                                        property = BasketCommand.ADD.property,
                                        innerCode = it.innerCode,
                                        fractional = when (key) {
                                            // Each branch logs its analytics event with the same
                                            // button value it then returns, so the event and the
                                            // request carry one amount. A null buttons object or
                                            // value yields a null fractional, and the body is
                                            // still sent.
                                            CustomChoseQuantityKey.Fractional ->
                                                when (action) {
                                                    CustomChoseQuantityAction.ADD -> {
                                                        root.context?.logAnalyticsEvent(
                                                            event = AddToCartEvent(
                                                                shoppingListStatus = false,
                                                                products = listOf(
                                                                    AnalyticsDomain.Product.fromReserveItem(it, it.buttons?.plusFractional?.value)
                                                                )
                                                            )
                                                        )
                                                        it.buttons?.plusFractional?.value
                                                    }
                                                    // Shrinking logs REMOVE_FROM_CART rather than an add
                                                    // event, although the body built above still uses
                                                    // ADD.
                                                    CustomChoseQuantityAction.REMOVE -> {
                                                        root.context?.logAnalyticsEvent(
                                                            event = CartEvent(
                                                                event = AnalyticsEvents.REMOVE_FROM_CART,
                                                                products = listOf(
                                                                    AnalyticsDomain.Product.fromReserveItem(it, it.buttons?.minusFractional?.value)
                                                                )
                                                            )
                                                        )
                                                        it.buttons?.minusFractional?.value
                                                    }
                                                }

                                            // Whole-unit steps mirror the fractional branch, using
                                            // the plusWholeUnit and minusWholeUnit values instead.
                                            CustomChoseQuantityKey.WholeUnit ->
                                                when (action) {
                                                    CustomChoseQuantityAction.ADD -> {
                                                        root.context?.logAnalyticsEvent(
                                                            event = AddToCartEvent(
                                                                shoppingListStatus = false,
                                                                products = listOf(
                                                                    AnalyticsDomain.Product.fromReserveItem(it, it.buttons?.plusWholeUnit?.value)
                                                                )
                                                            )
                                                        )
                                                        it.buttons?.plusWholeUnit?.value
                                                    }

                                                    CustomChoseQuantityAction.REMOVE -> {
                                                        root.context?.logAnalyticsEvent(
                                                            event = CartEvent(
                                                                event = AnalyticsEvents.REMOVE_FROM_CART,
                                                                products = listOf(
                                                                    AnalyticsDomain.Product.fromReserveItem(it, it.buttons?.minusWholeUnit?.value)
                                                                )
                                                            )
                                                        )
                                                        it.buttons?.minusWholeUnit?.value
                                                    }
                                                }
                                        },
                                        intCode = null,
                                        isFavorite = false,
                                        withDelivery = item.withDelivery
                                    ),
                                    success = false
                                )
                            }
                        }
                    )
                )
            }

            // The button is disabled and dimmed to 0.3 alpha when no line has a positive count.
            // The listener is attached either way, but a disabled Android view does not perform
            // clicks, so onBasketItemClick fires only when enabled.
            actionButton.apply {
                isEnabled = isButtonPlusEnabled
                alpha = if (isEnabled) {
                    1.0f
                } else {
                    0.3f
                }
            }.setOnClickListener(BasketItemClickListener(
                mode = BasketItemClickListener.MODE_OPEN_ITEM,
                listener = listeners,
                item = item
            ))

            // Ordering needs both pharmacyId and pharmacySearchId to be non-null and non-empty,
            // otherwise the tap is ignored; pharmacySearchId is passed on as branchCode.
            orderButton.setSafeOnClickListener {
                if (!item.pharmacyId.isNullOrEmpty() && !item.pharmacySearchId.isNullOrEmpty()) {
                    listeners.onItemStateChanged(
                        pharmacyId = item.pharmacyId.toString(),
                        branchCode = item.pharmacySearchId.toString(),
                        withDelivery = item.withDelivery
                    )
                }
            }

            // The close button opens a popup menu anchored to itself toward the right and asks it
            // to show item icons. Menu choices go to RemoveFromCartListener together with this
            // holder, the item and the listener.
            closeButton.setSafeOnClickListener { view ->
                PopupMenu(view.context, closeButton, Gravity.RIGHT)
                    .apply {
                        // PopupMenu.setForceShowIcon is public only from API 29 (Android 10), so
                        // older versions reach it through reflection.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            setForceShowIcon(true)
                        } else {
                            try {
                                // Looks up PopupMenu's private mPopup field, then calls
                                // setForceShowIcon(true) on the object it holds; the loop stops at
                                // the first field with that name.
                                val fields = javaClass.declaredFields
                                for (field in fields) {
                                    if ("mPopup" == field.name) {
                                        field.isAccessible = true
                                        val menuPopupHelper = field[this]
                                        val classPopupHelper = Class.forName(
                                            menuPopupHelper.javaClass.name
                                        )
                                        val setForceIcons = classPopupHelper.getMethod(
                                            "setForceShowIcon", Boolean::class.javaPrimitiveType
                                        )
                                        setForceIcons.invoke(menuPopupHelper, true)
                                        break
                                    }
                                }
                            } catch (e: Throwable) {
                                // Any reflection failure is only logged, and the menu still opens,
                                // possibly without icons.
                                Timber.tag("error").d("printStackTrace: " + e.stackTrace)
                            }
                        }
                        inflate(R.menu.menu_remove_from_card)
                        setOnMenuItemClickListener(RemoveFromCartListener(this@BasketViewHolder, item, listeners))
                        show()
                    }
            }

            // The delivery row is rebuilt only for delivery baskets. It holds a styled delivery
            // label, then one filter view per delivery service of the branch; a null branch or
            // service list leaves just the label.
            if (item.withDelivery) {
                deliveryLayout.apply {
                    val layoutInflater = LayoutInflater.from(this.context)
                    removeAllViews()
                    addView(TextView(context).apply {
                        layoutParams = LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                        ).also { it.gravity = Gravity.CENTER_VERTICAL }
                        typeface = ResourcesCompat.getFont(context, R.font.poppins_regular)
                        textSize = 14f
                        setTextColor(ResourcesCompat.getColor(resources, R.color.hint_text_color, null))
                        text = resources.getString(R.string.delivery)
                    })
                    item.branch?.deliveryServices
                        ?.deliveryServices
                        ?.forEach {
                            addView(
                                ViewDeliveryFilterBinding.inflate(layoutInflater)
                                    .apply { setFilter(it.toDeliveryServiceFilter()) }
                                    .root
                            )
                        }
                }
            }

            // The warning area is shown only when getAllWarnings returns entries. It is cleared
            // and then filled with one warning view per entry, whose action opens the help dialog
            // for that warning's helpKey, or an empty key when it is null.
            priceLayout.apply {
                val layoutInflater = LayoutInflater.from(this.context)
                val warnings = item.getAllWarnings()
                setVisibleIf(warnings.isNotEmpty())
                removeAllViews()
                warnings.forEach {
                    ViewWarmingBinding.inflate(layoutInflater).apply {
                        setWarning(it)
                        setAction {
                            ActivityJob.launchDialogView(ActivityJob.LaunchDialogViewCommand.LaunchGetHelp(
                                helpKey = it.helpKey.orEmpty()
                            ))
                        }
                    }.also { warningBinding -> addView(warningBinding.root) }
                }
            }
        }
    }

    /**
     * Builds the request body for a line change. The order code and both pharmacy identifiers are
     * read from the data field at call time, that is from the latest bind. The command and the
     * per-line values come from the caller, and the last constructor argument is always null.
     */
    private fun buildBody(property: String, innerCode: Long?, fractional: Double?, intCode: Int?, isFavorite: Boolean?, withDelivery: Boolean) =
        BasketBodyDomain(
            property,
            data.orderCode,
            data.pharmacyId,
            data.pharmacySearchId,
            innerCode,
            fractional,
            intCode,
            isFavorite,
            withDelivery,
            null
        )
}
