/*
 * Parcelable text and key pair; CardAdapter shows it as a row whose tap reports the key.
 */
package com.evladex.tabletki.card_product_feature.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TextModel (
    val text: String,
    val key: String,
): Parcelable
