/*
 * Gson type token for List<AddressResponse>, the same type as AddressResponseListTypeToken.
 */
package com.evladex.tabletki.repository.converter

import com.google.gson.reflect.TypeToken
import com.evladex.tabletki.network.response.AddressResponse

class ListAddressResponseTypeToken : TypeToken<List<AddressResponse>>()
