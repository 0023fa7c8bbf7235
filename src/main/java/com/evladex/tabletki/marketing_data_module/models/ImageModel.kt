/*
 * Describes one image entry: its optional link and filter, aspect ratio, pixel size, optional top
 * margin and an optional AdditionalInfo holding text, colours and layout numbers for a richer
 * card. Both classes are immutable values with equals and hashCode written field by field.
 * ImageModel's equality includes AdditionalInfo's, so two images differ if any card detail
 * differs. The derived textAreaRatio is computed once from imageArea and is left out of equality,
 * hash and text form.
 */
package com.evladex.tabletki.marketing_data_module.models

import com.evladex.tabletki.core.domain.FilterDomain

/**
 * marginTop and additionalInfo default to null, so callers may omit them. A null additionalInfo
 * hashes as 0 and equals only another null.
 */
class ImageModel(
    val url: String?,
    val filter: FilterDomain?,
    val imageRatio: Double,
    val imageWidth: Int,
    val imageHeight: Int,
    val marginTop: Int? = null,
    val additionalInfo: AdditionalInfo? = null
) {
    /**
     * Every field here is non-null, so the hash calls hashCode on the strings directly and adds
     * the colour and size integers unchanged.
     */
    class AdditionalInfo(
        val title: String,
        val description: String,
        val imageLogo: String,
        val btnText: String,
        val backgroundColor: Int,
        val textColor: Int,
        val btnColor: Int,
        val btnTextColor: Int,
        val cornerRadius: Int,
        val imageArea: Int,
        val imagePositionRight: Boolean,
        val descriptionArea: Int,
        val imageLogoWidth: Int,
        val imageLogoHeight: Int
    ) {
        /**
         * Treats imageArea as a percentage and returns the remaining share as a fraction:
         * imageArea 40 gives (100 - 40) / 100 = 0.6. Values are not clamped, so 120 gives -0.2.
         * The value depends only on imageArea, so equality stays consistent without it.
         */
        val textAreaRatio = (100 - imageArea).toFloat() / 100

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is AdditionalInfo) return false

            if (title != other.title) return false
            if (description != other.description) return false
            if (imageLogo != other.imageLogo) return false
            if (btnText != other.btnText) return false
            if (backgroundColor != other.backgroundColor) return false
            if (textColor != other.textColor) return false
            if (btnColor != other.btnColor) return false
            if (btnTextColor != other.btnTextColor) return false
            if (cornerRadius != other.cornerRadius) return false
            if (imageArea != other.imageArea) return false
            if (imagePositionRight != other.imagePositionRight) return false
            if (descriptionArea != other.descriptionArea) return false
            if (imageLogoWidth != other.imageLogoWidth) return false
            if (imageLogoHeight != other.imageLogoHeight) return false

            return true
        }

        override fun hashCode(): Int {
            var result = title.hashCode()
            result = 31 * result + description.hashCode()
            result = 31 * result + imageLogo.hashCode()
            result = 31 * result + btnText.hashCode()
            result = 31 * result + backgroundColor
            result = 31 * result + textColor
            result = 31 * result + btnColor
            result = 31 * result + btnTextColor
            result = 31 * result + cornerRadius
            result = 31 * result + imageArea
            // Boolean.hashCode gives 1231 for true and 1237 for false, the same constants
            // SimpleImageModel writes out by hand.
            result = 31 * result + imagePositionRight.hashCode()
            result = 31 * result + descriptionArea
            result = 31 * result + imageLogoWidth
            result = 31 * result + imageLogoHeight
            return result
        }

        override fun toString(): String {
            return "AdditionalInfo(title=$title, description=$description, " +
                    "imageLogo=$imageLogo, btnText=$btnText, backgroundColor=$backgroundColor, " +
                    "textColor=$textColor, btnColor=$btnColor, btnTextColor=$btnTextColor, " +
                    "cornerRadius=$cornerRadius, imageArea=$imageArea, " +
                    "imagePositionRight=$imagePositionRight, descriptionArea=$descriptionArea, " +
                    "imageLogoWidth=$imageLogoWidth, imageLogoHeight=$imageLogoHeight)"
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ImageModel) return false

        if (url != other.url) return false
        if (filter != other.filter) return false
        // compareTo on Double treats NaN as equal to itself and tells 0.0 from -0.0, which matches
        // the bit-based Double hash. Plain == would make a NaN ratio unequal to itself.
        if (imageRatio.compareTo(other.imageRatio) != 0) return false
        if (imageWidth != other.imageWidth) return false
        if (imageHeight != other.imageHeight) return false
        if (marginTop != other.marginTop) return false
        if (additionalInfo != other.additionalInfo) return false

        return true
    }

    override fun hashCode(): Int {
        var result = url?.hashCode() ?: 0
        result = 31 * result + (filter?.hashCode() ?: 0)
        // Hashes the ratio's bit pattern, so 0.0 and -0.0 give different hashes, in line with the
        // compareTo check in equals.
        result = 31 * result + imageRatio.hashCode()
        result = 31 * result + imageWidth
        result = 31 * result + imageHeight
        result = 31 * result + (marginTop?.hashCode() ?: 0)
        result = 31 * result + (additionalInfo?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ImageModel(url=$url, filter=$filter, imageRatio=$imageRatio, " +
                "imageWidth=$imageWidth, imageHeight=$imageHeight, " +
                "marginTop=$marginTop, additionalInfo=$additionalInfo)"
    }
}
