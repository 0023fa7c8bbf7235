/*
 * Receives the observable notification token and passes it to MainActivity's view model through
 * postNotificationToken, but only when it is neither null nor blank.
 */
package com.evladex.tabletki.main

import androidx.databinding.ObservableField

internal class MainActivityNotificationTokenObserver(
    private val activity: MainActivity,
) : (ObservableField<String>) -> Unit {
    override fun invoke(
        field: ObservableField<String>,
    ) {
        val token = field.get()
        if (!token.isNullOrBlank()) {
            activity.mainViewModel.postNotificationToken(token)
        }
    }
}
