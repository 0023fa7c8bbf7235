/*
 * Gson type token that keeps the full List<AddressResponse> generic type.
 */
package com.evladex.tabletki.repository.converter

import com.google.gson.reflect.TypeToken
import com.evladex.tabletki.network.response.AddressResponse

class AddressResponseListTypeToken : TypeToken<List<AddressResponse>>()
