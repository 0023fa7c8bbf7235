/*
 * Shows one reserved product inside a basket card. The view inflates its layout into itself and
 * sends the clicks of both quantity pickers, the delete button and the product image to one
 * optional listener. It then binds the item's data. With a null listener, clicks do nothing.
 */
package com.evladex.tabletki.basket_feature.base.recycler_view.views

import android.content.Context
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.evladex.tabletki.base.custom_views.CustomChoseQuantity
import com.evladex.tabletki.base.extensions.setSafeOnClickListener
import com.evladex.tabletki.basket_feature.R
import com.evladex.tabletki.basket_feature.databinding.ItemCardInBasketBinding
import com.evladex.tabletki.core.domain.ReserveItemDomain

class ItemCardInBasketView(
    context: Context,
    data: ReserveItemDomain,
    listener: OnItemClickListener?
) :
    ConstraintLayout(context) {

    /**
     * Assigned first thing in init, so every later line of the class can use it.
     */
    lateinit var binding: ItemCardInBasketBinding

    init {
        // attachToRoot true makes this ConstraintLayout the parent of the inflated layout.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.item_card_in_basket,
            this,
            true
        )
        binding.quantityPicker.listener = listener
        binding.altQuantityPicker.listener = listener
        binding.deleteButton.setSafeOnClickListener { listener?.onRemoveClick() }
        // A null name reaches the listener as the text "null", because toString on a nullable
        // value gives that string.
        binding.productImage.setSafeOnClickListener {
            listener?.onProductClick(
                data.intCode,
                data.name.toString(),
                data.producer
            )
        }
        // Runs after the listeners are set, so the binding gets the data once the view is fully
        // wired.
        setAttribute(data)
    }

    /**
     * A null item gives the binding null and clears the title text.
     */
    private fun setAttribute(data: ReserveItemDomain?) {
        binding.setReserveItem(data)
        binding.titleText.text = data?.name
    }

    /**
     * Extends the quantity picker's listener so one object can serve the pickers and the card
     * buttons.
     */
    interface OnItemClickListener : CustomChoseQuantity.CustomChoseQuantityListener {
        fun onRemoveClick()
        fun onProductClick(it: Int?, name: String, producer: String?)
    }

}
