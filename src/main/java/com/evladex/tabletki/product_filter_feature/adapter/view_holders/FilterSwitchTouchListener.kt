/*
 * Tells the view holder's listener where the switch row's title sits on screen. It sends true when
 * a touch starts and false when it ends. The position is the title's screen coordinates, shifted
 * left by a dimension resource and up by the whole row's height.
 */
package com.evladex.tabletki.product_filter_feature.adapter.view_holders

import android.view.MotionEvent
import android.view.View
import com.evladex.tabletki.product_filter_feature.R
import com.evladex.tabletki.product_filter_feature.databinding.ItemFilterSwitchBinding

class FilterSwitchTouchListener(
        val viewHolder: ItemParentFilterSwitchViewHolder,
        val binding: ItemFilterSwitchBinding
) : View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        val LOCATION_X = 0
        val LOCATION_Y = 1
        val location = IntArray(2)
        val configCompensation = viewHolder.itemView.context.resources.getDimensionPixelSize(R.dimen.popupConfigurationCompensation)
        binding.titleText.let {
            location[LOCATION_X] = it.x.toInt()
            location[LOCATION_Y] = it.y.toInt()
            // Fills both array slots with the title's top-left corner in screen pixels.
            it.getLocationOnScreen(location)
        }

        when (event.action) {
            // Example: the title at screen (200, 900), a compensation of 16 px and a row height of
            // 120 px give (184, 780).
            MotionEvent.ACTION_DOWN -> viewHolder.listener.updatePriceRange(
                    location[LOCATION_X] - configCompensation,
                    location[LOCATION_Y] - binding.root.height,
                    true
            )
            MotionEvent.ACTION_UP -> viewHolder.listener.updatePriceRange(
                    location[LOCATION_X] - configCompensation,
                    location[LOCATION_Y] - binding.root.height,
                    false
            )
        }
        // Returning true consumes every event, including moves and cancels that send nothing, so
        // the view's own onTouchEvent is not called for this gesture.
        return true
    }
}
