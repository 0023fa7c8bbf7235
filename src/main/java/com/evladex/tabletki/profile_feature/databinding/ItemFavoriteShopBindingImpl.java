/*
 * Binds one favourite-shop row: the constructor pulls the layout's views into fixed slots, creates
 * six click callbacks and marks everything dirty, and executeBindings later copies the branch's
 * name, address and two phone numbers into text views. Three bits in mDirtyFlags record what
 * changed: 0x1 listener, 0x2 branch info, 0x4 full rebind. Setters set their bit and request a
 * rebind; executeBindings takes and clears the bits under the object's lock, then updates only the
 * affected views. Clicks arrive at _internalCallbackOnClick with a callback id, and that method
 * reads the current listener and branch at click time before forwarding to the matching listener
 * method.
 */
package com.evladex.tabletki.profile_feature.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evladex.tabletki.profile_feature.BR;
import com.evladex.tabletki.profile_feature.R;

public class ItemFavoriteShopBindingImpl extends ItemFavoriteShopBinding implements com.evladex.tabletki.profile_feature.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 9 to 12 for views with no binding expression, found by id; together with slots 0 to 8
     * they fill the 13-entry array built in the public constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_open_time, 9);
        sViewsWithIds.put(R.id.iv_phone, 10);
        sViewsWithIds.put(R.id.tv_waiting_order, 11);
        sViewsWithIds.put(R.id.btn_search_here, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    // OnClickListener
    private final android.view.View.OnClickListener mCallback6;
    // OnClickListener
    private final android.view.View.OnClickListener mCallback4;
    // OnClickListener
    private final android.view.View.OnClickListener mCallback2;
    // OnClickListener
    private final android.view.View.OnClickListener mCallback5;
    // OnClickListener
    private final android.view.View.OnClickListener mCallback3;
    // OnClickListener
    private final android.view.View.OnClickListener mCallback1;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Builds the 13-slot view array from root and hands it to the private constructor.
     */
    public ItemFavoriteShopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemFavoriteShopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from field order, for example bindings[12] is btnSearchHere and
        // bindings[2] is ivRemove, so changing an index would cast the wrong view or throw
        // ClassCastException; the 0 means no observable fields are watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[12]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            );
        // The bound views are cleared of the tags mapBindings used to find them; views in slots 9
        // to 12 keep theirs.
        this.ivMap.setTag(null);
        this.ivRemove.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView.setTag(null);
        this.tvAddress.setTag(null);
        this.tvDistance.setTag(null);
        this.tvPhone.setTag(null);
        this.tvPhone2.setTag(null);
        this.tvRout.setTag(null);
        // Stores this binding on the root view so a later bind on that view can find it.
        setRootTag(root);
        // listeners
        mCallback6 = new com.evladex.tabletki.profile_feature.generated.callback.OnClickListener(this, 6);
        // Ids 1 to 6 are what _internalCallbackOnClick switches on; executeBindings decides which
        // view gets which id, for example 1 on ivRemove and 5 on tvPhone.
        mCallback4 = new com.evladex.tabletki.profile_feature.generated.callback.OnClickListener(this, 4);
        mCallback2 = new com.evladex.tabletki.profile_feature.generated.callback.OnClickListener(this, 2);
        mCallback5 = new com.evladex.tabletki.profile_feature.generated.callback.OnClickListener(this, 5);
        mCallback3 = new com.evladex.tabletki.profile_feature.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.evladex.tabletki.profile_feature.generated.callback.OnClickListener(this, 1);
        // Sets only the full-rebind bit 0x4, replacing the all-ones start value, so the first
        // executeBindings both attaches the click listeners and fills the texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed: 0x4 alone is enough, because the 0x6 checks also
                // match it, so every view is refreshed from the current fields.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and again after any setter
            // or invalidateAll call until the next pass.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false; a value of the wrong type for a known id throws
        // ClassCastException at the cast.
        if (BR.listener == variableId) {
            setListener((com.evladex.tabletki.profile_feature.base.adapters.recycler_view.ProfileAdapter.OnItemClickListener) variable);
        }
        else if (BR.branchInfoDomain == variableId) {
            setBranchInfoDomain((com.evladex.tabletki.core.domain.BranchInfoDomain) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable com.evladex.tabletki.profile_feature.base.adapters.recycler_view.ProfileAdapter.OnItemClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x1 triggers no view update in executeBindings; the new listener still takes
            // effect because each click reads mListener when it happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    public void setBranchInfoDomain(@Nullable com.evladex.tabletki.core.domain.BranchInfoDomain BranchInfoDomain) {
        this.mBranchInfoDomain = BranchInfoDomain;
        synchronized(this) {
            // Bit 0x2 makes the 0x6 checks pass, so the next pass reloads all four text values
            // from the new branch.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.branchInfoDomain);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered (the count passed to the constructor is 0), so there
        // is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setter called during this pass sets fresh
            // bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evladex.tabletki.profile_feature.base.adapters.recycler_view.ProfileAdapter.OnItemClickListener listener = mListener;
        java.lang.String branchInfoDomainName = null;
        com.evladex.tabletki.core.domain.BranchInfoDomain branchInfoDomain = mBranchInfoDomain;
        java.lang.String branchInfoDomainTelephone1 = null;
        java.lang.String branchInfoDomainTelephone2 = null;
        java.lang.String branchInfoDomainAddress = null;

        // Example: after only setBranchInfoDomain, dirtyFlags is 0x2, so this block and the text
        // block run but the 0x4 setup block is skipped; after only setListener (0x1) none of the
        // three blocks run.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null branch the four strings stay null.
                if (branchInfoDomain != null) {
                    // read branchInfoDomain.name
                    branchInfoDomainName = branchInfoDomain.getName();
                    // read branchInfoDomain.telephone1
                    branchInfoDomainTelephone1 = branchInfoDomain.getTelephone1();
                    // read branchInfoDomain.telephone2
                    branchInfoDomainTelephone2 = branchInfoDomain.getTelephone2();
                    // read branchInfoDomain.address
                    branchInfoDomainAddress = branchInfoDomain.getAddress();
                }
        }
        // Runs only on a full rebind from the constructor or invalidateAll: the click wiring and
        // the address drawable depend on neither variable, so a data change alone does not repeat
        // them.
        if ((dirtyFlags & 0x4L) != 0) {

            this.ivMap.setOnClickListener(mCallback3);
            this.ivRemove.setOnClickListener(mCallback1);
            // Passes ic_mark_plus as the first of four drawable arguments, the other three null,
            // together with the black_main colour resolved through tvAddress.
            com.evladex.tabletki.base.extensions.TextViewExtKt.bindCompoundDrawables(this.tvAddress, androidx.appcompat.content.res.AppCompatResources.getDrawable(tvAddress.getContext(), R.drawable.ic_mark_plus), null, null, null, getColorFromResource(tvAddress, R.color.black_main));
            this.tvDistance.setOnClickListener(mCallback2);
            this.tvPhone.setOnClickListener(mCallback5);
            this.tvPhone2.setOnClickListener(mCallback6);
            this.tvRout.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Null strings are passed through as they are, so a null branch clears the name, the
            // address and both phone texts.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, branchInfoDomainName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, branchInfoDomainAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhone, branchInfoDomainTelephone1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhone2, branchInfoDomainTelephone2);
            // the second phone's line shows only where the pharmacy has one (as on its page); with none (null or empty) it is gone
            com.evladex.tabletki.base.extensions.ViewExtKt.bindShow(this.tvPhone2, !android.text.TextUtils.isEmpty(branchInfoDomainTelephone2));
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener
        com.evladex.tabletki.profile_feature.base.adapters.recycler_view.ProfileAdapter.OnItemClickListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // branchInfoDomain
        com.evladex.tabletki.core.domain.BranchInfoDomain branchInfoDomain = mBranchInfoDomain;
        // listener != null ? branchInfoDomain : null
        com.evladex.tabletki.core.domain.BranchInfoDomain listenerBranchInfoDomain = null;
        // branchInfoDomain != null
        boolean branchInfoDomainJavaLangObjectNull = false;
        // branchInfoDomain.getTelephone1()
        java.lang.String branchInfoDomainTelephone1 = null;
        // branchInfoDomain.getTelephone2()
        java.lang.String branchInfoDomainTelephone2 = null;



        // Ids map to views as wired in executeBindings: 1 ivRemove, 2 tvDistance, 3 ivMap, 4
        // tvRout, 5 tvPhone, 6 tvPhone2; ids 2, 3 and 4 all lead to clickRout.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // listener
                listener = mListener;
                // branchInfoDomain
                branchInfoDomain = mBranchInfoDomain;
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                // listener != null ? branchInfoDomain : null
                listenerBranchInfoDomain = ((listenerJavaLangObjectNull) ? (branchInfoDomain) : (null));
                // branchInfoDomain != null
                branchInfoDomainJavaLangObjectNull = (branchInfoDomain) != (null);


                // Unlike every other case only the listener must be non-null, so
                // deleteShopFromFavorites receives null when no branch is bound.
                if (listenerJavaLangObjectNull) {




                    listener.deleteShopFromFavorites(listenerBranchInfoDomain);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // listener
                listener = mListener;
                // branchInfoDomain
                branchInfoDomain = mBranchInfoDomain;
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                // branchInfoDomain != null
                branchInfoDomainJavaLangObjectNull = (branchInfoDomain) != (null);


                // Both checks guard the getTelephone2 call; a click with no listener or no branch
                // does nothing.
                if ((listenerJavaLangObjectNull) && (branchInfoDomainJavaLangObjectNull)) {




                    // branchInfoDomain.getTelephone2()
                    branchInfoDomainTelephone2 = branchInfoDomain.getTelephone2();


                    listener.clickPhone(branchInfoDomainTelephone2);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // listener
                listener = mListener;
                // branchInfoDomain
                branchInfoDomain = mBranchInfoDomain;
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                // branchInfoDomain != null
                branchInfoDomainJavaLangObjectNull = (branchInfoDomain) != (null);


                // tvRout click, making the same route call as ids 2 and 3 and only when the
                // listener and the branch are both set.
                if ((listenerJavaLangObjectNull) && (branchInfoDomainJavaLangObjectNull)) {




                    // branchInfoDomain.getLatLng()
                    listener.clickRout(branchInfoDomain.getLatLng());
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // listener
                listener = mListener;
                // branchInfoDomain
                branchInfoDomain = mBranchInfoDomain;
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                // branchInfoDomain != null
                branchInfoDomainJavaLangObjectNull = (branchInfoDomain) != (null);


                // tvDistance click, handled exactly like ids 3 and 4.
                if ((listenerJavaLangObjectNull) && (branchInfoDomainJavaLangObjectNull)) {




                    // branchInfoDomain.getLatLng()
                    listener.clickRout(branchInfoDomain.getLatLng());
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // listener
                listener = mListener;
                // branchInfoDomain
                branchInfoDomain = mBranchInfoDomain;
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                // branchInfoDomain != null
                branchInfoDomainJavaLangObjectNull = (branchInfoDomain) != (null);


                // ivMap click, identical to ids 2 and 4.
                if ((listenerJavaLangObjectNull) && (branchInfoDomainJavaLangObjectNull)) {




                    // branchInfoDomain.getLatLng()
                    listener.clickRout(branchInfoDomain.getLatLng());
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // listener
                listener = mListener;
                // branchInfoDomain
                branchInfoDomain = mBranchInfoDomain;
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                // branchInfoDomain != null
                branchInfoDomainJavaLangObjectNull = (branchInfoDomain) != (null);


                // tvPhone click, using the same guard as id 6 but passing telephone1.
                if ((listenerJavaLangObjectNull) && (branchInfoDomainJavaLangObjectNull)) {




                    // branchInfoDomain.getTelephone1()
                    branchInfoDomainTelephone1 = branchInfoDomain.getTelephone1();


                    listener.clickPhone(branchInfoDomainTelephone1);
                }
                break;
            }
        }
    }
}
// flag mapping
//   flag 0 (0x1L): listener
//   flag 1 (0x2L): branchInfoDomain
//   flag 2 (0x4L): null
