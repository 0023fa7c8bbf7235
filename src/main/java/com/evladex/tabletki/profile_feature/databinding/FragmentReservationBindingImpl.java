/*
 * Binds the reservations screen to a ReservationViewModel's reserveState and drives two included
 * bindings, a header and an empty-state panel. create maps the inflated view, links the included
 * bindings as children and queues a full bind. The setter and reserveState's observables only set
 * bits in mDirtyFlags. executeBindings takes those bits, reads isEmptyListObservable,
 * shouldShowLoading and isOffline as needed, and sets the empty-state icon and the swipe-refresh
 * enablement. It applies fixed header and empty-state values only on full invalidation, then runs
 * the children's own pending bindings.
 */
package com.evladex.tabletki.profile_feature.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evladex.tabletki.base.databinding.ItemEmptyStateBinding;
import com.evladex.tabletki.base.databinding.ItemHeaderBinding;
import com.evladex.tabletki.profile_feature.reservation.ReservationViewModel;
import com.evladex.tabletki.profile_feature.reservation.ReserveState;

public class FragmentReservationBindingImpl extends FragmentReservationBinding  {

    /**
     * Tells mapBindings which slots hold included layouts, so it creates bindings for them instead
     * of returning plain views.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the eight binding slots. The container in slot 1 holds an item_header binding
        // stored in slot 3, and the container in slot 2 holds an item_empty_state binding in slot
        // 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"item_header"},
            new int[] {3},
            new int[] {2131558672});
        sIncludes.setIncludes(2, 
            new String[] {"item_empty_state"},
            new int[] {4},
            new int[] {2131558647});
        // Views found by id land in slots 5, 6 and 7, which create casts to NestedScrollView,
        // RecyclerView and ImageButton.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362851, 5);
        sViewsWithIds.put(2131363000, 6);
        sViewsWithIds.put(2131362475, 7);
    }
    /**
     * Bits: 0x1 is local field 0, 0x2 isEmptyListObservable, 0x4 shouldShowLoading, 0x8 isOffline,
     * 0x10 local field 4, 0x20 a replaced view model and 0x40 full invalidation. executeBindings
     * adds 0x80 or 0x100 to its local copy to record whether the list is empty.
     */
    public long mDirtyFlags;

