/*
 * Concrete binding for the reservation details layout. `mapBindings` fills 28 slots, and the two
 * sub-layouts are bound as nested bindings in slots 9 and 10. The `isOffline` `ObservableBoolean`
 * sits in local field 1, and a change to it sets dirty bit 0x2. `executeBindings` then dims and
 * disables the pay, repeat and review controls and passes the flag to the offline notice.
 * Invalidation, pending checks, lifecycle owner and execution are all forwarded to `header` and
 * `reserve`. That keeps the three bindings in step.
 */
package com.evladex.tabletki.profile_feature.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evladex.tabletki.profile_feature.BR;

public class DialogFragmentReservationDetailsBindingImpl extends DialogFragmentReservationDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the same 28 slots as `mapBindings`. The include inside the view at slot 1 is
        // tagged `item_header` and its binding lands in slot 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(28);
        sIncludes.setIncludes(1, 
            new String[] {"item_header"},
            new int[] {9},
            new int[] {com.evladex.tabletki.base.R.layout.item_header});
        // The include inside `clReserve` (slot 3) is bound from `item_reservation` into slot 10 as
        // an `ItemReservationBinding`.
        sIncludes.setIncludes(3, 
            new String[] {"item_reservation"},
            new int[] {10},
            new int[] {com.evladex.tabletki.profile_feature.R.layout.item_reservation});
        sViewsWithIds = new SparseIntArray();
        // `btn_google_pay` is found by id only, so the constructor wraps it with
        // `PayWithGooglepayButtonBinding.bind` itself instead of going through the include table.
        sViewsWithIds.put(com.evladex.tabletki.profile_feature.R.id.btn_google_pay, 8);
        sViewsWithIds.put(com.evladex.tabletki.profile_feature.R.id.fragment_map, 11);
        sViewsWithIds.put(com.evladex.tabletki.profile_feature.R.id.iv_create_route, 12);
        sViewsWithIds.put(com.evladex.tabletki.profile_feature.R.id.iv_zoom, 13);
        sViewsWithIds.put(com.evladex.tabletki.profile_feature.R.id.ll_status, 14);
        sViewsWithIds.put(com.evladex.tabletki.profile_feature.R.id.tv_status, 15);
        sViewsWithIds.put(com.evladex.tabletki.profile_feature.R.id.tv_payment_status, 16);
        sViewsWithIds.put(com.evladex.tabletki.profile_feature.R.id.btn_repeat_view, 17);
        sViewsWithIds.put(com.evladex.tabletki.profile_feature.R.id.view_1, 18);
        sViewsWithIds.put(com.evladex.tabletki.profile_feature.R.id.reserve_lines, 19);
        sViewsWithIds.put(com.evladex.tabletki.profile_feature.R.id.total_price_title, 20);
        sViewsWithIds.put(com.evladex.tabletki.profile_feature.R.id.tv_total_price, 21);
        sViewsWithIds.put(com.evladex.tabletki.profile_feature.R.id.tv_delivery_price_title, 22);
        sViewsWithIds.put(com.evladex.tabletki.profile_feature.R.id.tv_delivery_price, 23);
        sViewsWithIds.put(com.evladex.tabletki.profile_feature.R.id.view, 24);
        sViewsWithIds.put(com.evladex.tabletki.profile_feature.R.id.tv_back_2, 25);
        sViewsWithIds.put(com.evladex.tabletki.profile_feature.R.id.progress_bar, 26);
        sViewsWithIds.put(com.evladex.tabletki.profile_feature.R.id.web_view, 27);
    }

    /**
     * Container of the header include at slot 1. It is kept here to clear its tag and is not
     * exposed through the parent class.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    /**
     * Bits 0x1, 0x2 and 0x4 stand for header, `isOffline` and reserve changes, and 0x8 for
     * `invalidateAll`. The all-ones start keeps `hasPendingBindings` true until the first pass.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogFragmentReservationDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private DialogFragmentReservationDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields: `header` is 0, `isOffline` 1 and `reserve` 2, matching the cases in
        // `onFieldChange`.
        super(bindingComponent, root, 3
            , bindings[8] != null ? com.evladex.tabletki.profile_feature.databinding.PayWithGooglepayButtonBinding.bind((android.view.View) bindings[8]) : null
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[5]
            , (android.view.View) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[11]
            , (com.evladex.tabletki.base.databinding.ItemHeaderBinding) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.ProgressBar) bindings[26]
            , (com.evladex.tabletki.profile_feature.databinding.ItemReservationBinding) bindings[10]
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[21]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[18]
            , (com.ixrolia.android.IxroliaWebView) bindings[27]
            );
        // Clears the tags `mapBindings` read on views that have no id entry (slots 2 to 7), now
        // that they are held in fields.
        this.btnPay.setTag(null);
        this.btnRepeat.setTag(null);
        this.btnRepeatDelivery.setTag(null);
        this.clReserve.setTag(null);
        // Links the header binding to this one so its pending work runs as part of this binding's
        // passes.
        setContainedBinding(this.header);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.reserve);
        this.swipeRefreshLayout.setTag(null);
        this.tvNotificationOffline.setTag(null);
        this.tvSendReview.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass applies the offline state and runs both nested
        // bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing leaves only 0x8. That bit is inside the 0xa mask,
                // so the offline views are rewritten on the next pass.
                mDirtyFlags = 0x8L;
        }
        // Nested bindings are invalidated too; otherwise `executeBindingsOn` would find nothing
        // pending in them.
        header.invalidateAll();
        reserve.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The binding counts as pending if either nested binding has work, even when its own flags
        // are clear.
        if (header.hasPendingBindings()) {
            return true;
        }
        if (reserve.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Matches against `com.evladex.tabletki.core.BR.isOffline`; any other id leaves state
        // unchanged and returns false.
        if (com.evladex.tabletki.core.BR.isOffline == variableId) {
            setIsOffline((androidx.databinding.ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsOffline(@Nullable androidx.databinding.ObservableBoolean IsOffline) {
        // Moves the listener in local slot 1 from the previous observable to this one. Passing
        // null just removes it.
        updateRegistration(1, IsOffline);
        this.mIsOffline = IsOffline;
        synchronized(this) {
            // Bit 0x2 is part of the 0xa mask, so the next pass re-reads the flag even if no
            // change event ever fires.
            mDirtyFlags |= 0x2L;
        }
        // Tells listeners on this binding that its `isOffline` property was replaced, separate
        // from the rebind request after it.
        notifyPropertyChanged(com.evladex.tabletki.core.BR.isOffline);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Both nested bindings get the same owner, so their rebinds follow the same lifecycle as
        // this one.
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
        reserve.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // `localFieldId` is the slot given to `updateRegistration`; unknown slots fall through and
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((com.evladex.tabletki.base.databinding.ItemHeaderBinding) object, fieldId);
            case 1 :
                return onChangeIsOffline((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeReserve((com.evladex.tabletki.profile_feature.databinding.ItemReservationBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(com.evladex.tabletki.base.databinding.ItemHeaderBinding Header, int fieldId) {
        // Only com.evladex.tabletki.core.BR._all, a whole-object change, marks the bit. Any other field id returns false and
        // schedules nothing.
        if (fieldId == com.evladex.tabletki.core.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsOffline(androidx.databinding.ObservableBoolean IsOffline, int fieldId) {
        // Same rule as `onChangeHeader`. The resulting 0x2 bit makes the next pass reapply the
        // offline views.
        if (fieldId == com.evladex.tabletki.core.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReserve(com.evladex.tabletki.profile_feature.databinding.ItemReservationBinding Reserve, int fieldId) {
        // Bit 0x4 is outside the 0xa mask, so a reserve change alone only leads to
        // `executeBindingsOn(reserve)`.
        if (fieldId == com.evladex.tabletki.core.BR._all) {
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
        synchronized(this) {
            // Flags are read and cleared together under the lock. A change arriving mid-pass then
            // sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once, so a concurrent `setIsOffline` cannot swap the observable partway
        // through this pass.
        androidx.databinding.ObservableBoolean isOffline = mIsOffline;
        boolean isOfflineGet = false;
        float dynamicFloat1Alpha = 0f;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsOffline = false;
        boolean isOfflineGetThreeF = false;

        // 0xa is 0x8 or 0x2: the offline views are touched only after `invalidateAll` or an
        // `isOffline` change. Header- or reserve-only passes skip straight to the nested calls.
        if ((dirtyFlags & 0xaL) != 0) {



                // A null observable leaves `isOfflineGet` false, so the views get the online look:
                // alpha 1.0 and enabled.
                if (isOffline != null) {
                    // read isOffline.get()
                    isOfflineGet = isOffline.get();
                }
            if((dirtyFlags & 0xaL) != 0) {
                if(isOfflineGet) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(isOffline.get())
                androidxDatabindingViewDataBindingSafeUnboxIsOffline = androidx.databinding.ViewDataBinding.safeUnbox(isOfflineGet);
            // Always equal to `isOfflineGet`; it is the value handed to `bindShow`.
            isOfflineGetThreeF = isOfflineGet ? true : false;
            // offline state dims the action buttons
            dynamicFloat1Alpha = (float) ((isOfflineGet) ? (0.3f) : (1.0f));
            // The review link is dimmed less than the buttons: offline gives 0.6 here against 0.3
            // for `dynamicFloat1Alpha`.
            float isOfflineGetThree1f = (isOfflineGet) ? (0.6f) : (1.0f);
            // read (androidxDatabindingViewDataBindingSafeUnboxIsOffline) ? (false) : (true)
            boolean isOfflineViewBtnRepeatViewAndroidBooleanFalseAndroidBooleanTrue = (androidxDatabindingViewDataBindingSafeUnboxIsOffline) ? (false) : (true);


            if ((dirtyFlags & 0xaL) != 0) {

                // `setAlpha` exists from API 11. Below that only the enabled state and the notice
                // change.
                if (getBuildSdkInt() >= 11) {

                    this.btnPay.setAlpha(dynamicFloat1Alpha);
                    this.btnRepeat.setAlpha(dynamicFloat1Alpha);
                    this.btnRepeatDelivery.setAlpha(dynamicFloat1Alpha);
                    this.tvSendReview.setAlpha(isOfflineGetThree1f);
                }
                // Enabled is the inverse of the flag. With `isOffline` true, the three buttons get
                // alpha 0.3 and are disabled, and `tvSendReview` gets 0.6 and is disabled.
                this.btnPay.setEnabled(isOfflineViewBtnRepeatViewAndroidBooleanFalseAndroidBooleanTrue);
                this.btnRepeat.setEnabled(isOfflineViewBtnRepeatViewAndroidBooleanFalseAndroidBooleanTrue);
                this.btnRepeatDelivery.setEnabled(isOfflineViewBtnRepeatViewAndroidBooleanFalseAndroidBooleanTrue);
                // Passes the offline flag to `ViewExtKt.bindShow` for the notice view, so it
                // follows the same value as the dimming.
                com.evladex.tabletki.base.extensions.ViewExtKt.bindShow(this.tvNotificationOffline, isOfflineGetThreeF);
                this.tvSendReview.setEnabled(isOfflineViewBtnRepeatViewAndroidBooleanFalseAndroidBooleanTrue);
            }
        }
        // Runs on every pass, whether or not the 0xa block ran, so nested changes flagged by 0x1
        // or 0x4 are applied here.
        executeBindingsOn(header);
        executeBindingsOn(reserve);
    }
}
