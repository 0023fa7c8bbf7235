/*
 * Builds the order details binding from a layout with three included item layouts and keeps the
 * price text's visibility in step with an observable flag. The constructor maps twelve slots,
 * placing the status, store and products bindings inside the header at slots 3 to 5, registers
 * them as contained bindings and invalidates everything. Flag changes arrive through onFieldChange
 * and set dirty bits, and executeBindings applies the visibility before running each child's
 * bindings. invalidateAll, hasPendingBindings and setLifecycleOwner all forward to the three
 * children, so they rebind and observe together with the parent.
 */
package com.evladex.tabletki.profile_feature.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evladex.tabletki.base.extensions.ViewExtKt;

public class DialogOrderDetailsBindingImpl extends DialogOrderDetailsBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The includes are attached to slot 2, and the three arrays pair each layout name with its
        // slot and its layout resource id, in the same order.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(2, 
            new String[] {"item_order_details_status", "item_order_details_store", "item_order_details_products"},
            new int[] {3, 4, 5},
            new int[] {2131558701, 2131558702, 2131558700});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362508, 6);
        sViewsWithIds.put(2131362053, 7);
        sViewsWithIds.put(2131363327, 8);
        sViewsWithIds.put(2131363326, 9);
        sViewsWithIds.put(2131362537, 10);
        sViewsWithIds.put(2131363149, 11);
    }

    public long mDirtyFlags = 0xffffffffffffffffL;

    public DialogOrderDetailsBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private DialogOrderDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ImageView) bindings[7]
            , (ConstraintLayout) bindings[2]
            , (ConstraintLayout) bindings[6]
            , (ImageButton) bindings[10]
            , (ItemOrderDetailsProductsBinding) bindings[5]
            , (ItemOrderDetailsStatusBinding) bindings[3]
            , (ItemOrderDetailsStoreBinding) bindings[4]
            , (SwipeRefreshLayout) bindings[11]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            , (TextView) bindings[1]
            );
        this.headerLayout.setTag(null);
        // As contained bindings, the children route their rebind requests through this parent,
        // which runs them from its own executeBindings.
        setContainedBinding(this.productsBinding);
        setContainedBinding(this.statusBinding);
        setContainedBinding(this.storeBinding);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.priceText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 marks a full rebind, and executeBindings tests it together with 0x8
                // through the mask 0x18.
                mDirtyFlags = 0x10L;
        }
        statusBinding.invalidateAll();
        storeBinding.invalidateAll();
        productsBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (statusBinding.hasPendingBindings()) {
            return true;
        }
        if (storeBinding.hasPendingBindings()) {
            return true;
        }
        if (productsBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (67 == variableId) {
            setShowDetails((ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setShowDetails(@Nullable ObservableBoolean ShowDetails) {
        // Slot 3 ties this observable to case 3 of onFieldChange, and the observable that held the
        // slot before stops reporting once it is replaced.
        updateRegistration(3, ShowDetails);
        this.mShowDetails = ShowDetails;
        synchronized(this) {
            // Bit 0x8 records the new reference, so the next execution reads its value again.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        statusBinding.setLifecycleOwner(lifecycleOwner);
        storeBinding.setLifecycleOwner(lifecycleOwner);
        productsBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeProducts(fieldId);
            case 1 :
                return onChangeStore(fieldId);
            case 2 :
                return onChangeStatus(fieldId);
            case 3 :
                // Field id 0 is the whole-object change that ObservableBoolean reports from set;
                // any other field id leaves the flags unchanged and returns false.
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }
    /**
     * These three handlers set bits 0x1, 0x2 and 0x4 for products, store and status;
     * executeBindings clears these bits with the rest but acts only on 0x8 and 0x10.
     */
    public final boolean onChangeProducts(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeStore(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeStatus(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and then clearing under the lock means a change that arrives during this run
            // sets fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableBoolean showDetails = mShowDetails;
        // A null observable leaves this false.
        boolean showDetailsBoolean = false;

        if ((dirtyFlags & 0x18L) != 0) {
                if (showDetails != null) {
                    showDetailsBoolean = showDetails.get();
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Example: right after construction the flags are 0x10 and no observable is set, so
            // false is passed; after setShowDetails with a flag holding true, 0x8 is set and true
            // is passed.
            ViewExtKt.setVisibleOrGone(this.priceText, showDetailsBoolean);
        }
        // The children are executed after the parent's own view has been updated.
        executeBindingsOn(statusBinding);
        executeBindingsOn(storeBinding);
        executeBindingsOn(productsBinding);
    }
}
