/*
 * Shows the contacts form for a blocked cart, checks the name, e-mail and phone inputs and, only
 * when all three pass, has VerificationViewModel send them with the cart id from the navigation
 * arguments. The view model posts whether the server accepted the request to unblockResult, and
 * the observer turns that into the result dialog's error flag. The close icon and the cancel
 * button only pop this dialog and send nothing.
 */
package com.evladex.tabletki.basket_feature.order.verification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.evladex.tabletki.base.BaseDialogFragment
import com.evladex.tabletki.base.extensions.observeLiveData
import com.evladex.tabletki.base.extensions.popBackStackSafe
import com.evladex.tabletki.base.extensions.setSafeOnClickListener
import com.evladex.tabletki.basket_feature.R
import com.evladex.tabletki.basket_feature.databinding.DialogVerificationEmailBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Antispam check by contacts (checkType CONTACTS or CUSTOM): the server's description, then name,
 * e-mail and phone, sent as an unblock request for the blocked cart. The result dialog follows.
 */
class VerificationEmailDialog : BaseDialogFragment() {

    private val args: VerificationEmailDialogArgs by navArgs()
    private val viewModel: VerificationViewModel by viewModel()
    private lateinit var binding: DialogVerificationEmailBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogVerificationEmailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A null description leaves the layout's own text in place.
        args.description?.let { view.findViewById<TextView>(R.id.subjectVerification).text = it }

        view.findViewById<ImageButton>(R.id.showConfirm).setSafeOnClickListener { popBackStackSafe(this) }
        view.findViewById<Button>(R.id.cancel).setSafeOnClickListener { popBackStackSafe(this) }
        view.findViewById<Button>(R.id.back).setSafeOnClickListener {
            // Every field is checked, so each shows its own message.
            val nameValid = binding.confirmInput.validateName(false)
            val emailValid = binding.emailInput.validateEmail()
            val phoneValid = binding.repeatInput.validatePhone()
            if (nameValid && emailValid && phoneValid) {
                // Each input's text is an observable value that may be null; orEmpty sends an
                // empty string in its place, and the cart id is passed on unchanged.
                viewModel.unblockRequest(
                    userName = binding.confirmInput.text.get().orEmpty(),
                    email = binding.emailInput.text.get().orEmpty(),
                    phone = binding.repeatInput.text.get().orEmpty(),
                    cartId = args.cartId
                )
            }
        }

        // Example: an accepted request posts true, so the result dialog gets isError false;
        // closing it pops two entries and sets codeVerificationOk. The label check navigates only
        // while this dialog is on top, so a repeated delivery adds no second result dialog;
        // runCatching discards any exception from findNavController or navigate.
        observeLiveData(viewModel.unblockResult) { unblocked ->
            runCatching {
                if (findNavController().currentDestination?.label == "VerificationEmailDialog")
                    findNavController().navigate(
                        VerificationEmailDialogDirections.ActionVerificationEmailDialogToVerificationResultDialog(!unblocked)
                    )
            }
        }
    }
}
