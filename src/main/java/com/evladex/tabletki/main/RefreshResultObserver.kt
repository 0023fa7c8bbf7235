/*
 * Handles a refresh result where true means failure. A failure during pull-to-refresh stops
 * refreshing, flags an error and closes the screen. A failure at other times flags an error and
 * shows a toast at the top asking to try later. Success restarts the connection timer.
 */
package com.evladex.tabletki.main

import android.view.Gravity
import android.widget.TextView
import android.widget.Toast
import com.evladex.tabletki.R

internal class RefreshResultObserver(private val mainActivity: MainActivity) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        val failed = result as Boolean
        if (failed){
            if (mainActivity.binding.swipeRefresh.isRefreshing) {
                // !failed is always false here, so refreshing is turned off.
                mainActivity.baseSharedViewModel.refreshing.set(!failed)
                mainActivity.mainViewModel.isError.set(true)
                mainActivity.closeScreen()
            }else{
                mainActivity.mainViewModel.isError.set(true)
                val text = mainActivity.resources.getString(com.evladex.tabletki.core.R.string.try_later)
                val layout = mainActivity.layoutInflater.inflate(R.layout.custom_toast_container, null)
                val toast = Toast(mainActivity)
                layout.findViewById<TextView>(R.id.tv_Toast).text = text
                toast.view = layout
                // The toast is pinned to the top, stretched across the width, with no offset.
                toast.setGravity(Gravity.TOP or Gravity.FILL_HORIZONTAL, 0, 0)
                toast.show()
            }
        }else{
            mainActivity.startConnectionTimer()
        }
        // The swipe spinner is turned off after every result, whichever branch ran.
        mainActivity.binding.swipeRefresh.isRefreshing = false
    }
}
