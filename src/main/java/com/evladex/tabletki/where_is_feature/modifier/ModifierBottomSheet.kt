/*
 * Shows a bottom sheet of modifier chips passed in through navigation arguments, lets the user
 * toggle them, and returns the choice. On creation it seeds the view model's shared selection list
 * from the incoming items that are already selected. Each chip click updates that list and asks
 * the view model for a fresh modifier list, which the observer pushes into the adapter. Accept
 * collects the selected items of the latest fetched list and stores them under the "modifier" key
 * of the previous back stack entry before closing.
 */
package com.evladex.tabletki.where_is_feature.modifier

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.evladex.tabletki.base.BaseBottomSheetDialogFragment
import com.evladex.tabletki.base.extensions.observeLiveData
import com.evladex.tabletki.base.extensions.popBackStackSafe
import com.evladex.tabletki.base.extensions.setSafeOnClickListener
import com.evladex.tabletki.base.recycler_view.models.toItemGroups
import com.evladex.tabletki.core.domain.FilterItemDomain
import com.evladex.tabletki.core.domain.ModifierDomain
import com.evladex.tabletki.modifier_module.ModifierExpAdapter
import com.evladex.tabletki.where_is_feature.databinding.BottomSheetModifierBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

class ModifierBottomSheet : BaseBottomSheetDialogFragment(false), ModifierExpAdapter.OnItemClickListener {
    private val viewModel by viewModel<ModifierViewModel>()
    private val args by navArgs<ModifierBottomSheetArgs>()
    lateinit var binding: BottomSheetModifierBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomSheetModifierBinding.inflate(inflater, container, false)

        // Must be set before any chip click, because onModifierItemClick does nothing while this
        // code is null.
        viewModel.tradeNameIntCode = args.tradeNameIntCode
        val modifiers: List<ModifierDomain> =  args.modifiers.toList()
        // onCreateView can run again for the same view model, so the list is reset before seeding
        // to avoid duplicates.
        viewModel.selectedItems.clear()
        modifiers.forEach { group ->
            group.items?.forEach { item ->
                if(item.selected)
                    // Items are stored with selected forced to false, so a later removal, which
                    // builds the same normalized copy, matches by data-class equality whatever the
                    // chip's current state.
                    viewModel.selectedItems.add(item.copy(selected = false))
            }
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val manager = setUpChipsLayoutManger(true)
        binding.recyclerView.layoutManager = manager
        val modifiers: List<ModifierDomain> = args.modifiers.toList()
        // The first render uses the navigation arguments directly; later renders come from the
        // observer below.
        binding.recyclerView.adapter =
            ModifierExpAdapter(
                modifiers.toItemGroups(),
                this
            )

        binding.btnAccept.setSafeOnClickListener {
            val modifiersAfterFilter = viewModel.modifiers.value
            // This is null when no fetch has completed, for example when the user accepts without
            // clicking a chip; then nothing is handed back and the sheet just closes.
            if (modifiersAfterFilter != null){
                val selectedItems = arrayListOf<ModifierDomain.ModifierItem>()
                modifiersAfterFilter.forEach {group->
                    group.items?.forEach { modifier->
                        if (modifier.selected)
                            selectedItems.add(modifier)
                    }
                }
                // Hand the selection back to the previous screen
                findNavController().previousBackStackEntry?.savedStateHandle?.set("modifier", selectedItems)
            }

            popBackStackSafe()
        }


        viewModel.modifiers.observeLiveData(this) { data ->
            (binding.recyclerView.adapter as ModifierExpAdapter).setParentList(
                data.toItemGroups(),
                false
            )
        }

    }

    override fun onAnalogsToggled(isChecked: Boolean) {
    }

    override fun onModifierItemClick(modifier: ModifierDomain.ModifierItem) {
        // Inside apply, this is the non-null trade name code, which is passed on to getModifiers.
        viewModel.tradeNameIntCode?.apply {
            // A chip that is currently selected is being deselected, so its normalized copy is
            // dropped; otherwise it is added.
            if (modifier.selected) {
                try {
                    viewModel.selectedItems.remove(modifier.copy(selected = false))
                } catch (e: Exception){
                    Timber.tag("error").d("printStackTrace: ${e.stackTrace}")
                }
            }
            else
                viewModel.selectedItems.add(modifier.copy(selected = false))
            // The whole selection, not only the clicked item, is converted and posted on each
            // click, with the third field left null.
            val postItems = arrayListOf<FilterItemDomain>()
            viewModel.selectedItems.forEach {
                postItems.add(FilterItemDomain(it.key, it.id, null, it.value))
            }
            viewModel.getModifiers(this, postItems, false)
        }
    }
}
