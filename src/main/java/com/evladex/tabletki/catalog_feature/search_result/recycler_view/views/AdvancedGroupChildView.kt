/*
 * Builds one child row of an advanced filter group: it inflates its layout into itself, passes the
 * filter and selected state to the binding, and shows the top divider only when showTopDivider is
 * true.
 */
package com.evladex.tabletki.catalog_feature.search_result.recycler_view.views

import android.content.Context
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.evladex.tabletki.base.extensions.setVisibleIf
import com.evladex.tabletki.catalog_feature.databinding.ViewAdvancedGroupChildBinding
import com.evladex.tabletki.core.domain.FilterDomain

class AdvancedGroupChildView(context: Context, item: FilterDomain, showTopDivider: Boolean, isSelected: Boolean) :
    ConstraintLayout(context) {
    lateinit var binding: ViewAdvancedGroupChildBinding

    init {
        binding = ViewAdvancedGroupChildBinding.inflate(LayoutInflater.from(getContext()), this, true)
        binding.setFilter(item)
        binding.setSelected(isSelected)
        binding.dividerTop.setVisibleIf(showTopDivider)
    }
}
