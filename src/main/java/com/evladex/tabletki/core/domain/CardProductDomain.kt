package com.evladex.tabletki.core.domain

/**
 * Arguments are positional, so their order must match CardProductPreview's constructor. A null
 * isDrugs becomes false.
 */
fun CardProductDomain.toCardPreview(): CardProductPreview = CardProductPreview(
    this.tradeName,
    this.goodsIntCode,
    this.goodsName,
    this.aboutProduction?.producersName,
    this.characteristics,
    this.instructionByParts,
    this.descriptionByParts,
    this.images,
    this.faqs,
    this.goodsWarning,
    infoLabels,
    this.isPrescription,
    isDrugs == true
)
