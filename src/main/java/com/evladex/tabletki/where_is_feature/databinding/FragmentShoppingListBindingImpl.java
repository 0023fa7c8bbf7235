/*
 * Binds the shopping list screen. The isLoading flag and two observable fields of the view model
 * decide which of the progress bar, empty state and scrolling content are shown, and whether the
 * two buttons accept taps. Setters and observable callbacks only set bits in mDirtyFlags and
 * request a rebind; executeBindings clears the bits under the lock and rewrites only the views
 * whose inputs changed. Input bits are 1 showProgress, 2 isLoading, 4 isEmpty, 8 the view model
 * and 16 a full refresh. Taps on the two buttons return through _internalCallbackOnClick and are
 * written into the view model's state.
 */
package com.evladex.tabletki.where_is_feature.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evladex.tabletki.base.extensions.LiveDataExtKt;
import com.evladex.tabletki.base.extensions.ViewExtKt;
import com.evladex.tabletki.where_is_feature.generated.callback.OnClickListener;
import com.evladex.tabletki.where_is_feature.shopping_list.ShoppingListViewModel;

public class FragmentShoppingListBindingImpl extends FragmentShoppingListBinding implements OnClickListener.Listener {
    /**
     * View ids for slots 6 to 10; slots 0 to 5 are the views whose tags the constructor clears.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * The constructor's invalidateAll replaces this with 16.
     */
    public long mDirtyFlags = -1L;
    public final ProgressBar mboundView2;
    public final NestedScrollView mboundView5;
    /**
     * Each callback passes its source id to _internalCallbackOnClick: 2 belongs to prevContainer
     * and 1 to rightButton.
     */
    public final OnClickListener mCallback2;
    public final OnClickListener mCallback1;

    static {
        sViewsWithIds.put(2131362533, 6);
        sViewsWithIds.put(2131363020, 7);
        sViewsWithIds.put(2131362143, 8);
        sViewsWithIds.put(2131363295, 9);
        sViewsWithIds.put(2131363297, 10);
    }

    public FragmentShoppingListBindingImpl(View view, DataBindingComponent component) {
        // 11 slots: slots 0 to 5 plus the five listed ids.
        this(component, view, ViewDataBinding.mapBindings(component, view, 11, null, sViewsWithIds));
    }

