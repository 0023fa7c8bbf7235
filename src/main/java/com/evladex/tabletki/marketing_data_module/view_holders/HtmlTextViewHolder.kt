/*
 * Holds the binding for an HTML text item in the catalog list, typed to HtmlTextModel and the
 * catalog click listener.
 */
package com.evladex.tabletki.marketing_data_module.view_holders

import com.evladex.tabletki.base.recycler_view.view_holders.BaseViewHolder
import com.evladex.tabletki.marketing_data_module.CatalogAdapter
import com.evladex.tabletki.marketing_data_module.databinding.ItemHtmlTextBinding
import com.evladex.tabletki.marketing_data_module.models.HtmlTextModel

class HtmlTextViewHolder(val binding: ItemHtmlTextBinding) :
    BaseViewHolder<HtmlTextModel, CatalogAdapter.OnItemClickListener>(binding)
