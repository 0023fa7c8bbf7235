/*
 * Pairs a list of BaseBlocksDomain.Block.Item entries with an optional height as a value object.
 * Equality and hash use both fields, and toString prints them.
 */
package com.evladex.tabletki.marketing_data_module.models

import com.evladex.tabletki.core.domain.BaseBlocksDomain

/**
 * Equality compares elements in order, and a null height hashes as 0.
 */
class SmallContentModel(val items: List<BaseBlocksDomain.Block.Item>, val height: Int?) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SmallContentModel) return false

        // Elements are matched through Item's own equals, so equality here is only as strict as
        // that type's definition.
        if (items != other.items) return false
        if (height != other.height) return false

        return true
    }

    override fun hashCode(): Int {
        var result = items.hashCode()
        result = 31 * result + (height?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "SmallContentModel(items=$items, height=$height)"
    }
}
