/*
 * Shows a dialog that embeds WhereIsFragment as a child fragment and passes its own navigation
 * args on as the child's arguments. Loading and empty states are bound from activity-scoped shared
 * view models. Each change of the shared loading flag starts a server connection check, and a
 * successful check embeds a fresh child. While resumed, the fragment registers itself as the
 * secondary dialog listener, and on destroy it clears the shared area listener.
 */
package com.evladex.tabletki.where_is_feature.where_is.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import com.evladex.tabletki.base.ActivityJob
import com.evladex.tabletki.base.BaseDialogFragment
import com.evladex.tabletki.base.BaseDialogFragmentJob
import com.evladex.tabletki.base.BaseDialogFragmentListener
import com.evladex.tabletki.base.extensions.addOnPropertyChanged
import com.evladex.tabletki.base.extensions.hasLocationPermission
import com.evladex.tabletki.base.extensions.isDateExpired
import com.evladex.tabletki.base.extensions.observeLiveData
import com.evladex.tabletki.base.extensions.popBackStackSafe
import com.evladex.tabletki.base.extensions.setSafeOnClickListener
import com.evladex.tabletki.base.extensions.showWhereIsFragment
import com.evladex.tabletki.base.viewModel.BaseSharedViewModel
import com.evladex.tabletki.where_is_feature.R
import com.evladex.tabletki.where_is_feature.WhereIsSharedViewModel
import com.evladex.tabletki.where_is_feature.databinding.FragmentDialogWhereIsBinding
import com.evladex.tabletki.where_is_feature.where_is.WhereIsFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class WhereIsDialogFragment: BaseDialogFragment(), BaseDialogFragmentListener {

    /**
     * Activity-scoped, so the loading flag and map visibility are shared with other fragments in
     * the same host activity.
     */
    private val baseSharedViewModel by activityViewModels<BaseSharedViewModel>()
    private val whereIsSharedViewModel by activityViewModels<WhereIsSharedViewModel>()
    val whereIsDialogViewModel: WhereIsDialogViewModel by viewModel()
    lateinit var binding: FragmentDialogWhereIsBinding
    private val args: WhereIsDialogFragmentArgs by navArgs()

    /**
     * Resolves the string resource and then delegates to showPopUp. It is reachable through
     * BaseDialogFragmentJob.secondaryListener only while this dialog is resumed.
     */
    override fun showPopUpById(messageId: Int, popUpType: Int) {
        val message = resources.getString(messageId)
        super.showPopUp(message, popUpType)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentDialogWhereIsBinding.inflate(inflater, container, false)
        binding.setIsLoading(baseSharedViewModel.isLoading)
        binding.setIsEmpty(whereIsSharedViewModel.mapVisible)
        binding.setViewModel(whereIsDialogViewModel)

        binding.closeIcon.setOnClickListener(DismissClickListener(this))

        // The basket event is sent even if popping the back stack fails, because runCatching
        // swallows the error.
        binding.contentLayout.setSafeOnClickListener {
            runCatching { popBackStackSafe() }
            ActivityJob.sendEvent("key_basket")
        }

        binding.headerLayout.setSafeOnClickListener {
            runCatching { popBackStackSafe() }
        }

        // The callback is posted to the UI thread. The cast throws if the payload is not a
        // no-argument function.
        whereIsSharedViewModel.areaListener = { dismissPopUp ->
            activity?.runOnUiThread(PermissionLayoutRunnable(this, dismissPopUp as () -> Unit, 0))
        }

        // Each change of the shared loading flag, including the reset to false below, starts a new
        // connection check.
        viewLifecycleOwner.addOnPropertyChanged(baseSharedViewModel.isLoading) {
            whereIsDialogViewModel.checkConnectionToServer()
        }

        // On success, loading is cleared and the child is replaced with a new WhereIsFragment. On
        // failure, only the refresh spinner stops.
        whereIsDialogViewModel.connectionStateLiveData.observeLiveData(this) {
            binding.refreshLayout.isRefreshing = false
            if(it) {
                baseSharedViewModel.isLoading.set(false)
                showWhereIsFragment(childFragmentManager, WhereIsFragment().apply { arguments = args.toBundle() })
            }
        }

        binding.refreshLayout.setOnRefreshListener(ConnectionRefreshListener(this))

        // When the name arg is null or empty, the subtitle keeps its layout default.
        if(args.name.isNullOrEmpty().not())
            binding.subtitleText.text = args.name

        // The permission footer is hidden once location access is granted
        if(activity?.let { hasLocationPermission(it) } == true)
            binding.footerLayout.visibility = View.GONE
        else if(activity?.isDateExpired("enable_to_show_permission_layout_time") == true)
            binding.footerLayout.visibility = View.VISIBLE

        binding.emptyLayout.setBackgroundColor(resources.getColor(R.color.semi_transparent))

        // The first child is embedded right away, before any connection check result arrives.
        showWhereIsFragment(childFragmentManager, WhereIsFragment().apply { arguments = args.toBundle() })

        return binding.root
    }

    override fun onDestroy() {
        // Drops the callback that captures this fragment, so the activity-scoped view model does
        // not hold it after destruction.
        whereIsSharedViewModel.areaListener = null
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // Tying the registration to pause and resume means only the foreground dialog receives
        // popups by message id.
        BaseDialogFragmentJob.secondaryListener = null
    }

    override fun onResume() {
        super.onResume()
        BaseDialogFragmentJob.secondaryListener = this
    }
}
