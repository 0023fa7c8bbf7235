/*
 * Click handler that logs a filters click and opens the filter dialog. It passes a SearchDomain
 * built from the current catalog body, together with flags and the screen type.
 */
package com.evladex.tabletki.catalog_feature.base_data

import android.os.Bundle
import android.view.View
import com.evladex.tabletki.base.ActivityJob
import com.evladex.tabletki.base.extensions.logEvent2
import com.evladex.tabletki.catalog_feature.R
import com.evladex.tabletki.catalog_feature.databinding.FragmentBaseDataBinding
import com.evladex.tabletki.core.domain.SearchDomain
import com.evladex.tabletki.core.toGetFilterItemDomain

internal class FiltersClickListener(
    private val fragment: BaseDataFragment,
    private val binding: FragmentBaseDataBinding
) : (View) -> Unit {

    override fun invoke(view: View) {
        // Read once so that the code, filters and type passed below all come from the same body;
        // it may be null.
        val catalogItem = fragment.viewModel.state.baseDataBody

        with(fragment.context) {
            logEvent2(
                "Filters_Click",
                binding::class.java.simpleName
            )
        }

        ActivityJob.launchDialog(
            ActivityJob.DialogScreenViewType.Filter,
            value = Bundle().apply {
                // With a null body or null items, filtersList falls back to an empty list and code
                // is null, so the dialog still receives a SearchDomain.
                putParcelable(
                    fragment.getString(R.string.search_filter_key), SearchDomain(
                        code = catalogItem?.value,
                        filtersList = catalogItem?.items?.toGetFilterItemDomain() ?: arrayListOf()
                    )
                )
                putBoolean(fragment.getString(R.string.seach_filters_key), true)
                putSerializable(fragment.getString(R.string.modal_type_key), catalogItem?.type)
                putBoolean(fragment.getString(R.string.is_scratch_cat_selected_key), true)
            }
        )
    }

}
