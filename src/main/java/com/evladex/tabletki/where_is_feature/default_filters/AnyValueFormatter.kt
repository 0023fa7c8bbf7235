/*
 * Formats NumberPicker values for display: zero shows the supplied label and any other value shows
 * its decimal text, so 5 shows "5".
 */
package com.evladex.tabletki.where_is_feature.default_filters

import android.widget.NumberPicker

class AnyValueFormatter(
    private val anyLabel: String,
    private val variant: Int
) : NumberPicker.Formatter {
    override fun format(value: Int): String {
        return when (variant) {
            0, 1, 2 -> {
                if (value != 0) value.toString() else anyLabel
            }
            else -> {
                if (value != 0) value.toString() else anyLabel
            }
        }
    }
}
