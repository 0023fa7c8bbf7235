/*
 * Carries an enabled flag and program strings as a Parcelable value.
 */
package com.evladex.tabletki.core.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AffordableProgramDomain(
    val enabled: Boolean,
    val medicalPrograms: List<String>
) : Parcelable
