/*
 * Stores favorite pharmacy branches in Room through FavoriteShopsDao, turning each
 * BranchInfoDomain into a FavoriteShopData row with the companion's toFavoriteShopsData. Writes
 * are in bulk, and insertList adds rows without clearing, so replacing the whole set needs
 * deleteAll first. Reads return raw entities or counts, with counts also available as LiveData for
 * the whole table or for one id.
 */
package com.evladex.tabletki.storage.roomDB.data_sources

import androidx.lifecycle.LiveData
import com.evladex.tabletki.core.domain.BranchInfoDomain
import com.evladex.tabletki.storage.roomDB.dao.FavoriteShopsDao
import com.evladex.tabletki.storage.roomDB.entity.FavoriteShopData

import timber.log.Timber

class FavoriteShopsDBDataSource(private val favoriteShopsDao: FavoriteShopsDao){

    fun deleteAll() {
        favoriteShopsDao.deleteAll()
        Timber.tag("data").d("FavoriteShops delete ALL Data")
    }

    fun insertList(searchDomainList: List<BranchInfoDomain>) {
        val items = searchDomainList.map { searchDomain -> searchDomain.toFavoriteShopsData() }
        favoriteShopsDao.insertAll(ArrayList(items))
        Timber.tag("data").d("FavoriteShops insert list Data ${searchDomainList.size}")
    }

    fun findAll(): List<FavoriteShopData> = favoriteShopsDao.getAll()

    fun getCountLiveData(): LiveData<Int> = favoriteShopsDao.getCountLiveData()

    fun getCountById(id: String): Int? = favoriteShopsDao.getCountById(id)

    /**
     * Yields the DAO's count LiveData for the id, not a shop row.
     */
    fun findLiveDataById(id: String): LiveData<Int> = favoriteShopsDao.getCountByIdLiveData(id)

    companion object{

        // Every field is copied by name except isMobilePharmacy, which takes mobilePharmacy's
        // description and is null when mobilePharmacy is null.
        fun BranchInfoDomain.toFavoriteShopsData() = FavoriteShopData(
            id = id,
            name = name,
            currentState = currentState,
            stateColor = stateColor,
            schedule = schedule,
            averageResponseTime = averageResponseTime,
            telephone1 = telephone1,
            telephone2 = telephone2,
            address = address,
            latLng = latLng,
            withGenerator = withGenerator,
            contractorName = contractorName,
            edrpou = edrpou,
            isMobilePharmacy = mobilePharmacy?.description,
            licenseInfo = licenseInfo,
        )
    }
}
