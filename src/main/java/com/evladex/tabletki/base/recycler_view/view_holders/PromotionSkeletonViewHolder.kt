/*
 * Shimmering placeholder shown while promotions load. setLoading starts or stops the shimmer, so
 * callers toggle it as the loading state changes.
 */
package com.evladex.tabletki.base.recycler_view.view_holders

import com.evladex.tabletki.base.databinding.ItemPromotionSceletonBinding

class PromotionSkeletonViewHolder(val binding: ItemPromotionSceletonBinding) :
    BaseViewHolder<String, PromotionViewHolder.OnItemClickListener>(binding) {

    fun setLoading(isLoading: Boolean) {
        if (isLoading) {
            binding.shimmerLayout.startShimmerAnimation()
        } else {
            binding.shimmerLayout.stopShimmerAnimation()
        }
    }
}
