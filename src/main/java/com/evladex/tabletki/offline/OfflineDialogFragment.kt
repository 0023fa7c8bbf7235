/*
 * Dialog shown with the offline state set, where the user can retry the server check by button or
 * pull-to-refresh, or go to settings. OfflineMainViewModel runs the check and publishes it through
 * connectionState. A true result clears the shared loading flag, closes this dialog and calls
 * ActivityJob.updateCurrentFragment, and a false one shows a retry toast. A key listener is set
 * again on every resume.
 */
package com.evladex.tabletki.offline

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.evladex.tabletki.R
import com.evladex.tabletki.base.ActivityJob
import com.evladex.tabletki.base.BaseDialogFragment
import com.evladex.tabletki.base.extensions.observeLiveData
import com.evladex.tabletki.base.extensions.popBackStackSafe
import com.evladex.tabletki.base.extensions.setSafeOnClickListener
import com.evladex.tabletki.base.extensions.showToast
import com.evladex.tabletki.base.viewModel.BaseSharedViewModel
import com.evladex.tabletki.databinding.FragmentOfflineBinding
import kotlin.jvm.internal.Ref
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

class OfflineDialogFragment : BaseDialogFragment() {
    lateinit var binding: FragmentOfflineBinding
    /**
     * Koin scopes this view model to the dialog, while sharedViewModel comes from the host
     * activity, so its loading flag is shared.
     */
    internal val offlineViewModel: OfflineMainViewModel by viewModel()
    private val sharedViewModel: BaseSharedViewModel by activityViewModels()
    internal var dialogShown = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentOfflineBinding.inflate(inflater, container, false)
        binding.offline = true

        observeLiveData(offlineViewModel.connectionState, {
            // The spinner stops on every result, so a failed check never leaves pull-to-refresh
            // spinning.
            binding.refreshLayout.isRefreshing = false
            if (it) {
                sharedViewModel.isLoading.set(false)
                popBackStackSafe(this)
                ActivityJob.updateCurrentFragment()
            } else {
                showToast(this, resources.getString(R.string.retry), true)
            }
        })

        binding.btnCheckConnection.setSafeOnClickListener {
            offlineViewModel.checkConnectionToServer()
        }
        binding.refreshLayout.setOnRefreshListener { checkConnection() }
        binding.btnGoHome.setSafeOnClickListener {
            try {
                // Pending ActivityJob work is cancelled first. Any exception from cancelling or
                // navigating is logged, not thrown.
                ActivityJob.cancelAll()
                findNavController().navigate(R.id.settingsFragment)
            } catch (e: Exception) {
                Timber.tag("error").e("printStackTrace: ${e.stackTrace}")
            }
        }

        return binding.root
    }

    /** Pull to refresh: the server is asked again. */
    fun checkConnection() {
        offlineViewModel.checkConnectionToServer()
    }

    override fun onResume() {
        // A fresh flag is made on each resume and passed by reference, so the listener can keep
        // state between key events.
        val doubleClick = Ref.BooleanRef()
        dialog?.setOnKeyListener(DoubleBackKeyListener(doubleClick, this))
        super.onResume()
    }
}
