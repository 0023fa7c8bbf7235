/*
 * Concrete binding for the social button. It maps seven slots, passes five views to the base class
 * and schedules a full rebind. setSelected sets a dirty bit and requests a rebind. executeBindings
 * then picks one of two fixed drawables for icon based on the selected value.
 */
package com.evladex.tabletki.base.databinding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.mikhaellopez.circularimageview.CircularImageView;

public class CustomSocialButtonBindingImpl extends CustomSocialButtonBinding  {

    /**
     * Lookup from view id to bindings slot, shared by all instances.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362670, 2);
        sViewsWithIds.put(2131362629, 3);
        sViewsWithIds.put(2131362701, 4);
        sViewsWithIds.put(2131363363, 5);
        sViewsWithIds.put(2131363295, 6);
    }

    public CustomSocialButtonBindingImpl(Object bindingComponent, View root) {
        this(bindingComponent, root, mapBindings((DataBindingComponent) bindingComponent, root, 7, null, sViewsWithIds));
    }

    private CustomSocialButtonBindingImpl(Object bindingComponent, View root, Object[] bindings) {
        // Slot 1 is icon, 2 is the circular image, 3 is title, 4 is subtitle and 5 is
        // tvDescription.
        this(bindingComponent, root, (ImageView) bindings[1], (CircularImageView) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5]);
        // Drops the root's own tag before setRootTag stores the binding on it.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    public CustomSocialButtonBindingImpl(Object bindingComponent, View root, ImageView icon, CircularImageView avatar,
            TextView title, TextView subtitle, TextView tvDescription) {
        super(bindingComponent, root, icon, avatar, title, subtitle, tvDescription);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits with 0x2, the full-rebind bit, which executeBindings
                // treats like a selected change.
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
        // Variable id 63 is the only one this binding accepts; any other id returns false.
        if (63 == variableId) {
            setSelected((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelected(Boolean Selected) {
        this.selected = Selected;
        synchronized(this) {
            // Set under the lock that executeBindings takes when it copies and clears the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(63);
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
        java.lang.Boolean selected = this.selected;
        android.graphics.drawable.Drawable iconAndroidDrawableExpandCloseSmall = null;

        if ((dirtyFlags & 0x3L) != 0) {
                    // A null selected unboxes to false, so it shows the same drawable as false.
                    boolean selectedJavaLangBooleanFalse = false;
                    // read safeUnbox(selected)
                    selectedJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(selected);
                if((dirtyFlags & 0x3L) != 0) {
                    if(selectedJavaLangBooleanFalse) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                // Both branches load a drawable: true picks one fixed resource, and false or null
                // picks the other, so each rebind replaces the icon image.
                if (selectedJavaLangBooleanFalse) {
                    iconAndroidDrawableExpandCloseSmall = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.icon.getContext(), 2131231281);
                } else {
                    iconAndroidDrawableExpandCloseSmall = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.icon.getContext(), 2131231253);
                }
        }
        // Runs on either the selected bit or the full-rebind bit, so the first bind after
        // construction sets the icon even if setSelected was never called.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.icon, iconAndroidDrawableExpandCloseSmall);
        }
    }
    // dirty flag: 0x1L selected changed, 0x2L rebind all
    public long mDirtyFlags;
}
