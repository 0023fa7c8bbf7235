/*
 * Forwards a swipe-to-refresh gesture to the dialog's view model, which re-checks the server
 * connection and posts the result.
 */
package com.evladex.tabletki.where_is_feature.where_is.dialog

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class ConnectionRefreshListener(private val fragment: WhereIsDialogFragment) :
  SwipeRefreshLayout.OnRefreshListener {
  override fun onRefresh() {
    fragment.whereIsDialogViewModel.checkConnectionToServer()
  }

}
