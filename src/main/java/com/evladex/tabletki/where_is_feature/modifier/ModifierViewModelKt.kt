package com.evladex.tabletki.where_is_feature.modifier

import com.evladex.tabletki.core.domain.FilterSectionDomain

// True when at least one item of the section is a modifier
val FilterSectionDomain.hasOnlyModifiers: Boolean
    get() = this.value.any { it.modifier }

// Maps only the elements that pass the filter
inline fun <T, R> List<T>.mapIf(filter: (T) -> Boolean, map: (T) -> R): List<R> {
    // Keeps input order; an empty list or no passing element gives an empty list.
    val result = arrayListOf<R>()
    forEach {
        if (filter(it))
            result.add(map(it))
    }
    return result
}
