/*
 * Handles taps on a default filter card. An enabled item is passed straight to the listener's
 * onSelectionChanged; a disabled item instead shows the holder's hint popup next to the card's
 * anchor view. The position is worked out from the anchor's on-screen coordinates and the popup
 * content's measured size, which the holder computes when it builds the popup.
 */
package com.evladex.tabletki.where_is_feature.default_filters.adapter.view_holders

import android.util.Size
import android.view.Gravity
import android.view.View
import com.evladex.tabletki.core.domain.FilterDefaultDomain
import com.evladex.tabletki.where_is_feature.databinding.ItemFilterDefaultCardWhereBinding
import com.evladex.tabletki.where_is_feature.default_filters.adapter.OnItemClickListenerFilters
import kotlin.math.roundToInt

class DefaultFilterCardClickListener(
    private val item: FilterDefaultDomain,
    private val listeners: OnItemClickListenerFilters,
    private val holder: ItemFilterDefaultCardViewHolder,
    private val binding: ItemFilterDefaultCardWhereBinding

) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (item.isEnabled) {
            listeners.onSelectionChanged(item)
        } else {
            val location = IntArray(2)

            binding.anchorView.getLocationOnScreen(location)

            // Reading popUp here creates it on the first tap of a disabled card, so its content is
            // already measured before the size is read below.
            val popUp = holder.popUp

            // Example: anchor at (400, 900) and popup content 200x100 gives x = 400 - 100 = 300
            // and y = 900 - 80 = 820.
            val popUpWindowMeasuredSize = Size(
                popUp.contentView.measuredWidth,
                popUp.contentView.measuredHeight
            )
            // Center the hint horizontally on the anchor and lift it above the anchor's top edge.
            popUp.showAtLocation(
                binding.anchorView,
                Gravity.TOP or Gravity.START,
                (location[0] - popUpWindowMeasuredSize.width / 2),
                (location[1] - (popUpWindowMeasuredSize.height * 0.8).roundToInt())
            )
        }
    }
}
