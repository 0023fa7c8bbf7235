/*
 * Concrete binding for the repeat-reservation dialog: it drives the enabled state of its two
 * action buttons from two observable flags on the view model. Setting a model, or a change fired
 * by either flag, sets a bit in dirtyFlags and requests a rebind. executeBindings copies and
 * clears the mask, reregisters listeners on the current flags and updates only the buttons whose
 * bits are set. Views are mapped in create, not in the public constructor.
 */
package com.evladex.tabletki.profile_feature.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ObservableBoolean;

import com.evladex.tabletki.base.extensions.ViewExtKt;
import com.evladex.tabletki.profile_feature.reservation.repeat.RepeatReservationViewModel;

public class DialogFragmentRepeatReservationBindingImpl extends DialogFragmentRepeatReservationBinding {
    /**
     * Id-to-slot table; slot 0 is the root scroll view and slots 1 and 2, the two bound buttons,
     * carry binding tags, so they are not listed.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * Bits: 1 all-out-of-stock flag changed, 2 no-search-results flag changed, 4 view model
     * replaced, 8 full rebind.
     */
    public long dirtyFlags;

    static {
        viewIds.put(2131362528, 3);
        viewIds.put(2131363471, 4);
        viewIds.put(2131363462, 5);
        viewIds.put(2131363461, 6);
        viewIds.put(2131362978, 7);
    }

    public DialogFragmentRepeatReservationBindingImpl(Object bindingComponent, View root,
            Button cancelButton, Button repeatButton, ImageButton closeButton,
            NestedScrollView scrollView, LinearLayout container, TextView dateText,
            TextView timeText) {
        super(bindingComponent, root, cancelButton, repeatButton, closeButton, scrollView, container,
                dateText, timeText);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Id 117 matches the id setViewModel passes to notifyPropertyChanged; other ids return
            // false.
            case 117:
                setViewModel((RepeatReservationViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(RepeatReservationViewModel viewModel) {
        // Listeners are not moved here; executeBindings reregisters them on the new model's flags.
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 4 is in both masks 0xd and 0xe, so a new model refreshes both buttons.
            dirtyFlags |= 0x4;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        RepeatReservationViewModel viewModel = this.viewModel;
        boolean hasSearchResults = false;
        boolean allOutOfStockGet = false;
        boolean noSearchResultsGet = false;
        ObservableBoolean noSearchResults = null;
        boolean notAllOutOfStock = false;

        // 0xf is any bit; each inner mask then picks the bits its flag depends on.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                ObservableBoolean allOutOfStock = null;
                if (viewModel != null) {
                    // A null model leaves the flag null, which unregisters slot 0 and reads as
                    // false.
                    allOutOfStock = viewModel.allOutOfStock;
                }
                // Points slot 0's listener at the current flag, dropping any listener on a flag
                // from an earlier model.
                updateRegistration(0, allOutOfStock);
                if (allOutOfStock != null) {
                    allOutOfStockGet = allOutOfStock.get();
                }
                if ((dirtyFlags & 0xdL) != 0) {
                    // Example: mask 1 after the flag turns true gives 1 & 0xd nonzero, so
                    // notAllOutOfStock is false and false goes to setEnabledStateFromView for the
                    // cancel button.
                    notAllOutOfStock = !allOutOfStockGet;
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    noSearchResults = viewModel.noSearchResults;
                }
                // Slot 1 follows the same rule for the no-search-results flag.
                updateRegistration(1, noSearchResults);
                if (noSearchResults != null) {
                    noSearchResultsGet = noSearchResults.get();
                }
                if ((dirtyFlags & 0xeL) != 0) {
                    // Example: mask 2 gives 2 & 0xd zero and 2 & 0xe nonzero, so only this branch
                    // runs and the repeat button gets the negated flag.
                    hasSearchResults = !noSearchResultsGet;
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            ViewExtKt.setEnabledStateFromView(this.cancelButton, notAllOutOfStock);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            ViewExtKt.setEnabledStateFromView(this.repeatButton, hasSearchResults);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 8 sets only the full-rebind bit, which both masks include.
            dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local ids match the slots used in updateRegistration: 0 out of stock, 1 no
                // search results.
                return onChangeViewModelAllOutOfStock(fieldId);
            case 1 :
                return onChangeViewModelNoSearchResults((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelAllOutOfStock(int fieldId) {
        // fieldId 0 is the whole-object change an ObservableBoolean reports when set; other ids
        // are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNoSearchResults(ObservableBoolean noSearchResults, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Maps and binds a view inflated from dialog_fragment_repeat_reservation (the module mapper's case body; the protected
     * ViewDataBinding members are reachable here).
     */
    public static DialogFragmentRepeatReservationBindingImpl create(DataBindingComponent component, View view) {
        // Eight slots: root, two tagged buttons and five table entries; slot 4 is mapped but not
        // kept.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 8, null,
        DialogFragmentRepeatReservationBindingImpl.viewIds);
        // Slot order sets the fields: 1 cancel, 2 repeat, 3 close, 0 scroll root, 7 container, 6
        // date, 5 time.
        DialogFragmentRepeatReservationBindingImpl binding = new DialogFragmentRepeatReservationBindingImpl(
        component, view, (Button) bindings[1], (Button) bindings[2], (ImageButton) bindings[3],
        (NestedScrollView) bindings[0], (LinearLayout) bindings[7], (TextView) bindings[6],
        (TextView) bindings[5]);
        // Replaced by 8 in invalidateAll below, so both buttons are bound on the first pass.
        binding.dirtyFlags = -1L;
        binding.cancelButton.setTag(null);
        binding.repeatButton.setTag(null);
        binding.scrollView.setTag(null);
        // Links the root to this binding so DataBindingUtil can find it from the view.
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
    }
}
