/*
 * Binds the search result screen's layout to a SearchResultViewModel. Setting the view model, or a
 * change in one of two observables in its state, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then reads the state and updates only the views those bits cover. Bit 0x1
 * follows the progress ObservableBoolean, 0x2 the title observable and 0x4 a new view model. Bit
 * 0x8 is a full invalidation, which also runs the one-time setup of the search button and the list
 * padding. A search button click comes back through mCallback4 to _internalCallbackOnClick, which
 * posts a SearchClicked command to the state.
 */
package com.evladex.tabletki.catalog_feature.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.evladex.tabletki.base.extensions.ObservableString;
import com.evladex.tabletki.base.extensions.TextViewExtKt;
import com.evladex.tabletki.base.extensions.ViewExtKt;
import com.evladex.tabletki.catalog_feature.generated.callback.OnClickListener;
import com.evladex.tabletki.catalog_feature.search_result.SearchResultState;
import com.evladex.tabletki.catalog_feature.search_result.SearchResultViewModel;

public class FragmentSearchResultBindingImpl extends FragmentSearchResultBinding implements com.evladex.tabletki.catalog_feature.generated.callback.OnClickListener.Listener {

    /**
     * Maps view ids that carry no binding expression to their slots in the bindings array, so
     * mapBindings can place those views at slots 5 to 9.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131361975, 5);
        sViewsWithIds.put(2131361976, 6);
        sViewsWithIds.put(2131363011, 7);
        sViewsWithIds.put(2131362209, 8);
        sViewsWithIds.put(2131362475, 9);
    }
    /**
     * Starts with every bit set, so a pending rebind is reported even before the constructor's
     * invalidateAll narrows the flags to 0x8.
     */
    public long mDirtyFlags = -1L;
    /**
     * Click adapter that forwards to _internalCallbackOnClick; it is created once in the
     * constructor and attached to the search button during the first full pass.
     */
    public final OnClickListener mCallback4;

