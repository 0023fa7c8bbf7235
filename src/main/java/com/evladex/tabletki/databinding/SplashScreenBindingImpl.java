/*
 * Wraps the splash layout, which has no bound variables, so the binding only maps views and tracks
 * one dirty bit. create maps six slots, passes only the MotionLayout to the base class and queues
 * a pass, and executeBindings just clears the bit. hasPendingBindings reports true between
 * invalidateAll and the next pass.
 */
package com.evladex.tabletki.databinding;

import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.motion.widget.MotionLayout;

@SuppressWarnings("unchecked")
public class SplashScreenBindingImpl extends SplashScreenBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Five ids map to slots 1 to 5, and slot 0 is the root ConstraintLayout found by tag.
        // Example: the view with id 2131362807 lands in slot 1 and becomes splashLayout.
        sViewsWithIds.put(2131362807, 1);
        sViewsWithIds.put(2131362207, 2);
        sViewsWithIds.put(2131362208, 3);
        sViewsWithIds.put(2131362628, 4);
        sViewsWithIds.put(2131363344, 5);
    }

    public SplashScreenBindingImpl(Object bindingComponent, View root, MotionLayout splashLayout) {
        super(bindingComponent, root, splashLayout);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, so hasPendingBindings stays true from here until
                // executeBindings runs.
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
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // There is nothing to push to the views, so clearing the flags is the whole pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    /**
     * Builds the binding of a view inflated from this layout (called by the app's DataBinderMapperImpl).
     */
    public static SplashScreenBindingImpl create(DataBindingComponent component, View view) {
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 6, null,
                SplashScreenBindingImpl.sViewsWithIds);
        View firstView = (View) bindings[2];
        View secondView = (View) bindings[3];
        ImageView firstImageView = (ImageView) bindings[4];
        MotionLayout motionLayout = (MotionLayout) bindings[1];
        ImageView secondImageView = (ImageView) bindings[5];
        SplashScreenBindingImpl binding = new SplashScreenBindingImpl(component, view, motionLayout);
        // invalidateAll overwrites this with 0x1 straight away.
        binding.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
    }
}
