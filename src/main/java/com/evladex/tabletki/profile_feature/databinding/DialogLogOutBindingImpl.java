/*
 * Fills the log-out dialog binding from its layout and sets its question text. The constructor
 * maps six slots, stores four views in the superclass, clears binding tags and calls
 * invalidateAll, which sets bit 0x2 and schedules executeBindings. That run copies and clears the
 * flags under the lock, then writes the text only when 0x2 is among them. setVariable sets no bit,
 * so only invalidateAll causes the text to be written again.
 */
package com.evladex.tabletki.profile_feature.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class DialogLogOutBindingImpl extends DialogLogOutBinding  {

    /**
     * Slot 1, the question text, does not appear here because mapBindings finds it by its binding
     * tag rather than by id.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362618, 2);
        sViewsWithIds.put(2131363295, 3);
        sViewsWithIds.put(2131362056, 4);
        sViewsWithIds.put(2131362044, 5);
    }

    public long mDirtyFlags = 0xffffffffffffffffL;

    public DialogLogOutBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private DialogLogOutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (Button) bindings[5]
            , (Button) bindings[4]
            , (ImageButton) bindings[2]
            , (TextView) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The binding tag that mapBindings used to find this view is no longer needed once the
        // view sits in its field.
        this.questionText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        if (26 == variableId) {
            // The message is accepted but not bound by this layout.
            String message = (String) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Example: after construction the flags are 0x2, so the text becomes the string
            // resource followed by a literal question mark.
            TextViewBindingAdapter.setText(this.questionText, this.questionText.getResources().getString(2132017882) + "?");
        }
    }
}
