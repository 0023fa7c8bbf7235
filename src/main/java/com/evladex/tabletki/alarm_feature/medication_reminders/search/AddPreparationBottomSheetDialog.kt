/*
 * Bottom sheet offering two ways to add a preparation. Only the search option navigates, using the
 * generated action to the sign-in destination.
 */
package com.evladex.tabletki.alarm_feature.medication_reminders.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.evladex.tabletki.alarm_feature.databinding.DialogBottomSheetAddPreparationBinding
import com.evladex.tabletki.base.BaseBottomSheetDialogFragment
import com.evladex.tabletki.base.extensions.setSafeOnClickListener

class AddPreparationBottomSheetDialog : BaseBottomSheetDialogFragment() {

    private lateinit var binding : DialogBottomSheetAddPreparationBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passes attachToRoot false because the fragment attaches the returned view to the
        // container itself.
        binding = DialogBottomSheetAddPreparationBinding.inflate(inflater, container, false)

        binding.tvByOrderedGoods.setSafeOnClickListener{
        }

        binding.tvBySearch.setSafeOnClickListener{
            findNavController().navigate(AddPreparationBottomSheetDialogDirections.actionAddPreparationBottomSheetDialogToSignInFragment())
        }

        return binding.root
    }
}
