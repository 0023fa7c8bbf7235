/*
 * Loads social programs from SocialProgramApi and maps the replies to domain objects. One call
 * gets a single full program by code; the other gets the catalog list, where each entry keeps only
 * code, title, description and the two banner links.
 */
package com.evladex.tabletki.network.data_sources

import com.evladex.tabletki.core.domain.SocialProgramCatalogDomain
import com.evladex.tabletki.core.domain.SocialProgramDomain
import com.evladex.tabletki.network.exceptions.unwrapBody
import com.evladex.tabletki.network.services.SocialProgramApi

class SocialProgramApiDataSource(private val api: SocialProgramApi) {

    /**
     * Copies the reply fields one to one. Descriptions, when present, are each mapped to a card
     * section by ProductCardApiDataSource's mapper, and stay null when the reply has none.
     */
    fun getSocialProgram(code: Int): SocialProgramDomain {
        return api.getSocialProgramByCode(code).execute().unwrapBody {
            SocialProgramDomain(
                id = it.id,
                code = it.code,
                order = it.order,
                dateStart = it.dateStart,
                title = it.title,
                description = it.description,
                disclaimerText = it.disclaimerText,
                disclaimerBanner = it.disclaimerBanner,
                label = it.label,
                url = it.url,
                urlBannerDesktop = it.urlBannerDesktop,
                urlBannerMobile = it.urlBannerMobile,
                descriptions = it.descriptions?.map { description ->
                    ProductCardApiDataSource.toCardSectionDomain(description)
                },
                showGoods = it.showGoods
            )
        }
    }

    /**
     * Maps every program in the reply, in order, keeping five of its fields. An empty reply list
     * yields an empty result list.
     */
    fun getSocialPrograms(): List<SocialProgramCatalogDomain>{
        return api.getSocialPrograms().execute().unwrapBody {
            it.map { program ->
                SocialProgramCatalogDomain(
                    code = program.code,
                    title = program.title,
                    description = program.description,
                    urlBannerDesktop = program.urlBannerDesktop,
                    urlBannerMobile = program.urlBannerMobile
                )
            }
        }
    }

    companion object
}
