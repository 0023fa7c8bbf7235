/*
 * Binds the header of one expandable filter group: its title, a selected-count badge, the expand
 * tap, a search field and a divider above it. Each change to the search text is sent to the
 * listener with the group's position. The clear icon empties the field, which triggers that same
 * report with an empty string. The listener's answer for the group above sets the divider's top
 * margin.
 */
package com.evladex.tabletki.product_filter_feature.adapter.view_holders

import android.text.TextWatcher
import android.view.View
import android.widget.LinearLayout
import androidx.core.widget.addTextChangedListener
import com.evladex.tabletki.base.extensions.setSafeOnClickListener
import com.evladex.tabletki.base.extensions.setVisibleIf
import com.evladex.tabletki.base.recycler_view.models.ItemGroup
import com.evladex.tabletki.base.recycler_view.view_holders.BaseParentViewHolder
import com.evladex.tabletki.base.recycler_view.view_holders.ClickDispatcher
import com.evladex.tabletki.catalog_feature.search.EditorActionHandler
import com.evladex.tabletki.product_filter_feature.adapter.base.FilterChildrenChangeListeners
import com.evladex.tabletki.product_filter_feature.databinding.ItemFilterGroupBinding

class ItemParentFilterCardViewHolder(
    val binding: ItemFilterGroupBinding,
    val listener: FilterChildrenChangeListeners,
) :
    BaseParentViewHolder<ItemGroup>(binding) {

    /**
     * Holds the watcher from the last bind so it can be removed before a new one is added. Without
     * this, a recycled holder would collect watchers and report each edit once per earlier bind.
     */
    private var searchWatcher: TextWatcher? = null

    fun bind(item: ItemGroup) {
        binding.apply {
            // parent must be a String, or this cast throws.
            tvTitle.text = item.parent as String
            val selectedCount = listener.getSelectedCount(parentAdapterPosition)
            tvCount.text = selectedCount.toString()
            // The badge shows only when the group has at least one selected value and is not
            // expanded. For example, 3 selected while expanded hides it, and 0 selected always
            // hides it.
            tvCount.visibility = if (selectedCount != 0 && !isExpanded) View.VISIBLE else View.GONE
            clHeader.setOnClickListener(ClickDispatcher(item, this@ItemParentFilterCardViewHolder, 2, this))
            clSearch.setVisibleIf(item.isExpanded && item.isSearchEnabled)
            ivClear.setSafeOnClickListener {
                // Setting empty text triggers the watcher added below, so the listener also
                // receives the cleared search.
                etSearch.setText("")
            }
            searchWatcher?.let { etSearch.removeTextChangedListener(it) }
            searchWatcher = etSearch.addTextChangedListener(afterTextChanged = {
                listener.onSearchTextChanged(parentAdapterPosition, it.toString())
            })
            etSearch.setOnEditorActionListener(EditorActionHandler(this, 3))
            // The first group has no divider above it
            if (parentAdapterPosition == 0) {
                vDivider.visibility = View.GONE
            } else {
                // Fresh LayoutParams are built on every bind, so margins from a group bound
                // earlier into this holder do not carry over.
                val params = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    itemView.context.resources.getDimensionPixelSize(2131166101),
                )
                // The answer for the previous position decides the spacing. For example, the group
                // at position 4 asks about position 3. Only the top margin differs between the two
                // branches.
                if (listener.shouldShowDivider(parentAdapterPosition - 1)) {
                    params.topMargin = itemView.context.resources.getDimensionPixelSize(2131165435)
                    params.marginStart = itemView.context.resources.getDimensionPixelSize(2131165426)
                    params.marginEnd = itemView.context.resources.getDimensionPixelSize(2131165426)
                } else {
                    params.topMargin = itemView.context.resources.getDimensionPixelOffset(2131166101)
                    params.marginStart = itemView.context.resources.getDimensionPixelSize(2131165426)
                    params.marginEnd = itemView.context.resources.getDimensionPixelSize(2131165426)
                }
                vDivider.layoutParams = params
                // Made visible again because this holder may have been hidden while it sat at
                // position 0.
                vDivider.visibility = View.VISIBLE
            }
            executePendingBindings()
        }
    }

    /**
     * After the base class records the state, the arrow's selected flag is set to match whether
     * the group is expanded.
     */
    override fun setExpanded(expanded: Boolean) {
        super.setExpanded(expanded)
        binding.ivArrow.isSelected = expanded
    }

    companion object
}

/**
 * A group gets its search field when its values do not all fit: the groups cut to their first
 * values (and a show-more row) are the ones marked hidden.
 */
private val ItemGroup.isSearchEnabled: Boolean
    get() = isHidden
