/*
 * Drives a RecyclerView list that mixes promotions with skeleton placeholders and any other item
 * kinds the base adapter handles. getItemViewType marks PromotionDomain items as TYPE_PROMOTION
 * and defers everything else to the base class. onCreateViewHolder picks the holder for each type,
 * and onBindViewHolder passes the shared displayMetrics and click listener into promotion holders.
 * Attach and detach callbacks pair up per holder: skeleton loading is switched on when a view
 * appears and off when it leaves, and a promotion holder's timer is started on attach and
 * cancelled on detach.
 */
package com.evladex.tabletki.home_feature.promotions

import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.ViewGroup
import com.evladex.tabletki.base.databinding.ItemPromotionBinding
import com.evladex.tabletki.base.databinding.ItemPromotionSceletonBinding
import com.evladex.tabletki.base.recycler_view.BaseRecyclerViewAdapter
import com.evladex.tabletki.base.recycler_view.view_holders.BaseViewHolder
import com.evladex.tabletki.base.recycler_view.view_holders.PromotionSkeletonViewHolder
import com.evladex.tabletki.base.recycler_view.view_holders.PromotionViewHolder
import com.evladex.tabletki.core.domain.PromotionDomain

class PromotionsAdapter (
    private val promotionItems: ArrayList<Any?>,
    private val listener: PromotionViewHolder.OnItemClickListener,
    var displayMetrics: DisplayMetrics?) : BaseRecyclerViewAdapter(promotionItems) {

    companion object {
        const val TYPE_PROMOTION = 1
        const val TYPE_PROMOTION_SKELETON = 101
    }


    override fun getItemViewType(position: Int): Int {
        return when (promotionItems[position]) {
            is PromotionDomain -> TYPE_PROMOTION
            else -> super.getItemViewType(position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*, *> {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            TYPE_PROMOTION -> PromotionViewHolder(ItemPromotionBinding.inflate(inflater, parent, false), false)
            TYPE_PROMOTION_SKELETON -> {
                val binding = ItemPromotionSceletonBinding.inflate(inflater, parent, false)
                PromotionSkeletonViewHolder(binding)}
            else -> {
                super.onCreateViewHolder(parent, viewType)
            }
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder<*, *>, position: Int) {
        when (holder) {
            is PromotionViewHolder -> {
                // displayMetrics is a var and is copied into the holder on every bind, so a new
                // value reaches holders that are already bound only when they are rebound.
                holder.displayMetrics = this.displayMetrics
                // The cast relies on getItemViewType having mapped this position to
                // TYPE_PROMOTION, which only happens for PromotionDomain items.
                holder.bind(listener, promotionItems[position] as PromotionDomain) }
            else -> {
                super.onBindViewHolder(holder, position) }
        }
    }

    override fun onViewAttachedToWindow(holder: BaseViewHolder<*, *>) {
        super.onViewAttachedToWindow(holder)
        when (holder) {
            is PromotionSkeletonViewHolder -> {
                holder.setLoading(true)
            }
            is PromotionViewHolder -> {
                holder.startTimer()
            }
        }
    }


    override fun onViewDetachedFromWindow(holder: BaseViewHolder<*, *>) {
        super.onViewDetachedFromWindow(holder)
        when (holder) {
            is PromotionSkeletonViewHolder -> {
                holder.setLoading(false)
            }
            is PromotionViewHolder -> {
                holder.timer?.cancel()
            }
        }
    }
}
