/*
 * Groups a row of ImageModel entries with a required block height and an optional top margin.
 * Equality and hash combine the list with both numbers.
 */
package com.evladex.tabletki.marketing_data_module.models

class HorizontalBlockModel(items: List<ImageModel>, val blockHeight: Int, val marginTop: Int?) {
    /**
     * The list reference is stored as given, so changing a mutable list after construction changes
     * this object's equality and hash.
     */
    val items: List<ImageModel> = items

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HorizontalBlockModel) return false

        // List equality compares size, then each ImageModel pairwise in order through
        // ImageModel.equals.
        if (items != other.items) return false
        if (blockHeight != other.blockHeight) return false
        if (marginTop != other.marginTop) return false

        return true
    }

    override fun hashCode(): Int {
        var result = items.hashCode()
        result = 31 * result + blockHeight
        result = 31 * result + (marginTop?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "HorizontalBlockModel(items=$items, blockHeight=$blockHeight, marginTop=$marginTop)"
    }

}
