/*
 * Keeps local storage in step with the server for location, user profile, goods notes, favorite
 * shops, custom lists, favorites and the shopping list. sync resolves the city by IP only when the
 * stored location is incomplete, then calls syncUserProfile. That method stores profile fields in
 * shared preferences and the user table, and on request chains into syncFavoriteData and, for
 * authorized users, syncShoppingList. syncFavoriteData pulls goods notes, posts the cart, reloads
 * favorite shops and ends with postOfflineFavoritesData, which reconciles local favorites with the
 * server's answer. Each call through an API data source here runs inside
 * networkProvider.executeWithErrorHandling.
 */
package com.evladex.tabletki.repository

import android.content.Context
import android.graphics.drawable.Drawable
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.evladex.tabletki.base.ActivityJob
import com.evladex.tabletki.base.extensions.deleteCachedImage
import com.evladex.tabletki.core.Result
import com.evladex.tabletki.core.domain.FilterDefaultDomain
import com.evladex.tabletki.core.domain.GoodsDataDomain
import com.evladex.tabletki.core.domain.SearchDomain
import com.evladex.tabletki.core.domain.UserDomain
import com.evladex.tabletki.core.domain.UserSyncDataDomain
import com.evladex.tabletki.core.domain.toMyLocationDomain
import com.evladex.tabletki.core.repositories.BasketRepository
import com.evladex.tabletki.core.repositories.SyncRepository
import com.evladex.tabletki.core.toSearchDomain
import com.evladex.tabletki.network.body.GoodsDataBody
import com.evladex.tabletki.network.data_sources.AuthorizationApiDataSource
import com.evladex.tabletki.network.data_sources.BranchInfoApiDataSource
import com.evladex.tabletki.network.data_sources.CustomListApiDataSource
import com.evladex.tabletki.network.data_sources.LocationApiDataSource
import com.evladex.tabletki.network.data_sources.ShoppingListApiDataSource
import com.evladex.tabletki.network.data_sources.SyncUserApiDataSource
import com.evladex.tabletki.repository.provider.NetworkProvider
import com.evladex.tabletki.storage.roomDB.data_sources.CustomListDBDataSource
import com.evladex.tabletki.storage.roomDB.data_sources.FavoriteItemsDBDataSource
import com.evladex.tabletki.storage.roomDB.data_sources.FavoriteShopsDBDataSource
import com.evladex.tabletki.storage.roomDB.data_sources.ShoppingListDBDataSource
import com.evladex.tabletki.storage.roomDB.data_sources.UserDBDataSource
import com.evladex.tabletki.storage.roomDB.entity.ListItems
import com.evladex.tabletki.storage.shared_preferances.SharedPreferencesDataSource
import timber.log.Timber

