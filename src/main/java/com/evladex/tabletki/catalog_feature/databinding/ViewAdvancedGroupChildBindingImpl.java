/*
 * Binds a FilterDomain and a selected flag to a filter row. setSelected marks bit 0x1, setFilter
 * marks bit 0x2 and invalidateAll marks bit 0x4. executeBindings masks with 0x5 to refresh the
 * background of view from the selected state, and with 0x6 to refresh the title, the subtitle text
 * and the subtitle visibility from the filter, so changing one variable leaves the other
 * variable's views alone. The constructor maps five slots, clears tags, tags the root and
 * invalidates so the first pass sets everything.
 */
package com.evladex.tabletki.catalog_feature.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.evladex.tabletki.base.extensions.ViewExtKt;
import com.evladex.tabletki.core.domain.FilterDomain;

public class ViewAdvancedGroupChildBindingImpl extends ViewAdvancedGroupChildBinding {

    /**
     * Slot 4, the top divider, is found by id only and never bound.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags;

    static {
        sViewsWithIds.put(2131362628, 4);
    }


    public ViewAdvancedGroupChildBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ViewAdvancedGroupChildBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, (View) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (View) bindings[4], bindingComponent);
        ((View) bindings[0]).setTag(null);
        this.view.setTag(null);
        this.title.setTag(null);
        this.subtitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void setFilter(FilterDomain filter) {
        this.mFilter = filter;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Id 19 is used for the filter and 80 for the selected state, the same ids that
        // setVariable dispatches on.
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public final void setSelected(Boolean selected) {
        this.mSelected = selected;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reads and clears the flags in one locked step, so a setter running meanwhile
            // schedules its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        Boolean selected = mSelected;
        FilterDomain filter = mFilter;
        String dataFilterTitle2 = null;
        Drawable backgroundDrawable;
        String dataFilterTitle = null;

        if ((dirtyFlags & 0x5L) != 0) {
            // read safeUnbox(selected)
            boolean isSelected = ViewDataBinding.safeUnbox(selected);
            if ((dirtyFlags & 0x5L) != 0) {
                if (isSelected) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            Context context;
            int drawableId;
            // Example: after setSelected(TRUE) the flags are 0x1, so 0x1 & 0x5 is non-zero and the
            // selected drawable is loaded, while 0x1 & 0x6 is zero and the texts keep their
            // values.
            if (isSelected) {
                context = view.getContext();
                drawableId = 2131231031;
            } else {
                context = view.getContext();
                drawableId = 2131231038;
            }
            backgroundDrawable = AppCompatResources.getDrawable(context, drawableId);
        } else {
            backgroundDrawable = null;
        }

        boolean hasTitle2 = false;
        if ((dirtyFlags & 0x6L) != 0) {
            // A null filter leaves both titles null, so both texts are cleared and setVisible
            // receives false for the subtitle.
            if (filter != null) {
                // read filter.title_2
                dataFilterTitle2 = filter.getTitle2();
                // read filter.title
                dataFilterTitle = filter.getTitle();
            }

            // read filter.title_2 != null
            if (dataFilterTitle2 != null) {
                // Only null counts as missing here; an empty title_2 still makes hasTitle2 true.
                hasTitle2 = true;
            }
        }

        if ((dirtyFlags & 0x5L) != 0) {
            ViewBindingAdapter.setBackground(this.view, backgroundDrawable);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.title, dataFilterTitle);
            ViewExtKt.setVisible(this.subtitle, hasTitle2);
            TextViewBindingAdapter.setText(this.subtitle, dataFilterTitle2);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x4 falls inside both masks, 0x5 and 0x6, so this one bit refreshes every view.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 80 sets the selected state and 19 sets the filter; any other id returns false, and a
        // value of the wrong type fails the cast.
        if (80 == variableId) {
            setSelected((Boolean) variable);
        } else if (19 == variableId) {
            setFilter((FilterDomain) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Neither variable is observed for field changes, so this never requests a rebind.
        return false;
    }

}
