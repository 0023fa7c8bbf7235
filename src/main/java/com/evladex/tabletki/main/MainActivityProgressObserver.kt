/*
 * Keeps MainActivity's shared progress dialog in step with an observable loading flag. Showing is
 * skipped while the dialog is already added, because adding the same fragment twice fails. Any
 * exception from showing or dismissing is logged under the "error" tag, not thrown.
 */
package com.evladex.tabletki.main

import androidx.databinding.ObservableBoolean
import com.evladex.tabletki.base.CustomProgressDialog
import timber.log.Timber

internal class MainActivityProgressObserver(
    private val activity: MainActivity,
) : (ObservableBoolean) -> Unit {
    @Suppress("TooGenericExceptionCaught")
    override fun invoke(shouldShowLoading: ObservableBoolean) {
        try {
            if (shouldShowLoading.get() && !activity.progressDialog.isAdded) {
                // Uses the fragment manager of instance when it is non-null, else the activity's
                // own.
                activity.progressDialog.show(
                    activity.instance?.supportFragmentManager ?: activity.supportFragmentManager,
                    CustomProgressDialog::class.java.name,
                )
            } else if (!shouldShowLoading.get()) {
                activity.progressDialog.dismissAllowingStateLoss()
            }
        } catch (e: Exception) {
            Timber.tag("error").e(e, "printStackTrace")
        }
    }
}
