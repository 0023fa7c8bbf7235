/*
 * Binds a BasketViewModel to the basket screen and drives an included empty-state layout.
 * setViewModel sets bit 0x4, a change of the observed showAlsoBuy sets bit 0x1, and invalidateAll
 * sets bit 0x8 and also invalidates the included binding. executeBindings re-reads showAlsoBuy on
 * any of those bits and shows or hides a container from it. It fills the empty state's fixed
 * message, icon and button settings only on a full invalidation, then runs the included binding's
 * pending work.
 */
package com.evladex.tabletki.basket_feature.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import android.util.SparseIntArray;

import com.evladex.tabletki.base.databinding.ItemEmptyStateBinding;
import com.evladex.tabletki.base.extensions.ViewExtKt;
import com.evladex.tabletki.basket_feature.basket.BasketViewModel;

public class FragmentBasketBindingImpl extends FragmentBasketBinding  {

    /**
     * Ten slots in the view array. The include table puts item_empty_state at slot 3 inside the
     * view at slot 1.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(10);
    public static final SparseIntArray sViewsWithIds;
    static {
        // The first argument is the slot of the parent view that contains the include.
        sIncludes.setIncludes(1, 
            new String[] {"item_empty_state"},
            new int[] {3},
            new int[] {2131558647});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362225, 4);
        sViewsWithIds.put(2131363471, 5);
        sViewsWithIds.put(2131362527, 6);
        sViewsWithIds.put(2131363002, 7);
        sViewsWithIds.put(2131362331, 8);
        sViewsWithIds.put(2131363001, 9);
    }
    @NonNull
    public final LinearLayout mboundView2;

    public FragmentBasketBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // mapBindings fills the included layout's binding into slot 3 from sIncludes and fills the
        // id-mapped views into slots 4 to 9.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentBasketBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root
            , (ImageButton) bindings[6]
            , (ItemEmptyStateBinding) bindings[3]
            , (NestedScrollView) bindings[0]
            , (RecyclerView) bindings[9]
            , (RecyclerView) bindings[7]
            , (TextView) bindings[5]
            );
        // Links the included binding to this one; setLifecycleOwner below forwards the owner to it
        // as well.
        this.setContainedBinding(this.emptyState);
        ((ConstraintLayout) bindings[1]).setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // The included binding is invalidated too, so a full refresh also rewrites its views.
        emptyState.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, even when this binding's
        // own flags are clear.
        if (emptyState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (117 == variableId) {
            setViewModel((BasketViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(@Nullable BasketViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the showAlsoBuy observable registered in executeBindings. Field id 0 means the
        // whole observable changed; any other field id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFlag(fieldId);
            case 1 :
                if (fieldId == 0) {
                    synchronized(this) {
                            // No mask in executeBindings includes bit 0x2, so its only effect is
                            // to make hasPendingBindings report pending work.
                            mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }
    public final boolean onChangeViewModelFlag(int fieldId) {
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
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BasketViewModel viewModel = mViewModel;

        // 0xd combines showAlsoBuy (0x1), viewModel (0x4) and everything (0x8).
        long showAlsoBuyDirty = dirtyFlags & 0xdL;
        boolean viewModelShowAlsoBuyGet = false;

        if (showAlsoBuyDirty != 0) {
                ObservableBoolean viewModelShowAlsoBuy;
                if (viewModel != null) {
                    viewModelShowAlsoBuy = viewModel.getShowAlsoBuy();
                }
                else {
                    viewModelShowAlsoBuy = null;
                }
            // Moves the slot-0 listener to the current observable. Passing null removes it, so
            // replacing or clearing the view model stops notifications from the old flag.
            updateRegistration(0, viewModelShowAlsoBuy);
                if (viewModelShowAlsoBuy != null) {
                    // A null view model or a null observable leaves the value false, which is
                    // passed to visibleIf.
                    viewModelShowAlsoBuyGet = viewModelShowAlsoBuy.get();
                }
        }

        // The empty state's fixed content is written only on a full invalidation, not when the
        // view model changes.
        if ((dirtyFlags & 0x8L) != 0) {
            emptyState.setMessage(getRoot().getResources().getString(2132017326));
            emptyState.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), 2131231245));
            emptyState.setShowIcon(Boolean.TRUE);
            emptyState.setShowButton(Boolean.FALSE);
            emptyState.setButtonText(getRoot().getResources().getString(2132017327));
        }

        if (showAlsoBuyDirty != 0) {
            ViewExtKt.visibleIf(mboundView2, viewModelShowAlsoBuyGet);
        }
        // Runs after the setters above, so the included binding applies this pass's new values
        // immediately.
        ViewDataBinding.executeBindingsOn(emptyState);
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwarded so the included binding observes with the same lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        emptyState.setLifecycleOwner(lifecycleOwner);
    }

    // dirty flag: 0x1L showAlsoBuy, 0x2L emptyState, 0x4L viewModel, 0x8L everything
    public long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Builds the binding of a view inflated from this layout (called by the module's
     * DataBinderMapperImpl).
     */
    public static FragmentBasketBindingImpl create(DataBindingComponent component, View view) {
        // Delegates to the public constructor, which maps the views, links the included binding
        // and calls invalidateAll.
        return new FragmentBasketBindingImpl(view, component);
    }
}
