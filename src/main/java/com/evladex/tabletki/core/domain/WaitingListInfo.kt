/*
 * Holds per-goods flags for showing the button and allowing additions, plus an optional
 * description.
 */
package com.evladex.tabletki.core.domain

data class WaitingListInfo(
    val goodsIntCode: Int,
    val showButton: Boolean,
    val canAdd: Boolean,
    val description: String?
)
