/*
 * Handles the grid/list toggle by saving the choice to preferences first and then, if the mode
 * changed, logging an event and redrawing the product list with the new compact value.
 */
package com.evladex.tabletki.catalog_feature.base_data

import androidx.databinding.ObservableBoolean
import com.evladex.tabletki.base.extensions.logEvent2
import com.evladex.tabletki.marketing_data_module.CatalogAdapter

internal class BaseDataFragmentSubscribeUi8(private val fragment: BaseDataFragment) : (Any?) -> Unit {
    override fun invoke(o: Any?) {
        (o as ObservableBoolean).also { gridView ->
            fragment.apply {
                viewModel.preferences.setTilesSelected(gridView.get())
                (binding.secondList.adapter as? CatalogAdapter).also { adapter ->
                    if (adapter == null || gridView.get() != adapter.compact) {
                        when {
                            // A true value is logged as "List_View_Click" and a false one as
                            // "Tiles_View_Click".
                            gridView.get() -> logEvent2(context, "List_View_Click", javaClass.simpleName)
                            !gridView.get() -> logEvent2(context, "Tiles_View_Click", javaClass.simpleName)
                        }
                        adapter?.compact = gridView.get()
                        // Every row is rebound so each one picks up the new compact value.
                        adapter?.notifyDataSetChanged()
                    }
                }
            }
        }
    }

}
