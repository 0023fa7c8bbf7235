/*
 * Concrete binding for the email-confirmation dialog: it maps six views, keeps none of them in
 * fields and has no expressions, so a rebind only clears the pending flag. The constructor maps
 * the tree, clears the root's tag and links the root to this binding.
 */
package com.evladex.tabletki.profile_feature.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DialogFragmentConfirmEmailBindingImpl extends DialogFragmentConfirmEmailBinding {

    /**
     * Id-to-slot table for slots 1 to 5; slot 0 is the root scroll view.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * All bits set, then replaced by 1 in the constructor's invalidateAll.
     */
    public long dirtyFlags = -1L;

    static {
        viewIds.put(2131362526, 1);
        viewIds.put(2131363471, 2);
        viewIds.put(2131363295, 3);
        viewIds.put(2131363473, 4);
        viewIds.put(2131363296, 5);
    }

    public DialogFragmentConfirmEmailBindingImpl(View view0, DataBindingComponent bindingComponent) {
        this(bindingComponent, view0, ViewDataBinding.mapBindings(bindingComponent, view0, 6, null, viewIds));
    }

    private DialogFragmentConfirmEmailBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindViews) {
        // Zero observed-field slots.
        super(bindingComponent, root, 0);
        ImageView iconView = (ImageView) bindViews[1];
        TextView messageText = (TextView) bindViews[3];
        TextView emailText = (TextView) bindViews[5];
        TextView titleText = (TextView) bindViews[2];
        TextView hintText = (TextView) bindViews[4];
        ((NestedScrollView) bindViews[0]).setTag(null);
        setRootTag(root);
        // Marks the binding pending so executeBindings runs once before the first frame.
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Accepts any id without storing a value.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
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
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
