/*
 * Runs one of fourteen UI actions, chosen by the integer kind given at construction, against an
 * untyped target and payload. Each branch casts target and payload to the exact types it expects,
 * so a kind paired with the wrong objects fails with a ClassCastException when run, not when
 * built. The object keeps no state beyond its three constructor values, so it can be created now
 * and handed to anything that accepts a Runnable.
 */
package com.google.firebase.perf.metrics

import android.util.DisplayMetrics
import android.view.View
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.fragment.app.strictmode.FragmentStrictMode
import androidx.fragment.app.strictmode.Violation
import androidx.navigation.fragment.findNavController
import com.facebook.appevents.aam.MetadataViewObserver
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.firebase.perf.v1.TraceMetric
import com.evladex.tabletki.R
import com.evladex.tabletki.alarm_feature.alarm_activity.AlarmActivity
import com.evladex.tabletki.base.ActivityJob
import com.evladex.tabletki.base.BaseFragment
import com.evladex.tabletki.base.extensions.ObservableString
import com.evladex.tabletki.base.extensions.popBackStackSafe
import com.evladex.tabletki.base.extensions.setVisibleIf
import com.evladex.tabletki.basket_feature.order.OrderDialogFragment
import com.evladex.tabletki.catalog_feature.base_data.BaseDataFragment
import com.evladex.tabletki.catalog_feature.custom_list.CustomListFragment
import com.evladex.tabletki.catalog_feature.custom_list.CustomListItemMenuDialog
import com.evladex.tabletki.core.domain.AddressDataDomain
import com.evladex.tabletki.core.domain.AlarmWithReminderDomain
import com.evladex.tabletki.core.domain.BaseDataDomain
import com.evladex.tabletki.core.domain.GoodsDataDomain
import com.evladex.tabletki.core.domain.UserDomain
import com.evladex.tabletki.main.MainActivity
import com.evladex.tabletki.profile_feature.profile.ProfileFragment
import com.evladex.tabletki.profile_feature.profile.ProfileFragmentRunnable
import com.evladex.tabletki.where_is_feature.dialog_map.BaseMapWhereIsDialogFragment
import com.evladex.tabletki.where_is_feature.where_is.WhereIsCityTextUpdater
import com.evladex.tabletki.where_is_feature.where_is.WhereIsFragment
import timber.log.Timber

/**
 * Runs one of several deferred UI actions, selected by [kind], on [target] and [payload].
 */
