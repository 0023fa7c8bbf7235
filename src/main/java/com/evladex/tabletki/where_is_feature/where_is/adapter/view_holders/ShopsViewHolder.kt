/*
 * Binds a batch of shop cards into one list row by filling its container with a ShopView per card,
 * each built with the display flags given to this holder. The row's choose-product control hands
 * the whole batch to the listener. The child change callbacks are accepted but do nothing here.
 */
package com.evladex.tabletki.where_is_feature.where_is.adapter.view_holders

import com.evladex.tabletki.base.extensions.setSafeOnClickListener
import com.evladex.tabletki.base.recycler_view.view_holders.BaseViewHolder
import com.evladex.tabletki.core.domain.SearchFilter
import com.evladex.tabletki.core.domain.ShopCardDomain
import com.evladex.tabletki.core.domain.Sku
import com.evladex.tabletki.where_is_feature.databinding.ItemShopsBinding
import com.evladex.tabletki.where_is_feature.where_is.adapter.base.AdapterListener
import com.evladex.tabletki.where_is_feature.where_is.adapter.base.ChildrenChangeListeners

class ShopsViewHolder(
    private val binding: ItemShopsBinding,
    private val showRating: Boolean?,
    showFastOffer: Boolean?,
    private val showDistance: Boolean?,
    private val showPhone: Boolean?,
    private val showSchedule: Boolean?,
    private val childrenChangeListeners: ChildrenChangeListeners,
    private val isCompact: Boolean,
    private val isHighlighted: Boolean,
    private val isPrimary: Boolean
) : BaseViewHolder<ShopCardDomain.BatchCards, AdapterListener>(binding),
    ChildrenChangeListeners {
    fun bindCards(model: ShopCardDomain.BatchCards, listeners: AdapterListener) {
        with(binding) {
            // The holder is reused for other batches, so old ShopViews are dropped first; without
            // this each bind would append to the previous batch's cards.
            this.container.removeAllViews()

            model.cards.forEach {
                val shopView = ShopView(
                    root.context,
                    card = it,
                    showRating,
                    showDistance,
                    showPhone,
                    showSchedule,
                    listeners,
                    isCompact,
                    isHighlighted,
                    isPrimary
                )

                this.container.addView(shopView)
            }

            // Passes the batch with a null second argument; the listener is replaced on every
            // bind, so it refers to the batch bound last.
            clChooseProduct.setSafeOnClickListener {
                listeners.onBatchAddToBasket(model, null)
            }
        }
    }

    /**
     * Both child callbacks are empty, so SKU or filter changes reported to this holder have no
     * effect.
     */
    override fun onChildSkuChanged(sku: Sku, value: String?) {}

    override fun onChildFilterChanged(searchFilter: SearchFilter, checked: Boolean, value: String?) {}
}
