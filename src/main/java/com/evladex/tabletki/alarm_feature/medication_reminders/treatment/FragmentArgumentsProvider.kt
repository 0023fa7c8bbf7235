/*
 * Supplies a fragment's argument bundle on demand and throws IllegalStateException, naming the
 * fragment, when the arguments are null.
 */
package com.evladex.tabletki.alarm_feature.medication_reminders.treatment

import android.os.Bundle
import androidx.fragment.app.Fragment

class FragmentArgumentsProvider(private val fragment: Fragment) :
    () -> Bundle {

    override fun invoke(): Bundle {
        return checkNotNull(fragment.arguments) { "Fragment $fragment has null arguments" }
    }
}
