/*
 * Holds one dosage entry that Gson parses from the annotated JSON keys; every field is nullable,
 * so a missing key leaves null.
 */
package com.evladex.tabletki.network.response

import com.google.gson.annotations.SerializedName

data class DosageInfo(
    @SerializedName("inputType") val inputType: Int?,
    @SerializedName("count") val count: Double?,
    @SerializedName("nameRu") val nameRu: String?,
    @SerializedName("nameUk") val nameUk: String?,
    @SerializedName("titleRu") val titleRu: String?,
    @SerializedName("titleUk") val titleUk: String?,
)
