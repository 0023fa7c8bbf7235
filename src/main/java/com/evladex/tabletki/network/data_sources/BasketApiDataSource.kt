/*
 * Turns basket calls on BasketApi into domain models: it loads the cart, sends a cart command and
 * fetches "also buy" suggestions. getCart and postCart wait for the response with execute(),
 * unwrap its body, and map each reserve through the companion's toBasketDomain. getAlsoBuy is a
 * suspend function and maps suggestion groups and their SKUs itself. toBasketDomain builds a
 * BasketDomain from one BasketResponse, filling defaults for absent fields. It uses companion
 * helpers imported from other data sources for branch info, delivery types, UTM data and info
 * labels.
 */
package com.evladex.tabletki.network.data_sources

import com.evladex.tabletki.core.domain.AlsoBuyDomain
import com.evladex.tabletki.core.domain.BasketBodyDomain
import com.evladex.tabletki.core.domain.BasketDomain
import com.evladex.tabletki.core.domain.BasketListingKey
import com.evladex.tabletki.core.domain.ChoseQuantityBtnDomain
import com.evladex.tabletki.core.domain.DeliveryDataDomain
import com.evladex.tabletki.core.domain.LatLngObj
import com.evladex.tabletki.core.domain.ReserveItemDomain
import com.evladex.tabletki.core.domain.StatusDomain
import com.evladex.tabletki.network.body.BasketBody
import com.evladex.tabletki.network.data_sources.BranchInfoApiDataSource.Companion.toBranchInfoDomain
import com.evladex.tabletki.network.data_sources.DeliveryApiDataSource.Companion.toDeliveryTypeDomain
import com.evladex.tabletki.network.data_sources.EventsApiDataSource.Companion.toUtmDataDomain
import com.evladex.tabletki.network.data_sources.ProductCardApiDataSource.Companion.toInfoLabelsDomain
import com.evladex.tabletki.network.exceptions.toDomainModels
import com.evladex.tabletki.network.exceptions.unwrapBody
import com.evladex.tabletki.network.response.BasketResponse
import com.evladex.tabletki.network.response.ChoseQuantityBtnResponse
import com.evladex.tabletki.network.services.BasketApi

/**
 * Keeps no state besides the injected BasketApi, so calls on one instance do not affect each
 * other.
 */
class BasketApiDataSource(private  val basketApi: BasketApi) {

    /**
     * This call blocks on execute(), so it must not run on the main thread. Every reserve is
     * mapped with isNotSaleOrder = false; the response's own withDelivery value is read inside
     * toBasketDomain.
     */
    fun getCart(): List<BasketDomain> = basketApi.getCart().execute().unwrapBody {
        // Reserves are mapped one by one and keep their order, so an empty reserves list gives an
        // empty cart.
        it.reserves.map { reservesResponse ->
            toBasketDomain(reservesResponse, false)
        }
    }

    /**
     * Copies each field of the domain body into a BasketBody in constructor order, so a new field
     * must be added in the matching position. Like getCart, it blocks on execute() and returns the
     * whole cart as the server sends it back after the command.
     */
    fun postCart(basketBodyDomain: BasketBodyDomain): List<BasketDomain> = basketApi.updateCart(
        BasketBody(
            basketBodyDomain.command,
            basketBodyDomain.orderCode,
            basketBodyDomain.reserveId,
            basketBodyDomain.pharmacyID,
            basketBodyDomain.pharmacySearchID,
            basketBodyDomain.innerCode,
            basketBodyDomain.count,
            basketBodyDomain.withDelivery,
            basketBodyDomain.listingKey.takeIf {
                // The listing key goes out as its enum name only when it is set and not
                // UNSPECIFIED. For example, UNSPECIFIED and null both send null, while any other
                // key sends its name.
                it != null && it != BasketListingKey.UNSPECIFIED
            }?.name)
    ).execute().unwrapBody { order ->
        order.reserves.map { reservesResponse ->
            toBasketDomain(reservesResponse, false)
        }
    }

