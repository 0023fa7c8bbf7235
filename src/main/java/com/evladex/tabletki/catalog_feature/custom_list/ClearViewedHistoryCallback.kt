/*
 * Accepting the clear-viewed-history dialog logs the event, clears the history through the view
 * model, empties the list, resets the tabs to one all-categories tab and closes the dialog.
 */
package com.evladex.tabletki.catalog_feature.custom_list

import androidx.fragment.app.DialogFragment
import com.evladex.tabletki.base.extensions.logEvent2
import com.evladex.tabletki.catalog_feature.R
import com.evladex.tabletki.core.domain.BaseDataDomain
import com.evladex.tabletki.core.repositories.OnClickDialogCallback
import com.evladex.tabletki.catalog_feature.recycler_view.CustomListAdapter

class ClearViewedHistoryCallback(private val fragment: CustomListFragment): OnClickDialogCallback {
    override fun clickAccept(dialog: DialogFragment) {
        fragment.activity?.logEvent2("MyViewed_Deleted",
            ClearViewedHistoryCallback::class.java.simpleName
        )
        fragment.viewModel.clearViewedHistory()

        // The safe cast skips the clearing when the list holds another adapter.
        val adapter = fragment.binding.recyclerView.adapter as? CustomListAdapter
        if (adapter != null) {
            adapter.items.clear()
            adapter.notifyDataSetChanged()
        }


        fragment.binding.tabLayout.removeAllTabs()
        fragment.binding.tabLayout.addTab(
            fragment.binding.tabLayout.newTab().setText(fragment.resources.getString(R.string.all_categories))
                .setTag(BaseDataDomain.Category(null, null))
        )

        // Unlike dismiss, this also closes the dialog after the state has been saved.
        dialog.dismissAllowingStateLoss()

    }

}
