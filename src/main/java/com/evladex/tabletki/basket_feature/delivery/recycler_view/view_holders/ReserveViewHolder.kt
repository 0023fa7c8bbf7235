/*
 * View holder that shows one basket in reserve mode. It binds the basket to the layout, wires a
 * summary toggle that opens or closes a details container, and fills that container with one card
 * per reserve line. The container is cleared before cards are added, so a recycled holder never
 * keeps cards from an earlier basket. The pharmacy icon only forwards its click to the summary
 * text, so both use one toggle path.
 */
package com.evladex.tabletki.basket_feature.delivery.recycler_view.view_holders

import android.view.LayoutInflater
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.evladex.tabletki.base.databinding.ItemCardInReserveBinding
import com.evladex.tabletki.base.extensions.isViewVisible
import com.evladex.tabletki.base.extensions.setSafeOnClickListener
import com.evladex.tabletki.base.extensions.setVisibleIf
import com.evladex.tabletki.base.recycler_view.view_holders.ValidatableBaseViewHolder
import com.evladex.tabletki.base.recycler_view.views.ItemCardInReserveView
import com.evladex.tabletki.basket_feature.R
import com.evladex.tabletki.basket_feature.databinding.ItemReserveBinding
import com.evladex.tabletki.basket_feature.delivery.recycler_view.DeliveryAdapter
import com.evladex.tabletki.core.domain.BasketDomain

/**
 * ViewHolder for Delivery Basket Item
 *
 * @property binding view binding
 */
class ReserveViewHolder(
    val binding: ItemReserveBinding
) : ValidatableBaseViewHolder<BasketDomain, DeliveryAdapter.OnItemClickListener>(binding) {

    /**
     * Binds one basket; the reserve-line cards are rebuilt for the bound basket on every
     * bind.
     */
    override fun bind(item: BasketDomain, listeners: DeliveryAdapter.OnItemClickListener) {
        binding.setBasket(item)
        with(binding) {
            // Without a pharmacy id, a tap on the name does nothing.
            pharmacyNameText.setSafeOnClickListener { item.pharmacyId?.let { listeners.onNameChanged(it) } }
            pharmacyIcon.setSafeOnClickListener { summaryText.callOnClick() }

            summaryText.setSafeOnClickListener {
                // Visibility is flipped first, and the text, description and rotation below all
                // read the new state.
                detailsContainer.setVisibleIf(!isViewVisible(detailsContainer))

                // Open details show the go_shopping_all_details string and closed ones show
                // basket_details.
                summaryText.text = root.resources.getString(
                    if (isViewVisible(detailsContainer)) R.string.go_shopping_all_details
                    else R.string.basket_details
                )
                // the arrow's word (and its description) says the same
                root.findViewById<TextView>(R.id.reserveDetailsWord).text = summaryText.text
                pharmacyIcon.contentDescription = summaryText.text
                // The arrow turns 180 degrees while the details are open and goes back to 0 when
                // they close.
                pharmacyIcon.rotation = if (isViewVisible(detailsContainer)) 180f else 0f
            }

            // List of details
            detailsContainer.removeAllViews()
            // Right after removeAllViews the container is empty, so this branch runs on every
            // bind.
            if (detailsContainer.childCount == 0) {
                for (reserveLine in item.reserveLines) {
                    // Card for a single reserve line, shown in reserve mode
                    val isReserve: Boolean? = true
                    val cardView = ItemCardInReserveView(root.context)
                    // Inflating with attachToRoot set to true places the card layout inside
                    // cardView itself.
                    cardView.binding = DataBindingUtil.inflate<ItemCardInReserveBinding>(
                        LayoutInflater.from(cardView.context),
                        com.evladex.tabletki.base.R.layout.item_card_in_reserve,
                        cardView,
                        true
                    )
                    val cardBinding = cardView.binding
                    // isReserve is always true here, so the package count shows and the title may
                    // wrap.
                    cardBinding.qtyView.setVisibleIf(isReserve == true)
                    cardBinding.nameView.setSingleLine(isReserve == false)
                    cardBinding.divider?.setVisibleIf(false)
                    cardBinding.setItem(reserveLine)

                    detailsContainer.addView(cardView)
                }
            }
        }
    }

    /**
     * Nothing here needs checking, so the item always counts as valid.
     */
    override fun isValid() = true
}
