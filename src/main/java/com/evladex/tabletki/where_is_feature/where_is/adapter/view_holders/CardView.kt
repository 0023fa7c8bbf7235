/*
 * Renders one product offer (an Sku) as a card by inflating item_product_details into this view
 * and filling it from the sku. Availability, price, quantity line and description blocks are each
 * chosen by a priority of sku fields. Later steps overwrite what earlier ones set, so their order
 * matters. Taps on the reserve area go to the listeners, and the sku's inBasket flag is mirrored
 * into the caller's ObservableBoolean.
 */
package com.evladex.tabletki.where_is_feature.where_is.adapter.view_holders

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import com.evladex.tabletki.base.extensions.addOnPropertyChanged
import com.evladex.tabletki.base.extensions.formatPrice
import com.evladex.tabletki.base.extensions.formatQuantity
import com.evladex.tabletki.base.extensions.setSafeOnClickListener
import com.evladex.tabletki.base.extensions.setVisibleIf
import com.evladex.tabletki.core.domain.Sku
import com.evladex.tabletki.where_is_feature.R
import com.evladex.tabletki.where_is_feature.databinding.ItemProductDetailsBinding
import com.evladex.tabletki.where_is_feature.where_is.adapter.base.ChildrenChangeListeners
import kotlin.math.abs
import kotlin.math.roundToInt

class CardView: ConstraintLayout {

    companion object {
        /**
         * Fallback for the bound quantity when no shopping-cart quantity is given.
         */
        const val DEFAULT_VALUE = 0
    }

