/*
 * Holds a title row of the order alert list; the root view of its binding shows the string whose
 * resource id is the item.
 */
package com.evladex.tabletki.dialogs.order_alert.recycler_view

import com.evladex.tabletki.base.recycler_view.view_holders.BaseViewHolder
import com.evladex.tabletki.base.recycler_view.view_holders.EmptyOnItemClickListener
import com.evladex.tabletki.databinding.ItemOrderAlertTitleBinding

class OrderAlertTitleViewHolder(internal val binding: ItemOrderAlertTitleBinding)
    :BaseViewHolder<Int, EmptyOnItemClickListener>(binding)
