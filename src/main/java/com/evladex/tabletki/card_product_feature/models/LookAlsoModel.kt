/*
 * Carries a title string resource plus nullable key and count for LookAlsoViewHolder rows.
 */
package com.evladex.tabletki.card_product_feature.models

import androidx.annotation.StringRes

data class LookAlsoModel(
    @StringRes
    val titleResId: Int,
    val key: String?,
    val count: Int?,
)
