/*
 * Wraps one catalogRepository.postBaseData call in a cold flow, emitting its result once per
 * collection.
 */
package com.evladex.tabletki.catalog_feature.base_data

import com.evladex.tabletki.core.domain.BaseDataBodyDomain
import kotlinx.coroutines.flow.flow

internal fun BaseDataViewModel.postBaseDataFlow(
    baseDataBody: BaseDataBodyDomain) = flow {
    emit(
        catalogRepository.postBaseData(
            baseDataBody
        )
    )
}
