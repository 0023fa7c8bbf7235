/*
 * Concrete binding for the quantity chooser. The constructor maps the layout's views into a
 * five-slot array, hands them to the base class and marks everything dirty. setChosen sets a dirty
 * bit and requests a rebind. executeBindings then reads the bits once under the lock and shows or
 * clears a drawable at the end of labelText.
 */
package com.evladex.tabletki.base.databinding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public class CustomChoseQuantityBindingImpl extends CustomChoseQuantityBinding  {

    /**
     * Lookup from view id to bindings slot, shared by every instance and read by mapBindings.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362644, 2);
        sViewsWithIds.put(2131363280, 3);
        sViewsWithIds.put(2131362609, 4);
    }

    public CustomChoseQuantityBindingImpl(Object bindingComponent, View root) {
        this(bindingComponent, root, mapBindings((DataBindingComponent) bindingComponent, root, 5, null, sViewsWithIds));
    }

    private CustomChoseQuantityBindingImpl(Object bindingComponent, View root, Object[] bindings) {
        // The slot order differs from the parameter order: slot 4 is minusButton, 2 is plusButton,
        // 3 is quantityText, 1 is labelText and 0 is the root container.
        this(root, (ImageView) bindings[4], (ImageView) bindings[2], (TextView) bindings[3], (TextView) bindings[1], (ConstraintLayout) bindings[0], bindingComponent);
        setRootTag(root);
        invalidateAll();
    }


    public CustomChoseQuantityBindingImpl(View root, ImageView minusButton, ImageView plusButton,
            TextView quantityText, TextView labelText, ConstraintLayout container, Object bindingComponent) {
        super(root, minusButton, plusButton, quantityText, labelText, container, bindingComponent);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending bits are replaced by the single
                // full-rebind bit. executeBindings treats that bit the same as a chosen change, so
                // the first pass applies chosen even if setChosen is never called.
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
        // Only variable id 39 is consumed; any other id returns false so the caller knows it was
        // not taken.
        if (39 == variableId) {
            setChosen((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChosen(Boolean Chosen) {
        this.chosen = Chosen;
        synchronized(this) {
            // Set under the same lock that executeBindings uses to copy and reset the flags, so a
            // change that arrives after the reset keeps its bit for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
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
        java.lang.Boolean chosen = this.chosen;
        android.graphics.drawable.Drawable labelTextDrawableEnd = null;

        if ((dirtyFlags & 0x3L) != 0) {
                    // safeUnbox turns a null chosen into false, so null and false both take the
                    // no-drawable path.
                    boolean chosenJavaLangBooleanFalse = false;
                    // read safeUnbox(chosen)
                    chosenJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(chosen);
                if((dirtyFlags & 0x3L) != 0) {
                    if(chosenJavaLangBooleanFalse) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                if (chosenJavaLangBooleanFalse) {
                    // Example: chosen = true loads the fixed drawable. chosen = null or false
                    // leaves labelTextDrawableEnd null, which clears the end drawable in the step
                    // below.
                    labelTextDrawableEnd = androidx.appcompat.content.res.AppCompatResources.getDrawable(labelText.getContext(), 2131231304);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.labelText, labelTextDrawableEnd);
        }
    }
    // dirty flag: 0x1L chosen changed, 0x2L rebind all
    public long mDirtyFlags;
}
