/*
 * Shows a bottom-sheet menu of advanced search modes. Each row logs its own analytics event and
 * opens the global search dialog with a distinct ScreenViewType. onCreateView inflates the layout,
 * fills the title and wires all six click handlers before returning the root view, so nothing
 * responds until the view exists.
 */
package com.evladex.tabletki.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.evladex.tabletki.R
import com.evladex.tabletki.base.ActivityJob
import com.evladex.tabletki.base.BaseBottomSheetDialogFragment
import com.evladex.tabletki.base.extensions.logEvent2
import com.evladex.tabletki.base.extensions.setSafeOnClickListener
import com.evladex.tabletki.core.enums.ScreenViewType
import com.evladex.tabletki.databinding.DialogFragmentAdvancedSearchBinding

class AdvancedSearchDialogFragment : BaseBottomSheetDialogFragment() {

    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: DialogFragmentAdvancedSearchBinding
    /**
     * Starts empty and is filled from resources in onCreateView. Every search launch passes it
     * unchanged.
     */
    var screenTitle = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogFragmentAdvancedSearchBinding.inflate(inflater, container, false)

        // Set before any row can be clicked, so each launch below carries the menu title instead
        // of the empty default.
        screenTitle = resources.getString(R.string.searching_advanced_menu)

        binding.tvByGoods.setSafeOnClickListener {
            // The second argument is the binding class's simple name, which is the same for all
            // six rows. Only the event name tells the rows apart in analytics.
            context.logEvent2("Extended_Search_Goods_Click", binding.javaClass.simpleName)
            ActivityJob.launchDialog(ActivityJob.DialogScreenViewType.GlobalSearch,
                ScreenViewType.PCV, screenTitle)
        }

        binding.tvByInternationalName.setSafeOnClickListener {
            context.logEvent2("Extended_Search_INN_Click", binding.javaClass.simpleName)
            ActivityJob.launchDialog(ActivityJob.DialogScreenViewType.GlobalSearch,
                ScreenViewType.MNN, screenTitle)
        }

        binding.tvByActiveSubstance.setSafeOnClickListener {
            context.logEvent2("Extended_Search_Substance_Click", binding.javaClass.simpleName)
            ActivityJob.launchDialog(ActivityJob.DialogScreenViewType.GlobalSearch,
                ScreenViewType.SUBST, screenTitle)
        }

        binding.tvByProducer.setSafeOnClickListener {
            context.logEvent2("Extended_Search_Producer_Click", binding.javaClass.simpleName)
            ActivityJob.launchDialog(ActivityJob.DialogScreenViewType.GlobalSearch,
                ScreenViewType.PRV, screenTitle)
        }

        binding.tvByAtxClassification.setSafeOnClickListener {
            context.logEvent2("Extended_Search_ATC_Click", binding.javaClass.simpleName)
            ActivityJob.launchDialog(ActivityJob.DialogScreenViewType.GlobalSearch,
                ScreenViewType.ATC, screenTitle)
        }

        binding.tvByPharmGroup.setSafeOnClickListener {
            context.logEvent2("Extended_Search_PGV_Click", binding.javaClass.simpleName)
            ActivityJob.launchDialog(ActivityJob.DialogScreenViewType.GlobalSearch,
                ScreenViewType.PGV, screenTitle)
        }

        return binding.root
    }
}
