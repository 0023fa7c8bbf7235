/*
 * Shows BasketDomain entries as basket rows in a list whose other entry kinds fall through to
 * BaseRecyclerViewAdapter. A BasketDomain gets its own view type, which creates a
 * BasketViewHolder. That holder is bound with the shared listener and its basket. updateItem swaps
 * in a changed basket by matching orderCode and redraws only that row.
 */
package com.evladex.tabletki.basket_feature.base.recycler_view

import android.view.LayoutInflater
import android.view.ViewGroup

import com.evladex.tabletki.base.recycler_view.BaseOnItemClickListener
import com.evladex.tabletki.base.recycler_view.BaseRecyclerViewAdapter
import com.evladex.tabletki.base.recycler_view.view_holders.BaseViewHolder
import com.evladex.tabletki.basket_feature.base.recycler_view.view_holders.BasketViewHolder
import com.evladex.tabletki.basket_feature.databinding.ItemBasketBinding
import com.evladex.tabletki.core.domain.BasketBodyDomain
import com.evladex.tabletki.core.domain.BasketDomain
import com.evladex.tabletki.core.domain.UtmDataDomain

class BasketAdapter(override val items: ArrayList<Any?>, val listener: OnItemClickListener) : BaseRecyclerViewAdapter(items) {

    /**
     * Entries that are BasketDomain map to VIEW_TYPE_BASKET, and every other entry takes the base
     * adapter's type.
     */
    override fun getItemViewType(position: Int): Int {
        return when (items[position]){
            is BasketDomain -> VIEW_TYPE_BASKET
            else -> super.getItemViewType(position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*, *> {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            VIEW_TYPE_BASKET -> BasketViewHolder(ItemBasketBinding.inflate(inflater, parent, false))
            else -> super.onCreateViewHolder(parent, viewType)
        }
    }

    /**
     * Only basket holders are bound here; holders of any other type get no bind call from this
     * method.
     */
    override fun onBindViewHolder(holder: BaseViewHolder<*, *>, position: Int) {
        when (holder) {
            is BasketViewHolder -> holder.bind(listener, items[position] as BasketDomain)
            else -> {}
        }
    }

    /**
     * This one listener is passed unchanged to every BasketViewHolder, which calls these methods
     * for the row's actions.
     */
    interface OnItemClickListener : BaseOnItemClickListener {
        fun onItemStateChanged(pharmacyId: String, branchCode: String, withDelivery: Boolean)
        fun onBasketItemClick(basket: BasketDomain)
        fun onBodyChanged(body: BasketBodyDomain, success: Boolean)
        fun onProductClick(itemName: String, manufacturerName: String?, productId: Int?, data: UtmDataDomain?)
        fun onCodeClick(code: String)
    }

    override fun updateItem(newItem: Any) {
        when (newItem){
            is BasketDomain -> {
                // The first BasketDomain with the same orderCode is replaced in place; if none
                // matches, the list and the display stay as they are.
                items.find { it is BasketDomain && it.orderCode == newItem.orderCode }?.let { basket ->
                    val index = items.indexOf(basket)
                    items[index] = newItem
                    notifyItemChanged(index)
                }
            }
            else -> super.updateItem(newItem)
        }
    }

    companion object {
        private const val VIEW_TYPE_BASKET = 0
    }
}