    public FragmentSearchResultBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Ten slots: 0 to 4 hold the views found through their binding tags, and 5 to 9 hold the
        // views found by id through sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private FragmentSearchResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (AppBarLayout) bindings[5]
            , (CoordinatorLayout) bindings[0]
            , (TextView) bindings[1]
            , (ImageButton) bindings[9]
            , (ProgressBar) bindings[3]
            , (RecyclerView) bindings[4]
            , (RecyclerView) bindings[7]
            , (TextView) bindings[2]
            );
        // Clears the tags the library used to find these views; setRootTag then puts this binding
        // on the root so it can be looked up from the view.
        this.coordinator.setTag(null);
        this.searchButton.setTag(null);
        this.progressBar.setTag(null);
        this.rvCards.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        mCallback4 = new OnClickListener(this);
        // Must run after mCallback4 is assigned, because the first pass attaches that listener.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them, and 0x8 is the one bit that every
                // test in executeBindings includes, so the next pass rebuilds all views, including
                // the one-time setup.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Read under the same lock that executeBindings uses to clear the flags, so a
        // half-finished update is never seen.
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
        // 117 is the id this binding gives its view model and also reports in setViewModel; any
        // other id returns false, so the caller learns the layout has no such variable.
        if (117 == variableId) {
            setViewModel((SearchResultViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(SearchResultViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 makes the next pass re-read the state and both observables from the new view
            // model, which also moves the change listeners to that state's observables.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 for the
        // progress flag and 1 for the title; returning true asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelState(fieldId);
            case 1 :
                return onChangeViewModelStateTitleObservable((ObservableString) object, fieldId);
        }
        return false;
    }
    /**
     * Handles slot 0, which executeBindings registers on state.shouldShowProgress; only fieldId 0,
     * the library's id for a whole-value change, sets bit 0x1.
     */
    public final boolean onChangeViewModelState(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles slot 1, the title observable, in the same way, setting bit 0x2.
     */
    private boolean onChangeViewModelStateTitleObservable(ObservableString ViewModelStateTitleObservable, int fieldId) {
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
        long dirtyFlags = 0;
        int viewModelStateTitleObservableViewsVisibilityViewGONEViewVISIBLE = 0;
        boolean viewModelStateTitleObservableIsEmpty = false;
        String viewModelStateTitleObservableGet = null;
        boolean viewModelStateShouldShowProgress = false;
        SearchResultViewModel viewModel = mViewModel;
        SearchResultState viewModelState = null;
        ObservableBoolean viewModelStateShouldShowProgress1 = null;
        ObservableField viewModelStateTitleObservable = null;

        // Snapshots and clears the flags under the lock, so a change arriving during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // 0xf covers all four input bits, and the state is read once here for both branches; with
        // a null view model, progress stays false and the title stays null.
        if ((dirtyFlags & 0xfL) != 0) {

            if (viewModel != null) {
                // read viewModel.state
                viewModelState = viewModel.getState();
            }

            // 0xd is 0x1 | 0x4 | 0x8: progress is re-read when its own observable fires, when the
            // view model changes or on full invalidation, but not on a title change alone.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModelState != null) {
                        // read viewModel.state.shouldShowProgress
                        viewModelStateShouldShowProgress1 = viewModelState.getShouldShowProgress();
                    }
                    // Moves the slot 0 listener to the current observable, or drops it when that
                    // is null, so a replaced state stops driving this binding.
                    updateRegistration(0, viewModelStateShouldShowProgress1);

                    if (viewModelStateShouldShowProgress1 != null) {
                        // read viewModel.state.shouldShowProgress.get()
                        viewModelStateShouldShowProgress = viewModelStateShouldShowProgress1.get();
                    }
            }
            // 0xe is 0x2 | 0x4 | 0x8, the title counterpart of the progress test above.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModelState != null) {
                        // read viewModel.state.titleObservable
                        viewModelStateTitleObservable = viewModelState.getTitleObservable();
                    }
                    updateRegistration(1, viewModelStateTitleObservable);

                    if (viewModelStateTitleObservable != null) {
                        // read viewModel.state.titleObservable.get()
                        viewModelStateTitleObservableGet = (String) viewModelStateTitleObservable.get();
                    }

                    // A null title leaves isEmpty false, so the title view stays visible with
                    // empty text; only an empty string hides it. For example, "Aspirin" gives
                    // VISIBLE and "" gives GONE.
                    if (viewModelStateTitleObservableGet != null) {
                        // read viewModel.state.titleObservable.get().isEmpty()
                        viewModelStateTitleObservableIsEmpty = viewModelStateTitleObservableGet.isEmpty();
                    }
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelStateTitleObservableIsEmpty) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                    // read viewModel.state.titleObservable.get().isEmpty() ? View.GONE : View.VISIBLE
                    viewModelStateTitleObservableViewsVisibilityViewGONEViewVISIBLE = ((viewModelStateTitleObservableIsEmpty) ? (View.GONE) : (View.VISIBLE));
            }
        }
        // Runs only on a full invalidation and does not depend on the view model: it attaches the
        // click listener, sets the button's drawable and sets the list's bottom padding.
        if ((dirtyFlags & 0x8L) != 0) {
            this.searchButton.setOnClickListener(mCallback4);
            TextViewExtKt.setDrawables(this.searchButton, AppCompatResources.getDrawable(searchButton.getContext(), 2131231421), null, null);
            ViewBindingAdapter.setPaddingBottom(this.rvCards, this.rvCards.getResources().getDimension(2131166159));
        }
        if ((dirtyFlags & 0xdL) != 0) {
            ViewExtKt.setVisibleOrInvisible(this.progressBar, viewModelStateShouldShowProgress);
        }
        // Text and visibility come from the same title read, so they are always set together in
        // one pass.
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.titleView, viewModelStateTitleObservableGet);
            this.titleView.setVisibility(viewModelStateTitleObservableViewsVisibilityViewGONEViewVISIBLE);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // Reads the view model at click time, so a click before one is set does nothing; sourceId
        // is not checked because mCallback4 is the only click callback.
        SearchResultViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.getState().getViewCommands().setValue(SearchResultState.ViewCommand.SearchClicked.INSTANCE);
        }
    }
}
