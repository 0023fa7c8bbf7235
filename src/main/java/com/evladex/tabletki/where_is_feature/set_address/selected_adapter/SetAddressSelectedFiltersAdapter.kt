/*
 * Shows a mixed list of selected filters as a RecyclerView, using a clear chip for String entries
 * and a filter card for every other entry. getItemViewType sorts each entry into a view type,
 * onCreateViewHolder inflates the matching binding and holder, and onBindViewHolder hands the
 * entry and the shared listener to that holder. Both items and listener have to be set before the
 * first bind.
 */
package com.evladex.tabletki.where_is_feature.set_address.selected_adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evladex.tabletki.base.recycler_view.view_holders.BaseViewHolder
import com.evladex.tabletki.resources.databinding.ItemFilterClearBinding
import com.evladex.tabletki.resources.databinding.ItemFilterSelectedCardBinding
import com.evladex.tabletki.where_is_feature.set_address.selected_adapter.view_holders.ItemSelectedFilterClearViewHolder
import com.evladex.tabletki.where_is_feature.set_address.selected_adapter.view_holders.ItemSelectedFilterDefaultViewHolder

class SetAddressSelectedFiltersAdapter : RecyclerView.Adapter<BaseViewHolder<*, *>>() {

    /**
     * Assigning a new list does not notify the adapter, so the caller must call a notify method
     * afterwards.
     */
    var items = emptyList<Any>()
    /**
     * Must be assigned before any row is bound, or reading this lateinit property throws
     * UninitializedPropertyAccessException.
     */
    lateinit var listener: OnItemClickListener

    override fun getItemViewType(position: Int): Int {
        // String items render the "clear" chip, everything else a selected filter card
        return when (items[position]) {
            is String -> VIEW_TYPE_CLEAR
            else -> VIEW_TYPE_DEFAULT
        }
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: BaseViewHolder<*, *>, position: Int) {
        when (holder) {
            is ItemSelectedFilterDefaultViewHolder -> {
                holder.bind(items[position], listener)
            }
            is ItemSelectedFilterClearViewHolder -> {
                // The cast holds because only String entries get VIEW_TYPE_CLEAR, which is the
                // only type that creates this holder.
                holder.bind(items[position] as String, listener)
            }
            else -> throw IllegalArgumentException("onBindViewHolder: Invalid view type")
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*, *> {

        val inflater = LayoutInflater.from(parent.context)

        return when (viewType) {
            VIEW_TYPE_DEFAULT -> {
                val binding = ItemFilterSelectedCardBinding.inflate(inflater, parent, false)
                ItemSelectedFilterDefaultViewHolder(binding)
            }
            VIEW_TYPE_CLEAR -> {
                val binding = ItemFilterClearBinding.inflate(inflater, parent, false)
                ItemSelectedFilterClearViewHolder(binding)
            }
            else -> throw IllegalArgumentException("onCreateViewHolder: Invalid view type")
        }
    }

    companion object {
        private const val VIEW_TYPE_DEFAULT = 0
        private const val VIEW_TYPE_CLEAR = 1
    }

    /**
     * onItemClick gets back the raw entry of any type, while onClearClick takes no argument
     * because the clear chip's string is not passed on.
     */
    interface OnItemClickListener {
        fun onItemClick(item: Any)

        fun onClearClick()
    }
}
