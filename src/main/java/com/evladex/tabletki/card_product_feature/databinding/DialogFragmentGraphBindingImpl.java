/*
 * Maps the graph dialog's views and keeps its header include, which sits one level down inside the
 * slot 1 view, rebinding along with the dialog. It binds no values of its own. Its dirty bits only
 * track whether a pass is due, and each pass forwards to the header.
 */
package com.evladex.tabletki.card_product_feature.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.evladex.tabletki.base.databinding.ItemHeaderBinding;

public class DialogFragmentGraphBindingImpl extends DialogFragmentGraphBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);
    public static final SparseIntArray sViewsWithIds;
    static {
        // The include is inside the slot 1 view, so the header binding lands in slot 2, and the
        // views found by id take slots 3 and 4.
        sIncludes.setIncludes(1,
            new String[] {"item_header"},
            new int[] {2},
            new int[] {2131558672});
        // The constructor reads slot 3 as the container and slot 4 as the WebView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363471, 3);
        sViewsWithIds.put(2131363538, 4);
    }

    /**
     * The mapper's constructor: the views are found by their tags and ids (slots 0 to 4).
     */
    public DialogFragmentGraphBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private DialogFragmentGraphBindingImpl(androidx.databinding.DataBindingComponent c, View root, Object[] b) {
        // Slot 1, the include's parent, is mapped but not kept in a field.
        this(c, root, (com.evladex.tabletki.base.databinding.ItemHeaderBinding) b[2], (androidx.constraintlayout.widget.ConstraintLayout) b[3], (android.webkit.WebView) b[4]);
        setContainedBinding(this.header);
        ((View) b[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public DialogFragmentGraphBindingImpl(Object bindingComponent, View root, ItemHeaderBinding header, ConstraintLayout container,
            WebView webView) {
        super(bindingComponent, root, header, container, webView);
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Invalidating also invalidates the header, so a full pass reruns its expressions.
                mDirtyFlags = 0x2L;
        }
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // True while either this binding or its header has work queued.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((ItemHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(ItemHeaderBinding header, int fieldId) {
        // Header changes under the catch-all id 0 set 0x1; other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the header's observers on this dialog's lifecycle owner.
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Nothing is read from the cleared flags; the pass runs only to reach
            // executeBindingsOn.
            mDirtyFlags = 0;
        }
        executeBindingsOn(header);
    }
    // dirty flag
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): null
        flag mapping end*/
}
