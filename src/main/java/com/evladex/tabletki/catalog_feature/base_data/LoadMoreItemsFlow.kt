/*
 * Wraps a single catalog request in a cold flow that emits one postBaseData result for the fixed
 * request body.
 */
package com.evladex.tabletki.catalog_feature.base_data

import com.evladex.tabletki.core.domain.BaseDataBodyDomain
import kotlinx.coroutines.flow.flow

class LoadMoreItemsFlow(
    private val viewModel: BaseDataViewModel,
    private val baseDataBody: BaseDataBodyDomain
) {
    /**
     * Each new collection sends the request again.
     */
    fun createFlow() = flow {
        emit(viewModel.catalogRepository.postBaseData(baseDataBody))
    }
}
