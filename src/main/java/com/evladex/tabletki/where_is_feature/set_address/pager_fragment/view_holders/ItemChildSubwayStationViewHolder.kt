/*
 * Declares the view holder for a child subway-station row, typed on StationModel, and passes the
 * binding's root to the base class. It stores the binding, the adapter's click listener and a
 * ChildListener, and adds no binding logic of its own.
 */
package com.evladex.tabletki.where_is_feature.set_address.pager_fragment.view_holders

import com.evladex.tabletki.base.recycler_view.view_holders.BaseChildViewHolder
import com.evladex.tabletki.where_is_feature.databinding.ItemFilterSelectedCardSubwayBinding
import com.evladex.tabletki.where_is_feature.set_address.base.StationModel
import com.evladex.tabletki.where_is_feature.set_address.pager_fragment.ChildListener
import com.evladex.tabletki.where_is_feature.set_address.pager_fragment.PagerFragmentExpAdapter

internal class ItemChildSubwayStationViewHolder(
    val binding: ItemFilterSelectedCardSubwayBinding,
    val listener: PagerFragmentExpAdapter.OnItemClickListener?,
    val childListener: ChildListener
) : BaseChildViewHolder<StationModel>(binding.root) {

    companion object {
        const val viewType = 0
    }
}
