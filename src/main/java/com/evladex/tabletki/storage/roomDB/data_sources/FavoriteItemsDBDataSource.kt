package com.evladex.tabletki.storage.roomDB.data_sources

import com.evladex.tabletki.core.domain.GoodsDataDomain
import com.evladex.tabletki.core.domain.OfflineFavoriteDataDomain
import com.evladex.tabletki.storage.roomDB.dao.FavoriteItemsDao
import com.evladex.tabletki.storage.roomDB.entity.FavoriteItemsData
import com.evladex.tabletki.storage.roomDB.entity.GoodsData
import com.evladex.tabletki.storage.roomDB.entity.ListItems
import com.evladex.tabletki.storage.roomDB.relations.ListWithItems

import timber.log.Timber

class FavoriteItemsDBDataSource (val favoriteItemsDao: FavoriteItemsDao){

    fun findAll(): List<OfflineFavoriteDataDomain> {
        return favoriteItemsDao.getAll().map { favoriteItemsData ->
            OfflineFavoriteDataDomain(
                intCode = favoriteItemsData.intCode,
                version = favoriteItemsData.version,
                title = favoriteItemsData.title,
                goods = favoriteItemsData.goods,
                lists = favoriteItemsData.lists,
            )
        }
    }


    /**
     * A null code is passed on to the DAO as it is; when no goods row comes back, the result is
     * null rather than a default GoodsDataDomain.
     */
    fun findGoodsDataByCode(code: Int?): GoodsDataDomain? {
        return favoriteItemsDao.getGoodsById(code)?.let { data ->
            GoodsDataDomain(
                goodsCode = data.goodsCode,
                comment = data.comment,
                inStock = data.inStock,
                expireDate = data.expireDate,
                expireReminder = data.expireReminder
            )}
    }

    fun findDomainByIntCode(code: Int?): OfflineFavoriteDataDomain? =
        favoriteItemsDao.getFavoriteById(code)?.let { toDomain(it) }

    fun getListWithItems(listId: String): ListWithItems? = favoriteItemsDao.getListWithItems(listId)

    /**
     * Clears the goods table, then stores the given goods data.
     */
    fun replaceGoodsData(list: List<GoodsDataDomain>) {
        favoriteItemsDao.deleteAllGoods()
        favoriteItemsDao.insertAll(ArrayList(list.map { it.toGoodsData() }))
    }

    fun updateGoodsData(goodsDataDomain: GoodsDataDomain) {
        favoriteItemsDao.updateGoods(goodsDataDomain.toGoodsData())
    }

    fun insert(favorite: OfflineFavoriteDataDomain) {
        // Without an intCode nothing is written, so the intCode!! in toFavoriteItemsData is never
        // reached from here with a null.
        val intCode = favorite.intCode ?: return
        // A goods row with GoodsDataDomain's defaults is added only where the code has none:
        // insertGoods ignores an existing row, so the comment, stock and expiry a sync stored stay.
        favoriteItemsDao.insertGoods(GoodsDataDomain(intCode).toGoodsData())
        // Adds one ListItems link per entry in lists, each pairing intCode with that list id; null
        // or empty lists add none.
        favorite.lists?.forEach { id ->  favoriteItemsDao.insertListItem(ListItems(itemId = intCode, listId = id)) }
        favoriteItemsDao.insert(favorite.toFavoriteItemsData())
        Timber.tag("data").d("FavoriteItems insert Data + ${favorite.intCode}")
    }


    companion object{

        fun toDomain(data: FavoriteItemsData) = OfflineFavoriteDataDomain(
            intCode = data.intCode,
            version = data.version,
            title = data.title,
            goods = data.goods,
            lists = data.lists,
        )

        fun OfflineFavoriteDataDomain.toFavoriteItemsData() = FavoriteItemsData(
            intCode = intCode!!,
            version = version,
            title = title,
            goods = goods,
            lists = lists,
        )

        fun GoodsDataDomain.toGoodsData() = GoodsData(
            goodsCode = goodsCode,
            comment = comment,
            inStock = inStock,
            expireDate = expireDate,
            expireReminder = expireReminder
        )

    }
}