    public FragmentReservationBindingImpl(Object bindingComponent, View root, ImageButton imageButton,
            ItemHeaderBinding headerBinding, ItemEmptyStateBinding emptyStateBinding, NestedScrollView scrollView,
            RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
        // Only stores the parts; create then clears the tags, links the children and runs the
        // first invalidation.
        super(bindingComponent, root, imageButton, headerBinding, emptyStateBinding, scrollView, recyclerView, swipeRefreshLayout);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x40 lies in every mask that executeBindings tests, so every value, including
                // the fixed header and empty-state settings, is applied again.
                mDirtyFlags = 0x40L;
        }
        // The included bindings keep their own dirty flags, so they are invalidated separately.
        headerBinding.invalidateAll();
        emptyStateBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding also counts, because executeBindings runs it.
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        if (emptyStateBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 7 reaches setViewModel; any other id returns false.
        if (7 == variableId) {
            setViewModel((ReservationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(ReservationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 lies in 0x6e, 0x66 and 0x68, so a new view model re-reads all three
            // reserveState flags.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Forwarded so the included bindings use the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        headerBinding.setLifecycleOwner(lifecycleOwner);
        emptyStateBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the updateRegistration index: 1 is isEmptyListObservable, 2
        // shouldShowLoading and 3 isOffline. Only fieldId 0, the whole-value change, marks
        // anything dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderBinding(fieldId);
            case 1 :
                return onChangeViewModelReserveStateFlag(fieldId);
            case 2 :
                return onChangeViewModelReserveStateVisible(fieldId);
            case 3 :
                return onChangeViewModelReserveStateEnabled(fieldId);
            case 4 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x10L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }
    /**
     * Sets bit 0x1 on a whole-value change in local field 0.
     */
    public final boolean onChangeHeaderBinding(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x2, which lies inside 0x66, so the empty-state icon is recomputed.
     */
    public final boolean onChangeViewModelReserveStateFlag(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x4, which also lies inside 0x66, so the empty-list check reruns with the new loading
     * value.
     */
    public final boolean onChangeViewModelReserveStateVisible(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x8, which lies inside 0x68; that mask drives only swipe-to-refresh.
     */
    public final boolean onChangeViewModelReserveStateEnabled(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so changes arriving during this pass
            // schedule another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ReservationViewModel viewModel = mViewModel;
        ReserveState viewModelReserveState = null;
        boolean viewModelReserveStateIsEmptyListGet = false;
        boolean notViewModelReserveStateIsOffline = false;

        // reserveState is read as a plain field and is never registered, so only its three
        // observables, a new view model or invalidation lead here.
        if ((dirtyFlags & 0x6eL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.reserveState
                        viewModelReserveState = viewModel.reserveState;
                    }

            if ((dirtyFlags & 0x66L) != 0) {
                    ObservableBoolean viewModelReserveStateIsEmptyList = null;
                    if (viewModelReserveState != null) {
                        // read viewModel.reserveState.isEmptyListObservable
                        viewModelReserveStateIsEmptyList = viewModelReserveState.isEmptyListObservable;
                    }
                    // Slot 1 is registered again each pass; with a null reserveState or flag, the
                    // empty-list value stays false.
                    updateRegistration(1, viewModelReserveStateIsEmptyList);

                    if (viewModelReserveStateIsEmptyList != null) {
                        viewModelReserveStateIsEmptyListGet = viewModelReserveStateIsEmptyList.get();
                    }
                    // the loading state is only read when the list is empty
                    if(viewModelReserveStateIsEmptyListGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
            }
            // 0x68 means the offline flag changed, the view model was replaced or everything was
            // invalidated.
            if ((dirtyFlags & 0x68L) != 0) {
                    ObservableBoolean viewModelReserveStateIsOffline = null;
                    if (viewModelReserveState != null) {
                        // read viewModel.reserveState.isOffline
                        viewModelReserveStateIsOffline = viewModelReserveState.isOffline;
                    }
                    updateRegistration(3, viewModelReserveStateIsOffline);

                    // read !viewModel.reserveState.isOffline.get()
                    notViewModelReserveStateIsOffline = !(viewModelReserveStateIsOffline != null ? viewModelReserveStateIsOffline.get() : false);
            }
        }
        boolean notViewModelReserveStateShouldShowLoading = false;
        // 0x100 is set only when the list was read as empty, so shouldShowLoading is registered
        // only in that case.
        if ((dirtyFlags & 0x100L) != 0) {
                ObservableBoolean viewModelReserveStateShouldShowLoading = null;
                if (viewModelReserveState != null) {
                    // read viewModel.reserveState.shouldShowLoading
                    viewModelReserveStateShouldShowLoading = viewModelReserveState.shouldShowLoading;
                }
                updateRegistration(2, viewModelReserveStateShouldShowLoading);

                // read !viewModel.reserveState.shouldShowLoading.get()
                notViewModelReserveStateShouldShowLoading = !(viewModelReserveStateShouldShowLoading != null ? viewModelReserveStateShouldShowLoading.get() : false);
        }

            // read viewModel.reserveState.isEmptyListObservable.get() ? !viewModel.reserveState.shouldShowLoading.get() : false
            boolean showEmptyState = (dirtyFlags & 0x66L) != 0 && viewModelReserveStateIsEmptyListGet ? notViewModelReserveStateShouldShowLoading : false;
        // && binds before ?:, so this reads as (0x66 bits and an empty list) ? !shouldShowLoading
        // : false. An empty list while not loading gives true; an empty list while loading, or a
        // non-empty list, gives false.
        if ((dirtyFlags & 0x40L) != 0) {
            // These values come from the root's resources and context and depend on no observable,
            // so they are set only on full invalidation (0x40).
            this.headerBinding.setBackgroundColor(getColorFromResource(getRoot(), 2131099727));
            this.headerBinding.setHighlighted(true);
            this.headerBinding.setTextColor(getColorFromResource(getRoot(), 2131099686));
            this.emptyStateBinding.setMessage(getRoot().getResources().getString(2132017326));
            this.emptyStateBinding.setPlaceholder(AppCompatResources.getDrawable(getRoot().getContext(), 2131231248));
            this.emptyStateBinding.setShowButton(true);
            this.emptyStateBinding.setButtonText(getRoot().getResources().getString(2132017786));
        }
        if ((dirtyFlags & 0x66L) != 0) {
            // The empty-state icon follows showEmptyState.
            this.emptyStateBinding.setShowIcon(showEmptyState);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // Swipe-refresh is enabled exactly when the screen is not offline.
            this.swipeRefreshLayout.setEnabled(notViewModelReserveStateIsOffline);
        }
        // Runs the included bindings after their variables were set above, so the new values take
        // effect in this same pass.
        executeBindingsOn(headerBinding);
        executeBindingsOn(emptyStateBinding);
    }

    /**
     * Maps and binds a view inflated from fragment_reservation (the module mapper's case body; the protected
     * ViewDataBinding members are reachable here).
     */
    public static FragmentReservationBindingImpl create(DataBindingComponent component, View view) {
        // Fills eight slots using both tables; slot 0 is the root view, cast to SwipeRefreshLayout
        // below.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 8,
        FragmentReservationBindingImpl.sIncludes, FragmentReservationBindingImpl.sViewsWithIds);
        FragmentReservationBindingImpl binding = new FragmentReservationBindingImpl(component, view,
        (ImageButton) bindings[7], (ItemHeaderBinding) bindings[3], (ItemEmptyStateBinding) bindings[4],
        (NestedScrollView) bindings[5], (RecyclerView) bindings[6], (SwipeRefreshLayout) bindings[0]);
        binding.mDirtyFlags = -1L;
        // Registers the included bindings as children of this binding.
        binding.setContainedBinding(binding.headerBinding);
        binding.setContainedBinding(binding.emptyStateBinding);
        ((ConstraintLayout) bindings[1]).setTag(null);
        ((ConstraintLayout) bindings[2]).setTag(null);
        binding.swipeRefreshLayout.setTag(null);
        // Attaches this binding to the view for later lookups.
        binding.setRootTag(view);
        // Replaces the flags with 0x40 and schedules the first bind, which also invalidates the
        // children.
        binding.invalidateAll();
        return binding;
    }
}
