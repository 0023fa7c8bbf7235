/*
 * Concrete binding for item_instruction. The WebView is the root itself and is held in the single
 * slot of the bindings array. No variable is bound, so executeBindings only clears the dirty flag
 * that invalidateAll sets.
 */
package com.evladex.tabletki.instruction_and_faq_module.databinding;

import android.view.View;
import android.webkit.WebView;

public class ItemInstructionBindingImpl extends ItemInstructionBinding  {

    public long mDirtyFlags;

    public ItemInstructionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // One slot only, because the root WebView is the only view kept.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private ItemInstructionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.webkit.WebView) bindings[0]
            );
        mDirtyFlags = -1L;
        // The WebView is also the root, so this clears the root's layout tag before setRootTag
        // records the binding.
        this.webView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Stores the view only; mDirtyFlags stays 0 and no rebind is queued.
     */
    public ItemInstructionBindingImpl(Object bindingComponent, View root, WebView webView) {
        super(bindingComponent, root, webView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Any id yields true, with nothing stored.
        boolean variableSet = true;
        return variableSet;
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
}
