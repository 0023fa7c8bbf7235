/*
 * Builds the dialog's binding from an inflated root. mapBindings walks the view tree using the id
 * table below to fill an array of views, and the private constructor casts chosen slots into the
 * base class fields. The dirty-flag methods run a rebind cycle that has no variables to apply:
 * invalidateAll marks the binding dirty and asks for a rebind, and executeBindings only clears the
 * mark.
 */
package com.evladex.tabletki.pop_up_feature.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

public class DialogAddToShoppingListBindingImpl extends DialogAddToShoppingListBinding  {

    // View ids mapped to their binding indices
    public static final SparseIntArray sViewsWithIds;
    static {
        // mapBindings looks up each key and stores the matching view at the paired slot; the slots
        // run 1 to 8, and slot 0 holds the tagged root, which the private constructor reads back.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363471, 1);
        sViewsWithIds.put(2131362618, 2);
        sViewsWithIds.put(2131363474, 3);
        sViewsWithIds.put(2131363298, 4);
        sViewsWithIds.put(2131363479, 5);
        sViewsWithIds.put(2131363299, 6);
        sViewsWithIds.put(2131362045, 7);
        sViewsWithIds.put(2131362116, 8);
    }

    public DialogAddToShoppingListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array length 9 must exceed the highest slot in sViewsWithIds, which is 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private DialogAddToShoppingListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 must hold a NestedScrollView root or the cast throws ClassCastException; slots 7
        // and 8 become btnAdd and btnReplace, slot 2 ivCancel, slot 4 titleText and slot 6
        // messageText.
        this(bindingComponent, root, (Button) bindings[7], (Button) bindings[8], (ImageButton) bindings[2], (NestedScrollView) bindings[0], (TextView) bindings[4], (TextView) bindings[6]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public DialogAddToShoppingListBindingImpl(Object bindingComponent, View root, Button addToShoppingListDialogAddButton, Button addToShoppingListDialogCancelButton, ImageButton addToShoppingListDialogCloseButton, NestedScrollView addToShoppingListDialogContentScrollView, TextView addToShoppingListDialogTitleText, TextView addToShoppingListDialogMessageText) {
        super(bindingComponent, root,
                addToShoppingListDialogAddButton,
                addToShoppingListDialogCancelButton,
                addToShoppingListDialogCloseButton,
                addToShoppingListDialogContentScrollView,
                addToShoppingListDialogTitleText,
                addToShoppingListDialogMessageText);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    public long mDirtyFlags;
}
