/*
 * Bundles one reminder with its treatments into a single Parcelable value.
 */
package com.evladex.tabletki.core.domain

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class ReminderWithTreatment(
	val date: ReminderDomain,
	val treatments: List<TreatmentWithItems>
) : Parcelable
