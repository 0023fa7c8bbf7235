/*
 * Turns a mixed list of SKU rows and other entries into views. ItemSkuDomain entries become
 * product rows bound with the click listener, and the LOAD view type becomes a shimmering skeleton
 * placeholder. All other view types go to the base adapter. A skeleton's animation starts on bind
 * and on attach and stops on detach.
 */
package com.evladex.tabletki.catalog_feature.recycler_view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.evladex.tabletki.catalog_feature.R
import com.evladex.tabletki.base.recycler_view.BaseRecyclerViewAdapter
import com.evladex.tabletki.base.recycler_view.view_holders.BaseViewHolder
import com.evladex.tabletki.catalog_feature.databinding.ItemSkuCustomListBinding
import com.evladex.tabletki.catalog_feature.databinding.SkeletonSkuCustomListBinding
import com.evladex.tabletki.catalog_feature.recycler_view.view_holders.CustomListItemViewHolder
import com.evladex.tabletki.catalog_feature.recycler_view.view_holders.SkeletonCustomListViewHolder
import com.evladex.tabletki.core.domain.ItemSkuDomain

class CustomListAdapter(
    override val items: ArrayList<Any?>,
    val clickListener: OnItemClickListener,
) :
    BaseRecyclerViewAdapter(items) {

    /**
     * These callbacks are passed to every product row holder: one for a tap on a row, and one for
     * a toggle that carries a list id and the new selected state.
     */
    interface OnItemClickListener {
        fun onItemClicked(item: ItemSkuDomain)

        fun onItemToggled(listId: String, isSelected: Boolean)
    }

    override fun getItemViewType(position: Int): Int {
        // Only ItemSkuDomain entries get ITEM. Any other entry, including null, takes the type the
        // base adapter gives.
        return when (items[position]) {
            is ItemSkuDomain -> ITEM
            else -> super.getItemViewType(position)
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder<*, *>, position: Int) {
        // Holders of any other type are not bound here.
        when (holder) {
            is CustomListItemViewHolder -> holder.bind(items[position] as ItemSkuDomain, clickListener)
            is SkeletonCustomListViewHolder -> {
                holder.binding.apply {
                    // The mask width and the animation are applied on every bind, because skeleton
                    // holders are reused for new positions.
                    shimmerLayout.setMaskWidth(MASK_WIDTH_CODE)
                    shimmerLayout.startShimmerAnimation()

                    // The skeleton's pending data bindings are applied immediately instead of
                    // waiting for the next frame.
                    executePendingBindings()
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*, *> {
        return when (viewType) {
            ITEM -> {
                // The layout is inflated with attachToParent false because RecyclerView attaches
                // the view itself.
                val binding = DataBindingUtil.inflate<ItemSkuCustomListBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.item_sku_custom_list,
                    parent,
                    false
                )
                CustomListItemViewHolder(binding)
            }
            LOAD -> {
                val binding = DataBindingUtil.inflate<SkeletonSkuCustomListBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.skeleton_sku_custom_list,
                    parent,
                    false
                )
                SkeletonCustomListViewHolder(binding)
            }
            else -> super.onCreateViewHolder(parent, viewType)
        }
    }

    override fun onViewAttachedToWindow(holder: BaseViewHolder<*, *>) {
        super.onViewAttachedToWindow(holder)
        if (holder is SkeletonCustomListViewHolder) {
            // The animation starts on attach as well as on bind, and stops on detach, so a
            // skeleton scrolled back into view animates again.
            holder.binding.shimmerLayout.startShimmerAnimation()
        }
    }

    /**
     * Stopping here keeps skeletons that are off screen or recycled from animating.
     */
    override fun onViewDetachedFromWindow(holder: BaseViewHolder<*, *>) {
        super.onViewDetachedFromWindow(holder)
        if (holder is SkeletonCustomListViewHolder) {
            holder.binding.shimmerLayout.stopShimmerAnimation()
        }
    }

    companion object {
        /**
         * ITEM and LOAD are view type codes. They must differ so that onCreateViewHolder can tell
         * product rows from skeletons.
         */
        private const val ITEM = 0
        private const val LOAD = 101

        private const val MASK_WIDTH_CODE = 0.8F
    }
}
