/*
 * kotlinx.serialization label model; no field has a default, so decoding fails when any key is
 * missing.
 */
package com.evladex.tabletki.network.response

import kotlinx.serialization.Serializable

@Serializable
data class LabelResponse (
    val text: String,
    val textColor: String,
    val labelColor: String,
    val isPriority: Boolean
)
