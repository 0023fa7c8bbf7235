/*
 * Binds a pharmacy Card into one shop row of a RecyclerView: price, distance, product sub-views,
 * delivery-service badges, favorite and compare state, plus click wiring to the AdapterListener
 * and numbered click dispatchers. Flags fixed at construction decide which parts show and which
 * buttons get listeners. Compare state lives in an ObservableBoolean whose single callback writes
 * back to compareCard, so bind must set compareCard before setting inCompare. ProductViews are
 * given this holder, whose child-change callbacks forward to childrenListener tagged with the
 * bound card's id. A lazily built PopupWindow shows a phone number positioned above the shop name.
 */
package com.evladex.tabletki.where_is_feature.where_is.adapter.view_holders

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.databinding.ObservableBoolean
import clicks.ClickDispatcher
import com.evladex.tabletki.base.PopupDismissClickListener
import com.evladex.tabletki.base.custom_views.DeliveryServiceView
import com.evladex.tabletki.base.extensions.addOnPropertyChanged
import com.evladex.tabletki.base.extensions.formatPrice
import com.evladex.tabletki.base.extensions.setSafeOnClickListener
import com.evladex.tabletki.base.extensions.setVisibleIf
import com.evladex.tabletki.base.recycler_view.view_holders.BaseViewHolder
import com.evladex.tabletki.base.recycler_view.view_holders.ClickDispatcher as HolderClickDispatcher
import com.evladex.tabletki.core.domain.Card
import com.evladex.tabletki.core.domain.ComparePharmacyDomain.Companion.toComparePharmacyDomain
import com.evladex.tabletki.core.domain.SearchFilter
import com.evladex.tabletki.core.domain.Sku
import com.evladex.tabletki.core.models.toDeliveryServiceFilter
import com.evladex.tabletki.where_is_feature.R
import com.evladex.tabletki.where_is_feature.databinding.ItemShopBinding
import com.evladex.tabletki.where_is_feature.where_is.adapter.base.AdapterListener
import com.evladex.tabletki.where_is_feature.where_is.adapter.base.ChildrenChangeListeners

/**
 * The nullable Boolean flags count as on only when exactly true, so null behaves like false
 * throughout bind.
 */
