/*
 * Binds a filter-section title from a TitleModel. setTitleModel stores the model, sets a dirty bit
 * and requests a rebind. executeBindings then reads the model's show flag and text resource into
 * one TextView. The constructor maps the inflated view itself, clears tags and calls invalidateAll
 * so the first pass runs.
 */
package com.evladex.tabletki.where_is_feature.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evladex.tabletki.base.extensions.ViewExtKt;
import com.evladex.tabletki.where_is_feature.default_filters.adapter.TitleModel;

public class ItemFilterTitleBindingImpl extends ItemFilterTitleBinding  {

    /**
     * Maps one layout id to slot 2.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1, but the constructor's invalidateAll replaces it with 0x2 before any other use.
     */
    public long mDirtyFlags = -1L;
    /**
     * The text view found through its binding tag in slot 1.
     */
    public final TextView mboundView1;

    static {
        sViewsWithIds.put(2131362331, 2);
    }

    public ItemFilterTitleBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Zero observable slots, as TitleModel is held as a plain value.
        super(bindingComponent, root, 0);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void setTitleModel(TitleModel TitleModel) {
        this.mTitleModel = TitleModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        TitleModel titleModel = mTitleModel;
        boolean titleModelShowTitle = false;
        int titleModelTitleRes = 0;

        // Bit 0x1 is the model and 0x2 everything; with a null model the values stay false and 0.
        if ((dirtyFlags & 0x3L) != 0 && titleModel != null) {
            titleModelShowTitle = titleModel.getShowTitle();
            titleModelTitleRes = titleModel.getTitleRes();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A title that is not shown becomes invisible, so it keeps its layout space.
            ViewExtKt.setVisibleOrInvisible(this.mboundView1, titleModelShowTitle);
            this.mboundView1.setText(titleModelTitleRes);
        }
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
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the id that setTitleModel reports is accepted; any other id returns false.
        if (19 == variableId) {
            setTitleModel((TitleModel) variable);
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
}
