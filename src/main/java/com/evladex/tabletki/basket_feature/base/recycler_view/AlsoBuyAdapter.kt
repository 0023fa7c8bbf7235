package com.evladex.tabletki.basket_feature.base.recycler_view

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import com.evladex.tabletki.base.recycler_view.BaseAdapter
import com.evladex.tabletki.basket_feature.R
import com.evladex.tabletki.basket_feature.base.recycler_view.view_holders.AlsoBuyViewHolder
import com.evladex.tabletki.basket_feature.databinding.ItemAlsoBuyBinding

/**
 * The "also buy" cards of the basket and of its group dialog; each holder gets the handler as its
 * payload.
 */
class AlsoBuyAdapter(
    val handler: AlsoBuyViewHolder.OnItemClickListener
) : BaseAdapter<AlsoBuyItem>(AlsoBuyItemDiffCallback()) {

    override fun getPayload(): Any = handler

    override fun getItemViewType(position: Int): Int = R.layout.item_also_buy

    override fun createViewHolder(binding: ViewDataBinding): BaseViewHolder<AlsoBuyItem> =
        AlsoBuyViewHolder(binding as ItemAlsoBuyBinding)

    /**
     * A card is the same product when its SKU's inner code is.
     */
    class AlsoBuyItemDiffCallback : DiffUtil.ItemCallback<AlsoBuyItem>() {
        override fun areItemsTheSame(oldItem: AlsoBuyItem, newItem: AlsoBuyItem): Boolean =
            oldItem.sku.innerCode == newItem.sku.innerCode

        override fun areContentsTheSame(oldItem: AlsoBuyItem, newItem: AlsoBuyItem): Boolean =
            oldItem == newItem
    }
}
