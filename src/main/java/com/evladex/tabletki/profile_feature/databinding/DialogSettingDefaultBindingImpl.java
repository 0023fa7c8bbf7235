/*
 * Fills the default settings dialog binding from its layout. mapBindings collects the root, a
 * NestedScrollView, and six id-mapped views into seven slots, and four of those views become the
 * superclass fields. The layout binds no expressions, so invalidateAll only sets bit 0x2 and
 * schedules a run, and executeBindings just clears the flags. setVariable accepts one id, the
 * dialog view model, without storing it.
 */
package com.evladex.tabletki.profile_feature.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import com.evladex.tabletki.profile_feature.update_data.ProfileDefaultDialogViewModel;

public class DialogSettingDefaultBindingImpl extends DialogSettingDefaultBinding  {

    /**
     * View ids map to slots 1 to 6 of the bindings array, and slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363471, 1);
        sViewsWithIds.put(2131362526, 2);
        sViewsWithIds.put(2131363295, 3);
        sViewsWithIds.put(2131362692, 4);
        sViewsWithIds.put(2131362044, 5);
        sViewsWithIds.put(2131362056, 6);
    }

    /**
     * The constructor's invalidateAll overwrites this with a single bit instead of all of them.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    public DialogSettingDefaultBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private DialogSettingDefaultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (Button) bindings[5]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[1]
            );
        ((NestedScrollView) bindings[0]).setTag(null);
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
            // Reports true from construction until the first executeBindings, since nothing else
            // clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (117 == variableId) {
            // The view model is accepted but not bound by this layout.
            ProfileDefaultDialogViewModel viewModel = (ProfileDefaultDialogViewModel) variable;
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
