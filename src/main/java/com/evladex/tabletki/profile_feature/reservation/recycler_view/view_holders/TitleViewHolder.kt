/*
 * Wraps the header row binding. ReserveAdapter assigns its TitleItem and calls
 * executePendingBindings directly, so this holder carries no logic of its own.
 */
package com.evladex.tabletki.profile_feature.reservation.recycler_view.view_holders

import com.evladex.tabletki.base.recycler_view.view_holders.BaseViewHolder
import com.evladex.tabletki.profile_feature.databinding.ItemTitleMonthBinding
import com.evladex.tabletki.profile_feature.reservation.recycler_view.ReserveAdapter
import com.evladex.tabletki.profile_feature.reservation.recycler_view.TitleItem

class TitleViewHolder(val binding: ItemTitleMonthBinding) :
    BaseViewHolder<TitleItem, ReserveAdapter.OnItemClickListener>(binding)
