/*
 * Tints the root of an advanced group item according to its expanded flag. setExpanded stores the
 * Boolean, sets bit 0x1 and requests a rebind. executeBindings then picks one of two color
 * resources and applies it as the background tint. Bit 0x2 marks a full invalidation and leads to
 * the same update.
 */
package com.evladex.tabletki.catalog_feature.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;

public class ItemAdvancedGroupBindingImpl extends ItemAdvancedGroupBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        // The subtitle, title and container are found by id into slots 1, 2 and 3, matching the
        // casts below; slot 0 is the tagged root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363471, 1);
        sViewsWithIds.put(2131363360, 2);
        sViewsWithIds.put(2131362715, 3);
    }
    /**
     * Starts with every bit set, so a rebind is pending even before invalidateAll narrows the
     * flags to 0x2.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout mboundView0;

    public ItemAdvancedGroupBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ItemAdvancedGroupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (LinearLayout) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 is covered by the 0x3 test in executeBindings, so a full invalidation
                // repaints the tint.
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
        // 80 is the id this binding gives the expanded flag and also reports in setExpanded; other
        // ids return false.
        if (80 == variableId) {
            setExpanded((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setExpanded(Boolean Expanded) {
        this.mExpanded = Expanded;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never mark this binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        boolean expandedBoxedBoolean = false;
        Boolean expanded = mExpanded;
        int backgroundTintColor = 0;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // safeUnbox turns null into false, so a missing flag tints the same way as false.
            expandedBoxedBoolean = ViewDataBinding.safeUnbox(expanded);
            if((dirtyFlags & 0x3L) != 0) {
                if(expandedBoxedBoolean) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // For example, TRUE takes the first color resource, while FALSE or null takes the
                // second; the color is resolved through the root view's context.
                backgroundTintColor = ((expandedBoxedBoolean) ? (ViewDataBinding.getColorFromResource(mboundView0, 2131099695)) : (ViewDataBinding.getColorFromResource(mboundView0, 2131099840)));
        }
        // The tint is applied only on API 21 and later, where View.setBackgroundTintList exists;
        // older devices keep the layout's own background.
        if ((dirtyFlags & 0x3L) != 0 && ViewDataBinding.getBuildSdkInt() >= 21) {
            this.mboundView0.setBackgroundTintList(Converters.convertColorToColorStateList(backgroundTintColor));
        }
    }
}
