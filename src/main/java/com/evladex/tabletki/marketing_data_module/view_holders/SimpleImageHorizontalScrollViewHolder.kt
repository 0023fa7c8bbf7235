/*
 * Holds the binding for a horizontally scrolling group of simple images, typed to
 * SimpleImageGroup. It carries a nullable displayMetrics field that starts out null.
 */
package com.evladex.tabletki.marketing_data_module.view_holders

import android.util.DisplayMetrics
import com.evladex.tabletki.base.recycler_view.view_holders.BaseViewHolder
import com.evladex.tabletki.marketing_data_module.CatalogAdapter
import com.evladex.tabletki.marketing_data_module.databinding.ItemSimpleImageHorizontalScrollBinding
import com.evladex.tabletki.marketing_data_module.models.SimpleImageGroup

class SimpleImageHorizontalScrollViewHolder(val binding: ItemSimpleImageHorizontalScrollBinding) :
    BaseViewHolder<SimpleImageGroup, CatalogAdapter.OnItemClickListener>(binding) {

    var displayMetrics: DisplayMetrics? = null
}
