/*
 * Shows a list of reservations that mixes section headers (TitleItem), orders (BasketDomain), a
 * "key_pagination" entry and skeleton placeholders, with one view type per entry kind and one
 * holder per type. The adapter and BaseRecyclerViewAdapter share one mutable items list.
 * appendItems and removeItem edit that list and then hand off to the base class. Removing an order
 * also removes the header above it when no other order is left under that header. Skeleton rows
 * start shimmering on bind and attach, and stop on detach.
 */
package com.evladex.tabletki.profile_feature.reservation.recycler_view

import android.view.LayoutInflater
import android.view.ViewGroup

import com.evladex.tabletki.base.databinding.ItemShowMoreVerticalBinding
import com.evladex.tabletki.base.recycler_view.BaseOnItemClickListener
import com.evladex.tabletki.base.recycler_view.BaseRecyclerViewAdapter
import com.evladex.tabletki.base.recycler_view.models.PaginationModel
import com.evladex.tabletki.base.recycler_view.view_holders.BaseViewHolder
import com.evladex.tabletki.base.recycler_view.view_holders.PaginationViewHolder
import com.evladex.tabletki.core.domain.BasketDomain
import com.evladex.tabletki.profile_feature.databinding.ItemReservationBinding
import com.evladex.tabletki.profile_feature.databinding.ItemReservationSkeletonBinding
import com.evladex.tabletki.profile_feature.databinding.ItemTitleMonthBinding
import com.evladex.tabletki.profile_feature.reservation.recycler_view.view_holders.ReservationViewHolder
import com.evladex.tabletki.profile_feature.reservation.recycler_view.view_holders.ReserveViewHolderSkeleton
import com.evladex.tabletki.profile_feature.reservation.recycler_view.view_holders.TitleViewHolder

class ReserveAdapter(override val items: ArrayList<Any?>, private val listener: OnItemClickListener) :

    BaseRecyclerViewAdapter(items) {


    /**
     * Callbacks for this list. ReservationViewHolder calls onReservationClick with its bound order
     * when the row or its arrow is tapped.
     */
    interface OnItemClickListener : BaseOnItemClickListener {
        fun onReservationClick(orderDomain: BasketDomain)

    }

    companion object {
        /**
         * View type ids, kept distinct so onCreateViewHolder maps each one to exactly one holder.
         */
        private const val TYPE_PAGINATION = 3
        private const val TYPE_RESERVATION = 5
        private const val TYPE_RESERVE_TITLE = 6
        private const val TYPE_RESERVE_SKELETON = 101
    }



    /**
     * Appends only entries that are not already equal to one in the list, except "key_pagination",
     * which is appended even when it is present. Entries in one batch are compared only to the
     * current list, not to each other. Example: with the list [A, B], the input [B, C] appends
     * just C. If nothing is left, super is not called and nothing is notified.
     */
    override fun appendItems(items: List<Any>) {
        val itemsToAppend = mutableListOf<Any>()
        items.forEach { newItem ->
            val existingItem = this.items.find { item -> item == newItem }
            if (existingItem == null || existingItem == "key_pagination") {
                itemsToAppend.add(newItem)
            }
        }
        if (itemsToAppend.isNotEmpty()) {
            super.appendItems(itemsToAppend)
        }
    }

    override fun removeItem(any: Any) {
        if (any is BasketDomain) {
            // Orders are matched by orderCode, not by full equality, so a changed copy of an order
            // still removes the listed one. If no order matches, nothing is removed.
            val foundItem = this.items.find { it is BasketDomain && it.orderCode == any.orderCode }
                ?: return
            val indexItem = this.items.indexOf(foundItem)
            // Example: in [Title March, order A, Title April, order B], removing A finds index 1,
            // a TitleItem at 0 and another at 2, so the March header goes too. A String after the
            // order, such as the pagination entry, also ends a group.
            val titleItem = this.items.getOrNull(indexItem - 1)

            // The header above is removed only when this item is the last one under it
            if (titleItem != null && titleItem is TitleItem && (this.items.lastIndex == indexItem ||
                        this.items.getOrNull(indexItem + 1).let { it is TitleItem || it is String })
            ) {
                // The header just before the order goes first. The order then shifts down one
                // place, so it is handed to super by object, not by its old index.
                if (indexItem - 1 in this.items.indices) {
                    this.items.removeAt(indexItem - 1)
                    notifyItemRemoved(indexItem - 1)
                }
            }
            super.removeItem(foundItem)
        } else super.removeItem(any)
    }


    override fun getItemViewType(position: Int): Int {
        // Entries of any other type get the base class's view type.
        return when (items[position]) {
            "key_pagination" -> TYPE_PAGINATION
            is BasketDomain -> TYPE_RESERVATION
            is TitleItem -> TYPE_RESERVE_TITLE
            else -> super.getItemViewType(position)
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder<*, *>, position: Int) {
        when (holder) {
            is PaginationViewHolder -> {
                holder.bind(items[position] as? PaginationModel, listener)
            }

            is ReservationViewHolder -> {
                holder.bindReservation(items[position] as BasketDomain, listener)
            }

            is TitleViewHolder -> {
                holder.binding.apply {
                    // executePendingBindings applies the TitleItem's color, size and visibilities
                    // during this bind instead of on the next frame.
                    item = items[position] as TitleItem
                    executePendingBindings()
                }
            }

            is ReserveViewHolderSkeleton -> {
                holder.binding.apply {
                    // The shimmer mask covers 0.8 of the width. The animation is also started in
                    // onViewAttachedToWindow and stopped only in onViewDetachedFromWindow.
                    shimmerLayout.setMaskWidth(0.8f)
                    shimmerLayout.startShimmerAnimation()
                    executePendingBindings()
                }
            }

        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*, *> =
        when (viewType) {
            TYPE_PAGINATION -> {
                PaginationViewHolder(
                    ItemShowMoreVerticalBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                )
            }
            TYPE_RESERVE_SKELETON -> {
                ReserveViewHolderSkeleton(
                    ItemReservationSkeletonBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                )
            }

            TYPE_RESERVATION -> {
                ReservationViewHolder(
                    ItemReservationBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                )
            }

            TYPE_RESERVE_TITLE -> {
                TitleViewHolder(
                    ItemTitleMonthBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                )
            }

            else -> super.onCreateViewHolder(parent, viewType)
        }

    /**
     * Restarts the shimmer when a skeleton row comes back on screen. This pairs with the stop in
     * onViewDetachedFromWindow.
     */
    override fun onViewAttachedToWindow(holder: BaseViewHolder<*, *>) {
        super.onViewAttachedToWindow(holder)
        when (holder) {
            is ReserveViewHolderSkeleton -> {
                holder.binding.shimmerLayout.startShimmerAnimation()
            }
        }
    }

    override fun onViewDetachedFromWindow(holder: BaseViewHolder<*, *>) {
        super.onViewDetachedFromWindow(holder)
        when (holder) {
            is ReserveViewHolderSkeleton -> {
                holder.binding.shimmerLayout.stopShimmerAnimation()
            }
        }
    }
}
