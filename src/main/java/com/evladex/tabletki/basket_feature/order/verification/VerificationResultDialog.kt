package com.evladex.tabletki.basket_feature.order.verification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.evladex.tabletki.base.BaseDialogFragment
import com.evladex.tabletki.base.extensions.setSafeOnClickListener
import com.evladex.tabletki.basket_feature.R
import com.evladex.tabletki.basket_feature.databinding.DialogVerificationResultBinding

/**
 * Outcome of a verification. Closing it returns to the screen that asked for the verification
 * (the order or the delivery dialog); after a successful check that screen sends the order again
 * ("codeVerificationOk").
 */
class VerificationResultDialog : BaseDialogFragment(false) {

    private val args: VerificationResultDialogArgs by navArgs()
    private lateinit var binding: DialogVerificationResultBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_verification_result, container, false)
        binding.setResult(args.isError)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.closeButton.setSafeOnClickListener {
            runCatching {
                val navController = findNavController()
                // This dialog, then the verification dialog under it.
                navController.popBackStack()
                navController.popBackStack()
                if (!args.isError) navController.currentBackStackEntry?.savedStateHandle?.set("codeVerificationOk", true)
            }
        }
    }
}
