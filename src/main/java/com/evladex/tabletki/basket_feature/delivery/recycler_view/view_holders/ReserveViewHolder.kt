package com.evladex.tabletki.basket_feature.delivery.recycler_view.view_holders

import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.evladex.tabletki.base.custom_views.LabelView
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
     * Binds one basket; the reserve-line cards are built on the first bind only and kept
     * afterwards.
     */
    override fun bind(item: BasketDomain, listeners: DeliveryAdapter.OnItemClickListener) {
        binding.basket = item
        with(binding) {
            tvShopName.setSafeOnClickListener { item.pharmacyId?.let { listeners.onNameChanged(it) } }
            // The arrow reuses the details button's handler, so both share one toggle.
            ivArrow.setSafeOnClickListener { tvShow.callOnClick() }

            tvShow.setSafeOnClickListener {
                // Visibility is flipped first; the text and the arrow below read the new state.
                llCards setVisibleIf !llCards.isViewVisible()

                tvShow.text = root.resources.getString(
                    if (llCards.isViewVisible()) R.string.go_shopping_all_details
                    else R.string.basket_details
                )
                // An open list turns the arrow to 180 degrees, a closed one back to 0.
                ivArrow.rotation = if (llCards.isViewVisible()) 180f else 0f
            }

            // List of details
            if (llCards.childCount == 0) {
                // Cards are added only while llCards is empty, so repeated bind calls don't add
                // them twice.
                for (reserveLine in item.reserveLines) {
                    // A line is marked as a suborder whenever the basket has a non-empty
                    // needOrderDescription.
                    reserveLine.suborder = !item.needOrderDescription.isNullOrEmpty()

                    // Card for a single reserve line, shown in reserve mode
                    val isReserve: Boolean? = true
                    val cardView = ItemCardInReserveView(root.context)
                    cardView.binding = DataBindingUtil.inflate<ItemCardInReserveBinding>(
                        LayoutInflater.from(cardView.context),
                        com.evladex.tabletki.base.R.layout.item_card_in_reserve,
                        cardView,
                        true
                    )
                    val cardBinding = cardView.binding
                    // isReserve is always true here, so the package count shows, the title may
                    // wrap and details are on.
                    cardBinding.tvPackageCount setVisibleIf (isReserve == true)
                    cardBinding.tvTitle.setSingleLine(isReserve == false)
                    cardBinding.divider?.setVisibleIf(false)
                    cardBinding.item = reserveLine
                    cardBinding.isReserve = isReserve
                    cardBinding.showDetails = isReserve

                    // Info labels of the reserve line
                    val labelsLayout = cardBinding.llLabels!!
                    labelsLayout setVisibleIf !reserveLine.infoLabels?.labels.isNullOrEmpty()
                    // Old labels are cleared before adding, so each label appears once.
                    labelsLayout.removeAllViews()
                    reserveLine.infoLabels?.labels?.forEach { label ->
                        labelsLayout.addView(LabelView(labelsLayout.context, label))
                    }

                    llCards.addView(cardView)
                }
            }
        }
    }

    /**
     * This holder has nothing to check, so it always passes.
     */
    override fun isValid() = true
}
