/*
 * Holds a request body that Gson turns into JSON, taking each key from the field's
 * @SerializedName, so renaming a property leaves the wire names unchanged; every value may be
 * null.
 */
package com.evladex.tabletki.network.body

import com.google.gson.annotations.SerializedName

data class BaseDataBody(
    @field:SerializedName("filterSkuList")
    val filterSkuList: List<String>?,
    @field:SerializedName("items")
    val items: List<FilterObj>?,
    @field:SerializedName("length")
    val length: Int?,
    @field:SerializedName("order")
    val order: Int?,
    @field:SerializedName("startPosition")
    val startPosition: Int?,
    @field:SerializedName("type")
    val type: String?,
    @field:SerializedName("value")
    val value: String?
){
    /**
     * Prints all seven properties, including items, so a newly added field must also be added here
     * by hand to appear in the text.
     */
    override fun toString(): String {
        return "BaseDataBody(filterSkuList=$filterSkuList" +
                ", items=$items" +
                ", length=$length" +
                ", order=$order" +
                ", startPosition=$startPosition" +
                ", type=$type" +
                ", value=$value" +
                ")"
    }

}
