/*
 * Routes one View.OnClickListener to one of several screen actions, chosen by the integer id and
 * fed by three untyped captured values whose meaning and types depend on that id. Each branch
 * casts the captured values to the types it expects. A dispatcher built with an id that does not
 * match its arguments therefore fails with ClassCastException when clicked, not when constructed.
 * The branches act on pagination models, filter price and group cards, the cancel-reservation and
 * settings dialogs, delivery filters and favorite flags on shop cards.
 */
package com.evladex.tabletki.base.recycler_view.view_holders

import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.core.view.children
import com.evladex.tabletki.base.R
import com.evladex.tabletki.base.custom_views.SelectedView
import com.evladex.tabletki.base.extensions.hideKeyboard
import com.evladex.tabletki.base.extensions.popBackStackSafe
import com.evladex.tabletki.base.recycler_view.BaseOnItemClickListener
import com.evladex.tabletki.base.recycler_view.models.ItemGroup
import com.evladex.tabletki.base.recycler_view.models.PaginationModel
import com.evladex.tabletki.core.domain.Card
import com.evladex.tabletki.core.domain.GetFilterItemDomain
import com.evladex.tabletki.core.models.DeliveryServiceFilter
import com.evladex.tabletki.product_filter_feature.adapter.view_holders.ItemChildFilterPriceViewHolder
import com.evladex.tabletki.product_filter_feature.adapter.view_holders.ItemParentFilterCardViewHolder
import com.evladex.tabletki.product_filter_feature.databinding.ItemFilterGroupBinding
import com.evladex.tabletki.product_filter_feature.databinding.ItemFilterPriceBinding
import com.evladex.tabletki.profile_feature.databinding.DialogFragmentCancelReservationBinding
import com.evladex.tabletki.profile_feature.reservation.CancelReservationDialog
import com.evladex.tabletki.profile_feature.settings.SettingsDefaultDialog
import com.evladex.tabletki.where_is_feature.databinding.ItemDeliveryFilterBinding
import com.evladex.tabletki.where_is_feature.where_is.adapter.base.AdapterListener
import com.evladex.tabletki.where_is_feature.where_is.adapter.view_holders.ShopView
import com.evladex.tabletki.where_is_feature.where_is.adapter.view_holders.ShopViewHolder
import kotlin.jvm.internal.Ref

/**
 * Click listener shared by several screens; the action is selected by [id].
 */
