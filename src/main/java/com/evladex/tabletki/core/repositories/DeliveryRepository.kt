/*
 * Declares one suspend call that sends a delivery-services body and returns a
 * DeliveryServicesDomain in a Result.
 */
package com.evladex.tabletki.core.repositories

import com.evladex.tabletki.core.Result
import com.evladex.tabletki.core.domain.DeliveryServicesBodyDomain
import com.evladex.tabletki.core.domain.DeliveryServicesDomain

interface DeliveryRepository {

    suspend fun getDeliveryServices(domain: DeliveryServicesBodyDomain): Result<DeliveryServicesDomain>
}
