/*
 * Sends a delivery-services request and turns the reply into domain objects. getDeliveryServices
 * builds the network body from the domain request, runs the call, and passes the response to
 * unwrapBody with a lambda. That lambda applies the companion's converters from the top down: the
 * whole response, then each service, its department groups and departments, and its payment and
 * delivery types.
 */
package com.evladex.tabletki.network.data_sources

import com.evladex.tabletki.core.domain.DeliveryDepartment
import com.evladex.tabletki.core.domain.DeliveryServicesBodyDomain
import com.evladex.tabletki.core.domain.DeliveryServicesDomain
import com.evladex.tabletki.core.domain.DeliveryType
import com.evladex.tabletki.core.domain.DeliveryTypeDomain
import com.evladex.tabletki.core.domain.LatLngObj
import com.evladex.tabletki.network.body.DeliveryServicesBody
import com.evladex.tabletki.network.exceptions.unwrapBody
import com.evladex.tabletki.network.response.DeliveryServicesResponse
import com.evladex.tabletki.network.services.DeliveryApi

class DeliveryApiDataSource(private val deliveryApi: DeliveryApi) {

    /**
     * Copies the four request fields one to one into the body, then hands the executed response to
     * unwrapBody, which runs toDeliveryServicesDomain on the response body.
     */
    fun getDeliveryServices(
        deliveryServicesBodyDomain: DeliveryServicesBodyDomain
    ): DeliveryServicesDomain {
        val body = DeliveryServicesBody(
            ids = deliveryServicesBodyDomain.ids,
            idsWhs = deliveryServicesBodyDomain.idsWhs,
            noWhs = deliveryServicesBodyDomain.noWhs,
            idReserve = deliveryServicesBodyDomain.idReserve
        )
        val response = deliveryApi.getDeliveryServices(body).execute()
        return response.unwrapBody {
            this.toDeliveryServicesDomain()
        }
    }

    companion object {

        fun DeliveryServicesResponse.DeliveryService.DeliveryTypeResponse.toDeliveryTypeDomain() : DeliveryTypeDomain {
            // An unknown value gives index -1, whose lookup throws and yields null
            val deliveryType = try {
                // The property list keeps the same order as values(), so a found index picks the
                // matching constant; for example, a value equal to the third constant's property
                // gives index 2 and that constant.
                val propertyValueList = DeliveryType.values().map { it.property }
                val selectedIndex = propertyValueList.indexOf(this.value)
                DeliveryType.values()[selectedIndex]
            } catch (e: Exception) {
                null
            }
            return DeliveryTypeDomain(
                name = this.name,
                description = this.description,
                value = deliveryType
            )
        }

        /**
         * Absent department groups, department lists and schedules become empty lists, but absent
         * paymentTypes and deliveryType stay null.
         */
        fun DeliveryServicesResponse.DeliveryService.toDeliveryServiceDomain(): DeliveryServicesDomain.DeliveryService {
            return DeliveryServicesDomain.DeliveryService(
                id = this.id,
                code = this.code,
                name = this.name,
                logo = this.logo,
                prefix = this.prefix,
                dotColor = this.dotColor,
                cost = this.cost,
                costDescription = this.costDescription,
                deliveryDepartmentsData = this.whsData?.map { deliveryDepartmentData ->
                    DeliveryServicesDomain.DeliveryService.DeliveryDepartmentData(
                        townId = deliveryDepartmentData.townId,
                        townName = deliveryDepartmentData.townName,
                        deliveryDepartments = deliveryDepartmentData.listWhs?.map { deliveryDepartmentResponse ->
                            DeliveryDepartment(
                                id = deliveryDepartmentResponse.id,
                                name = deliveryDepartmentResponse.name,
                                number = deliveryDepartmentResponse.number,
                                location = if (deliveryDepartmentResponse.lat != null && deliveryDepartmentResponse.lng != null) {
                                    // A location is built only when both coordinates are present;
                                    // a department with lat but no lng gets no location.
                                    LatLngObj(
                                        latitude = deliveryDepartmentResponse.lat,
                                        longitude = deliveryDepartmentResponse.lng
                                    )
                                } else {
                                    null
                                },
                                schedule = deliveryDepartmentResponse.schedule ?: emptyList(),
                            )
                        } ?: emptyList()
                    )
                } ?: emptyList(),
                paymentTypes = this.paymentTypes?.map { deliveryTypeResponse ->
                    deliveryTypeResponse.toDeliveryTypeDomain()
                },
                deliveryType = this.deliveryType?.toDeliveryTypeDomain(),
                dateTimeDescription = this.dateTimeDescription,
            )
        }

        /**
         * deliveryServices is mapped without a null fallback, unlike the nested lists, and code
         * and description are copied unchanged.
         */
        fun DeliveryServicesResponse.toDeliveryServicesDomain(): DeliveryServicesDomain {
            return DeliveryServicesDomain(
                deliveryServices = this.deliveryServices.map { deliveryServiceResponse ->
                    deliveryServiceResponse.toDeliveryServiceDomain()
                },
                code = this.code,
                description = this.description,
            )
        }
    }
}
