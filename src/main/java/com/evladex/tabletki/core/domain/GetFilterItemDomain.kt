/*
 * Holds one filter option as a mutable Parcelable record that can pass between Android components;
 * flags default to false, and modifier and term are never null.
 */
package com.evladex.tabletki.core.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class GetFilterItemDomain(
    var key: String? = null,
    var id: String? = null,
    var name: String? = null,
    var disabled: Boolean? = false,
    var selected: Boolean? = false,
    var countSku: String? = null,
    var filterName: String? = null,
    var modifier: Boolean = false,
    var term: String = ""
): Parcelable {

    /**
     * Constant keys exposed to callers; nothing in this class reads them.
     */
    companion object {
        const val KEY_QUANTITY = "key_quantity"
        const val findAnalogs_key = "findAnalogs_key"
        const val skuIntCode_key = "sku"
    }
}
