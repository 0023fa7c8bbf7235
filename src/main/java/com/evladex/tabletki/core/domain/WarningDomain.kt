/*
 * Parcelable warning model whose two computed properties map colorType to color resource ids, one
 * for a background and one for an icon, evaluated on each read.
 */
package com.evladex.tabletki.core.domain

import android.os.Parcelable
import androidx.annotation.ColorRes
import com.evladex.tabletki.core.R
import kotlinx.parcelize.Parcelize

@Parcelize
data class WarningDomain(
    val code: Int,
    val colorType: Int,
    val text: String,
    val helpKey: String?
): Parcelable {

    /**
     * Only colorType 4 selects the orange pair; 2 and any other value, such as 0 or 7, give the
     * blue pair.
     */
    @get:ColorRes
    val backgroundColorRes: Int
        get() = when (colorType) {
            2 -> R.color.addpaleBlue
            4 -> R.color.orange_pale2
            else -> R.color.addpaleBlue
        }

    @get:ColorRes
    val iconColorRes: Int
        get() = when (colorType) {
            2 -> R.color.addBlue
            4 -> R.color.orange_main
            else -> R.color.addBlue
        }

}
