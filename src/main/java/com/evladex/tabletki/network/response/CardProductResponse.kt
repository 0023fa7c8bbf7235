/*
 * Describes one product card as Gson parses it from JSON, with each property bound to its key
 * through @SerializedName. The card nests many other response types from this package, such as
 * images, instruction and description sections, FAQs, other SKUs, defective series and price data.
 * Several Kotlin names differ from their JSON keys: tradenameLink becomes tradeNameLink,
 * anotherSkus becomes anotherSku, defectives becomes defectiveSeries, modifier becomes modifiers
 * and prescription becomes isPrescription. When renaming a property, keep its annotation value so
 * parsing still works. Every property is nullable, because any key may be absent.
 */
package com.evladex.tabletki.network.response

import com.google.gson.annotations.SerializedName
import java.util.TreeMap

/**
 * This is a plain class rather than a data class, so equality is by identity and there is no
 * generated copy or toString. Only instructionByParts is a var, so it can be replaced after
 * parsing. Since the class has no no-argument constructor, Gson bypasses the Kotlin defaults, and
 * a missing isFavorite stays null, not false. priceHistory is a TreeMap sorted by its String keys
 * in lexicographic order, so the key "10" sorts before "9".
 */
class CardProductResponse(
    @SerializedName("locationName")
    val locationName: String?,

    @SerializedName("cardsCount")
    val cardsCount: Int?,

    @SerializedName("isDrugs")
    val isDrugs: Boolean?,

    @SerializedName("isTradeName")
    val isTradeName: Boolean?,

    @SerializedName("tradeName")
    val tradeName: String?,

    @SerializedName("tradenameLink")
    val tradeNameLink: String?,

    @SerializedName("tradeNameIntCode")
    val tradeNameIntCode: Int?,

    @SerializedName("goodsName")
    val goodsName: String?,

    @SerializedName("goodsId")
    val goodsId: String?,

    @SerializedName("goodsIntCode")
    val goodsIntCode: Int?,

    @SerializedName("label")
    val label: String?,

    @SerializedName("characteristics")
    val characteristics: List<CharacteristicResponse>?,

    @SerializedName("images")
    val images: List<ImageResponse>?,

    @SerializedName("instructionByParts")
    var instructionByParts: List<CardSectionResponse>?,

    @SerializedName("descriptionByParts")
    val descriptionByParts: List<CardSectionResponse>?,

    @SerializedName("faqs")
    val faqs: List<FaqResponse>?,

    @SerializedName("anotherSkus")
    val anotherSku: List<AnotherSkuResponse>?,

    @SerializedName("maybeLooking")
    val maybeLooking: List<MayBeLookingResponse>?,

    @SerializedName("aboutProduction")
    val aboutProduction: AboutProductionResponse?,

    @SerializedName("author")
    val author: AuthorResponse?,

    @SerializedName("defectives")
    val defectiveSeries: List<DefectiveSeriesResponse>?,

    @SerializedName("productsInSeries")
    val productsInSeries: List<ItemSkuResponse>?,

    @SerializedName("priceMin")
    val priceMin: Double?,

    @SerializedName("priceMax")
    val priceMax: Double?,

    @SerializedName("isFavorite")
    val isFavorite: Boolean? = false,

    @SerializedName("shareUrl")
    val shareUrl: String?,

    @SerializedName("cardsCountTotal")
    val cardsCountTotal: Int?,

    @SerializedName("showTradeNameFilter")
    val showTradeNameFilter: Boolean?,

    @SerializedName("defectiveSeriesCount")
    val defectiveSeriesCount: Int?,

    @SerializedName("priceHistory")
    val priceHistory: TreeMap<String, Double>?,

    @SerializedName("socialProgramsInfo")
    val socialProgramsInfo: SocialProgramsInfoResponse?,

    @SerializedName("dosageInfo")
    val dosageInfo: DosageInfo?,

    @SerializedName("goodsWarning")
    val goodsWarning: GoodsWarming?,

    @SerializedName("modifier")
    val modifiers: List<Modifier>?,

    @SerializedName("marketingData")
    val marketingData: MarketingDataResponse?,

    @SerializedName("infoLabels")
    val infoLabels: InfoLabelsResponse?,

    @SerializedName("canBeDelivered")
    val canBeDelivered: Boolean?,

    @SerializedName("hintData")
    val hintData: HintResponse?,

    @SerializedName("prescription")
    val isPrescription: Boolean?,

    @SerializedName("dfp")
    val dfp: BaseDataResponse.Dfp?,

    @SerializedName("analyticsUrl")
    val analyticsUrl: String?,

    @SerializedName("affordableProgram")
    val affordableProgram: AffordableProgramResponse?,

    @SerializedName("advancedContent")
    val advancedContent: AdvancedContentResponse?,
)
