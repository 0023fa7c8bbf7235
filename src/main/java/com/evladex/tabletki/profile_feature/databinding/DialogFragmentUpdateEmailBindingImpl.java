/*
 * Concrete binding for the update-email dialog: it maps nine views and passes eight to the parent
 * constructor, but binds no data, so a rebind only clears the pending flag. setVariable accepts id
 * 117 after casting to the dialog view model and keeps nothing.
 */
package com.evladex.tabletki.profile_feature.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evladex.tabletki.base.custom_views.CustomEditText;
import com.evladex.tabletki.profile_feature.update_data.ProfileDefaultDialogViewModel;

public class DialogFragmentUpdateEmailBindingImpl extends DialogFragmentUpdateEmailBinding {
    /**
     * Id-to-slot table covering slots 1 to 8; slot 0 is the root scroll view.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * All bits set until the constructor's invalidateAll replaces them with 2.
     */
    public long dirtyFlags = -1L;

    static {
        viewIds.put(2131363471, 1);
        viewIds.put(2131362526, 2);
        viewIds.put(2131363295, 3);
        viewIds.put(2131362387, 4);
        viewIds.put(2131362388, 5);
        viewIds.put(2131362389, 6);
        viewIds.put(2131362095, 7);
        viewIds.put(2131362133, 8);
    }

    public DialogFragmentUpdateEmailBindingImpl(View view0, DataBindingComponent bindingComponent) {
        // Nine slots: the root and the eight id-listed views.
        this(bindingComponent, view0, ViewDataBinding.mapBindings(bindingComponent, view0, 9, null, viewIds));
    }

    private DialogFragmentUpdateEmailBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindViews) {
        // Parent order from the slots: 7 constraint layout, 8 text, 4, 5 and 6 three edit texts, 2
        // image, 3 text, 1 text.
        super(bindingComponent, root, (ConstraintLayout) bindViews[7], (TextView) bindViews[8],
                (CustomEditText) bindViews[4], (CustomEditText) bindViews[5], (CustomEditText) bindViews[6],
                (ImageView) bindViews[2], (TextView) bindViews[3], (TextView) bindViews[1]);
        ((NestedScrollView) bindViews[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 117:
                // The cast throws ClassCastException for any other type; no field stores the
                // value.
                ProfileDefaultDialogViewModel viewModel = (ProfileDefaultDialogViewModel) variable;
                return variableSet;
        }
        // Any other id is reported as not accepted.
        variableSet = false;
        return variableSet;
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
            // Sets bit 2 only; hasPendingBindings stays true until executeBindings clears it.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
