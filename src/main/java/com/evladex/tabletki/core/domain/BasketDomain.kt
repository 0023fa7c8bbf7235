package com.evladex.tabletki.core.domain

/**
 * Gives the Map twin of a listing key. Map keys and keys without a twin, such as RepeatOrder, give
 * UNSPECIFIED, so calling it twice always ends at UNSPECIFIED.
 */
fun BasketListingKey.mapKey(): BasketListingKey {
    return when (this) {
        BasketListingKey.Cat -> BasketListingKey.CatMap
        BasketListingKey.TN -> BasketListingKey.TNMap
        BasketListingKey.SKU -> BasketListingKey.SKUMap
        BasketListingKey.Store -> BasketListingKey.StoreMap
        BasketListingKey.Multisearch -> BasketListingKey.MultisearchMap
        BasketListingKey.DeepLink -> BasketListingKey.DeepLinkMap
        else -> BasketListingKey.UNSPECIFIED
    }
}
