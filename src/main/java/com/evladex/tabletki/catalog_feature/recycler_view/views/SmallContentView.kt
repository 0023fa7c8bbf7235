/*
 * Shows one small image tile for a marketing block item. The full constructor inflates the tile
 * and binds the item. The image size comes from the item's imageSmall width and height, and the
 * outer height comes from the caller. A tap treats the adapter listener as a BaseFragmentListener
 * and opens a screen built from the item's filter.
 */
package com.evladex.tabletki.catalog_feature.recycler_view.views

import android.content.Context
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.evladex.tabletki.base.extensions.setSafeOnClickListener
import com.evladex.tabletki.catalog_feature.R
import com.evladex.tabletki.marketing_data_module.databinding.ItemImageSmallBinding
import com.evladex.tabletki.catalog_feature.recycler_view.CatalogAdapter
import com.evladex.tabletki.core.domain.BaseBlocksDomain
import com.evladex.tabletki.core.domain.UrlDomain
import com.evladex.tabletki.core.repositories.BaseFragmentListener

class SmallContentView : ConstraintLayout {
    constructor(context: Context):super(context)

    constructor(
        context: Context,
        data: BaseBlocksDomain.Block.Item,
        listener: CatalogAdapter.OnItemClickListener,
        height: Int?
    ):this(context){
        init(data, listener, height)
    }

    private fun init(data: BaseBlocksDomain.Block.Item, listener: CatalogAdapter.OnItemClickListener, h: Int?){
        val binding = (DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(context), R.layout.item_image_small, this, true) as ItemImageSmallBinding)
        binding.data = data
        val params = binding.mainLayout.layoutParams
        val imageParams = binding.image.layoutParams
        // Width and height are read separately, so an item with only one of them set keeps the
        // layout's value for the other.
        data.images?.let {
            it.imageSmall?.let{
                it.width?.let{
                    imageParams.width = it
                }
            }
        }

        data.images?.let {
            it.imageSmall?.let{
                it.height?.let{
                    imageParams.height = it
                }
            }
        }

        // A null height keeps the container's layout height; any other value is applied as given,
        // including zero or negative.
        h?.let{
            params.height = it
        }
        // Both params objects are assigned back after editing so the new sizes take effect.
        binding.mainLayout.layoutParams = params
        binding.image.layoutParams = imageParams
        // The listener must also implement BaseFragmentListener, or the cast fails on tap. When
        // filter is null, every value taken from it is null, and the last three request fields are
        // always null.
        binding.viewRipple.setSafeOnClickListener {
            (listener as BaseFragmentListener).launchFragment(
                data.filter?.screenViewType,
                data.filter?.value,
                searchReq = UrlDomain.SearchRequest(
                    data.filter?.screenViewType?.name,
                    data.filter?.value, data.filter?.filterItems,
                    null, null, null
                )
            )
        }

        // Applies the bound item to the views right away, before the tile is first measured.
        binding.executePendingBindings()
    }
}
