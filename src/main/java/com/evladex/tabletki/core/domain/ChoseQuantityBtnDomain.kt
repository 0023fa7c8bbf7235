/*
 * Parcelable state for a quantity picker: whole and fractional amounts with their names, a
 * warning, and four plus/minus buttons. @Parcelize generates the Parcel code, so instances can
 * travel in Bundles.
 */
package com.evladex.tabletki.core.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ChoseQuantityBtnDomain(
    val valueWholeUnit: Int?,
    val valueFractional: Int?,
    val nameWholeUnit: String?,
    val nameFractional: String?,
    val descFractional: String?,
    val warningText: String?,
    val canFractional: Boolean?,
    val plusWholeUnit: BtnDomain?,
    val minusWholeUnit: BtnDomain?,
    val plusFractional: BtnDomain?,
    val minusFractional: BtnDomain?,
) : Parcelable {
    /**
     * State of one plus or minus button; every field is nullable, so missing values stay null.
     */
    @Parcelize
    data class BtnDomain(
        val disabled: Boolean?,
        val value: Double?,
        val canAction: Boolean?
    ) : Parcelable
}
