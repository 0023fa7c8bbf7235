/*
 * Binds the default popup layout by mapping a tagged root through a six-entry id table into a
 * seven-slot view array, then handing five of those views to the PopupDefaultBinding constructor
 * in a fixed order. No variables are bound: setVariable takes any id without storing it, and
 * executeBindings only resets mDirtyFlags, which invalidateAll sets before requesting a rebind.
 */
package com.evladex.tabletki.pop_up_feature.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

public class PopupDefaultBindingImpl extends PopupDefaultBinding  {

    // View ids mapped to their binding indices
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362735, 1);
        sViewsWithIds.put(2131363471, 2);
        sViewsWithIds.put(2131363295, 3);
        sViewsWithIds.put(2131362618, 4);
        sViewsWithIds.put(2131362044, 5);
        sViewsWithIds.put(2131362056, 6);
    }

    public PopupDefaultBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private PopupDefaultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 5 and 6 are the two buttons, slot 4 the image button, and slots 3 and 2 the two
        // text views, passed in that order to the constructor below.
        this(bindingComponent, root, (Button) bindings[5], (Button) bindings[6], (ImageButton) bindings[4], (TextView) bindings[3], (TextView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Marking the binding dirty at construction schedules one executeBindings pass, after
        // which hasPendingBindings returns false.
        invalidateAll();
    }

    public PopupDefaultBindingImpl(Object bindingComponent, View root, Button button, Button secondButton, ImageButton imageButton, TextView textView, TextView secondTextView) {
        super(bindingComponent, root,
                button,
                secondButton,
                imageButton,
                textView,
                secondTextView);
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

    /**
     * A nonzero value means a rebind is pending; every read and write of it happens under the
     * instance lock.
     */
    public long mDirtyFlags;
}
