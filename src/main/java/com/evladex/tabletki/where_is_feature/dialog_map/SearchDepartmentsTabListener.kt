/*
 * Shows or hides the department search panel as tabs change, and moves focus and the soft keyboard
 * along with it. Each selection starts a coroutine on the fragment's main context, and the
 * previous job is cancelled first. This keeps a delayed hide from overriding a later show.
 */
package com.evladex.tabletki.where_is_feature.dialog_map

import com.google.android.material.tabs.TabLayout
import com.evladex.tabletki.base.extensions.hideKeyboard
import com.evladex.tabletki.base.extensions.setVisibleIf
import com.evladex.tabletki.base.extensions.showKeyboard
import com.evladex.tabletki.where_is_feature.databinding.FragmentDialogMapBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SearchDepartmentsTabListener(
    val fragment: BaseMapWhereIsDialogFragment,
    val binding: FragmentDialogMapBinding,
    val tabLayout: TabLayout
) : TabLayout.OnTabSelectedListener {
    private var selectionJob: Job? = null

    override fun onTabSelected(tab: TabLayout.Tab?) {
        // For example, picking another tab and then tab 1 within 500 ms cancels the pending hide,
        // so the panel stays visible.
        selectionJob?.cancel()
        selectionJob = CoroutineScope(fragment.mainContext).launch {
            // The tab with id 1 shows the department search
            when (tab?.id) {
                1 -> {
                    binding.clSearchDepartments.setVisibleIf(true)

                    binding.etSearch.requestFocus()

                    tabLayout.context?.showKeyboard(binding.etSearch)
                }
                else -> {
                    binding.etSearch.hideKeyboard()

                    // The panel disappears 500 ms after the keyboard is told to hide.
                    delay(500)

                    binding.clSearchDepartments.setVisibleIf(false)
                }
            }
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {}

    /**
     * Reselecting the search tab focuses the input again and scrolls the results list back to the
     * top.
     */
    override fun onTabReselected(tab: TabLayout.Tab?) {
        when (tab?.id) {
            1 -> {
                binding.etSearch.requestFocus()

                binding.citiesList.scrollToPosition(0)
            }
        }
    }
}
