/*
 * Concrete binding for the image dialog. The constructor maps five slots, passes the pager, tabs,
 * close button and title to the base class, and schedules a full rebind. setVisible sets a dirty
 * bit and requests a rebind. executeBindings then hands the value to a view extension for the
 * title.
 */
package com.evladex.tabletki.base.databinding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.evladex.tabletki.base.extensions.ViewExtKt;

public class DialogFragmentImageBindingImpl extends DialogFragmentImageBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362560, 2);
        sViewsWithIds.put(2131362562, 3);
        sViewsWithIds.put(2131362618, 4);
    }

    public DialogFragmentImageBindingImpl(Object bindingComponent, View root) {
        this(bindingComponent, root, mapBindings((DataBindingComponent) bindingComponent, root, 5, null, sViewsWithIds));
    }

    private DialogFragmentImageBindingImpl(Object bindingComponent, View root, Object[] bindings) {
        // Slot 2 is the pager, 3 is the tabs, 4 is the close button and 1 is the title.
        this(bindingComponent, root, (ViewPager) bindings[2], (TabLayout) bindings[3], (ImageButton) bindings[4], (TextView) bindings[1]);
        setRootTag(root);
        invalidateAll();
    }


    public DialogFragmentImageBindingImpl(Object bindingComponent, View root, ViewPager pager, TabLayout tabs,
            ImageButton closeButton, TextView title) {
        super(bindingComponent, root, pager, tabs, closeButton, title);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with the full-rebind bit 0x2.
                mDirtyFlags = 0x2L;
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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 70 is consumed; any other id returns false.
        if (70 == variableId) {
            setVisible((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVisible(Boolean Visible) {
        this.visible = Visible;
        synchronized(this) {
            // Set under the same lock executeBindings uses to copy and reset the flags, so a
            // change that arrives after the reset triggers another pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean visible = this.visible;

        if ((dirtyFlags & 0x3L) != 0) {
            // Either bit triggers this update, so the first bind runs even without setVisible. The
            // boxed value, null included, is passed to the extension unchanged.
            ViewExtKt.setVisibleOrInvisible(this.title, visible);
        }
    }
    // dirty flag: 0x1L visible changed, 0x2L rebind all
    public long mDirtyFlags;
}
