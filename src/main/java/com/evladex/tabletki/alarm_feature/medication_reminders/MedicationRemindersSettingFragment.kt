/*
 * Builds the reminder settings screen from its binding, giving each of the daily, weekly and
 * custom checkboxes its own listener instance and attaching click handlers to the start-date and
 * admission-period rows.
 */
package com.evladex.tabletki.alarm_feature.medication_reminders

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.evladex.tabletki.alarm_feature.databinding.FragmentMedicationReminderSettingBinding
import com.evladex.tabletki.base.BaseFragment
import com.evladex.tabletki.base.extensions.setSafeOnClickListener

class MedicationRemindersSettingFragment : BaseFragment() {

    /**
     * Assigned only in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentMedicationReminderSettingBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = FragmentMedicationReminderSettingBinding.inflate(
            inflater,container,false)
        binding.dailyCheckBox.setOnCheckedChangeListener(NoOpCheckedChangeListener())
        binding.weeklyCheckBox.setOnCheckedChangeListener(NoOpCheckedChangeListener())
        binding.customCheckBox.setOnCheckedChangeListener(NoOpCheckedChangeListener())
        binding.clDateOfStart.setSafeOnClickListener {

        }
        binding.clAdmissionPeriod.setSafeOnClickListener {

        }

        return binding.root
    }
}
