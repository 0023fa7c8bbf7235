/*
 * Binds the default-filters dialog layout to a DefaultFiltersViewModel. The constructor maps the
 * views once and gives both buttons listeners that feed one click dispatcher. The reset button's
 * enabled state is re-applied whenever the view model or its showProgress field changes. Setters
 * and field-change callbacks only set bits in mDirtyFlags and ask for a rebind. executeBindings
 * later takes and clears those bits under the lock, then does the view work.
 * _internalCallbackOnClick routes each click by the listener's id and does nothing while no view
 * model is set.
 */
package com.evladex.tabletki.where_is_feature.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evladex.tabletki.base.extensions.LiveDataExtKt;
import com.evladex.tabletki.base.extensions.ViewExtKt;
import com.evladex.tabletki.where_is_feature.default_filters.DefaultFiltersViewModel;
import com.evladex.tabletki.where_is_feature.generated.callback.OnClickListener;

public class DialogDefaultFiltersBindingImpl extends DialogDefaultFiltersBinding implements OnClickListener.Listener {

    /**
     * Maps layout ids to bindings-array slots for views that have an id but no expression. Slots 0
     * to 2 (root and the two buttons) are the tagged views, whose tags the constructor clears
     * after mapping.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363471, 3);
        sViewsWithIds.put(2131362526, 4);
        sViewsWithIds.put(2131362331, 5);
        sViewsWithIds.put(2131363000, 6);
    }
    @NonNull
    public final OnClickListener mCallback2;
    @NonNull
    public final OnClickListener mCallback1;

    public DialogDefaultFiltersBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // mapBindings walks the existing view tree and fills an array of 7 slots; the count must
        // cover the highest slot used here, 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private DialogDefaultFiltersBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order must match the superclass constructor: slots 1 and 2 are the apply and
        // reset buttons, and slots 4, 6, 3 and 5 are the id-only views from sViewsWithIds.
        super(bindingComponent, root
            , (Button) bindings[1]
            , (Button) bindings[2]
            , (ImageButton) bindings[4]
            , (RecyclerView) bindings[6]
            , (TextView) bindings[3]
            , (LinearLayout) bindings[5]
            );
        // Clears the tags mapBindings read, so the views carry no stale tag; setRootTag then marks
        // the root as belonging to this binding.
        this.buttonApply.setTag(null);
        this.buttonReset.setTag(null);
        ((NestedScrollView) bindings[0]).setTag(null);
        setRootTag(root);
        // These ids come back as sourceId in _internalCallbackOnClick. 1 is buttonApply, which
        // calls clearSelection. 2 is buttonReset, which posts to lastFilters.
        mCallback2 = new OnClickListener(this, 2);
        mCallback1 = new OnClickListener(this, 1);
        // Leaves the 0x4 bit set, so the first executeBindings attaches the click listeners and
        // reads the view model.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 alone passes the 0x7 mask and the 0x4 test, so a
                // full rebind redoes every step in executeBindings.
                mDirtyFlags = 0x4L;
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 117 is the id of the viewModel variable; any other id is reported back as not handled by
        // returning false.
        if (117 == variableId) {
            setViewModel((DefaultFiltersViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(@Nullable DefaultFiltersViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks a new view model; the next executeBindings re-reads showProgress from
            // it and moves the field listener to the new field.
            mDirtyFlags |= 0x2L;
        }
        // Tells listeners registered on this binding that property 117, the view model, has
        // changed.
        notifyPropertyChanged(117);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the showProgress ObservableField registered in executeBindings
                // through updateRegistration(0, ...); other local ids return false.
                return onChangeViewModelShowProgress((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowProgress(ObservableField<Boolean> ViewModelShowProgress, int fieldId) {
        // fieldId 0 is the catch-all property id an ObservableField reports when its value is set.
        // Only then is bit 0x1 marked and true returned, which schedules a rebind.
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
        // Takes and clears the pending bits in one locked step, so a change that arrives during
        // the view work sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelShowProgressBoolean = false;
        ObservableField<Boolean> viewModelShowProgress = null;
        DefaultFiltersViewModel viewModel = mViewModel;

        // Any of the three bits re-reads showProgress; for example, flags 0x1 after a value change
        // give 0x1 & 0x7 = 1, which is not zero.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.showProgress
                    viewModelShowProgress = viewModel.getShowProgress();
                }
                // Registers this binding on the current field at local id 0, replacing any earlier
                // field there; with a null view model this passes null and nothing is observed.
                updateRegistration(0, viewModelShowProgress);

                // read viewModel.showProgress.get(), null counts as false
                viewModelShowProgressBoolean = ViewDataBinding.safeUnbox(viewModelShowProgress != null ? viewModelShowProgress.get() : null);
        }
        // Only the initial or full pass (bit 0x4) sets the listeners, which stay the same objects
        // afterwards.
        if ((dirtyFlags & 0x4L) != 0) {
            this.buttonApply.setOnClickListener(mCallback1);
            this.buttonReset.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Passes the showProgress value computed above, which is false when there is no view
            // model or the field holds null.
            ViewExtKt.setEnabledStateFromView(this.buttonReset, viewModelShowProgressBoolean);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        DefaultFiltersViewModel viewModel = mViewModel;

        // With no view model attached, a click on either button is dropped.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            switch(sourceId) {
                case 2: {
                    // Posts true as a single event to the view model's lastFilters.
                    LiveDataExtKt.postSingleEvent(viewModel.getLastFilters(), Boolean.TRUE);
                    break;
                }
                case 1: {
                    // viewModel.clearSelection()
                    viewModel.clearSelection();
                    break;
                }
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showProgress
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
