/*
 * Concrete binding for the multi-line edit-text layout. It maps four slots, hands editText and
 * counterText to the base class, clears the root tag and requests one full rebind. After that,
 * executeBindings only resets the flags.
 */
package com.evladex.tabletki.base.databinding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.evladex.tabletki.base.custom_views.MultiLineEditText;

public class CustomMultilineEditTextBindingImpl extends CustomMultilineEditTextBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362512, 1);
        sViewsWithIds.put(2131363500, 2);
        sViewsWithIds.put(2131362350, 3);
    }

    public CustomMultilineEditTextBindingImpl(Object bindingComponent, View root) {
        this(bindingComponent, root, mapBindings((DataBindingComponent) bindingComponent, root, 4, null, sViewsWithIds));
    }

    private CustomMultilineEditTextBindingImpl(Object bindingComponent, View root, Object[] bindings) {
        // Slot 3 is the MultiLineEditText and slot 1 is the counter; the constructor parameter
        // rightLabel is what becomes counterText.
        this(bindingComponent, root, (MultiLineEditText) bindings[3], (TextView) bindings[1]);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    public CustomMultilineEditTextBindingImpl(Object bindingComponent, View root, MultiLineEditText editText,
            TextView rightLabel) {
        super(bindingComponent, root, editText, rightLabel);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with the single bit; any non-zero value makes
                // hasPendingBindings return true until executeBindings runs.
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
            // Reports success for every variable id without storing anything.
            return true;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
