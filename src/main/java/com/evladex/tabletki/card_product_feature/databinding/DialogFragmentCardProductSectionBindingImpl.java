/*
 * Maps the card section dialog's views into slots and keeps the included header rebinding along
 * with the dialog. The layout binds no values of its own. invalidateAll and header changes only
 * set dirty bits, and executeBindings clears them and forwards the pass to the header.
 */
package com.evladex.tabletki.card_product_feature.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.evladex.tabletki.base.databinding.ItemHeaderBinding;

public class DialogFragmentCardProductSectionBindingImpl extends DialogFragmentCardProductSectionBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(6);
    public static final SparseIntArray sViewsWithIds;
    static {
        // The include sits in the slot 0 view and is bound into slot 1.
        sIncludes.setIncludes(0,
            new String[] {"item_header"},
            new int[] {1},
            new int[] {2131558672});
        // Ids fill slots 2 to 5. The constructor reads 2 as the scroll view, 3 as the title, 4 as
        // the list and 5 as the floating button.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362851, 2);
        sViewsWithIds.put(2131363471, 3);
        sViewsWithIds.put(2131362970, 4);
        sViewsWithIds.put(2131362475, 5);
    }

    /**
     * The mapper's constructor: the views are found by their tags and ids (slots 0 to 5).
     */
    public DialogFragmentCardProductSectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private DialogFragmentCardProductSectionBindingImpl(androidx.databinding.DataBindingComponent c, View root, Object[] b) {
        // container is slot 0, the view whose tag is cleared just after.
        this(c, root, (android.widget.ImageButton) b[5], (com.evladex.tabletki.base.databinding.ItemHeaderBinding) b[1], (androidx.core.widget.NestedScrollView) b[2], (androidx.recyclerview.widget.RecyclerView) b[4], (androidx.constraintlayout.widget.ConstraintLayout) b[0], (TextView) b[3]);
        setContainedBinding(this.header);
        ((View) b[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public DialogFragmentCardProductSectionBindingImpl(Object bindingComponent, View root, ImageButton floatingBtn,
            ItemHeaderBinding header, NestedScrollView scrollView, RecyclerView list, ConstraintLayout container,
            TextView titleView) {
        super(bindingComponent, root, floatingBtn, header, scrollView, list, container, titleView);
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // No pass reads bit 0x2. It keeps hasPendingBindings true until the next pass
                // runs.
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
        // Queued header work alone is enough to report pending bindings.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id and value, stores nothing, and reports true.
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
        // Only the catch-all id 0 sets bit 0x1 and requests a rebind.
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
        // The header gets the same owner, so its observed data is scoped to this dialog's
        // lifecycle.
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Flags are cleared without being read, since no expression here depends on them.
            // Clearing them ends the pending state.
            mDirtyFlags = 0;
        }
        // Runs the header's pending bindings inside this pass.
        executeBindingsOn(header);
    }
    // dirty flag
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): null
        flag mapping end*/
}
