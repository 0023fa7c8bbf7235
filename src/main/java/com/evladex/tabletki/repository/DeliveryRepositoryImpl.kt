/*
 * Fetches delivery services for a request body by passing it to DeliveryApiDataSource inside
 * NetworkProvider.executeWithErrorHandling.
 */
package com.evladex.tabletki.repository

import com.evladex.tabletki.core.domain.DeliveryServicesBodyDomain
import com.evladex.tabletki.core.repositories.DeliveryRepository
import com.evladex.tabletki.network.data_sources.DeliveryApiDataSource
import com.evladex.tabletki.repository.provider.NetworkProvider

internal class DeliveryRepositoryImpl(
    private val networkProvider: NetworkProvider,
    private val deliveryApiDataSource: DeliveryApiDataSource
) : DeliveryRepository {

    /**
     * The return type is inferred from executeWithErrorHandling, so it follows whatever
     * getDeliveryServices produces.
     */
    override suspend fun getDeliveryServices(deliveryServicesBodyDomain: DeliveryServicesBodyDomain) =
        networkProvider.executeWithErrorHandling {
            deliveryApiDataSource.getDeliveryServices(deliveryServicesBodyDomain)
        }
}
