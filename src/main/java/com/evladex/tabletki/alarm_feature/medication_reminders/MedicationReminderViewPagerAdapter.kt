/*
 * Supplies two pages to a ViewPager2, each a MedicationRemindersFragment told through its "type"
 * argument whether to show the calendar or the treatment view.
 */
package com.evladex.tabletki.alarm_feature.medication_reminders

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class MedicationReminderViewPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

    /**
     * Keyed by page position; each lambda builds a new fragment every time it is called, so
     * createFragment never hands back an earlier instance.
     */
    private val fragmentCreators: Map<Int, () -> Fragment> = mapOf(
        0 to { MedicationRemindersFragment().apply {
            arguments = Bundle().apply {
                putSerializable(
                    "type",
                    MedicationRemindersFragmentType.CALENDAR
                )
            }
            } },
        1 to { MedicationRemindersFragment().apply {
            arguments = Bundle().apply {
                putSerializable(
                    "type",
                    MedicationRemindersFragmentType.TREATMENT
                )
            }
        } }
    )

    override fun getItemCount(): Int = fragmentCreators.size

    override fun createFragment(position: Int): Fragment {
        // Positions other than 0 and 1 find no creator and throw.
        return fragmentCreators[position]?.invoke() ?: throw IndexOutOfBoundsException()
    }
}
