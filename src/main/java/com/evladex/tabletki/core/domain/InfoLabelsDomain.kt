/*
 * Wraps a list of labels so the set travels as one Parcelable.
 */
package com.evladex.tabletki.core.domain

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class InfoLabelsDomain(
    val labels: List<LabelDomain>
) : Parcelable
