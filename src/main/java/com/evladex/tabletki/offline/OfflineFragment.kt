/*
 * Shows the offline screen and leaves it once the server can be reached again. Pull-to-refresh and
 * the check button both ask OfflineMainViewModel to test the connection. The answer comes back
 * through its connectionState LiveData, which either pops this screen and updates the current
 * fragment or shows a toast. onResume and onPause switch the shared isEnabled flag.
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
import com.evladex.tabletki.base.BaseFragment
import com.evladex.tabletki.base.extensions.observeLiveData
import com.evladex.tabletki.base.extensions.popBackStackSafe
import com.evladex.tabletki.base.extensions.setSafeOnClickListener
import com.evladex.tabletki.base.extensions.showToast
import com.evladex.tabletki.base.viewModel.BaseSharedViewModel
import com.evladex.tabletki.databinding.FragmentOfflineBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

class OfflineFragment : BaseFragment() {

    private val mainViewModel by viewModel<OfflineMainViewModel>()
    lateinit var binding: FragmentOfflineBinding
    private val sharedViewModel by activityViewModels<BaseSharedViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = FragmentOfflineBinding.inflate(inflater, container, false)
        // The layout's offline variable is set to true for this screen before any observer or
        // listener is attached.
        binding.offline = true

        viewLifecycleOwner.observeLiveData(mainViewModel.connectionState) { connected ->
            binding.refreshLayout.isRefreshing = false
            if (connected) {
                // On success the shared loading flag is cleared first, then this screen is popped
                // and ActivityJob is asked to update the current fragment.
                sharedViewModel.isLoading.set(false)
                popBackStackSafe(this)
                ActivityJob.updateCurrentFragment()
            } else
                showToast(this, getString(R.string.connectionNotAvailable) , true)
        }

        binding.refreshLayout.setOnRefreshListener {
            refresh()
        }

        binding.btnCheckConnection.setSafeOnClickListener {
            refresh()
        }

        binding.btnGoHome.setSafeOnClickListener {
            try {
                // A failed navigation is caught and only logged, so the tap leaves the user on
                // this screen.
                findNavController().navigate(R.id.action_offlineFragment_to_settings)
            } catch (e: Exception) {
                Timber.tag("error").d("printStackTrace: " + e.stackTrace)
            }
        }


        return binding.root
    }

    override fun onPause() {
        super.onPause()
        // isEnabled is false only while this screen is resumed, and it goes back to true as soon
        // as the screen pauses.
        sharedViewModel.isEnabled.set(true)
    }

    override fun onResume() {
        super.onResume()
        sharedViewModel.isEnabled.set(false)
    }

    private fun refresh() {
        mainViewModel.checkConnectionToServer()
    }

}