class SyncRepositoryImpl(
    val context: Context,
    val networkProvider: NetworkProvider,
    val basketRepository: BasketRepository,
    val locationApiDataSource: LocationApiDataSource,
    val authorizationApiDataSource: AuthorizationApiDataSource,
    val sharedPreferencesDataSource: SharedPreferencesDataSource,
    val userDBDataSource: UserDBDataSource,
    val favoriteItemsDBDataSource: FavoriteItemsDBDataSource,
    val favoriteShopsDBDataSource: FavoriteShopsDBDataSource,
    val customListDBDataSource: CustomListDBDataSource,
    val customListApiDataSource: CustomListApiDataSource,
    val syncUserApiDataSource: SyncUserApiDataSource,
    val branchInfoApiDataSource: BranchInfoApiDataSource,
    val shoppingListDBDataSource: ShoppingListDBDataSource,
    val shoppingListApiDataSource: ShoppingListApiDataSource
) : SyncRepository {

    override suspend fun sync() {

        // The "Location" key holds the city id written below, so once it and both city names are
        // stored, later syncs skip the IP lookup.
        val location = sharedPreferencesDataSource.getData("Location", "")
        val cityByIp = sharedPreferencesDataSource
        // Resolve the city by IP when no complete location is stored yet
        if (location.isNullOrEmpty() || cityByIp.myLocationDomain == null || cityByIp.myLocationDomain?.cityNameRu.isNullOrEmpty() || cityByIp.myLocationDomain?.cityNameUk.isNullOrEmpty()) {
            networkProvider.executeWithErrorHandling {
                val response = locationApiDataSource.getCityByIp()
                sharedPreferencesDataSource.setMyLocationDomain(response.toMyLocationDomain())
                sharedPreferencesDataSource.putData(response.id, "Location")
            }
        }

        // Runs whether or not the IP lookup happened or succeeded, using the interface defaults
        // for both arguments.
        syncUserProfile()
    }

    override suspend fun syncUserProfile(userDomain: UserDomain?, isSuccessData: Boolean?) {
        // Set only as the block's last step, so it stays false unless every earlier step in the
        // block ran.
        var isHasToken = false
        networkProvider.executeWithErrorHandling {

            // A passed-in userDomain is stored as is and skips the network fetch.
            val response = userDomain ?: authorizationApiDataSource.getUser()
            sharedPreferencesDataSource.putData(response.thinkAboutRate?.let { SharedPreferencesDataSource.serializeIntList(it) }, "enable_to_show_appreciate_dialog_list_of_days")
            sharedPreferencesDataSource.putData(response.thinkAboutLocation?.let { SharedPreferencesDataSource.serializeIntList(it) }, "enable_to_show_permission_layout_list_of_days")
            sharedPreferencesDataSource.putData(response.rateLoyalty, "rate_loyalty")

            if (response.isAuthorized == true) {
                // The token key is written only for authorized users, and it holds the user id,
                // not a separate token.
                sharedPreferencesDataSource.putData(response.id, "authorization_token")
            }

            // An empty or null id leaves the stored user id untouched.
            response.id?.takeIf { it.isNotEmpty() }?.let {
                sharedPreferencesDataSource.setUserId(it)
            }

            // Falls back to 60 when the server sends no timeout.
            sharedPreferencesDataSource.putData(response.apiConnectionTimeout ?: 60, "api_timeout")
            sharedPreferencesDataSource.putData(response.defaultRadiusMeters, "defaultRadiusMeters")

            // True when an email is set, or when both Google and Facebook accounts are linked; one
            // social account alone without an email gives false.
            sharedPreferencesDataSource.putData(response.email.isNullOrEmpty().not() || (response.googleUser != null && response.facebookUser != null), "can_detach_social")
            sharedPreferencesDataSource.putData(response.showCartChangesAlertButtons == true, "showCartChangesAlertButtons")
            sharedPreferencesDataSource.putData(response.userStatistics?.reservesCount ?: 0, "userStatisticReserveCount")

            userDBDataSource.insert(user = response)
            // Signalled only after the user row is stored.
            ActivityJob.complete()

            isHasToken = response.isAuthorized ?: false
        }

        // Favorites sync only when isSuccessData is true; the shopping list also needs the user to
        // be authorized.
        if (isSuccessData == true) {
            syncFavoriteData()
            if (isHasToken) {
                syncShoppingList()
            }
        }
    }

    suspend fun syncFavoriteData() {

        networkProvider.executeWithErrorHandling {
            // Only the goodsdata entry is used; a missing entry, a null value or null items all
            // give an empty list, which still replaces the stored goods data.
            val goodsDataItem = syncUserApiDataSource.getUserSyncData("goodsdata").items
                .firstOrNull { it.key == UserSyncDataDomain.Item.Type.goodsdata }
            val goodsData = goodsDataItem?.value?.let {
                Gson().fromJson<GoodsDataBody>(it, object : TypeToken<GoodsDataBody>() {}.type).items ?: listOf()
            } ?: listOf()
            favoriteItemsDBDataSource.replaceGoodsData(goodsData)
        }
        basketRepository.postCart()

        // Cleared before the request and outside its error handling, so a failed or empty response
        // leaves the table empty.
        favoriteShopsDBDataSource.deleteAll()
        networkProvider.executeWithErrorHandling {
            val favoriteShopsResponse = branchInfoApiDataSource.getFavoriteShops()
            if (favoriteShopsResponse?.isNotEmpty() == true) {
                favoriteShopsDBDataSource.insertList(favoriteShopsResponse)
            }
        }

        // Must run last, after goods data and favorite shops are stored.
        postOfflineFavoritesData()
    }

    override suspend fun getRadius() {
        networkProvider.executeWithErrorHandling {
            val response = locationApiDataSource.getRadius()
            val gson = Gson()
            val type = object : TypeToken<List<FilterDefaultDomain>>() {}.type
            // A null response is stored as an empty JSON array, so readers of "radius_list" always
            // get a list.
            val serializedJson = gson.toJson(response ?: listOf<Any>(), type)
            sharedPreferencesDataSource.putData(serializedJson, "radius_list")
        }
    }

    override suspend fun postNotificationToken(token: String) {
        networkProvider.executeWithErrorHandling(false) {
            authorizationApiDataSource.postFirebaseToken(token)
        }
    }

    override suspend fun syncGoodsData() {
        // Only entries that differ from their defaults are sent; for example, three stored items
        // of which one has a comment give a one-element body.
        val goodsDataList = favoriteItemsDBDataSource.favoriteItemsDao.getAllLists().map {
            GoodsDataDomain(
                goodsCode = it.goodsCode,
                comment = it.comment,
                inStock = it.inStock,
                expireDate = it.expireDate,
                expireReminder = it.expireReminder
            )
        }.mapNotNull {
            if (it.isNotDefault()) it
            else null
        }

        networkProvider.executeWithErrorHandling(false) {
            // An empty list sends DELETE with a null value, clearing the server copy instead of
            // uploading an empty body.
            if (goodsDataList.isNotEmpty()) {
                val goodsDataBody = GoodsDataBody(goodsDataList)
                val json = Gson().toJson(goodsDataBody, object : TypeToken<GoodsDataBody>() {}.type)
                syncUserApiDataSource.setUserSyncData(
                    "UPDATE",
                    listOf(UserSyncDataDomain.Item(key = UserSyncDataDomain.Item.Type.goodsdata, value = json))
                )
            } else {
                syncUserApiDataSource.setUserSyncData(
                    "DELETE",
                    listOf(UserSyncDataDomain.Item(key = UserSyncDataDomain.Item.Type.goodsdata, value = null))
                )
            }
        }
    }

    override suspend fun postOfflineFavoritesData() {
        // Custom lists are refreshed first so that list ids the server returns below match stored
        // lists.
        networkProvider.executeWithErrorHandling {
            val customListDomains = customListApiDataSource.getCustomLists(null)
            customListDBDataSource.replaceList(customListDomains)
        }

        networkProvider.executeWithErrorHandling {
            val favoriteList = favoriteItemsDBDataSource.findAll()
            // The server answers with one entry per favorite it knows, each carrying its goods id
            // and list ids.
            val postIdAndListItDomain = syncUserApiDataSource.postOfflineFavoritesData(ArrayList(favoriteList))

            val favoriteListDao = favoriteItemsDBDataSource.favoriteItemsDao
            if (favoriteList.isNotEmpty()) {
                postIdAndListItDomain.forEach { idAndListItDomain ->
                    idAndListItDomain.intCode?.let { goodsId ->
                        val lists = idAndListItDomain.lists.orEmpty()
                        // Items not stored locally are skipped here; they can still be added by
                        // the image step below.
                        favoriteListDao.getFavoriteById(goodsId)?.let { goodData ->
                            goodData.lists = lists
                            // The old row is removed before the join rows and the updated item are
                            // written.
                            favoriteListDao.deleteFavoriteById(goodsId)
                            lists.forEach { listId ->
                                favoriteListDao.insertListItem(ListItems(goodsId, listId))
                            }
                            // The item is inserted again after deleteFavoriteById, now carrying its
                            // new lists.
                            favoriteListDao.insert(goodData)
                            Timber.tag("data").d("FavoriteItems updateLists Data + $goodsId, $lists")
                        }
                    }

                    // The item is inserted only once its first image has loaded; items without an
                    // image URL, or whose image fails, are not inserted by this path.
                    idAndListItDomain.goods?.images?.getOrNull(0)?.url?.let { imageUrl ->
                        Glide.with(context).load(imageUrl).listener(object : RequestListener<Drawable> {
                            override fun onLoadFailed(
                                e: GlideException?,
                                model: Any?,
                                target: Target<Drawable>,
                                isFirstResource: Boolean
                            ): Boolean {
                                // Returning false lets Glide handle the failure as usual; nothing
                                // is written.
                                return false
                            }

                            override fun onResourceReady(
                                goodsBigImage: Drawable,
                                model: Any,
                                target: Target<Drawable>?,
                                dataSource: DataSource,
                                isFirstResource: Boolean
                            ): Boolean {
                                favoriteItemsDBDataSource.insert(idAndListItDomain)
                                // Returning true marks the result as handled after the insert.
                                return true
                            }
                        }).submit()
                    }
                }
                // Local favorites missing from the server response are removed
                favoriteList.forEach () {favoriteData ->
                    if (postIdAndListItDomain.firstOrNull { it.intCode == favoriteData.intCode } == null) {
                        favoriteData.goods?.images?.getOrNull(0)?.url?.let { imageUrl ->
                            deleteCachedImage(context, imageUrl)
                        }
                        favoriteData.intCode.let {
                            favoriteListDao.deleteGoodsById(it)
                            favoriteListDao.deleteFavoriteById(it)
                            // The list row is kept while a viewed-item row with the same id
                            // exists.
                            if (favoriteListDao.getViewedItemById(it) == null){
                                favoriteListDao.deleteListById(it)
                            }

                            Timber.tag("data").d("FavoriteItems delete Data by ID + $it")
                        }
                    }
                }
            } else {
                // With no local favorites, every returned item that has an image is inserted once
                // that image loads.
                postIdAndListItDomain.forEach { idAndListItDomain ->
                    idAndListItDomain.goods?.images?.getOrNull(0)?.url?.let { imageUrl ->
                        Glide.with(context).load(imageUrl).listener(object : RequestListener<Drawable> {
                            override fun onLoadFailed(
                                e: GlideException?,
                                model: Any?,
                                target: Target<Drawable>,
                                isFirstResource: Boolean
                            ): Boolean {
                                return false
                            }

                            override fun onResourceReady(
                                goodsBigImage: Drawable,
                                model: Any,
                                target: Target<Drawable>?,
                                dataSource: DataSource,
                                isFirstResource: Boolean
                            ): Boolean {
                                favoriteItemsDBDataSource.insert(idAndListItDomain)
                                return true
                            }
                        }).submit()
                    }
                }
            }
        }
    }

    override suspend fun syncShoppingList() {

        val response = networkProvider.executeWithErrorHandling {
            shoppingListApiDataSource.getShoppingList()
        }
        // Only a successful fetch touches the table; a failure leaves the stored shopping list as
        // it was.
        if (response is Result.Success) {
            val entities = mutableListOf<SearchDomain>()
            // Flattens all groups into one list; a null result or null groups give an empty list,
            // which still replaces the stored items.
            response.result?.group?.forEach { group ->
                group.searchItems?.forEach { searchItem ->
                    entities.add(searchItem.toSearchDomain())
                }
            }
            shoppingListDBDataSource.updateAll(entities)
        }
    }
}
