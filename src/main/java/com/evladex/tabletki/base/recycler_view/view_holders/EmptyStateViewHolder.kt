/*
 * Row shown when a list has nothing to display, filled from an EmptyStateModel. The model's
 * resource ids are resolved to text and drawables on the bound layout, and its two flags toggle
 * the tutorial button and the icon.
 */
package com.evladex.tabletki.base.recycler_view.view_holders

import androidx.core.content.ContextCompat
import com.evladex.tabletki.base.ActivityJob
import com.evladex.tabletki.base.databinding.ItemEmptyStateBinding
import com.evladex.tabletki.base.extensions.getStringRes
import com.evladex.tabletki.base.extensions.setSafeOnClickListener
import com.evladex.tabletki.base.recycler_view.models.EmptyStateModel
import com.evladex.tabletki.marketing_data_module.CatalogAdapter

class EmptyStateViewHolder(val binding: ItemEmptyStateBinding) :
    BaseViewHolder<EmptyStateModel, EmptyStateViewHolder.Handler>(binding) {

    interface Handler {
        fun onGoToSearch()
    }

    /**
     * This is an overload, not an override. It takes the catalog adapter's listener rather than
     * Handler, so callers must invoke it with that type.
     */
    fun bind(emptyStateModel: EmptyStateModel, listeners: CatalogAdapter.OnItemClickListener) {
        binding.buttonText = binding.root.getStringRes(emptyStateModel.btnText)
        binding.message = binding.root.getStringRes(emptyStateModel.description)
        binding.title = binding.root.getStringRes(emptyStateModel.title)
        binding.placeholder = ContextCompat.getDrawable(binding.root.context, emptyStateModel.icon)
        binding.icon = ContextCompat.getDrawable(binding.root.context, emptyStateModel.drawableEnd)
        binding.showButton = emptyStateModel.isBtnTutorialShow
        binding.showIcon = emptyStateModel.show

        binding.container.setSafeOnClickListener {
            listeners.onGoToSearch()
        }

        // The tutorial button opens a dialog screen directly, not through the listener.
        binding.actionButton.setSafeOnClickListener {
            ActivityJob.showDialogScreen(ActivityJob.DialogScreenViewType.HomeTutorial, null)
        }
    }
}
