package com.evladex.tabletki.core

/**
 * Adds every element, in order, to a new AnyList; the receiver list is left unchanged.
 */
fun List<Any?>.toAnyList() = AnyList().apply {
    addAll(this@toAnyList)
}
