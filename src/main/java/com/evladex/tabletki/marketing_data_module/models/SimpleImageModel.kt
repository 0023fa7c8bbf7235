/*
 * Holds one tile of an image grid or strip: its link, filter, size and ratio, caption, colours,
 * column counts for mobile and desktop, position index, rounding and scroll flags, and block
 * height. Equality checks every constructor field, and the hash folds them in the same order, so
 * equal tiles hash alike. The derived textAreaRatio is left out of both because it follows from
 * imageArea.
 */
package com.evladex.tabletki.marketing_data_module.models

import com.evladex.tabletki.core.domain.FilterDomain

class SimpleImageModel(
    val isRoundView: Boolean,
    val url: String?,
    val filter: FilterDomain?,
    val imageRatio: Double,
    val imageWidth: Int,
    val imageHeight: Int,
    val marginTop: Int?,
    val title: String,
    val imageArea: Int,
    val cornerRadius: Int,
    val columnsMobile: Int,
    val columnsDesktop: Int,
    val backgroundColor: Int,
    val textColor: Int,
    val index: Int,
    val autoRound: Boolean,
    val isHorizontalScroll: Boolean,
    val blockHeight: Int
) {
    /**
     * Returns the share not taken by imageArea as a fraction: imageArea 30 gives 70 / 100 = 0.7.
     * The value is converted to Float before dividing, so 33 gives 0.67 rather than the 0 integer
     * division would give.
     */
    val textAreaRatio = (100 - imageArea).toFloat() / 100

    override fun hashCode(): Int {
        // 1231 and 1237 are the values Boolean.hashCode returns for true and false, so these flags
        // hash the same way as in ImageModel.AdditionalInfo.
        var result = if (isRoundView) 1231 else 1237
        result = 31 * result + (url?.hashCode() ?: 0)
        result = 31 * result + (filter?.hashCode() ?: 0)
        // The Double hash uses the bit pattern, which is why equals compares imageRatio with
        // compareTo. In both, NaN matches NaN and 0.0 differs from -0.0.
        result = 31 * result + imageRatio.hashCode()
        result = 31 * result + imageWidth
        result = 31 * result + imageHeight
        result = 31 * result + (marginTop?.hashCode() ?: 0)
        result = 31 * result + title.hashCode()
        result = 31 * result + imageArea
        result = 31 * result + cornerRadius
        result = 31 * result + columnsMobile
        result = 31 * result + columnsDesktop
        result = 31 * result + backgroundColor
        result = 31 * result + textColor
        // index takes part in equality and hash, so two tiles with identical content at different
        // positions are not equal.
        result = 31 * result + index
        result = 31 * result + if (autoRound) 1231 else 1237
        result = 31 * result + if (isHorizontalScroll) 1231 else 1237
        result = 31 * result + blockHeight
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SimpleImageModel) return false

        if (isRoundView != other.isRoundView) return false
        if (url != other.url) return false
        if (filter != other.filter) return false
        if (imageRatio.compareTo(other.imageRatio) != 0) return false
        if (imageWidth != other.imageWidth) return false
        if (imageHeight != other.imageHeight) return false
        if (marginTop != other.marginTop) return false
        if (title != other.title) return false
        if (imageArea != other.imageArea) return false
        if (cornerRadius != other.cornerRadius) return false
        if (columnsMobile != other.columnsMobile) return false
        if (columnsDesktop != other.columnsDesktop) return false
        if (backgroundColor != other.backgroundColor) return false
        if (textColor != other.textColor) return false
        if (index != other.index) return false
        if (autoRound != other.autoRound) return false
        if (isHorizontalScroll != other.isHorizontalScroll) return false
        if (blockHeight != other.blockHeight) return false

        return true
    }

    override fun toString(): String {
        return "SimpleImageModel(isRoundView=$isRoundView, url=$url, filter=$filter, " +
                "imageRatio=$imageRatio, imageWidth=$imageWidth, imageHeight=$imageHeight, " +
                "marginTop=$marginTop, title=$title, imageArea=$imageArea, cornerRadius=$cornerRadius, " +
                "columnsMobile=$columnsMobile, columnsDesktop=$columnsDesktop, " +
                "backgroundColor=$backgroundColor, textColor=$textColor, index=$index, " +
                "autoRound=$autoRound, isHorizontalScroll=$isHorizontalScroll, " +
                "blockHeight=$blockHeight)"
    }
}
