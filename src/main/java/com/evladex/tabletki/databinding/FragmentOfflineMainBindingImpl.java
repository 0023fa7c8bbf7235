/*
 * Binds OfflineMainViewModel to the offline main screen. The view model's isPreview
 * ObservableBoolean is watched in local slot 0. When it is true, the tabs, description and view
 * pager receive false from bindShow; when it is false or missing, they receive true. setViewModel
 * sets bit 0x2, a change of isPreview sets 0x1, and invalidateAll sets 0x4. executeBindings takes
 * and clears these bits under the lock and re-reads isPreview when any of them is set. The toolbar
 * title is cleared only on the full-invalidation pass.
 */
package com.evladex.tabletki.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evladex.tabletki.R;

public class FragmentOfflineMainBindingImpl extends FragmentOfflineMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 5–11 hold views without expressions. Slots 0–4 are the tagged views the bindings
        // write to.
        sViewsWithIds.put(R.id.icon, 5);
        sViewsWithIds.put(R.id.toolbar_title, 6);
        sViewsWithIds.put(com.evladex.tabletki.core.R.id.tv_title, 7);
        sViewsWithIds.put(R.id.iv_icon, 8);
        sViewsWithIds.put(R.id.btn_check_connection, 9);
        sViewsWithIds.put(R.id.tv_description_2, 10);
        sViewsWithIds.put(R.id.btn_go_offline, 11);
    }

    public FragmentOfflineMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentOfflineMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single watched observable, isPreview. Each index must match the slot its
        // view was mapped to, since the casts depend on it. Slot 0 is the root, the
        // SwipeRefreshLayout.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[11]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (xyz.santeri.wvp.WrappingViewPager) bindings[4]
            );
        this.swipeRefreshLayout.setTag(null);
        this.tabs.setTag(null);
        this.toolbarMain.setTag(null);
        this.tvDescription.setTag(null);
        this.viewPager.setTag(null);
        setRootTag(root);
        // Forces a first full bind, so the title is cleared and visibility is set before any view
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone triggers every branch, because both masks used in executeBindings
                // include it.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 82 is the generated id of the viewModel variable
        if (82 == variableId) {
            setViewModel((com.evladex.tabletki.offline.OfflineMainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.evladex.tabletki.offline.OfflineMainViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass fetch and watch the new view model's isPreview.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only slot 0 is ever registered, so every other id falls through to false with no
                // rebind.
                return onChangeViewModelIsPreview((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsPreview(androidx.databinding.ObservableBoolean ViewModelIsPreview, int fieldId) {
        // fieldId 0 is what an ObservableBoolean reports when set. Returning true makes the base
        // class schedule a rebind with bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock keeps changes that arrive mid-pass for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evladex.tabletki.offline.OfflineMainViewModel viewModel = mViewModel;
        boolean viewModelIsPreviewGet = false;
        androidx.databinding.ObservableBoolean viewModelIsPreview = null;
        boolean viewModelIsPreviewGetInv = false;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isPreview
                    viewModelIsPreview = viewModel.isPreview();
                }
            // Moves slot 0's watch to the current observable, or drops it when the view model is
            // null.
            updateRegistration(0, viewModelIsPreview);


            if (viewModelIsPreview != null) {
                // read viewModel.isPreview.get()
                viewModelIsPreviewGet = viewModelIsPreview.get();
            }


            // read !viewModel.isPreview.get()
            viewModelIsPreviewGetInv = !viewModelIsPreviewGet;
        }

        // Only the full-invalidation bit clears the title. A later setViewModel (0x2) or isPreview
        // change (0x1) leaves any title set since then untouched.
        if ((dirtyFlags & 0x4L) != 0) {

            this.toolbarMain.setTitle(null);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: isPreview set to true gives viewModelIsPreviewGetInv false, so all three
            // views get bindShow(false). With no view model, get stays false and they get true.
            com.evladex.tabletki.base.extensions.ViewExtKt.bindShow(this.tabs, viewModelIsPreviewGetInv);
            com.evladex.tabletki.base.extensions.ViewExtKt.bindShow(this.tvDescription, viewModelIsPreviewGetInv);
            com.evladex.tabletki.base.extensions.ViewExtKt.bindShow(this.viewPager, viewModelIsPreviewGetInv);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
