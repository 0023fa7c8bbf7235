/*
 * Pushes a SearchFilter into the choose-products sheet. setFilter stores the filter and sets bit
 * 0x1, and invalidateAll sets 0x2. executeBindings takes and clears the flags under a lock on
 * this, and when either bit is set it tints titleView by the filter's index and shows the filter's
 * name in nameView. The other views are never written here.
 */
package com.evladex.tabletki.where_is_feature.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evladex.tabletki.base.custom_views.AutoResizeTextView;
import com.evladex.tabletki.base.extensions.ViewExtKt;
import com.evladex.tabletki.core.domain.SearchFilter;
import com.evladex.tabletki.where_is_feature.R;

public class BottomSheetChooseProductsBindingImpl extends BottomSheetChooseProductsBinding  {

    /**
     * Slots 3 to 9 of the bindings array come from these ids.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // dirty flag
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.root_layout, 3);
        sViewsWithIds.put(R.id.titleView, 4);
        sViewsWithIds.put(R.id.scroll_view, 5);
        sViewsWithIds.put(R.id.container, 6);
        sViewsWithIds.put(R.id.subtitleView, 7);
        sViewsWithIds.put(R.id.nameView, 8);
        sViewsWithIds.put(R.id.backButton, 9);
    }

    public BottomSheetChooseProductsBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
        // mapBindings gathers the views into a 10-slot array that the private constructor then
        // casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private BottomSheetChooseProductsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ImageButton) bindings[9]
            , (LinearLayout) bindings[6]
            , (NestedScrollView) bindings[5]
            , (ConstraintLayout) bindings[3]
            , (AutoResizeTextView) bindings[4]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // The first pass runs before any filter is set, so the tint index is 0 and the name is
        // null.
        invalidateAll();
    }

    @Override
    public final void setFilter(@Nullable SearchFilter Filter) {
        this.searchFilter = Filter;
        // executeBindings checks this bit and the invalidateAll bit 0x2 with one 0x3 mask.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copies and clears the flags in one locked step, so a setFilter made during the pass
        // schedules a new one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        SearchFilter filter = searchFilter;
        long filterDirty = dirtyFlags & 0x3L;
        // Starts as null, so a missing filter unboxes to index 0, and so does a filter whose index
        // is null.
        Integer filterIndexValue = null;
        String filterName;
        int filterIndex;

        if (filterDirty != 0L) {

                if (filter != null) {
                    filterName = filter.getName();
                    filterIndexValue = filter.getIndex();
                } else {
                    filterName = null;
                }
                // A filter with index 2 passes 2 to setTintFromPalette; with no filter the index
                // is 0.
                filterIndex = ViewDataBinding.safeUnbox(filterIndexValue);
        } else {
            filterName = null;
            filterIndex = 0;
        }
        if (filterDirty != 0L) {
            ViewExtKt.setTintFromPalette(titleView, filterIndex);
            TextViewBindingAdapter.setText(nameView, filterName);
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
                // Assigns rather than ORs, which replaces any pending bits with 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Matches the same variable id that setFilter notifies; any other id returns false.
        if (19 == variableId) {
            setFilter((SearchFilter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never trigger a rebind.
        return false;
    }

    /**
     * This constructor takes views that are already resolved and, unlike the bindings-array
     * constructor, neither clears tags nor calls invalidateAll.
     */
    public BottomSheetChooseProductsBindingImpl(Object bindingComponent, View root, ImageButton backButton,
            LinearLayout container, NestedScrollView scrollView, ConstraintLayout rootLayout,
            AutoResizeTextView titleView, TextView subtitleView, TextView nameView) {
        super(bindingComponent, root, backButton, container, scrollView, rootLayout, titleView, subtitleView,
                nameView);
    }
}
