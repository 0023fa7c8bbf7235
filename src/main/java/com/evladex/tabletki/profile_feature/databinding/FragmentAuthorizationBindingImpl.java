/*
 * Binds the authorisation screen and switches its form according to the checked value. The
 * constructor maps ten slots, stores seven views in the superclass, clears binding tags on the
 * root and the three bound views, and invalidates. setChecked stores the value, sets bit 0x2 and
 * schedules a rebind, while invalidateAll sets 0x4. executeBindings reads both bits through the
 * mask 0x6 and, from one unboxed value, chooses the submit button text, shows or hides the
 * checkbox, and hides the phone input when the value is false.
 */
package com.evladex.tabletki.profile_feature.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evladex.tabletki.base.custom_views.CustomEditText;
import com.evladex.tabletki.base.extensions.ViewExtKt;

public class FragmentAuthorizationBindingImpl extends FragmentAuthorizationBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362382, 4);
        sViewsWithIds.put(2131362388, 5);
        sViewsWithIds.put(2131363350, 6);
        sViewsWithIds.put(2131362331, 7);
        sViewsWithIds.put(2131362098, 8);
        sViewsWithIds.put(2131362097, 9);
    }

    public long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentAuthorizationBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private FragmentAuthorizationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (Button) bindings[3]
            , (ImageButton) bindings[9]
            , (ImageButton) bindings[8]
            , (CheckBox) bindings[2]
            , (CustomEditText) bindings[4]
            , (CustomEditText) bindings[5]
            , (CustomEditText) bindings[1]
            );
        // These three views and the root are found by binding tag, and they are the only views
        // that executeBindings writes to.
        this.submitButton.setTag(null);
        this.checkBox.setTag(null);
        this.phoneInput.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // This replaces the flags rather than adding to them, so a full rebind is marked
                // by 0x4 alone.
                mDirtyFlags = 0x4L;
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
        if (58 == variableId) {
            // This value is accepted but not bound by this layout.
            Boolean value = (Boolean) variable;
        }
        else if (72 == variableId) {
            setChecked((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setChecked(@Nullable Boolean Checked) {
        // There is no observable registration, so replacing the Boolean through this setter is the
        // only way the views learn of a new value.
        this.mChecked = Checked;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and clearing under the lock keeps a setChecked call from another thread from
            // being lost between the read and the reset.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean checked = mChecked;
        String stringValueEnterTheCodeButtonTextREnterTheEmailButtonTextComplicatedTernary = null;
        boolean checkedBoolean = false;
        boolean checkedBooleanFalse = false;

        if ((dirtyFlags & 0x6L) != 0) {
                // safeUnbox turns a null Boolean into false, so null acts like false for the text
                // and the phone input.
                checkedBoolean = ViewDataBinding.safeUnbox(checked);
            if((dirtyFlags & 0x6L) != 0) {
                if(checkedBoolean) {
                        // Bits 0x10 and 0x8 mark the true and false branches in the local copy
                        // only.
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                stringValueEnterTheCodeButtonTextREnterTheEmailButtonTextComplicatedTernary = submitButton.getResources().getString(checkedBoolean ? 2132018371 : 2132018368);
                checkedBooleanFalse = ViewDataBinding.safeUnbox(Boolean.valueOf(!checkedBoolean));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.submitButton, stringValueEnterTheCodeButtonTextREnterTheEmailButtonTextComplicatedTernary);
            // The checkbox receives the boxed value, null included, rather than the unboxed one.
            ViewExtKt.setVisibleOrGone(this.checkBox, checked);
            // Example: setChecked(true) gives the first string and a checkedBooleanFalse of false,
            // so the phone input is not hidden; setChecked(false) or setChecked(null) picks the
            // second string and hides it.
            ViewExtKt.setGoneIf(this.phoneInput, checkedBooleanFalse);
        }
    }
}
