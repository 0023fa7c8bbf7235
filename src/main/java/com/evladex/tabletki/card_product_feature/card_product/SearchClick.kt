/*
 * Logs a search event, then opens the global search dialog with the search domain that the view
 * model builds.
 */
package com.evladex.tabletki.card_product_feature.card_product

import android.view.View
import com.evladex.tabletki.base.ActivityJob
import com.evladex.tabletki.base.extensions.logEvent2
import com.evladex.tabletki.card_product_feature.databinding.FragmentCardProductBinding

internal class SearchClick(
    private val fragment: CardProductFragment,
    private val binding: FragmentCardProductBinding
) : (View) -> Unit {
    override fun invoke(view: View) {
        fragment.context.logEvent2("SKU_Search_Click", binding::class.java.simpleName)
        // getSearchDomain runs at click time, so the dialog gets the state current then.
        ActivityJob.showDialog(ActivityJob.DialogScreenViewType.GlobalSearch, fragment.cardProductViewModel.getSearchDomain())
    }
}
