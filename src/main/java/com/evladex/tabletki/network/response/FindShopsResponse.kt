/*
 * Models the JSON body of a shop search as Gson-bound classes: a top-level result holding counts,
 * paging and delivery flags, plus a list of groups. Each group holds shop cards, either directly
 * or split into batches. Each card carries search filters whose SKUs give prices, quantities and
 * reserve details. Only the fractional info of a SKU and the SKU-by-modifier tree convert
 * themselves into core domain models through DomainMapper; the other types are read as they are.
 */
package com.evladex.tabletki.network.response

import com.google.gson.annotations.SerializedName
import com.evladex.tabletki.core.domain.SkuByModifierDomain
import com.evladex.tabletki.network.exceptions.DomainMapper
import com.evladex.tabletki.network.exceptions.toDomainModels
import kotlinx.serialization.Serializable

/**
 * Setters are private, so only Gson, which writes fields by reflection, fills these properties;
 * other code can only read them. The class has no constructor arguments, so Gson builds it with
 * the no-argument constructor and the initial values shown stay when a key is absent.
 */
class FindShopsResponse {

    @SerializedName("townCount")
    var townCount: Int? = null
        private set

    @SerializedName("totalCount")
    var totalCount: Int? = null
        private set

    /**
     * There is no setter, but Gson still writes the backing field by reflection; a missing "items"
     * key leaves the empty list.
     */
    @SerializedName("items")
    val items: List<Group> = emptyList()

    @SerializedName("analyticsUrl")
    var analyticsUrl: String? = null
        private set

    @SerializedName("canBeDelivered")
    var canBeDelivered: Boolean = false
        private set

    @SerializedName("deliveryServices")
    var deliveryServices: List<DeliveryServicesResponse.DeliveryService>? = null
        private set

    @SerializedName("canLoadNextPage")
    var canLoadNextPage: Boolean = false
        private set

    @SerializedName("hintData")
    var hintData: HintResponse? = null
        private set

    @SerializedName("socialProgramsInfo")
    var socialProgram: SocialProgramsInfoResponse? = null
        private set

    @SerializedName("mapViewDto")
    var mapViewDto: FindShopsLocationResponse? = null
        private set

    @SerializedName("skuByModifier")
    var skuByModifier: SkuByModifier? = null
        private set

    @SerializedName("fractionalFilterEnabled")
    var fractionalFilterEnabled: Boolean? = null
        private set

    @SerializedName("showTradeNameFilter")
    var showTradeNameFilter: Boolean? = null
        private set

    /**
     * A group may list shop cards directly in cards, or split them by batch number in batchCards.
     * Both types are nullable, so an explicit JSON null is kept rather than replaced by the empty
     * default.
     */
    data class Group(

        @SerializedName("name")
        val name: String? = null,

        @SerializedName("code")
        val code: Int? = null,

        @SerializedName("cards")
        val cards: List<Card>? = emptyList(),

        @SerializedName("batchCards")
        val batchCards: List<BatchCards>? = emptyList()

    )

