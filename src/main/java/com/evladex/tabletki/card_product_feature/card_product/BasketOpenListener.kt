/*
 * Ignores the Boolean it gets and always sends the "key_basket" event through ActivityJob.
 */
package com.evladex.tabletki.card_product_feature.card_product

import com.evladex.tabletki.base.ActivityJob

internal object BasketOpenListener : (Boolean) -> Unit {
  
  override fun invoke(value: Boolean) {
    ActivityJob.sendEvent("key_basket")
  }
}
