/*
 * Shows and edits the signed-in user's personal data: name, phone, an e-mail field with a "change"
 * action, and five ad-subscription switches, all bound to ProfileViewModel through data binding.
 * onCreateView inflates the binding, wires every click handler, copies subscription flags onto the
 * switches whenever viewModel.user changes, and ends with viewModel.getUser() to load the data.
 * Saving collects changed fields into a map keyed by PropertyChanges properties for
 * updateUserProfile. A lazily created SocialManager routes social sign-in results to
 * attachDetachSocialData. A lazily built PopupWindow is shown through showPopUp below the
 * action-bar height measured in onCreateView, so binding and that height must be set before it is
 * shown.
 */
package com.evladex.tabletki.profile_feature.profile

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.evladex.tabletki.base.BaseFragment
import com.evladex.tabletki.base.analytics.ScreenViewDomain
import com.evladex.tabletki.base.authorization.SocialManager
import com.evladex.tabletki.base.custom_views.CustomEditText
import com.evladex.tabletki.base.custom_views.TextEndClickedFunKey
import com.evladex.tabletki.base.extensions.addOnPropertyChanged
import com.evladex.tabletki.base.extensions.checkPlayServices
import com.evladex.tabletki.base.extensions.logEvent2
import com.evladex.tabletki.base.extensions.phoneDigits
import com.evladex.tabletki.base.extensions.getOnceResult
import com.evladex.tabletki.base.ActivityJob
import androidx.databinding.ObservableField
import com.evladex.tabletki.core.domain.UserDomain
import com.evladex.tabletki.base.extensions.popBackStackSafe
import com.evladex.tabletki.base.extensions.setSafeOnClickListener
import com.evladex.tabletki.base.extensions.setVisibleIf
import com.evladex.tabletki.base.extensions.showToast
import com.evladex.tabletki.core.domain.PropertyChanges
import com.evladex.tabletki.core.repositories.OnClickDialogCallback
import com.evladex.tabletki.pop_up_feature.PopUpDefaultFragment
import com.evladex.tabletki.profile_feature.R
import com.evladex.tabletki.profile_feature.base.ProfileMainListener
import com.evladex.tabletki.profile_feature.databinding.FragmentProfileBinding
import com.evladex.tabletki.profile_feature.profile_main.LogOutDialogFragmentArgs
import com.evladex.tabletki.profile_feature.update_data.ProfileDefaultDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

/**
 * Receives the e-mail field's end-text clicks through CustomEditTextListener and pop-up requests
 * through ProfileMainListener.
 */
class ProfileFragment : BaseFragment(), CustomEditText.CustomEditTextListener, ProfileMainListener {

