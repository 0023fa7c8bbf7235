/*
 * Concrete binding for the your-list layout. The constructor maps the view tree into a 10-slot
 * array, hands the views to the parent class, creates two click callbacks and marks everything
 * dirty. Setters and observable-change callbacks OR bits into mDirtyFlags and request a rebind.
 * executeBindings takes and clears those bits under the lock, recomputes only the values whose
 * inputs changed, and writes them to the views. The offline flag enables and fades the search
 * field and button layout, while the view model's shouldShowRv and shouldShowLoading drive the
 * list container, the progress bar and the scroll view. Clicks come back through
 * _internalCallbackOnClick, which calls the view model.
 */
package com.evladex.tabletki.where_is_feature.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evladex.tabletki.where_is_feature.BR;
import com.evladex.tabletki.where_is_feature.R;

public class FragmentYourListBindingImpl extends FragmentYourListBinding implements com.evladex.tabletki.where_is_feature.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Puts the views that only need a reference into slots 6–9 of the bindings array; slots 0–5
     * hold the views that receive bound values and have their tags cleared in the constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rv_your_list, 6);
        sViewsWithIds.put(R.id.btn_where_is, 7);
        sViewsWithIds.put(R.id.tv_description, 8);
        sViewsWithIds.put(R.id.tv_description_3, 9);
    }
    // views
    @NonNull
    private final android.widget.ProgressBar mboundView2;
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    // dirty flags: 0x1 shouldShowLoading, 0x2 isOffline, 0x4 shouldShowRv, 0x8 viewModel, 0x10 full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentYourListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentYourListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots: 0 for shouldShowLoading, 1 for isOffline and 2 for
        // shouldShowRv, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.btnLayout.setTag(null);
        this.constraintLayoutRecyclerView.setTag(null);
        this.etSearch.setTag(null);
        this.mboundView2 = (android.widget.ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (androidx.core.widget.NestedScrollView) bindings[5];
        this.mboundView5.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new com.evladex.tabletki.where_is_feature.generated.callback.OnClickListener(this, 2);
        mCallback9 = new com.evladex.tabletki.where_is_feature.generated.callback.OnClickListener(this, 1);
        // Sets the full-rebind bit, so the first executeBindings runs every block, including the
        // one that attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment is enough, because every mask tested in executeBindings
                // includes 0x10.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is pending, which includes the time right after construction
            // until the first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than the two variables, so the caller learns that this
        // layout does not use that variable.
        boolean variableSet = true;
        if (BR.isOffline == variableId) {
            setIsOffline((androidx.databinding.ObservableBoolean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.evladex.tabletki.where_is_feature.your_list.YourListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsOffline(@Nullable androidx.databinding.ObservableBoolean IsOffline) {
        // Moves slot 1's listener to the new ObservableBoolean, so later changes to it arrive as
        // onFieldChange(1, ...).
        updateRegistration(1, IsOffline);
        this.mIsOffline = IsOffline;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isOffline);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.evladex.tabletki.where_is_feature.your_list.YourListViewModel ViewModel) {
        // The view model itself is not observed. Its two fields are registered in executeBindings
        // at slots 0 and 2, so a replaced view model takes effect on the next rebind.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot; a true result marks the change as needing a
        // rebind, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShouldShowLoading((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeIsOffline((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelShouldShowRv((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShouldShowLoading(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShouldShowLoading, int fieldId) {
        // Only a whole-object change (the _all id) sets the flag; any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsOffline(androidx.databinding.ObservableBoolean IsOffline, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShouldShowRv(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShouldShowRv, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives during this pass sets
        // fresh bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean isOffline = mIsOffline;
        com.evladex.tabletki.where_is_feature.your_list.YourListViewModel viewModel = mViewModel;
        boolean isOfflineGet = false;
        boolean isOfflineNotGet = false;
        float isOfflineSearchAlpha = 0f;
        float isOfflineBtnLayoutAlpha = 0f;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelShouldShowLoading = null;
        java.lang.Boolean viewModelShouldShowLoadingGet = null;
        boolean safeUnboxViewModelShouldShowLoading = false;
        int viewModelShouldShowLoadingVisibility = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelShouldShowRv = null;
        java.lang.Boolean viewModelShouldShowRvGet = null;
        boolean safeUnboxViewModelShouldShowRv = false;
        boolean viewModelShouldShowRvOrShouldShowLoading = false;

        // 0x12 is isOffline (0x2) or full rebind (0x10). A null isOffline leaves isOfflineGet
        // false, so the views stay enabled at alpha 1.0; with offline true, the search alpha is
        // 0.6 and the button layout alpha is 0.3.
        if ((dirtyFlags & 0x12L) != 0) {

                if (isOffline != null) {
                    // read isOffline.get()
                    isOfflineGet = isOffline.get();
                }
            if ((dirtyFlags & 0x12L) != 0) {
                if (isOfflineGet) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                }
            }

                // read !isOffline.get()
                isOfflineNotGet = !isOfflineGet;
                // read isOffline.get() ? 0.6f : 1.0f
                isOfflineSearchAlpha = ((isOfflineGet) ? (0.6f) : (1.0f));
                // read isOffline.get() ? 0.3f : 1.0f
                isOfflineBtnLayoutAlpha = ((isOfflineGet) ? (0.3f) : (1.0f));
        }
        // 0x1d covers shouldShowLoading, shouldShowRv, viewModel and full rebind. The inner 0x19
        // test leaves out the shouldShowRv bit, so a change to shouldShowRv alone skips re-reading
        // the loading field here.
        if ((dirtyFlags & 0x1dL) != 0) {

            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.shouldShowLoading
                        viewModelShouldShowLoading = viewModel.getShouldShowLoading();
                    }
                    // Re-registered on each pass, so a new view model's field replaces the old one
                    // in slot 0.
                    updateRegistration(0, viewModelShouldShowLoading);

                    if (viewModelShouldShowLoading != null) {
                        // read viewModel.shouldShowLoading.get()
                        viewModelShouldShowLoadingGet = viewModelShouldShowLoading.get();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.shouldShowLoading.get())
                    safeUnboxViewModelShouldShowLoading = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShouldShowLoadingGet);
                if ((dirtyFlags & 0x19L) != 0) {
                    // safeUnbox has already turned a null Boolean into false, so a missing view
                    // model or field counts as not loading: GONE rather than VISIBLE.
                    if (safeUnboxViewModelShouldShowLoading) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.shouldShowLoading.get()) ? View.VISIBLE : View.GONE
                    viewModelShouldShowLoadingVisibility = ((safeUnboxViewModelShouldShowLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

                if (viewModel != null) {
                    // read viewModel.shouldShowRv
                    viewModelShouldShowRv = viewModel.getShouldShowRv();
                }
                // Registered in slot 2 whether or not the 0x19 block ran, because every 0x1d pass
                // needs the current list flag.
                updateRegistration(2, viewModelShouldShowRv);

                if (viewModelShouldShowRv != null) {
                    // read viewModel.shouldShowRv.get()
                    viewModelShouldShowRvGet = viewModelShouldShowRv.get();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.shouldShowRv.get())
                safeUnboxViewModelShouldShowRv = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShouldShowRvGet);
            if ((dirtyFlags & 0x1dL) != 0) {
                // 0x1000 records that the list is shown; 0x800 records that it is hidden and
                // triggers the loading read that follows.
                if (safeUnboxViewModelShouldShowRv) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
        }
        // the loading state is only needed when the list is not shown
        if ((dirtyFlags & 0x800L) != 0) {

                // For example, when only shouldShowRv (0x4) changed and is now false, the 0x19
                // block above was skipped, so this is where the loading value is read.
                if (viewModel != null) {
                    // read viewModel.shouldShowLoading
                    viewModelShouldShowLoading = viewModel.getShouldShowLoading();
                }
                updateRegistration(0, viewModelShouldShowLoading);

                if (viewModelShouldShowLoading != null) {
                    // read viewModel.shouldShowLoading.get()
                    viewModelShouldShowLoadingGet = viewModelShouldShowLoading.get();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.shouldShowLoading.get())
                safeUnboxViewModelShouldShowLoading = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShouldShowLoadingGet);
            if ((dirtyFlags & 0x19L) != 0) {
                if (safeUnboxViewModelShouldShowLoading) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }

        // When the list is shown the result is true without looking at loading; otherwise it
        // equals loading, so both false gives false.
        if ((dirtyFlags & 0x1dL) != 0) {

                // read safeUnbox(viewModel.shouldShowRv.get()) ? true : safeUnbox(viewModel.shouldShowLoading.get())
                viewModelShouldShowRvOrShouldShowLoading = ((safeUnboxViewModelShouldShowRv) ? (true) : (safeUnboxViewModelShouldShowLoading));
        }

        if ((dirtyFlags & 0x12L) != 0) {

            // Enabled is the inverse of offline, so while offline the search field and button
            // layout cannot be clicked.
            this.btnLayout.setEnabled(isOfflineNotGet);
            this.etSearch.setEnabled(isOfflineNotGet);
            // Alpha is set only when the build SDK is 11 or higher; below that, only the enabled
            // state follows the offline flag.
            if (getBuildSdkInt() >= 11) {

                this.btnLayout.setAlpha(isOfflineBtnLayoutAlpha);
                this.etSearch.setAlpha(isOfflineSearchAlpha);
            }
        }
        // Listeners are attached only on a full rebind, because the callback objects are final and
        // never change.
        if ((dirtyFlags & 0x10L) != 0) {

            this.btnLayout.setOnClickListener(mCallback10);
            this.etSearch.setOnClickListener(mCallback9);
        }
        // 0x1c covers shouldShowRv, viewModel and full rebind; the raw Boolean, which may be null,
        // is passed rather than the unboxed value.
        if ((dirtyFlags & 0x1cL) != 0) {

            com.evladex.tabletki.base.extensions.ViewExtKt.bindShow(this.constraintLayoutRecyclerView, viewModelShouldShowRvGet);
        }
        // Uses the visibility computed in the 0x19 block, so the progress bar updates only when
        // loading, the view model or a full rebind is dirty.
        if ((dirtyFlags & 0x19L) != 0) {

            this.mboundView2.setVisibility(viewModelShouldShowLoadingVisibility);
        }
        if ((dirtyFlags & 0x1dL) != 0) {

            // Receives the combined list-or-loading value computed above.
            com.evladex.tabletki.base.extensions.ViewExtKt.bindIsGone(this.mboundView5, viewModelShouldShowRvOrShouldShowLoading);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // One flag is reused by both cases; when the view model is null, a click does nothing.
        boolean evalVmLaunchSearchFragmentVmLaunchWhereIsFragment = false;
        // localize variables for thread safety
        // viewModel != null
        boolean vmJavaLangObjectNull = false;
        // viewModel
        com.evladex.tabletki.where_is_feature.your_list.YourListViewModel vm = null;



        // Source ids match the ids given to the callbacks in the constructor: 2 for btnLayout and
        // 1 for etSearch.
        switch(sourceId) {
            case 2: {
                // viewModel
                vm = mViewModel;
                // viewModel != null
                vmJavaLangObjectNull = (vm) != (null);
                // viewModel != null ? viewModel.launchWhereIsFragment() : null
                evalVmLaunchSearchFragmentVmLaunchWhereIsFragment = vmJavaLangObjectNull;
                if (evalVmLaunchSearchFragmentVmLaunchWhereIsFragment) {
                    vm.launchWhereIsFragment();
                }
                break;
            }
            case 1: {
                // viewModel
                vm = mViewModel;
                // viewModel != null
                vmJavaLangObjectNull = (vm) != (null);
                // viewModel != null ? viewModel.launchSearchFragment() : null
                evalVmLaunchSearchFragmentVmLaunchWhereIsFragment = vmJavaLangObjectNull;
                if (evalVmLaunchSearchFragmentVmLaunchWhereIsFragment) {
                    vm.launchSearchFragment();
                }
                break;
            }
        }
    }
}
