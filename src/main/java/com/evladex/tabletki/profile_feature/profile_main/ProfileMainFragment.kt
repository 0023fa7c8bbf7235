/*
 * Shows the profile tab. It binds FragmentProfileMainBinding to ProfileMainViewModel, fills the
 * menu list from the view model's items, and turns each menu key into a navigation call. While
 * created and not yet stopped, it registers itself as ProfileJob.listener, which lets other code
 * show or dismiss a wide popup and open a section by key. onCreateView wires the clicks, rebuilds
 * the menu on every user change, and opens the section named by profileKey only on a first
 * creation. onResume re-registers and reloads the user, onPause dismisses the popup, and onStop
 * clears the listener only if it still points here.
 */
package com.evladex.tabletki.profile_feature.profile_main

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
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.evladex.tabletki.base.ActivityJob
import com.evladex.tabletki.base.BaseFragment
import com.evladex.tabletki.base.extensions.addOnPropertyChanged
import com.evladex.tabletki.base.extensions.setSafeOnClickListener
import com.evladex.tabletki.profile_feature.R
import com.evladex.tabletki.profile_feature.base.ProfileJob
import com.evladex.tabletki.profile_feature.base.ProfileMainListener
import com.evladex.tabletki.profile_feature.base.adapters.ListAdapter
import com.evladex.tabletki.profile_feature.databinding.FragmentProfileMainBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

/**
 * The profile tab: the user's card (or the sign-in and sign-up buttons for a guest) and the menu
 * the view model builds. Repeated taps on the trigger view open the developer password dialog.
 */
class ProfileMainFragment : BaseFragment(), ProfileMainListener {

    lateinit var binding: FragmentProfileMainBinding
    private val viewModel: ProfileMainViewModel by viewModel()
    private val navArgs: ProfileMainFragmentArgs by navArgs()

    /** Taps on the developer trigger within the reset window (ProfileMenuClickListener). */
    var counter = 0

    /** Taps that open the developer password dialog. */
    val itemLimit = 7

    /**
     * The theme's action bar height in pixels, or 0 if the theme does not resolve it. showPopUp
     * places the popup this far plus top_margin_position below the top.
     */
    var actionBarSize = 0

