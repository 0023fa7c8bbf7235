/*
 * Wraps ContentApi requests and turns their response bodies into domain objects for FAQ,
 * promotions, banners, ads, help and screen content. Most methods make a blocking execute() call
 * on the calling thread, while getAdvancedContent and getHelp are suspend functions. Every result
 * goes through unwrapBody, whose lambda does the mapping to domain types.
 */
package com.evladex.tabletki.network.data_sources

import com.evladex.tabletki.core.domain.BannerDomain
import com.evladex.tabletki.core.domain.FaqDomain
import com.evladex.tabletki.core.domain.MainAdsDomain
import com.evladex.tabletki.core.domain.PromotionCategoryDomain
import com.evladex.tabletki.core.domain.PromotionDomain
import com.evladex.tabletki.core.enums.ScreenViewType
import com.evladex.tabletki.network.exceptions.unwrapBody
import com.evladex.tabletki.network.response.FaqResponse
import com.evladex.tabletki.network.response.PromotionResponse
import com.evladex.tabletki.network.services.ContentApi

class ContentApiDataSource(private val api: ContentApi) {

    companion object {
        /**
         * Maps one FAQ entry and, by recursion, its nested items, so a tree of any depth becomes a
         * FaqDomain tree; a null items list stays null and does not become an empty list.
         */
        fun toFaqDomain(response: FaqResponse): FaqDomain =
            FaqDomain(
                id = response.id,
                title = response.title,
                text = response.text,
                priority = response.priority,
                anchor = response.anchor,
                items = response.items?.map { toFaqDomain(it) }
            )

        /**
         * Copies each promotion field one to one; dates and image links keep the response's types,
         * with no parsing or checks here.
         */
        fun toPromotionDomain(response: PromotionResponse): PromotionDomain =
            PromotionDomain(
                title = response.title,
                description = response.description,
                code = response.code,
                order = response.order,
                url = response.url,
                dateStart = response.dateStart,
                dateFinish = response.dateFinish,
                desktopImageHref = response.desktopImageHref,
                mobileImageHref = response.mobileImageHref,
                selfmedicationImageHref = response.selfmedicationImageHref
            )
    }

    suspend fun getAdvancedContent(screen: ScreenViewType, location: String) =
        api.getAdvancedContent(screen, location).unwrapBody { it.toDomainModel() }

    fun getBanner(): BannerDomain =
        api.getBanner().execute().unwrapBody { it.toDomainModel() }

    /**
     * Maps every FAQ entry of the body through toFaqDomain, which also converts their nested
     * items.
     */
    fun getFaq(): List<FaqDomain> =
        api.getFaq().execute().unwrapBody { it.map { faq -> faq.let { faqResponse -> toFaqDomain(faqResponse) } } }

    suspend fun getHelp(title: String) =
        api.getHelp(title).unwrapBody { it.toDomainModel() }

    /**
     * Builds the list from only the image and url of each ad, keeping the body's order; an empty
     * body gives an empty list.
     */
    fun getMainAds(): List<MainAdsDomain> =
        api.getMainAds().execute().unwrapBody {
            val list = ArrayList<MainAdsDomain>()
            for (ads in it) {
                list.add(MainAdsDomain(ads.image, ads.url))
            }
            list
        }

    /**
     * Turns each category into a PromotionCategoryDomain from its code, title, order and count,
     * keeping the order of the body.
     */
    fun getPromotionCategories(): List<PromotionCategoryDomain> =
        api.getPromoCategories().execute().unwrapBody {
            val list = ArrayList<PromotionCategoryDomain>()
            for (category in it) {
                list.add(
                    PromotionCategoryDomain(
                        category.code,
                        category.title,
                        category.order,
                        category.count
                    )
                )
            }
            list
        }

    /**
     * Passes code, page and size straight to the category request, with no checks on page or size
     * here.
     */
    fun getPromotions(code: Int, page: Int, size: Int): List<PromotionDomain> =
        api.getPromotionsByCategory(code, page, size).execute().unwrapBody { it.map { toPromotionDomain(it) } }
}
