/*
 * Concrete binding for the pop-up layout that observes no variables. `mapBindings` fills a 10-slot
 * array: slot 0 is the root `NestedScrollView` and slots 1 to 9 come from the id table. Those
 * views go into the parent class fields. Binding work only moves `mDirtyFlags` from "pending" to
 * clear, and sets no values on any view.
 */
package com.evladex.tabletki.pop_up_feature.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evladex.tabletki.pop_up_feature.R;

public class PopUpBigDefaultBindingImpl extends PopUpBigDefaultBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_title_first, 2);
        sViewsWithIds.put(R.id.tv_description_first, 3);
        sViewsWithIds.put(R.id.tv_title_second, 4);
        sViewsWithIds.put(R.id.tv_description_second, 5);
        sViewsWithIds.put(R.id.iv_cancel, 6);
        sViewsWithIds.put(R.id.btn_accept, 7);
        sViewsWithIds.put(R.id.btn_accept_second, 8);
        sViewsWithIds.put(R.id.btn_cancel, 9);
    }

    /**
     * Starts with every bit set, so `hasPendingBindings` reports true until the first
     * `executeBindings`. The constructor's `invalidateAll` then narrows it to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public PopUpBigDefaultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // `mapBindings` walks the view tree under `root` and puts each found view at its mapped
        // index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private PopUpBigDefaultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing observable is registered, so `onFieldChange` is never needed.
        // The indices follow the table, for example `btn_accept` at 7 becomes `btnAccept`.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[9]
            , (android.widget.ImageButton) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tag `mapBindings` used to find the root view; `setRootTag` then records this
        // binding on the root so a later `bind` on it can find it.
        this.nestedScrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only dirty bit this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag counts as pending, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change ever schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag under the lock is the whole binding pass; no view values are set.
            mDirtyFlags = 0;
        }
    }
}
