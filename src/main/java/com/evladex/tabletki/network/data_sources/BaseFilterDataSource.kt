/*
 * Sends a screen's current filter selections to BaseFilterApi and turns the reply into domain
 * filter sections. Each FilterItemDomain is first converted to a FilterObj by the companion
 * extension. The response body's sections, items and result count are then copied into a
 * FilterListDomain inside unwrapBody.
 */
package com.evladex.tabletki.network.data_sources

import com.evladex.tabletki.core.domain.FilterItemDomain
import com.evladex.tabletki.core.domain.FilterListDomain
import com.evladex.tabletki.core.domain.FilterSectionDomain
import com.evladex.tabletki.core.domain.GetFilterItemDomain
import com.evladex.tabletki.core.enums.ScreenViewType
import com.evladex.tabletki.network.body.FilterObj
import com.evladex.tabletki.network.body.FiltersList
import com.evladex.tabletki.network.exceptions.unwrapBody
import com.evladex.tabletki.network.services.BaseFilterApi

class BaseFilterDataSource(
    private val api: BaseFilterApi,
) {

    /**
     * The request carries the enum constant name of screenViewType (not its ordinal), intCode as
     * given, and a mutable list of converted filters; an empty filtersList sends an empty list.
     */
    fun postFilters(
        intCode: String,
        filtersList: List<FilterItemDomain>,
        screenViewType: ScreenViewType,
    ): FilterListDomain =
        api.getFilters(FiltersList(screenViewType.name, intCode, filtersList.map { it.toFilterObj() }.toMutableList())).execute().unwrapBody {
            FilterListDomain(
                sections = sections.map {
                    FilterSectionDomain(
                        key = it.key,
                        sectionName = it.sectionName,
                        priority = it.priority,
                        value = it.value.map { item ->
                            GetFilterItemDomain(
                                key = item.key,
                                id = item.id,
                                name = item.name,
                                disabled = item.disabled,
                                selected = item.selected,
                                countSku = item.countSku,
                                filterName = it.sectionName,
                                modifier = item.modifier,
                            )
                        },
                        isMajor = it.isMajor,
                        show = it.show,
                    )
                },
                resultsCount = this.resultsCount,
            )
        }

    companion object {
        /**
         * Passes field, value, filterName and valueName by position, so their order must match
         * FilterObj's constructor.
         */
        fun FilterItemDomain.toFilterObj(): FilterObj =
            FilterObj(field, value, filterName, valueName)
    }

}
