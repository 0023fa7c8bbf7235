/*
 * A Parcelable result from a chooser dialog: its type, the chosen ints, and an optional value and
 * comment.
 */
package com.evladex.tabletki.alarm_feature.medication_reminders.default_dialogs

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DefaultChooserModel(val key: DefaultChooserDialog.Companion.TYPE, val result: List<Int>, val value: Float? = null, val comment: String? = null): Parcelable
