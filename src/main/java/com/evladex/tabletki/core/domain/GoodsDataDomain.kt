/*
 * Parcelable per-goods record with a required goodsCode, where -1 stock marks an unset value.
 */
package com.evladex.tabletki.core.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class GoodsDataDomain(
    val goodsCode: Int,
    val comment: String? = null,
    val inStock: Int? = -1,
    val expireDate: String? = null,
    val expireReminder: String? = null
) : Parcelable {

    fun isNotDefault(): Boolean {
        // Blank text and null or -1 stock count as unset, and expireReminder is ignored, so a
        // record carrying only a reminder returns false.
        if ((comment == null || comment.isBlank()) && (expireDate == null || expireDate.isBlank()) && (inStock == null || inStock == -1)) {
            return false
        }
        return true
    }
}
