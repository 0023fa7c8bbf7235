/*
 * Keeps the main screen's pull-to-refresh enabled state and its offline label in step with two
 * ObservableBoolean variables. Setters and observer callbacks only record dirty bits under this
 * object's lock and request a rebind. executeBindings later takes and clears those bits, reads
 * both flags and writes to the views. create builds the binding from an inflated view tree and
 * calls invalidateAll, so the first pass writes every view.
 */
package com.evladex.tabletki.databinding;

import android.widget.ImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ObservableBoolean;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.evladex.tabletki.R;
import com.evladex.tabletki.base.extensions.ViewExtKt;

/**
 * Binds two observable flags: pull to refresh's enabled state and tvOffline's visibility. Each flag
 * owns one dirty bit.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding  {

    /**
     * Maps view ids to their slot in the array from mapBindings. Slots 0 and 3 are not listed
     * here, but create still reads them from that array.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // dirty flags: 0x1 secondaryFlag, 0x2 primaryFlag, 0x4 invalidate all
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.tvNotificationUpdates, 1);
        sViewsWithIds.put(R.id.popupAnchor, 2);
        sViewsWithIds.put(R.id.permissionLayout, 4);
        sViewsWithIds.put(R.id.permissionIcon, 5);
        sViewsWithIds.put(R.id.permissionText, 6);
        sViewsWithIds.put(R.id.btnPermissionClose, 7);
        sViewsWithIds.put(R.id.btnPermissionAction, 8);
        sViewsWithIds.put(R.id.nav_host_fragment, 9);
        sViewsWithIds.put(R.id.snackbarLayout, 10);
        sViewsWithIds.put(R.id.bottomNavigation, 11);
    }

    public ActivityMainBindingImpl(Object bindingComponent, View root, BottomNavigationView bottomNavigationView,
            Button primaryButton, Button secondaryButton, ConstraintLayout constraintLayout,
            ConstraintLayout secondConstraintLayout, CoordinatorLayout coordinatorLayout,
            SwipeRefreshLayout swipeRefreshLayout, TextView firstTextView, TextView secondTextView,
            TextView thirdTextView) {
        super(bindingComponent, root, bottomNavigationView, primaryButton, secondaryButton, constraintLayout,
                secondConstraintLayout, coordinatorLayout, swipeRefreshLayout, firstTextView, secondTextView,
                thirdTextView);
    }

    @Override
    public final void invalidateAll() {
        // Writes here and in the setters take this object's lock. executeBindings holds the same
        // lock while it takes and clears the bits.
        synchronized(this) {
                // This assigns rather than ORs, so earlier bits are dropped. That is enough
                // because 0x4 lies in both the 0x7 and 0x6 masks, so both views are rewritten.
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
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 77 and 67 are the same ids the setters pass to notifyPropertyChanged. Any other id
        // changes nothing and returns false, so the caller can tell the id was not handled.
        if (77 == variableId) {
            setSecondaryFlag((ObservableBoolean) variable);
        }
        else if (67 == variableId) {
            setPrimaryFlag((ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setSecondaryFlag(ObservableBoolean SecondaryFlag) {
        // Moves the change listener from the previous flag object to this one under local field id
        // 0, which onFieldChange routes to onChangeSecondaryFlag. A null flag only drops the old
        // listener.
        updateRegistration(0, SecondaryFlag);
        this.mSecondaryFlag = SecondaryFlag;
        synchronized(this) {
            // Bit 0x1 is outside the 0x6 mask, so this change rewrites swipeRefresh but not
            // tvOffline.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    @Override
    public final void setPrimaryFlag(ObservableBoolean PrimaryFlag) {
        updateRegistration(1, PrimaryFlag);
        this.mPrimaryFlag = PrimaryFlag;
        synchronized(this) {
            // Bit 0x2 falls in both masks, so a new primary flag refreshes both views.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. A true result tells the framework
        // that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeSecondaryFlag(fieldId);
            case 1 :
                return onChangePrimaryFlag((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeSecondaryFlag(int fieldId) {
        // fieldId 0 is the whole-object change that ObservableBoolean.set reports. Other ids are
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePrimaryFlag(ObservableBoolean PrimaryFlag, int fieldId) {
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
            // The snapshot and clear happen together, so a change that arrives during the writes
            // below sets a fresh bit for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableBoolean SecondaryFlag = mSecondaryFlag;
        ObservableBoolean PrimaryFlag = mPrimaryFlag;
        boolean actionEnabled = false;
        boolean primaryFlagGet;

        // A null primary flag object reads as false.
        if ((dirtyFlags & 0x7L) != 0) {
                    // read primaryFlag.get()
                    primaryFlagGet = (PrimaryFlag != null) ? PrimaryFlag.get() : false;
                if((dirtyFlags & 0x7L) != 0) {
                    if(primaryFlagGet) {
                            // Bits 0x10 and 0x8 exist only in this local copy. They record which
                            // way primaryFlagGet went, and 0x10 gates the read of the secondary
                            // flag.
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
        }
        else {
            primaryFlagGet = false;
        }
        // secondaryFlag.get() is only read while primaryFlag is set
        boolean secondaryFlagGet = ((dirtyFlags & 0x10L) != 0 && SecondaryFlag != null) ? SecondaryFlag.get() : false;
        long bindFlags = dirtyFlags & 0x7L;
        // Worked cases: primary true and secondary true gives true. Primary true with secondary
        // false or null gives false, and primary false also gives false. So swipeRefresh is
        // enabled only when both flags read true.
        if (bindFlags != 0 && primaryFlagGet) {
            actionEnabled = secondaryFlagGet;
        }
        if (bindFlags != 0) {
            this.swipeRefresh.setEnabled(actionEnabled);
        }
        // Only the primary flag feeds tvOffline, so a change to the secondary flag alone (bit 0x1)
        // skips this write.
        if ((dirtyFlags & 0x6L) != 0) {
            ViewExtKt.setVisibleOrGone(this.tvOffline, primaryFlagGet);
        }
    }

    /**
     * Builds the binding of a view inflated from this layout (called by the app's DataBinderMapperImpl).
     */
    public static ActivityMainBindingImpl create(DataBindingComponent component, View view) {
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 12, null,
                ActivityMainBindingImpl.sViewsWithIds);
        BottomNavigationView bottomNavigation = (BottomNavigationView) bindings[11];
        Button firstButton = (Button) bindings[7];
        Button secondButton = (Button) bindings[8];
        ImageView imageView = (ImageView) bindings[5];
        FragmentContainerView fragmentContainer = (FragmentContainerView) bindings[9];
        ConstraintLayout firstConstraintLayout = (ConstraintLayout) bindings[4];
        ConstraintLayout secondConstraintLayout = (ConstraintLayout) bindings[2];
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) bindings[10];
        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) bindings[0];
        TextView firstTextView = (TextView) bindings[1];
        TextView secondTextView = (TextView) bindings[3];
        TextView thirdTextView = (TextView) bindings[6];
        // Slot order differs from argument order: for example, slot 7 becomes primaryButton and
        // slot 8 becomes secondaryButton.
        ActivityMainBindingImpl binding = new ActivityMainBindingImpl(component, view, bottomNavigation,
                firstButton, secondButton, firstConstraintLayout, secondConstraintLayout,
                coordinatorLayout, swipeRefreshLayout, firstTextView, secondTextView, thirdTextView);
        binding.mDirtyFlags = -1L;
        binding.swipeRefresh.setTag(null);
        binding.tvOffline.setTag(null);
        // Stores this binding on the root view, so it can later be looked up from that view.
        binding.setRootTag(view);
        // Replaces the -1 above with bit 0x4 and schedules the first pass, which writes both
        // views.
        binding.invalidateAll();
        return binding;
    }
}
