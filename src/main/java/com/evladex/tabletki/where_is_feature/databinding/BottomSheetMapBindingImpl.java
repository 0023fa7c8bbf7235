/*
 * Binds the map bottom sheet's single variable, visibleFlag, to the visibility of mainLayout.
 * setVisibleFlag stores the value, sets bit 0x1 under the instance lock and requests a rebind,
 * while invalidateAll sets 0x2 instead. executeBindings takes and clears the bits; when either bit
 * is set, it unboxes the flag (null becomes false) and passes it to goneIf for mainLayout. The
 * views are located by mapBindings: the root and mainLayout through layout tags, the rest through
 * the ids in sViewsWithIds.
 */
package com.evladex.tabletki.where_is_feature.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evladex.tabletki.base.extensions.ViewExtKt;

import io.supercharge.shimmerlayout.ShimmerLayout;

public class BottomSheetMapBindingImpl extends BottomSheetMapBinding {

    /**
     * The ten views located by id fill binding slots 2 to 11; slots 0 and 1 come from layout tags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131363471, 2);
        sViewsWithIds.put(2131362618, 3);
        sViewsWithIds.put(2131362228, 4);
        sViewsWithIds.put(2131362480, 5);
        sViewsWithIds.put(2131362750, 6);
        sViewsWithIds.put(2131362656, 7);
        sViewsWithIds.put(2131362657, 8);
        sViewsWithIds.put(2131362658, 9);
        sViewsWithIds.put(2131363019, 10);
        sViewsWithIds.put(2131362133, 11);
    }
    // dirty flag
    public long mDirtyFlags;

    /**
     * Stores the views only. Unlike the mapping constructor it neither clears tags nor calls
     * invalidateAll, and since mDirtyFlags starts at 0, no pass is pending until a setter or
     * invalidateAll runs.
     */
    public BottomSheetMapBindingImpl(Object object, View view, ConstraintLayout mainLayout, ConstraintLayout clMap, FrameLayout frameContainer, ImageView ivZoomIn, ImageView ivZoomOut, ImageView ivZoom, ShimmerLayout mapSkeleton, RecyclerView recyclerView, TextView textView) {
        super(object, view, mainLayout, clMap, frameContainer, ivZoomIn, ivZoomOut, ivZoom, mapSkeleton, recyclerView, textView);
    }

    public BottomSheetMapBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private BottomSheetMapBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: for example, textView is slot 2 and clMap is
        // slot 5. A cast fails with ClassCastException if the layout disagrees. The root and
        // mainLayout tags are cleared after lookup, and invalidateAll then schedules the first
        // bind.
        this(bindingComponent, root, (ConstraintLayout) bindings[1], (ConstraintLayout) bindings[5], (FrameLayout) bindings[4],
                (ImageView) bindings[8], (ImageView) bindings[9], (ImageView) bindings[7], (ShimmerLayout) bindings[6],
                (RecyclerView) bindings[10], (TextView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mainLayout.setTag(null);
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
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Only variable id 9 is accepted; any other id returns false.
            if (9 == variableId) {
                setVisibleFlag((Boolean) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public final void setVisibleFlag(Boolean In_visibleFlag) {
        this.visibleFlag = In_visibleFlag;
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change can trigger a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        Boolean cachedVisibleFlag = this.visibleFlag;
        long changedFlags = dirtyFlags & 0x3L;
        // For example, flags 0x1 with visibleFlag TRUE give goneIf(mainLayout, true), while a null
        // flag unboxes to false.
        boolean visibleFlagValue = changedFlags != 0L ? ViewDataBinding.safeUnbox(cachedVisibleFlag) : false;

        if (changedFlags != 0L) {
            ViewExtKt.goneIf(mainLayout, visibleFlagValue);
        }
    }
}
