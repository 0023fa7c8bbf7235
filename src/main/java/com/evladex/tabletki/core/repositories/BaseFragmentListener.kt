/*
 * Lets fragments ask their host to open screens, scroll, toggle pull-to-refresh and show dialogs;
 * each method has an empty default body, so an implementer overrides only what it uses.
 */
package com.evladex.tabletki.core.repositories

import androidx.databinding.ObservableBoolean
import androidx.fragment.app.DialogFragment
import com.evladex.tabletki.core.domain.UtmDataItem
import com.evladex.tabletki.core.enums.ScreenViewType

interface BaseFragmentListener {

    /**
     * Only type and title lack defaults; checkedPosition defaults to 0, the rest to null.
     */
    fun launchFragment(
        type: ScreenViewType?,
        title: String?,
        subtitle: String? =null,
        position: Int? = null,
        checkedPosition: Int? = 0,
        analyticsObject: Any? = null,
        data: UtmDataItem? = null
    ) {
        //Stub
    }

    fun updateProfileKey(key: String) {
        //Stub
    }

    fun scrollToPosition(position: Int) {
        //Stub
    }

    fun setRefreshLayoutEnabled(enabled: Boolean, doOnSwipe: () -> Unit, ob: ObservableBoolean?) {
        //Stub
    }

    fun showDialog(dialog: DialogFragment, tag: String) {

    }
}
