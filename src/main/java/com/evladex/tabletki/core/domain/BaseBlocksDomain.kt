/*
 * Describes a screen built from blocks, with a title, a search flag, an analytics url and a list
 * of blocks, where every field may be null. Each block can carry images in three sizes, items with
 * filters, and an optional product catalog whose title alignment is set from its own fields.
 */
package com.evladex.tabletki.core.domain

import android.view.Gravity

data class BaseBlocksDomain(
    val blocks: List<Block>?,
    val title: String?,
    val showSearch: Boolean?,
    val analyticsUrl: String?
) {
    data class Block(
        val type: BaseBlockType?,
        val images: Images?,
        val items: List<Item>?,
        val title: String?,
        val url: String?,
        val catalog: Catalog?,
    ) {
        data class Images(
            val imageBig: Image?,
            val imageMedium: Image?,
            val imageSmall: Image?,
        ) {
            data class Image(
                val url: String?,
                val html: String?,
                val width: Int?,
                val height: Int?
            )
        }

        data class Item(
            val title: String?,
            val images: Images?,
            val filter: FilterDomain?,
            val marginTop: Int? = null,
        )

        /**
         * The title and scrollToPosition fields are var, so they can be changed after creation,
         * and because they are constructor properties they still count in equals and hashCode.
         */
        data class Catalog(
            val catalogFilter: FilterDomain?,
            val viewType: String?,
            val listGoods: List<ItemSkuDomain>?,
            var title: String? = null,
            val marginTop: Int? = null,
            val positionIsLeft: Boolean = true,
            val isBold: Boolean = true,
            val textSize: Int = 0,
            var scrollToPosition: Int = 0,
            val isProductInThisSeriesView: Boolean = false,
        ) {
            /**
             * Set once when the object is built: CENTER only when positionIsLeft is false and
             * catalogFilter is null. For example, positionIsLeft=false with a filter still gives
             * START. Since it is declared in the body, it is left out of equals, hashCode and
             * toString.
             */
            val titleGravity: Int = if(!positionIsLeft && catalogFilter == null) Gravity.CENTER else Gravity.START
        }
    }
}
