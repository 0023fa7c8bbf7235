/*
 * Binds a variant of the same popup that has one view fewer: its id table has five entries and
 * mapBindings fills a six-slot array, from which five views go to the PopupDefaultBinding
 * constructor. Like the default binding it carries no variables, and its dirty flag only tracks
 * whether the rebind requested by invalidateAll has run.
 */
package com.evladex.tabletki.pop_up_feature.databinding;

import android.util.SparseIntArray;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

public class PopupDefaultBindingWatchImpl extends PopupDefaultBinding  {

    // View ids mapped to their binding indices
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These five keys also appear in PopupDefaultBindingImpl's table, but each sits one slot
        // lower here; that shift is why the constructor reads slots 4, 5, 3, 2, 1 where the
        // default binding reads 5, 6, 4, 3, 2.
        sViewsWithIds.put(2131363471, 1);
        sViewsWithIds.put(2131363295, 2);
        sViewsWithIds.put(2131362618, 3);
        sViewsWithIds.put(2131362044, 4);
        sViewsWithIds.put(2131362056, 5);
    }
    public PopupDefaultBindingWatchImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots cover the root at slot 0 plus slots 1 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private PopupDefaultBindingWatchImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (Button) bindings[4], (Button) bindings[5], (ImageButton) bindings[3], (TextView) bindings[2], (TextView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    public PopupDefaultBindingWatchImpl(Object bindingComponent, View root, Button button, Button secondButton, ImageButton imageButton, TextView textView, TextView secondTextView) {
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

    public long mDirtyFlags;
}
