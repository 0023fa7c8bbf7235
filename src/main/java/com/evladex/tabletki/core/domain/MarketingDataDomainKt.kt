/*
 * Turns a marketing item into an ItemSkuDomain by reading its filter value as the id and picking
 * image, name, producer and price by attribute key.
 */
@file:JvmName("MarketingDataDomainKt")

package com.evladex.tabletki.core.domain

fun MarketingDataDomain.Item.toItemSkuDomain(): ItemSkuDomain {
    // A null filter or value gives a null id, and a non-integer value makes toInt throw.
    val id = this.filter?.value?.toInt()
    // firstOrNull keeps only the first attribute with a matching key.
    val imageUrl =
        this.attributes.firstOrNull { it.key == MarketingAttributeType.Image.property }?.value
    val name =
        this.attributes.firstOrNull { it.key == MarketingAttributeType.NameProduct.property }?.value
    val producer =
        this.attributes.firstOrNull { it.key == MarketingAttributeType.Producer.property }?.value
    // A missing or empty minPrice becomes 0.0, so "12.5" gives 12.5 and "" gives 0.0.
    val price =
        this.attributes.firstOrNull { it.key == MarketingAttributeType.MinPrice.property }?.value
    // Fields absent from marketing data stay null, and both card counts are fixed at 1.
    return ItemSkuDomain(
        id = id,
        tradeName = null,
        tradeNameIntCode = null,
        idGroup = null,
        uri = imageUrl,
        priceMax = 0.0,
        priceMin = price?.takeIf { it.isNotEmpty() }?.toDouble() ?: 0.0,
        name = name,
        producer = producer,
        action = null,
        isPrescription = null,
        dotColor = null,
        outputForm = null,
        cardsCount = 1,
        cardsCountTotal = 1,
        utmData = utmDataDomain,
        infoLabels = infoLabels
    )
}
