/*
 * Shows a shimmering placeholder in place of a reservation row while real data is not there yet.
 * bind ignores both of its arguments, and animate starts or stops the shimmer.
 */
package com.evladex.tabletki.profile_feature.base.adapters.recycler_view.view_holders

import com.evladex.tabletki.base.recycler_view.view_holders.BaseViewHolder
import com.evladex.tabletki.profile_feature.base.adapters.recycler_view.ProfileAdapter
import com.evladex.tabletki.profile_feature.databinding.ItemReservationSkeletonBinding

class ReserveViewHolderSkeleton constructor(private val binding: ItemReservationSkeletonBinding) :
    BaseViewHolder<String, ProfileAdapter.OnItemClickListener>(binding) {

    fun bind(item: String?, listeners: ProfileAdapter.OnItemClickListener?) {
        // The mask width is set before the first start so that the first pass already uses it.
        binding.shimmerLayout.setMaskWidth(0.8f)
        binding.shimmerLayout.startShimmerAnimation()
        binding.executePendingBindings()
    }

    /**
     * Lets a caller pause the shimmer, for example when the row is off screen, and resume it
     * without rebinding.
     */
    fun animate(animate: Boolean) {
        if (animate) {
            binding.shimmerLayout.startShimmerAnimation()
        } else {
            binding.shimmerLayout.stopShimmerAnimation()
        }
    }
}
