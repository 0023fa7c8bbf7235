/*
 * Concrete binding for the set-city dialog. It maps the views and, on the first or a full rebind,
 * sets a tinted drawable on the title and a click listener on the close button. A close click
 * becomes an event on the view model. Setting the view model only marks bit 0x1, which
 * executeBindings never tests, so it causes no view update. The click handler reads the current
 * view model when the click happens, and no observable fields are tracked.
 */
package com.evladex.tabletki.where_is_feature.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.common.internal.GeneratedCodeSteps;
import com.evladex.tabletki.base.extensions.LiveDataExtKt;
import com.evladex.tabletki.where_is_feature.R;
import com.evladex.tabletki.where_is_feature.generated.callback.OnClickListener;
import com.evladex.tabletki.where_is_feature.set_city.SetCityViewModel;

public class FragmentDialogSetCityBindingImpl extends FragmentDialogSetCityBinding implements OnClickListener.Listener {

    /**
     * Holds the id-only views at slots 3 to 5; slots 0 to 2 are the tagged scroll view, close
     * button and title.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363471, 3);
        sViewsWithIds.put(2131363007, 4);
        sViewsWithIds.put(R.id.etSetSettlement, 5);
    }
    @NonNull
    public final OnClickListener mCallback3;

    public FragmentDialogSetCityBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 6 slots cover indexes 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private FragmentDialogSetCityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 is the cities list and slot 5 the settlement text view; the order must match the
        // superclass constructor.
        super(bindingComponent, root
            , (TextView) bindings[2]
            , (ImageButton) bindings[1]
            , (RecyclerView) bindings[4]
            , (NestedScrollView) bindings[0]
            , (TextView) bindings[5]
            );
        this.dialogTitle.setTag(null);
        this.dialogClose.setTag(null);
        this.scrollView.setTag(null);
        setRootTag(root);
        // Listener id 1 is what _internalCallbackOnClick receives. That handler treats every id
        // the same, so the id is never checked.
        mCallback3 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit that sets the drawable and the listener.
                mDirtyFlags = 0x2L;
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
        // 117 is the viewModel variable id; other ids return false.
        if (117 == variableId) {
            setViewModel((SetCityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(@Nullable SetCityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is set, but executeBindings acts only on 0x2, so a new view model changes no
            // views. Clicks still use it, because they read mViewModel at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever needs a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With flags 0x1 alone, after only setViewModel, 0x1 & 0x2 is 0 and nothing runs.
        if ((dirtyFlags & 0x2L) != 0) {
            TextView dialogTitle = this.dialogTitle;
            // Loads the drawable with the title's context, then passes it, with a second resource
            // id, to the tint helper.
            Drawable drawable = AppCompatResources.getDrawable(dialogTitle.getContext(), 2131231421);
            GeneratedCodeSteps.setTintedDrawables(this.dialogTitle, 2131099833, dialogTitle, drawable, null);
            this.dialogClose.setOnClickListener(mCallback3);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        SetCityViewModel viewModel = this.mViewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            // Posts false as a single event to the view model's mutable selected-city data; with
            // no view model the click is dropped.
            LiveDataExtKt.postSingleEvent(viewModel.getMutableSelectedCity(), Boolean.FALSE);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