    /**
     * Assigned at the start of onCreateView; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var binding: FragmentProfileBinding

    fun getBinding():FragmentProfileBinding{
        return binding
    }

    /**
     * A Lazy, so SocialManager is only built when .value is first read, and requireActivity() then
     * requires the fragment to be attached.
     */
    internal val socialManager = lazy {
        SocialManager(
            requireActivity(), this, @Suppress("UNCHECKED_CAST") (viewModel.user as ObservableField<UserDomain>)
            , onSignInResult = { networkName, socialId, socialToken, isAttach ->
                // Attaching a social network asks for confirmation first
                if (isAttach) {
                    // The message joins the attach prompt with networkName, and the class name
                    // serves as the dialog tag.
                    showDialogFragment(
                        PopUpDefaultFragment(
                            "${resources.getString(R.string.do_you_want_to_attach)} $networkName?",
                            resources.getString(R.string.do_you_want_to_attach),
                            resources.getString(R.string.do_attach),
                            object : OnClickDialogCallback {
                                override fun clickAccept(dialog: DialogFragment) {
                                    // The attach request is sent only from clickAccept, so closing
                                    // the dialog any other way sends nothing;
                                    // dismissAllowingStateLoss avoids an exception if state was
                                    // already saved.
                                    viewModel.attachDetachSocialData(
                                        networkName, socialId, socialToken, isAttach
                                    )
                                    dialog.dismissAllowingStateLoss()
                                }
                            }), PopUpDefaultFragment::class.java.name
                    )
                } else {
                    // Detaching is sent at once, with no confirmation.
                    viewModel.attachDetachSocialData(
                        networkName, socialId, socialToken, isAttach
                    )
                }

            },
            onError = {
                showToast(this@ProfileFragment, it, true)
            })
    }
    /**
     * Its value is read in onCreateView to decide whether the password section opens immediately.
     */
    private val navArgs: ProfileFragmentArgs by navArgs()
    private val viewModel: ProfileViewModel by viewModel()
    /**
     * Stays 0 until onCreateView resolves the theme's actionBarSize, and stays 0 if that attribute
     * does not resolve; showPopUp uses it as the vertical offset.
     */
    internal var actionBarHeight = 0
    /**
     * Java callers see this accessor as getProfileViewModel.
     */
    @JvmName("getProfileViewModel")
    fun getViewModel():ProfileViewModel{
        return viewModel
    }
    /**
     * Built on the first getPopUp call and reused afterwards. Width is 0.9757 of the screen width,
     * truncated, so 1080 px gives 1053 px. If activity is null the metrics stay zero and the width
     * becomes 0.
     */
    private val popUpWindow by lazy {
        PopupWindow(context).apply {
            val displayMetrics = DisplayMetrics()
            activity?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)

            val inflater = context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as? LayoutInflater
            contentView = inflater?.inflate(R.layout.update_email_popup_window_layout, null)

            width = (displayMetrics.widthPixels * 0.9757).toInt()
            height = ViewGroup.LayoutParams.WRAP_CONTENT

            // Not focusable, so the window underneath keeps input focus while the pop-up is up.
            isFocusable = false
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            // The index selects which action the shared listener performs
            contentView.findViewById<ImageView>(R.id.closeButton).setOnClickListener(
                ProfileClickListener(this@ProfileFragment, 3)
            )
        }
    }
     fun getPopUp():PopupWindow{
         return popUpWindow
     }
    override fun selectFragment(key: String) {
    }

    /**
     * Texts are set on the calling thread, but showing is posted to the UI thread; with no
     * activity the texts change and nothing is shown. The offset is 24 px from the left and
     * actionBarHeight from the top.
     */
    override fun showPopUp(title: String, description: String) {
        getPopUp().contentView.findViewById<TextView>(R.id.updated_title_text_view).text = title
        getPopUp().contentView.findViewById<TextView>(R.id.updated_description_text_view).text = description
        activity?.runOnUiThread {
            getPopUp().showAtLocation(
                getBinding().root,
                Gravity.TOP,
                24, actionBarHeight
            )
        }
    }

    /**
     * Dismisses only when showing, so repeated calls are harmless.
     */
    override fun dismissPopUp() {
        if (getPopUp().isShowing) {
            getPopUp().dismiss()
        }
    }

    /**
     * Closes the pop-up when the screen stops, so its window is not left attached to a stopped
     * screen.
     */
    override fun onStop() {
        super.onStop()
        if (getPopUp().isShowing) {
            getPopUp().dismiss()
        }
    }

    /**
     * A null key falls into the else branch and does nothing.
     */
    override fun onTextEndClicked(key: TextEndClickedFunKey?) {
       when (key) {
           TextEndClickedFunKey.CHANGE_EMAIL -> {
               // The e-mail field's "change" (CHANGE_EMAIL) opens the update-email dialog. Every other
               // key is ignored.
               fun popUpButtonEmailUpdate(){
                   // The dialog receives this fragment and is added under the tag
                   // "update_email_password".
                   showDialogFragment(ProfileDefaultDialog("update_email",this@ProfileFragment),"update_email_password")
               }
               popUpButtonEmailUpdate()
           }
           else ->{}
       }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Must run before any getBinding() call below, because binding is lateinit.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_profile, container, false)
        logEvent2(context, "Personal_Data")
        // Lets LiveData used in the layout follow this fragment's lifecycle.
        getBinding().lifecycleOwner = this
        getBinding().setViewModel(viewModel)
        getBinding().emailField.listener = this
        getBinding().itemHeader.titleView.text = resources.getString(R.string.tab_title_update_password)
        getBinding().itemHeader.root.setSafeOnClickListener{
            ActivityJob.replaceFragment("key_main_profile")
        }


        // The index passed to ProfileClickListener selects its action: 0 here, 1 and 2 for the
        // social buttons, 3 for the pop-up close button.
        val clickListenerInfo = ProfileClickListener(this@ProfileFragment, 0)
        getBinding().titleView.setOnClickListener(clickListenerInfo)

        // Opens the password section right away when requested through the navigation arguments
        if (navArgs.value == "update_password")
            // callOnClick runs the titleView listener at once, as if tapped, only when the
            // argument equals "update_password".
            getBinding().titleView.callOnClick()

        val typedValue = TypedValue()
        // With resolveRefs true a theme reference is followed to its dimension; for example, 56dp
        // at density 3.0 gives 168 px.
        if (requireActivity().theme.resolveAttribute(
                android.R.attr.actionBarSize, typedValue, true
            )
        )
            actionBarHeight =
                TypedValue.complexToDimensionPixelSize(
                    typedValue.data, resources.displayMetrics
                )

        // Together with the key on the next line, tapping this end text calls onTextEndClicked
        // with CHANGE_EMAIL.
        getBinding().emailField.endText.set(resources.getString(R.string.change))
        getBinding().emailField.textEndClickedFunKey = TextEndClickedFunKey.CHANGE_EMAIL
        // The button stays visible only when an activity exists and checkPlayServices returns true
        // for it.
        getBinding().googleButton.setVisibleIf(activity != null && checkPlayServices(activity as Activity))

        val clickListenerGoogle = ProfileClickListener(this@ProfileFragment, 1)
        getBinding().googleButton.setOnClickListener(clickListenerGoogle)
        val clickListenerFacebook = ProfileClickListener(this@ProfileFragment, 2)
        getBinding().facebookButton.setOnClickListener(clickListenerFacebook)

        getBinding().logoutButton.setSafeOnClickListener{
            try {
                // The e-mail is passed through toString(), so a null user or e-mail reaches the
                // dialog as the text "null".
                findNavController().navigate(
                    R.id.logOutDialogFragment,
                    LogOutDialogFragmentArgs.Builder(
                        viewModel.user.get()?.email.toString()
                    ).build().toBundle()
                )

            }
            catch (e:Exception){
                // Navigation errors are logged and not rethrown, so the button simply does
                // nothing.
                Timber.tag("error").e(e, "Navigation to the log-out dialog failed")
            }
        }
        getBinding().saveButton.setSafeOnClickListener {
            val map = hashMapOf<String, String>()
            var isPhoneValid = true

            // If no user is loaded, the comparison is against null, so any entered name counts as
            // a change. validate() runs, but only phone validity decides whether the request is
            // sent.
            if (getBinding().nameField.text.get() != viewModel.user.get()?.fullName){
                logEvent2(context, "Name_Changing")
                getBinding().nameField.validate()
                map[PropertyChanges.FullName.property] = getBinding().nameField.text.get().toString()
            }

            // Phone text of three characters or fewer is skipped entirely and adds nothing to the
            // map.
            if ((getBinding().phoneField.text.get() as String).length > 3){
                // The entered phone is normalized before comparing, so formatting differences
                // alone do not count as a change.
                // Nor does the field's own "+380" where the user has no phone.
                if (getBinding().phoneField.text.get()?.phoneDigits() != (viewModel.user.get()?.phone ?: "+380")){
                    logEvent2(context, "Phone_Number_Changing")
                    // A false result blocks the whole save, including name and switch changes.
                    isPhoneValid = getBinding().phoneField.validatePhone()
                    map[PropertyChanges.Phone.property] = getBinding().phoneField.text.get().toString().phoneDigits()
                }
            }

            // All five switch states are always added as "true" or "false", so every save sends
            // them and the map is never empty.
            map[PropertyChanges.AdsEmail.property] = getBinding().pushesItem.switchEmail.isChecked.toString()
            map[PropertyChanges.AdsMessenger.property] = getBinding().pushesItem.switchMessenger.isChecked.toString()
            map[PropertyChanges.AdsAppPush.property] = getBinding().pushesItem.switchAppPush.isChecked.toString()
            map[PropertyChanges.AdsWebPush.property] = getBinding().pushesItem.switchWebPush.isChecked.toString()
            map[PropertyChanges.AdsSms.property] = getBinding().pushesItem.switchSms.isChecked.toString()

            if (isPhoneValid)
                viewModel.updateUserProfile(map)
        }

        getBinding().btnDeleteAcc.setSafeOnClickListener{
            try {
                findNavController().navigate(R.id.action_profileFragment_to_myAddressesFragment)
            } catch (_: Throwable) {}
        }


        // Registered against viewLifecycleOwner, so it stops with the view. A null user or null
        // subscribeData leaves the switches unchanged; otherwise the flags are written inside a
        // coroutine on mainContext.
        viewLifecycleOwner.addOnPropertyChanged(viewModel.user) { field ->
            val user = field.get()
            user?.let { userDomain ->
                userDomain.subscribeData?.let { subscribeDomain ->
                    CoroutineScope(mainContext).launch {
                        getBinding().pushesItem.switchEmail.isChecked = subscribeDomain.adsEmail
                        getBinding().pushesItem.switchMessenger.isChecked = subscribeDomain.adsMessenger
                        getBinding().pushesItem.switchAppPush.isChecked = subscribeDomain.adsAppPush
                        getBinding().pushesItem.switchWebPush.isChecked = subscribeDomain.adsWebPush
                        getBinding().pushesItem.switchSms.isChecked = subscribeDomain.adsSms
                    }
                }
            }
        }

        // Result of the log-out confirmation dialog
        getOnceResult<Boolean>("logOut"){
            // Only a true result logs out: social sessions end first, then the view model logs
            // out, then this screen is popped.
            if (it == true){
                activity?.let { currentContext ->
                    SocialManager.logOut(currentContext)
                }
                viewModel.logOut()
                popBackStackSafe(this)
            }
        }
        // Called after the observer is registered, so the loaded user's flags reach the switches.
        viewModel.getUser()
        return getBinding().root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The profile personal-data screen view is reported each time the view is created.
        ActivityJob.sendFirebaseAnalyticsScreenView(
            ScreenViewDomain(
                ScreenViewDomain.Type.Profile,
                ScreenViewDomain.Screen.PersonalData
            )
        )
    }
}
