/*
 * Concrete binding for the edit-text layout. The constructor maps five slots, passes the views to
 * the base class in its parameter order and schedules one rebind. No variables are bound, so
 * executeBindings only clears the flags.
 */
package com.evladex.tabletki.base.databinding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

public class CustomEditTextBindingImpl extends CustomEditTextBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362512, 1);
        sViewsWithIds.put(2131363500, 2);
        sViewsWithIds.put(2131362350, 3);
        sViewsWithIds.put(2131363180, 4);
    }

    public CustomEditTextBindingImpl(Object bindingComponent, View root) {
        this(bindingComponent, root, mapBindings((DataBindingComponent) bindingComponent, root, 5, null, sViewsWithIds));
    }

    private CustomEditTextBindingImpl(Object bindingComponent, View root, Object[] bindings) {
        // Slot 3 becomes editText, 4 becomes hint, 1 becomes textEnd and 2 becomes divider. The
        // leftLabel and rightLabel parameters below land in hint and textEnd.
        this(bindingComponent, root, (EditText) bindings[3], (TextView) bindings[4], (TextView) bindings[1], (View) bindings[2]);
        // Clears the root's plain tag; setRootTag then attaches this binding to the root.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    public CustomEditTextBindingImpl(Object bindingComponent, View root, EditText editText, TextView leftLabel,
            TextView rightLabel, View view) {
        super(bindingComponent, root, editText, leftLabel, rightLabel, view);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
            // Any variable id is reported as set, although nothing is stored.
            return true;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags is the whole bind, since nothing here depends on data.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
