package com.evladex.tabletki.storage.roomDB.data_sources

import android.content.Context
import com.evladex.tabletki.base.extensions.deleteCachedImage
import com.evladex.tabletki.core.domain.OfflineFavoriteDataDomain
import com.evladex.tabletki.storage.roomDB.dao.FavoriteItemsDao
import com.evladex.tabletki.storage.roomDB.dao.RemindersDao
import com.evladex.tabletki.storage.roomDB.dao.ViewedItemsDao
import com.evladex.tabletki.storage.roomDB.entity.ViewedItemsData
import timber.log.Timber

/**
 * title is always null because ViewedItemsData has no field for it.
 */
fun ViewedItemsData.toOfflineFavoriteDataDomain(): OfflineFavoriteDataDomain =
    OfflineFavoriteDataDomain(intCode, version, title = null, goods)

class ViewedItemsDBDataSource(
    private val dao: ViewedItemsDao,
    private val favoriteItemsDao: FavoriteItemsDao,
    private val context: Context,
    private val remindersDao: RemindersDao
) {

    /** A product a course uses stays: the course reads it from the viewed goods. */
    fun deleteById(intCode: Int?) {
        if (intCode?.let { remindersDao.getTreatmentItemByItemId(it) } == null) dao.deleteViewedItem(intCode)
        Timber.tag("data").d("ViewedItems delete Data by ID + $intCode")
    }

    fun clearData() {
        dao.getAllViewedItems().forEach { deleteById(it.intCode) }
    }

    fun findItemByCode(intCode: Int?): ViewedItemsData? = dao.getViewedItem(intCode)

    fun getAllViewedDomains(): List<OfflineFavoriteDataDomain> =
        dao.getAllViewedItems().map { it.toOfflineFavoriteDataDomain() }

    fun saveViewedItem(viewedItemsData: OfflineFavoriteDataDomain) {
        val oldData = dao.getViewedItem(viewedItemsData.intCode)
        val newData = viewedItemsData

        // An existing row keeps its version; only goods is replaced.
        if (oldData != null) {
            Timber.tag("data")
                .d("ViewedItems update Data oldData = $oldData;\nnewData = $newData")
            dao.updateViewedItem(oldData.copy(goods = newData.goods))
        } else {
            dao.insertViewedItem(
                ViewedItemsData(
                    newData.intCode!!,
                    newData.version,
                    newData.goods
                )
            )

            keepLatestTen()

            Timber.tag("data").d("ViewedItems insert Data + $newData")
        }
    }

    /** Run after each insert and once a course's product is freed (RemindersDBDataSource.deleteTreatmentById). */
    fun keepLatestTen() {
        // Only the latest 10 viewed items are kept; the dropped one's cached image is removed too
        // (the products courses use stay besides them)
        val rest = dao.getAllViewedItems().filter { remindersDao.getTreatmentItemByItemId(it.intCode) == null }
        rest.drop(10).forEach { viewedItem ->
            // Every row past the latest ten is removed: an insert leaves one over.
            // A null images list also passes the size check but yields null, so nothing is
            // deleted. An empty list is skipped, so get(0) is never reached on it.
            if (viewedItem.goods?.images?.size != 0) viewedItem.goods?.images?.get(0)?.url?.let {
                deleteCachedImage(
                    context,
                    it
                )
            }
            deleteById(viewedItem.intCode)
        }
    }
}
