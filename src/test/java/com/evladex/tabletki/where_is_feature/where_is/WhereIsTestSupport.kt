/*
 * Builds a WhereIsViewModel whose five repositories are dynamic proxies sharing one
 * InvocationHandler. The handler asks the caller's answer function first, by method name and
 * arguments. It falls back to defaults only when that function returns null. The view model comes
 * back with a search-type state model and no searched product.
 */
package com.evladex.tabletki.where_is_feature.where_is

import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import com.evladex.tabletki.core.domain.BasketListingKey
import com.evladex.tabletki.core.enums.WhereIsKey
import com.evladex.tabletki.core.repositories.AppSettingsRepository
import com.evladex.tabletki.core.repositories.CardsRepository
import com.evladex.tabletki.core.repositories.LocationRepository
import com.evladex.tabletki.core.repositories.OfflineRepository
import com.evladex.tabletki.core.repositories.ShoppingListRepository
import org.robolectric.RuntimeEnvironment
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Proxy

/**
 * The where-is view model of a search, on repositories that answer from [answer] by method name;
 * what it leaves unanswered (null): live data for the *LiveData getters, the default radius 1.0,
 * nothing else.
 */
fun whereIsViewModel(promotionCode: Int = 0, answer: (method: String, args: Array<Any?>?) -> Any? = { _, _ -> null }): WhereIsViewModel {
    // A null from answer cannot stand as a result, because it falls through to the defaults below.
    // For example, a LiveData getter still gets a fresh MutableLiveData.
    val repositories = InvocationHandler { _, method, args ->
        answer(method.name, args) ?: when {
            // On a proxy, hashCode and equals also pass through the handler, and their primitive
            // results cannot be null.
            method.name == "hashCode" -> 0
            method.name == "equals" -> false
            method.name.endsWith("LiveData") -> MutableLiveData<Any>()
            method.name == "getRadiusDefault" -> 1.0
            else -> null
        }
    }
    // The same handler serves every interface, so methods with the same name on different
    // repositories get the same answer.
    fun <T> repository(type: Class<T>): T = type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type), repositories))
    return WhereIsViewModel(
        repository(LocationRepository::class.java), RuntimeEnvironment.getApplication().resources, repository(OfflineRepository::class.java),
        repository(CardsRepository::class.java), repository(ShoppingListRepository::class.java), repository(AppSettingsRepository::class.java)
    ).apply {
        // Replaces the state model with one for the SEARCH key, with no searchDomain and the given
        // promotion code.
        stateModel = WhereIsStateModel(
            showPhotoSku = false,
            searchDomain = null,
            whereIsKey = WhereIsKey.SEARCH,
            listingKey = BasketListingKey.UNSPECIFIED,
            fromLinkModel = null,
            promotionCode = ObservableInt(promotionCode),
            socialProgramItem = null,
            permissionChanged = false,
            modifiers = emptyList()
        )
    }
}
