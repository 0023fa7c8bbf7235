/*
 * Sits between the order screens' domain models and OrdersApi. Every instance method builds a
 * request body or arguments, executes the call immediately and maps the reply inside a
 * handleResponse lambda. The only state is the injected api. Order lists go through the companion
 * toOrdersDomain, which reuses BasketApiDataSource.toBasketDomain for each reserve; the calling
 * method picks the isNotSaleOrder flag. confirmReserve also turns the server's verification
 * strings into enum values with a fallback.
 */
package com.evladex.tabletki.network.data_sources.orders

import com.evladex.tabletki.core.domain.BasketDomain
import com.evladex.tabletki.core.domain.CanceledOrderDomain
import com.evladex.tabletki.core.domain.FondyBodyDomain
import com.evladex.tabletki.core.domain.FondyCallbackDomain
import com.evladex.tabletki.core.domain.FondyDomain
import com.evladex.tabletki.core.domain.OrdersDomain
import com.evladex.tabletki.core.domain.ReserveDomain
import com.evladex.tabletki.core.domain.ShareDomain
import com.evladex.tabletki.network.body.ConfirmReserveBody
import com.evladex.tabletki.network.body.FondyBody
import com.evladex.tabletki.network.body.FondyCallbackBody
import com.evladex.tabletki.network.body.HiddenOrderBody
import com.evladex.tabletki.network.data_sources.BasketApiDataSource
import com.evladex.tabletki.network.data_sources.EventsApiDataSource.Companion.toUtmDataResponse
import com.evladex.tabletki.network.exceptions.handleResponse
import com.evladex.tabletki.network.response.DeliveryDataResponse
import com.evladex.tabletki.network.response.OrderResponse
import com.evladex.tabletki.network.services.orders.OrdersApi

class OrdersApiDataSource(private val api: OrdersApi) {

    companion object {
        /**
         * Applies one isNotSaleOrder value to every reserve and copies the paging fields totalQty,
         * qty and offset, plus reservesInfo, unchanged. It sits in the companion so it can be
         * called without an instance.
         */
        fun toOrdersDomain(response: OrderResponse, isNotSaleOrder: Boolean?): OrdersDomain {
            return OrdersDomain(
                reserves = response.reserves.map {
                    BasketApiDataSource.toBasketDomain(
                        it,
                        isNotSaleOrder
                    )
                },
                totalQty = response.totalQty,
                qty = response.qty,
                offset = response.offset,
                reservesInfo = response.reservesInfo
            )
        }
    }

    /**
     * Either identifier may be null; both are forwarded as given, so the API decides which one it
     * uses.
     */
    fun canceledOrder(orderId: Int?, orderCode: String?): CanceledOrderDomain =
        api.cancelOrder(orderId, orderCode).execute().handleResponse {
            CanceledOrderDomain(
                it.orderCode,
                it.cancel,
                it.errorMessage
            )
        }

