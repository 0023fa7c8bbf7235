/*
 * Reacts to any change of the authorization flag by calling getUser, without reading the flag's
 * value.
 */
package com.evladex.tabletki.main

import androidx.databinding.ObservableBoolean

internal class MainActivityUserObserver(
    private val activity: MainActivity,
) : (ObservableBoolean) -> Unit {
    override fun invoke(
        isAuthorized: ObservableBoolean,
    ) {
        activity.mainViewModel.getUser()
    }
}
