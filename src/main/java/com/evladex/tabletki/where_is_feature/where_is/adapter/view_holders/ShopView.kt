/*
 * Builds one shop row as a ConstraintLayout by inflating ViewShopBinding into itself, passing the
 * card and the display flags to the binding, and wiring each tappable child to the AdapterListener
 * or to click-dispatch helpers. The favorite and compare states live in two ObservableBoolean
 * fields that the layout also reads, and compare changes are written back to the card's branch. A
 * single lazily created PopupWindow serves as a tooltip for both the shop-name end icon and the
 * generator icon. showPopUp measures that popup and positions it relative to tvShopName, so it
 * relies on the binding that init creates.
 */
package com.evladex.tabletki.where_is_feature.where_is.adapter.view_holders

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ObservableBoolean
import clicks.BindingClickListener
import com.evladex.tabletki.base.PopupDismissClickListener
import com.evladex.tabletki.base.custom_views.DeliveryServiceView
import com.evladex.tabletki.base.extensions.addOnPropertyChanged
import com.evladex.tabletki.base.extensions.formatPrice
import com.evladex.tabletki.base.extensions.setSafeOnClickListener
import com.evladex.tabletki.base.extensions.setVisibleIf
import com.evladex.tabletki.base.recycler_view.view_holders.ClickDispatcher
import com.evladex.tabletki.core.domain.Card
import com.evladex.tabletki.core.domain.ComparePharmacyDomain.Companion.toComparePharmacyDomain
import com.evladex.tabletki.core.models.toDeliveryServiceFilter
import com.evladex.tabletki.where_is_feature.R
import com.evladex.tabletki.where_is_feature.databinding.ViewShopBinding
import com.evladex.tabletki.where_is_feature.where_is.adapter.base.AdapterListener

