package com.evladex.tabletki.repository.converter

import com.google.gson.Gson
import com.evladex.tabletki.network.body.ShoppingListBody

/**
 * Type tokens for the List<String> values stored in the user's sync data (e.g. the phone history).
 */
fun listToString() = ListToStringTypeToken()

fun stringToList() = StringToListTypeToken()

/**
 * The JSON string sent as the value of a shopping-list sync item.
 */
fun ShoppingListBody.toStr(): String = Gson().toJson(this, ShoppingListBodyTypeToken().type)
