/*
 * Declares the parent view holder for street address rows, typed on MyLocationDomain and wrapping
 * the address item binding. It keeps the binding, a nullable click listener and the root view's
 * Resources.
 */
package com.evladex.tabletki.where_is_feature.set_address.pager_fragment.view_holders

import android.content.res.Resources
import com.evladex.tabletki.base.recycler_view.view_holders.BaseParentViewHolder
import com.evladex.tabletki.core.domain.MyLocationDomain
import com.evladex.tabletki.where_is_feature.databinding.ItemSetAddressBinding
import com.evladex.tabletki.where_is_feature.set_address.pager_fragment.PagerFragmentExpAdapter

internal class ItemParentStreetViewHolder(
    val binding: ItemSetAddressBinding,
    val listener: PagerFragmentExpAdapter.OnItemClickListener?
) :
    BaseParentViewHolder<MyLocationDomain>(binding) {
    companion object {
        const val viewType = 0
    }

    /**
     * Resources are taken from the root view, so they match the context the item was inflated
     * with.
     */
    private val resources: Resources = binding.root.resources
}
