/*
 * Shows the filters a user has chosen as chips, plus a clear-all chip. Each item's key picks the
 * view type: "clear" gives the clear chip and any other key gives an ordinary chip.
 * onCreateViewHolder builds the matching holder and onBindViewHolder fills it. Taps go to
 * OnItemClickListener: an ordinary chip reports its own item, and the clear chip asks for
 * everything to be dropped. removeItem and replaceItems change the held list in place and then
 * redraw all rows.
 */
package com.evladex.tabletki.product_filter_feature.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.evladex.tabletki.base.recycler_view.BaseRecyclerViewAdapter
import com.evladex.tabletki.base.recycler_view.view_holders.BaseViewHolder
import com.evladex.tabletki.core.domain.GetFilterItemDomain
import com.evladex.tabletki.product_filter_feature.adapter.view_holders.ItemSelectedFilterClearViewHolder
import com.evladex.tabletki.product_filter_feature.adapter.view_holders.ItemSelectedFilterDefaultViewHolder
import com.evladex.tabletki.product_filter_feature.databinding.ItemFilterSelectedClearBinding
import com.evladex.tabletki.resources.R
import com.evladex.tabletki.resources.databinding.ItemFilterSelectedCardBinding
import timber.log.Timber

class FilterSelectedFiltersAdapter(
    override val items: ArrayList<Any?>,
    private val listener: OnItemClickListener,
) : BaseRecyclerViewAdapter(items) {
    override fun onBindViewHolder(
        holder: BaseViewHolder<*, *>,
        position: Int,
    ) {
        // The holder's class, set by getItemViewType through onCreateViewHolder, decides how the
        // row is filled.
        when (holder) {
            is ItemSelectedFilterDefaultViewHolder -> {
                val item = items[position] as GetFilterItemDomain
                holder.binding.apply {
                    // A price entry shows its id followed by the currency string from resources.
                    // Every other filter shows its name.
                    if (item.key == "price") {
                        subtitleText.text = "${item.id} ${root.resources.getString(R.string.grn)}"
                    } else {
                        subtitleText.text = item.name
                    }
                    // The listener is set again on each bind, so a recycled chip reports only the
                    // item it now shows.
                    root.setOnClickListener {
                        listener.onItemClick(item)
                    }
                }.executePendingBindings()
            }

            is ItemSelectedFilterClearViewHolder -> {
                val item = items[position] as GetFilterItemDomain
                holder.binding.apply {
                    clearText.setOnClickListener {
                        listener.onClearAll()
                    }
                }.executePendingBindings()
            }

            else -> {
                // Only the two holder types above can be bound here. Any other holder throws at
                // once.
                throw IllegalArgumentException("onBindViewHolder: Invalid view type")
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): BaseViewHolder<*, *> {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            0 -> {
                // View type 0 is an ordinary chip and 1 is the clear chip. Any other type is
                // passed on to the base adapter.
                ItemSelectedFilterDefaultViewHolder(ItemFilterSelectedCardBinding.inflate(inflater, parent, false))
            }

            1 -> {
                ItemSelectedFilterClearViewHolder(ItemFilterSelectedClearBinding.inflate(inflater, parent, false))
            }

            else -> super.onCreateViewHolder(parent, viewType)
        }
    }

    // 1 marks the "clear" item, 0 an ordinary selected filter
    override fun getItemViewType(position: Int): Int {
        // Every entry must be a GetFilterItemDomain, or this cast throws ClassCastException.
        return when ((items[position] as GetFilterItemDomain).key) {
            "clear" -> {
                1
            }

            else -> {
                0
            }
        }
    }

    override fun removeItem(item: Any) {
        // If the item is absent, indexOf returns -1 and removeAt throws. The catch logs that
        // exception and leaves the list unchanged.
        val position = items.indexOf(item)
        try {
            items.removeAt(position)
        } catch (e: Exception) {
            Timber.tag("error").e(e, "printStackTrace")
        }
        // When one entry remains, it is dropped as well. For example, with two entries, removing
        // one leaves one, and then the list is emptied.
        if (items.size == 1) {
            items.clear()
        }
        // Both a single removal and a full clear can happen above, so every row is redrawn.
        notifyDataSetChanged()
    }

    interface OnItemClickListener {
        fun onItemClick(item: GetFilterItemDomain)

        fun onClearAll()
    }

    /**
     * The list passed to the base class is cleared and refilled, not replaced, so the adapter
     * keeps working on that same object.
     */
    override fun replaceItems(list: List<Any>) {
        this.items.clear()
        this.items.addAll(list)
        notifyDataSetChanged()
    }

    companion object
}
