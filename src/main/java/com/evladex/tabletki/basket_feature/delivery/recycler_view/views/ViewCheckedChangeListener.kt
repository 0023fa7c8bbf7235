package com.evladex.tabletki.basket_feature.delivery.recycler_view.views

import android.widget.CheckBox
import android.widget.CompoundButton
import androidx.core.view.get
import com.evladex.tabletki.base.extensions.getRestoreStatePrefs
import com.evladex.tabletki.base.extensions.hideKeyboard
import com.evladex.tabletki.base.extensions.showToast
import com.evladex.tabletki.core.domain.CustomListDomain
import com.evladex.tabletki.profile_feature.custom_list.CustomListMenuAdapter
import com.evladex.tabletki.profile_feature.databinding.FragmentClearHistoryBinding
import com.evladex.tabletki.profile_feature.dev_settings.DevelopScreenFragment

// Shared checked-change listener; mode selects how the two stored objects are used
class ViewCheckedChangeListener(
    val mode: Int,
    val listener: Any,
    val item: Any
) : CompoundButton.OnCheckedChangeListener {

    /**
     * Listener and item are cast by mode; a mode paired with the wrong objects throws
     * ClassCastException.
     */
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        when (mode) {
            0 -> (listener as ItemCheckedChangeListener).onItemChecked(
                item as DeliveryMethodView
            )
            1 -> (listener as ItemCheckedChangeListener).onItemChecked(
                item as PaymentMethodView
            )
            // mode 2 (a custom-list row's toggle: (listener as CustomListAdapter.OnItemClickListener)
            // .onItemToggled(item as String, isChecked)) comes back with catalog's custom-list row: its
            // adapter and holder are not in the build yet
            3 -> {
                // In mode 3 the roles are swapped: listener holds the data and item the callback.
                val customList = listener as CustomListDomain
                val callback = item as CustomListMenuAdapter.OnItemClickListener
                customList.checked = isChecked
                // checked is stored even without an id, but the callback runs only when the id is
                // present.
                customList.id?.let { callback.onItemCheckedChange(it, isChecked) }
            }
            4 -> {
                val fragment = listener as DevelopScreenFragment
                val checkBox = item as CheckBox
                // The flag is saved only while the fragment has an activity; the toast is shown
                // either way.
                fragment.activity?.getRestoreStatePrefs()
                    ?.edit()
                    ?.putBoolean("AppApiTokenActivated", isChecked)
                    ?.apply()
                fragment.showToast(if (isChecked) "AppApiToken activated" else "AppApiToken deactivated", true)
                checkBox.hideKeyboard()
            }
            else -> {
                // Every mode other than 0 to 4 lands here: listener is the clear-history screen's binding,
                // its options in contentLayout.
                val binding = listener as FragmentClearHistoryBinding
                // Only unchecking acts; a last child that isn't a CheckBox is left alone, and an
                // empty ll gives index -1, which throws.
                if (!isChecked) {
                    // Uncheck the last checkbox of the list
                    (binding.contentLayout[binding.contentLayout.childCount - 1] as? CheckBox)
                        ?.apply { this.isChecked = false }
                }
            }
        }

    }
}
