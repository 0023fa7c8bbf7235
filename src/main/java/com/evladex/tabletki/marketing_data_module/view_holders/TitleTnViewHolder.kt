/*
 * Binds a catalog section title. It styles the subtitle from the model, shows an optional action
 * button that opens a screen through the listener, and can reset the root padding. Text, gravity,
 * font and size are set on every bind. Button text and padding change only when the model supplies
 * them, so a reused holder keeps earlier values otherwise.
 */
package com.evladex.tabletki.marketing_data_module.view_holders

import android.util.TypedValue
import androidx.core.content.res.ResourcesCompat
import com.evladex.tabletki.base.extensions.dpToPx
import com.evladex.tabletki.base.extensions.setSafeOnClickListener
import com.evladex.tabletki.base.extensions.setVisibleIf
import com.evladex.tabletki.base.recycler_view.view_holders.BaseViewHolder
import com.evladex.tabletki.marketing_data_module.CatalogAdapter
import com.evladex.tabletki.marketing_data_module.R
import com.evladex.tabletki.marketing_data_module.databinding.ItemTnTitleBinding
import com.evladex.tabletki.marketing_data_module.models.TitleModel

class TitleTnViewHolder(
    private val binding: ItemTnTitleBinding
) : BaseViewHolder<TitleModel, CatalogAdapter.OnItemClickListener>(binding) {

    /**
     * Captured in pixels at construction, before any bind changes it, so a model without its own
     * size restores the layout's size.
     */
    private val layoutTextSize = binding.subtitleText.textSize

    fun bindTitle(listeners: CatalogAdapter.OnItemClickListener, item: TitleModel) {
        binding.subtitleText.apply {
            text = item.title
            gravity = item.gravity
            typeface = ResourcesCompat.getFont(
                context,
                if (item.isBold) R.font.inter_bold_new else R.font.inter_regular_new
            )
            // Model sizes are in sp. The fallback uses px because textSize returns pixels.
            if (item.textSize > 0) setTextSize(TypedValue.COMPLEX_UNIT_SP, item.textSize.toFloat())
            else setTextSize(TypedValue.COMPLEX_UNIT_PX, layoutTextSize)
        }

        binding.titleText.apply {
            setVisibleIf(item.screenViewType != null)
            // When btnTitle is null, the previous text stays.
            item.btnTitle?.let { text = it }
            // The listener is attached even when the button is hidden.
            setSafeOnClickListener { listeners.launchFragment(item.screenViewType, item.value) }
        }

        // Padding changes only when marginTop is given: top from dp, bottom from auto_marginTop,
        // sides zero.
        item.marginTop?.let {
            binding.rootLayout.setPadding(
                0,
                (dpToPx(binding.root.context, it)),
                0,
                binding.root.resources.getDimensionPixelSize(R.dimen.auto_marginTop)
            )
        }
    }
}
