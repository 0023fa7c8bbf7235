/*
 * Shows, in a bottom sheet, the pharmacies passed in the navigation arguments as a list built by
 * ComparePricesAdapter, and passes the user's actions to the activity-scoped
 * WhereIsSharedViewModel. The close button only pops the sheet, while the compare button pops it
 * and then posts true to openData. Removing a pharmacy writes its branch id to scheduleData. It
 * then either drops that row from the adapter or, when it is the last row, closes the sheet.
 */
package com.evladex.tabletki.where_is_feature.compare_prices

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import com.evladex.tabletki.base.BaseBottomSheetDialogFragment
import com.evladex.tabletki.base.extensions.popBackStackSafe
import com.evladex.tabletki.base.extensions.setSafeOnClickListener
import com.evladex.tabletki.base.extensions.setVisibleIf
import com.evladex.tabletki.core.domain.ComparePharmacyDomain
import com.evladex.tabletki.where_is_feature.WhereIsSharedViewModel
import com.evladex.tabletki.where_is_feature.compare_prices.adapter.ComparePricesAdapter
import com.evladex.tabletki.where_is_feature.compare_prices.model.ComparePharmacyProduct
import com.evladex.tabletki.where_is_feature.databinding.BottomSheetAddedToCompareBinding

class AddedToCompareBottomSheet : BaseBottomSheetDialogFragment(), ComparePricesAdapter.OnClickListener {

    lateinit var binding: BottomSheetAddedToCompareBinding

    /**
     * Scoped to the activity, so values written here stay readable after this sheet has been
     * popped.
     */
    private val viewModel by activityViewModels<WhereIsSharedViewModel>()

    private val navArgs by navArgs<AddedToCompareBottomSheetArgs>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomSheetAddedToCompareBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The argument array is copied into an ArrayList<Any?> because the adapter takes a mutable
        // list that can hold mixed row types.
        val adapter = ComparePricesAdapter(ArrayList<Any?>(navArgs.pharmacies.toList()), this)
        binding.recyclerView.adapter = adapter

        binding.btnComparePrices.setVisibleIf(navArgs.showCompareBtn)

        binding.btnClose.setSafeOnClickListener {
            popBackStackSafe()
        }

        binding.btnComparePrices.setSafeOnClickListener {
            popBackStackSafe()
            viewModel.openData.postValue(true)
        }
    }


    override fun onPharmacyRemoved(item: ComparePharmacyDomain) {
        // A pharmacy without a branch id is still handled below but leaves scheduleData unchanged.
        item.branchId?.let { viewModel.scheduleData.value = it }

        // With one row or none left (a null adapter counts as 0), the sheet closes instead of
        // showing an empty list.
        if ((binding.recyclerView.adapter?.itemCount ?: 0) <= 1) {
            popBackStackSafe()
        } else {
            (binding.recyclerView.adapter as ComparePricesAdapter).removeItem(item)
        }
    }

    override fun onListChanged(
        list: ArrayList<ComparePharmacyProduct.ProductSku>,
        position: Int,
        forceChangeAll: Boolean
    ) {
        return
    }

    override fun onPriceSelected(pharmacy: ComparePharmacyProduct.Pharmacy) {
        return
    }
}
