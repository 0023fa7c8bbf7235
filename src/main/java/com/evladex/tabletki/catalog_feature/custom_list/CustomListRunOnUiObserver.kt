/*
 * Handles a Boolean field change on the UI thread: it reloads subscriptions and resets prize, then
 * either reloads again or reopens the current screen.
 */
package com.evladex.tabletki.catalog_feature.custom_list

import androidx.databinding.ObservableField

internal class CustomListRunOnUiObserver(
    private val fragment: CustomListFragment
) : Function1<ObservableField<*>, Unit> {
    override fun invoke(field: ObservableField<*>) {
        // Skipped when the fragment has no activity.
        fragment.activity?.runOnUiThread {
            fragment.viewModel.loadSubs()
            fragment.viewModel.prize.set("-%")
            // The field must hold a Boolean, which is compared with the previous subscribed value.
            if (fragment.subscribed != field.get() as Boolean) {
                fragment.viewModel.loadSubs()
            } else if (fragment.binding.recyclerView.adapter?.itemCount.isNull) {
                fragment.listener.openCurrentScreen()
            } else if (!fragment.navArgs.value.baseDataBody.value.isEqualTo("FAVORITES")
                && !fragment.navArgs.value.baseDataBody.value.isEqualTo("VIEWED")
                && !fragment.navArgs.value.baseDataBody.value.isEqualTo("ORDERED")
            ) fragment.listener.openCurrentScreen()
            // Stored last so that the check above compares against the previous value.
            fragment.subscribed = field.get() as Boolean
        }
    }
}
