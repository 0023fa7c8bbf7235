package com.evladex.tabletki.alarm_feature.medication_reminders.recycler_view.view_holders

import com.evladex.tabletki.alarm_feature.databinding.ItemShowHistoryBinding
import com.evladex.tabletki.alarm_feature.medication_reminders.recycler_view.MedicationRemindersAdapter
import com.evladex.tabletki.base.recycler_view.view_holders.BaseViewHolder

/**
 * Its items are plain Strings; it adds nothing beyond the base holder and its binding.
 */
class ShowHistoryViewHolder(
    val historyBinding: ItemShowHistoryBinding
) :
    BaseViewHolder<String, MedicationRemindersAdapter.OnItemClickListener>(historyBinding)
