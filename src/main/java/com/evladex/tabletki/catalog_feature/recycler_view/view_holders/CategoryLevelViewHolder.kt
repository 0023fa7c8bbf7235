/*
 * Binds a category row through data binding, then makes it taller at large font scales and indents
 * the title and icon depending on whether the category has an image. A click reports the category
 * to the adapter listener only when it has an integer code.
 */
package com.evladex.tabletki.catalog_feature.recycler_view.view_holders

import androidx.constraintlayout.widget.ConstraintLayout
import com.evladex.tabletki.base.recycler_view.view_holders.BaseViewHolder
import com.evladex.tabletki.catalog_feature.R
import com.evladex.tabletki.marketing_data_module.databinding.ItemCatalogLevelBinding
import com.evladex.tabletki.catalog_feature.recycler_view.CatalogAdapter
import com.evladex.tabletki.core.domain.CategoryLevelDomain

class CategoryLevelViewHolder(
    private val binding: ItemCatalogLevelBinding
) : BaseViewHolder<CategoryLevelDomain, CatalogAdapter.OnItemClickListener>(binding) {

    override fun bind(item: CategoryLevelDomain, listeners: CatalogAdapter.OnItemClickListener) {
        binding.apply {
            data = item

            // Only scales above 1 grow the card, so a 100 px medium card height at font scale 1.3
            // becomes 130 px; otherwise the layout's own height is kept.
            if (root.resources.configuration.fontScale > 1.00f) {
                mainLayout.layoutParams.height =
                    (root.resources.getDimensionPixelOffset(R.dimen.card_view_height_medium) * root.resources.configuration.fontScale).toInt()
            }

            val titleParams = tvTitle.layoutParams as ConstraintLayout.LayoutParams
            // Rows without an image use smaller start margins for both the title and the icon.
            titleParams.marginStart = if (item.image.isNullOrEmpty()) {
                binding.root.resources.getDimensionPixelOffset(R.dimen.eight)
            } else binding.root.resources.getDimensionPixelOffset(R.dimen.twenty)
            tvTitle.layoutParams = titleParams

            val imageParams = ivIcon.layoutParams as ConstraintLayout.LayoutParams
            imageParams.marginStart = if (item.image.isNullOrEmpty()) {
                binding.root.resources.getDimensionPixelOffset(R.dimen.sixteen)
            } else binding.root.resources.getDimensionPixelOffset(R.dimen.twenty_eight)
            ivIcon.layoutParams = imageParams

            root.setOnClickListener {
                item.intCode?.let { node ->
                    listeners.onCategoryClick(node, item.name, item.screenViewType)
                }
            }
            // Flushes the binding now so the new data is in the views before the row is laid out.
            executePendingBindings()
        }
    }
}
