/*
 * Keeps the defectives screen's visibility in step with two ObservableBoolean values of
 * DefectivesViewModel, isEmpty and isLoading. setViewModel and changes to those observables set
 * bits in mDirtyFlags. executeBindings then clears the bits, registers the observables again and
 * shows or hides the scroll view, the list and firstText. The scroll view follows isEmpty and the
 * list follows its negation, while firstText is shown only while loading and not empty.
 */
package com.evladex.tabletki.home_feature.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.evladex.tabletki.base.extensions.ViewExtKt;
import com.evladex.tabletki.home_feature.defectives.DefectivesViewModel;

public class FragmentDefectivesBindingImpl extends FragmentDefectivesBinding  {

    /**
     * Views found by id take slots 4 to 7 of the 8-slot array; slots 0 to 3 are also filled by the
     * walk and cast in the private constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.evladex.tabletki.home_feature.R.id.tvTitleHeader, 4);
        sViewsWithIds.put(com.evladex.tabletki.home_feature.R.id.tabLayout, 5);
        sViewsWithIds.put(com.evladex.tabletki.home_feature.R.id.viewPager, 6);
        sViewsWithIds.put(com.evladex.tabletki.home_feature.R.id.recyclerView, 7);
    }
    public final NestedScrollView mboundView3;

    /**
     * Bits: 0x1 isEmpty changed, 0x2 isLoading changed, 0x4 new view model, 0x8 full rebind; 0x10
     * and 0x20 are only set on the local copy inside executeBindings.
     */
    public long mDirtyFlags = -1L;

    public FragmentDefectivesBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private FragmentDefectivesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (RecyclerView) bindings[1]
            , (TabLayout) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (ViewPager) bindings[6]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        this.mboundView3 = (NestedScrollView) bindings[3];
        this.mboundView3.setTag(null);
        this.recyclerView.setTag(null);
        this.firstText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x8 alone is enough, because both masks used in executeBindings, 0xd and 0xf,
                // contain it.
                mDirtyFlags = 0x8L;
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
        // Only variable id 117 is handled; any other id returns false.
        if (117 == variableId) {
            setViewModel((DefectivesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(DefectivesViewModel viewModel) {
        // The model itself gets no registration; its two observables are registered in
        // executeBindings instead.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is isEmpty and 1 is isLoading, matching the updateRegistration calls in
        // executeBindings; only whole-object changes (fieldId 0) set a bit.
        switch (localFieldId) {
            case 0 :
                return onBooleanChanged(fieldId);
            case 1 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }
    // field id 0 means that the whole observed object changed
    public final boolean onBooleanChanged(int fieldId) {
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
        ObservableBoolean viewModelEmpty = null;
        ObservableBoolean viewModelLoading = null;
        boolean viewModelEmptyNot = false;
        DefectivesViewModel viewModel = mViewModel;
        boolean viewModelEmptyGet = false;
        boolean viewModelLoadingGet = false;
        boolean firstTextVisible = false;

        // 0xf matches any bit, while 0xd leaves out only isLoading (0x2), so when just the loading
        // state changed, the isEmpty read and the list and scroll visibility are skipped.
        if ((dirtyFlags & 0xfL) != 0) {
                if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isEmpty
                        viewModelEmpty = viewModel.isEmpty();
                    }
                    updateRegistration(0, viewModelEmpty);

                    if (viewModelEmpty != null) {
                        viewModelEmptyGet = viewModelEmpty.get();
                    }
                    viewModelEmptyNot = !viewModelEmptyGet;
                }

                    // isLoading is read on every pass with any dirty bit, and its value picks the
                    // local bit 0x20 (loading) or 0x10 (not loading) for the steps below.
                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelLoading = viewModel.isLoading();
                    }
                    updateRegistration(1, viewModelLoading);

                    if (viewModelLoading != null) {
                        viewModelLoadingGet = viewModelLoading.get();
                    }
                    if(viewModelLoadingGet) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
        }

        // While loading, isEmpty is read again, because a pass with only 0x2 set skipped the read
        // above. Example: isLoading turns true with isEmpty false, so dirtyFlags is 0x2; this
        // block makes viewModelEmptyNot true and firstText visible, while the scroll view and list
        // are not touched.
        if ((dirtyFlags & 0x20L) != 0) {
                    if (viewModel != null) {
                        viewModelEmpty = viewModel.isEmpty();
                    }
                    updateRegistration(0, viewModelEmpty);

                    if (viewModelEmpty != null) {
                        viewModelEmptyGet = viewModelEmpty.get();
                    }
                    viewModelEmptyNot = !viewModelEmptyGet;
        }
        // When not loading, firstTextVisible stays false whatever isEmpty holds; a null model
        // reads as neither loading nor empty.
        if ((dirtyFlags & 0xfL) != 0 && viewModelLoadingGet) {
            firstTextVisible = viewModelEmptyNot;
        }
        // mboundView3 receives isEmpty and recyclerView its negation, so exactly one of the two
        // gets true.
        if ((dirtyFlags & 0xdL) != 0) {
            ViewExtKt.setVisibleOrGone(this.mboundView3, viewModelEmptyGet);
            ViewExtKt.setVisibleOrGone(this.recyclerView, viewModelEmptyNot);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            ViewExtKt.setVisibleOrGone(this.firstText, firstTextVisible);
        }
    }
}
