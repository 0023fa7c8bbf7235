/*
 * Gson type token that describes ShoppingListBody for JSON conversion.
 */
package com.evladex.tabletki.repository.converter

import com.google.gson.reflect.TypeToken
import com.evladex.tabletki.network.body.ShoppingListBody

class ShoppingListBodyTypeToken : TypeToken<ShoppingListBody>()
