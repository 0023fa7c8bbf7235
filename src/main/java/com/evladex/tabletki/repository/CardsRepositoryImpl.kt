/*
 * Repository for pharmacy search results, the basket counter, lists saved in shared preferences
 * and the local list of pharmacies chosen for comparison. The search methods only wrap a data
 * source call in the network provider's error handling and return its Result. Saved lists are
 * turned into a string under a caller-given key and turned back into a list on read. Comparison
 * pharmacies live in a database table: writes go through suspend methods, and reads are exposed as
 * LiveData.
 */
package com.evladex.tabletki.repository

import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import com.evladex.tabletki.core.CustomTestModel
import com.evladex.tabletki.core.Result
import com.evladex.tabletki.core.domain.Card
import com.evladex.tabletki.core.domain.ComparePharmacyDomain
import com.evladex.tabletki.core.domain.FindShopsLocationDomain
import com.evladex.tabletki.core.domain.PostFindShopsListDomain
import com.evladex.tabletki.core.domain.ShopCardDomain
import com.evladex.tabletki.core.repositories.CardsRepository
import com.evladex.tabletki.network.data_sources.CardsApiDataSource
import com.evladex.tabletki.repository.provider.NetworkProvider
import com.evladex.tabletki.storage.roomDB.data_sources.ComparePharmacyDBDataSource
import com.evladex.tabletki.storage.roomDB.data_sources.FavoriteShopsDBDataSource
import com.evladex.tabletki.storage.shared_preferances.SharedPreferencesDataSource
import timber.log.Timber

class CardsRepositoryImpl(
    private val networkProvider: NetworkProvider,
    private val cardsApiDataSource: CardsApiDataSource,
    private val sharedPreferencesDataSource: SharedPreferencesDataSource,
    private val favoriteShopsDBDataSource: FavoriteShopsDBDataSource,
    private val comparePharmacyDBDataSource: ComparePharmacyDBDataSource
) : CardsRepository {

    /**
     * All five network methods share this shape: no caching and no local writes, just the
     * provider-wrapped API call.
     */
    override suspend fun getBatchNeighborhood(findShopsList: PostFindShopsListDomain): Result<ShopCardDomain.GroupDomain> {
        return networkProvider.executeWithErrorHandling(function = {
            cardsApiDataSource.getBatchNeighborhood(findShopsList)
        })
    }

    /**
     * isDelivery is passed straight through to the API data source together with the search list.
     */
    override suspend fun postFindShops(
        findShopsList: PostFindShopsListDomain,
        isDelivery: Boolean
    ): Result<ShopCardDomain> {
        return networkProvider.executeWithErrorHandling(function = {
            cardsApiDataSource.postFindShops(findShopsList, isDelivery)
        })
    }

    override suspend fun postFindShopsLocation(findShopsList: PostFindShopsListDomain): Result<FindShopsLocationDomain> {
        return networkProvider.executeWithErrorHandling(function = {
            cardsApiDataSource.postFindShopsLocations(findShopsList)
        })
    }

    /**
     * Sends both the search list and the given pharmacy cards to the data source.
     */
    override suspend fun getMapViewArea(
        findShopsList: PostFindShopsListDomain,
        pharmacies: List<Card>
    ): Result<FindShopsLocationDomain.MapViewArea> {
        return networkProvider.executeWithErrorHandling(function = {
            cardsApiDataSource.getMapViewArea(findShopsList, pharmacies)
        })
    }

    override suspend fun getMinPricePharmacies(findShopsList: PostFindShopsListDomain): Result<ShopCardDomain.GroupDomain> {
        return networkProvider.executeWithErrorHandling(function = {
            cardsApiDataSource.getMinPricePharmacies(findShopsList)
        })
    }

    /**
     * Hands out the preferences data source's basketCount object directly; no new ObservableInt is
     * made here.
     */
    override fun getCountInBasketObservable(): ObservableInt =
        sharedPreferencesDataSource.basketCount

    override fun favoriteShopsSizeLiveData(): LiveData<Int> =
        favoriteShopsDBDataSource.getCountLiveData()

    override suspend fun saveListToSharedPreferences(key: String, currentCardsList: ArrayList<CustomTestModel?>) {
        // Saving a non-empty list under tag_selected_address_list also stores false under
        // enable_to_show_city_permission. An empty list or any other key leaves that flag as it
        // is.
        if (key == "tag_selected_address_list" && !currentCardsList.isNullOrEmpty()) {
            sharedPreferencesDataSource.putData(false, "enable_to_show_city_permission")
        }
        // The data source turns the list into a string, which is then written under the given key.
        val json = sharedPreferencesDataSource.listToString(currentCardsList!!)
        sharedPreferencesDataSource.putData(
            json,
            key
        )
    }

    override suspend fun getListFromSharedPreferences(key: String): ArrayList<CustomTestModel?>? {
        val json = sharedPreferencesDataSource.getStringByKey(key)
        // Falls back to a new empty list when stringToList gives null, so despite the nullable
        // return type this method never returns null.
        return sharedPreferencesDataSource.stringToList(json)
            ?: ArrayList()
    }

    override fun getStringFromSharedPreferences(key: String): String {
        return sharedPreferencesDataSource.getStringByKey(key)
    }

    override suspend fun deletePharmacyFromCompare(branchID: String) {
        comparePharmacyDBDataSource.deleteById(branchID)
        Timber.tag("data").d("ComparePharmacy deleteById: $branchID")
    }

    override suspend fun clearPharmacyCompareList() {
        comparePharmacyDBDataSource.deleteAll()
        Timber.tag("data").d("ComparePharmacy deleteALL")
    }

    override suspend fun addPharmacyToCompare(domainModel: ComparePharmacyDomain) {
        comparePharmacyDBDataSource.insert(domainModel)
    }

    /**
     * Three LiveData views of the same compare table follow: ids, full rows and row count.
     */
    override fun getComparePharmacyIdsLiveData(): LiveData<List<String?>> {
        return comparePharmacyDBDataSource.getIdsLiveData()
    }

    override fun getComparePharmaciesLiveData(): LiveData<List<ComparePharmacyDomain>> =
        comparePharmacyDBDataSource.findAllLiveData()

    override fun comparePharmaciesSizeLiveData(): LiveData<Int> {
        return comparePharmacyDBDataSource.getCountLiveData()
    }

}
