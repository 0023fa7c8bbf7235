/*
 * Converts UTM tracking data between its network and domain forms, copying the same seven fields
 * unchanged in each direction. The converters live in the companion object, so they can be called
 * without an EventsApiDataSource instance.
 */
package com.evladex.tabletki.network.data_sources

import com.evladex.tabletki.core.domain.UtmDataDomain
import com.evladex.tabletki.network.response.UtmDataResponse
import com.evladex.tabletki.network.services.EventApi

class EventsApiDataSource(val eventApi: EventApi) {

    companion object {

        /**
         * This converter is a plain function and the reverse one is an extension, so the calls
         * read toUtmDataDomain(response) and domain.toUtmDataResponse().
         */
        fun toUtmDataDomain(utmDataResponse: UtmDataResponse): UtmDataDomain {
            return UtmDataDomain(
                dateTime = utmDataResponse.dateTime,
                utm_source = utmDataResponse.utm_source,
                utm_medium = utmDataResponse.utm_medium,
                utm_campaign = utmDataResponse.utm_campaign,
                utm_content = utmDataResponse.utm_content,
                utm_term = utmDataResponse.utm_term,
                gclid = utmDataResponse.gclid
            )
        }

        fun UtmDataDomain.toUtmDataResponse(): UtmDataResponse {
            return UtmDataResponse(
                dateTime = this.dateTime,
                utm_source = this.utm_source,
                utm_medium = this.utm_medium,
                utm_campaign = this.utm_campaign,
                utm_content = this.utm_content,
                utm_term = this.utm_term,
                gclid = this.gclid
            )
        }
    }
}
