/*
 * Data-binding implementation for the advanced search dialog's layout, with six text views and no
 * bound variables. create maps the inflated tree once into an array ordered by sViewsWithIds,
 * passes the views to the base constructor and requests the first rebind. After that the dirty
 * flag moves between 0x1, set by invalidateAll, and 0, cleared by executeBindings.
 */
package com.evladex.tabletki.databinding;

import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.evladex.tabletki.R;

public class DialogFragmentAdvancedSearchBindingImpl extends DialogFragmentAdvancedSearchBinding  {

    /**
     * Maps each view id to its slot in the array mapBindings fills. Slot 0 belongs to the root, so
     * the six views take slots 1 to 6.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // dirty flag 0x1: invalidate all
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.tvByGoods, 1);
        sViewsWithIds.put(R.id.tvByInternationalName, 2);
        sViewsWithIds.put(R.id.tvByActiveSubstance, 3);
        sViewsWithIds.put(R.id.tvByProducer, 4);
        sViewsWithIds.put(R.id.tvByAtxClassification, 5);
        sViewsWithIds.put(R.id.tvByPharmGroup, 6);
    }

    public DialogFragmentAdvancedSearchBindingImpl(Object bindingComponent, View root, TextView tvByActiveSubstance,
            TextView tvByAtxClassification, TextView tvByGoods, TextView tvByInternationalName,
            TextView tvByPharmGroup, TextView tvByProducer) {
        super(bindingComponent, root, tvByActiveSubstance, tvByAtxClassification, tvByGoods, tvByInternationalName,
                tvByPharmGroup, tvByProducer);
    }

    @Override
    public final void invalidateAll() {
        // The flag is read and written under this binding's monitor in invalidateAll,
        // hasPendingBindings and executeBindings.
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // The layout has no variables, so every variable id is refused with false.
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Builds the binding of a view inflated from this layout (called by the app's DataBinderMapperImpl).
     */
    public static DialogFragmentAdvancedSearchBindingImpl create(DataBindingComponent component, View view) {
        // Seven slots hold the root plus the six views. The casts put the views back in the
        // constructor's order: slot 3 (tvByActiveSubstance) goes first and slot 5
        // (tvByAtxClassification) second, although the ids map them in another order.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 7, null,
                DialogFragmentAdvancedSearchBindingImpl.sViewsWithIds);
        TextView firstTextView = (TextView) bindings[3];
        TextView secondTextView = (TextView) bindings[5];
        TextView thirdTextView = (TextView) bindings[1];
        TextView fourthTextView = (TextView) bindings[2];
        TextView fifthTextView = (TextView) bindings[6];
        TextView sixthTextView = (TextView) bindings[4];
        DialogFragmentAdvancedSearchBindingImpl binding = new DialogFragmentAdvancedSearchBindingImpl(
                component, view, firstTextView, secondTextView, thirdTextView, fourthTextView,
                fifthTextView, sixthTextView);
        // invalidateAll below overwrites this with 0x1. Before that, the root's plain tag is
        // cleared and setRootTag records this binding on the root view.
        binding.mDirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
    }
}
