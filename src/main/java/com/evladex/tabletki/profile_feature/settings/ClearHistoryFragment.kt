/*
 * Shows a settings screen where the user ticks the kinds of history to clear and then presses a
 * button to clear them. onCreateView inflates the binding that onViewCreated needs. onViewCreated
 * then builds five checkboxes in code and adds them to contentLayout in a fixed order. The clear
 * button maps each checked box, by its child index, to an analytics event and a SettingsViewModel
 * clear call, then unchecks the box and shows a toast. Each checkbox also gets its own listener,
 * which is given the whole screen binding.
 */
package com.evladex.tabletki.profile_feature.settings

import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.CheckBox
import android.widget.LinearLayout
import com.evladex.tabletki.base.BaseFragment
import com.evladex.tabletki.base.extensions.getStringRes
import com.evladex.tabletki.base.extensions.logEvent2
import com.evladex.tabletki.base.extensions.popBackStackSafe
import com.evladex.tabletki.base.extensions.setSafeOnClickListener
import com.evladex.tabletki.base.extensions.showToast
import com.evladex.tabletki.profile_feature.R
import com.evladex.tabletki.profile_feature.databinding.FragmentClearHistoryBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.clicks.SwitchClickListener

class ClearHistoryFragment : BaseFragment() {

    /**
     * Supplied by Koin and scoped to this fragment.
     */
    private val viewModel: SettingsViewModel by viewModel()

    /**
     * Assigned in onCreateView and read in onViewCreated, so it must not be touched before the
     * view exists.
     */
    private lateinit var binding: FragmentClearHistoryBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentClearHistoryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            itemHeader.apply {
                subtitleView.text = resources.getString(R.string.f_clear_history_title)

                // Tapping the header leaves the screen through the back stack.
                root.setSafeOnClickListener {
                    popBackStackSafe(this@ClearHistoryFragment)
                }
            }

            val contentLayout = this.contentLayout


            // Built under a themed context so the box takes its look from ClearHistoryCheckStyle.
            // This first box gets no top margin, so the gap appears only between boxes.
            val first = CheckBox(ContextThemeWrapper(context, R.style.ClearHistoryCheckStyle))

            first.apply {
                text = getStringRes(R.string.common_search)
            }

            // this@apply is the screen binding; the number passed to each listener is not the
            // box's child index that the clear button uses.
            first.setOnCheckedChangeListener(ClearHistoryCheckListener(this@apply, 5))

            contentLayout.addView(first)




            val second = CheckBox(ContextThemeWrapper(context, R.style.ClearHistoryCheckStyle))

            second.apply {
                text = getStringRes(R.string.f_clear_history_drugs_view)
            }

            val secondLayoutParams = LinearLayout.LayoutParams(
                MATCH_PARENT,
                WRAP_CONTENT
            )

            // A top margin of recycler_view_gap, read in pixels, spaces this box from the one
            // above.
            secondLayoutParams.setMargins(0, second.resources.getDimensionPixelOffset(R.dimen.recycler_view_gap), 0, 0)

            second.layoutParams = secondLayoutParams

            second.setOnCheckedChangeListener(ClearHistoryCheckListener(this@apply, 0))

            contentLayout.addView(second)



            val third = CheckBox(ContextThemeWrapper(context, R.style.ClearHistoryCheckStyle))

            third.apply {
                text = getStringRes(R.string.common_title_addresses)
            }

            val thirdLayoutParams = LinearLayout.LayoutParams(
                MATCH_PARENT,
                WRAP_CONTENT
            )

            thirdLayoutParams.setMargins(0, third.resources.getDimensionPixelOffset(R.dimen.recycler_view_gap), 0, 0)

            third.layoutParams = thirdLayoutParams

            third.setOnCheckedChangeListener(ClearHistoryCheckListener(this@apply, 1))

            contentLayout.addView(third)


            val fourth = CheckBox(ContextThemeWrapper(context, R.style.ClearHistoryCheckStyle))

            fourth.apply {
                text = getStringRes(R.string.tpf_title)
            }

            val fourthLayoutParams = LinearLayout.LayoutParams(
                MATCH_PARENT,
                WRAP_CONTENT
            )

            fourthLayoutParams.setMargins(0, fourth.resources.getDimensionPixelOffset(R.dimen.recycler_view_gap), 0, 0)

            fourth.layoutParams = fourthLayoutParams

            fourth.setOnCheckedChangeListener(ClearHistoryCheckListener(this@apply, 2))

            contentLayout.addView(fourth)

            val fifth = CheckBox(ContextThemeWrapper(context, R.style.ClearHistoryCheckStyle))

            fifth.apply {
                text = getStringRes(R.string.common_clear_title)
            }

            val fifthLayoutParams = LinearLayout.LayoutParams(
                MATCH_PARENT,
                WRAP_CONTENT
            )

            fifthLayoutParams.setMargins(0, fifth.resources.getDimensionPixelOffset(R.dimen.recycler_view_gap), 0, 0)

            fifth.layoutParams = fifthLayoutParams

            // The last box gets a click listener instead of a checked-change listener, and the box
            // itself is passed to it.
            fifth.setOnClickListener(
                SwitchClickListener(
                    16,
                    this@apply,
                    fifth
                )
            )

            contentLayout.addView(fifth)


            @Suppress("UNUSED_CHANGED_VALUE")
            clearButton.setSafeOnClickListener {

                // Child indices stand for history kinds: 0 search, 1 viewed, 2 addresses, 3 phone,
                // 4 all. The boxes must stay the first children, in the order added above, or a
                // box would clear a different history.
                val listPortionCount = contentLayout.childCount

                // States are captured before any box is unchecked below, so unchecking one box,
                // and any listener that fires on it, cannot change whether a later box counts as
                // checked.
                val checkedStates = (0 until listPortionCount).map {
                    (contentLayout.getChildAt(it) as? CheckBox)?.isChecked == true
                }

                for (i in 0 until listPortionCount) {
                    // Children that are not checkboxes are skipped.
                    val selectedItem = ((contentLayout.getChildAt(i) as? CheckBox)?: continue)

                    if (!checkedStates[i]) continue

                    // Logs the purge event before clearing; the box at index 4 has an event but no
                    // clear call here.
                    when (i) {
                        0 -> {
                            activity?.logEvent2("App_Search_History_Purged")
                        }
                        1 -> {
                            activity?.logEvent2("App_Viewed_History_Purged")
                        }
                        2 -> {
                            activity?.logEvent2("App_Addresses_History_Purged")
                        }
                        3 -> {
                            activity?.logEvent2("App_Phone_History_Purged")
                        }
                        4 -> {
                            activity?.logEvent2("App_All_History_Purged")
                        }
                    }

                    when (i) {
                        0 -> {
                            viewModel.clearHistorySearch()
                        }
                        1 -> {
                            viewModel.clearBrowsingHistory()
                        }
                        2 -> {
                            viewModel.clearAddressesHistory()
                        }
                        3 -> {
                            viewModel.clearPhoneHistory()
                        }
                    }

                    // Unchecking after clearing leaves the screen ready for another round.
                    selectedItem.isChecked = false
                }

                // The toast shows on every press, even when no box was checked.
                showToast(this@ClearHistoryFragment, resources.getString(R.string.read_count_v2_title), true)
            }
        }
    }


}
