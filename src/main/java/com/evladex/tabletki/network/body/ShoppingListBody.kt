package com.evladex.tabletki.network.body

/**
 * Body holding a shopping list of products.
 */
data class ShoppingListBody(
    val items: List<Item>
) {
    /**
     * Same format the data class would generate; each item prints through Item.toString.
     */
    override fun toString(): String {
        return "ShoppingListBody(" +
                "items=$items)"
    }

    /**
     * Each item contain:
     * @param filterItems: optional.
     * @param screenViewType: optional.
     * @param code: optional.
     * @param minQuantity: optional.
     * @param includeAnalogs: optional
     */
    data class Item(
        val filterItems: List<FilterObj>?,
        val screenViewType: String?,
        val code: String?,
        val minQuantity: Int?,
        val includeAnalogs: Boolean?
    ) {
        override fun toString(): String {
            return "Item(" +
                    "filterItems=$filterItems, " +
                    "screenViewType=$screenViewType, " +
                    "code=$code, " +
                    "minQuantity=$minQuantity, " +
                    "includeAnalogs=$includeAnalogs" +
                    ")"
        }
    }
}
