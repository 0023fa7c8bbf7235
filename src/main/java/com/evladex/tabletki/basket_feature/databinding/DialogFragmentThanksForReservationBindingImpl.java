/*
 * Implements the dialog binding by tracking changes in a bitmask and refreshing only the affected
 * views. Setters and observable callbacks each OR a bit into mDirtyFlags and request a rebind.
 * executeBindings then takes and clears the mask under a lock, recomputes only the values whose
 * bits are set, and passes the results to ViewExtKt.bindIsGone for each view. The bits are 0x1
 * authorized changed, 0x2 userObservable changed, 0x4 reservesCount, 0x8 viewModel and 0x10 full
 * invalidation; 0x20 and 0x40 are set only inside executeBindings.
 */
package com.evladex.tabletki.basket_feature.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evladex.tabletki.basket_feature.BR;
import com.evladex.tabletki.basket_feature.R;

public class DialogFragmentThanksForReservationBindingImpl extends DialogFragmentThanksForReservationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists views that have ids but no binding expressions; each number is the view's slot in
        // the bindings array that mapBindings fills, after slots 0 to 7 used by the bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_go_to_reserves, 8);
        sViewsWithIds.put(R.id.tv_share, 9);
        sViewsWithIds.put(R.id.btn_go_to_basket, 10);
        sViewsWithIds.put(R.id.btn_log_in_by_google, 11);
        sViewsWithIds.put(R.id.btn_log_in_by_facebook, 12);
        sViewsWithIds.put(R.id.tv_go_to_main, 13);
        sViewsWithIds.put(R.id.rv_reserves, 14);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView7;

    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor
     * calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public DialogFragmentThanksForReservationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the size of the bindings array, with slots 0 to 14 covering the bound views and
        // the id-only views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private DialogFragmentThanksForReservationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable local fields, matching slots 0 and 1 passed to
        // updateRegistration in executeBindings.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[8]
            , (com.evladex.tabletki.base.custom_views.SocialButton) bindings[12]
            , (com.evladex.tabletki.base.custom_views.SocialButton) bindings[11]
            , (android.widget.Button) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            );
        this.btnRegister.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone yields a full pass because every mask tested in executeBindings
                // (0x14, 0x19, 0x1a, 0x1b) includes it.
                mDirtyFlags = 0x10L;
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
        // Returns false for any id other than reservesCount and viewModel, and changes nothing in
        // that case.
        boolean variableSet = true;
        if (BR.reservesCount == variableId) {
            setReservesCount((Integer) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.evladex.tabletki.basket_feature.order.OrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setReservesCount(@Nullable Integer ReservesCount) {
        this.mReservesCount = ReservesCount;
        synchronized(this) {
            // Marks only the reservesCount bit, so the next pass touches only the view tied to the
            // count.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.reservesCount);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.evladex.tabletki.basket_feature.order.OrderViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // A new view model sets 0x8, which is in both the 0x19 and 0x1a masks, so the
            // authorized and user sections both re-read from the new instance and re-register
            // their observables.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 is the authorized
        // ObservableBoolean and 1 the user ObservableField; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAuthorized((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelUserObservable((androidx.databinding.ObservableField<com.evladex.tabletki.core.domain.UserDomain>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAuthorized(androidx.databinding.ObservableBoolean ViewModelAuthorized, int fieldId) {
        // Only a whole-object change (BR._all) counts; any other field id returns false without
        // marking anything.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserObservable(androidx.databinding.ObservableField<com.evladex.tabletki.core.domain.UserDomain> ViewModelUserObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the mask under the lock, so a setter that runs during the rest of
            // this pass sets its bit again and gets another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer reservesCount = mReservesCount;
        com.evladex.tabletki.basket_feature.order.OrderViewModel viewModel = mViewModel;
        boolean viewModelAuthorizedGet = false;
        boolean viewModelAuthorizedGetInv = false;
        boolean reservesCountIsZero = false;
        androidx.databinding.ObservableField<com.evladex.tabletki.core.domain.UserDomain> viewModelUserObservable = null;
        com.evladex.tabletki.core.domain.UserDomain viewModelUserObservableGet = null;
        androidx.databinding.ObservableBoolean viewModelAuthorized = null;
        boolean viewModelUserObservableGetGoogleUserNonNull = false;
        boolean viewModelUserObservableGetFacebookUserNonNull = false;
        boolean hasSocialUser = false;

        // 0x14 is the reservesCount bit plus full invalidation. Example: after only
        // setReservesCount, dirtyFlags is 0x4; 0x4 & 0x14 is nonzero while 0x19, 0x1a and 0x1b all
        // miss, so only mboundView1 is updated.
        if ((dirtyFlags & 0x14L) != 0) {
                    // read reservesCount == 0
                    reservesCountIsZero = androidx.databinding.ViewDataBinding.safeUnbox(reservesCount) == 0;
        }
        if ((dirtyFlags & 0x1bL) != 0) {
            // 0x19 covers authorized, viewModel and full invalidation; with a null view model or
            // null observable the flag stays false and its inverse true.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.authorized
                        viewModelAuthorized = viewModel.getAuthorized();
                    }
                    // Points slot 0 at the current ObservableBoolean, possibly null, so later
                    // changes to it arrive through onFieldChange as local field 0.
                    updateRegistration(0, viewModelAuthorized);

                    if (viewModelAuthorized != null) {
                        // read viewModel.authorized.get()
                        viewModelAuthorizedGet = viewModelAuthorized.get();
                    }

                    // read !viewModel.authorized.get()
                    viewModelAuthorizedGetInv = !viewModelAuthorizedGet;
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.userObservable
                        viewModelUserObservable = viewModel.getUserObservable();
                    }
                    updateRegistration(1, viewModelUserObservable);

                    if (viewModelUserObservable != null) {
                        // read viewModel.userObservable.get()
                        viewModelUserObservableGet = viewModelUserObservable.get();
                    }

                    // read viewModel.userObservable.get().googleUser != null
                    viewModelUserObservableGetGoogleUserNonNull = viewModelUserObservableGet != null && viewModelUserObservableGet.getGoogleUser() != null;
                    // the facebook user is only read when there is no google user
                    if (viewModelUserObservableGetGoogleUserNonNull) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
            }
        }

        // Without 0x20 the Facebook flag stays false, and hasSocialUser then comes from the Google
        // check alone.
        if ((dirtyFlags & 0x20L) != 0) {
                    // read viewModel.userObservable.get().facebookUser != null
                    viewModelUserObservableGetFacebookUserNonNull = viewModelUserObservableGet != null && viewModelUserObservableGet.getFacebookUser() != null;
        }
        if ((dirtyFlags & 0x1aL) != 0) {
                // read googleUser != null || facebookUser != null
                hasSocialUser = viewModelUserObservableGetGoogleUserNonNull ? true : viewModelUserObservableGetFacebookUserNonNull;
        }

        if ((dirtyFlags & 0x1aL) != 0) {
            com.evladex.tabletki.base.extensions.ViewExtKt.bindIsGone(this.mboundView2, hasSocialUser);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // btnRegister and mboundView3 to 5 get the authorized flag while mboundView7 gets its
            // inverse, so the two groups always receive opposite values.
            com.evladex.tabletki.base.extensions.ViewExtKt.bindIsGone(this.btnRegister, viewModelAuthorizedGet);
            com.evladex.tabletki.base.extensions.ViewExtKt.bindIsGone(this.mboundView3, viewModelAuthorizedGet);
            com.evladex.tabletki.base.extensions.ViewExtKt.bindIsGone(this.mboundView4, viewModelAuthorizedGet);
            com.evladex.tabletki.base.extensions.ViewExtKt.bindIsGone(this.mboundView5, viewModelAuthorizedGet);
            com.evladex.tabletki.base.extensions.ViewExtKt.bindIsGone(this.mboundView7, viewModelAuthorizedGetInv);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            com.evladex.tabletki.base.extensions.ViewExtKt.bindIsGone(this.mboundView1, reservesCountIsZero);
        }
    }
}
