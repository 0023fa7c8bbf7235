/*
 * Shows a mixed list in a RecyclerView, with String entries as title rows and Group.SearchItem
 * entries as search rows. getItemViewType picks a type code from the runtime class of each item.
 * onCreateViewHolder turns that code into the matching holder, and onBindViewHolder casts the item
 * at the same position and binds it. Search rows get the click listener and display metrics, while
 * title rows are bound with a null listener.
 */
package com.evladex.tabletki.where_is_feature.your_list.search

import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

import com.evladex.tabletki.base.databinding.ItemTitleSearchBinding
import com.evladex.tabletki.base.recycler_view.BaseRecyclerViewAdapter
import com.evladex.tabletki.base.recycler_view.view_holders.BaseViewHolder
import com.evladex.tabletki.base.recycler_view.view_holders.SearchTitleViewHolder
import com.evladex.tabletki.core.domain.Group
import com.evladex.tabletki.where_is_feature.databinding.ItemSearchBinding
import com.evladex.tabletki.where_is_feature.your_list.search.view_holders.SearchSLViewHolder

class SearchAdapter(override var items: ArrayList<Any>, private val listener: OnItemClickListener, private val displayMetrics: DisplayMetrics?) :
    BaseRecyclerViewAdapter<Any, ViewBinding>(items) {

    /**
     * Type codes shared by getItemViewType and onCreateViewHolder, so each code must map to the
     * same holder in both.
     */
    companion object {
        private const val TYPE_TITLE = 0
        private const val TYPE_SEARCH_ITEM = 1
    }

    interface OnItemClickListener {
        fun onItemClick(item: Group.SearchItem)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<Any, ViewBinding> {
        val inflater = LayoutInflater.from(parent.context)
        return when(viewType){
            // The unchecked casts let these differently typed holders be returned as the base
            // holder type the adapter declares.
            TYPE_TITLE -> SearchTitleViewHolder(ItemTitleSearchBinding.inflate(inflater, parent, false), false) as BaseViewHolder<Any, ViewBinding>
            TYPE_SEARCH_ITEM -> SearchSLViewHolder(ItemSearchBinding.inflate(inflater, parent, false), displayMetrics) as BaseViewHolder<Any, ViewBinding>
            else -> super.onCreateViewHolder(parent, viewType)
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder<Any, ViewBinding>, position: Int, ) {
        // Dispatch is on the holder class made for this position's view type, and holders of any
        // other class are left unbound.
        when(holder){
            is SearchTitleViewHolder -> holder.bind(items[position] as String, null)
            is SearchSLViewHolder -> holder.bind(items[position] as Group.SearchItem, listener)
        }
    }

    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        // For example, items ["Results", searchItem] give types 0 then 1, and any other class
        // falls back to the base adapter.
        return when(item){
            is String -> TYPE_TITLE
            is Group.SearchItem -> TYPE_SEARCH_ITEM
            else -> super.getItemViewType(position)
        }
    }
}
