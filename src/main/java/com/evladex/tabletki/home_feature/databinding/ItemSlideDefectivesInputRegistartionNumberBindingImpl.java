/*
 * Binds one value in the registration-number item: unitLabel shows a string resource followed by
 * "/". No variables exist, so the only trigger is invalidateAll, which the constructor calls.
 * executeBindings then takes and clears the dirty bit under the lock and sets the text.
 */
package com.evladex.tabletki.home_feature.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemSlideDefectivesInputRegistartionNumberBindingImpl extends ItemSlideDefectivesInputRegistartionNumberBinding {

    /**
     * Six view ids map to slots 2 to 7 of the array that mapBindings fills; the private
     * constructor reads them back as the inputs, labels and button.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362350, 2);
        sViewsWithIds.put(2131363234, 3);
        sViewsWithIds.put(2131362351, 4);
        sViewsWithIds.put(2131363235, 5);
        sViewsWithIds.put(2131362352, 6);
        sViewsWithIds.put(2131362058, 7);
    }

    public ItemSlideDefectivesInputRegistartionNumberBindingImpl(Object bindingComponent, View root,
            Button submitButton, EditText registrationInput, EditText seriesInput, EditText numberInput,
            TextView unitLabel, TextView hintLabel, TextView counterLabel) {
        super(bindingComponent, root, submitButton, registrationInput, seriesInput, numberInput,
                unitLabel, hintLabel, counterLabel);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The single flag 0x1 is the rebind-all bit, and this method is the only place
                // that sets it.
                mDirtyFlags = 0x1L;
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears under the lock, so an invalidateAll during this pass leaves the bit
            // set and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String unitLabelAndroidStringUnitJavaLangString = null;
        if ((dirtyFlags & 0x1L) != 0) {
            // Example: if the resource text is T, the label shows "T/". The string is read from
            // unitLabel's resources, so it follows the current configuration.
            unitLabelAndroidStringUnitJavaLangString = (unitLabel.getResources().getString(2132018447)) + ("/");
        }
        if ((dirtyFlags & 0x1L) != 0) {
            TextViewBindingAdapter.setText(this.unitLabel, unitLabelAndroidStringUnitJavaLangString);
        }
    }
    // dirty flag
    public long mDirtyFlags;

    public ItemSlideDefectivesInputRegistartionNumberBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eight slots: 0 is the root, 1 is unitLabel found by its tag, and 2 to 7 are found
        // through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private ItemSlideDefectivesInputRegistartionNumberBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (Button) bindings[7]
                , (EditText) bindings[2]
                , (EditText) bindings[4]
                , (EditText) bindings[6]
                , (TextView) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[5]);
        ((View) bindings[0]).setTag(null);
        // Only the root and unitLabel carry lookup tags, so only they are cleared.
        this.unitLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
