/*
 * Binds a ButtonModel to a button with optional top padding and the model's title. Tapping the
 * button opens the model's URL, or launches a screen from the model's filter when there is no URL.
 */
package com.evladex.tabletki.marketing_data_module.view_holders

import com.evladex.tabletki.base.extensions.dpToPx
import com.evladex.tabletki.base.extensions.setSafeOnClickListener
import com.evladex.tabletki.base.recycler_view.view_holders.BaseViewHolder
import com.evladex.tabletki.core.domain.UrlDomain
import com.evladex.tabletki.marketing_data_module.CatalogAdapter
import com.evladex.tabletki.marketing_data_module.databinding.ItemButtonBinding
import com.evladex.tabletki.marketing_data_module.models.ButtonModel

class ButtonViewHolder(private val binding: ItemButtonBinding) :
    BaseViewHolder<ButtonModel, CatalogAdapter.OnItemClickListener>(
        binding
    ) {
    
    fun bindButton(item: ButtonModel, listeners: CatalogAdapter.OnItemClickListener) {
        // Padding is changed only when marginTop is present; when it is null, the container keeps
        // the padding it already has.
        item.marginTop?.let {
            binding.container.setPadding(0, dpToPx(binding.root.context, it), 0, 0)
        }
        binding.btn.text = item.title
        
        binding.btn.setSafeOnClickListener {
            // A null or blank URL falls through to launchFragment, where each SearchRequest field
            // is taken from the filter or is null when the filter is missing.
            if (!item.url.isNullOrBlank()) {
                listeners.openLink(item.url)
            } else
                listeners.launchFragment(
                    item.filter?.screenViewType, item.filter?.value,
                    item.filter?.title, null, null,
                    UrlDomain.SearchRequest(
                        item.filter?.screenViewType?.name, item.filter?.value, item.filter?.filterItems,
                        null, null, null
                    )
                )
        }
    }
}
