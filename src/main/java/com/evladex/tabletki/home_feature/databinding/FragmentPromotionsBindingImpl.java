/*
 * Drives the promotions screen's visibility from two loading flags on PromotionsViewModel. The
 * progress bar and list follow isLoading, while the tab strip and title depend on both isLoading
 * and isCategoriesLoading. Changes arrive as dirty bits: 0x1 header, 0x2 loading, 0x4 categories
 * loading, 0x8 new view model and 0x10 full refresh. executeBindings snapshots and clears these
 * bits and registers both observables, so their changes return through onFieldChange. It then
 * computes the visibilities and flushes the header binding.
 */
package com.evladex.tabletki.home_feature.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.evladex.tabletki.base.databinding.ItemHeaderBinding;
import com.evladex.tabletki.base.extensions.ViewExtKt;
import com.evladex.tabletki.home_feature.R;
import com.evladex.tabletki.home_feature.promotions.PromotionsViewModel;

public class FragmentPromotionsBindingImpl extends FragmentPromotionsBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The root, slot 0, contains the included header layout, bound into slot 5; tabLayout is
        // found by id and fills slot 6.
        sIncludes.setIncludes(0, 
            new String[] {"item_header"},
            new int[] {5},
            new int[] {2131558672});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tabLayout, 6);
    }

    public long mDirtyFlags;

    public FragmentPromotionsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentPromotionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (ImageButton) bindings[1]
                , (ItemHeaderBinding) bindings[5]
                , (ProgressBar) bindings[2]
                , (RecyclerView) bindings[3]
                , (TabLayout) bindings[6]
                , (TextView) bindings[4]);
        ((View) bindings[0]).setTag(null);
        this.closeButton.setTag(null);
        this.progressBar.setTag(null);
        this.recyclerView.setTag(null);
        this.titleText.setTag(null);
        setContainedBinding(this.headerBinding);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Takes views directly instead of through mapBindings, so no tags are cleared and no first
     * rebind is scheduled here.
     */
    public FragmentPromotionsBindingImpl(Object bindingComponent, View root, ImageButton closeButton,
            ItemHeaderBinding headerBinding, ProgressBar progressBar, RecyclerView recyclerView,
            TabLayout tabLayout, TextView titleText) {
        super(bindingComponent, root, closeButton, headerBinding, progressBar, recyclerView, tabLayout, titleText);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x10 is in both state masks, 0x1e and 0x1a, so this forces a full recompute.
                mDirtyFlags = 0x10L;
        }
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (117 == variableId) {
            setViewModel((PromotionsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(PromotionsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in both state masks, so a new view model re-reads both loading flags and
            // re-registers them.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot n sets bit 1 << n for a whole-object change (fieldId 0). Slot 1 is the loading flag
        // and slot 2 the categories-loading flag registered in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderBinding(fieldId);
            case 1 :
                return onChangeViewModelIsLoading(fieldId);
            case 2 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }
    public final boolean onChangeHeaderBinding(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelIsLoading(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshot and clear under the lock, so changes made during the pass are kept for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PromotionsViewModel viewModel = mViewModel;
        long viewModelFlags = dirtyFlags & 0x1eL;
        ObservableBoolean viewModelIsLoading;
        boolean isLoading;
        boolean isNotLoading;
        boolean isCategoriesLoading;
        boolean isCategoriesNotLoading;

        if (viewModelFlags != 0) {
                // 0x1a leaves out the categories bit 0x4, so a categories-only change skips
                // reading isLoading here.
                if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewModel != null) {
                        viewModelIsLoading = viewModel.isLoading();
                    } else {
                        viewModelIsLoading = null;
                    }
                    updateRegistration(1, viewModelIsLoading);
                    if (viewModelIsLoading != null) {
                        isLoading = viewModelIsLoading.get();
                    } else {
                        isLoading = false;
                    }
                    isNotLoading = !isLoading;
                } else {
                    viewModelIsLoading = null;
                    isLoading = false;
                    isNotLoading = false;
                }

                ObservableBoolean viewModelIsCategoriesLoading;
                // The categories flag is read whenever any bit in 0x1e is set, including a
                // loading-only change.
                if (viewModel != null) {
                    viewModelIsCategoriesLoading = viewModel.isCategoriesLoading();
                } else {
                    viewModelIsCategoriesLoading = null;
                }
                updateRegistration(2, viewModelIsCategoriesLoading);
                if (viewModelIsCategoriesLoading != null) {
                    isCategoriesLoading = viewModelIsCategoriesLoading.get();
                } else {
                    isCategoriesLoading = false;
                }
                // Derived bits record the categories outcome: 0x100 and 0x20 when categories are
                // loading, 0x80 and 0x40 when not.
                if (viewModelFlags != 0) {
                    if (isCategoriesLoading) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }
                isCategoriesNotLoading = !isCategoriesLoading;
                if ((dirtyFlags & 0x1eL) != 0) {
                    dirtyFlags |= isCategoriesNotLoading ? 0x40L : 0x20L;
                }
        } else {
            isCategoriesNotLoading = false;
            isCategoriesLoading = false;
            viewModelIsLoading = null;
            isLoading = false;
            isNotLoading = false;
        }
        // 0x120 is set only while categories load. This re-reads isLoading on a categories-only
        // change, where the block above skipped it.
        if ((dirtyFlags & 0x120L) != 0) {
                if (viewModel != null) {
                    viewModelIsLoading = viewModel.isLoading();
                }
                updateRegistration(1, viewModelIsLoading);
                if (viewModelIsLoading != null) {
                    isLoading = viewModelIsLoading.get();
                }
                if ((dirtyFlags & 0x100L) != 0) {
                    isNotLoading = !isLoading;
                }
        }
        long visibilityFlags = dirtyFlags & 0x1eL;
        boolean titleVisible;
        boolean tabsVisible;
        if (visibilityFlags != 0) {
            // While categories load, title and tabs get opposite values: the title shows when not
            // loading and the tabs show when loading. Once categories finish, the tabs show and
            // the title hides. Example: categories loading with isLoading false gives a visible
            // title and hidden tabs.
            titleVisible = isCategoriesLoading ? isNotLoading : false;
            tabsVisible = !isCategoriesNotLoading ? isLoading : true;
        } else {
            tabsVisible = false;
            titleVisible = false;
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // The progress bar gets isLoading and the list gets its negation.
            ViewExtKt.setVisibleOrGone(this.progressBar, isLoading);
            ViewExtKt.setVisibleOrGone(this.recyclerView, isNotLoading);
        }
        if (visibilityFlags != 0) {
            ViewExtKt.setVisibleOrGone(this.tabLayout, tabsVisible);
            ViewExtKt.setVisibleOrGone(this.titleText, titleVisible);
        }
        // The header binding runs after this pass and applies its own pending changes.
        ViewDataBinding.executeBindingsOn(headerBinding);
    }
}
