/*
 * When the promotion flag is unchecked, runs the first promo-discount click listener about 5 ms
 * later.
 */
package com.evladex.tabletki.catalog_feature.base_data

import androidx.databinding.ObservableBoolean

internal class BaseDataFragmentSubscribeUi9(private val fragment: BaseDataFragment) : (Any?) -> Unit {
    override fun invoke(o: Any?) {
        (o as ObservableBoolean).also { isPromotionChecked ->
            fragment.apply {
                if (!isPromotionChecked.get()) {
                    // A detached view has no handler, so nothing is scheduled.
                    binding.root.handler?.postDelayed(Runnable {
                        firstPromoDiscountHelperViewClickListener?.invoke()
                    }, 5L)
                }
            }
        }
    }
}
