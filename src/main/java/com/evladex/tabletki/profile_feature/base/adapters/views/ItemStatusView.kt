/*
 * Builds one status row by inflating item_status_view into itself, padding the bottom of its ll
 * container, and setting the icon from a StatusDomain icon code before passing the data to the
 * binding. Both constructors go through init, so binding is assigned before anything uses it.
 */
package com.evladex.tabletki.profile_feature.base.adapters.views

import android.content.Context
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil

import com.evladex.tabletki.core.domain.StatusDomain
import com.evladex.tabletki.profile_feature.R
import com.evladex.tabletki.profile_feature.databinding.ItemStatusViewBinding

class ItemStatusView : ConstraintLayout {

    lateinit var binding: ItemStatusViewBinding


    /**
     * With no data, the icon is cleared because the when falls to its else branch.
     */
    constructor(context: Context) : super(context) {
        init(null, false)
    }

    constructor(
        context: Context,
        data: StatusDomain,
        isLast: Boolean = false
    ) : super(context) {
        init(data, isLast)
    }

    private fun init(data: StatusDomain?, isLast: Boolean) {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.item_status_view,
            this,
            true
        )

        // The last row gets the ten bottom padding; every other row gets twenty_two.
        if(isLast) {
            binding.ll.setPadding(0,0,0,resources.getDimensionPixelOffset(R.dimen.ten))
        } else {
            binding.ll.setPadding(0,0,0,resources.getDimensionPixelOffset(R.dimen.twenty_two))
        }
        setAttribute(data)
    }

    private fun setAttribute(data: StatusDomain?) {
        binding.apply {
            ivStatus.setImageDrawable(
                when(data?.icon) {
                    0 -> root.resources.getDrawable(R.drawable.ic_status_empty)
                    1 -> root.resources.getDrawable(R.drawable.ic_status_select)
                    2 -> root.resources.getDrawable(R.drawable.ic_status_done)
                    else -> null
                }
            )
            // Passes the same data, possibly null, to the layout's data variable.
            setData(data)
        }
    }
}
