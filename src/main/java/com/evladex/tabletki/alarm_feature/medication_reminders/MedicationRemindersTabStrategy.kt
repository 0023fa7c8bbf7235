package com.evladex.tabletki.alarm_feature.medication_reminders

import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/**
 * The tab titles of the reminders screen: calendar, treatments (and a third title no page uses).
 */
class MedicationRemindersTabStrategy(private val fragment: Fragment) : TabLayoutMediator.TabConfigurationStrategy {

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        tab.setText(
            when (position) {
                // Positions without a case get null text.
                0 -> fragment.getString(2132017366)
                1 -> fragment.getString(2132018440)
                2 -> fragment.getString(2132018341)
                else -> null
            }
        )
    }
}
