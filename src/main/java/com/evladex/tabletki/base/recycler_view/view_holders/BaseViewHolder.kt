package com.evladex.tabletki.base.recycler_view.view_holders

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * T and L only tag the bound model and listener types. The class adds no behavior.
 */
abstract class BaseViewHolder<T : Any,L>(itemView: ViewBinding) : RecyclerView.ViewHolder(
    itemView.root) {

}
