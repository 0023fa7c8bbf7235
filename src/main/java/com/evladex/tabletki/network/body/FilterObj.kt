/*
 * One filter entry as four nullable strings, serialized with kotlinx.serialization.
 */
package com.evladex.tabletki.network.body

import kotlinx.serialization.Serializable

@Serializable
data class FilterObj(val field: String?, val value: String?, val name: String?, val valueName: String?)
