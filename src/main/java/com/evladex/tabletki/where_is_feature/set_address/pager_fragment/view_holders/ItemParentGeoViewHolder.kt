/*
 * Binds the parent row that offers the user's current location. A click calls getMyLocation on the
 * adapter listener, which in ViewPagerFragment posts a location request to the shared view model.
 */
package com.evladex.tabletki.where_is_feature.set_address.pager_fragment.view_holders

import android.content.res.Resources
import com.evladex.tabletki.base.extensions.setSafeOnClickListener
import com.evladex.tabletki.base.recycler_view.view_holders.BaseParentViewHolder
import com.evladex.tabletki.core.domain.MyLocationDomain
import com.evladex.tabletki.where_is_feature.databinding.ItemSetAddressGeoBinding
import com.evladex.tabletki.where_is_feature.set_address.pager_fragment.PagerFragmentExpAdapter

internal class ItemParentGeoViewHolder(
    private val binding: ItemSetAddressGeoBinding,
    private val itemClickListener: PagerFragmentExpAdapter.OnItemClickListener?
) : BaseParentViewHolder<MyLocationDomain>(binding) {

    private val resources: Resources = binding.root.resources

    fun bind(domain: MyLocationDomain) {
        // The handler is set again on every bind, replacing the previous one when the holder is
        // reused; with a null itemClickListener the click does nothing.
        binding.root.setSafeOnClickListener {
            itemClickListener?.getMyLocation()
        }
        // Applies pending data-binding changes right away instead of on the next frame, so the row
        // is current before it is laid out.
        binding.executePendingBindings()
    }
}
