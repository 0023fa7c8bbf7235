/*
 * Shows the log-in and sign-up screens as two tabs of a ViewPager, each an AuthorizationFragment
 * told by its isRegistration argument which form it is. While the fragment is started it is
 * registered as ProfileJob.listener, so other code can switch tabs through selectFragment or show
 * and hide the shared popup. The listener is set in onCreateView and onStart and cleared in
 * onStop, and the popup is dismissed in onPause. When viewModel.messageEvent fires, the fragment
 * pops the back stack of its parent fragment manager.
 */
package com.evladex.tabletki.profile_feature.authorozation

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
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import com.evladex.tabletki.base.ActivityJob
import com.evladex.tabletki.base.BaseFragment
import com.evladex.tabletki.base.extensions.observeLiveData
import com.evladex.tabletki.base.extensions.setSafeOnClickListener
import com.evladex.tabletki.profile_feature.R
import com.evladex.tabletki.profile_feature.base.ProfileJob
import com.evladex.tabletki.profile_feature.base.ProfileMainListener
import com.evladex.tabletki.profile_feature.base.ProfileSharedViewModel
import com.evladex.tabletki.profile_feature.base.adapters.WrappingViewPagerAdapter
import com.evladex.tabletki.profile_feature.databinding.FragmentAuthorizationMainBinding
import timber.log.Timber

class AuthorizationMainFragment : BaseFragment() ,ProfileMainListener{
    private lateinit var binding: FragmentAuthorizationMainBinding

    private val viewModel: ProfileSharedViewModel by activityViewModels()
    private val navArgs: AuthorizationMainFragmentArgs by navArgs()

    private var actionBarHeight = 0

    /**
     * Keys map to page indexes in the order the pages list is built: 0 is log in and 1 is sign up.
     * Any other key leaves the current page unchanged.
     */
    override fun selectFragment(key: String) {
        when (key) {
            "key_log_in" -> binding.viewPager.currentItem = 0
            "key_sign_up" -> binding.viewPager.currentItem = 1
        }
    }

    // Popup sized to almost the full screen width, created on first use
    private val popUpWindow: PopupWindow by lazy {
        PopupWindow(context).apply {
            val displayMetrics = DisplayMetrics()
            activity?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
            contentView = (context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as? LayoutInflater)?.inflate(
                R.layout.custom_popup_layout, null
            )
            // The width is a fixed fraction of the screen width, truncated. For example, 1080 px
            // times 0.9757 is 1053.76, which becomes 1053 px.
            width = (displayMetrics.widthPixels * 0.9757).toInt()
            height = ConstraintLayout.LayoutParams.WRAP_CONTENT
            // The popup is not focusable, so it does not take input focus from the fragment's
            // views while it is shown.
            isFocusable = false
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            contentView.findViewById<ImageView>(R.id.close_popup).setOnClickListener {
                dismissPopUp()
            }
        }
    }
    /**
     * The call is posted to the UI thread, so callers may use it from any thread. It reuses the
     * one lazily created popup, replaces both texts and anchors it at the top of the fragment's
     * root view.
     */
    override fun showPopUp(title: String, description: String) {
        activity?.runOnUiThread {
            popUpWindow.contentView.findViewById<TextView>(R.id.title).text = title
            popUpWindow.contentView.findViewById<TextView>(R.id.description).text = description
            popUpWindow.showAtLocation(binding.root, Gravity.TOP,0, 0)

        }
    }
    override fun dismissPopUp() {
        // The check means dismissing an already hidden popup does nothing. Note that calling this
        // also creates the popup if it does not exist yet.
        if (popUpWindow.isShowing) {
            popUpWindow.dismiss()
        }
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentAuthorizationMainBinding.inflate(inflater, container, false)
        ActivityJob.selectBottomNav(this, false)
        // The fragment registers early so tab switches and popups work before onStart runs.
        ProfileJob.listener =this
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        val logInFragment = AuthorizationFragment().apply {
            arguments = Bundle().apply {
                putBoolean("isRegistration", false)
                putBoolean("isDialog", false)
            }
        }
        val signUpFragment = AuthorizationFragment().apply {
            arguments = Bundle().apply {
                putBoolean("isRegistration", true)
                putBoolean("isDialog", false)
            }
        }
        // The order of this list fixes the indexes used by selectFragment and by the
        // openRegistration argument.
        val pages = listOf(logInFragment, signUpFragment)
        binding.viewPager.adapter =
            WrappingViewPagerAdapter(childFragmentManager, pages, resources)
        binding.headerBinding.titleView.text = resources.getString(R.string.tabb_your_profile)
        binding.headerBinding.root.setSafeOnClickListener {
            ActivityJob.replaceFragment("key_main_profile")
        }
        val typedValue = TypedValue()
        // actionBarHeight stays 0 when the theme does not resolve actionBarSize. For example, 56dp
        // at density 3 gives 168 px.
        if (requireActivity().theme.resolveAttribute(android.R.attr.actionBarSize, typedValue, true)) {
            actionBarHeight = TypedValue.complexToDimensionPixelSize(typedValue.data, resources.displayMetrics)
        }
        // A navigation argument can open the sign-up tab directly instead of the default first
        // page.
        if (navArgs.openRegistration) binding.viewPager.currentItem = 1

        // Each event pops the parent back stack at once. An IllegalStateException, for example one
        // thrown after state has been saved, is logged instead of crashing the app.
        observeLiveData(viewModel.messageEvent) {
            try {
                parentFragmentManager.popBackStackImmediate()
            } catch (e: IllegalStateException) {
                Timber.tag("error").d("printStackTrace: " + e.stackTrace)
            }
        }


        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // The listener is registered again here because onStop clears it when the fragment returns
        // to the foreground.
        ProfileJob.listener =this
    }

    override fun onPause() {
        try {
            // The popup is dismissed so it does not stay on screen after the fragment pauses. Any
            // failure is only logged.
            dismissPopUp()
        } catch (e: Exception) {
            Timber.tag("error").d("printStackTrace: " + e.stackTrace)
        }
        super.onPause()
    }

    override fun onStop() {
        super.onStop()
        // The listener is cleared so ProfileJob does not call into a stopped fragment.
        ProfileJob.listener =null
    }
}
