/*
 * Describes one filter section: its items plus nullable key, name and priority, and two flags.
 */
package com.evladex.tabletki.core.domain

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class FilterSectionDomain(

	val key         : String?,
	val sectionName : String?,
	val priority    : Int?    = null,
	val value       : List<GetFilterItemDomain>,
	val isMajor     : Boolean,
	val show        : Boolean

) : Parcelable
