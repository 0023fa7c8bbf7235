/*
 * Where a basket item was added from; several sources have a Map twin that mapKey converts to.
 */
package com.evladex.tabletki.core.domain

enum class BasketListingKey {
    UNSPECIFIED,
    Cat,
    CatMap,
    TN,
    TNMap,
    SKU,
    SKUMap,
    Store,
    StoreMap,
    Multisearch,
    MultisearchMap,
    MinPriceSearch,
    PriceComparison,
    ExtraGoods,
    RecommendedGoods,
    RepeatOrder,
    DeepLink,
    DeepLinkMap
}
