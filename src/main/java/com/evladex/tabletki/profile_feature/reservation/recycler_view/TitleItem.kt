/*
 * Holds a header's text and derives its color, size, font and top and bottom visibility from
 * isHint and isMarginVertical. Example: hint without vertical margin gives 14f regular, top
 * visible, bottom gone.
 */
package com.evladex.tabletki.profile_feature.reservation.recycler_view

import android.view.View
import com.evladex.tabletki.base.extensions.FontType
import com.evladex.tabletki.profile_feature.R

data class TitleItem(
    val isHint: Boolean,
    val title: String,
    val isMarginVertical: Boolean,
) {
    val textColor = if (isHint) R.color.hint else R.color.primary
    val textSize = if (isHint) 14f else 16f
    val fontType = if (isHint) FontType.LATO_REGULAR else FontType.LATO_BOLD
    val topVisibility = if (isHint) {
        if (isMarginVertical) View.GONE else View.VISIBLE
    } else View.GONE

    val bottomVisibility = if (isMarginVertical) View.GONE else {
        if (isHint) View.GONE else View.VISIBLE
    }
}
