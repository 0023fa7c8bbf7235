/*
 * Wraps BranchInfoApi calls for pharmacy branches: adding and removing a favorite, listing
 * favorites and fetching one branch's details. Each call is executed and its body passed through
 * unwrapBody, where the companion's toBranchInfoDomain turns each BranchInfoResponse into a
 * BranchInfoDomain. Both the add and the remove calls return the favorites list the API sends
 * back, mapped the same way. The mapper reuses converters from DeliveryApiDataSource and
 * ProductCardApiDataSource for delivery services and images.
 */
package com.evladex.tabletki.network.data_sources

import com.evladex.tabletki.core.domain.BranchInfoDomain
import com.evladex.tabletki.core.domain.LatLngObj
import com.evladex.tabletki.network.body.FavoriteBody
import com.evladex.tabletki.network.data_sources.DeliveryApiDataSource.Companion.toDeliveryServicesDomain
import com.evladex.tabletki.network.data_sources.ProductCardApiDataSource.Companion.toImageDomain
import com.evladex.tabletki.network.exceptions.unwrapBody
import com.evladex.tabletki.network.response.BranchInfoResponse
import com.evladex.tabletki.network.services.BranchInfoApi

class BranchInfoApiDataSource(
    private val branchInfoApi: BranchInfoApi,
) {

    /**
     * Only the branch id is sent, turned into a string for FavoriteBody; the other fields of
     * branchInfoDomain are not used.
     */
    fun saveShopToFavorites(branchInfoDomain: BranchInfoDomain): List<BranchInfoDomain> =
        branchInfoApi.addFavoritePharmacy(FavoriteBody(branchInfoDomain.id.toString())).execute().unwrapBody {
            map { it.toBranchInfoDomain() }
        }

    fun deleteShopFromFavorites(id: String): List<BranchInfoDomain> =
        branchInfoApi.removeFavoritePharmacy(FavoriteBody(id)).execute().unwrapBody {
            map { it.toBranchInfoDomain() }
        }

    fun getFavoriteShops(): List<BranchInfoDomain> =
        branchInfoApi.getFavoritePharmacies().execute().unwrapBody { map { it.toBranchInfoDomain() } }

    /**
     * productId may be null and is passed to the API unchanged; the response is one object, mapped
     * directly rather than as a list.
     */
    fun getBranchInfo(
        id: String,
        productId: String?,
    ): BranchInfoDomain =
        branchInfoApi.getBranchInfo(id, productId)
            .execute()
            .unwrapBody { toBranchInfoDomain() }

    companion object {
        /**
         * enabled is true unless the response says false, so a missing value counts as enabled.
         * Missing images become an empty list, while missing deliveryServices and mobilePharmacy
         * stay null. lat and lng are packed into one LatLngObj.
         */
        fun BranchInfoResponse.toBranchInfoDomain() =
            BranchInfoDomain(
                id = this.id,
                name = this.name,
                currentState = this.currentState,
                stateColor = this.stateColor,
                schedule = this.schedule,
                averageResponseTime = this.averageResponseTime,
                telephone1 = this.telephone1,
                telephone2 = this.telephone2,
                address = this.address,
                latLng = LatLngObj(
                    latitude = this.lat,
                    longitude = this.lng,
                ),
                enabled = this.enabled != false,
                enabledDescription = this.enabledDescription,
                isFavorite = this.isFavorite,
                deliveryServices = this.deliveryServices?.toDeliveryServicesDomain(),
                withGenerator = this.withGenerator,
                images = this.images?.map { toImageDomain(it) } ?: emptyList(),
                contractorName = this.contractorName,
                edrpou = this.edrpou,
                nextOpenDateTime = this.nextOpenDateTime,
                mobilePharmacy = this.mobilePharmacy?.toDomainModel(),
                licenseInfo = this.licenseInfo,
            )
    }

}
