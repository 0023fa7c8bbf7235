/*
 * Binds a title, subtitle and icon into two text views, drawing the icon at the start of the title
 * text. Each setter stores its value, sets its own dirty bit and requests a rebind.
 * executeBindings clears the flags under the lock and updates only the parts whose bit, or the
 * full-rebind bit 0x8, is set. Variable ids 113, 20 and 25 route to the title, subtitle and icon
 * setters.
 */
package com.evladex.tabletki.home_feature.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemHomeTutorialBindingImpl extends ItemHomeTutorialBinding  {

    // 0x1: title, 0x2: subtitle, 0x4: icon, 0x8: full rebind
    public long mDirtyFlags = -1L;
    public final TextView titleView;
    public final TextView subtitleView;
    public ItemHomeTutorialBindingImpl(View root, DataBindingComponent bindingComponent) {
        // mapBindings fills three slots: the LinearLayout root at 0, the title at 1 and the
        // subtitle at 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }
    private ItemHomeTutorialBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        ((LinearLayout) bindings[0]).setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.subtitleView = (TextView) bindings[2];
        this.subtitleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String title = mTitle;
        String subtitle = mSubtitle;
        Drawable icon = mIcon;

        // 0x9 is title plus full rebind, 0xc is icon plus full rebind, and 0xa is subtitle plus
        // full rebind. Example: setIcon alone leaves flags at 0x4, so only setDrawableStart runs
        // and the title text stays as it was.
        if ((dirtyFlags & 0x9L) != 0) {

            TextViewBindingAdapter.setText(this.titleView, title);
        }
        // Text and drawable go to the same title view under separate masks, so a new title keeps
        // the current start drawable and a new icon keeps the text.
        if ((dirtyFlags & 0xcL) != 0) {

            TextViewBindingAdapter.setDrawableStart(this.titleView, icon);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            TextViewBindingAdapter.setText(this.subtitleView, subtitle);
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
                // Overwrites pending bits with 0x8, which every mask in executeBindings includes,
                // so all three updates run on the next pass.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any id other than 113, 20 or 25 returns false without touching state.
        if (113 == variableId) {
            setTitle((String) variable);
        }
        else if (20 == variableId) {
            setSubtitle((String) variable);
        }
        else if (25 == variableId) {
            setIcon((Drawable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setSubtitle(String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public final void setIcon(Drawable Icon) {
        this.mIcon = Icon;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public final void setTitle(String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
