/*
 * Builds one pharmacy row by inflating item_pharmacy into this LinearLayout and giving the
 * pharmacy record to its data binding; the context-only constructor leaves the row empty.
 */
package com.evladex.tabletki.catalog_feature.recycler_view.views

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.evladex.tabletki.catalog_feature.R
import com.evladex.tabletki.catalog_feature.databinding.ItemPharmacyBinding
import com.evladex.tabletki.core.domain.BaseDataDomain

class PharmacyView : LinearLayout{
    constructor(context: Context):super(context)

    constructor(context: Context, data: BaseDataDomain.Pharmacy):this(context){
        init(data)
    }

    private fun init(data: BaseDataDomain.Pharmacy){
        // Inflating with attachToRoot true adds the layout as this view's child, and the cast
        // works only because item_pharmacy generates ItemPharmacyBinding.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(context), R.layout.item_pharmacy, this, true) as ItemPharmacyBinding
        binding.data = data
    }
}
