/*
 * A horizontal skeleton placeholder card with a shimmer, used while catalog content loads. When
 * displayMetrics is set, the card width becomes half the screen width. The shimmer is started on
 * bind and can be toggled with animate.
 */
package com.evladex.tabletki.catalog_feature.recycler_view.view_holders

import android.util.DisplayMetrics
import com.evladex.tabletki.base.recycler_view.view_holders.BaseViewHolder
import com.evladex.tabletki.marketing_data_module.databinding.ItemCardSceletonHorizontalBinding
import com.evladex.tabletki.catalog_feature.recycler_view.CatalogAdapter

class SkeletonViewHolderHorizontal(private val binding: ItemCardSceletonHorizontalBinding) :
    BaseViewHolder<String?, CatalogAdapter.OnItemClickListener?>(binding) {
        /**
         * This must be assigned before bind for the width override to happen. If it stays null,
         * the width from the layout is used.
         */
        var displayMetrics : DisplayMetrics? = null
    override fun bind(item: String?, listeners: CatalogAdapter.OnItemClickListener?) {
        binding.apply {
            // The card is half the screen width. For example, 1080 px gives 540 px.
            displayMetrics?.let {
                val llLayoutParams = mainLayout.layoutParams
                llLayoutParams.width = (it.widthPixels * 0.5).toInt()
                mainLayout.layoutParams = llLayoutParams
            }
            shimmer.setMaskWidth(0.8F)
            shimmer.startShimmerAnimation()

            executePendingBindings()
        }
    }

    /**
     * Starts the shimmer when start is true and stops it otherwise. The card width is not changed.
     */
    fun animate(start: Boolean) {
        if (start) {
            binding.shimmer.startShimmerAnimation()
        } else {
            binding.shimmer.stopShimmerAnimation()
        }
    }

}
