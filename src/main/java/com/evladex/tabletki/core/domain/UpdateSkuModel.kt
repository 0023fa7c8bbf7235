/*
 * Carries a boolean update under a tag and code, with optional id list.
 */
package com.evladex.tabletki.core.domain

data class UpdateSkuModel (
    val intCode: Int,
    val tag: UpdateSkuTag,
    val value: Boolean,
    val listIds: ArrayList<String> = ArrayList()
)
