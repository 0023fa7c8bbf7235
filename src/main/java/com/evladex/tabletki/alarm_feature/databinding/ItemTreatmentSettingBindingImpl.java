/*
 * Drives the row's image from an ObservableBoolean. setEnabled registers a listener on the value
 * as local field 0, stores the value and sets dirty bit 0x1. When the value later changes,
 * onFieldChange routes the notice to onChangeEnabled, which sets the same bit and returns true so
 * that a rebind is scheduled. executeBindings reads the boolean, treating a null value as false,
 * and passes it with mboundView1 to setVisibleOrInvisible.
 */
package com.evladex.tabletki.alarm_feature.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.evladex.tabletki.alarm_feature.R;

public class ItemTreatmentSettingBindingImpl extends ItemTreatmentSettingBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleView, 2);
        sViewsWithIds.put(R.id.subtitleView, 3);
    }
    /**
     * The image in slot 1, found by its binding tag; it has no id in sViewsWithIds, so it is kept
     * only in this field.
     */
    public final ImageView mboundView1;

    public ItemTreatmentSettingBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Uses four slots: 0 is the root LinearLayout, 1 is the tagged image, and 2 and 3 are the
        // title and subtitle found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ItemTreatmentSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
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
        if (59 == variableId) {
            setEnabled((androidx.databinding.ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setEnabled(androidx.databinding.ObservableBoolean Enabled) {
        // Registration comes first so that the listener moves from any earlier ObservableBoolean
        // to the new one; after that, a set() on the old value no longer triggers rebinds.
        updateRegistration(0, Enabled);
        this.mEnabled = Enabled;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEnabled(androidx.databinding.ObservableBoolean Enabled, int fieldId) {
        // Only a whole-object notice with field id 0, which ObservableBoolean sends when its value
        // is set, marks the row dirty; any other id returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean enabled = mEnabled;
        boolean enabledGet = false;

        if ((dirtyFlags & 0x3L) != 0) {



                if (enabled != null) {
                    // read enabled.get()
                    enabledGet = enabled.get();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.evladex.tabletki.base.extensions.ViewExtKt.setVisibleOrInvisible(this.mboundView1, enabledGet);
        }
    }
    /**
     * Starts with every bit set, and the constructor's call to invalidateAll then narrows the
     * flags to 0x2.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): enabled
        flag 1 (0x2L): null
    flag mapping end*/
}
