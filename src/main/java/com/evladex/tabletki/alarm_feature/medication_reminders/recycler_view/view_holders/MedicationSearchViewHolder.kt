package com.evladex.tabletki.alarm_feature.medication_reminders.recycler_view.view_holders

import android.util.DisplayMetrics
import com.evladex.tabletki.alarm_feature.databinding.ItemMedicationSearchBinding
import com.evladex.tabletki.alarm_feature.medication_reminders.recycler_view.MedicationSearchAdapter
import com.evladex.tabletki.base.recycler_view.view_holders.BaseViewHolder
import com.evladex.tabletki.core.domain.Group

/**
 * Declares no bind logic of its own; it only exposes the binding and display metrics.
 */
class MedicationSearchViewHolder(
    val searchBinding: ItemMedicationSearchBinding,
    val displayMetrics: DisplayMetrics?
) : BaseViewHolder<Group.SearchItem, MedicationSearchAdapter.OnItemClickListener>(searchBinding) {

    companion object {
        const val defaultValue = 0
    }
}
