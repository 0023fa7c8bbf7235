/*
 * Declares the parent view holder for a subway line, typed on SubwaysDomain. It takes only the
 * line binding, with no click listener, and exposes the root view's Resources publicly.
 */
package com.evladex.tabletki.where_is_feature.set_address.pager_fragment.view_holders

import android.content.res.Resources
import com.evladex.tabletki.base.recycler_view.view_holders.BaseParentViewHolder
import com.evladex.tabletki.core.domain.SubwaysDomain
import com.evladex.tabletki.where_is_feature.databinding.ItemParentSubwayLineBinding

internal class ItemParentSubwayViewHolder(
    val binding: ItemParentSubwayLineBinding,
) : BaseParentViewHolder<SubwaysDomain>(binding) {

    companion object {
        const val viewType = 0
    }

    val resources: Resources = binding.root.resources
}
