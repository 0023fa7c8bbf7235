/*
 * Sits between the basket DAO and the domain layer, mapping BasketDomain to the Room BasketData
 * row and back, and logging each write. The deletes by code and the delete-all also clear the
 * matching applied-changes markers before the basket rows. The markers themselves are exposed only
 * as a boolean check and a by-code apply.
 */
package com.evladex.tabletki.storage.roomDB.data_sources

import android.util.Log

import com.evladex.tabletki.core.domain.BasketDomain
import com.evladex.tabletki.storage.roomDB.dao.BasketDao
import com.evladex.tabletki.storage.roomDB.entity.AppliedChangesReserves
import com.evladex.tabletki.storage.roomDB.entity.BasketData

class BasketDBDataSource(private val dao: BasketDao) {
    private val tag = "BasketDB"

    fun findAll(): List<BasketDomain> {
        return dao.findAll().map { it.toDomainModel() }
    }

    fun findAllByIds(ids: List<Int>): List<BasketDomain> {
        return dao.findAllByIds(ids).map { it.toDomainModel() }
    }


    fun findOrderByCode(orderCode: Int): BasketDomain? {
        return dao.findOrderCode(orderCode)?.toDomainModel()
    }

    fun insert(data: BasketDomain) {
        // Orders with no code are skipped silently. insertList has no such check, so a null code
        // there is stored as 0 through toDataModel.
        if (data.orderCode == null) return
        dao.insert(data.toDataModel())
        Log.d("data", "$tag insert data + $data")
    }

    /**
     * True only when a marker row exists. A null code yields false, because SQL equality with NULL
     * matches nothing.
     */
    fun checkIfChangesApplied(code: Int?): Boolean {
        return dao.checkIfChangesApplied(code) != null
    }
    /**
     * A null code does nothing. Applying the same code twice just replaces the marker.
     */
    fun applyReserveChanges(code: Int?) {
        code?.let {
            dao.applyReserveChanges(AppliedChangesReserves(it))
        }
    }

    fun insertList(list: List<BasketDomain>) {
        dao.insertList(list.map { it.toDataModel() })
        Log.d("data", "$tag insert list Data ${list.size}")
    }

    /**
     * dao.deleteAll clears basket rows but not the applied-changes markers, unlike deleteAll
     * below, so markers for replaced orders survive.
     */
    fun replaceList(list: List<BasketDomain>) {
        dao.deleteAll()
        insertList(list)
        Log.d("data", "$tag replaceList ${list.size}")
    }

    fun delete(data: BasketDomain) {
        dao.delete(data.toDataModel())
        Log.d("data", "$tag delete data + $data")
    }

    fun deleteByCode(orderCode: Int) {
        // The marker is removed first, then the basket row. Both are plain deletes, so an unknown
        // code changes nothing.
        dao.deleteChanges(orderCode)
        dao.deleteByCode(orderCode)
        Log.d("data", "$tag deleteByCode orderCode + $orderCode")
    }

    fun deleteAll() {
        dao.deleteAllChanges()
        dao.deleteAll()
        Log.d("data", "$tag deleteAll")
    }

    /**
     * A null orderCode becomes 0. The domain's showChangesAlert is stored as isShownChangesAlert,
     * and domain fields beyond these are not written.
     */
    private fun BasketDomain.toDataModel(): BasketData {
        return BasketData(
            codeForUser = codeForUser,
            orderCode = orderCode ?: 0,
            orderID = orderID,
            status = status,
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
            discount = discount,
            expectedProcessingDateTime = expectedProcessingDateTime,
            expectedDeliveryDateTime = expectedDeliveryDateTime,
            expectedProcessingDescription = expectedProcessingDescription,
            needOrderDescription = needOrderDescription,
            statusList = statusList,
            dateTime = dateTime,
            comment = comment,
            confirmed = confirmed,
            active = active,
            repeatPossible = repeatPossible,
            phoneNumber = phoneNumber,
            coordinate = coordinate,
            qaData = qaData,
            branch = branch,
            isShownChangesAlert = showChangesAlert
        )
    }

    /**
     * The three positional arguments after branch are always 0, false and false, because the row
     * holds no value for them, so those fields reset on every read. They are bound by position, so
     * reordering BasketDomain's constructor would change which fields receive them.
     */
    private fun BasketData.toDomainModel(): BasketDomain {
        return BasketDomain(
            codeForUser = codeForUser,
            orderCode = orderCode,
            orderID = orderID,
            status = status,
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
            discount = discount,
            expectedProcessingDateTime = expectedProcessingDateTime,
            expectedDeliveryDateTime = expectedDeliveryDateTime,
            expectedProcessingDescription = expectedProcessingDescription,
            needOrderDescription = needOrderDescription,
            statusList = statusList,
            dateTime = dateTime,
            comment = comment,
            confirmed = confirmed,
            active = active,
            repeatPossible = repeatPossible,
            phoneNumber = phoneNumber,
            coordinate = coordinate,
            qaData = qaData,
            branch = branch,
            0,
            showChangesAlert = isShownChangesAlert,
            false,
            false
        )
    }
}
