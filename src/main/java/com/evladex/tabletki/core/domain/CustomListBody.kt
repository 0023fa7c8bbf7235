/*
 * Request payload that links one goods code to several custom list ids.
 */
package com.evladex.tabletki.core.domain

data class CustomListBody(
    val customListIds: List<String>,
    val goodsIntCode: Int
)
