/*
 * Shows a mixed list in a RecyclerView. Int items are string resource ids shown as title rows,
 * BasketDomain items are shown as order rows, and any other item falls back to
 * BaseRecyclerViewAdapter. getItemViewType maps each item to a view type, onCreateViewHolder
 * builds the holder for that type, and onBindViewHolder casts the item at the same position back
 * to its type.
 */
package com.evladex.tabletki.dialogs.order_alert.recycler_view

import android.view.LayoutInflater
import android.view.ViewGroup
import com.evladex.tabletki.base.recycler_view.BaseRecyclerViewAdapter
import com.evladex.tabletki.base.recycler_view.view_holders.BaseViewHolder
import com.evladex.tabletki.core.domain.BasketDomain
import com.evladex.tabletki.databinding.ItemOrderAlertTitleBinding
import com.evladex.tabletki.home_feature.databinding.ItemOrderBinding
import com.evladex.tabletki.home_feature.home.slide_adapter.view.OrderViewHolder

class OrderAlertAdapter(
    override val items: ArrayList<Any?>,
    private val isCompact: Boolean
) : BaseRecyclerViewAdapter(items) {

    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is Int -> 0
            is BasketDomain -> 1
            else -> super.getItemViewType(position)
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder<*, *>, position: Int) {
        when (holder) {
            is OrderAlertTitleViewHolder -> {
                // The Int item is used as a string resource id, so an Int that is not a string
                // resource makes getString throw.
                holder.binding.rootView.text = holder.binding.rootView.resources.getString(items[position] as Int)
            }
            is OrderViewHolder -> {
                holder.bind(items[position] as BasketDomain)
            }
            else -> super.onBindViewHolder(holder, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*, *> {
        val inflater = LayoutInflater.from(parent.context)

        return when (viewType) {
            0 -> OrderAlertTitleViewHolder(
                ItemOrderAlertTitleBinding.inflate(
                    inflater,
                    parent,
                    false
                )
            )
            // The isCompact value given to the adapter is passed to every order row.
            1 -> OrderViewHolder(
                ItemOrderBinding.inflate(
                    inflater,
                    parent,
                    false
                ), false, isCompact
            )
            else -> super.onCreateViewHolder(parent, viewType)
        }
    }

}
