package com.evladex.tabletki.base.recycler_view.view_holders

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * T and L tag the bound model and listener types; holders that bind through the adapter override
 * bind.
 */
abstract class BaseViewHolder<T : Any,L>(itemView: ViewBinding) : RecyclerView.ViewHolder(
    itemView.root) {

    open fun bind(item: T, listeners: L) {}
}
