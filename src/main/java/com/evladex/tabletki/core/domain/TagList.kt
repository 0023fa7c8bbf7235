/*
 * Pairs a list of untyped items with an optional tag string.
 */
package com.evladex.tabletki.core.domain

data class TagList(
    val list: List<Any>,
    val tag: String?
)
