/*
 * Sends a UTM event tagged with the current screen type's name, or an empty name.
 */
package com.evladex.tabletki.catalog_feature.base_data

import com.evladex.tabletki.core.domain.UtmDataItem

internal suspend fun BaseDataViewModel.setEventAction(utmDataItem: UtmDataItem) {
    eventRepository.sentEvent(utmDataItem.copy(screenViewType = state.baseDataBody?.type?.name ?: ""))
}
