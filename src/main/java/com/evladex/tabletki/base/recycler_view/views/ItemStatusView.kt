/*
 * Shows a status by picking an icon drawable from its numeric icon code and storing the status
 * object on the data binding; binding must be assigned before setAttribute runs.
 */
package com.evladex.tabletki.base.recycler_view.views

import android.content.Context
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import com.evladex.tabletki.base.R
import com.evladex.tabletki.base.databinding.ItemStatusViewBinding
import com.evladex.tabletki.core.domain.StatusDomain

class ItemStatusView : ConstraintLayout {

    lateinit var binding : ItemStatusViewBinding

    protected constructor(context: Context) : super(context)

    private fun setAttribute(domain: StatusDomain?) {
        // Codes 0 to 3 select the red, yellow, green and gray icons; any other code or a null
        // status clears the icon.
        val drawable = when(domain?.icon) {
            0 -> ResourcesCompat.getDrawable(binding.root.resources, R.drawable.ic_status_red, null)
            1 -> ResourcesCompat.getDrawable(binding.root.resources, R.drawable.ic_status_yellow, null)
            2 -> ResourcesCompat.getDrawable(binding.root.resources, R.drawable.ic_status_green, null)
            3 -> ResourcesCompat.getDrawable(binding.root.resources, R.drawable.ic_status_gray, null)
            else -> null
        }

        binding.apply {
            icon.setImageDrawable(drawable)
            status = domain
        }
    }
}
