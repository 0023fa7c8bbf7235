/*
 * Adds a shopping-list row kind for SearchDomain items to the shared BaseRecyclerViewAdapter.
 * Items of any other type fall through to the base class for view type, holder creation and
 * binding. Each SearchDomain row gets a ShoppingListViewHolder built with the isOffline flag and
 * is bound with the single listener passed in.
 */
package com.evladex.tabletki.where_is_feature.shopping_list

import androidx.databinding.DataBindingUtil
import com.evladex.tabletki.where_is_feature.R

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ObservableBoolean
import com.evladex.tabletki.base.recycler_view.BaseRecyclerViewAdapter
import com.evladex.tabletki.base.recycler_view.view_holders.BaseViewHolder
import com.evladex.tabletki.core.domain.SearchDomain
import com.evladex.tabletki.where_is_feature.databinding.ItemShoppingListBinding
import com.evladex.tabletki.where_is_feature.shopping_list.view_holders.ShoppingListViewHolder
import java.util.ArrayList

class ShoppingListAdapter(override val items: ArrayList<Any?>, private val listener: OnItemClickListener, val isOffline: ObservableBoolean) : BaseRecyclerViewAdapter(items) {

    interface OnItemClickListener {
        fun onItemSelected(model: SearchDomain)
        fun onItemOpen(model: SearchDomain)
        /** The filters of a name search; [newName] is the key of the section tapped, null for the row. */
        fun onItemRenamed(model: SearchDomain, newName: String?)
        fun onItemDelete(model: SearchDomain)
    }

    /**
     * View type 0 is taken by SearchDomain, so if the base class ever returned 0 for its own
     * items, those rows would be given a ShoppingListViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is SearchDomain -> 0
            else -> super.getItemViewType(position)
        }
    }

    /**
     * The branch is chosen by holder class, not by item, so the cast to SearchDomain depends on
     * type 0 being given only to SearchDomain positions.
     */
    override fun onBindViewHolder(holder: BaseViewHolder<*, *>, position: Int) {
        when (holder) {
            is ShoppingListViewHolder -> holder.bind(items[position] as SearchDomain, listener)

            else -> super.onBindViewHolder(holder, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*, *> = LayoutInflater.from(parent.context).run {
        when (viewType) {
            0 -> ShoppingListViewHolder(DataBindingUtil.inflate(this, R.layout.item_shopping_list, parent, false), isOffline)

            else -> super.onCreateViewHolder(parent, viewType)
        }
    }
}
