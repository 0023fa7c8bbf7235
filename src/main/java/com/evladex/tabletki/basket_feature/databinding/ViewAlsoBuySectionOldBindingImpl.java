/*
 * Backs the also-buy section binding, which has no expressions to evaluate. It maps the root
 * HorizontalScrollView and llItems, marks itself dirty and requests a rebind. The rebind pass only
 * clears the dirty flag, so hasPendingBindings turns false after the first pass and stays false
 * until invalidateAll runs again.
 */
package com.evladex.tabletki.basket_feature.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evladex.tabletki.basket_feature.R;

public class ViewAlsoBuySectionOldBindingImpl extends ViewAlsoBuySectionOldBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // llItems has an id but no expressions, so it gets slot 1; slot 0 is the root.
        sViewsWithIds.put(R.id.ll_items, 1);
    }

    /**
     * The root scroll view, kept only so its binding tag can be cleared.
     */
    @NonNull
    private final android.widget.HorizontalScrollView mboundView0;

    /**
     * Bit 0x1 is the only dirty bit; the initial -1 marks everything dirty before construction
     * finishes.
     */
    private long mDirtyFlags = -1L;

    @SuppressWarnings("this-escape")
    public ViewAlsoBuySectionOldBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are mapped: the root and llItems.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings({"unchecked", "this-escape"})
    private ViewAlsoBuySectionOldBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[1]
                );
        this.mboundView0 = (android.widget.HorizontalScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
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

    /**
     * No variables are declared, so nothing is stored for any id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The field count is 0, so there are no observable fields to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no expressions, the pass only clears the dirty flag that hasPendingBindings reads.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
