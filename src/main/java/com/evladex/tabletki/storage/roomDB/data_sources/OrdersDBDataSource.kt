package com.evladex.tabletki.storage.roomDB.data_sources

import com.evladex.tabletki.core.domain.BasketDomain
import com.evladex.tabletki.storage.roomDB.dao.OrdersDao
import com.evladex.tabletki.storage.roomDB.entity.BasketData

import timber.log.Timber

class OrdersDBDataSource (private val ordersDao: OrdersDao){


    /**
     * Each basket is mapped through toBasketDomain, so UI-only state comes back at its defaults.
     */
    fun findOrders(mutableListForSearchDb: ArrayList<Int>): List<BasketDomain> {
        return ordersDao.getBasketsByIds(mutableListForSearchDb).map { basketData ->
            basketData.toBasketDomain()
        }
    }

    fun insertList(ordersSourceList: List<BasketDomain>) {
        val items = ordersSourceList.map { basketDomain ->
            basketDomain.toBasketData()
        }
        // All mapped baskets are written in one DAO call.
        ordersDao.insertAll(items)
        Timber.tag("data").d("OrdersDB insert list Data ${ordersSourceList.size}")
    }

    /**
     * Returns the orderCode of every row that getAllOrders yields, with no filtering here.
     */
    fun getChangedOrderCodes(): List<Int>{
        return ordersDao.getAllOrders().map { changedOrder ->
            changedOrder.orderCode
        }
    }

    companion object{

        /**
         * Warnings at both levels, on the basket and on each reserve line, are saved with action
         * set to null, so actions never survive storage. showChangesAlert is stored as
         * isShownChangesAlert.
         */
        private fun BasketDomain.toBasketData(): BasketData {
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
                reserveLines = reserveLines.map { reserveLineItem -> reserveLineItem.copy(warnings = reserveLineItem.warnings.map { it.copy(action = null) }) },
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
                warnings = warnings.map { it.copy(action = null) },
            )
        }

        /**
         * Fields missing from BasketData come back fixed: changes is 0; expanded, selected and
         * isPrescriptionLoadingError are false; createdBy and reviewData are null. A reloaded
         * basket therefore loses any earlier values of these fields.
         */
        private fun BasketData.toBasketDomain(): BasketDomain {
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
                changes = 0,
                showChangesAlert = isShownChangesAlert,
                expanded = false,
                selected = false,
                cancelReason = cancelReason,
                createdBy = null,
                withDelivery = withDelivery,
                deliveryData = deliveryData,
                reviewData = null,
                paymentData = paymentData,
                isPrescriptionLoadingError = false,
                expiredDateTime = expiredDateTime,
                barcode = barcode,
                warnings = warnings,
            )
        }
    }
}
