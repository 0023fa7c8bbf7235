/*
 * Opens the basket screen via ActivityJob whatever value arrives, including null or false.
 */
package com.evladex.tabletki.card_product_feature.about_product

import com.evladex.tabletki.base.ActivityJob

private object BasketOpener : (Boolean?) -> Unit {
    override fun invoke(value: Boolean?) {
        ActivityJob.replaceFragment("key_basket")
    }
}
