/*
 * Binds the where-is dialog layout to two observable flags and a WhereIsDialogViewModel, and
 * tracks what has changed as a bit set in mDirtyFlags. The setters and the observable callbacks
 * that arrive through onFieldChange only set bits and request a rebind. Later, executeBindings
 * takes and clears the bits under the lock, reads the current values and updates only the views
 * whose inputs changed. Input bits are 1 isEmpty, 2 the basket count, 4 isLoading, 8 the view
 * model and 16 a full refresh from invalidateAll. Higher bits are set inside executeBindings to
 * record which branch a value took.
 */
package com.evladex.tabletki.where_is_feature.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evladex.tabletki.base.extensions.ViewExtKt;
import com.evladex.tabletki.where_is_feature.where_is.dialog.WhereIsDialogViewModel;

public class FragmentDialogWhereIsBindingImpl extends FragmentDialogWhereIsBinding {
    /**
     * Maps view ids to the binding slots 4 to 14 that mapBindings fills; slots 0 to 3 are not
     * listed here.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 16 before any
     * pass runs.
     */
    public long mDirtyFlags = -1L;
    /**
     * Text view from slot 3 that shows the basket count, or the fixed over-99 text, and is hidden
     * when the count is zero.
     */
    public final TextView mboundView3;

    static {
        sViewsWithIds.put(2131362993, 4);
        sViewsWithIds.put(2131362508, 5);
        sViewsWithIds.put(2131363250, 6);
        sViewsWithIds.put(2131363475, 7);
        sViewsWithIds.put(2131362539, 8);
        sViewsWithIds.put(2131362924, 9);
        sViewsWithIds.put(2131362634, 10);
        sViewsWithIds.put(2131363471, 11);
        sViewsWithIds.put(2131362091, 12);
        sViewsWithIds.put(2131362095, 13);
        sViewsWithIds.put(2131362279, 14);
    }

    public FragmentDialogWhereIsBindingImpl(View view, DataBindingComponent component) {
        // 15 is the slot count: slots 0 to 3 plus the eleven ids in sViewsWithIds.
        this(component, view, ViewDataBinding.mapBindings(component, view, 15, null, sViewsWithIds));
    }

    private FragmentDialogWhereIsBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, (Button) bindings[12], (Button) bindings[13], (ConstraintLayout) bindings[5],
                (ConstraintLayout) bindings[2], (ConstraintLayout) bindings[9], (ConstraintLayout) bindings[4],
                (SwipeRefreshLayout) bindings[0], (ImageView) bindings[6], (TextView) bindings[1],
                (TextView) bindings[7]);
        // The four views that executeBindings writes to lose their layout tags here, and
        // setRootTag then ties this binding to the root view.
        contentLayout.setTag(null);
        mboundView3 = (TextView) bindings[3];
        mboundView3.setTag(null);
        refreshLayout.setTag(null);
        loadingText.setTag(null);
        setRootTag(view);
        // Sets bit 16, so the first pass rewrites every bound view.
        invalidateAll();
    }

    @Override
    public final void setIsLoading(ObservableBoolean isLoading) {
        // Local field id 2 watches isLoading, so its later changes come back through onFieldChange
        // and set bit 4 again.
        updateRegistration(2, isLoading);
        this.mIsLoading = isLoading;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        // 67 is the same id that setVariable maps to isLoading.
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    public final void setIsEmpty(ObservableBoolean isEmpty) {
        // Local field id 0 watches isEmpty, whose changes come back through onIsEmptyChanged.
        updateRegistration(0, isEmpty);
        this.mIsEmpty = isEmpty;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    @Override
    public final void setViewModel(WhereIsDialogViewModel viewModel) {
        // The view model is not observed itself; only its basket count is registered, in
        // executeBindings.
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }

    /**
     * Handles local field 0; only field id 0 marks isEmpty dirty and reports a change.
     */
    public final boolean onIsEmptyChanged(int fieldId) {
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
        // Reading and zeroing the bits in one locked step means a change that arrives while the
        // views are being updated sets a fresh bit for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ObservableBoolean isEmpty = this.mIsEmpty;
        ObservableBoolean isLoading = this.mIsLoading;
        WhereIsDialogViewModel viewModel = this.mViewModel;
        // 0x15 is bits 16, 4 and 1: isLoading is read again when it, isEmpty or a full refresh is
        // dirty; a null flag counts as false.
        long loadingFlags = dirtyFlags & 0x15L;
        boolean isLoadingValue;
        if (loadingFlags != 0L) {
            if (isLoading != null) {
                isLoadingValue = isLoading.get();
            } else {
                isLoadingValue = false;
            }
            // Bit 0x100 records that loading is true, which later allows isEmpty to be read; 0x80
            // records false.
            if (loadingFlags != 0L) {
                if (isLoadingValue) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
        } else {
            isLoadingValue = false;
        }
        // 0x1a is bits 16, 8 and 2: the count is read when it, the view model or a full refresh is
        // dirty.
        long countFlags = dirtyFlags & 0x1aL;
        String noText = null;
        int countValue;
        int moreThan99;
        boolean countIsZero;
        if (countFlags != 0L) {
            ObservableInt count;
            if (viewModel != null) {
                count = viewModel.getCountInBasket();
            } else {
                count = null;
            }
            // The count is registered under local field id 1 on each pass, so a new view model's
            // count replaces the old one's; a null view model gives a null count and the value 0.
            updateRegistration(1, count);
            if (count != null) {
                countValue = count.get();
            } else {
                countValue = 0;
            }
            // Example: 100 sets moreThan99 and bit 0x40, while 99 sets bit 0x20; only the 0x20
            // branch formats the number.
            if (countValue > 99) {
                moreThan99 = 1;
            } else {
                moreThan99 = 0;
            }
            countIsZero = countValue == 0;
            if (countFlags != 0L) {
                if (moreThan99 != 0) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
        } else {
            countValue = 0;
            countIsZero = false;
            moreThan99 = 0;
        }
        // isEmpty is read only while loading is true (bit 0x100); otherwise it stays false.
        boolean isEmptyValue = (0x100L & dirtyFlags) != 0L && isEmpty != null ? isEmpty.get() : false;
        // Example: a count of 7 becomes "7"; with 150 this stays null and the resource string is
        // used instead.
        String countString = (dirtyFlags & 0x20L) != 0L ? String.valueOf(countValue) : null;
        long textFlags = dirtyFlags & 0x1aL;
        // above 99 a fixed string is shown instead of the number
        String countText = textFlags != 0L ? moreThan99 != 0 ? mboundView3.getResources().getString(2132018059) : countString : noText;
        long enabledFlags = 0x15L & dirtyFlags;
        // By operator precedence this reads (dirty and loading) ? isEmpty : false, so refresh is
        // enabled only while loading and empty are both true; for example, loading true with empty
        // false disables it.
        boolean refreshEnabled = enabledFlags != 0L && isLoadingValue ? isEmptyValue : false;
        // 0x14 is bits 16 and 4: the content layout is gone and the loading text is shown exactly
        // while isLoading is true.
        if ((dirtyFlags & 0x14L) != 0L) {
            ViewExtKt.setGoneIf(this.contentLayout, isLoadingValue);
            ViewExtKt.setVisibleOrGone(loadingText, isLoadingValue);
        }
        if (textFlags != 0L) {
            // A count of 0 hides the text view, although its text is still set to "0".
            ViewExtKt.setGoneIf(mboundView3, countIsZero);
            TextViewBindingAdapter.setText(mboundView3, countText);
        }
        // Runs on the same bits that cause isLoading and isEmpty to be read.
        if (enabledFlags != 0L) {
            refreshLayout.setEnabled(refreshEnabled);
        }
    }

    /**
     * Handles local field 1, the basket count registered in executeBindings, and marks bit 2.
     */
    public final boolean onCountChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    /**
     * True while any bit, whether an input or a full refresh, is still unapplied.
     */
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
            // Replaces the bits rather than adding to them; bit 16 is in every input mask that
            // executeBindings tests, so every view is rewritten.
            mDirtyFlags = 16L;
        }
        requestRebind();
    }

    /**
     * Dispatches an observable's change by the local field id given at registration: 0 isEmpty, 1
     * count, 2 isLoading; any other id returns false.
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
            return onCountChanged(fieldId);
        }
        return onIsEmptyChanged(fieldId);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Ids other than 77, 67 and 117 are rejected with false; a value of the wrong type fails
        // the cast.
        if (77 == variableId) {
            setIsEmpty((ObservableBoolean) variable);
        } else if (67 == variableId) {
            setIsLoading((ObservableBoolean) variable);
        } else {
            if (117 != variableId) {
                return false;
            }
            setViewModel((WhereIsDialogViewModel) variable);
        }
        return true;
    }
}
