/*
 * A bottom sheet that offers three fixed outcomes instead of per-item selection. Two buttons first
 * set every modifier item's selected field, all true or all false. They then send a
 * SearchAnalogsResultModel under "launchWhereIsWithModifiers", and the third sends a
 * ScreenViewTypeLaunchModel under "launchAnalogs". Each button stores its result in the previous
 * back-stack entry's saved state and then pops the sheet.
 */
package com.evladex.tabletki.modifier_module

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.evladex.tabletki.base.BaseBottomSheetDialogFragment
import com.evladex.tabletki.base.extensions.setEnabledState
import com.evladex.tabletki.base.extensions.setSafeOnClickListener
import com.evladex.tabletki.base.extensions.setVisibleIf
import com.evladex.tabletki.core.models.ScreenViewTypeLaunchModel
import com.evladex.tabletki.modifier_module.databinding.DialogSearchAnalogsSimpleBinding
import com.evladex.tabletki.modifier_module.models.SearchAnalogsResultModel

class SearchAnalogsSimpleDialog : BaseBottomSheetDialogFragment(false) {
    private lateinit var binding: DialogSearchAnalogsSimpleBinding
    private val navArgs: SearchAnalogsSimpleDialogArgs by navArgs()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogSearchAnalogsSimpleBinding.inflate(LayoutInflater.from(context))
            .apply {
                // Shown only when at least one modifier group was passed.
                btnWhereIs.setVisibleIf(getDomains().isNotEmpty())
                btnWhereIs.setSafeOnClickListener {
                    findNavController().let { navController ->
                        getDomains().forEach { it.items.orEmpty().forEach { item -> item.selected = true } }
                        navController.previousBackStackEntry?.savedStateHandle?.set(
                            "launchWhereIsWithModifiers",
                            SearchAnalogsResultModel(false, getDomains())
                        )
                        navController.popBackStack()
                    }
                }
                // Usable only when priceMin is positive, so 0 leaves it disabled and 12 enables
                // it.
                setEnabledState(btnNotSearchAnalogs, navArgs.priceMin > 0)
                btnNotSearchAnalogs.setSafeOnClickListener {
                    findNavController().let { navController ->
                        getDomains().forEach { it.items.orEmpty().forEach { item -> item.selected = false } }
                        navController.previousBackStackEntry?.savedStateHandle?.set(
                            "launchWhereIsWithModifiers",
                            SearchAnalogsResultModel(true, getDomains())
                        )
                        navController.popBackStack()
                    }
                }
                // Sends only the screen view type and value from the arguments and leaves the
                // modifier selection as it is.
                btnAnalogs.setSafeOnClickListener {
                    findNavController().let { navController ->
                        navController.previousBackStackEntry?.savedStateHandle?.set(
                            "launchAnalogs",
                            ScreenViewTypeLaunchModel(navArgs.screenViewType, navArgs.value)
                        )
                        navController.popBackStack()
                    }
                }
            }
        return binding.root
    }

    /**
     * The outer list is rebuilt on each call, but the groups are the same objects. That is why the
     * selection set in the handlers above carries into the result built right after.
     */
    fun getDomains() = navArgs.modifiers.toList()
}
