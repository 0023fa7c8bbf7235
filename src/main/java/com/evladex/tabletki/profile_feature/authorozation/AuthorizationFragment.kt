/*
 * Runs one screen for both login and registration, chosen by the isRegistration navigation
 * argument, and builds its data-bound view only once. Email, password and phone inputs, the terms
 * checkbox and the social buttons are wired in onCreateView. Social results go from SocialManager
 * to AuthorizationViewModel.userBySocial, and the submit button is handed to
 * AuthorizationClickListener. Outcomes come back through viewModel.statusCode, whose HTTP codes
 * are turned into field errors, dialogs, popups or a flag posted to the activity-scoped
 * ProfileSharedViewModel. onResume and onStop switch input popups on and off around the visible
 * period.
 */
package com.evladex.tabletki.profile_feature.authorozation

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.TooltipCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.evladex.tabletki.base.ActivityJob
import com.evladex.tabletki.base.BaseFragment
import com.evladex.tabletki.base.LinkTouchMovementMethod
import com.evladex.tabletki.base.TouchableSpan
import com.evladex.tabletki.base.authorization.SocialManager
import com.evladex.tabletki.base.custom_views.CustomEditText
import com.evladex.tabletki.base.custom_views.TextEndClickedFunKey
import com.evladex.tabletki.base.extensions.addLoyaltyPoints
import com.evladex.tabletki.base.extensions.addOnPropertyChanged
import com.evladex.tabletki.base.extensions.checkPlayServices
import com.evladex.tabletki.base.extensions.getSavedLanguage
import com.evladex.tabletki.base.extensions.logEvent2
import com.evladex.tabletki.base.extensions.setSafeOnClickListener
import com.evladex.tabletki.base.extensions.setVisibleIf
import com.evladex.tabletki.base.extensions.showToast
import com.evladex.tabletki.profile_feature.R
import com.evladex.tabletki.profile_feature.base.ProfileJob
import com.evladex.tabletki.profile_feature.base.ProfileSharedViewModel
import com.evladex.tabletki.profile_feature.databinding.FragmentAuthorizationBinding
import com.evladex.tabletki.profile_feature.update_data.ProfileDefaultDialog
import java.net.HttpURLConnection
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class AuthorizationFragment : BaseFragment(), CustomEditText.CustomEditTextListener {

    /**
     * Kept across view recreation and read by onResume and onStop, so those rely on onCreateView
     * having assigned it first.
     */
    lateinit var binding: FragmentAuthorizationBinding
    private val navArgs: AuthorizationFragmentArgs by navArgs()
    /**
     * Stays null until onCreateView finds an activity, so the HTTP_OK branch posts nothing without
     * one.
     */
    var sharedViewModel: ProfileSharedViewModel? = null
    internal val viewModel: AuthorizationViewModel by viewModel()

    /**
     * Reads the navigation argument on every call. It decides the checkbox span, the password
     * login flag, the forgot-password link, the 201 handling, the automatic Google sign-in and the
     * logged event name.
     */
    fun isRegistration(): Boolean = navArgs.isRegistration

    /**
     * Lazy so that requireActivity runs only on first use, after the fragment is attached. The
     * terms checkbox is read when the sign-in result arrives, not when the button was clicked.
     */
    private val socialManager: SocialManager by lazy {
        SocialManager(
            requireActivity(), this, null, onSignInResult = { type, id, token, account ->
                viewModel.userBySocial(
                    type,
                    id.toString(),
                    token.toString(),
                    isRegistration(),
                    userAgreement = binding.checkBox.isChecked
                )
            }, onError = {
                showToast(this, it, false)
            }
        )
    }

    /**
     * Only FORGOT_PASSWORD is acted on. That key is set on the password input in login mode, and
     * null or other keys do nothing.
     */
    override fun onTextEndClicked(key: TextEndClickedFunKey?) {
        when (key) {
            TextEndClickedFunKey.FORGOT_PASSWORD -> {
                showDialogFragment(
                    ProfileDefaultDialog(
                        "forgot_password",
                        ProfileJob.listener
                    ),
                    tag = "update_email_password"
                )
            }
            else -> {}
        }
    }

    /**
     * The tooltip appears on long press, so setting the text and then calling performLongClick
     * shows the terms-required hint at once.
     */
    fun showTermsTooltip() {
        val tooltipText = resources.getString(R.string.account_register_terms_required)
        binding.checkBox.apply {
            TooltipCompat.setTooltipText(this, tooltipText)
            performLongClick()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // On view recreation the same root is returned and this block is skipped, so listeners,
        // observers and the automatic Google sign-in are not added or run a second time.
        if (!::binding.isInitialized) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_authorization, container, false)
            binding.apply {
                activity?.let {
                    sharedViewModel =
                        ViewModelProvider(it).get(ProfileSharedViewModel::class.java)
                }

                // Sets the binding's checked variable, which the social click handlers test to
                // decide whether agreement to the terms is required.
                setChecked(isRegistration())
                val isDialog = navArgs.isDialog

                passwordInput.listener = this@AuthorizationFragment
                // The password input is told it is in login mode only when this is not
                // registration.
                passwordInput.login = !isRegistration()
                emailInput.listener = this@AuthorizationFragment

                // Google sign-in is only offered when Play Services are available
                clearButton.setVisibleIf(activity?.let { checkPlayServices(it) } == true)
                clearButton.setSafeOnClickListener {
                    // Comparing with true treats a null checked value like false, so sign-in then
                    // proceeds without looking at the checkbox.
                    if ((binding.checked == true)) {
                        if (binding.checkBox.isChecked) {
                            socialManager.signIn("Google", true)
                        } else {
                            showTermsTooltip()
                        }
                    } else {
                        socialManager.signIn("Google", true)
                    }
                }

                btnLogInByFacebook.setSafeOnClickListener {
                    if ((binding.checked == true)) {
                        if (binding.checkBox.isChecked) {
                            socialManager.signIn("Facebook", true)
                        } else {
                            showTermsTooltip()
                        }
                    } else {
                        socialManager.signIn("Facebook", true)
                    }
                }

                // Email and password submission is left to a separate listener that is given the
                // binding and this fragment.
                submitButton.setOnClickListener(AuthorizationClickListener(binding, this@AuthorizationFragment))

                if (isRegistration()) {
                    val checkBoxText = resources.getString(R.string.registration_you_agree)
                    val spannableString =
                        SpannableStringBuilder(checkBox.text).apply {
                            val orange = resources.getColor(R.color.orange)
                            val white = resources.getColor(R.color.white)
                            setSpan(
                                object : TouchableSpan(orange, white) {
                                    override fun onClick(widget: View) {
                                        // Cancels pending click events on the checkbox, so the tap
                                        // that opens the link does not also toggle the box.
                                        widget.cancelPendingInputEvents()
                                        // The same terms page is opened for every saved language
                                        val termsUrl =
                                            if (binding.root.context?.getSavedLanguage() == "uk") {
                                                "https://shop.example/uk/term-apps/"
                                            } else {
                                                "https://shop.example/uk/term-apps/"
                                            }
                                        ActivityJob.openWebView(termsUrl)
                                    }
                                }, indexOf(
                                    checkBoxText
                                ), indexOf(checkBoxText) + checkBoxText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
                    checkBox.text = spannableString

                    // Without this movement method, touches inside the text would not reach the
                    // span's onClick.
                    checkBox.movementMethod = LinkTouchMovementMethod.getInstance()
                } else {
                    // In login mode the password field shows a forgot-password end text, and
                    // tapping it calls onTextEndClicked with FORGOT_PASSWORD.
                    passwordInput.apply {
                        endText.set(resources.getString(R.string.account_forgot_password))
                        textEndClickedFunKey = TextEndClickedFunKey.FORGOT_PASSWORD
                    }
                }
            }

            // Copies every change of the password input's confirmPassword into the phone input, so
            // both hold the same value.
            binding.passwordInput.confirmPassword.addOnPropertyChanged {
                binding.phoneInput.confirmPassword.set(it.get())
            }
            // Each change is handled in a coroutine, and get() is read when that coroutine runs,
            // not when the change fired.
            viewModel.statusCode.addOnPropertyChanged { statusCode->
                lifecycleScope.launch {
                    when (statusCode.get()) {
                        HttpURLConnection.HTTP_OK -> {
                            // A 200 response adds 3 loyalty points and posts true so the shared
                            // view model's observers react.
                            addLoyaltyPoints(context, 3)
                            sharedViewModel?.messageData?.postValue(true)
                        }
                        HttpURLConnection.HTTP_CREATED -> {
                            // A 201 response is acted on only in registration. The user is moved
                            // to another fragment, the success popup is shown, and all three
                            // inputs are cleared so a returning user sees empty fields.
                            if (isRegistration()) {
                                ProfileJob.selectFragment()
                                context?.resources?.let {
                                    ProfileJob.showPopUp(
                                        it.getString(R.string.account_registration_success),
                                        it.getString(R.string.registration_message)
                                    )
                                }
                                binding.apply {
                                    emailInput.binding.editText.setText("")
                                    passwordInput.binding.editText.setText("")
                                    phoneInput.binding.editText.setText("")
                                }
                            }
                        }
                        HttpURLConnection.HTTP_CONFLICT -> {
                            // On 409 the clickable part runs from the first "." to the end of the
                            // message. For "User not found. Register", the span covers indices 14
                            // to 24, and tapping it calls ProfileJob.selectFragment.
                            binding.emailInput.error.set(SpannableStringBuilder(context?.resources?.getString(R.string.error_user_not_found)).apply {
                                context?.resources?.let {
                                    val orange = it.getColor(R.color.orange)
                                    val white = it.getColor(R.color.white)
                                    setSpan(
                                        object : TouchableSpan(orange, white) {
                                            override fun onClick(widget: View) {
                                                ProfileJob.selectFragment()
                                            }
                                        },
                                        indexOf("."),
                                        length,
                                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                    )
                                }
                            })
                        }
                        // Only 401 marks the password field; the other recognised client errors
                        // mark the email field.
                        HttpURLConnection.HTTP_UNAUTHORIZED->{
                            binding.passwordInput.error.set(context?.resources?.getString(R.string.auth_error_incorrect_password))
                        }
                        HttpURLConnection.HTTP_FORBIDDEN -> {
                            binding.emailInput.error.set(context?.resources?.getString(R.string.auth_error_incorrect_email))
                        }
                        // 404 and 400 show the same email message.
                        HttpURLConnection.HTTP_NOT_FOUND -> {
                            binding.emailInput.error.set(context?.resources?.getString(R.string.email_auth_error))
                        }
                        HttpURLConnection.HTTP_BAD_REQUEST -> {
                            binding.emailInput.error.set(context?.resources?.getString(R.string.email_auth_error))
                        }
                        HttpURLConnection.HTTP_PRECON_FAILED -> {
                            binding.emailInput.error.set(context?.resources?.getString(R.string.auth_error_precondition_failed))
                        }
                        // Outdated app version
                        505 -> {
                            context?.resources?.let {
                                showAlertDialog(
                                    this@AuthorizationFragment,
                                    it.getString(R.string.auth_error_default_message),
                                    it.getString(R.string.dialog_update_title),
                                    it.getString(R.string.dialog_wrong_btn)
                                )
                            }
                        }
                        else->{
                            // Any code not matched above, including success codes other than 200
                            // and 201, shows the generic error dialog.
                            context?.resources?.let {
                                showAlertDialog(
                                    this@AuthorizationFragment,
                                    it.getString(R.string.auth_error_default_message),
                                    it.getString(R.string.auth_error_default_title),
                                    it.getString(R.string.dialog_wrong_btn)
                                )
                            }
                        }
                    }
                }
            }

            // On the login screen a Google sign-in is started once, when the view is first built.
            if(!isRegistration()){
                socialManager.signIn("Google", false)
            }
        }

        return binding.root
    }

    /**
     * Popups on the inputs are allowed only while the fragment is resumed, and an event named
     * after the current mode is logged on every resume.
     */
    override fun onResume() {
        super.onResume()
        binding.emailInput.enableShowPopUp = true
        binding.passwordInput.enableShowPopUp = true
        binding.phoneInput.enableShowPopUp = true
        if (isRegistration()) {
            logEvent2(context, "Registration")
        } else {
            logEvent2(context, "Login")
        }
    }

    /**
     * Turns popups off again and dismisses any ProfileJob popup, so none stays on screen after the
     * fragment stops.
     */
    override fun onStop() {
        super.onStop()
        binding.emailInput.enableShowPopUp = false
        binding.passwordInput.enableShowPopUp = false
        binding.phoneInput.enableShowPopUp = false
        ProfileJob.dismissPopUp()
    }

}