class ShopViewHolder(
    val binding: ItemShopBinding,
    val showBadge: Boolean?,
    val showPrice: Boolean?,
    val expandable: Boolean?,
    val isReservable: Boolean?,
    val showCallButton: Boolean?,
    val childrenListener: ChildrenChangeListeners,
    val isDisabled: Boolean,
    val isCompactMode: Boolean,
    val showDeliveryServices: Boolean
) : BaseViewHolder<Card, AdapterListener>(binding), ChildrenChangeListeners {
    /**
     * Read in bind: when true on an expandable holder, the card loses its elevation and no product
     * views are added.
     */
    var isExpanded = false
    /**
     * Bound into the layout and reset from branch.isFavorite on every bind.
     */
    val favorite = ObservableBoolean(false)
    val inCompare = ObservableBoolean(false)
    // One callback per holder writes to the card bound now, not to cards bound before
    private var compareCard: Card? = null
    /**
     * Registered once in init, so recycling the holder does not stack callbacks; ObservableBoolean
     * notifies only when the value actually changes.
     */
    init { inCompare.addOnPropertyChanged { compareCard?.branch?.isInCompare = it.get() } }
    /**
     * String form of the bound card's id; a null id becomes the text "null" through toString.
     */
    var cardId = ""

    companion object {
        const val defaultIndex = 0
    }

    /**
     * Built on the first showPopUp and then reused for every later phone shown by this holder; the
     * two call rows get PopupDismissClickListener with codes 8 and 9.
     */
    val popUpLazy: Lazy<PopupWindow> = lazy {
        PopupWindow(binding.root.context).apply {
            val inflater = binding.root.context?.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE
            ) as? LayoutInflater
            contentView = inflater?.inflate(R.layout.popup_window, null)
            width = ViewGroup.LayoutParams.WRAP_CONTENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            isFocusable = true
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            contentView.findViewById<RelativeLayout>(R.id.btnCallMobile)
                .setOnClickListener(PopupDismissClickListener(this, 8))
            contentView.findViewById<RelativeLayout>(R.id.btnCallPhone).setOnClickListener(
                PopupDismissClickListener(this, 9)
            )
        }
    }

    /**
     * Reading this creates the PopupWindow on first access.
     */
    val popUp: PopupWindow
        get() = popUpLazy.value

    /**
     * Resets all per-card state for a reused holder: product views are cleared and listeners
     * replaced, and because the flags never change per holder, the conditional listeners are
     * either set on every bind or never.
     */
    override fun bind(data: Card, listeners: AdapterListener) {
        cardId = data.id.toString()
        binding.item = data
        binding.setShowBadge(showBadge)
        binding.setShowCallButton(showCallButton)
        binding.setExpandable(expandable)
        binding.setIsReservable(isReservable)
        binding.setFavorite(favorite)
        binding.setInCompare(inCompare)
        binding.setIsCompactMode(isCompactMode)
        binding.setShowDeliveryServices(showDeliveryServices)
        // Must come before inCompare.set so the change callback writes to this card rather than to
        // the previously bound one.
        compareCard = data
        inCompare.set(data.branch?.isInCompare == true)
        // A disabled holder hides distance and map links and shows the call button greyed to 60%
        // opacity and not clickable.
        setVisibleIf(binding.tvDistance, !isDisabled)
        setVisibleIf(binding.tvShowOnMap, !isDisabled)
        binding.tvCall.isEnabled = !isDisabled
        binding.tvCall.alpha = if (isDisabled) 0.6f else 1f
        favorite.set(data.branch?.isFavorite == true)

        // Equal min and max show the bare price; any other case gets the from_caps prefix,
        // whichever branch runs. Both null counts as equal and leaves the text null.
        binding.tvPrice.text = if (data.priceMin == data.priceMax) {
            data.priceMin?.formatPrice(false)
        } else if (data.searchFilters?.size == 1) {
            "${binding.root.resources.getString(R.string.from_caps)} ${data.priceMin?.formatPrice(false)}"
        } else {
            "${binding.root.resources.getString(R.string.from_caps)} ${data.priceMin?.formatPrice(false)}"
        }

        // INVISIBLE rather than GONE keeps the row's space reserved.
        binding.tvWaitingOrder.visibility = if (data.reserveEnabled) View.VISIBLE else View.INVISIBLE
        setVisibleIf(
            binding.tvListOf,
            !data.searchFilterQuantity.isNullOrEmpty() && binding.hideListOf != true
        )
        binding.tvListOf.text = data.searchFilterQuantity
        // Cleared on each bind because holders are reused; otherwise products from earlier cards
        // would pile up.
        binding.llProducts.removeAllViews()
        // Example: a collapsed card with one filter holding two skus shows no products; a
        // non-expandable card lists every filter.
        if (expandable == true) {
            if (!isExpanded) {
                // A collapsed card shows its product only when it holds a single filter with a single sku
                if (data.searchFilters?.size == 1 && data.searchFilters?.get(
                        0
                    )?.skus?.size == 1
                ) {
                    data.searchFilters?.forEach {
                        // The boolean argument is true only for the first view added, since
                        // childCount is read before each addView.
                        binding.llProducts.addView(
                            ProductView(
                                binding.root.context,
                                it,
                                this,
                                showBadge,
                                showPrice,
                                binding.llProducts.childCount == 0,
                                isCompactMode
                            )
                        )
                    }
                }
            } else binding.cardShop.elevation = 0f
        } else {
            data.searchFilters?.forEach {
                binding.llProducts.addView(
                    ProductView(
                        binding.root.context,
                        it,
                        this,
                        showBadge,
                        showPrice,
                        binding.llProducts.childCount == 0,
                        isCompactMode
                    )
                )
            }
        }

        // Distance text and show-on-map link both report the same card id to onLinkClicked.
        binding.tvDistance.setSafeOnClickListener { listeners.onLinkClicked(data.id) }

        binding.tvShowOnMap.setSafeOnClickListener { listeners.onLinkClicked(data.id) }

        binding.tvDistance.text = data.distanceFromString

        // Info icon clicks go through ClickDispatcher with code 23 and the whole binding.
        binding.ivInfo.setOnClickListener(
            ClickDispatcher(
                binding,
                23
            )
        )

        // btnExpand uses HolderClickDispatcher with code 7; location and reserve share
        // CardLocationClickListener with codes 2 and 3.
        if (expandable == true || isReservable == true) {
            binding.btnExpand.setOnClickListener(HolderClickDispatcher(data,
                this,
                7,
                listeners
            ))

            binding.btnLocation.setOnClickListener(CardLocationClickListener(data, listeners, 2))

            binding.btnReserve.setOnClickListener(CardLocationClickListener(data, listeners, 3))
        }

        // A card with a null id leaves the call button doing nothing.
        if (showCallButton == true) binding.tvCall.setSafeOnClickListener {
            data.id?.let { listeners.onQueryChanged(it) }
        }

        // Detects a tap on the shop name's end drawable; index 2 of compoundDrawables is the
        // right-hand drawable.
        val onTouchListener: View.OnTouchListener =
            object : View.OnTouchListener {
                override fun onTouch(v: View?, event: MotionEvent): Boolean {
                    if (event.action == MotionEvent.ACTION_DOWN) {
                        val drawableRight = 2
                        if (binding.tvShopName.compoundDrawables.get(drawableRight) != null) {
                            // event.x is relative to the view, so adding left moves it into parent
                            // coordinates to compare with right minus the drawable width. Example:
                            // left 10, right 300, drawable 24 wide; x 270 gives 280 ≥ 276, a hit,
                            // while x 250 gives 260, a miss.
                            if (!(event.x + binding.tvShopName.left >= binding.tvShopName.right - binding.tvShopName.compoundDrawables.get(
                                    drawableRight
                                ).bounds.width())
                            ) {
                                return false
                            }
                            val id = data.id
                            if (id != null) {
                                listeners.onLinkPairSelected(id, data.distanceFromString ?: "")
                            }
                            // The touch is consumed even when id is null, so a tap on the drawable
                            // never reaches other handling.
                            return true
                        }
                        return false
                    }
                    // Only ACTION_DOWN is examined; returning false lets the view handle
                    // everything else normally.
                    return false
                }
            }

        binding.tvShopName.setOnTouchListener(onTouchListener)

        // The three shop actions share ShopHolderClickListener and differ only by index 0, 1 or 2.
        binding.shopActionPrimary.setOnClickListener(ShopHolderClickListener(data, this, binding, 0))

        binding.shopActionSecondary.setOnClickListener(ShopHolderClickListener(data, this, binding, 1))

        binding.shopActionTertiary.setOnClickListener(ShopHolderClickListener(data, this, binding, 2))

        // The popup opens only when the branch has a withGenerator value, and that value is shown
        // as the phone text.
        binding.ivWithGenerator.setSafeOnClickListener {
            data.branch?.withGenerator?.let {
                showPopUp(binding.ivWithGenerator, it)
            }
        }

        // Removal updates inCompare at once; adding only notifies the listener, so the icon
        // changes after a later set or rebind.
        binding.ibCompare.setSafeOnClickListener {
            if (inCompare.get()) {
                listeners.onQueryCleared(data.id)
                inCompare.set(false)
            } else {
                listeners.onCompareItemChanged(data.toComparePharmacyDomain())
            }
        }

        // Delivery badges are cleared and rebuilt only when the holder shows delivery services.
        if (showDeliveryServices) {
            binding.llDeliveryServices.removeAllViews()
            data.branch?.deliveryServices?.deliveryServices?.forEach {
                binding.llDeliveryServices.addView(
                    DeliveryServiceView(
                        binding.root.context,
                        it.toDeliveryServiceFilter()
                    )
                )
            }
        }
    }

    /**
     * Sets the phone, measures the content so btnCallMobile has measured sizes, then shows the
     * shared popup offset from the shop name.
     */
    fun showPopUp(anchor: ImageView, phone: String) {
        popUp.contentView.findViewById<TextView>(R.id.tvPhone).text = phone
        popUp.contentView.measure(
            View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        )
        val shopNameView = binding.tvShopName
        val density = shopNameView.resources.displayMetrics.density

        //Find the coordinates of the left indicator
        val drawables = shopNameView.compoundDrawables
        val rtlTextView = shopNameView.layoutDirection == View.LAYOUT_DIRECTION_RTL
        val leftDrawableCoordinates = IntArray(2)
        leftDrawableCoordinates[0] = anchor.x.toInt()
        leftDrawableCoordinates[1] = anchor.y.toInt()

        // Overwrites the anchor x and y stored above with the anchor's screen coordinates.
        anchor.getLocationOnScreen(leftDrawableCoordinates)

        // Example: screen left 600, anchor 48 wide, mobile row 160 wide gives 600 − 16 − 100 = 484
        // for xOffset.
        val left = leftDrawableCoordinates[0]

        //Ask the popupWindow to position itself to the left of the left indicator and in possibly
        //an overlapping position with the button
        val xOffset = left - anchor.width/3 - (popUp.contentView.findViewById<RelativeLayout>(R.id.btnCallMobile).measuredWidth/1.6).toInt()

        //Center the popupWindow vertically with respect to the textView
        val top = shopNameView.compoundPaddingTop
        // Inner bottom edge measured from the view's top, excluding bottom padding.
        val bottom = shopNameView.bottom - shopNameView.top - shopNameView.compoundPaddingBottom
        val leftDrawable = if (rtlTextView) drawables[2] else drawables[0]
        // Height used for centring is the anchor height minus menuButtonHeight.
        val leftDrawableHeight = anchor.height - binding.root.resources.getDimensionPixelSize(R.dimen.menuButtonHeight)
        // Example: top 10, bottom 90, leftDrawableHeight 20 gives 10 + (90 − 10 − 20) / 2 = 40.
        val yOffset = top + (bottom - top - leftDrawableHeight) / 2

        // Lift the popup above the text view by its own height plus a small margin
        val dropDownYOffset =
            (2 * density + .5f).toInt() + binding.root.resources.getDimensionPixelOffset(R.dimen.three_dip) + popUp.contentView.findViewById<RelativeLayout>(R.id.btnCallMobile).measuredHeight

        // showAsDropDown places the popup below the shop name, so the negative y lifts it. E.g.
        // 50 − 20 − 120 − 165 = −255.
        popUp.showAsDropDown(shopNameView, xOffset, yOffset - leftDrawableHeight - shopNameView.height - dropDownYOffset)
    }

    /**
     * Ignores the incoming id and passes the bound item's id, which is null when no item is bound.
     */
    override fun onChildSkuChanged(sku: Sku, id: String?) {
        childrenListener.onChildSkuChanged(sku, binding.item?.id)
    }

    /**
     * Passes cardId, the string form set in bind, unlike onChildSkuChanged, which passes the raw
     * item id.
     */
    override fun onChildFilterChanged(searchFilter: SearchFilter, isSelectionChanged: Boolean, id: String?) {
        childrenListener.onChildFilterChanged(searchFilter, isSelectionChanged, cardId)
    }
}
