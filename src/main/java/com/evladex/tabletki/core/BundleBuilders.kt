/*
 * Builds argument Bundles for navigation by packing each function's parameters under fixed string
 * keys. Code that reads these Bundles must use the same keys and getter types. Nullable arguments
 * are written as null entries, except enabledDeliveryServices in whereIsMap.
 */
package com.evladex.tabletki.core

import android.os.Bundle
import com.evladex.tabletki.core.domain.BasketListingKey
import com.evladex.tabletki.core.domain.ModifierDomain
import com.evladex.tabletki.core.domain.MyLocationDomain
import com.evladex.tabletki.core.domain.SearchDomain
import com.evladex.tabletki.core.domain.SocialProgramsItem
import com.evladex.tabletki.core.enums.WhereIsKey
import com.evladex.tabletki.core.models.DeliveryServiceFilter

object BundleBuilders {

    fun cardPreview(
        name: String,
        producer: String?,
        intCode: Int,
        headerTitle: String?,
        canGoCard: Boolean
    ) = Bundle().apply {
        putString("name", name)
        putString("producer", producer)
        // Read back with getInt, an absent key yields 0, the same as an explicit 0.
        putInt("intCode", intCode)
        putString("headerTitle", headerTitle)
        putBoolean("canGoCard", canGoCard)
    }

    fun whereIs(
        key: WhereIsKey = WhereIsKey.SHOPPING_LIST,
        domain: SearchDomain? = null,
        openMap: Boolean = false,
        showPhotoSku: Boolean = true,
        name: String? = null,
        promotionCode: Int = 0,
        modifiers: List<ModifierDomain>? = null,
        socialProgramItem: SocialProgramsItem? = null,
        listingKey: BasketListingKey = BasketListingKey.UNSPECIFIED
    ) = Bundle().apply {
        // Both enums go in as Serializable, so readers need getSerializable plus a cast to get
        // them back.
        putSerializable("key", key)
        putSerializable("listingKey", listingKey)
        putParcelable("searchDomain", domain)
        putBoolean("openMap", openMap)
        putBoolean("showPhotoSku", showPhotoSku)
        putString("name", name)
        putInt("promotionCode", promotionCode)
        // A null list stores a null array under the key rather than omitting it, so containsKey
        // still reports true.
        putParcelableArray("modifiers", modifiers?.toTypedArray())
        putParcelable("socialProgramItem", socialProgramItem)
    }

    fun whereIsMap(
        domain: SearchDomain? = null,
        lastLocationDomain: MyLocationDomain? = null,
        isFromDialog: Boolean = true,
        branchId: String? = null,
        showPhotoSku: Boolean = true,
        key: WhereIsKey = WhereIsKey.SHOPPING_LIST,
        deliveryServiceID: String? = null,
        enabledDeliveryServices: List<DeliveryServiceFilter>? = null,
        listingKey: BasketListingKey = BasketListingKey.UNSPECIFIED
    ) = Bundle().apply {
        // The SearchDomain goes under fromCardProductObj here but under searchDomain in whereIs.
        putParcelable("fromCardProductObj", domain)
        putParcelable("lastLocationDomain", lastLocationDomain)
        putBoolean("isFromDialog", isFromDialog)
        putString("branchId", branchId)
        putBoolean("showPhotoSku", showPhotoSku)
        // Stored under whereIsKey here, while whereIs uses the key name key.
        putSerializable("whereIsKey", key)
        putSerializable("listingKey", listingKey)
        putString("deliveryServiceID", deliveryServiceID)
        // Unlike the other nullable arguments, a null list writes no entry, so the key is absent
        // rather than null.
        enabledDeliveryServices?.let { list ->
            putParcelableArray("enabledDeliveryServices", list.toTypedArray())
        }
    }

}
