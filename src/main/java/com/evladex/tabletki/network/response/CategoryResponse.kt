/*
 * Maps a category JSON object through Gson onto nullable fields, linking it to one parent level
 * and a list of child levels.
 */
package com.evladex.tabletki.network.response

import com.google.gson.annotations.SerializedName

data class CategoryResponse(
    @SerializedName("name")
    val name: String?,
    @SerializedName("intCode")
    val intCode: Int?,
    @SerializedName("image")
    val image: String?,
    @SerializedName("parent")
    val parent: CategoryLevelResponse?,
    @SerializedName("childrens")
    val childrens: List<CategoryLevelResponse>? = listOf(),
    @SerializedName("analyticsUrl")
    val analyticsUrl: String?
)
