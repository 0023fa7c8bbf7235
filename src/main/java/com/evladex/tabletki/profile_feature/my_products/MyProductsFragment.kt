/*
 * Shows the user's custom lists with a header, a list and a "create" action. onCreateView builds
 * the binding and starts the adapter empty. Results from menuViewModel.customListsEvent replace
 * the adapter's items, and any event from the activity-scoped customListSharedViewModel triggers a
 * fresh fetch. Tapping a list opens the custom-list screen, while check changes are ignored. If a
 * view already exists, the fragment pops itself and navigates to a new instance carrying the same
 * headerTitle before building a view again.
 */
package com.evladex.tabletki.profile_feature.my_products

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.evladex.tabletki.base.ActivityJob
import com.evladex.tabletki.base.BaseFragment
import com.evladex.tabletki.base.analytics.ScreenViewDomain
import com.evladex.tabletki.base.extensions.observeLiveData
import com.evladex.tabletki.base.extensions.popBackStackSafe
import com.evladex.tabletki.base.extensions.setSafeOnClickListener
import com.evladex.tabletki.base.viewModel.BaseSharedViewModel
import com.evladex.tabletki.core.enums.ScreenViewType
import com.evladex.tabletki.profile_feature.R
import com.evladex.tabletki.profile_feature.custom_list.CustomListMenuAdapter
import com.evladex.tabletki.profile_feature.custom_list.CustomListMenuViewModel
import com.evladex.tabletki.profile_feature.custom_list.CustomListSharedViewModel
import com.evladex.tabletki.profile_feature.databinding.FragmentMyProductsBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

class MyProductsFragment : BaseFragment(), CustomListMenuAdapter.OnItemClickListener {

    /**
     * Whether this is initialized is what onCreateView uses to tell a first creation from a
     * repeated one.
     */
    private lateinit var binding: FragmentMyProductsBinding
    private val navArgs: MyProductsFragmentArgs by navArgs()
    /**
     * Scoped to this fragment through Koin, while the two activity-scoped view models below are
     * shared with other screens of the same activity.
     */
    private val menuViewModel by viewModel<CustomListMenuViewModel>()
    private val customListSharedViewModel: CustomListSharedViewModel by activityViewModels()
    private val sharedViewModel: BaseSharedViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A view already exists: reopen this screen with the same arguments
        if (::binding.isInitialized) {
            popBackStackSafe(this@MyProductsFragment)
            findNavController().navigate(R.id.myProductsFragment, Bundle().apply {
                putString("headerTitle", navArgs.headerTitle ?: null)
            })
        }
        ActivityJob.selectBottomNav(this, false)
        binding = FragmentMyProductsBinding.inflate(inflater, container, false)
        with(binding) {
            // The shared loading flag is read once here, both to disable the screen and to mark
            // the menu view model offline; later changes to it are not observed by this code.
            setDisabled(sharedViewModel.isLoading)
            menuViewModel.isOffline = sharedViewModel.isLoading
            productsList.adapter = CustomListMenuAdapter(arrayListOf(), this@MyProductsFragment, true)
            itemHeader.titleView.text = navArgs.headerTitle ?: resources.getString(R.string.transitional_title_custom_lists)
            itemHeader.root.setSafeOnClickListener({
                popBackStackSafe(this@MyProductsFragment)
            })
            tvCreateNewList.setSafeOnClickListener({
                try {
                    findNavController().navigate(R.id.actionToCreate)
                } catch (e: Exception) {
                    // A failed navigation is logged instead of crashing the screen.
                    Timber.tag("error").d("printStackTrace: ${e.stackTrace}")
                }
            })
            observeLiveData(menuViewModel.customListsEvent) {
                (productsList.adapter as CustomListMenuAdapter).replaceItems(it)
            }
            observeLiveData(customListSharedViewModel.event) {
                // The event payload is ignored; every emission re-requests all lists.
                menuViewModel.getCustomLists(null)
            }
        }
        // Initial fetch, using the same null argument as the reloads.
        menuViewModel.getCustomLists(null)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        ActivityJob.sendFirebaseAnalyticsScreenView(ScreenViewDomain(ScreenViewDomain.Type.MyGoods, ScreenViewDomain.Screen.MyGoods))
    }

    override fun onItemClick(listId: String) {
        // The header title is always the "my products" string, whatever headerTitle this screen
        // received.
        ActivityJob.launchFragment(ScreenViewType.CUSTOMLIST, listId, headerTitle = resources.getString(R.string.common_my_products))
    }

    override fun onItemCheckedChange(listId: String, isChecked: Boolean) {
    }
}
