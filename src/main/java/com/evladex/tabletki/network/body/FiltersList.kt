/*
 * Gson body grouping filter entries under a type.
 */
package com.evladex.tabletki.network.body

import com.google.gson.annotations.SerializedName

class FiltersList (type: String, tradeName: String, items: MutableList<FilterObj>) {
    @SerializedName("type") var type: String? = type

    /**
     * The tradeName argument is serialized as intCode.
     */
    @SerializedName("intCode") var intCode: String? = tradeName

    @SerializedName("items") var items: MutableList<FilterObj>? = items
}
