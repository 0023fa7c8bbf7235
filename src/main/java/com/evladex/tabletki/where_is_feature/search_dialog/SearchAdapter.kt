/*
 * Feeds the search dialog's RecyclerView with a single kind of row. Every position reports view
 * type 0, which is inflated as an ItemSearchViewHolder. Binding passes the item at that position
 * together with the listener given at construction. The nested interface is how rows report a
 * chosen item or text for the search field.
 */
package com.evladex.tabletki.where_is_feature.search_dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import com.evladex.tabletki.base.recycler_view.BaseRecyclerViewAdapter
import com.evladex.tabletki.base.recycler_view.view_holders.BaseViewHolder
import com.evladex.tabletki.where_is_feature.databinding.ItemSearchAddressBinding

class SearchAdapter(
    override var items: ArrayList<Any> = arrayListOf(),
    private val listener: OnItemClickListener,
) : BaseRecyclerViewAdapter(items) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*, *> =
        when (viewType) {
            TYPE_DEFAULT -> {
                ItemSearchViewHolder(
                    ItemSearchAddressBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
            else -> {
                // getItemViewType only ever returns 0, so this branch is reached only if that
                // method changes.
                throw Throwable("onCreateViewHolder: Invalid view type")
            }
        }


    override fun onBindViewHolder(holder: BaseViewHolder<*, *>, position: Int) {
        holder.apply {
            when (holder) {
                is ItemSearchViewHolder -> {
                    // Holders of any other class are left unbound.
                    holder.bind(items[position], listener)
                }
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return TYPE_DEFAULT
    }

    override fun getItemCount(): Int {
        return items.size
    }

    interface OnItemClickListener {
        fun onItemClick(data: Any)
        fun setTextToSearchInput(text: String)
    }

    companion object {
        private const val TYPE_DEFAULT = 0
    }
}
