/*
 * Runs a medication search dialog that is driven by the view model. The layout gets the view
 * model's `searchQuery`, and each change to it starts a new search. Results are pushed into the
 * list adapter. Tapping a result asks the view model for a product card. When `favoriteCard`
 * emits, the dialog hides the keyboard and opens the treatment dialog with a fresh
 * `TreatmentWithItems`.
 */
package com.evladex.tabletki.alarm_feature.medication_reminders.search

import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import com.evladex.tabletki.alarm_feature.R
import com.evladex.tabletki.alarm_feature.databinding.DialogMedicationSearchBinding
import com.evladex.tabletki.alarm_feature.medication_reminders.recycler_view.MedicationSearchAdapter
import com.evladex.tabletki.base.BaseDialogFragment
import com.evladex.tabletki.base.extensions.addOnPropertyChanged
import com.evladex.tabletki.base.extensions.hideKeyboard
import com.evladex.tabletki.base.extensions.observeLiveData
import com.evladex.tabletki.base.extensions.showKeyboard
import com.evladex.tabletki.core.domain.Group
import com.evladex.tabletki.core.domain.TreatmentDomain
import com.evladex.tabletki.core.domain.TreatmentWithItems
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

class MedicationSearchDialog : BaseDialogFragment(), MedicationSearchAdapter.OnItemClickListener {

    private val viewModel: MedicationSearchViewModel by viewModel()

    lateinit var binding: DialogMedicationSearchBinding

    override fun onSearchItemClick(item: Group.SearchItem) {
        try {
            // A null code is passed on as null. Any exception from the conversion or the call is
            // logged instead of crashing the click.
            viewModel.getProductCard(item.name.toString(), item.code?.toInt())
        } catch (e: Exception){
            Timber.tag("error").e(e, "printStackTrace")
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_medication_search, container, false)
        val loading = viewModel.loading

        // Setting the query to "" fires the property callback below, which empties the results and
        // searches again.
        binding.setClearCallback {
            viewModel.searchQuery.set("")
        }

        binding.setSearchCallback {
            // The search action only closes the dialog. Allowing state loss lets this work even
            // after the state has been saved.
            dismissAllowingStateLoss()
        }

        binding.query = viewModel.searchQuery
        val metrics = DisplayMetrics()
        // The metrics are filled only while an activity is attached, then handed to the adapter.
        activity?.windowManager?.defaultDisplay?.getMetrics(metrics)
        val adapter = MedicationSearchAdapter(ArrayList(), this, metrics)
        binding.resultsList.adapter = adapter
        // Applies the query binding at once, before the keyboard opens on the field.
        binding.executePendingBindings()
        context?.let { showKeyboard(it, binding.etSearch) }

        viewLifecycleOwner.addOnPropertyChanged(viewModel.searchQuery) {
            val searchQuery = viewModel.searchQuery.get()
            // A null or empty query clears the list at once, and the search still runs afterwards.
            if(searchQuery.isNullOrEmpty()) {
                viewModel.searchResults.value = listOf()
            }
            viewModel.search()
        }

        observeLiveData(viewModel.searchResults) {
            (binding.resultsList.adapter as? MedicationSearchAdapter)?.replaceItems(it)
        }
        observeLiveData(viewModel.favoriteCard) {
            hideKeyboard(this)
            val navController = findNavController()
            val currentDestination = navController.currentDestination

            // Navigates only while this dialog is the current destination, so a later emission
            // cannot fire the action from another screen.
            if(currentDestination?.label == this::class.java.simpleName) {
                navController.navigate(MedicationSearchDialogDirections.actionMedicationSearchDialogToMedicationTreatmentDialog(
                    TreatmentWithItems(TreatmentDomain(), it, listOf())
                ))
            }
        }
        // Runs one search with the current query when the view is created.
        viewModel.search()

        return binding.root
    }

}
