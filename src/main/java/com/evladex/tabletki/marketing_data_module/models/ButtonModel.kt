/*
 * Holds a button's optional title, link, filter and top margin as an immutable value. Its
 * equality, hash and text form cover all four fields, so two buttons built from the same data
 * compare equal.
 */
package com.evladex.tabletki.marketing_data_module.models

import com.evladex.tabletki.core.domain.FilterDomain

class ButtonModel(val title: String?, val url: String?, val filter: FilterDomain?, val marginTop: Int?) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ButtonModel) return false

        if (title != other.title) return false
        if (url != other.url) return false
        if (filter != other.filter) return false
        if (marginTop != other.marginTop) return false

        return true
    }

    /**
     * A null field adds 0, and the running multiply by 31 makes field order part of the result.
     */
    override fun hashCode(): Int {
        var result = title?.hashCode() ?: 0
        result = 31 * result + (url?.hashCode() ?: 0)
        result = 31 * result + (filter?.hashCode() ?: 0)
        result = 31 * result + (marginTop?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ButtonModel(title=$title, url=$url, filter=$filter, marginTop=$marginTop)"
    }

}
