/*
 * Carries an optional HTML string, filter and top margin as a value object. Equality checks all
 * three fields, and the hash folds them in the same order, so objects that compare equal hash
 * alike.
 */
package com.evladex.tabletki.marketing_data_module.models

import com.evladex.tabletki.core.domain.FilterDomain

class HtmlTextModel(
    val html: String?,
    val filter: FilterDomain?,
    val marginTop: Int?
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HtmlTextModel) return false

        if (html != other.html) return false
        if (filter != other.filter) return false
        if (marginTop != other.marginTop) return false

        return true
    }

    override fun hashCode(): Int {
        // A null html, filter or margin adds 0 before the next multiply by 31.
        var result = html?.hashCode() ?: 0
        result = 31 * result + (filter?.hashCode() ?: 0)
        result = 31 * result + (marginTop?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "HtmlTextModel(html=$html, filter=$filter, marginTop=$marginTop)"
    }

}
