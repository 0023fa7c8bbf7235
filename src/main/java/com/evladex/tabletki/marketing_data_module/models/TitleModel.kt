/*
 * Holds a heading's text and style options. As a data class, its equality covers only the
 * constructor fields, while gravity is derived once in the body.
 */
package com.evladex.tabletki.marketing_data_module.models

import android.view.Gravity
import com.evladex.tabletki.core.enums.ScreenViewType

data class TitleModel(
    val title: String,
    val marginTop: Int?,
    val positionIsLeft: Boolean,
    val isBold: Boolean,
    val textSize: Int,
    val screenViewType: ScreenViewType?,
    val value: String?,
    val btnTitle: String?
) {
    val gravity =
        if (positionIsLeft || screenViewType != null) {
            Gravity.START
        } else {
            Gravity.CENTER
        }
}
