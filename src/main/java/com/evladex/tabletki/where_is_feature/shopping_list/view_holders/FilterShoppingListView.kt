/*
 * Builds one filter row for a shopping-list entry entirely at construction. It inflates its layout
 * into itself, shows the section name followed by a colon, and shows the section's values joined
 * by commas. Tapping the values text passes the section key to openFilters, but only when the
 * model's key is non-null.
 */
package com.evladex.tabletki.where_is_feature.shopping_list.view_holders

import androidx.databinding.DataBindingUtil
import com.evladex.tabletki.where_is_feature.R

import android.content.Context
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.evladex.tabletki.base.extensions.setSafeOnClickListener
import com.evladex.tabletki.where_is_feature.databinding.ItemFilterShoppingListBinding
import com.evladex.tabletki.where_is_feature.shopping_list.models.FilterShoppingListModel

class FilterShoppingListView(
    context: Context,
    data: FilterShoppingListModel,
    openFilters: (key: String) -> Unit
) : ConstraintLayout(context) {

    init {
        // countText is the section's label, titleText its values (with the arrow: tapping opens the
        // filters of that section)
        val binding: ItemFilterShoppingListBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.item_filter_shopping_list,
            this,
            true
        )
        binding.countText.text = data.sectionName + ":"
        val sb = StringBuilder()
        val items = data.values
        if (!items.isNullOrEmpty()) {
            for (i in items.indices) {
                val value = items[i]
                // The separator goes before every value except the first, so ["A", "B", "C"]
                // becomes "A, B, C"; a null or empty list leaves the text empty.
                val append = if (i == 0) {
                    ""
                } else {
                    ", "
                }
                sb.append(append + value)
            }
        }
        binding.titleText.text = sb
        binding.titleText.setSafeOnClickListener {
            val key = data.sectionKey
            if (key != null) {
                openFilters(key)
            }
        }
    }
}