    /**
     * Every parameter has a default, so Kotlin generates a no-argument constructor that Gson can
     * use, and absent keys take these defaults: reserveEnabled true, hidePrice false, no search
     * filters. priceMax and priceMin read the keys priceSumMax and priceSumMin, not keys matching
     * their own names.
     */
    data class Card(

        @SerializedName("id")
        val id: String = "",

        @SerializedName("name")
        val name: String ?= null,

        @SerializedName("address")
        val address: String? = null,

        @SerializedName("location")
        val location: String = "",

        @SerializedName("distance")
        val distance: Int ?= null,

        @SerializedName("distanceFromString")
        val distanceFromString: String ?= null,

        @SerializedName("restUpdateTime")
        val restUpdateTime: String ?= null,

        @SerializedName("searchFilters")
        val searchFilters : List<SearchFilter> = emptyList(),

        @SerializedName("priceSumMax")
        val priceMax : Double ?= null,

        @SerializedName("priceSumMin")
        val priceMin : Double ?= null,

        @SerializedName("searchFilterQuantity")
        val searchFilterQuantity : String ?= null,

        @SerializedName("searchFilterColor")
        val searchFilterColor : String ?= null,

        @SerializedName("branch")
        val branch : BranchInfoResponse ?= null,

        @SerializedName("processingInfo")
        val processingInfo : ProcessingInfoResponse ?= null,

        @SerializedName("batchNo")
        val batchNo: String? = null,

        @SerializedName("inCart")
        val inCart: Boolean? = null,

        @SerializedName("inCartDescription")
        val inCartDescription: String? = null,

        @SerializedName("reserveEnabled")
        val reserveEnabled: Boolean = true,

        @SerializedName("hidePrice")
        val hidePrice: Boolean = false
    ) {

        // Neither field has a default, so a key missing from the JSON leaves its field null.
        data class ProcessingInfoResponse(
            @SerializedName("showInfo")
            val showInfo: Int?,
            @SerializedName("title")
            val title: String?,
        )

        // Keeps matching SKUs and analog SKUs in separate lists, each empty when its key is
        // absent, next to the filter's own price range and quantity.
        data class SearchFilter(
                @SerializedName("index")
                val index: Int = 0,
                @SerializedName("name")
                val name: String? = null,
                @SerializedName("labelName")
                val labelName: String? = null,
                @SerializedName("skus")
                val skus: List<Sku> = emptyList(),
                @SerializedName("analogSkus")
                val analogSkus: List<Sku> = emptyList(),
                @SerializedName("isAnalog")
                val isAnalog: Boolean = false,
                @SerializedName("priceMax")
                val priceMax: Double? = null,
                @SerializedName("priceMin")
                val priceMin: Double? = null,
                @SerializedName("quantity")
                val quantity: Double? = null
        ) {
            /**
             * Every field is nullable and defaults to null, so readers must check each one.
             * intCode (Int) and innerCode (Long) come from separate keys.
             */
            data class Sku(
                    @SerializedName("name")
                    val name: String? = null,
                    @SerializedName("price")
                    val price: Double? = null,
                    @SerializedName("discount")
                    val discount: Double? = null,
                    @SerializedName("quantity")
                    val quantity: Double? = null,
                    @SerializedName("intCode")
                    val intCode: Int? = null,
                    @SerializedName("innerCode")
                    val innerCode: Long? = null,
                    @SerializedName("url")
                    val url: String? = null,
                    @SerializedName("reserveID")
                    val reserveID: String? = null,
                    @SerializedName("orderDescription")
                    val orderDescription: String? = null,
                    @SerializedName("producer")
                    val producer: String? = null,
                    @SerializedName("socialProgramDescription")
                    val socialProgramDescription: String? = null,
                    @SerializedName("inCartDescription")
                    val inCartDescription: String? = null,
                    @SerializedName("reserveEnabledDescription")
                    val reserveEnabledDescription: String? = null,
                    @SerializedName("canBeDelivered")
                    val canBeDelivered: Boolean? = null,
                    @SerializedName("fractionalInfo")
                    val fractionalInfo: FractionalInfo? = null
            )  {
                // Without SerializedName annotations, Gson uses the Kotlin property names as JSON
                // keys. The kotlinx Serializable annotation also lets kotlinx.serialization encode
                // this class.
                @Serializable
                data class FractionalInfo(
                        val description: String?,
                        val countDescription: String?,
                        val buttonTitle: String?,
                        val quantity: Double?
                ) : DomainMapper<com.evladex.tabletki.core.domain.Sku.FractionalInfo> {
                    /**
                     * Copies the four fields one to one, so nulls pass through unchanged.
                     */
                    override fun toDomainModel(): com.evladex.tabletki.core.domain.Sku.FractionalInfo {
                        return com.evladex.tabletki.core.domain.Sku.FractionalInfo(
                                description = description,
                                countDescription = countDescription,
                                buttonTitle = buttonTitle,
                                quantity = quantity
                        )
                    }
                }
            }

        }

    }

    /**
     * batchNo has no default, so Kotlin generates no no-argument constructor. Gson then creates
     * the object without running a constructor, and a missing "cards" key leaves null in spite of
     * the emptyList default.
     */
    data class BatchCards(
            @SerializedName("batchNo")
            val batchNo: String?,
            @SerializedName("cards")
            val cards: List<Card>? = emptyList(),
    )

    /**
     * A recursive node: skus holds children of this same type. As with FractionalInfo, JSON keys
     * are the property names.
     */
    @Serializable
    data class SkuByModifier(
            val code: Int?,
            val name: String?,
            val producerName: String?,
            val image: String?,
            val skus: List<SkuByModifier>?
    ) : DomainMapper<SkuByModifierDomain> {
        override fun toDomainModel(): SkuByModifierDomain {
            return SkuByModifierDomain(
                    code = code,
                    name = name,
                    producerName = producerName,
                    image = image,
                    skus = skus?.toDomainModels() ?: listOf()
            )
        }
    }



}
