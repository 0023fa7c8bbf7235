/*
 * Builds a filter summary row: the section name plus a colon as the title, and the section's
 * values joined by commas as the value text. Tapping the value text passes the section key to
 * openFilters, and does nothing when the key is null.
 */
package com.evladex.tabletki.where_is_feature.your_list.view_holders

import android.content.Context
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.evladex.tabletki.base.extensions.setSafeOnClickListener
import com.evladex.tabletki.where_is_feature.databinding.ItemFilterShoppingListBinding
import com.evladex.tabletki.where_is_feature.your_list.models.FilterShoppingListModel

class FilterShoppingListView : ConstraintLayout {

    private lateinit var binding: ItemFilterShoppingListBinding

    constructor(context: Context) : super(context)

    constructor(context: Context, data: FilterShoppingListModel, openFilters: (String) -> Unit) : super(context) {
        init(data, openFilters)
    }

    private fun init(data: FilterShoppingListModel, openFilters: (String) -> Unit) {
        binding = ItemFilterShoppingListBinding.inflate(LayoutInflater.from(context), this, true)

        binding.tvTitle.text = data.sectionName + ":"

        val stringBuilder = StringBuilder()
        // Null or empty values leave the value text empty.
        if (!data.values.isNullOrEmpty()) {
            for (i in data.values.indices) {
                val value = data.values[i]
                // The separator goes before every value except the first, so [A, B] gives "A, B".
                stringBuilder.append(if (i == 0) "" else ", ").append(value)
            }
        }

        binding.tvValue.text = stringBuilder

        binding.tvValue.setSafeOnClickListener {
            data.sectionKey?.let { openFilters(it) }
        }
    }
}
