/*
 * Fetches product cards through ProductCardApi and turns the response bodies into domain models.
 * Each fetch method executes its request and passes a mapping lambda to unwrapBody, which decides
 * what happens with the response before the lambda runs. The companion object holds the mappers,
 * which need no instance and are pure functions of their input. Nested objects and lists are
 * mapped only when present, so a null in the response stays null in the domain model. A few fields
 * are defaulted or converted instead of copied as they are.
 */
package com.evladex.tabletki.network.data_sources

import com.evladex.tabletki.core.domain.AboutProductionDomain
import com.evladex.tabletki.core.domain.AnotherSkuDomain
import com.evladex.tabletki.core.domain.AuthorDomain
import com.evladex.tabletki.core.domain.CardProductDomain
import com.evladex.tabletki.core.domain.CardSectionDomain
import com.evladex.tabletki.core.domain.CharacteristicDomain
import com.evladex.tabletki.core.domain.DefectiveSeriesDomain
import com.evladex.tabletki.core.domain.FaqDomain
import com.evladex.tabletki.core.domain.GoodsWarmingDomain
import com.evladex.tabletki.core.domain.ImageDomain
import com.evladex.tabletki.core.domain.InfoLabelsDomain
import com.evladex.tabletki.core.domain.LabelDomain
import com.evladex.tabletki.core.domain.MaybeYouLookingDomain
import com.evladex.tabletki.core.domain.ModifierDomain
import com.evladex.tabletki.core.domain.SimpleCardProductDomain
import com.evladex.tabletki.core.domain.SocialProgramsInfo
import com.evladex.tabletki.core.domain.SocialProgramsItem
import com.evladex.tabletki.core.enums.ScreenViewType
import com.evladex.tabletki.network.data_sources.CatalogApiDataSource.Companion.mapItemSku
import com.evladex.tabletki.network.data_sources.MarketingDataApiDataSource.Companion.toMarketingDataDomain
import com.evladex.tabletki.network.exceptions.unwrapBody
import com.evladex.tabletki.network.response.CardProductResponse
import com.evladex.tabletki.network.response.CardSectionResponse
import com.evladex.tabletki.network.response.CharacteristicResponse
import com.evladex.tabletki.network.response.FaqResponse
import com.evladex.tabletki.network.response.GoodsWarming
import com.evladex.tabletki.network.response.ImageResponse
import com.evladex.tabletki.network.response.InfoLabelsResponse
import com.evladex.tabletki.network.response.SocialProgramsInfoResponse
import com.evladex.tabletki.network.services.ProductCardApi
import timber.log.Timber

/**
 * Keeps no state besides the api, so one instance can serve any number of calls.
 */
class ProductCardApiDataSource(private val api: ProductCardApi) {

    /**
     * A null productName is sent as an empty string through orEmpty(), while a null pharmacyId is
     * passed on unchanged. The unwrapped body is mapped by toCardProductDomain, the same mapper
     * the companion exposes.
     */
    fun getCardProduct(productName: String?, pharmacyId: Int?, useCategory: Boolean): CardProductDomain {
        return api.getProductCard(productName.orEmpty(), pharmacyId, useCategory)
            .execute()
            .unwrapBody { response -> toCardProductDomain(response) }
    }

    /**
     * Builds the light card from six fields passed by position. A field added to
     * SimpleCardProductDomain must be put in the matching position here.
     */
    fun getSimpleCardProduct(productIntCode: Int): SimpleCardProductDomain {
        return api.getMinimalProductCard(productIntCode)
            .execute()
            .unwrapBody { response ->
                SimpleCardProductDomain(
                    response.name, response.intCode, response.cardsCount,
                    response.cardsCountTotal, response.producer, response.image
                )
            }
    }

