/*
 * Gson type token for List<String>; saveNumberToHistory serializes phone history with it.
 */
package com.evladex.tabletki.repository.converter

import com.google.gson.reflect.TypeToken

class ListToStringTypeToken : TypeToken<List<String>>()
