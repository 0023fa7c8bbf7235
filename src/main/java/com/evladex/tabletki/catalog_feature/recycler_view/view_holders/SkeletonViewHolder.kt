/*
 * A skeleton placeholder card that shows a shimmer while real catalog content loads. The item and
 * listener are ignored. bind configures and starts the shimmer, and animate lets callers start or
 * stop it later.
 */
package com.evladex.tabletki.catalog_feature.recycler_view.view_holders

import com.evladex.tabletki.base.recycler_view.view_holders.BaseViewHolder
import com.evladex.tabletki.marketing_data_module.databinding.ItemCardSceletonBinding
import com.evladex.tabletki.catalog_feature.recycler_view.CatalogAdapter

class SkeletonViewHolder(private val binding: ItemCardSceletonBinding) :
    BaseViewHolder<String?, CatalogAdapter.OnItemClickListener?>(binding) {
    override fun bind(item: String?, listeners: CatalogAdapter.OnItemClickListener?) {
        binding.apply {
            shimmer.setMaskWidth(0.8F)
            shimmer.startShimmerAnimation()

            executePendingBindings()
        }
    }

    /**
     * true starts the shimmer and false stops it.
     */
    fun animate(start: Boolean) {
        if (start) {
            binding.shimmer.startShimmerAnimation()
        } else {
            binding.shimmer.stopShimmerAnimation()
        }
    }

}
