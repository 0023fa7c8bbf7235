/*
 * Shows a mixed list of search results in a RecyclerView, using one row layout for
 * DeliveryDepartment items and another for every other item. Both row holders share one click
 * listener, which reports either a chosen item or a piece of text for the search field.
 */
package com.evladex.tabletki.base.default_search_dialog

import android.view.LayoutInflater
import android.view.ViewGroup

import com.evladex.tabletki.base.databinding.ItemDepartmentSearchBinding
import com.evladex.tabletki.base.databinding.ItemSearchAddressBinding
import com.evladex.tabletki.base.default_search_dialog.view_holders.ItemDepartmentSearchViewHolder
import com.evladex.tabletki.base.default_search_dialog.view_holders.ItemSearchViewHolder
import com.evladex.tabletki.base.recycler_view.BaseRecyclerViewAdapter
import com.evladex.tabletki.base.recycler_view.view_holders.BaseViewHolder
import com.evladex.tabletki.core.domain.DeliveryDepartment

class SearchAdapter(
    override val items: ArrayList<Any?>,
    private val listener: OnItemClickListener
) : BaseRecyclerViewAdapter(items){

    /**
     * Type 1 marks a DeliveryDepartment and 0 everything else. onCreateViewHolder maps these same
     * two numbers to holders, so a new row kind needs a change in both places.
     */
    override fun getItemViewType(position: Int): Int {
        return if(items[position] is DeliveryDepartment)
            1
        else
            0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*, *> {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            0 -> {
                val binding = ItemSearchAddressBinding.inflate(inflater, parent)

                ItemSearchViewHolder(binding)
            }
            1 -> {
                ItemDepartmentSearchViewHolder(ItemDepartmentSearchBinding.inflate(inflater, parent, false))
            }
            else -> throw Throwable("onCreateViewHolder: Invalid view type")
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder<*, *>, position: Int) {
        when (holder) {
            is ItemSearchViewHolder -> {
                // A null entry in the list fails here, because the non-department holder is given
                // a non-null value.
                holder.bind(items[position]!!, listener)
            }
            is ItemDepartmentSearchViewHolder -> {
                holder.bind(listener, items[position] as DeliveryDepartment)
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Implemented by the dialog that owns the list: onItemClick passes a chosen result,
     * onTextClick a text to put into the search field.
     */
    interface OnItemClickListener{
        fun onItemClick(data: Any)
        fun onTextClick(text: String)
    }

}
