/*
 * Shows one page of the set-address pager as a list built from navigation arguments, and links it
 * to a view model scoped to the activity. Clicks from the adapter come back through the listener
 * methods here and are posted to the shared view model. List updates flow the other way: the
 * fragment observes parentListEvent and feeds matching groups into its own adapter.
 */
package com.evladex.tabletki.where_is_feature.set_address.pager_fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import com.evladex.tabletki.base.BaseFragment
import com.evladex.tabletki.base.extensions.observeLiveData
import com.evladex.tabletki.base.recycler_view.models.ItemGroup
import com.evladex.tabletki.where_is_feature.R
import com.evladex.tabletki.where_is_feature.databinding.FragmentViewPagerSetAddressBinding

internal class ViewPagerFragment : BaseFragment(),
    PagerFragmentExpAdapter.OnItemClickListener {
    private val navArgs by navArgs<ViewPagerFragmentArgs>()

    private val sharedViewModel by activityViewModels<ViewPagerFragmentSharedViewModel>()

    private lateinit var binding: FragmentViewPagerSetAddressBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_view_pager_set_address, container, false)
        binding.addressList.layoutManager = createChipsLayoutManager()
        // The adapter starts from a copy of the navigation argument list; later events replace its
        // parent list through setParentList.
        val adapter = PagerFragmentExpAdapter(navArgs.dataList.toList())
        adapter.listener = this
        binding.addressList.adapter = adapter
        binding.executePendingBindings()


        // Each value is read as a list of maps from page index to groups. Only groups whose key
        // equals this page's fragmentIndex reach the adapter, so one event can carry data for
        // several pages; for example, key 1 updates only the page created with fragmentIndex 1.
        sharedViewModel.parentListEvent.observeLiveData(viewLifecycleOwner, { data ->
            val parentAdapter =
                binding.addressList.adapter as PagerFragmentExpAdapter
            @Suppress("UNCHECKED_CAST")
            (data as ArrayList<*>).map { item ->
                (item as Map<Int, List<ItemGroup>>).map { (key, value) ->
                    if (key == navArgs.fragmentIndex) parentAdapter.setParentList(value, false)
                }
            }
        })

        return binding.root
    }

    override fun getMyLocation() {
        // postValue can be called from any thread and hands the request to the activity-scoped
        // view model, where observers of myLocationRequestEvent pick it up.
        sharedViewModel.myLocationRequest.postValue(true)
    }

    override fun onStationClick(data: Any) {
        sharedViewModel.selectedData.postValue(data)
    }

}
