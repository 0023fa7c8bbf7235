/*
 * Binds an ImageModel into a banner card whose height follows the screen width and the model's
 * image ratio, then places the text, button and overlay on the side the model chooses. bindBanner
 * first resets the card's layout params. Only when displayMetrics has been set does it size the
 * card, image, root and button in pixels. It then resizes the logo and description from
 * additionalInfo and rebuilds constraints, padding and text gravity with ConstraintSet so the text
 * sits opposite the image. Tapping the button passes the model's filter to launchFragment.
 */
package com.evladex.tabletki.marketing_data_module.view_holders

import android.util.DisplayMetrics
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.evladex.tabletki.base.extensions.densityScale
import com.evladex.tabletki.base.extensions.dpToPx
import com.evladex.tabletki.base.extensions.setSafeOnClickListener
import com.evladex.tabletki.base.recycler_view.view_holders.BaseViewHolder
import com.evladex.tabletki.core.domain.UrlDomain
import com.evladex.tabletki.marketing_data_module.CatalogAdapter
import com.evladex.tabletki.marketing_data_module.R
import com.evladex.tabletki.marketing_data_module.databinding.ItemTnBannerV2Binding
import com.evladex.tabletki.marketing_data_module.models.ImageModel
import kotlin.math.roundToInt

class BannerV2ViewHolder(private val binding: ItemTnBannerV2Binding, private val fullWidth: Boolean) :
    BaseViewHolder<ImageModel, CatalogAdapter.OnItemClickListener>(
        binding
    ) {
    
    /**
     * Assigned by the caller before binding; while it is null, every pixel-size step in bindBanner
     * is skipped and the views keep their earlier or XML sizes.
     */
    var displayMetrics: DisplayMetrics? = null
    
    fun bindBanner(listeners: CatalogAdapter.OnItemClickListener, item: ImageModel) {
        binding.setImage(item)
        // The card fills the parent height only in full-width mode; otherwise it wraps its content
        // until the sizing block below replaces these params.
        val layoutParamsRoot = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            if (fullWidth) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT
        )
        
        binding.cardView.apply {
            layoutParams = layoutParamsRoot
        }
        
        displayMetrics?.let { metrics ->
            val marginTop = dpToPx(
                binding.root.context,
                item.marginTop ?: 0
            )
            val marginPx =
                binding.root.resources.getDimensionPixelSize(R.dimen.tn_content_horizontal_shift_banner_card_view)
            // Usable width is the whole screen in full-width mode, otherwise the screen minus the
            // margin on both sides; for example, a 1080 px screen with a 32 px margin gives 1016
            // px.
            val widthPx = metrics.widthPixels - (if (fullWidth) 0 else marginPx * 2)
            // A non-positive ratio falls back to 3.0, so a 1016 px width gives a height of 338.67,
            // which is rounded to 339 px.
            val ratio = if (item.imageRatio > 0) item.imageRatio else 3.0
            val height = widthPx / ratio
            val intHeight = height.roundToInt()
            // In full-width mode the card keeps its MATCH_PARENT height and has no margins;
            // otherwise it gets the computed height, side margins and the model's top margin.
            if (!fullWidth) {
                binding.cardView.apply {
                    layoutParams = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        intHeight
                    ).apply {
                        setMargins(marginPx, marginTop, marginPx, 0)
                    }
                }
            }
            
            binding.image.apply {
                layoutParams = layoutParams.apply {
                    
                    this.height = intHeight
                }
            }
            
            
            binding.root.apply {
                layoutParams = layoutParams.also {
                    layoutParams.apply {
                        
                        // The root height covers the image height, a fixed extra 4 dp and the top
                        // margin, so the card and its margin fit inside the row.
                        this.height = intHeight + dpToPx(context, 4) + marginTop
                    }
                }
            }
    
            val paddingHorizontal = binding.root.resources.getDimensionPixelSize(R.dimen.tn_padding_16dp)
            // The button takes the textAreaRatio share of the banner width, or the whole width
            // when that ratio is absent, minus the padding on both sides; for example, 1016 px *
            // 0.5 - 2 * 40 px = 428 px, and toInt truncates any fraction.
            val buttonWidth = (widthPx * (item.additionalInfo?.textAreaRatio ?: 1f) - paddingHorizontal*2).toInt()
            binding.btn.apply {
                layoutParams = layoutParams.also {
                    layoutParams.apply {
                        this.width = buttonWidth
                    }
                }
            }
        }
        // The logo size and description width come from additionalInfo and are converted with
        // densityScale on the root's context.
        item.additionalInfo?.let {
            binding.foregroundImage.layoutParams =
                binding.foregroundImage.layoutParams.apply {
                    this.width = binding.root.context.densityScale(it.imageLogoWidth)
                    this.height = binding.root.context.densityScale(it.imageLogoHeight)
                }
            
            
            binding.tvDescription.layoutParams =
                binding.tvDescription.layoutParams.apply {
                    this.width = binding.root.context.densityScale(it.descriptionArea)
                }
        }
        
        item.additionalInfo?.apply {
            // The overlay is re-anchored to the image: when the image is on the right, its END
            // constraint is cleared and its START is tied to the image's START; otherwise its
            // START is cleared and its END is tied to the image's END.
            val set = ConstraintSet()
            set.clone(binding.contentLayout)
            set.clear(binding.overlayView.id, if (this.imagePositionRight) ConstraintSet.END else ConstraintSet.START)
            set.connect(
                binding.overlayView.id,
                if (this.imagePositionRight) ConstraintSet.START else ConstraintSet.END,
                binding.image.id,
                if (!this.imagePositionRight) ConstraintSet.END else ConstraintSet.START
            )
            set.applyTo(binding.contentLayout)
            
            
            val paddingHorizontal = binding.root.resources.getDimensionPixelSize(R.dimen.tn_padding_16dp)
            
            
            // Horizontal padding goes only on the text side, which is the left when the image is
            // on the right and the right otherwise.
            binding.rootLayout.setPadding(
                if (this.imagePositionRight) paddingHorizontal else 0,
                0,
                if (this.imagePositionRight) 0 else paddingHorizontal,
                0
            )
            
            val rootLayoutSet = ConstraintSet()
            rootLayoutSet.clone(binding.rootLayout)
            
            // The subtitle, description and button are each moved to the root layout's edge away
            // from the image in one ConstraintSet, which is applied once after all three.
            setSideConstraint(rootLayoutSet, this.imagePositionRight, binding, binding.subtitleText.id)
            setSideConstraint(rootLayoutSet, this.imagePositionRight, binding, binding.tvDescription.id)
            setSideConstraint(rootLayoutSet, this.imagePositionRight, binding, binding.btn.id)
            rootLayoutSet.applyTo(binding.rootLayout)
            
            
            // Text aligns toward the outer edge: START when the image is on the right, END when it
            // is on the left.
            binding.subtitleText.gravity = if (imagePositionRight) Gravity.START else Gravity.END
            binding.tvDescription.gravity = if (imagePositionRight) Gravity.START else Gravity.END
            
        }
        
        
        // The click handler is set again on each bind so a recycled holder launches this item's
        // filter; each SearchRequest field is null when the filter is missing.
        binding.btn.setSafeOnClickListener {
            listeners.launchFragment(
                item.filter?.screenViewType, item.filter?.value,
                item.filter?.title, null, null,
                UrlDomain.SearchRequest(
                    item.filter?.screenViewType?.name, item.filter?.value, item.filter?.filterItems,
                    null, null, null
                )
            )
        }
        
        
        // Applies the setImage binding immediately rather than on the next frame, so the bound
        // image matches this item before layout.
        binding.executePendingBindings()
    }
    
    companion object {
        // Attaches the view to the side of the root layout opposite to the image.
        private fun setSideConstraint(
            set: ConstraintSet,
            imagePositionRight: Boolean,
            binding: ItemTnBannerV2Binding,
            id: Int
        ) {
            // The old edge is cleared first so the view is never held to both sides when the image
            // side differs from the previous binding.
            set.clear(id, if (imagePositionRight) ConstraintSet.END else ConstraintSet.START)
            set.connect(
                id, if (imagePositionRight) ConstraintSet.START else ConstraintSet.END,
                binding.rootLayout.id, if (!imagePositionRight) ConstraintSet.END else ConstraintSet.START
            )
        }
    }
}
