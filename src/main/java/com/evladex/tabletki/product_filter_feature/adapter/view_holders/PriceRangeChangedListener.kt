/*
 * Copies the two thumb values of the price slider into the row's texts: the left value goes to the
 * title and the right value to the max text. Touch start and stop do nothing.
 */
package com.evladex.tabletki.product_filter_feature.adapter.view_holders

import com.jaygoo.widget.OnRangeChangedListener
import com.jaygoo.widget.RangeSeekBar
import com.evladex.tabletki.product_filter_feature.databinding.ItemFilterPriceBinding

class PriceRangeChangedListener(
    private val binding: ItemFilterPriceBinding
) : OnRangeChangedListener {
    override fun onRangeChanged(view: RangeSeekBar, leftValue: Float, rightValue: Float, isFromUser: Boolean) {
        // toInt drops the fraction, so 149.9 shows as 149. This runs the same way for user drags
        // and for changes made in code.
        binding.titleText.text = leftValue.toInt().toString()
        binding.maxPriceText.text = rightValue.toInt().toString()
    }

    override fun onStartTrackingTouch(view: RangeSeekBar, isLeft: Boolean) = Unit

    override fun onStopTrackingTouch(view: RangeSeekBar, isLeft: Boolean) = Unit
}
