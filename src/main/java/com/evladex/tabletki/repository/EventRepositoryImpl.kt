/*
 * Packs one event's type, reference, value and converted UTM data into a request body, runs the
 * call, then checks the response code with requireSuccessfulCode, all inside the network
 * provider's error-handling wrapper.
 */
package com.evladex.tabletki.repository

import com.evladex.tabletki.core.domain.UtmDataItem
import com.evladex.tabletki.core.repositories.EventRepository
import com.evladex.tabletki.network.data_sources.EventsApiDataSource
import com.evladex.tabletki.network.data_sources.EventsApiDataSource.Companion.toUtmDataResponse
import com.evladex.tabletki.network.exceptions.requireSuccessfulCode
import com.evladex.tabletki.network.response.UtmDataItemBody
import com.evladex.tabletki.repository.provider.NetworkProvider

class EventRepositoryImpl(
    private val networkProvider: NetworkProvider,
    private val eventsApiDataSource: EventsApiDataSource
) : EventRepository {
    /**
     * Returns nothing, so a caller learns of a failure only through whatever
     * executeWithErrorHandling does with it.
     */
    override fun sentEvent(utmDataItem: UtmDataItem) {
        networkProvider.executeWithErrorHandling(clearActivity = false) {
            val response = eventsApiDataSource.eventApi.setEvent(
                UtmDataItemBody(
                    utmDataItem.eventType,
                    utmDataItem.reference,
                    utmDataItem.value,
                    utmDataItem.utmData.toUtmDataResponse()
                )
            ).execute()
            // Only the status code is checked here; the response body is never read.
            response.requireSuccessfulCode()
        }
    }
}