    /**
     * Assigned only inside bind, so reading it on a view built with the one-argument constructor
     * before bind throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ItemProductDetailsBinding

    constructor(
        context: Context,
        data: Sku,
        listeners: ChildrenChangeListeners?,
        inBasketObservableBoolean: ObservableBoolean,
        isOnBasketScreen: Boolean,
        quantityInShoppingCart: Int?,
        showSku: Boolean
    ) : super(context) {
        // Binds at once with no special price and a no-op more-option click.
        bind(data, listeners, inBasketObservableBoolean, isOnBasketScreen, quantityInShoppingCart, showSku, null) { }
    }

    constructor(context: Context) : super(context)

    fun bind(
        sku: Sku?,
        listeners: ChildrenChangeListeners?,
        inBasketObservableBoolean: ObservableBoolean?,
        isOnBasketScreen: Boolean,
        quantityInShoppingCart: Int?,
        showSku: Boolean,
        priceSpecial: String?,
        moreOptionClick: () -> Unit
    ) {
        val inflater = LayoutInflater.from(context)
        // Each call inflates a fresh layout and attaches it as a child of this view.
        binding = DataBindingUtil.inflate(inflater, R.layout.item_product_details, this, true)
        // Expanded only for a non-null sku that can be delivered and has no order description.
        binding.expanded = sku != null && sku.canBeDelivered && sku.orderDescription.isNullOrBlank()

        // Priority is order description, then opening time, then the fractional button title; if
        // none apply the layout's own text stays.
        if (!sku?.orderDescription.isNullOrBlank()) {
            binding.availabilityView.text = sku?.orderDescription
        } else if (!sku?.nextOpenDateTime.isNullOrEmpty()) {
            binding.availabilityView.text =
                sku?.getShopTimeOpenedFormatted(
                    binding.root.resources,
                    R.string.opens_at_valid
                )
        } else if (!sku?.fractionalInfo?.description.isNullOrEmpty()) {
            binding.availabilityView.text = sku?.fractionalInfo?.buttonTitle
        }
        binding.quantity = quantityInShoppingCart ?: DEFAULT_VALUE

        binding.viewTop.setVisibleIf(!isOnBasketScreen)
        if (showSku) {
            binding.clPhoto.setVisibleIf(true)
            // INVISIBLE rather than GONE keeps the photo slot's space while tvPhoto is shown in
            // its place.
            binding.ivPhoto.visibility = if (!sku?.url.isNullOrEmpty()) View.VISIBLE else View.INVISIBLE
            binding.tvPhoto.setVisibleIf(sku?.url.isNullOrEmpty())
        } else {
            binding.clPhoto.setVisibleIf(false)
            binding.ivPhoto.setVisibleIf(false)
            binding.tvPhoto.setVisibleIf(false)
        }
        sku?.let {
            binding.sku = sku
            val price = sku.price?.formatPrice(false)?.toString().orEmpty()
            binding.brandText.text = price
            val packagingQuantity = sku.quantity ?: 0.0
            // Positive packaging quantity shows the count with a fixed suffix; otherwise a
            // non-zero discount shows as the formatted discount plus "*", else a fixed string.
            binding.quantityText.text =
                if (packagingQuantity > 0.0) {
                    "${sku.quantity?.formatQuantity()} \u0448\u0442"
                } else {
                    val discount = sku.discount ?: 0.0
                    if (discount != 0.0) {
                        "${sku.discount?.formatPrice(false)}*"
                    } else
                        binding.root.resources.getString(R.string.shop_item_packaging_zero_quantity)
                }

            // A special price wins over the description branches below, which are skipped
            // entirely.
            if (!priceSpecial.isNullOrEmpty()) {
                binding.tvMoreOption.text = priceSpecial
                binding.tvMoreOption.setVisibleIf(true)
                binding.llDesc.setVisibleIf(false)
                binding.tvSavingWithReservation.setVisibleIf(false)
            } else when {
                !sku.reserveEnabledDescription.isNullOrEmpty() -> {
                    binding.discountText.text = sku.reserveEnabledDescription
                    binding.tvSavingWithReservation.visibility = View.GONE
                    // Shows the price before the discount, e.g. price 100.0 and discount -15.0
                    // give 115.0.
                    binding.brandText.text =
                        ((sku.price ?: 0.0) + (sku.discount?.let { abs(it) } ?: 0.0)).formatPrice(false)
                }
                !sku.socialProgramDescription.isNullOrEmpty() -> {
                    binding.discountText.text = sku.socialProgramDescription
                    binding.tvSavingWithReservation.visibility = View.GONE
                }
                else -> binding.tvSavingWithReservation.visibility = if (sku.discount == 0.0) View.GONE else View.VISIBLE
            }
            // Placed after every price assignment so the hidden-price text always wins.
            if (sku.hidePrice) {
                binding.brandText.text = resources.getString(R.string.price_hidden)
            }
            // Without packaging quantity, undeliverable items show the line only when no reserve
            // description exists.
            binding.quantityText.visibility = when {
                packagingQuantity > 0.0 -> View.VISIBLE
                !sku.canBeDelivered -> if (sku.reserveEnabledDescription.isNullOrEmpty()) View.VISIBLE else View.GONE
                else -> View.GONE
            }

            // The in-cart text goes to tvExtraDesc when a social-program text already occupies
            // discountText, otherwise it replaces discountText.
            if (!sku.inCartDescription.isNullOrEmpty()) {
                binding.tvSavingWithReservation.setVisibleIf(false)
                if (!sku.socialProgramDescription.isNullOrEmpty()) {
                    binding.tvExtraDesc.text = sku.inCartDescription
                    binding.tvExtraDesc.setVisibleIf(true)
                } else {
                    binding.discountText.text = sku.inCartDescription
                    binding.tvExtraDesc.setVisibleIf(false)
                }
            }
            when {
               // Any of the three description kinds shows discountText and hides the blister
               // block; only a fractional description shows blisters.
               !sku.socialProgramDescription.isNullOrEmpty() -> {
                   binding.discountText.visibility = View.VISIBLE
                   binding.llBlisters.setVisibleIf(false)
               }
               !sku.inCartDescription.isNullOrEmpty() -> {
                   binding.discountText.visibility = View.VISIBLE
                   binding.llBlisters.setVisibleIf(false)
               }
               !sku.reserveEnabledDescription.isNullOrEmpty() -> {
                   binding.discountText.visibility = View.VISIBLE
                   binding.llBlisters.setVisibleIf(false)
               }
               !sku.fractionalInfo?.description.isNullOrEmpty() -> {
                   // The multiply and divide by 100 cancel, so quantity 0.5 with a 40 px size
                   // gives progress 20.
                   val padding = resources.getDimensionPixelOffset(R.dimen.blisters_progress_size)
                   binding.discountText.visibility = View.GONE
                   binding.llBlisters.setVisibleIf(true)
                   binding.titleText.text = sku.fractionalInfo?.countDescription
                   // Progress is the fractional quantity scaled by the dimension offset
                   binding.progressBar.progress =
                       ((sku.fractionalInfo?.quantity ?: 0.0) * 100 * padding / 100).roundToInt()
               }
                else -> {
                    // INVISIBLE keeps the discount line's height so cards without it stay aligned.
                    binding.discountText.visibility = View.INVISIBLE
                    binding.llBlisters.setVisibleIf(false)
                }
            }

            // Full width, wrapped height, side and top margins and no bottom margin, applied to
            // the inflated root.
            val layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
                )
            val horizontalSpace = binding.root.resources.getDimensionPixelOffset(R.dimen.item_product_margin_horizontal)
            val topMargin = binding.root.resources.getDimensionPixelOffset(R.dimen.item_product_margin_top)
            layoutParams.setMargins(horizontalSpace, topMargin, horizontalSpace, 0)
            binding.root.layoutParams = layoutParams
            // Reports the tapped sku with a null second argument; nothing happens when listeners
            // is null.
            binding.reserveLayout.setOnClickListener { listeners?.onChildSkuChanged(sku, null) }
        }

        // Copies each later change of the sku's inBasket flag into the caller's observable.
        sku?.inBasket?.addOnPropertyChanged { value -> inBasketObservableBoolean?.set(value.get()) }

        // Set even when sku is null, so the more-option text always forwards taps.
        binding.tvMoreOption.setSafeOnClickListener {
            moreOptionClick()
        }
    }
}
