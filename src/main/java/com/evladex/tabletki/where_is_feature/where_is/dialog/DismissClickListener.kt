/*
 * Closes the where-is dialog by popping the fragment back stack when the bound view is clicked.
 */
package com.evladex.tabletki.where_is_feature.where_is.dialog

import android.view.View
import com.evladex.tabletki.base.extensions.popBackStackSafe

class DismissClickListener(private val fragment: WhereIsDialogFragment) : View.OnClickListener {
  override fun onClick(v: View?) {
    // Any throwable from popping is caught and ignored, so the click never crashes the app.
    try {
      fragment.popBackStackSafe()
    } catch (e: Throwable) {
    }
  }
}