    private FragmentShoppingListBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, (ConstraintLayout) bindings[4], (ConstraintLayout) bindings[3],
                (TextView) bindings[1], (AppCompatImageButton) bindings[6], (RecyclerView) bindings[7],
                (SwipeRefreshLayout) bindings[0], (TextView) bindings[9], (TextView) bindings[10]);
        prevContainer.setTag(null);
        emptyContainer.setTag(null);
        rightButton.setTag(null);
        mboundView2 = (ProgressBar) bindings[2];
        mboundView2.setTag(null);
        mboundView5 = (NestedScrollView) bindings[5];
        mboundView5.setTag(null);
        refreshLayout.setTag(null);
        setRootTag(view);
        // The callbacks are created once and reused; they are built from this binding, not from
        // the view model.
        mCallback2 = new OnClickListener(this, 2);
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // The view model is read at tap time, so a tap before setViewModel, or while it is null,
        // does nothing, and no listener has to be swapped when the model changes.
        if (sourceId != 1) {
            if (sourceId == 2) {
                ShoppingListViewModel viewModel = this.mViewModel;
                if (viewModel != null) {
                    // A tap on the previous container sets prevContainerState to false.
                    viewModel.prevContainerState.setValue(Boolean.FALSE);
                }
            }
        } else {
            ShoppingListViewModel viewModel = this.mViewModel;
            if (viewModel != null) {
                // A tap on the right button sets rightButtonState to true.
                viewModel.rightButtonState.setValue(Boolean.TRUE);
            }
        }
    }

    @Override
    public final void setIsLoading(ObservableBoolean isLoading) {
        // Local field id 1 watches isLoading; its changes arrive through onFieldChange as bit 2.
        updateRegistration(1, isLoading);
        this.mIsLoading = isLoading;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    public final void setViewModel(ShoppingListViewModel viewModel) {
        // Not observed itself; its showProgress and isEmpty fields are registered in
        // executeBindings.
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 8L;
        }
        // 117 and 67 match the ids that setVariable accepts.
        notifyPropertyChanged(117);
        super.requestRebind();
    }

    /**
     * Handles local field 1; only field id 0 counts as a change.
     */
    public final boolean onIsLoadingChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Handles local field 0, the showProgress field registered in executeBindings, and marks bit
     * 1.
     */
    public final boolean onShowProgressChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Zeroing under the lock keeps a change that lands during this pass for the next one.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ObservableBoolean isLoading = this.mIsLoading;
        ShoppingListViewModel viewModel = this.mViewModel;
        // 0x12 is bits 16 and 2: button state is recomputed only for isLoading or a full refresh;
        // a null flag counts as false.
        long loadingFlags = dirtyFlags & 0x12L;
        boolean enabled;
        float prevAlpha;
        float rightAlpha;
        if (loadingFlags != 0L) {
            boolean isLoadingValue;
            if (isLoading != null) {
                isLoadingValue = isLoading.get();
            } else {
                isLoadingValue = false;
            }
            if (loadingFlags != 0L) {
                dirtyFlags |= isLoadingValue ? 1088L : 544L;
            }
            enabled = !isLoadingValue;
            prevAlpha = 1.0F;
            // Example: loading true disables both views and sets rightButton to alpha 0.6 and
            // prevContainer to 0.3; false enables both at alpha 1.
            rightAlpha = isLoadingValue ? 0.6F : 1.0F;
            if (isLoadingValue) {
                prevAlpha = 0.3F;
            }
        } else {
            // These zero values are never applied, because the step that sets enabled and alpha
            // runs only on the same 0x12 bits.
            rightAlpha = 0.0F;
            enabled = false;
            prevAlpha = 0.0F;
        }
        Boolean isEmptyBoxed = null;
        ObservableField showProgressField = null;
        Boolean showProgressBoxed;
        boolean showProgress;
        int progressVisibility;
        boolean isEmptyValue;
        // 0x1d is bits 16, 8, 4 and 1: the view model's fields are read when either field, the
        // model or a full refresh is dirty.
        if ((dirtyFlags & 0x1dL) != 0L) {
            // 0x19 (bits 16, 8 and 1) limits the progress read to the model, showProgress or a
            // full refresh; a change of isEmpty alone skips it.
            long progressFlags = dirtyFlags & 0x19L;
            if (progressFlags != 0L) {
                if (viewModel != null) {
                    showProgressField = viewModel.showProgress;
                } else {
                    showProgressField = null;
                }
                // Registering under id 0 on each pass moves the watch to the current model's
                // field.
                updateRegistration(0, showProgressField);
                if (showProgressField != null) {
                    showProgressBoxed = (Boolean) showProgressField.get();
                } else {
                    showProgressBoxed = null;
                }
                // A null field or null value unboxes to false, which gives GONE (8); true gives
                // VISIBLE (0).
                showProgress = ViewDataBinding.safeUnbox(showProgressBoxed);
                if (progressFlags != 0L) {
                    if (showProgress) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }
                progressVisibility = showProgress ? 0 : 8;
            } else {
                progressVisibility = 0;
                showProgress = false;
                showProgressField = null;
                showProgressBoxed = null;
            }
            ObservableField isEmptyField;
            if (viewModel != null) {
                isEmptyField = viewModel.isEmpty;
            } else {
                isEmptyField = null;
            }
            // Registered under id 2 whenever bit 16, 8, 4 or 1 is set, so a new model's field
            // replaces the old one.
            updateRegistration(2, isEmptyField);
            if (isEmptyField != null) {
                isEmptyBoxed = (Boolean) isEmptyField.get();
            }
            isEmptyValue = ViewDataBinding.safeUnbox(isEmptyBoxed);
            if ((dirtyFlags & 0x1dL) != 0L) {
                if (isEmptyValue) {
                    // 0x1000 marks empty and 0x800 marks not empty; only the not-empty case needs
                    // showProgress below.
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
        } else {
            isEmptyBoxed = null;
            showProgressBoxed = null;
            progressVisibility = 0;
            isEmptyValue = false;
            showProgress = false;
        }
        // When the list is not empty, hideContent depends on showProgress, so it is read here even
        // when only isEmpty changed and the 0x19 branch was skipped; if no field is found, it
        // falls back to the boxed value already read.
        if ((0x800L & dirtyFlags) != 0L) {
            if (viewModel != null) {
                showProgressField = viewModel.showProgress;
            }
            updateRegistration(0, showProgressField);
            showProgress = ViewDataBinding.safeUnbox(showProgressField != null ? (Boolean) showProgressField.get() : showProgressBoxed);
            if ((dirtyFlags & 0x19L) != 0L) {
                if (showProgress) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
        }
        long contentFlags = 0x1dL & dirtyFlags;
        // the list is hidden while it is empty or the progress is shown
        boolean hideContent = contentFlags != 0L ? isEmptyValue ? true : showProgress : false;
        if ((0x12L & dirtyFlags) != 0L) {
            prevContainer.setEnabled(enabled);
            rightButton.setEnabled(enabled);
            // Alpha is applied only from API level 11 up.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                prevContainer.setAlpha(prevAlpha);
                rightButton.setAlpha(rightAlpha);
            }
        }
        // Listeners are attached only on a full refresh (bit 16), which the constructor guarantees
        // for the first pass.
        if ((0x10L & dirtyFlags) != 0L) {
            prevContainer.setOnClickListener(mCallback2);
            rightButton.setOnClickListener(mCallback1);
        }
        if ((0x1cL & dirtyFlags) != 0L) {
            // 0x1c is bits 16, 8 and 4; the boxed value is passed on as it is, so a null isEmpty
            // reaches setVisibleOrGone unchanged.
            ViewExtKt.setVisibleOrGone(this.emptyContainer, isEmptyBoxed);
        }
        if ((dirtyFlags & 0x19L) != 0L) {
            // Example: showProgress true shows the bar; false or unset hides it.
            mboundView2.setVisibility(progressVisibility);
        }
        if (contentFlags != 0L) {
            // Example: an empty list, or a non-empty list with showProgress true, hides the scroll
            // view; a non-empty list with no progress shows it.
            ViewExtKt.setGoneIf(mboundView5, hideContent);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 16 is in every input mask that executeBindings tests, so all views and both
            // listeners are rewritten.
            mDirtyFlags = 16L;
        }
        requestRebind();
    }

    /**
     * Local ids are 0 showProgress, 1 isLoading and 2 isEmpty (bit 4); any other id returns false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            boolean changed = true;
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    return false;
                }
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 4L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            return onIsLoadingChanged(fieldId);
        }
        return onShowProgressChanged(fieldId);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only 67 and 117 are known; this layout has no isEmpty variable, because its empty state
        // comes from the view model.
        if (67 == variableId) {
            setIsLoading((ObservableBoolean) variable);
        } else {
            if (117 != variableId) {
                return false;
            }
            setViewModel((ShoppingListViewModel) variable);
        }
        return true;
    }

    /**
     * Builds the binding of a view inflated from fragment_shopping_list (for the module mapper, which can't reach
     * ViewDataBinding's protected members). Its constructor maps the views itself.
     */
    public static FragmentShoppingListBindingImpl create(DataBindingComponent component, View view) {
        return new FragmentShoppingListBindingImpl(view, component);
    }
}
