package com.evladex.tabletki.storage.roomDB.data_sources

import android.util.Log
import androidx.lifecycle.LiveData
import com.evladex.tabletki.core.domain.GetFilterItemDomain
import com.evladex.tabletki.core.domain.SearchDomain
import com.evladex.tabletki.core.enums.ScreenViewType
import com.evladex.tabletki.storage.roomDB.dao.YourListDao
import com.evladex.tabletki.storage.roomDB.entity.YourListData

class YourListDBDataSource(private val yourListDao: YourListDao) {
    private val TAG = "YourList"

    /**
     * Rows are converted in DAO order, then each item's index is set to the position indexOf finds
     * in the converted list.
     */
    fun findAll(): List<SearchDomain> {
        val result = yourListDao.findAll().map { toDomainModel(it) }
        result.forEach { it.index = result.indexOf(it) }
        Log.d("data", "$TAG findAll:  $result")
        return result
    }


    fun insert(searchDomain: SearchDomain): Int {

        // Clearing id makes Room generate a fresh key, so the item is added as a new row. The
        // caller's object is left with id null.
        searchDomain.id = null
        val id = yourListDao.insert(searchDomain.toDataModel())
        Log.d("data", "$TAG insert Data + ${searchDomain.toDataModel()}")
        // The DAO returns the new row id as a Long, and it is narrowed to Int to match the id
        // column.
        return id.toInt()
    }

    fun replaceList(list: List<SearchDomain>) {
        yourListDao.replaceList(list.map { it.toDataModel() })
    }

    fun insertList(list: List<SearchDomain>) {
        list.forEach {
            // An item is inserted only when isSku is exactly true, isInShoppingList is not true
            // (false or null passes), and no row exists for its code. For example, an item with
            // isSku null, or with isInShoppingList true, is skipped.
            if (it.isSku == true &&
                it.isInShoppingList != true &&
                checkIfObjInDB(
                    it.code.toString(),
                    it.filtersList
                ) == null
            )
                insert(it)
        }
    }

    fun update(searchDomain: SearchDomain) {
        yourListDao.update(searchDomain.toDataModel())
        Log.d("data", "$TAG update Data + ${searchDomain.toDataModel()}")
    }

    fun delete(searchDomain: SearchDomain) {
        yourListDao.delete(searchDomain.toDataModel())
        Log.d("data", "$TAG delete Data + ${searchDomain.toDataModel()}")
    }

    fun deleteAll() {
        yourListDao.deleteAll()
        Log.d("data", "$TAG delete allData")
    }

    /**
     * Passes the DAO's LiveData through unchanged.
     */
    fun getYourListSize(): LiveData<Int> = yourListDao.getSize()

    fun checkIfObjInDBLiveData(
        code: String,
        filtersList: ArrayList<GetFilterItemDomain>?
    ): LiveData<Int> {
        return yourListDao.checkIfObjInDBLiveData(code)
    }

    fun checkIfObjInDB(
        code: String,
        filtersList: ArrayList<GetFilterItemDomain>?
    ): Int? {
        Log.e("data", "checkIfObjInDBLiveData tradeNameId = $code, filtersList = $filtersList")
        // Returns the id of the row the DAO finds for the code, or null when there is none.
        // insertList treats null as not yet saved.
        return yourListDao.checkIfObjInDB(code)?.id
    }


    /**
     * Arguments follow the entity's constructor order, and tradeNameIntCode is stored in
     * tradeNameId.
     */
    private fun SearchDomain.toDataModel() = YourListData(
        id,
        code,
        name,
        skuCount,
        tradeNameIntCode,
        filtersList,
        includeAnalog,
        showAnalogCheckBox,
        isSku,
        description,
        tradeName,
        imageUrl,
        minCount,
        screenViewType,
        includeAnalogTitle
    )

    /**
     * Null columns become defaults: skuCount and minCount become 0, the three flags become false,
     * and filtersList becomes an empty list. A row with skuCount null therefore reads back as 0.
     */
    private fun toDomainModel(yourListData: YourListData) =
        SearchDomain(
        id = yourListData.id,
        code = yourListData.code,
        name = yourListData.name,
        skuCount = yourListData.skuCount ?: 0,
        tradeNameIntCode = yourListData.tradeNameId,
        filtersList = yourListData.filtersList ?: arrayListOf(),
        includeAnalog = yourListData.includeAnalog ?: false,
        showAnalogCheckBox = yourListData.showAnalogCheckBox ?: false,
        isSku = yourListData.isSku ?: false,
        screenViewType = yourListData.screenViewType,
        description = yourListData.description,
        tradeName = yourListData.tradeName,
        imageUrl = yourListData.imageUrl,
        minCount = yourListData.minCount ?: 0,
        includeAnalogTitle = yourListData.includeAnalogTitle
    )

}
