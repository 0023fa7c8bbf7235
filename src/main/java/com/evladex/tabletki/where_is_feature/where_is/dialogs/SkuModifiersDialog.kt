/*
 * Shows a bottom sheet where the user toggles the SKU codes of the modifier passed in the
 * navigation arguments, then returns the chosen codes to the caller. onCreate fills both code
 * lists from the SKUs already marked selected. onSkuSelected toggles a code and resubmits the list
 * with selection recomputed. The first button posts selectedCodes under RESULT_KEY and dismisses.
 * The second button only dismisses.
 */
package com.evladex.tabletki.where_is_feature.where_is.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DiffUtil
import com.evladex.tabletki.base.BaseBottomSheetDialogFragment
import com.evladex.tabletki.base.extensions.setEnabledStateFromView
import com.evladex.tabletki.base.extensions.setSafeOnClickListener
import com.evladex.tabletki.base.extensions.submitAdapterList
import com.evladex.tabletki.base.recycler_view.SimpleBaseAdapter
import com.evladex.tabletki.core.domain.SkuByModifierDomain
import com.evladex.tabletki.where_is_feature.R
import com.evladex.tabletki.where_is_feature.databinding.DialogSkuModifiersBinding

class SkuModifiersDialog : BaseBottomSheetDialogFragment(), SkuByModifierHandler {

    private val navArgs by navArgs<SkuModifiersDialogArgs>()

    /**
     * Identity and content both use full equality, so a toggled copy counts as a new item rather
     * than a changed one. The dialog itself is passed as the payload.
     */
    private val adapter = SimpleBaseAdapter(
        R.layout.item_sku_modifier,
        callback = object : DiffUtil.ItemCallback<SkuByModifierDomain>() {
            override fun areItemsTheSame(
                oldItem: SkuByModifierDomain,
                newItem: SkuByModifierDomain
            ): Boolean = oldItem == newItem

            override fun areContentsTheSame(
                oldItem: SkuByModifierDomain,
                newItem: SkuByModifierDomain
            ): Boolean = oldItem == newItem
        },
        payload = this
    )

    /**
     * Holds the codes selected when the dialog opened, so the button state can be compared against
     * them. selectedCodes is the working set that gets returned.
     */
    private val initialCodes: ArrayList<Int> = arrayListOf()
    private val selectedCodes: ArrayList<Int> = arrayListOf();

    lateinit var binding: DialogSkuModifiersBinding
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        navArgs.apply {
            // SKUs with a null code are skipped, so they can never be returned. For example, codes
            // 1 (selected), 2 and null (selected) give [1] in both lists.
            skuByModifier.skus.filter {
                it.isSelected
            }.map { skuByModifierDomain ->
                skuByModifierDomain.code?.let {
                    initialCodes.add(it)
                    selectedCodes.add(it)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogSkuModifiersBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        binding.modifierBinding.setSkuModifier(
            navArgs.skuByModifier
        )

        binding.modifiersList.apply {
            // An adapter is attached only if the list has none yet, so an adapter already set on
            // the list is kept.
            if (adapter == null) {
                adapter = this@SkuModifiersDialog.adapter
            }

            submitAdapterList(navArgs.skuByModifier.skus)
        }

        binding.firstButton.apply {
            // With disableButton true, the button starts disabled because the selection still
            // equals the initial one.
            setEnabledStateFromView(!navArgs.disableButton)
            setSafeOnClickListener {
                setFragmentResult(
                    requestKey = RESULT_KEY,
                    result = Bundle().apply {
                        putIntegerArrayList(
                            RESULT_KEY,
                            selectedCodes
                        )
                    },
                )
                // Dismisses even if the fragment's state has already been saved.
                dismissAllowingStateLoss()
            }
        }
        binding.secondButton.setSafeOnClickListener {
            dismissAllowingStateLoss()
        }
    }

    /**
     * Toggles the tapped code in selectedCodes, and a null code changes nothing. Sets are compared
     * by mutual containsAll, so order is ignored. For example, with initial [1], tapping 2 gives
     * [1,2] and enables the button, and tapping 2 again gives [1] and disables it.
     */
    override fun onSkuSelected(item: SkuByModifierDomain) {
        item.code?.let {
            if (selectedCodes.contains(it)) {
                selectedCodes.remove(it)

            } else {
                selectedCodes.add(it)
            }
        }

        // The list is rebuilt from the original navigation SKUs rather than the shown list, so
        // isSelected comes only from selectedCodes and null-code items show unselected.
        binding.modifiersList.submitAdapterList(
            navArgs.skuByModifier.skus.map {
                it.copy(isSelected = it.code?.let { itemCode -> selectedCodes.contains(itemCode) }
                    ?: false)
            }
        )

        // With disableButton set, the button is enabled only once the selection differs from the initial one
        binding.firstButton.setEnabledStateFromView(
            if (navArgs.disableButton) (!initialCodes.containsAll(selectedCodes) || !selectedCodes.containsAll(
                initialCodes
            )) else true
        )
    }

    companion object {
        /**
         * The same string serves as both the request key and the bundle key of the result.
         */
        const val RESULT_KEY: String = "SkuModifiersDialog_Result"
    }
}
