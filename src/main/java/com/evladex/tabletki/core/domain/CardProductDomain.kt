/*
 * Carries a product's detail data, with characteristics and isFavorite the only reassignable
 * fields. getModifiersList hands out copies of the modifiers, and toCardPreview narrows the
 * product to the fields a preview takes.
 */
package com.evladex.tabletki.core.domain

import java.util.TreeMap

data class CardProductDomain(
    val locationName: String?,
    val cardsCount: Int?,
    val isDrugs: Boolean?,
    val isTradeName: Boolean?,
    val tradeName: String?,
    val tradeNameLink: String?,
    val tradeNameIntCode: Int?,
    val goodsName: String?,
    val goodsId: String?,
    val goodsIntCode: Int?,
    val label: String?,
    var characteristics: List<CharacteristicDomain>?,
    val images: List<ImageDomain>?,
    val instructionByParts: List<CardSectionDomain>?,
    val descriptionByParts: List<CardSectionDomain>?,
    val faqs: List<FaqDomain>?,
    val anotherSku: List<AnotherSkuDomain>?,
    val maybeLooking: List<MaybeYouLookingDomain>?,
    val aboutProduction: AboutProductionDomain?,
    val author: AuthorDomain?,
    val defectiveSeries: List<DefectiveSeriesDomain>?,
    val productsInSeries: List<ItemSkuDomain>?,
    val priceMin: Double?,
    val priceMax: Double?,
    var isFavorite: Boolean? = false,
    val shareUrl: String?,
    val cardsCountTotal: Int?,
    val showTradeNameFilter: Boolean?,
    val defectiveSeriesCount: Int?,
    val priceHistory: TreeMap<String, Double>?,
    val socialProgramsInfo: SocialProgramsInfo?,
    val dosageInfo: DosageInfo?,
    val goodsWarning: GoodsWarmingDomain?,
    val modifiers: List<ModifierDomain>?,
    val marketingData: MarketingDataDomain?,
    val infoLabels: InfoLabelsDomain?,
    val canBeDelivered: Boolean?,
    val hintData: HintDomain?,
    val isPrescription: Boolean,
    val analyticsCategories: List<String>?,
    val analyticsUrl: String?,
    val affordableProgram: AffordableProgramDomain?,
    val advancedContent: AdvancedContentDomain?
) {

    // Copies of the modifiers, each with copies of its items
    fun getModifiersList(): List<ModifierDomain> {
        // A new list is built even when modifiers is null, so callers get an empty list rather
        // than null.
        return mutableListOf<ModifierDomain>().apply {
            modifiers?.forEach {
                // Each modifier and each of its items is copied, so those two levels are not
                // shared with this object; deeper fields still are, and a null items list stays
                // null.
                add(it.copy(items = it.items?.map { item ->  item.copy() }))
            }
        }
    }
}

/**
 * isDrugs == true turns a null isDrugs into false, and the producer name becomes null when
 * aboutProduction is null.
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