class ShopView(
    context: Context,
    card: Card,
    showDot: Boolean?,
    showFavorite: Boolean?,
    showCompare: Boolean?,
    isOpenNow: Boolean?,
    listeners: AdapterListener,
    hideDistance: Boolean,
    isCompact: Boolean,
    showDeliveryServices: Boolean
) : ConstraintLayout(context) {

    /**
     * Assigned first thing in init; popUp and showPopUp read it, so neither may run before init
     * has inflated the layout.
     */
    lateinit var binding: ViewShopBinding
    /**
     * The binding gets this object itself, so calling set() later updates the bound views without
     * any other rebinding.
     */
    val isFavorite = ObservableBoolean(false)
    val isInCompare = ObservableBoolean(false)

    /**
     * Built on the first showPopUp call and then reused, so both tooltips share one window and
     * each call only replaces its text.
     */
    private val popUp by lazy {
        PopupWindow(binding.root.context).apply {
            contentView = (binding.root.context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as? LayoutInflater)
                ?.inflate(R.layout.tooltip_stock_info, null)

            width = ViewGroup.LayoutParams.WRAP_CONTENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            // A focusable popup takes input focus, and together with the transparent background it
            // lets a touch outside the popup close it.
            this.isFocusable = true

            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            contentView.findViewById<RelativeLayout>(R.id.shade).setOnClickListener(PopupDismissClickListener(this, 6))
            contentView.findViewById<RelativeLayout>(R.id.shade1).setOnClickListener(PopupDismissClickListener(this, 7))
        }
    }

    init {
        // attachToParent is true, so the inflated root becomes a child of this view.
        binding = ViewShopBinding.inflate(LayoutInflater.from(context), this, true)
        binding.setCard(card)
        binding.setShowDot(showDot)
        binding.setShowFavorite(showFavorite)
        binding.setShowCompare(showCompare)
        binding.setIsFavorite(isFavorite)
        binding.setIsInCompare(isInCompare)
        binding.setIsOpenNow(isOpenNow)
        binding.setIsCompact(isCompact)
        binding.setShowDeliveryServices(showDeliveryServices)

        // One flag controls both the distance text and the show-on-map link.
        binding.tvDistance.setVisibleIf(!hideDistance)
        binding.tvShowOnMap.setVisibleIf(!hideDistance)

        // A null branch or null flag starts unchecked.
        isFavorite.set(card.branch?.isFavorite ?: false)

        isInCompare.set(card.branch?.isInCompare ?: false)
        // Keeps card.branch in step with the observable, including the reset done by the compare
        // button; nothing is written back when branch is null.
        isInCompare.addOnPropertyChanged {
            card.branch?.isInCompare = it.get()
        }

        // Equal min and max, including both null, show just the formatted minimum. Otherwise the
        // pack-option label is put in front of the minimum, so a minimum of 10 and a maximum of 15
        // give the label followed by the formatted 10.
        val priceText = if (card.priceMin == card.priceMax) {
            card.priceMin?.formatPrice(false)
        } else {
            if (card.searchFilters?.size == 1) {
                "${binding.root.resources.getString(R.string.card_item_pack_option)} ${card.priceMin?.formatPrice(false)}"
            } else {
                "${binding.root.resources.getString(R.string.card_item_pack_option)} ${card.priceMin?.formatPrice(false)}"
            }
        }
        binding.tvPrice.text = priceText

        // A null mHideListOf counts as not hidden, so only the quantity text decides.
        binding.tvListOf.setVisibleIf((card.searchFilterQuantity.isNullOrEmpty().not()) && binding.mHideListOf != true)
        binding.tvListOf.text = card.searchFilterQuantity
        // The distance text and the map link both report the same card id.
        binding.tvDistance.setSafeOnClickListener { listeners.onLinkClicked(card.id) }
        binding.tvShowOnMap.setSafeOnClickListener { listeners.onLinkClicked(card.id) }
        binding.tvDistance.text = card.distanceFromString
        binding.layoutShopInfo.setOnClickListener(BindingClickListener(binding, 22))

        // If neither showFavorite nor showCompare is true, the favorite and location views get no
        // click listeners.
        if (showFavorite == true || showCompare == true) {
            binding.ibFavorite.setOnClickListener(
                ClickDispatcher(
                    card,
                    this,
                    6,
                    listeners
                )
            )

            binding.tvLocation.setOnClickListener(
                CardLocationClickListener(
                    card,
                    listeners,
                    0
                )
            )

            binding.ivLocation.setOnClickListener(
                CardLocationClickListener(
                    card,
                    listeners,
                    1
                )
            )
        }

        // Tapping the end drawable of the shop name shows the processing info tooltip
        binding.tvShopName.setOnTouchListener(object : View.OnTouchListener {
            // Takes over only a touch-down on the right compound drawable; any other touch returns
            // false and gets the text view's usual handling.
            override fun onTouch(v: View?, event: MotionEvent): Boolean {
                if (event.action == MotionEvent.ACTION_DOWN) {
                    // compoundDrawables is ordered left, top, right, bottom, so index 2 is the
                    // right drawable.
                    if (binding.tvShopName.compoundDrawables[2] != null) {
                        // event.x is relative to the view, and adding left puts it in parent
                        // coordinates. For example, with left 100, right 400 and a 48px drawable,
                        // the hit needs x+100 ≥ 352, so x ≥ 252.
                        if (event.x + binding.tvShopName.left >= (binding.tvShopName.right - binding.tvShopName.compoundDrawables[2].bounds.width())) {
                            // The touch is still consumed when there is no processing title, but
                            // then no popup appears.
                            card.processingInfo?.title?.let { showPopUp(it, false, binding.tvShopName) }

                            return true
                        }
                    }
                }
                return false
            }
        })

        binding.tvAddress.setOnClickListener(
            ShopInfoClickListener(
                card,
                this,
                binding,
                0
            )
        )
        binding.tvWorkTime.setOnClickListener(
            ShopInfoClickListener(
                card,
                this,
                binding,
                1
            )
        )
        binding.ivWithGenerator.setSafeOnClickListener {
            card.branch?.withGenerator?.let { showPopUp(it, true, binding.ivWithGenerator) }
        }

        // Removing notifies onQueryCleared and clears the flag locally. Adding only notifies the
        // listener and leaves isInCompare unchanged.
        binding.ibCompare.setSafeOnClickListener {
            if (isInCompare.get()) {
                listeners.onQueryCleared(card.id)
                isInCompare.set(false)
            } else {
                listeners.onCompareItemChanged(card.toComparePharmacyDomain())
            }
        }

        if (showDeliveryServices) {
            val viewGroup = binding.llDeliveryServices
            // Clears the container so it holds only this card's services.
            viewGroup.removeAllViews()

            card.branch?.deliveryServices?.let {
                it.deliveryServices?.forEach {
                    val deliveryServiceView =
                        DeliveryServiceView(binding.root.context, it.toDeliveryServiceFilter())
                    viewGroup.addView(deliveryServiceView)
                }
            }
        }
    }

    /**
     * Sets the tooltip text and measures the content with no size limits so the shade's measured
     * size can be used for the offsets. The popup is always anchored to tvShopName, and
     * drawableView only changes the generator-icon calculations.
     */
    fun showPopUp(
        description: String,
        isFromGeneratorView: Boolean,
        drawableView: View
    ) {
        popUp.apply {
            contentView.findViewById<TextView>(R.id.tvText).text = description
            contentView.measure(
                View.MeasureSpec.makeMeasureSpec(
                    0,
                    View.MeasureSpec.UNSPECIFIED
                ), View.MeasureSpec.makeMeasureSpec(
                    0,
                    View.MeasureSpec.UNSPECIFIED
                )
            )
        }

        // Turns dp into px with rounding: at density 3, 2dp gives 6.5, which becomes 6, and 25dp
        // gives 75.5, which becomes 75.
        val ymargin = (2 * binding.tvShopName.resources.displayMetrics.density + 0.5f).toInt()
        val xmargin = (25 * binding.tvShopName.resources.displayMetrics.density + 0.5f).toInt()

        val drawables = binding.tvShopName.compoundDrawables

        val xOff = if (isFromGeneratorView) {
            val location = IntArray(2)
            location[0] = drawableView.x.toInt()
            location[1] = drawableView.y.toInt()

            // This call fills location with the icon's on-screen coordinates, and the x offset is
            // that screen x minus a third of the icon's width.
            drawableView.getLocationOnScreen(location)

            val widthOfPopup = drawableView.width
            location[0] - widthOfPopup / 3
        } else {
            // For the name icon, LTR lines up near the right drawable, and RTL works from the left
            // drawable and the left padding.
            when (binding.tvShopName.layoutDirection) {
                LAYOUT_DIRECTION_LTR -> (-(drawables[2]?.intrinsicWidth ?: 0) / 2) + xmargin + binding.tvShopName.width - popUp.width - binding.tvShopName.paddingRight - binding.tvShopName.compoundPaddingEnd
                LAYOUT_DIRECTION_RTL -> ((drawables[0]?.intrinsicWidth ?: 0) / 2) - xmargin + binding.tvShopName.paddingLeft
                else -> (-(drawables[2]?.intrinsicWidth ?: 0) / 2) + xmargin + binding.tvShopName.width - popUp.width - binding.tvShopName.paddingRight
            }
        }

        // Moves left by the shade's measured width divided by 1.6 (a 160px shade moves it 100px).
        // Only the name tooltip adds the default radius margin.
        val xOffset = xOff - (popUp.contentView.findViewById<RelativeLayout>(R.id.shade).measuredWidth / 1.6).toInt() + if (isFromGeneratorView) 0 else binding.root.resources.getDimensionPixelOffset(
            R.dimen.margin_radius_default
        )

        // Marks the text's vertical content area between the compound paddings, which is where the
        // drawable is centred.
        val drawableYPos = binding.tvShopName.compoundPaddingTop
        val drawableHeight = binding.tvShopName.bottom - binding.tvShopName.top -
                binding.tvShopName.compoundPaddingBottom - drawableYPos

        // The generator case uses the icon height minus a text-size dimension; the name case uses
        // the height of the drawable on the side matching the layout direction.
        val yOff =
            if (isFromGeneratorView) drawableView.height - binding.root.resources.getDimensionPixelSize(
                R.dimen.friday_list_text_size_small_secondary
            ) else when (binding.tvShopName.layoutDirection) {
                LAYOUT_DIRECTION_RTL -> drawables[0]?.intrinsicHeight ?: 0
                else -> drawables[2]?.intrinsicHeight ?: 0
            }

        // showAsDropDown places the popup below its anchor, so subtracting the view height, the
        // margins and the shade's height gives a negative value that lifts the popup above the
        // shop name.
        val yOffset =
            (drawableYPos + ((drawableHeight - yOff) / 2) - yOff - binding.tvShopName.height) - ymargin - binding.root.resources.getDimensionPixelOffset(
                R.dimen.margin_radius_default
            ) -
                    popUp.contentView.findViewById<RelativeLayout>(R.id.shade).measuredHeight

        // The offsets are measured from the bottom-left corner of tvShopName.
        popUp.showAsDropDown(binding.tvShopName, xOffset, yOffset)
    }
}
