/*
 * Binds a row showing a string resource, with an optional top divider. The click action is chosen
 * by the resource id, so one holder type serves several fixed messages.
 */
package com.evladex.tabletki.catalog_feature.search.recycler_view.view_holders

import com.evladex.tabletki.base.extensions.setSafeOnClickListener
import com.evladex.tabletki.base.extensions.setVisibleIf
import com.evladex.tabletki.base.recycler_view.view_holders.BaseViewHolder
import com.evladex.tabletki.catalog_feature.R
import com.evladex.tabletki.catalog_feature.databinding.ItemGlobalSearchTextBinding
import com.evladex.tabletki.catalog_feature.search.Models
import com.evladex.tabletki.catalog_feature.search.recycler_view.GlobalSearchAdapter

class TextViewHolder(
    val binding: ItemGlobalSearchTextBinding,
) : BaseViewHolder<Models.TextModel, GlobalSearchAdapter.OnItemClickListener>(binding) {

    override fun bind(item: Models.TextModel, listeners: GlobalSearchAdapter.OnItemClickListener) {
        with(binding) {
            with(root) {
                // getText keeps any styling defined in the resource, which getString would drop.
                textView.text = resources.getText(item.textRes)
                dividerTop.setVisibleIf(item.showDivider)

                setSafeOnClickListener {
                    // R.string.nothing_found calls onEmptyAreaClicked and R.string.promlemms calls
                    // onClearRequested. For any other resource the click listener is still
                    // attached but does nothing.
                    when (item.textRes) {
                        R.string.nothing_found -> {
                            listeners.onEmptyAreaClicked()
                        }
                        R.string.promlemms -> {
                            listeners.onClearRequested()
                        }
                    }
                }
            }
        }
    }
}
