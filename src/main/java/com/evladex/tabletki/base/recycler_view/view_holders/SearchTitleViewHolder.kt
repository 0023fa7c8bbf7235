/*
 * Binds a section title and shows its separator line only when the model asks for a top line and
 * the item is not at adapter position 0.
 */
package com.evladex.tabletki.base.recycler_view.view_holders

import com.evladex.tabletki.base.databinding.ItemTitleSearchBinding
import com.evladex.tabletki.base.extensions.setVisibleIf
import com.evladex.tabletki.base.recycler_view.BaseOnItemClickListener
import com.evladex.tabletki.base.recycler_view.models.SearchTitleModel

class SearchTitleViewHolder(
    private val binding: ItemTitleSearchBinding
) : BaseViewHolder<SearchTitleModel, BaseOnItemClickListener>(binding) {

    fun bind(model: SearchTitleModel) {
        val isVisibleCounter = model.withTopLine && adapterPosition != 0
        binding.separator.setVisibleIf(isVisibleCounter)
        binding.titleView.text = model.title
        binding.executePendingBindings()
    }
}