    /**
     * The result of the suspend call is unwrapped directly, with no execute(), so this path does
     * not block a thread the way getCart and postCart do.
     */
    suspend fun getAlsoBuy(id: String): AlsoBuyDomain = basketApi.getAlsoBuy(id).unwrapBody { alsoBuy ->
        AlsoBuyDomain(alsoBuy.groups.map {
            // Each group keeps its name and code, and its SKUs are mapped in order. A missing
            // utmData or infoLabels on a SKU stays null rather than becoming an empty value.
            AlsoBuyDomain.Group(
                it.name,
                it.code,
                it.sku.map { sku ->
                    AlsoBuyDomain.Group.Sku(
                        sku.name,
                        sku.producer,
                        sku.image,
                        sku.intCode,
                        sku.innerCode,
                        sku.price,
                        sku.discount,
                        sku.utmData?.let { toUtmDataDomain(it) },
                        sku.infoLabels?.let { toInfoLabelsDomain(it) })
                }
            )
        })
    }

    /**
     * The mapping functions live here so they can be called without a data source instance;
     * toBasketDomain is public while toBtnDomain is private to this companion.
     */
    companion object {

        /**
         * Maps one reserve and fills defaults for absent fields. A missing colour index becomes
         * 10, and missing prices or discount become 0.0. Missing reserve lines or warnings become
         * empty lists, but a missing status list stays null. The isNotSaleOrder argument (the
         * order's active flag) counts only when it is exactly true, so null means false. The
         * constant null and false arguments are never taken from the response. An expiry of
         * "0001-01-01T00:00:00" is treated as no expiry and becomes null.
         */
        fun toBasketDomain(reservesResponse: BasketResponse, isNotSaleOrder: Boolean?) = BasketDomain(
            reservesResponse.codeForUser,
            reservesResponse.orderCode,
            reservesResponse.orderID,
            reservesResponse.status,
            reservesResponse.statusDetailed,
            reservesResponse.statusTitle,
            reservesResponse.statusDescription,
            reservesResponse.statusColorIndex ?: 10,
            reservesResponse.pharmacyId,
            reservesResponse.pharmacySearchId,
            reservesResponse.pharmacyName,
            reservesResponse.reserveExpired,
            reservesResponse.address,
            reservesResponse.reserveLines?.map { reserveLines ->
                ReserveItemDomain(
                    reserveLines.imageUrl,
                    reserveLines.innerCode,
                    reserveLines.intCode,
                    reserveLines.tradeName,
                    reserveLines.name,
                    reserveLines.producer,
                    reserveLines.count,
                    reserveLines.price,
                    reserveLines.discount,
                    reserveLines.priceFull,
                    reserveLines.label,
                    reserveLines.qtyDescription,
                    reserveLines.buttons?.run {
                        // A quantity selector is built only when the line has buttons. Each of the
                        // four plus and minus buttons is converted only if present, so a missing
                        // one stays null instead of getting a default.
                        ChoseQuantityBtnDomain(
                            valueWholeUnit,
                            valueFractional,
                            nameWholeUnit,
                            nameFractional,
                            descFractional,
                            warningText,
                            canFractional,
                            plusWholeUnit?.toBtnDomain(),
                            minusWholeUnit?.toBtnDomain(),
                            plusFractional?.toBtnDomain(),
                            minusFractional?.toBtnDomain()
                        )
                    },
                    reserveLines.initialCountDescription,
                    reserveLines.initialCount,
                    reserveLines.initialPrice,
                    reserveLines.infoLabels?.let { toInfoLabelsDomain(it) },
                    reserveLines.warnings?.toDomainModels() ?: emptyList())
            } ?: emptyList(),
            reservesResponse.price ?: 0.0,
            reservesResponse.priceWithDelivery ?: 0.0,
            reservesResponse.discount ?: 0.0,
            reservesResponse.expectedProcessingDateTime,
            reservesResponse.expectedDeliveryDateTime,
            reservesResponse.expectedProcessingDescription,
            reservesResponse.needOrderDescription,
            reservesResponse.statusList?.map { statusList ->
                StatusDomain(
                    statusList.icon,
                    statusList.dateTime,
                    statusList.title,
                    statusList.comment
                )
            },
            reservesResponse.dateTime,
            null,
            isNotSaleOrder == true,
            reservesResponse.repeatPossible == true,
            reservesResponse.repeatDeliveryPossible == true,
            reservesResponse.phoneNumber,
            reservesResponse.coordinate?.run {
                if (lat != null && lng != null) LatLngObj(lat.toDouble(), lng.toDouble()) else null
            },
            reservesResponse.qaData?.run {
                // The three numeric QA flags fall back to 0 when absent, while the titles pass
                // through and may stay null.
                BasketDomain.QaData(
                    showButton ?: 0,
                    askForComment ?: 0,
                    buttonTitle,
                    askTitle,
                    boughtTitle,
                    askForBought ?: 0,
                )
            },
            reservesResponse.branch?.toBranchInfoDomain(),
            reservesResponse.canShare ?: 0,
            reservesResponse.showChangesAlert == true,
            false,
            reservesResponse.cancelPossible == true,
            reservesResponse.cancelReason,
            reservesResponse.infoLabels?.let { toInfoLabelsDomain(it) },
            reservesResponse.withDelivery == true,
            reservesResponse.deliveryData?.run {
                // Delivery data is mapped only when the response has it. Inside it, the service,
                // the department and the address are each built only when present, and the TTN
                // status and number pass through unchanged.
                DeliveryDataDomain(
                    clientName,
                    clientPatronymic,
                    clientSurname,
                    deliveryService?.run {
                        // Payment types and delivery type are each converted with the shared
                        // toDeliveryTypeDomain helper only when present; the remaining service
                        // fields are copied as they are.
                        DeliveryDataDomain.DeliveryService(
                            id,
                            code,
                            name,
                            logo,
                            prefix,
                            paymentTypes?.toDeliveryTypeDomain(),
                            deliveryType?.toDeliveryTypeDomain(),
                            dotColor,
                            cost,
                            costDescription
                        )
                    },
                    deliveryServiceWhs?.run {
                        // The department's location needs both lat and lng, otherwise it is null.
                        // Unlike the reserve coordinate, these values are passed without
                        // conversion.
                        DeliveryDataDomain.DeliveryDepartment(
                            id,
                            name,
                            address,
                            number,
                            townId,
                            townName,
                            if (lat != null && lng != null) LatLngObj(lat, lng) else null,
                            schedule
                        )
                    },
                    deliveryAddress?.run {
                        // Address parts are copied one to one in constructor order, including
                        // settlement_id, with no defaults, so any absent part stays null.
                        DeliveryDataDomain.DeliveryAddress(
                            apartment,
                            area,
                            building,
                            country,
                            region,
                            settlement,
                            settlement_id,
                            street,
                            zip
                        )
                    },
                    TTN_Status,
                    TTN_Number
                )
            },
            reservesResponse.checkoutMessage,
            reservesResponse.paymentData?.toDomainModel(),
            reservesResponse.phoneNumberRequired == true,
            reservesResponse.expiredDateTime.takeIf { it != "0001-01-01T00:00:00" },
            reservesResponse.barcode,
            reservesResponse.warnings?.toDomainModels() ?: emptyList()
        )

        /**
         * Copies the disabled flag, value and canAction of one quantity button and nothing more,
         * so each button is mapped on its own.
         */
        private fun ChoseQuantityBtnResponse.BtnResponse.toBtnDomain(): ChoseQuantityBtnDomain.BtnDomain {
            return ChoseQuantityBtnDomain.BtnDomain(
                disabled,
                value,
                canAction
            )
        }

    }

}
