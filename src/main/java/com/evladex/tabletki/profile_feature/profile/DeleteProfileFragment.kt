/*
 * Shows a confirmation screen for deleting the user's profile and fits its message and buttons to
 * whether the user is signed in. The layout is inflated once, then createUI fills it from the
 * settings view model's authorization state. createUI runs again whenever the activity-wide shared
 * view model emits a message event, so the screen can switch between its signed-in and signed-out
 * forms without being recreated. When signed in, confirming logs out of the social session, asks
 * the view model to delete the account and navigates to the main profile screen.
 */
package com.evladex.tabletki.profile_feature.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import com.evladex.tabletki.base.ActivityJob
import com.evladex.tabletki.base.BaseFragment
import com.evladex.tabletki.base.authorization.SocialManager
import com.evladex.tabletki.base.extensions.observeLiveData
import com.evladex.tabletki.base.extensions.popBackStackSafe
import com.evladex.tabletki.base.extensions.setSafeOnClickListener
import com.evladex.tabletki.base.extensions.setVisibleIf
import com.evladex.tabletki.base.viewModel.BaseSharedViewModel
import com.evladex.tabletki.profile_feature.R
import com.evladex.tabletki.profile_feature.databinding.FragmentDeleteProfileBinding
import com.evladex.tabletki.profile_feature.settings.SettingsViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class DeleteProfileFragment : BaseFragment() {

    private val settingsViewModel: SettingsViewModel by viewModel()
    private lateinit var binding: FragmentDeleteProfileBinding
    /**
     * Scoped to the host activity, so this is the same instance other screens in that activity
     * use; its messageEvent is what triggers a rebuild here.
     */
    private val sharedViewModel: BaseSharedViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentDeleteProfileBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ActivityJob.selectBottomNav(this, false)
        createUI()
        // authorizationState is read again on each rebuild, so a sign-in finished through the
        // dialog switches this screen to its delete form.
        observeLiveData(sharedViewModel.messageEvent) {
            createUI()
        }
    }

    /**
     * Safe to call repeatedly: each branch sets the message, cancel text and button visibility and
     * replaces the click listeners, so nothing from an earlier call is left behind.
     */
    fun createUI() = with(binding) {
        itemHeader.subtitleView.text = resources.getString(R.string.delete_profile)
        itemHeader.root.setSafeOnClickListener {
            popBackStackSafe(this@DeleteProfileFragment)
        }

        val isAuthorize = settingsViewModel.authorizationState.get()

        val acceptButton: Button = binding.deleteButton
        val cancelButton: Button = binding.cancelButton
        val messageView: TextView = binding.messageView

        if (isAuthorize) {
            messageView.text = resources.getString(R.string.text_to_delete_profile)
            cancelButton.text = cancelButton.resources.getString(R.string.cancel_button)
            cancelButton.setSafeOnClickListener {
                popBackStackSafe(this@DeleteProfileFragment)
            }
            // Needed even though it is the default, because an earlier signed-out call may have
            // hidden this button.
            acceptButton.setVisibleIf(true)
            acceptButton.setSafeOnClickListener {
                // The social logout is skipped if the fragment is detached, but account deletion
                // and navigation still run.
                activity?.let { SocialManager.logOut(it) }
                settingsViewModel.deleteAccount()
                ActivityJob.replaceFragment("key_main_profile")
            }
        } else {
            messageView.text = resources.getString(R.string.are_not_logined)
            acceptButton.setVisibleIf(false)
            cancelButton.text = cancelButton.resources.getString(R.string.authorise_user)
            // When signed out, the cancel button opens the authorization dialog instead of going
            // back.
            cancelButton.setSafeOnClickListener {
                ActivityJob.showDialog(
                    ActivityJob.DialogScreenViewType.Authorization,
                    false
                )
            }
        }
    }
}
