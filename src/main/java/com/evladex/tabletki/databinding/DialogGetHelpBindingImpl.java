/*
 * Shows either the accept button and message or the progress bar, based on the Boolean loading
 * variable, and keeps the included header binding in step. setLoading records dirty bit 0x2, and a
 * change reported by the header records 0x1. executeBindings takes and clears the bits and writes
 * the three views when loading or invalidate-all is dirty. It then always runs the header's
 * pending bindings. invalidateAll, hasPendingBindings and setLifecycleOwner each forward to the
 * header, so the two act as one binding.
 */
package com.evladex.tabletki.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.evladex.tabletki.base.databinding.ItemHeaderBottomSheetBinding;
import com.evladex.tabletki.base.extensions.ViewExtKt;

public class DialogGetHelpBindingImpl extends DialogGetHelpBinding  {

    /**
     * Five slots. The root in slot 0 includes item_header_bottom_sheet, whose binding goes into
     * slot 4.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);
    // dirty flags: 0x1 headerBinding, 0x2 loading, 0x4 invalidate all
    public long mDirtyFlags;

    static {
        sIncludes.setIncludes(0, 
            new String[] {"item_header_bottom_sheet"},
            new int[] {4},
            new int[] {com.evladex.tabletki.R.layout.item_header_bottom_sheet});
    }

    public DialogGetHelpBindingImpl(Object bindingComponent, View root, Button btnAccept,
            ItemHeaderBottomSheetBinding headerBinding, ProgressBar progressBar, TextView messageText) {
        super(bindingComponent, root, btnAccept, headerBinding, progressBar, messageText);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The header is invalidated as well, so the first pass fills it too.
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts as pending here.
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // Forwarded so the header binding uses the same lifecycle owner as this one.
        headerBinding.setLifecycleOwner(owner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 99 matches the id setLoading passes to notifyPropertyChanged; other ids return false.
        if (99 == variableId) {
            setLoading((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setLoading(Boolean Loading) {
        this.mLoading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderBinding((ItemHeaderBottomSheetBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderBinding(ItemHeaderBottomSheetBinding HeaderBinding, int fieldId) {
        // fieldId 0 is a change of the header as a whole. Bit 0x1 is outside the 0x6 mask, so only
        // executeBindingsOn(headerBinding) acts on it.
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
        Boolean loading = mLoading;
        boolean loadingSafeUnboxLoading = false;

        // A null loading unboxes to false.
        if ((dirtyFlags & 0x6L) != 0) {
                    // read safeUnbox(loading)
                    loadingSafeUnboxLoading = ViewDataBinding.safeUnbox(loading);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // While loading, button and message are gone and progress is visible. When not loading,
            // the reverse.
            ViewExtKt.setGoneIf(this.btnAccept, loadingSafeUnboxLoading);
            ViewExtKt.setVisibleOrGone(this.progressBar, loading);
            ViewExtKt.setGoneIf(this.messageText, loadingSafeUnboxLoading);
        }
        // Runs on every pass, even when only bit 0x1 was dirty.
        executeBindingsOn(headerBinding);
    }

    /**
     * Builds the binding of a view inflated from this layout (called by the app's DataBinderMapperImpl).
     */
    public static DialogGetHelpBindingImpl create(DataBindingComponent component, View view) {
        // The id table is null because no view is held only by id; the header comes from
        // sIncludes.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 5,
                DialogGetHelpBindingImpl.sIncludes, null);
        Button button = (Button) bindings[3];
        // Slot 4 already holds an ItemHeaderBottomSheetBinding, built by mapBindings from the
        // include.
        ItemHeaderBottomSheetBinding headerBinding = (ItemHeaderBottomSheetBinding) bindings[4];
        ProgressBar progressBar = (ProgressBar) bindings[1];
        TextView textView = (TextView) bindings[2];
        DialogGetHelpBindingImpl binding = new DialogGetHelpBindingImpl(component, view, button,
                headerBinding, progressBar, textView);
        binding.mDirtyFlags = -1L;
        binding.btnAccept.setTag(null);
        // Makes this binding the header's containing binding before invalidateAll reaches the
        // header.
        binding.setContainedBinding(binding.headerBinding);
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.progressBar.setTag(null);
        binding.messageText.setTag(null);
        binding.setRootTag(view);
        // Sets bit 0x4, invalidates the header and schedules the first pass.
        binding.invalidateAll();
        return binding;
    }
}
