/*
 * Fetches tutorials of a given TutorialType, either from the regular or the marketing endpoint,
 * and converts the response into TutorialDomain. The type is sent as its enum name. The shared
 * companion converter fills defaults for missing or unknown fields. The availability check reads
 * only whether any items came back.
 */
package com.evladex.tabletki.network.data_sources

import com.evladex.tabletki.core.domain.ShowButtons
import com.evladex.tabletki.core.domain.TutorialDomain
import com.evladex.tabletki.core.domain.TutorialItemDomain
import com.evladex.tabletki.core.domain.TutorialItemType
import com.evladex.tabletki.core.domain.TutorialType
import com.evladex.tabletki.network.exceptions.unwrapBody
import com.evladex.tabletki.network.response.TutorialResponse
import com.evladex.tabletki.network.services.TutorialApi

import timber.log.Timber

class TutorialApiDataSource(
    private val api: TutorialApi
) {

    fun getTutorial(type: TutorialType): TutorialDomain {
        val request = api.getTutorial(type.name)
        val response = request.execute()
        return response.unwrapBody { it.toTutorialDomain() }
    }

    /**
     * Picks the marketing or the regular endpoint by the flag. Returns true only when the items
     * list is both present and non-empty.
     */
    fun checkTutorialDataAvailability(type: TutorialType, isMarketingTutorial: Boolean): Boolean {
        if (isMarketingTutorial) {
            val request = api.getMarketingTutorial(type.name)
            val response = request.execute()
            return response.unwrapBody { !it.items.isNullOrEmpty() }
        } else {
            val request = api.getTutorial(type.name)
            val response = request.execute()
            return response.unwrapBody { !it.items.isNullOrEmpty() }
        }
    }


    /**
     * Uses the marketing endpoint, unlike getTutorial, while sharing the same conversion.
     */
    fun getTutorialDevelop(type: TutorialType): TutorialDomain {
        val request = api.getMarketingTutorial(type.name)
        val response = request.execute()
        return response.unwrapBody { it.toTutorialDomain() }
    }

    companion object {
        /**
         * A missing items list becomes an empty list. Each button flag is true only when the
         * response holds true, so null reads as false.
         */
        fun TutorialResponse.toTutorialDomain() = TutorialDomain(
            type = this.type,
            items = this.items?.map {
                // A duration of null or 0 becomes 12000; any other value, such as 5000, is kept as
                // is.
                TutorialItemDomain(
                    title = it.title,
                    titleColor = it.titleColor,
                    description = it.description,
                    descriptionColor = it.descriptionColor,
                    url = it.url,
                    type = try {
                        // A null type makes !! throw, and an unknown name makes valueOf throw.
                        // Either way the error is logged and the item gets a null type.
                        TutorialItemType.valueOf(it.type!!)
                    } catch (e: Exception) {
                        Timber.tag("error").e("printStackTrace: " + e.stackTrace)
                        null
                    },
                    duration = (if (it.duration == null || it.duration == 0)
                        12000 else it.duration),
                    order = it.order
                )
            } ?: emptyList(),
            showButtons = ShowButtons(
                register = this.showButtons.register == true,
                login = this.showButtons.login == true
            )
        )
    }
}
