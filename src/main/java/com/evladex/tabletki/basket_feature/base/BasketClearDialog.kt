/*
 * Shows a confirmation dialog for emptying the whole basket. It reuses the remove-item layout with
 * its own title and subtitle. Confirming sends an empty fragment result under the key
 * "result_clear", which a listener registered for that key receives. Cancelling only closes the
 * dialog. The binding is assigned in onCreateView and used in onViewCreated, so that order must
 * hold.
 */
package com.evladex.tabletki.basket_feature.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.setFragmentResult
import com.evladex.tabletki.base.BaseDialogFragment
import com.evladex.tabletki.base.extensions.setSafeOnClickListener
import com.evladex.tabletki.basket_feature.R
import com.evladex.tabletki.basket_feature.databinding.DialogFragmentRemoveBasketBinding

internal class BasketClearDialog : BaseDialogFragment(0) {
    private lateinit var binding: DialogFragmentRemoveBasketBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The layout is inflated with no parent and not attached; the fragment attaches the
        // returned root itself.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.dialog_fragment_remove_basket,
            null,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            val text = resources.getString(R.string.remove_basket_text)
            subtitleTextView.text = text

            val title = resources.getString(R.string.basket_delete_message)
            titleTextView.text = title
            // Clears any drawables the shared layout sets beside the title.
            titleTextView.setCompoundDrawables(null, null, null, null)

            cancelButton.setSafeOnClickListener {
                dismissAllowingStateLoss()
            }

            frameLayout.setSafeOnClickListener {
                // The bundle is empty because the receiver only needs the key.
                setFragmentResult("result_clear", Bundle())
                dismissAllowingStateLoss()
            }
        }
    }

    companion object
}
