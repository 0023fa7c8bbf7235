package com.evladex.tabletki.storage.roomDB.data_sources

import com.evladex.tabletki.core.domain.CustomListDomain
import com.evladex.tabletki.storage.roomDB.entity.CustomListData

/**
 * The id is stored in its toString form.
 */
fun CustomListDomain.toCustomListData() = CustomListData(
    id = id.toString(),
    name = name,
    skuCount = skuCount,
)

/**
 * checked is not persisted, so it always comes back null.
 */
fun CustomListData.toCustomListDomain() = CustomListDomain(
    id = id,
    name = name,
    checked = null,
    skuCount = skuCount,
)
