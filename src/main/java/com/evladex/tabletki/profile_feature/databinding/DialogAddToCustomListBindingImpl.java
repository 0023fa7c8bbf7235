/*
 * Concrete binding for the add-to-custom-list dialog: it finds the layout's views once, keeps a
 * bit mask of pending changes, and shows or hides the confirm button from the expanded flag.
 * Setting the flag, or a change fired by the flag, sets a bit and asks for a rebind.
 * executeBindings later reads and clears the mask under the lock and applies the view update. Bit
 * 0 means the flag changed and bit 1 means everything must be redone.
 */
package com.evladex.tabletki.profile_feature.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evladex.tabletki.base.extensions.ViewExtKt;

public class DialogAddToCustomListBindingImpl extends DialogAddToCustomListBinding {
    /**
     * Maps view ids to slots in the array mapBindings returns; slot 0 is the root and slot 1 is a
     * view carrying a binding tag, so neither is listed.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 2.
     */
    public long dirtyFlags = -1L;

    static {
        viewIds.put(2131363471, 2);
        viewIds.put(2131362851, 3);
        viewIds.put(2131363012, 4);
        viewIds.put(2131363281, 5);
        viewIds.put(2131362056, 6);
    }

    public DialogAddToCustomListBindingImpl(View view0, DataBindingComponent bindingComponent) {
        // Seven slots: the root, the tagged confirm button and five views found by id.
        this(bindingComponent, view0, ViewDataBinding.mapBindings(bindingComponent, view0, 7, null, viewIds));
    }

    private DialogAddToCustomListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindViews) {
        // Slot order fixes which view each field gets: 1 confirm, 6 cancel, 3 scroll, 4 recycler,
        // 5 create-new text.
        super(bindingComponent, root, (Button) bindViews[1], (Button) bindViews[6],
                (NestedScrollView) bindViews[3], (RecyclerView) bindViews[4], (TextView) bindViews[5]);
        TextView deniedText = (TextView) bindViews[2];
        // Clears the binding tag the layout put on the bound button and the root.
        this.confirmButton.setTag(null);
        ((ConstraintLayout) bindViews[0]).setTag(null);
        setRootTag(root);
        // Makes the first executeBindings apply the flag even if setExpanded is never called.
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Only id 102 is handled; any other id stores nothing and returns false so the caller
            // knows it was not accepted.
            case 102:
                setExpanded((ObservableBoolean) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setExpanded(ObservableBoolean expanded) {
        // Registers a listener under local field 0 on the new flag, replacing any listener on the
        // previous one, so later flag changes reach onFieldChange.
        updateRegistration(0, expanded);
        this.expanded = expanded;
        synchronized(this) {
            // Under the lock because executeBindings reads and clears the mask under the same
            // monitor.
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(102);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ObservableBoolean expanded = this.expanded;
        boolean expandedGet0 = false;

        // Mask 3 covers both bits; a null flag leaves the value false.
        if ((dirtyFlags & 3)  != 0) {
            if (expanded != null) {
                expandedGet0 = expanded.get();
            }
        }
        if ((dirtyFlags & 3) != 0) {
            // Example: setExpanded with a flag holding true sets bit 0, so 1 & 3 is nonzero and
            // true is passed on; after invalidateAll the mask is 2 and the same path runs.
            ViewExtKt.setVisibleOrGone(this.confirmButton, expandedGet0);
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
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is the slot setExpanded registered.
                return onChangeExpanded((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeExpanded(ObservableBoolean expanded, int fieldId) {
        // fieldId 0 is the whole-object change an ObservableBoolean reports when set; returning
        // true tells the base class to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