class DeferredUiAction(val kind: Int, val target: Any?, val payload: Any?) : Runnable {
    /**
     * Dispatches on kind; any value outside 0 to 13, negatives included, falls to the else branch
     * and is treated as a View paired with a MetadataViewObserver.
     */
    override fun run() {
        when (kind) {
            0 -> AppStartTrace.a(target as AppStartTrace, payload as TraceMetric.Builder)
            1 -> {
                val item = target as AlarmWithReminderDomain
                val fragment = payload as AlarmActivity
                // Collects goods names from the treatments, skipping those without goods or name,
                // so the list can be shorter than the treatment list.
                val names = item.treatments.mapNotNull { it.item.goods?.name }
                val binding = fragment.binding
                if (names.isNotEmpty()) {
                    val first = names.first()
                    binding.titleText.text = first
                    // With exactly one name the second product view is hidden; with none, neither
                    // text view is touched.
                    if (names.size > 1) {
                        val second = names[1]
                        binding.tvProduct2.text = second
                    } else {
                        binding.tvProduct2.setVisibleIf(false)
                    }
                }
                // Stores how many names lie beyond the two shown: five names give 3, two give 0,
                // one gives -1 and none gives -2.
                binding.count = names.size - 2
                // Passes the tvTime view's id as the property id to notify, so bindings watching
                // that id refresh after the count changes.
                binding.notifyPropertyChanged(binding.tvTime.id)
            }
            2 -> {
                val user = target as ObservableField<UserDomain>
                val fragment = payload as OrderDialogFragment
                // The phone error is shown only when the user is present and the phone is neither
                // null nor blank, using the number currently in the input.
                if (!user.get()?.phone.isNullOrBlank()) {
                    fragment.showPhoneError(fragment.binding.phoneInput.phoneNumber())
                }
            }
            3 -> {
                val fragment = target as BaseDataFragment
                val sortingList = payload as ObservableField<MutableList<BaseDataDomain.Sorting>>
                // If the spinner's adapter is not an ArrayAdapter, the action returns without
                // changing anything.
                val adapter = fragment.binding.sortingSpinner.adapter as? ArrayAdapter<String> ?: return
                adapter.clear()
                // Refills the adapter from the observable's current list, inserting each
                // description at that entry's index; an empty or null list leaves the adapter
                // cleared.
                sortingList.get()?.forEach { sort ->
                    adapter.insert(sort.description, sortingList.get()!!.indexOf(sort))
                }
                adapter.notifyDataSetChanged()
            }
            4 -> {
                val fragment = target as CustomListFragment
                val sortingList = payload as ObservableField<MutableList<BaseDataDomain.Sorting>>
                val adapter = fragment.binding.sortingSpinner.adapter as? ArrayAdapter<String> ?: return
                adapter.clear()
                sortingList.get()?.forEach { sort ->
                    adapter.insert(sort.description, sortingList.get()!!.indexOf(sort))
                }
                adapter.notifyDataSetChanged()
            }
            5 -> {
                val fragment = target as CustomListItemMenuDialog
                val item = payload as GoodsDataDomain
                // Puts the item into the previous back stack entry's saved state under the
                // goodsDataDomain key before popping, so the screen underneath can read it; with
                // no previous entry nothing is stored, but the pop still happens.
                fragment.findNavController().previousBackStackEntry?.savedStateHandle?.set("goodsDataDomain", item)
                fragment.popBackStackSafe()
            }
            6 -> {
                val fragment = target as TextView
                val button = payload as TextView
                // Checks only the last visible line's ellipsis count; if the text has no layout
                // yet, the action returns and the button keeps its visibility.
                val isEllipsize = (fragment.layout?.let { layout ->
                    layout.getEllipsisCount(layout.lineCount - 1)
                } ?: return) > 0
                button.setVisibleIf(isEllipsize)
            }
            7 -> {
                val fragment = target as MainActivity
                val isVisibleMenu = payload as ObservableBoolean
                try {
                    val menuView = fragment.binding.bottomNavigation.getChildAt(0) as BottomNavigationMenuView
                    // Starts at index 1, so the first child of the menu view keeps its enabled
                    // state and alpha; the others go to alpha 0.3 and are disabled while the flag
                    // is true.
                    for (i in 1 until menuView.childCount) {
                        val item = menuView.getChildAt(i)
                        item.isEnabled = !isVisibleMenu.get()
                        item.alpha = if (isVisibleMenu.get()) 0.3f else 1f
                    }
                } catch (e: Exception) {
                    Timber.tag("error").e(e, "printStackTrace")
                }
                fragment.binding.bottomNavigation.menu.findItem(R.id.profile_fragment).isEnabled = !isVisibleMenu.get()
                fragment.binding.bottomNavigation.menu.findItem(R.id.whereIsFragment).isEnabled = !isVisibleMenu.get()
                fragment.binding.bottomNavigation.menu.findItem(R.id.basketFragment).isEnabled = !isVisibleMenu.get()
            }
            8 -> {
                val errorCode = target as ObservableField<Int>
                val fragment = payload as ProfileFragment
                // Maps the stored code to a response: 505 and any unlisted or null value show
                // alert dialogs with different messages, 1001 shows a message, and 406 runs a
                // follow-up on the UI thread.
                when (errorCode.get()) {
                    505 -> BaseFragment.showAlertDialog(
                        fragment, fragment.resources.getString(R.string.errorPhoneNumber),
                        fragment.resources.getString(R.string.error_message),
                        fragment.resources.getString(R.string.close_button)
                    )
                    1001 -> ActivityJob.showMessage(fragment.resources.getString(R.string.mess_delete_account))
                    406 -> {
                        // Does nothing when the fragment is not attached to an activity.
                        fragment.activity?.runOnUiThread(ProfileFragmentRunnable(fragment, 1))
                    }
                    else -> BaseFragment.showAlertDialog(
                        fragment, fragment.resources.getString(R.string.mess_signing_error),
                        fragment.resources.getString(R.string.error_message),
                        fragment.resources.getString(R.string.close_button)
                    )
                }
            }
            9 -> {
                val address = target as ObservableString
                val fragment = payload as BaseMapWhereIsDialogFragment
                // A null address leaves the selected marker unchanged.
                address.get()?.let {
                    fragment.mapManager.updateSelectedMarker(it)
                }
            }
            10 -> {
                val address = target as ObservableString
                val fragment = payload as WhereIsFragment
                address.get()?.let {
                    fragment.mapManager.updateSelectedMarker(it)
                }
            }
            11 -> {
                val fragment = target as WhereIsFragment
                val streets = payload as List<AddressDataDomain.WhatWhere>
                val displayMetrics = DisplayMetrics()
                fragment.activity?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
                // Adds markers for the streets around the location from the view model's current
                // search parameters.
                fragment.mapManager.addMarkers(fragment.whereIsViewModel.searchParams().location, streets, null)
                // Without a handler on the root view, the skeleton is handled and hidden at once;
                // otherwise the work is posted to that handler with a 100 ms delay.
                if (fragment.binding.root.handler == null) {
                    fragment.binding.mapSkeleton.d()
                    fragment.binding.mapSkeleton.setVisibleIf(false)
                } else {
                    fragment.binding.root.handler?.postDelayed(WhereIsCityTextUpdater(fragment, 1), 100)
                }
            }
            // Kinds 12 and 13 pass a policy or a tag string, each with a Violation, straight to
            // FragmentStrictMode.
            12 -> FragmentStrictMode.b(target as FragmentStrictMode.Policy, payload as Violation)
            13 -> FragmentStrictMode.a(target as String, payload as Violation)
            else -> MetadataViewObserver.a(target as View, payload as MetadataViewObserver)
        }
    }
}
