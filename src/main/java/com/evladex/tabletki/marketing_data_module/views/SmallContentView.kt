/*
 * Builds a small image tile for a marketing block item. It inflates the small-image layout into
 * itself and binds the item. Taps go to the listener's launchFragment with the item's filter. The
 * tile is sized from spanCount and the image from its small-size dimensions.
 */
package com.evladex.tabletki.marketing_data_module.views

import android.content.Context
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.evladex.tabletki.base.extensions.setSafeOnClickListener
import com.evladex.tabletki.core.domain.BaseBlocksDomain
import com.evladex.tabletki.core.domain.UrlDomain
import com.evladex.tabletki.marketing_data_module.CatalogAdapter
import com.evladex.tabletki.marketing_data_module.R
import com.evladex.tabletki.marketing_data_module.databinding.ItemImageSmallBinding

class SmallContentView(
    context: Context,
    data: BaseBlocksDomain.Block.Item,
    listener: CatalogAdapter.OnItemClickListener,
    spanCount: Int?
) : ConstraintLayout(context) {
    init {

        // Passing this with attachToRoot true makes the inflated layout a child of this
        // ConstraintLayout, while the returned binding still reaches its views.
        DataBindingUtil.inflate<ItemImageSmallBinding>(
            LayoutInflater.from(context), R.layout.item_image_small, this, true
        ).apply {
            item = data
            viewRipple.setSafeOnClickListener {
                // Every filter field is read through safe calls, so an item without a filter sends
                // nulls for the view type, value and search request fields instead of failing; the
                // last three request fields are always null.
                listener.launchFragment(
                    data.filter?.screenViewType,
                    data.filter?.value,
                    analyticsObject = UrlDomain.SearchRequest(
                        data.filter?.screenViewType?.name,
                        data.filter?.value,
                        data.filter?.filterItems,
                        null, null, null
                    )
                )
            }

            layout.run {
                // When spanCount is given, its number is written straight into the layout's height
                // in pixels; with null the inflated height stays. Reassigning layoutParams makes
                // the view request a new layout.
                layoutParams = layoutParams.apply {
                    spanCount?.let { height = it }
                }
            }

            imageView.run {
                layoutParams = layoutParams.apply {
                    // Each dimension is applied on its own and truncated by toInt, so 120.7
                    // becomes 120. A missing width or height keeps the layout's value.
                    data.images?.imageSmall?.width?.let { width = it.toInt() }
                    data.images?.imageSmall?.height?.let { height = it.toInt() }
                }
            }
            // Applies the bound item now rather than on the next frame, so the tile shows its data
            // when first drawn.
            executePendingBindings()
        }
    }
}
