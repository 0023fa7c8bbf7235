/*
 * Reads the verification data from the navigation arguments, shows its description and just the
 * sign-in buttons its types allow, each opening the app's authorization screen through
 * ActivityJob. A listener on the view model's authorization flag starts the unblock request once a
 * sign-in succeeds, passing the order id as the cart. The answer returns through unblockResult,
 * whose observer either closes this dialog with a success flag for the screen below or opens the
 * result dialog.
 */
package com.evladex.tabletki.basket_feature.order.verification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.evladex.tabletki.base.ActivityJob
import com.evladex.tabletki.base.BaseDialogFragment
import com.evladex.tabletki.base.custom_views.SocialButton
import com.evladex.tabletki.base.extensions.addOnPropertyChanged
import com.evladex.tabletki.base.extensions.observeLiveData
import com.evladex.tabletki.base.extensions.popBackStackSafe
import com.evladex.tabletki.base.extensions.setSafeOnClickListener
import com.evladex.tabletki.base.extensions.setVisibleIf
import com.evladex.tabletki.basket_feature.R
import com.evladex.tabletki.basket_feature.databinding.DialogVerificationSocialMediaBinding
import com.evladex.tabletki.core.domain.ReserveDomain
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Antispam check by social sign-in (checkType SOCIAL): the buttons the server allows open the
 * app's sign-in; once signed in, the signed-in user's data unblocks the cart and the order is sent
 * again. A refused unblock shows the result dialog (its action always carries an error).
 */
class VerificationSocialDialog : BaseDialogFragment() {

    private val args: VerificationSocialDialogArgs by navArgs()
    private val viewModel: VerificationViewModel by viewModel()
    private lateinit var binding: DialogVerificationSocialMediaBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogVerificationSocialMediaBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val verification = args.verificationDomain
        verification.description?.let { view.findViewById<TextView>(R.id.tvInfo).text = it }

        // No button types means both ways are offered.
        val types = verification.buttonTypes
        view.findViewById<SocialButton>(R.id.google).apply {
            // Example: types [GOOGLE] shows Google and hides Facebook; [GOOGLE, FACEBOOK] shows
            // both.
            setVisibleIf(types.isEmpty() || ReserveDomain.VerificationDomain.ButtonType.GOOGLE in types)
            // Both buttons open the same authorization screen; nothing here tells it which
            // provider was tapped.
            setSafeOnClickListener { ActivityJob.showDialogScreen(ActivityJob.DialogScreenViewType.Authorization, false) }
        }
        view.findViewById<SocialButton>(R.id.facebook).apply {
            setVisibleIf(types.isEmpty() || ReserveDomain.VerificationDomain.ButtonType.FACEBOOK in types)
            setSafeOnClickListener { ActivityJob.showDialogScreen(ActivityJob.DialogScreenViewType.Authorization, false) }
        }
        // The info icon only closes this dialog, with no request and no flag.
        view.findViewById<ImageButton>(R.id.infoFacebook).setSafeOnClickListener { popBackStackSafe(this) }

        // Signing in (from the buttons above) sends the unblock request as that user.
        viewModel.isAuthorized.addOnPropertyChanged {
            // The callback runs on each change of the flag, so only a change to true sends the
            // request; a change to false does nothing.
            if (it.get()) viewModel.unblockRequestAsUser(verification.orderId)
        }

        observeLiveData(viewModel.unblockResult) { unblocked ->
            runCatching {
                val navController = findNavController()
                // Handles the answer only while this dialog is the current destination, so a late
                // or repeated post does not navigate twice; runCatching discards navigation
                // exceptions.
                if (navController.currentDestination?.label != "VerificationSocialDialog") return@runCatching
                if (unblocked) {
                    // Success skips the result dialog: the flag is written to the entry below
                    // before the pop, so that screen reads codeVerificationOk from its
                    // savedStateHandle when it is shown again.
                    navController.previousBackStackEntry?.savedStateHandle?.set("codeVerificationOk", true)
                    navController.popBackStack()
                } else {
                    // A refused unblock opens the result dialog on top; closing it pops it and
                    // this dialog together.
                    navController.navigate(
                        VerificationSocialDialogDirections.ActionVerificationSocialDialogToVerificationResultDialog()
                    )
                }
            }
        }
    }
}
