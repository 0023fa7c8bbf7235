/*
 * Binds a dialog layout that has no variables. mapBindings collects the root and four id-mapped
 * views into a five-slot array, and the constructor hands three of them to the superclass as its
 * fields. Rebinding only tracks and clears a dirty bit, and executeBindings writes nothing to the
 * views, so hasPendingBindings reports true from invalidateAll until the next execution.
 */
package com.evladex.tabletki.profile_feature.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.evladex.tabletki.base.custom_views.CustomEditText;

public class DialogFragmnetPasswordDevBindingImpl extends DialogFragmnetPasswordDevBinding  {

    /**
     * Keys are view ids from the layout and values are the slots each view takes in the array that
     * mapBindings fills; slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363471, 1);
        sViewsWithIds.put(2131362526, 2);
        sViewsWithIds.put(2131362388, 3);
        sViewsWithIds.put(2131362052, 4);
    }

    /**
     * All bits are set here, but the constructor's invalidateAll replaces this value with 0x1
     * before any rebind is requested.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    public DialogFragmnetPasswordDevBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private DialogFragmnetPasswordDevBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (Button) bindings[4]
            , (CustomEditText) bindings[3]
            , (ImageView) bindings[2]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and answers true for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
