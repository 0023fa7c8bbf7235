/*
 * Offers delete or add-to-favorites for one basket item passed in through navigation arguments.
 * Neither action is applied here: the dialog posts the item to the activity-scoped
 * BasketSharedViewModel, and the basket screen observes the matching event. The cancel button is
 * reused as the favorites action. It is hidden when the item is already a favorite and dimmed when
 * the item has no positive code.
 */
package com.evladex.tabletki.basket_feature.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import com.evladex.tabletki.base.ActivityJob
import com.evladex.tabletki.base.BaseDialogFragment
import com.evladex.tabletki.base.extensions.setSafeOnClickListener
import com.evladex.tabletki.base.extensions.setVisibleIf
import com.evladex.tabletki.basket_feature.R
import com.evladex.tabletki.basket_feature.databinding.DialogFragmentRemoveBasketBinding
import com.evladex.tabletki.core.domain.BasketBodyDomain

internal class BasketDeleteDialogFragment : BaseDialogFragment(0) {
    private lateinit var binding: DialogFragmentRemoveBasketBinding

    private val navArgs by navArgs<BasketDeleteDialogFragmentArgs>()
    private val sharedViewModel by activityViewModels<BasketSharedViewModel>()

    /**
     * Read from the navigation arguments on each access, so those arguments must contain
     * basketBodyDomain.
     */
    private val basketBodyDomain: BasketBodyDomain
        get() = navArgs.basketBodyDomain

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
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
            // Hidden for items already in favorites, leaving only the delete action.
            cancelButton.setVisibleIf(!navArgs.objInFavorites)

            // Dimmed when the item has no code and cannot be added to favorites
            cancelButton.alpha = if (basketBodyDomain.intCode ?: 0 > 0) 1f else .6f

            cancelButton.setSafeOnClickListener {
                // A null code counts as 0. For example, a null or -1 code shows the popup and
                // posts no favorite request.
                if ((basketBodyDomain.intCode ?: 0) <= 0) {
                    ActivityJob.showPopUp(getString(R.string.app_beta_version_msg), 0)
                } else {
                    // The view model is scoped to the activity and outlives this dialog, so the
                    // posted item stays available to observers after the dismiss below.
                    sharedViewModel.addToFavoriteRequest.postValue(basketBodyDomain)
                }
                dismissAllowingStateLoss()
            }

            frameLayout.setSafeOnClickListener {
                // Deletion is left to whoever observes deleteEvent.
                sharedViewModel.deleteRequest.postValue(basketBodyDomain)
                dismissAllowingStateLoss()
            }
        }
    }
}
