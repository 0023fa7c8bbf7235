/*
 * Builds the about-section dialog binding: mapBindings collects the layout's views into a slot
 * array, and the private constructor casts each slot to the field type the parent expects. A
 * dirty-flag word records what needs rebinding. The binding has no variables, so its rebind cycle
 * amounts to forwarding to the included header binding: invalidateAll, setLifecycleOwner,
 * hasPendingBindings and executeBindings each reach header too. Whole-object changes reported by
 * header arrive as local field 0 and set bit 0x1.
 */
package com.evladex.tabletki.card_product_feature.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.evladex.tabletki.card_product_feature.BR;
import com.evladex.tabletki.resources.R;
import com.evladex.tabletki.base.databinding.ItemHeaderBinding;

@SuppressWarnings("unchecked")
public class DialogFragmentAboutSectionProductBindingImpl extends DialogFragmentAboutSectionProductBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 is the root, 1 the included header, and 2 to 5 the views with ids;
        // setIncludes states that the view in slot 0 contains item_header, whose binding goes to
        // slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"item_header"},
            new int[] {1},
            new int[] {R.layout.item_header});
        // Maps view ids to slots; for example floating_btn maps to 5, which the constructor casts
        // to ImageButton as bindings[5].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.evladex.tabletki.card_product_feature.R.id.nested_scroll_view, 2);
        sViewsWithIds.put(com.evladex.tabletki.card_product_feature.R.id.tv_title, 3);
        sViewsWithIds.put(com.evladex.tabletki.card_product_feature.R.id.recycler_view, 4);
        sViewsWithIds.put(com.evladex.tabletki.card_product_feature.R.id.floating_btn, 5);
    }

    public DialogFragmentAboutSectionProductBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogFragmentAboutSectionProductBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observed field, header, which is reported as
        // localFieldId 0.
        super(bindingComponent, root, 1
            , (ImageButton) bindings[5]
            , (ItemHeaderBinding) bindings[1]
            , (NestedScrollView) bindings[2]
            , (RecyclerView) bindings[4]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[3]
            );
        // Registers header as contained, so its changes reach onFieldChange as field 0.
        setContainedBinding(this.header);
        // Clears the root's tag; setRootTag then stores this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, the flag with no source, which means a full rebind; header is
                // invalidated separately on the next line.
                mDirtyFlags = 0x2L;
        }
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding has any dirty bit set, or if header still has pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist here, so nothing is stored and every variableId yields true.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((ItemHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(ItemHeaderBinding Header, int fieldId) {
        // Only BR._all, a change to the whole header, marks bit 0x1; a single-property id returns
        // false and asks for no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before header runs, so a change that arrives during the pass sets
            // new bits, which hasPendingBindings then reports.
            mDirtyFlags = 0;
        }
        executeBindingsOn(header);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): null
    flag mapping end*/
}
