/*
 * Keeps the pharmacies picked for comparison in Room, converting ComparePharmacyDomain to and from
 * the ComparePharmacyData entity. Reads are handed out as LiveData from ComparePharmacyDao rather
 * than as one-off lists. Only insert is suspending; the other calls reach the DAO directly.
 */
package com.evladex.tabletki.storage.roomDB.data_sources

import androidx.lifecycle.LiveData
import androidx.lifecycle.map

import com.evladex.tabletki.core.domain.ComparePharmacyDomain
import com.evladex.tabletki.storage.roomDB.dao.ComparePharmacyDao
import com.evladex.tabletki.storage.roomDB.entity.ComparePharmacyData

import timber.log.Timber

class ComparePharmacyDBDataSource(private val comparePharmacyDao: ComparePharmacyDao){

    fun findAllLiveData(): LiveData<List<ComparePharmacyDomain>> {
        // The mapping runs again on every list that observeAll emits, so observers always get
        // freshly built domain objects.
        return comparePharmacyDao.observeAll().map { list -> list.map { comparePharmacyData ->
            ComparePharmacyDomain(
                branchId = comparePharmacyData.branchId,
                name = comparePharmacyData.name,
                address = comparePharmacyData.address,
                location = comparePharmacyData.location,
            )
        } }
    }

    suspend fun insert(comparePharmacy: ComparePharmacyDomain) {
        // A null or empty branchId returns before anything is built, so no row and no log entry
        // are made; past this check branchId is non-null.
        if (comparePharmacy.branchId.isNullOrEmpty()) return
        val comparePharmacyData = ComparePharmacyData(
            branchId = comparePharmacy.branchId,
            name = comparePharmacy.name,
            address = comparePharmacy.address,
            location = comparePharmacy.location
        )
        comparePharmacyDao.insert(comparePharmacyData)
        Timber.tag("data").d("ComparePharmacy insert: $comparePharmacy")
    }


    /**
     * Passes on the DAO's LiveData of branch ids, whose elements are typed as nullable.
     */
    fun getIdsLiveData(): LiveData<List<String?>> = comparePharmacyDao.observeSelected()

    fun getCountLiveData(): LiveData<Int> = comparePharmacyDao.observeCount()

    fun deleteById(branchId: String) {
        comparePharmacyDao.deleteById(branchId)
    }

    fun deleteAll() {
        comparePharmacyDao.deleteAll()
    }

    companion object{

    }
}
