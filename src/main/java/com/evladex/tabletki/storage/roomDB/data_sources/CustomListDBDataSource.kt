/*
 * Reads custom lists from Room as raw CustomListData and replaces the whole stored set at once,
 * converting each CustomListDomain with toCustomListData.
 */
package com.evladex.tabletki.storage.roomDB.data_sources

import com.evladex.tabletki.core.domain.CustomListDomain
import com.evladex.tabletki.storage.roomDB.dao.CustomListDao
import com.evladex.tabletki.storage.roomDB.entity.CustomListData

import timber.log.Timber

class CustomListDBDataSource(val customListDao: CustomListDao){

    fun getAllLists(): List<CustomListData> = customListDao.getAll()

    fun replaceList(list: List<CustomListDomain>) {
        // Clearing first removes lists absent from the argument; an empty argument leaves the
        // table empty.
        customListDao.deleteAll()
        val items = list.map { customListDomain -> customListDomain.toCustomListData() }
        customListDao.insertAll(ArrayList(items))
        Timber.tag("data").d("CustomList insert list Data ${list.size}")
        Timber.tag("data").d("CustomList replaceList ${list.size}")
    }
}
