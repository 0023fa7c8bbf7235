/*
 * Show-more row for paged lists. bind sizes the row when isHorizontal is false, sets the label
 * when a model is present, and forwards clicks with that model to the listener.
 */
package com.evladex.tabletki.base.recycler_view.view_holders

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.evladex.tabletki.base.R
import com.evladex.tabletki.base.databinding.ItemShowMoreHorizontalBinding
import com.evladex.tabletki.base.databinding.ItemShowMoreVerticalBinding
import com.evladex.tabletki.base.recycler_view.BaseOnItemClickListener
import com.evladex.tabletki.base.recycler_view.models.PaginationModel

class PaginationViewHolder(itemBinding: ViewDataBinding, isHorizontal: Boolean? = true, maxHeight: Int? = null) : BaseViewHolder<PaginationModel, BaseOnItemClickListener>(itemBinding) {

    private val binding: ViewDataBinding = itemBinding
    private val isHorizontal: Boolean? = isHorizontal
    private val maxHeight = maxHeight

    companion object {
        const val VIEW_TYPE = 0
    }

    fun bind (pagination: PaginationModel?, listeners: BaseOnItemClickListener) {
        // Only an explicit false takes this path. The binding must then be an
        // ItemShowMoreHorizontalBinding, or the cast throws. The row gets half the screen width,
        // for example 540 px on a 1080 px display.
        if (isHorizontal != null && !isHorizontal) {
            val display = binding.root.resources.displayMetrics
            val item = binding as ItemShowMoreHorizontalBinding
            val params: ViewGroup.LayoutParams = item.rootLayout.layoutParams
            params.width = (display.widthPixels * 0.5).toInt()

            // Only a positive maxHeight overrides the height; null or zero keeps the layout's
            // height.
            if (maxHeight != null && maxHeight > 0) {
                params.height = maxHeight
            }

            binding.root.layoutParams = params
        }

        if (pagination != null) {
            if (isHorizontal != null && !isHorizontal) {
                (binding as? ItemShowMoreHorizontalBinding)?.showMoreText?.text = binding.root.resources.getString(R.string.all)
            } else {
                (binding as? ItemShowMoreVerticalBinding)?.showMoreText?.text =  binding.root.resources.getString(R.string.all)
            }
        }

        // The click passes pagination even when it is null.
        binding.root.setOnClickListener {
            listeners.onItemClick(pagination)
        }
    }

}
