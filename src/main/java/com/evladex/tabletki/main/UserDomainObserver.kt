/*
 * Sends the observed user, which may be null, to the wearable and updates first-session flags.
 * When tag_first_session is missing or true, the call only clears that flag. Every later call
 * clears shouldShowFirstOpenTutorial instead.
 */
package com.evladex.tabletki.main

import androidx.databinding.ObservableField
import com.evladex.tabletki.core.domain.UserDomain

internal class UserDomainObserver(private val mainActivity: MainActivity) : (Any?) -> Unit {
    override fun invoke(userField: Any?) {
        val user = (userField as ObservableField<UserDomain?>).get()
        mainActivity.sendWearData(user)
        if (mainActivity.mainViewModel.preferences.prefs.getBoolean(
                "tag_first_session", true
            )
        ) {
            mainActivity.mainViewModel.preferences.putData(false, "tag_first_session")
        } else {
            mainActivity.mainViewModel.preferences.putData(false, "shouldShowFirstOpenTutorial")
        }
    }
}
