/*
 * Data-binding implementation for the reserve changes dialog's layout. create maps the tree once
 * into slots ordered by sViewsWithIds, passes the button, cancel image and message text to the
 * base constructor and requests the first rebind. Without variables, each rebind only clears the
 * dirty flag that invalidateAll sets to 0x1.
 */
package com.evladex.tabletki.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.evladex.tabletki.R;

public class DialogReserveChangesBindingImpl extends DialogReserveChangesBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // dirty flag 0x1: invalidate all
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.messageText, 1);
        sViewsWithIds.put(R.id.ivCancel, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.btnShowDetails, 4);
    }

    public DialogReserveChangesBindingImpl(Object bindingComponent, View root, Button btnShowDetails, ImageView ivCancel,
            TextView messageText) {
        super(bindingComponent, root, btnShowDetails, ivCancel, messageText);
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
            // Non-zero from invalidateAll until executeBindings clears it.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // This layout declares no variables, so any id is refused.
        return false;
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

    /**
     * Builds the binding of a view inflated from this layout (called by the app's DataBinderMapperImpl).
     */
    public static DialogReserveChangesBindingImpl create(DataBindingComponent component, View view) {
        // Five slots hold the root plus four ids. The constructor takes btnShowDetails, ivCancel
        // and messageText in that order, so slots 4, 2 and 1 are passed to it.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 5, null,
                DialogReserveChangesBindingImpl.sViewsWithIds);
        Button button = (Button) bindings[4];
        ImageView imageView = (ImageView) bindings[2];
        TextView firstTextView = (TextView) bindings[3];
        TextView secondTextView = (TextView) bindings[1];
        DialogReserveChangesBindingImpl binding = new DialogReserveChangesBindingImpl(component, view,
                button, imageView, secondTextView);
        // invalidateAll below overwrites this with 0x1 and requests the first rebind, once
        // setRootTag has recorded this binding on the root.
        binding.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
    }
}
