/*
 * Gson model of producer details: name, logo, factories info and descriptions, each nullable so an
 * absent JSON key stays null.
 */
package com.evladex.tabletki.network.response

import com.google.gson.annotations.SerializedName

class AboutProductionResponse (
    @SerializedName("producersName")
    val producersName: String?,
    @SerializedName("logo")
    val logo: String?,
    @SerializedName("factoriesInfo")
    val factoriesInfo: String?,
    @SerializedName("descriptions")
    val descriptions: String?,
)
