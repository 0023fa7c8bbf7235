/*
 * Builds a delivery-filter item for one DeliveryServiceFilter and optionally indents it. It
 * reports taps on its container to a SelectedView listener. The filter is also kept in the untyped
 * data field.
 */
package com.evladex.tabletki.where_is_feature.where_is.adapter.view_holders

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.evladex.tabletki.base.custom_views.SelectedView
import com.evladex.tabletki.core.models.DeliveryServiceFilter
import com.evladex.tabletki.where_is_feature.R
import com.evladex.tabletki.where_is_feature.databinding.ItemDeliveryFilterBinding

class DeliveryFilterView : ConstraintLayout {

    companion object {
        /**
         * Declared but not read anywhere in this class.
         */
        const val DEFAULT_VALUE = 0
    }

    lateinit var binding: ItemDeliveryFilterBinding
    var data: Any? = null

    constructor(
        context: Context,
        item: DeliveryServiceFilter,
        selectedViewListener: SelectedView.SelectedViewListener?,
        hasMargin: Boolean?
    ) : super(context) {
        val inflater = LayoutInflater.from(context)
        binding = ItemDeliveryFilterBinding.inflate(inflater, this, true)
        binding.item = item
        // Starts with no selection state.
        binding.selected = null

        // Margins apply only when hasMargin is exactly true, with dp4 start and dp8 top. The cast
        // throws if the container's params are not LinearLayout ones.
        if (hasMargin == true) {
            val params = (binding.container.layoutParams as LinearLayout.LayoutParams)
            params.setMargins(resources.getDimensionPixelOffset(R.dimen.dp4),
                resources.getDimensionPixelOffset(R.dimen.dp8), 0, 0)
            binding.container.layoutParams = params
        }
        binding.container.setOnClickListener {
            // Passes the bound filter back, and with a null listener the tap does nothing.
            selectedViewListener?.onSelectionChanged(item)
        }
        data = item
    }

}
