/*
 * Holds the binding for an image slider item, typed to ImageSliderModel. It also carries a
 * nullable displayMetrics field that starts out null.
 */
package com.evladex.tabletki.marketing_data_module.view_holders

import android.util.DisplayMetrics
import com.evladex.tabletki.base.recycler_view.view_holders.BaseViewHolder
import com.evladex.tabletki.marketing_data_module.CatalogAdapter
import com.evladex.tabletki.marketing_data_module.databinding.ItemImageSliderBinding
import com.evladex.tabletki.marketing_data_module.models.ImageSliderModel

class ImageSliderViewHolder(val binding: ItemImageSliderBinding) :
    BaseViewHolder<ImageSliderModel, CatalogAdapter.OnItemClickListener>(binding) {

    var displayMetrics: DisplayMetrics? = null

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
