/*
 * Shows a bottom-sheet help dialog whose title and message come from GetHelpViewModel. Its
 * navigation arguments become the view model's SavedStateHandle. The dialog renders the view
 * model's state: Loading calls setLoading(true), Success fills the title and message, and Error
 * closes the dialog. The header action and the accept button both just close it.
 */
package com.evladex.tabletki.dialogs.get_help

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import com.evladex.tabletki.base.BaseBottomSheetDialogFragment
import com.evladex.tabletki.base.extensions.collectFlow
import com.evladex.tabletki.base.extensions.popBackStackSafe
import com.evladex.tabletki.base.extensions.setSafeOnClickListener
import com.evladex.tabletki.databinding.DialogGetHelpBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class GetHelpDialog : BaseBottomSheetDialogFragment() {

    private lateinit var binding: DialogGetHelpBinding
    private val args by navArgs<GetHelpDialogArgs>()
    /**
     * The factory passes the nav args as a SavedStateHandle, which is where GetHelpViewModel reads
     * "helpKey".
     */
    private val viewModel by viewModel<GetHelpViewModel> {
        parametersOf(args.toSavedStateHandle())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogGetHelpBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.headerBinding.setClickAction {
            popBackStackSafe()
        }
        binding.btnAccept.setSafeOnClickListener {
            popBackStackSafe()
        }

        // Collected through viewLifecycleOwner, so collection is tied to the view whose binding it
        // writes to.
        viewLifecycleOwner.collectFlow(viewModel.state) { state ->
            when (state) {
                GetHelpState.Loading -> {
                    binding.setLoading(true)
                }

                is GetHelpState.Success -> {
                    binding.setLoading(false)
                    with(state.data) {
                        binding.headerBinding.setTitle(title)
                        binding.messageText.text = description
                    }
                }

                // No error message is shown here; the dialog simply closes.
                GetHelpState.Error -> popBackStackSafe()
            }
        }
    }

}
