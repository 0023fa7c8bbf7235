/*
 * Shows a full-width dialog that lists the modifier groups from the navigation arguments, followed
 * by a find-analogs cell, and lets the user toggle single modifier items. Item clicks and analogs
 * toggles come back from ModifierExpAdapter through its listener interface. Each one updates an
 * item's selected field or the shared isNoneSelected flag, then re-checks the where-is button.
 * Each action button stores a result in the previous back-stack entry's saved state under a string
 * key and then pops this dialog.
 */
package com.evladex.tabletki.modifier_module

import android.app.Dialog
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.evladex.tabletki.base.BaseDialogFragment
import com.evladex.tabletki.base.extensions.popBackStackSafe
import com.evladex.tabletki.base.extensions.setDisabledDimmed
import com.evladex.tabletki.base.extensions.setEnabledOpaque
import com.evladex.tabletki.base.extensions.setSafeOnClickListener
import com.evladex.tabletki.base.recycler_view.models.ItemGroup
import com.evladex.tabletki.base.recycler_view.models.toItemGroups
import com.evladex.tabletki.core.domain.ModifierDomain
import com.evladex.tabletki.core.models.ScreenViewTypeLaunchModel
import com.evladex.tabletki.modifier_module.databinding.DialogSearchAnalogsBinding
import com.evladex.tabletki.modifier_module.models.SearchAnalogsResultModel

class SearchAnalogsDialog : BaseDialogFragment(false), ModifierExpAdapter.OnItemClickListener {
    private lateinit var binding: DialogSearchAnalogsBinding
    private val navArgs: SearchAnalogsDialogArgs by navArgs()
    /**
     * Sent back as the first field of SearchAnalogsResultModel. It is set in onCreateDialog and
     * later changed only by onAnalogsToggled.
     */
    private var isNoneSelected = true

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireContext(), R.style.FullWidthDialog)
        val displayMetrics = DisplayMetrics()
        binding = DialogSearchAnalogsBinding.inflate(LayoutInflater.from(context))

        // This is false only when there are no modifier groups and priceMin is zero or less. For
        // example, empty modifiers with priceMin 0 gives false, while priceMin 5 or any non-empty
        // modifiers gives true. It must be set before the button check and the analogs cell below
        // read it.
        isNoneSelected = !(getDomains().isEmpty() && !(navArgs.priceMin > 0))
        updateWhereIsButton()

        val layoutManager = setUpChipsLayoutManger()
        binding.recycler.layoutManager = layoutManager
        val itemsToAdd = getDomains().toItemGroups()
        // The analogs cell goes last, and its clickable flag takes the value isNoneSelected has at
        // this moment.
        itemsToAdd.add(ItemGroup(
            id = "findAnalogs_key",
            childList = emptyList(),
            isFindAnalogsCell = true,
            isAnalogsCellClickable = isNoneSelected
        ))
        binding.recycler.adapter = ModifierExpAdapter(
            itemsToAdd,
            this
        )

        binding.apply {
            ibClose.setSafeOnClickListener { popBackStackSafe() }
            // If there is no previous entry, nothing is stored, but the dialog still closes.
            btnWhereIs.setSafeOnClickListener {
                findNavController().let { navController ->
                    navController.previousBackStackEntry?.savedStateHandle?.set(
                        "launchWhereIsWithModifiers",
                        SearchAnalogsResultModel(
                            isNoneSelected,
                            getDomains()
                        )
                    )
                    navController.popBackStack()
                }
            }
            btnAnalogs.setSafeOnClickListener {
                findNavController().let { navController ->
                    navController.previousBackStackEntry?.savedStateHandle?.set(
                        "launchAnalogs",
                        ScreenViewTypeLaunchModel(navArgs.screenViewType, navArgs.value)
                    )
                    navController.popBackStack()
                }
            }
            dialog.apply {
                requestWindowFeature(Window.FEATURE_NO_TITLE)
                setContentView(binding.root)
                activity?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
                // The width is a fixed fraction of the display width, so 1080 px gives 1001 px,
                // and the height follows the content.
                val width = (displayMetrics.widthPixels * 0.927).toInt()
                window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
            }
        }
        return dialog
    }

    /**
     * toList builds a new outer list on each call but keeps the same group objects.
     */
    fun getDomains() = navArgs.modifiers.toList()

    override fun onModifierItemClick(modifier: ModifierDomain.ModifierItem) {
        modifier.selected = !modifier.selected

        val adapter = binding.recycler.adapter as ModifierExpAdapter
        var parentPosition: Int? = null
        var childPosition: Int? = null

        // The loop compares with ==, so when several children are equal the last match wins. When
        // nothing matches, no row is redrawn, but the button state is still updated.
        adapter.parentList.forEach { parent ->
            parent.childList.forEach { child ->
                if (child == modifier) {
                    parentPosition = adapter.parentList.indexOf(parent)
                    childPosition = adapter.parentList[parentPosition!!].childList.indexOf(child)
                }
            }
        }
        if (parentPosition != null && childPosition != null) adapter.notifyChildChanged(
            parentPosition!!,
            childPosition!!
        )

        updateWhereIsButton()
    }

    fun updateWhereIsButton() {
        // The button is enabled when any item in any group is selected, or when isNoneSelected is
        // true.
        if (getDomains().any { it.items.orEmpty().any { item -> item.selected } } || isNoneSelected)
            binding.btnWhereIs.setEnabledOpaque() else binding.btnWhereIs.setDisabledDimmed()
    }

    /**
     * The adapter calls this when the analogs cell is toggled, and the stored value feeds both the
     * button state and the where-is result.
     */
    override fun onAnalogsToggled(isNoneSelected: Boolean) {
        this.isNoneSelected = isNoneSelected
        updateWhereIsButton()
    }
}
