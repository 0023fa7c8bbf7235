/*
 * Holds one product record combining trade-name fields with goods fields, all nullable, plus a
 * price range in priceMin and priceMax, the only fields that can be reassigned.
 */
package com.evladex.tabletki.core.domain

/**
 * Generated equals, hashCode and copy use every field, including priceMin and priceMax, so
 * changing either price changes equality and hash.
 */
data class AnotherSkuDomain(

	val tradeNameId: String?,

	val tradeNameParentId: String?,

	val tradeNameNameRu: String?,

	val tradeNameNameUk: String?,

	val tradeNameLink: String?,

	val goodsId: String?,

	val goodsNameRu: String?,

	val goodsNameUk: String?,

	val goodsCategoryId: String?,

	val goodsFactoryId: String?,

	val goodsOutputFormId: String?,

	val goodsPackFormId: String?,

	val goodsProducerId: String?,

	val goodsUnitPackagingId: String?,

	val goodsIntCode: Int?,

	val goodsIsDrugs: Boolean?,

	val goodsPackagingCount: Int?,

	val goodsPackagingCountInPart: Int?,

	val goodsPackagingCountParts: Int?,

	val goodsTabletkiDisabled: Boolean?,

	val goodsValuePackaging: Double?,

	var priceMin: Int?,
	var priceMax: Int?)
