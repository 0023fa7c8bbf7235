/*
 * A dialog that lets the user pick a city, either from a chip grid or through a search dialog, and
 * closes once a choice is made. onCreateView wires the view model, adapter and observers, then
 * asks for cities around the navigation argument. A chip tap, or a search result returned through
 * dismissDialog, stores the city in the location repository, keeps it in selectedCity and posts a
 * true event. The observer of that event then hands the city to the activity-scoped shared view
 * model for navigation and pops the dialog.
 */
package com.evladex.tabletki.where_is_feature.set_city

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.navArgs
import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager
import com.evladex.tabletki.base.BaseDialogFragment
import com.evladex.tabletki.base.default_search_dialog.SearchDialogFragment
import com.evladex.tabletki.base.default_search_dialog.models.CityModel
import com.evladex.tabletki.base.extensions.hideKeyboard
import com.evladex.tabletki.base.extensions.logEvent2
import com.evladex.tabletki.base.extensions.observeLiveData
import com.evladex.tabletki.base.extensions.observeLiveDataEvent
import com.evladex.tabletki.base.extensions.popBackStackSafe
import com.evladex.tabletki.base.extensions.postSingleEvent
import com.evladex.tabletki.base.extensions.setSafeOnClickListener
import com.evladex.tabletki.base.viewModel.BaseSharedViewModel
import com.evladex.tabletki.core.domain.CityDomain
import com.evladex.tabletki.core.domain.toMyLocationDomain
import com.evladex.tabletki.core.repositories.DialogFragmentListener
import com.evladex.tabletki.where_is_feature.R
import com.evladex.tabletki.where_is_feature.databinding.FragmentDialogSetCityBinding
import com.evladex.tabletki.where_is_feature.set_city.adapter.CityAdapter
import androidx.lifecycle.ViewModelProvider
import org.koin.androidx.viewmodel.ext.android.viewModel

class SetCityDialogFragment : BaseDialogFragment(), CityAdapter.OnItemClickListener,
    DialogFragmentListener {

    lateinit var binding: FragmentDialogSetCityBinding
    private val viewModel: SetCityViewModel by viewModel()
    private val args: SetCityDialogFragmentArgs by navArgs()
    /**
     * Starts as the navigation argument and is overwritten by each pick. The selection observer
     * reads it, so it must be set before the event is posted.
     */
    private var selectedCity: CityDomain? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_dialog_set_city,
            container,
            false
        )

        selectedCity = args.city

        binding.viewModel = viewModel
        binding.etSetSettlement.clearFocus()

        // Chips flow horizontally in centered rows, and scrolling is turned off in this layout
        // manager.
        val layoutManager = ChipsLayoutManager.newBuilder(context)
            .setChildGravity(Gravity.CENTER)
            .setScrollingEnabled(false)
            .setOrientation(ChipsLayoutManager.HORIZONTAL)
            .setRowStrategy(ChipsLayoutManager.STRATEGY_DEFAULT)
            .withLastRow(false)
            .build()

        binding.citiesList.layoutManager = layoutManager

        binding.citiesList.adapter = CityAdapter().apply {
            cities = emptyList()
            listener = this@SetCityDialogFragment
        }

        // Opens a search dialog with this fragment as its DialogFragmentListener. Blank queries
        // are skipped, any other query runs searchSettlement, and the dialog reads the results
        // from searchResults.
        binding.etSetSettlement.setSafeOnClickListener {
            SearchDialogFragment(
                this,
                {
                    if (!it.isBlank()) {
                        viewModel.searchSettlement(it)
                    }
                },
                viewModel.searchResults
            ).show(childFragmentManager, SearchDialogFragment::class.java.name)
        }

        binding.executePendingBindings()

        // The keyboard is hidden and the dialog is popped for every event. Navigation happens only
        // when the event is true and a city is held. ViewModelProvider(activity) returns the
        // activity-scoped shared instance.
        observeLiveDataEvent(viewModel.selectedCity) { isSelected ->
            hideKeyboard()
            selectedCity?.let {
                if (isSelected) {
                    activity?.run {
                        ViewModelProvider(this).get(BaseSharedViewModel::class.java)._navigation.postValue(it)
                    }
                }
            }
            popBackStackSafe()
        }

        viewModel.cities.observeLiveData(this) {
            val adapter = binding.citiesList.adapter as CityAdapter
            adapter.cities = it
            // The whole list is replaced, so every chip is rebound.
            adapter.notifyDataSetChanged()
        }

        // Runs after both observers are attached, so the first result is not missed. The argument
        // city may be null here.
        viewModel.getCities(selectedCity)

        return binding.root
    }

    override fun onCityClick(city: CityDomain) {
        context?.logEvent2("Town_chenged")

        // The order matters: first the repository update, then selectedCity, then the event,
        // because the observer needs selectedCity already set.
        viewModel.locationRepository.setCity(city.toMyLocationDomain())
        selectedCity = city
        viewModel.mutableSelectedCity.postSingleEvent(true)
    }

    /**
     * Only a CityModel from the search dialog is acted on. Any other data, including null, is
     * ignored.
     */
    override fun dismissDialog(data: Any?) {
        if (data is CityModel) {
            onCityClick(data.city)
        }
    }
}