class ClickDispatcher(
    private val capturedFirst: Any?,
    private val capturedSecond: Any?,
    private val id: Int,
    private val capturedThird: Any?
) : View.OnClickListener {
    override fun onClick(view: View) {
        // The id picks the branch, and ids outside 0..6 reach the else branch, so any unknown id
        // is handled as a ShopViewHolder favorite toggle.
        when (id) {
            // Forwards a copy of the pagination model whose adapterPosition is replaced by the
            // holder's position read at click time; if the captured model is null the listener
            // receives null.
            0 -> {
                (capturedFirst as BaseOnItemClickListener).onItemClick(
                    (capturedSecond as PaginationModel?)?.let {
                        PaginationModel(
                            filterItems = it.filterItems,
                            startIndex = it.startIndex,
                            adapterPosition = (capturedThird as PaginationViewHolder).position,
                            isInsertItems = it.isInsertItems,
                        )
                    },
                )
            }
            1 -> {
                val self = capturedThird as ItemChildFilterPriceViewHolder
                val item = capturedFirst as GetFilterItemDomain
                val binding = capturedSecond as ItemFilterPriceBinding
                // The filter item's id is rebuilt from the two price texts joined by a dash before
                // the listener gets it, e.g. "10" and "500" give "10-500".
                item.id = binding.titleText.text.toString() + "-" + binding.maxPriceText.text
                self.listener.onFilterChecked(item)
            }
            2 -> {
                val group = capturedFirst as ItemGroup
                val self = capturedSecond as ItemParentFilterCardViewHolder
                val binding = capturedThird as ItemFilterGroupBinding
                // Expansion is flipped on the shared group model first, so the listener receives
                // the new state together with the holder's parent adapter position; the keyboard
                // is hidden only afterwards.
                group.isExpanded = !group.isExpanded
                self.listener.onParentExpansionChanged(
                    self.parentAdapterPosition,
                    group.isExpanded,
                )
                binding.etSearch.hideKeyboard()
            }
            3 -> {
                @Suppress("UNCHECKED_CAST")
                val selectedRadioButton = capturedFirst as Ref.ObjectRef<RadioButton?>
                val binding = capturedSecond as DialogFragmentCancelReservationBinding
                val self = capturedThird as CancelReservationDialog
                // Nothing happens when no radio button is selected. For the other-reason button,
                // typed text must be non-blank to be saved and close the dialog, otherwise an
                // error dialog is shown and this one stays open. Any other button saves its own
                // label text.
                selectedRadioButton.element?.let {
                    if (it.id == binding.otherReasonButton.id) {
                        // The input's value is read through get() and cast to String?, so a null
                        // value takes the error path.
                        val reason = binding.reasonInput.text.get() as String?
                        if (reason != null && reason.isNotBlank()) {
                            self.save(reason)
                            self.dismissAllowingStateLoss()
                        } else
                            self.showErrorMessage(
                                self.resources.getString(R.string.need_write_comment),
                                self.resources.getString(R.string.error),
                                self.resources.getString(R.string.ok)
                            )
                    } else {
                        self.save(selectedRadioButton.element?.text.toString())
                        self.dismissAllowingStateLoss()
                    }
                }
            }
            4 -> {
                val self = capturedFirst as SettingsDefaultDialog
                // The selected id comes from a shared mutable int holder updated elsewhere. The
                // RadioGroup child with that id supplies its tag as the pending value, and first
                // throws NoSuchElementException if no child has that id.
                val selectedID = capturedThird as Ref.IntRef
                self.sharedViewModel.setPendingValue(
                    (capturedSecond as RadioGroup).children.first { view -> view.id == selectedID.element }
                        .tag,
                )
                // The dialog closes only after the pending value has been handed to the shared
                // view model.
                self.popBackStackSafe()
            }
            5 -> {
                (capturedFirst as DeliveryServiceFilter?)?.let { filter ->
                    (capturedSecond as SelectedView.SelectedViewListener?)?.onSelectionChanged(filter)
                    // The listener is called before the flag flips, so it sees the old isSelected
                    // value; the container's selected state then mirrors the new value.
                    filter.isSelected = !filter.isSelected
                    (capturedThird as ItemDeliveryFilterBinding).container.isSelected = filter.isSelected
                }
            }
            6 -> {
                val self = capturedSecond as ShopView
                val item = capturedFirst as Card
                val listener = capturedThird as AdapterListener
                // A favorite branch is cleared and reported through onBranchDetailsRequested, and
                // any other branch is marked and reported through onBranchSelected. The view's
                // observable flag follows in both cases. A null branch skips both listener calls
                // but still takes the else path, so the flag becomes true.
                if (item.branch?.isFavorite == true) {
                    item.branch?.isFavorite = false
                    item.branch?.let {
                        listener.onBranchDetailsRequested(
                            it
                        )
                    }
                    self.isFavorite.set(false)
                } else {
                    item.branch?.isFavorite = true
                    item.branch?.let { listener.onBranchSelected(it) }
                    self.isFavorite.set(true)
                }
            }
            else -> {
                // Same toggle as branch 6, except that the observable flag is
                // ShopViewHolder.favorite instead of ShopView.isFavorite.
                val viewHolder = capturedSecond as ShopViewHolder
                val item = capturedFirst as Card
                val listener = capturedThird as AdapterListener
                if (item.branch?.isFavorite == true) {
                    item.branch?.isFavorite = false
                    item.branch?.let {
                        listener.onBranchDetailsRequested(
                            it
                        )
                    }
                    viewHolder.favorite.set(false)
                } else {
                    item.branch?.isFavorite = true
                    item.branch?.let { listener.onBranchSelected(it) }
                    viewHolder.favorite.set(true)
                }
            }
        }
    }
}
