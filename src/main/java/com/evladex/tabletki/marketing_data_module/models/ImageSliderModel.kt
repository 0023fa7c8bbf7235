/*
 * Holds a slider's images with one shared aspect ratio and an optional top margin. hashCode is
 * declared before equals, but both fold the same three fields.
 */
package com.evladex.tabletki.marketing_data_module.models

class ImageSliderModel(items: List<ImageModel>, val imageRatio: Double, val marginTop: Int?) {
    val items: List<ImageModel> = items

    override fun hashCode(): Int {
        var result = items.hashCode()
        result = 31 * result + imageRatio.hashCode()
        result = 31 * result + (marginTop?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ImageSliderModel) return false

        if (items != other.items) return false
        // compareTo treats NaN as equal to NaN and tells 0.0 from -0.0, matching the bit-based
        // Double hash.
        if (imageRatio.compareTo(other.imageRatio) != 0) return false
        if (marginTop != other.marginTop) return false

        return true
    }

    override fun toString(): String {
        return "ImageSliderModel(items=$items, imageRatio=$imageRatio, marginTop=$marginTop)"
    }

}