    fun confirmReserve(reserveBody: ReserveDomain.Body, agreed: Boolean): ReserveDomain {
        val mappedUtmData =
            reserveBody.utmData?.map { it.toUtmDataResponse() }
        // A null deliveryData gives a null body field, and a null nested address gives a null
        // DeliveryAddress. The fields are passed by position, so their order must match the
        // constructors.
        val mappedDeliveryData = reserveBody.deliveryData?.let {
            ConfirmReserveBody.DeliveryData(
                it.deliveryType, it.paymentType, it.clientName, it.clientSurname, it.clientPatronymic,
                it.deliveryServiceId, it.deliveryServiceWhsId, it.cost, it.address?.let { admAddress ->
                    DeliveryDataResponse.DeliveryAddress(
                        admAddress.apartment,
                        admAddress.area, admAddress.building, admAddress.country, admAddress.region,
                        admAddress.settlement, admAddress.settlement_id, admAddress.street, admAddress.zip
                    )
                }
            )
        }

        // The agreement flag is sent true if either source is true. For example,
        // userAgreement=false with agreed=true sends true; only false with false sends false.
        return api.confirmReserve(
            ConfirmReserveBody(
                reserveBody.orderId, reserveBody.name, reserveBody.email, reserveBody.phone,
                reserveBody.comment, mappedUtmData, mappedDeliveryData, reserveBody.onlinePayment,
                reserveBody.userAgreement || agreed
            )
        ).execute().handleResponse {
            // The verification order code comes from the request's orderId, or "" when that is
            // null. The response's own orderCode is stored separately in orderCode below.
            val orderCode = reserveBody.orderId.orEmpty()
            ReserveDomain(
                code = it.code,
                description = it.description,
                reservesCount = it.reservesCount,
                verification = it.verificationResponse?.let { responseVf ->
                    ReserveDomain.VerificationDomain(
                        orderCode,
                        responseVf.description,
                        try {
                            // An unrecognised checkLevel name makes valueOf throw, and the catch
                            // turns it into NONE. For example, a level the enum does not declare
                            // becomes NONE instead of failing the whole reserve.
                            ReserveDomain.VerificationDomain.CheckType.valueOf(responseVf.checkLevel)
                        } catch (e: Exception) {
                            ReserveDomain.VerificationDomain.CheckType.NONE
                        },
                        responseVf.buttonTypes.map { type ->
                            try {
                                // Each button type is converted on its own, and unknown names
                                // become NONE but stay in the list. The result therefore has as
                                // many entries as the response's buttonTypes.
                                ReserveDomain.VerificationDomain.ButtonType.valueOf(type)
                            } catch (e: Exception) {
                                ReserveDomain.VerificationDomain.ButtonType.NONE
                            }
                        }
                    )
                },
                orderCode = it.orderCode
            )
        }
    }

    fun getFondyCheckoutUrl(body: FondyBodyDomain): FondyDomain =
        api.getFondyCheckoutUrl(FondyBody(body.pharmacyId, body.orderCode, body.orderDesc, body.amount))
            .execute().handleResponse {
                FondyDomain(it.checkoutUrl, it.paymentId, it.responseUrl, it.descFull, it.code, it.description, it.merchantId)
            }

    fun getLinkForOrder(orderId: Int): ShareDomain =
        api.getLinkForOrder(orderId).execute().handleResponse {
            ShareDomain(
                it.title,
                it.url
            )
        }

    fun getOrderByCode(orderId: Int, orderCode: String?): BasketDomain {
        return api.getOrderByCode(orderId, orderCode).execute().handleResponse {
            // The flag is true only when status converts to an Int from 0 to 5. For example, 3
            // gives true, while 7 or a null status gives false, because null is not in the range.
            BasketApiDataSource.toBasketDomain(
                it,
                isNotSaleOrder = it.status?.toInt() in 0..5
            )
        }
    }

    /**
     * Completed orders are always mapped with isNotSaleOrder=false.
     */
    fun getOrdersCompleted(page: Int?, pageSize: Int?): OrdersDomain {
        return api.getCompletedOrders(page, pageSize).execute().handleResponse {
            toOrdersDomain(
                it,
                isNotSaleOrder = false
            )
        }
    }

    /**
     * Orders from this endpoint are always mapped with isNotSaleOrder=true.
     */
    fun getOrdersNotSale(source: String): OrdersDomain {
        return api.getOrdersNotSale(source).execute().handleResponse {
            toOrdersDomain(it, isNotSaleOrder = true)
        }
    }

    /**
     * The third HiddenOrderBody argument is always false. The body is passed through
     * handleResponse unchanged and then discarded, so the method returns Unit.
     */
    fun hiddenOrder(orderId: Int?, orderCode: String?) {
        api.hideOrder(HiddenOrderBody(orderCode, orderId, false))
            .execute()
            .handleResponse { it }
    }

    /**
     * The response body is returned directly as the Int result, with no mapping.
     */
    fun postFondyCallback(body: FondyCallbackDomain): Int =
        api.fondyCallback(FondyCallbackBody(
            body.order_id, body.payment_id, body.payment_system
        )).execute().handleResponse { it }
}
