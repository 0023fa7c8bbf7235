/*
 * Carries the quantity picker state parsed by Gson: whole-unit and fractional amounts with their
 * names, description and warning text, plus four button states, each a BtnResponse. Every field is
 * nullable, so callers must treat absent keys separately from false or zero.
 */
package com.evladex.tabletki.network.response

import com.google.gson.annotations.SerializedName

data class ChoseQuantityBtnResponse(
    @SerializedName("valueWholeUnit")
    val valueWholeUnit: Int?,
    @SerializedName("valueFractional")
    val valueFractional: Int?,
    @SerializedName("nameWholeUnit")
    val nameWholeUnit: String?,
    @SerializedName("nameFractional")
    val nameFractional: String?,
    @SerializedName("descFractional")
    val descFractional: String?,
    @SerializedName("warningText")
    val warningText: String?,

    @SerializedName("canFractional")
    val canFractional: Boolean?,

    @SerializedName("plusWholeUnit")
    val plusWholeUnit: BtnResponse?,
    @SerializedName("minusWholeUnit")
    val minusWholeUnit: BtnResponse?,
    @SerializedName("plusFractional")
    val plusFractional: BtnResponse?,
    @SerializedName("minusFractional")
    val minusFractional: BtnResponse?
) {

    /**
     * Shared shape of the four plus and minus buttons; value is a Double, while the amounts above
     * are Int.
     */
    data class BtnResponse(
        @SerializedName("disabled")
        val disabled: Boolean?,
        @SerializedName("value")
        val value: Double?,
        @SerializedName("canAction")
        val canAction: Boolean?
    )
}
