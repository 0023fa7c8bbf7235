/*
 * Gson type token for List<String>, the same type as ListToStringTypeToken.
 */
package com.evladex.tabletki.repository.converter

import com.google.gson.reflect.TypeToken

class StringToListTypeToken : TypeToken<List<String>>()
