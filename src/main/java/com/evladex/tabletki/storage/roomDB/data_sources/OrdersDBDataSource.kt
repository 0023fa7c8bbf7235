/*
 * Saves order baskets and order status changes in Room through OrdersDao, converting between
 * BasketDomain and the BasketData entity. Writes map each domain basket through the private
 * toBasketData extension, and reads map back through toBasketDomain. The companion also exposes
 * both conversions as plain functions for callers outside this class. replaceList reuses
 * insertList after a deleteAll, and getChangedOrderCodes reduces the DAO's order rows to their
 * codes. The conversion loses data in one direction, because several domain fields are not stored
 * and come back fixed.
 */
package com.evladex.tabletki.storage.roomDB.data_sources

import com.evladex.tabletki.core.domain.BasketDomain
import com.evladex.tabletki.storage.roomDB.dao.OrdersDao
import com.evladex.tabletki.storage.roomDB.entity.BasketData
import com.evladex.tabletki.storage.roomDB.entity.OrderStatusChanged

import timber.log.Timber

class OrdersDBDataSource (val ordersDao: OrdersDao){


    /**
     * Each BasketData that the DAO returns for the ids becomes a BasketDomain; the order and size
     * of the result are whatever getBasketsByIds returns.
     */
    fun findOrders(basketIds: List<Int>): List<BasketDomain> {
        return ordersDao.getBasketsByIds(ArrayList(basketIds)).map { basketData ->
            basketData.toBasketDomain()
        }
    }

    fun insertList(ordersSourceList: List<BasketDomain>) {
        // Converts every basket before the single insertAll call, so the whole list reaches the
        // DAO at once.
        val items = ordersSourceList.map { basketDomain ->
            basketDomain.toBasketData()
        }
        ordersDao.insertAll(ArrayList(items))
        Timber.tag("data").d("OrdersDB insert list Data ${ordersSourceList.size}")
    }

    /**
     * Clears the stored baskets first, so afterwards only the given list is stored.
     */
    fun replaceList(ordersSourceList: List<BasketDomain>) {
        // Order matters here: if insertList ran first, its new rows would be cleared along with
        // the old ones.
        ordersDao.deleteAll()
        insertList(ordersSourceList)
    }

    fun insertStatusChange(orderStatusChanged: OrderStatusChanged) {
        // Status changes go to their own record type, OrderStatusChanged, separate from the
        // baskets.
        ordersDao.insertStatusChange(orderStatusChanged)
    }

    fun deleteAllBaskets() {
        ordersDao.deleteAllBaskets()
    }

    fun clearReserves() {
        ordersDao.clearReserves()
    }

    fun deleteAll() {
        ordersDao.deleteAll()
    }

    fun getChangedOrderCodes(): List<Int>{
        // Gives one orderCode per row from getAllOrders, in the DAO's order, without removing
        // duplicates.
        return ordersDao.getAllOrders().map { changedOrder ->
            changedOrder.orderCode
        }
    }

    companion object{

        /**
         * Public wrapper so that code outside this class can use the private toBasketDomain
         * mapping.
         */
        fun toDomain(basketData: BasketData): BasketDomain = basketData.toBasketDomain()

        /**
         * The JvmName is needed because this function and the private extension
         * BasketDomain.toBasketData both compile to a companion method named toBasketData that
         * takes one BasketDomain, which would clash on the JVM; Java callers see this one as
         * basketDomainToBasketData.
         */
        @JvmName("basketDomainToBasketData")
        fun toBasketData(basketDomain: BasketDomain): BasketData = basketDomain.toBasketData()

        /**
         * showChangesAlert is stored as isShownChangesAlert.
         */
        private fun BasketDomain.toBasketData(): BasketData {
            // Each stored field is copied under the same name, apart from the alert flag; domain
            // fields with no BasketData counterpart, such as canShare or infoLabels, are dropped
            // here.
            return BasketData(
                codeForUser = codeForUser,
                orderCode = orderCode,
                orderID = orderID,
                status = status,
                statusDetailed = statusDetailed,
                statusTitle = statusTitle,
                statusDescription = statusDescription,
                statusColorIndex = statusColorIndex,
                pharmacyId = pharmacyId,
                pharmacySearchId = pharmacySearchId,
                pharmacyName = pharmacyName,
                reserveExpired = reserveExpired,
                address = address,
                reserveLines = reserveLines,
                price = price,
                priceWithDelivery = priceWithDelivery,
                discount = discount,
                expectedProcessingDateTime = expectedProcessingDateTime,
                expectedDeliveryDateTime = expectedDeliveryDateTime,
                expectedProcessingDescription = expectedProcessingDescription,
                needOrderDescription = needOrderDescription,
                statusList = statusList,
                dateTime = dateTime,
                comment = comment,
                active = active,
                repeatPossible = repeatPossible,
                repeatDeliveryPossible = repeatDeliveryPossible,
                phoneNumber = phoneNumber,
                coordinate = coordinate,
                qaData = qaData,
                branch = branch,
                isShownChangesAlert = showChangesAlert,
                cancelReason = cancelReason,
                withDelivery = withDelivery,
                deliveryData = deliveryData,
                paymentData = paymentData,
                expiredDateTime = expiredDateTime,
                barcode = barcode,
                warnings = warnings,
            )
        }

        /**
         * Fields missing from BasketData come back fixed: canShare is 0; changesApplied,
         * cancelPossible and phoneNumberRequired are false; infoLabels and checkoutMessage are
         * null. A reloaded basket therefore loses any earlier values of these fields.
         */
        private fun BasketData.toBasketDomain(): BasketDomain {
            // Example: a basket inserted with canShare 1 and cancelPossible true is read back by
            // findOrders with canShare 0 and cancelPossible false, while showChangesAlert keeps
            // its stored value through isShownChangesAlert.
            return BasketDomain(
                codeForUser = codeForUser,
                orderCode = orderCode,
                orderID = orderID,
                status = status,
                statusDetailed = statusDetailed,
                statusTitle = statusTitle,
                statusDescription = statusDescription,
                statusColorIndex = statusColorIndex,
                pharmacyId = pharmacyId,
                pharmacySearchId = pharmacySearchId,
                pharmacyName = pharmacyName,
                reserveExpired = reserveExpired,
                address = address,
                reserveLines = reserveLines,
                price = price,
                priceWithDelivery = priceWithDelivery,
                discount = discount,
                expectedProcessingDateTime = expectedProcessingDateTime,
                expectedDeliveryDateTime = expectedDeliveryDateTime,
                expectedProcessingDescription = expectedProcessingDescription,
                needOrderDescription = needOrderDescription,
                statusList = statusList,
                dateTime = dateTime,
                comment = comment,
                active = active,
                repeatPossible = repeatPossible,
                repeatDeliveryPossible = repeatDeliveryPossible,
                phoneNumber = phoneNumber,
                coordinate = coordinate,
                qaData = qaData,
                branch = branch,
                canShare = 0,
                showChangesAlert = isShownChangesAlert,
                changesApplied = false,
                cancelPossible = false,
                cancelReason = cancelReason,
                infoLabels = null,
                withDelivery = withDelivery,
                deliveryData = deliveryData,
                checkoutMessage = null,
                paymentData = paymentData,
                phoneNumberRequired = false,
                expiredDateTime = expiredDateTime,
                barcode = barcode,
                warnings = warnings,
            )
        }
    }
}
