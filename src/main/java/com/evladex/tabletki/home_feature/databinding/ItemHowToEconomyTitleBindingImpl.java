/*
 * Puts a title's string resource into a single text view that is also the layout root. setVariable
 * with id 19 stores the HowToEconomyItem.Title, sets bit 0x1 and requests a rebind.
 * executeBindings reads getTitle when that bit or the full-rebind bit 0x2 is set, and passes the
 * int to setText.
 */
package com.evladex.tabletki.home_feature.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evladex.tabletki.home_feature.tutorial.adapter.HowToEconomyItem;

public class ItemHowToEconomyTitleBindingImpl extends ItemHowToEconomyTitleBinding  {

    // 0x1: title, 0x2: full rebind
    public long mDirtyFlags = -1L;
    public final TextView titleView;
    public ItemHowToEconomyTitleBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Only one slot is mapped, so bindings[0] is both the root and titleView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }
    private ItemHowToEconomyTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.titleView = (TextView) bindings[0];
        this.titleView.setTag(null);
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
        HowToEconomyItem.Title title = mTitle;
        int titleResInt0Int = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                if (title != null) {
                    // read title.titleRes
                    titleResInt0Int = title.getTitle();
                }
            }
        // setText(int) treats the value as a string resource id to look up, not as a number to
        // display.
        if ((dirtyFlags & 0x3L) != 0) {

            this.titleView.setText(titleResInt0Int);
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
        // Resets pending bits to 0x2, which both masks include, so the next pass rereads and
        // resets the title.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (19 == variableId) {
            this.mTitle = (HowToEconomyItem.Title) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(19);
            super.requestRebind();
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
