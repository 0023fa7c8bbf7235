/*
 * Connects the filter dialog layout to a FilterViewModel through two click listeners. A tap on the
 * ImageButton calls launchYourListFragment(false), and a tap on rootLayout calls it with true. The
 * constructor maps the inflated tree into 11 slots, hands five views to the base class, creates
 * both callbacks and then calls invalidateAll. Bit 0x2 of mDirtyFlags makes executeBindings attach
 * the listeners. Bit 0x1 changes no view, because each callback reads viewModel at click time.
 */
package com.evladex.tabletki.product_filter_feature.databinding;

import android.view.View;

import com.evladex.tabletki.product_filter_feature.generated.callback.OnClickListener;

public class FragmentDialogFilterBindingImpl extends FragmentDialogFilterBinding implements com.evladex.tabletki.product_filter_feature.generated.callback.OnClickListener.Listener {

    /**
     * Each key is placed at the given index of the array that mapBindings fills. Every index must
     * stay below the 11 slots requested in the constructor.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362851, 3);
        sViewsWithIds.put(2131363178, 4);
        sViewsWithIds.put(2131363009, 5);
        sViewsWithIds.put(2131363500, 6);
        sViewsWithIds.put(2131363008, 7);
        sViewsWithIds.put(2131363503, 8);
        sViewsWithIds.put(2131363435, 9);
        sViewsWithIds.put(2131363432, 10);
    }
    public final android.widget.ImageButton mboundView1;
    public final OnClickListener mCallback1;
    public final OnClickListener mCallback2;
    /**
     * Starts with every bit set. The constructor's invalidateAll narrows it to 0x2 before the
     * first rebind.
     */
    public long mDirtyFlags = -1L;

    public FragmentDialogFilterBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private FragmentDialogFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order matters: 2 goes to rootLayout, 7 to filterList, 5 to categoryList, 10 to
        // titleText and 8 to separator. Swapping the two RecyclerView slots still compiles but
        // binds the wrong lists.
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[8]
            );
        final androidx.core.widget.NestedScrollView _old_mboundView1 = (androidx.core.widget.NestedScrollView) bindings[3];
        final android.widget.TextView _old_mboundView2 = (android.widget.TextView) bindings[4];
        final android.widget.TextView _old_mboundView3 = (android.widget.TextView) bindings[9];
        final android.view.View _old_mboundView4 = (android.view.View) bindings[6];
        this.rootLayout.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView1 = (android.widget.ImageButton) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.evladex.tabletki.product_filter_feature.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.evladex.tabletki.product_filter_feature.generated.callback.OnClickListener(this, 2);
        // Runs last so both callbacks already exist when the first executeBindings attaches them.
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
        if (117 == variableId) {
            setViewModel((com.evladex.tabletki.product_filter_feature.FilterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(com.evladex.tabletki.product_filter_feature.FilterViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 alone schedules a pass that changes no view. The new model is simply picked
            // up by the next click.
            mDirtyFlags |= 0x1L;
        }
        // 117 is also the only id setVariable accepts, so both paths report the same property.
        notifyPropertyChanged(117);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot and clears the flags under the lock, so a flag set while the views
        // update stays for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only when bit 0x2 is set, as with 0x2 or 0x3, and never for 0x1
        // alone.
        if ((dirtyFlags & 0x2L) != 0) {
            this.rootLayout.setOnClickListener(mCallback2);
            this.mboundView1.setOnClickListener(mCallback1);
        }
    }

    // sourceId 1 comes from the image button, 2 from rootLayout
    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // localize variables for thread safety
        com.evladex.tabletki.product_filter_feature.FilterViewModel viewModel = this.viewModel;
        switch (sourceId) {
            case 1:
                // A null model turns the tap into a no-op instead of throwing.
                if (viewModel != null) {
                    viewModel.launchYourListFragment(false);
                }
                break;
            case 2:
                if (viewModel != null) {
                    viewModel.launchYourListFragment(true);
                }
                break;
        }
    }
}
