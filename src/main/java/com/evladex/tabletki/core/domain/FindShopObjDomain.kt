/*
 * Holds one set of search criteria, parcelable and cloneable.
 */
package com.evladex.tabletki.core.domain

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class FindShopObjDomain (

	val name: String?,
	val items: List<FilterItemDomain>?,
	val index: Int,
	var includeAnalog: Boolean?,
	val type: String?,
	val value: String?,
	val minCount: Int?,
	val skuIds: List<String> = emptyList()

	) : Parcelable, Cloneable {
	/**
	 * super.clone() makes a shallow copy, so the clone shares the items and skuIds lists with the
	 * original.
	 */
	public override fun clone(): Any {
		return super.clone()
	}
}
