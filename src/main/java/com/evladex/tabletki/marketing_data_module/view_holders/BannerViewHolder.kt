/*
 * Binds either a plain image block or an ImageModel into a banner and sizes the image from the
 * screen width. bindBanner resets the root's top padding and layout params, then branches on the
 * item's runtime type. Image blocks get no click and a height taken from their own width and
 * height. ImageModel items get a top margin, a ratio-based height and a click that opens their
 * filter. Any other type gets only the reset. Heights are computed only when displayMetrics has
 * been set.
 */
package com.evladex.tabletki.marketing_data_module.view_holders

import android.util.DisplayMetrics
import android.view.ViewGroup
import com.evladex.tabletki.base.extensions.dpToPx
import com.evladex.tabletki.base.extensions.setSafeOnClickListener
import com.evladex.tabletki.base.recycler_view.view_holders.BaseViewHolder
import com.evladex.tabletki.core.domain.BaseBlocksDomain
import com.evladex.tabletki.core.domain.UrlDomain
import com.evladex.tabletki.marketing_data_module.CatalogAdapter
import com.evladex.tabletki.marketing_data_module.databinding.ItemTnBannerBinding
import com.evladex.tabletki.marketing_data_module.models.ImageModel
import kotlin.math.roundToInt

class BannerViewHolder(val binding: ItemTnBannerBinding, private val fullWidth: Boolean) :
    BaseViewHolder<Any, CatalogAdapter.OnItemClickListener>(binding) {
    
    var displayMetrics: DisplayMetrics? = null
    
    fun bindBanner(listeners: CatalogAdapter.OnItemClickListener, item: Any) {
        
        binding.rootLayout.apply {
            // Top padding is set to zero on every bind, so a margin applied for an earlier
            // ImageModel does not carry over to a recycled holder.
            setPadding(paddingLeft, 0, paddingRight, paddingBottom)
            layoutParams =
                ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    if (fullWidth) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT
                )
        }
        
        binding.imageView.apply {
            when (item) {
                is BaseBlocksDomain.Block.Images.Image -> {
                    // Image blocks are not clickable; any listener left from an ImageModel bound
                    // earlier to this holder is removed.
                    binding.root.setOnClickListener(null)
                    binding.root.isClickable = false
                    binding.imageUrl = item.url
                    displayMetrics?.let { metrics ->
                        item.height?.let {
                            // Height is set only when both dimensions are present: the ratio is
                            // width / height, so a 1200 x 400 image gives 3.0, and a 1080 px
                            // screen yields a height of 360 px.
                            item.width?.let { width ->
                                val ratio = width.toDouble() / it
                                layoutParams = layoutParams.also {
                                    it.height = (metrics.widthPixels / ratio).toInt()
                                }
                            }
                        }
                    }
                }
                
                is ImageModel -> {
                    // The top margin is applied as padding, and only outside full-width mode.
                    if (item.marginTop != null && !fullWidth) {
                        binding.rootLayout.setPadding(
                            0,
                            dpToPx(binding.root.context, item.marginTop), 0, 0
                        )
                    }
                    binding.imageUrl = item.url
                    
                    displayMetrics?.let { metrics ->
                        val ratio = if (item.imageRatio > 0) item.imageRatio else 3.0
                        val height = (metrics.widthPixels / ratio).roundToInt()
                        // Outside full-width mode the root height is the image height plus the top
                        // margin, so the padding does not crop the image.
                        if (!fullWidth)
                            binding.rootLayout.apply {
                                layoutParams = ViewGroup.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                    height + dpToPx(binding.root.context, item.marginTop ?: 0)
                                )
                            }
                        
                        layoutParams = layoutParams.also {
                            it.height = height
                        }
                        
                    }
                    binding.root.setSafeOnClickListener {
                        listeners.launchFragment(
                            item.filter?.screenViewType, item.filter?.value,
                            item.filter?.title, null, null,
                            UrlDomain.SearchRequest(
                                item.filter?.screenViewType?.name,
                                item.filter?.value,
                                item.filter?.filterItems,
                                null, null, null
                            )
                        )
                    }
                }
            }
        }
        // Applies the imageUrl binding immediately, so the image matches the current item.
        binding.executePendingBindings()
    }
}
