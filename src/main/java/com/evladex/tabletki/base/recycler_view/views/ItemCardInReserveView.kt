/*
 * Hosts a reserve item card whose click handler passes the item bound in the binding to a
 * callback; binding is lateinit, so it must be assigned before setOnClickListener runs.
 */
package com.evladex.tabletki.base.recycler_view.views

import android.content.Context
import androidx.constraintlayout.widget.ConstraintLayout
import com.evladex.tabletki.base.databinding.ItemCardInReserveBinding
import com.evladex.tabletki.base.extensions.setSafeOnClickListener
import com.evladex.tabletki.core.domain.ReserveItemDomain

class ItemCardInReserveView : ConstraintLayout {

    lateinit var binding : ItemCardInReserveBinding

    constructor(context: Context) : super(context)

    fun setOnClickListener(onClick: (ReserveItemDomain) -> Unit) {
        binding.root.setSafeOnClickListener {
            // A click while no item is bound does nothing, so the callback never receives null.
            binding.item?.let { onClick.invoke(it) }
        }
    }
}
