/*
 * Holds one text item's data: its kind, a title from a literal or a string resource, and an
 * Action, with an enabled flag and optional code.
 */
package com.evladex.tabletki.where_is_feature.where_is.adapter.model

import android.content.Context
import com.evladex.tabletki.where_is_feature.R

data class TextModel(
    var type: Types,
    val title: String? = null,
    val titleRes: Int = R.string.html_empty,
    val titlePrefix: String = "",
    val action: Action = Action.NONE,
    val isEnabled: Boolean = true,
    val intCode: Int? = null,
    val description: String = ""
) {

    enum class Types {
        PAGINATION, DASH, ONE_ELEMENT,
        TITLE, TITLE_NOT_FOUND, NOT_FOUND_LINK,
        ANALOGS, SUGGESTION
    }

    /**
     * A non-null title wins over titleRes, and titlePrefix is appended after either: title "Kyiv"
     * with titlePrefix ":" gives "Kyiv:".
     */
    fun getTitle(context: Context) = if (title != null) "$title$titlePrefix" else context.getString(titleRes) + titlePrefix

    enum class Action {
        NONE,
        SET_ADDRESS,
        FILTERS,
        ANALOGS,
        SIMILAR_PRODUCTS,
        SET_CITY,
        MORE_FILTERS,
        ONLY_WHOLE_LIST,
        SALE,
        CHANGE_QUANTITY,
        ADD_TO_WAITING_LIST,
        WAITING_LIST,
        DELIVERY
    }
}
