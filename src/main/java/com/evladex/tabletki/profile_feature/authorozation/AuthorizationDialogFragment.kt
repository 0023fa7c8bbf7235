/*
 * Shows a bottom sheet with log-in and sign-up tabs. Each tab is an AuthorizationFragment whose
 * arguments say which of the two it is and that it runs inside a dialog. The fragment registers
 * itself as the ProfileMainListener held by ProfileJob, so outside code can switch tabs and show
 * or hide a floating info popup. onViewCreated must run first, because it creates the binding and
 * the popup that the other methods use. When the shared profile view model emits a message event,
 * the dialog sets a flag on the base view model and closes itself.
 */
package com.evladex.tabletki.profile_feature.authorozation

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import com.evladex.tabletki.base.BaseBottomSheetDialogFragment
import com.evladex.tabletki.base.extensions.observeLiveData
import com.evladex.tabletki.base.extensions.popBackStackSafe
import com.evladex.tabletki.base.viewModel.BaseSharedViewModel
import com.evladex.tabletki.profile_feature.R
import com.evladex.tabletki.profile_feature.base.ProfileJob
import com.evladex.tabletki.profile_feature.base.ProfileMainListener
import com.evladex.tabletki.profile_feature.base.ProfileSharedViewModel
import com.evladex.tabletki.profile_feature.base.adapters.WrappingViewPagerAdapter
import com.evladex.tabletki.profile_feature.databinding.DialogFragmentAuthorizationBinding

class AuthorizationDialogFragment : BaseBottomSheetDialogFragment(true), ProfileMainListener {

    /**
     * Both view models are scoped to the host activity, so their events and flags are shared with
     * other screens of that activity.
     */
    private val profileViewModel: ProfileSharedViewModel by activityViewModels()
    private val baseViewModel: BaseSharedViewModel by activityViewModels()
    private val navArgs: AuthorizationDialogFragmentArgs by navArgs()
    /**
     * Set in onViewCreated; showPopUp, dismissPopUp and onPause use it without checking
     * initialization.
     */
    private lateinit var popUp: PopupWindow
    private lateinit var binding: DialogFragmentAuthorizationBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogFragmentAuthorizationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered here and in onStart, cleared in onStop, so ProfileJob calls reach this dialog
        // only while it is started.
        ProfileJob.listener = this
        binding.apply {
            tabLayout.setupWithViewPager(viewPager)
            val logInFragment = AuthorizationFragment()
            logInFragment.arguments = Bundle().apply {
                putBoolean("isRegistration", false)
                putBoolean("isDialog", true)
            }
            val signUpFragment = AuthorizationFragment()
            signUpFragment.arguments = Bundle().apply {
                putBoolean("isRegistration", true)
                putBoolean("isDialog", true)
            }
            // Page order matters: index 0 is log-in and index 1 is sign-up, which selectFragment
            // and the isRegistration branch rely on.
            viewPager.adapter = WrappingViewPagerAdapter(childFragmentManager, listOf(logInFragment, signUpFragment), resources)

            val context: Activity = requireActivity()
            val dm = resources.displayMetrics
            val inflater: LayoutInflater = context.getSystemService(Activity.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val popupView = inflater.inflate(R.layout.popup_authorization, null)

            popUp = PopupWindow(context)
            popUp.apply {
                contentView = popupView
                // Example: a 1080 px wide screen gives (1080 * 0.9757).toInt() = 1053 px.
                width = (dm.widthPixels * 0.9757).toInt()
                height = ViewGroup.LayoutParams.WRAP_CONTENT
                // Not focusable, so the dialog underneath keeps input focus while the popup is
                // shown.
                isFocusable = false
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                contentView.findViewById<ImageView>(R.id.closeImg).setOnClickListener { popUp.dismiss() }
            }

            // Opens on the sign-up page when the navigation argument asks for registration;
            // otherwise the pager stays on page 0.
            if (navArgs.isRegistration) {
                viewPager.currentItem = 1
            }
            observeLiveData(profileViewModel.messageEvent) {
                // postValue lets the flag be set even if the event arrives off the main thread;
                // after that the dialog is popped from the navigation back stack.
                baseViewModel._messages.postValue(true)
                popBackStackSafe(this@AuthorizationDialogFragment)
            }
        }
    }

    override fun selectFragment(key: String) {
        // Any other key is ignored, so this method can only move the pager back to the log-in
        // page.
        if (key == "key_log_in") {
            binding.viewPager.currentItem = 0
        }
    }

    override fun showPopUp(title: String, description: String) {
        popUp.contentView.apply {
            findViewById<TextView>(R.id.titleTextView).text = title
            findViewById<TextView>(R.id.descriptionTextView).text = description
        }
        val dm = resources.displayMetrics
        val screenWidth = dm.widthPixels
        val popUpWidth = popUp.width
        val alignRightOffset = resources.getDimensionPixelOffset(R.dimen.popupAlignOffset)
        // Splits the spare width in two, measured from the tab layout's left edge: 1080 px and
        // 1053 px give 13 px.
        val xOffset = (screenWidth - popUpWidth) / 2
        popUp.showAsDropDown(binding.tabLayout, xOffset, alignRightOffset)
    }

    override fun dismissPopUp() {
        if (popUp.isShowing) {
            popUp.dismiss()
        }
    }

    override fun onStart() {
        super.onStart()
        // Registers again on every start because onStop clears the listener, for example after the
        // app returns from the background.
        ProfileJob.listener = this
    }

    override fun onStop() {
        super.onStop()
        ProfileJob.listener = null
    }

    override fun onPause() {
        // Hides the popup whenever the dialog pauses, so after resuming it appears again only
        // through another showPopUp call.
        popUp.dismiss()
        super.onPause()
    }
}
