/*
 * Holds the outcome of a reserve request as Gson reads it: a reserves count, status code,
 * description, optional verification block and order code.
 */
package com.evladex.tabletki.network.response

import com.google.gson.annotations.SerializedName

data class ReserveResponse(
    @SerializedName("reservesCount")
    val reservesCount:String?,

    @SerializedName("code")
    val code:Int?,

    @SerializedName("description")
    val description:String?,

    @SerializedName("verificationResponse")
    val verificationResponse:VerificationResponse?,

    @SerializedName("orderCode")
    val orderCode:Int?

){
    /**
     * Two wire names differ from the property names here: "checkType" fills checkLevel and "types"
     * fills buttonTypes, so renaming either key means editing its annotation.
     */
    data class VerificationResponse(
        @SerializedName("description")
        val description:String?,

        @SerializedName("checkType")
        val checkLevel:String,

        @SerializedName("types")
        val buttonTypes:List<String> = emptyList()
    )
}
