/*
 * Hosts the two-page reminders screen: it inflates the tab layout, wires the header to go back,
 * fills the pager and links it to the tab strip, then opens the tab named by the navigation
 * argument.
 */
package com.evladex.tabletki.alarm_feature.medication_reminders

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import com.google.android.material.tabs.TabLayoutMediator
import com.evladex.tabletki.alarm_feature.databinding.FragmentMedicationReminderTabBinding
import com.evladex.tabletki.base.BaseFragment
import com.evladex.tabletki.base.extensions.popBackStackSafe
import com.evladex.tabletki.base.extensions.setSafeOnClickListener

class MedicationRemindersMainFragment : BaseFragment() {

    private lateinit var binding: FragmentMedicationReminderTabBinding
    private val navArgs: MedicationRemindersMainFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentMedicationReminderTabBinding.inflate(
            inflater,
            container,
            false
        )
        // Tapping anywhere on the header, not only a back icon, pops the back stack.
        binding.headerInclude.root.setSafeOnClickListener { popBackStackSafe(this) }
        binding.headerInclude.titleView.text = resources.getString(2132018147)


        // The adapter must be set before TabLayoutMediator.attach, which reads it to build the
        // tabs.
        binding.viewPager.adapter = MedicationReminderViewPagerAdapter(this)
        TabLayoutMediator(
            binding.tabLayout,
            binding.viewPager,
            MedicationRemindersTabStrategy(this)
        ).attach()
        // Runs after the adapter exists so the requested page index is known to the pager; 0 and 1
        // are the only pages the adapter offers.
        binding.viewPager.setCurrentItem(navArgs.selectTab)
        return binding.root
    }
}