    /**
     * The mappers can be called as ProductCardApiDataSource.toCardProductDomain and so on, with no
     * api instance.
     */
    companion object {

        /**
         * Most fields are copied as they are. Lists go through ?.map, so a null list stays null
         * and an empty list stays empty. The exceptions are: isPrescription, where null becomes
         * false; anotherSku prices, which are truncated by toInt(); modifier item flags, where
         * null becomes false; and analyticsCategories, which is taken from data.dfp.
         */
        fun toCardProductDomain(data: CardProductResponse) = CardProductDomain(
            locationName = data.locationName,
            cardsCount = data.cardsCount,
            isDrugs = data.isDrugs,
            isTradeName = data.isTradeName,
            tradeName = data.tradeName,
            tradeNameLink = data.tradeNameLink,
            tradeNameIntCode = data.tradeNameIntCode,
            goodsName = data.goodsName,
            goodsId = data.goodsId,
            goodsIntCode = data.goodsIntCode,
            label = data.label,
            characteristics = data.characteristics?.map { item -> toCharacteristicDomain(item) },
            images = data.images?.map { item -> toImageDomain(item) },
            instructionByParts = data.instructionByParts?.map { item -> toCardSectionDomain(item) },
            descriptionByParts = data.descriptionByParts?.map { item -> toCardSectionDomain(item) },
            faqs = data.faqs?.map { item -> toFaqDomain(item) },
            anotherSku = data.anotherSku?.map { item ->
                AnotherSkuDomain(
                    item.tradenameId, item.tradenameParentId, item.tradenameNameru,
                    item.tradenameNameuk, item.tradenameLink, item.goodsId,
                    item.goodsNameru, item.goodsNameuk, item.goodsCategoryId,
                    item.goodsFactoryId, item.goodsOutputformId, item.goodsPackformId,
                    item.goodsProducerId, item.goodsUnitpackagingId, item.goodsIntcode,
                    item.goodsIsdrugs, item.goodsPackagingcount, item.goodsPackagingcountinpart,
                    item.goodsPackagingcountparts, item.goodsTabletkidisabled,
                    item.goodsValuepackaging, item.priceMin?.toInt(), item.priceMax?.toInt()
                )
            },
            maybeLooking = data.maybeLooking?.map { item ->
                MaybeYouLookingDomain(
                    item.intCode, item.name, item.quantity, item.priceMin, item.priceMax
                )
            },
            aboutProduction = data.aboutProduction?.let {
                // Built from positional arguments, as is AnotherSkuDomain above, so the argument
                // order must follow the constructor. The whole object is null when aboutProduction
                // is missing.
                AboutProductionDomain(
                    it.producersName, it.logo, it.factoriesInfo, it.descriptions
                )
            },
            author = data.author?.let { AuthorDomain(it.authorName, it.dateModified) },
            defectiveSeries = data.defectiveSeries?.map { item ->
                DefectiveSeriesDomain(
                    item.date, item.number, item.series, item.comment, item.operationDescription
                )
            },
            productsInSeries = data.productsInSeries?.map { it.mapItemSku(null) },
            priceMin = data.priceMin,
            priceMax = data.priceMax,
            isFavorite = data.isFavorite,
            shareUrl = data.shareUrl,
            cardsCountTotal = data.cardsCountTotal,
            showTradeNameFilter = data.showTradeNameFilter,
            defectiveSeriesCount = data.defectiveSeriesCount,
            priceHistory = data.priceHistory,
            socialProgramsInfo = data.socialProgramsInfo?.let { toSocialProgramsInfo(it) },
            dosageInfo = data.dosageInfo?.let {
                // Copies the six dosage fields by name. The domain class is written with its full
                // package name instead of an import, so no other DosageInfo name is needed in
                // scope.
                com.evladex.tabletki.core.domain.DosageInfo(
                    inputType = it.inputType,
                    count = it.count,
                    nameRu = it.nameRu,
                    nameUk = it.nameUk,
                    titleRu = it.titleRu,
                    titleUk = it.titleUk
                )
            },
            goodsWarning = data.goodsWarning?.let {
                // The domain model is built only when goodsWarning is present, through the
                // companion's toGoodsWarmingDomain.
                toGoodsWarmingDomain(it)
            },
            modifiers = data.modifiers?.map { modifier ->
                // A missing or unknown modifier type is logged and mapped to null
                val type = try {
                    // When the type is null, the !! throws a NullPointerException, which the broad
                    // catch handles as well. valueOf needs the exact, case-sensitive name of a
                    // constant.
                    ModifierDomain.ModifierType.valueOf(modifier.type!!)
                } catch (e: Exception) {
                    // Logs the exception with its stack trace under the tag "error". The failure
                    // stays local, so the rest of the card still maps.
                    Timber.tag("error").e(e, "printStackTrace")
                    null
                }

                // The modifier is kept even when its type came out null. Every item copies that
                // same type, and its key is the parent modifier's id, so items can be traced back
                // to the modifier they belong to.
                ModifierDomain(
                    id = modifier.id,
                    name = modifier.name,
                    type = type,
                    items = modifier.items?.map { modifierItem ->
                        ModifierDomain.ModifierItem(
                            id = modifierItem.id,
                            skuIntCode = modifierItem.skuIntCode,
                            type = type,
                            value = modifierItem.value,
                            selected = modifierItem.selected ?: false,
                            inStock = modifierItem.inStock ?: false,
                            key = modifier.id
                        )
                    }
                )
            },
            marketingData = data.marketingData?.let { it.toMarketingDataDomain() },
            infoLabels = data.infoLabels?.let { toInfoLabelsDomain(it) },
            canBeDelivered = data.canBeDelivered,
            hintData = data.hintData?.let { WaitingListApiDataSource.toHintDomain(it) },
            isPrescription = data.isPrescription == true,
            analyticsCategories = data.dfp?.CATEGORIES,
            analyticsUrl = data.analyticsUrl,
            affordableProgram = data.affordableProgram?.toDomainModel(),
            advancedContent = data.advancedContent?.toDomainModel()
        )

        /**
         * Recursive: each nested FAQ item is mapped by this same function. Nesting goes as deep as
         * the response does and ends wherever items is null.
         */
        private fun toFaqDomain(faq: FaqResponse): FaqDomain = FaqDomain(
            id = faq.id,
            title = faq.title,
            text = faq.text,
            priority = faq.priority,
            anchor = faq.anchor,
            items = faq.items?.map { toFaqDomain(it) }
        )

        /**
         * Copies section fields one to one. The order value is carried along but not applied, so
         * the list keeps the order in which it was received.
         */
        fun toCardSectionDomain(description: CardSectionResponse) =
            CardSectionDomain(
                id = description.id,
                title = description.title,
                anchor = description.anchor,
                order = description.order,
                html = description.html
            )

        /**
         * Copies the image fields one to one, including the owner id and type, without changing
         * them.
         */
        fun toImageDomain(image: ImageResponse) = ImageDomain(
            id = image.id,
            type = image.type,
            url = image.url,
            bigUrl = image.bigUrl,
            order = image.order,
            idOwner = image.idOwner,
            typeOwner = image.typeOwner,
            goodsName = image.goodsName
        )

        /**
         * Recursive: values are themselves characteristics, mapped with this same function. A
         * screenViewType string that matches no ScreenViewType constant throws
         * IllegalArgumentException, which is caught here and becomes null. One unexpected value
         * therefore does not fail the whole card. Only that exception is caught here.
         */
        fun toCharacteristicDomain(characteristic: CharacteristicResponse): CharacteristicDomain = CharacteristicDomain(
            id = characteristic.id,
            name = characteristic.name,
            code = characteristic.code,
            screenViewType = characteristic.screenViewType?.let { screenViewType ->
                try {
                    ScreenViewType.valueOf(screenViewType)
                } catch (illegalArgument: IllegalArgumentException) {
                    null
                }
            },
            image = characteristic.image,
            values = characteristic.values?.map { value -> toCharacteristicDomain(value) }
        )

        /**
         * items is mapped without a null check, unlike the other lists in this file. Each entry
         * copies its code, title and image.
         */
        fun toSocialProgramsInfo(origin: SocialProgramsInfoResponse) = SocialProgramsInfo(
            items = origin.items.map {
                SocialProgramsItem(
                    code = it.code,
                    title = it.title,
                    image = it.image
                )
            }
        )

        /**
         * Null labels become an empty list through orEmpty(), so this mapper never returns null
         * labels. For example, a response with labels = null gives InfoLabelsDomain(labels =
         * emptyList()).
         */
        fun toInfoLabelsDomain(label: InfoLabelsResponse) =
            InfoLabelsDomain(
                labels = label.labels.orEmpty().map {
                    LabelDomain(
                        text = it.text,
                        textColor = it.textColor,
                        labelColor = it.labelColor,
                        isPriority = it.isPriority,
                    )
                }
            )

        /**
         * The title is copied as it is. A null items list stays null, while a non-null list is
         * mapped entry by entry into GoodsWarmingDomain.Warming.
         */
        fun toGoodsWarmingDomain(warming: GoodsWarming) = GoodsWarmingDomain(
            title = warming.title,
            items =  warming.items?.map {
                GoodsWarmingDomain.Warming(
                    order = it.order,
                    allowed =  it.allowed,
                    remark =   it.remark,
                    subject =  it.subject
                )
            }
        )
    }
}