    // Popup sized to almost the full screen width, created on first use
    val popUpWindow: Lazy<PopupWindow> = lazy {
        // Built at first access using the fragment's context and activity, so the first showPopUp
        // must come while the fragment is attached.
        PopupWindow(context).apply {
            val displayMetrics = DisplayMetrics()
            activity?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
            contentView = (context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as? LayoutInflater)?.inflate(
                R.layout.custom_popup_layout, null
            )
            // Example: on a display 1080 pixels wide, 1080 * 0.9757 = 1053.756, which truncates to
            // 1053 pixels.
            width = (displayMetrics.widthPixels * 0.9757).toInt()
            height = ConstraintLayout.LayoutParams.WRAP_CONTENT
            // Not focusable, so showing the popup does not pull focus away from the fragment's
            // views.
            isFocusable = false
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // The close icon uses ProfileMenuClickListener with 1, while the developer trigger
            // uses the same class with 0.
            contentView.findViewById<ImageView>(R.id.close_popup).setOnClickListener(
                ProfileMenuClickListener(this@ProfileMainFragment, 1)
            )
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentProfileMainBinding.inflate(inflater, container, false)
        // Lets the layout's expressions follow the view model's values only while this view's
        // lifecycle is active.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        // Registered here and again in onResume, because onStop clears the listener when the
        // fragment is stopped.
        ProfileJob.listener = this

        val typedValue = TypedValue()
        // resolveAttribute returns false when the theme has no actionBarSize, and actionBarSize
        // then stays 0.
        if (requireActivity().theme.resolveAttribute(android.R.attr.actionBarSize, typedValue, true)) {
            actionBarSize = TypedValue.complexToDimensionPixelSize(typedValue.data, resources.displayMetrics)
        }

        binding.avatarCard.setSafeOnClickListener { navigateByKey("key_my_details") }
        binding.btnSignIn.setSafeOnClickListener { navigateByKey("key_log_in") }
        binding.btnSignUp.setSafeOnClickListener { navigateByKey("key_sign_up") }
        binding.devSettingsTrigger.setOnClickListener(ProfileMenuClickListener(this, 0))
        binding.menuList.onItemClickListener = ProfileMenuItemClickListener(this)

        // The statistics entry depends on the loaded user, so the menu follows each user change.
        viewLifecycleOwner.addOnPropertyChanged(viewModel.user) {
            // Each user change launches a fresh coroutine on mainContext. The scope is not tied to
            // the view, so setUpMenu's own checks guard a run that arrives late.
            CoroutineScope(mainContext).launch { setUpMenu() }
        }
        // Builds the first menu straight away rather than waiting for the first user change.
        setUpMenu()

        // A key in the arguments (a link or another screen) opens that section once.
        if (savedInstanceState == null && navArgs.profileKey != "key_default") {
            // post runs the navigation only after onCreateView has returned and the root view is
            // queued on the main looper.
            binding.root.post { navigateByKey(navArgs.profileKey) }
        }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        ProfileJob.listener = this
        viewModel.getUser()
    }

    fun setUpMenu() {
        // Returns quietly when called before onCreateView or without a context, as the user
        // callback or SetUpMenuCallback may do.
        if (!::binding.isInitialized || context == null) return
        val items = viewModel.buildMenuItems()
        // A new ListAdapter replaces the old one on each call, so the list shows exactly the items
        // just built.
        binding.menuList.adapter = ListAdapter(requireContext(), R.layout.item_menu_profile, R.id.textView, items).apply {
            this.items = items
        }
    }

    /**
     * Opens the section a menu key names.
     */
    fun navigateByKey(key: String) {
        // Any exception from findNavController or navigate is caught and logged, so a failed
        // navigation does not propagate out of a click handler.
        try {
            val navController = findNavController()
            // Keys not listed here fall through and do nothing.
            when (key) {
                "key_how_to_economy" -> navController.navigate(R.id.howToEconomyDialog)
                "key_reserved" -> navController.navigate(R.id.myOrdersFragment)
                "key_list_of_products" -> navController.navigate(
                    R.id.myProductsFragment, bundleOf("headerTitle" to getString(R.string.key_list_of_products))
                )
                "key_favorite_shops" -> navController.navigate(
                    R.id.favoriteShopsFragment, bundleOf("headerTitle" to getString(R.string.key_favorite_shops))
                )
                "key_statistic" -> navController.navigate(R.id.statisticsFragment)
                "key_settings" -> navController.navigate(
                    R.id.settingsFragment, bundleOf("headerTitle" to getString(R.string.key_settings))
                )
                "key_feedback" -> ActivityJob.sendFeedback()
                "key_legal_information" -> navController.navigate(R.id.legalInformationBottomSheet)
                "key_developing_screen" -> navController.navigate(R.id.developScreenFragment)
                "key_my_details" -> if (viewModel.isAuthorized.get()) {
                    // An authorized user opens their profile, with the value argument passed on. A
                    // guest is sent to the sign-in flow with openRegistration false, the same as
                    // key_log_in.
                    navController.navigate(R.id.profileFragment, bundleOf("value" to navArgs.value))
                } else {
                    navController.navigate(R.id.profile_graph, bundleOf("openRegistration" to false))
                }
                "key_log_in" -> navController.navigate(R.id.profile_graph, bundleOf("openRegistration" to false))
                "key_sign_up" -> navController.navigate(R.id.profile_graph, bundleOf("openRegistration" to true))
            }
        } catch (e: Exception) {
            Timber.tag("error").d("printStackTrace: " + e.stackTrace)
        }
    }

    override fun showPopUp(title: String, description: String) {
        // Runs on the UI thread so ProfileJob callers can invoke it from any thread. If the
        // fragment is detached, activity is null and nothing is shown.
        activity?.runOnUiThread {
            popUpWindow.value.contentView.findViewById<TextView>(R.id.title).text = title
            popUpWindow.value.contentView.findViewById<TextView>(R.id.description).text = description
            // Example: an action bar of 56 dp at 3x density is 168 pixels, and top_margin_position
            // is added to that for the y offset below the top edge.
            popUpWindow.value.showAtLocation(
                binding.root, Gravity.TOP, 0,
                actionBarSize + resources.getDimensionPixelOffset(R.dimen.top_margin_position)
            )
        }
    }

    override fun dismissPopUp() {
        // Checks isInitialized first so that dismissing never builds a popup only to close it.
        if (popUpWindow.isInitialized() && popUpWindow.value.isShowing) {
            popUpWindow.value.dismiss()
        }
    }

    override fun selectFragment(key: String) {
        navigateByKey(key)
    }

    override fun onPause() {
        // Dismissed before super.onPause so the popup does not stay over whatever screen comes
        // next.
        dismissPopUp()
        super.onPause()
    }

    override fun onStop() {
        super.onStop()
        // Clears the listener only if it is still this fragment, so a listener registered
        // meanwhile by another screen is kept.
        if (ProfileJob.listener == this) ProfileJob.listener = null
    }
}
