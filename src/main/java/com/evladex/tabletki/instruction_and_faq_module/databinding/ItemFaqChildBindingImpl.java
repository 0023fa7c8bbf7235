/*
 * Concrete binding for item_faq_child. It finds the HtmlTextView in the inflated tree, stores it
 * and clears the root's layout tag. No variable reaches any view, so executeBindings only resets
 * the dirty flag that invalidateAll sets.
 */
package com.evladex.tabletki.instruction_and_faq_module.databinding;

import android.view.View;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public class ItemFaqChildBindingImpl extends ItemFaqChildBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The view with this id goes to slot 1 of the bindings array; slot 0 holds the root.
        sViewsWithIds.put(2131362454, 1);
    }

    public long mDirtyFlags;

    public ItemFaqChildBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Two slots: the root LinearLayout at 0 and the HtmlTextView at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private ItemFaqChildBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (org.sufficientlysecure.htmltextview.HtmlTextView) bindings[1]
            );
        // Starts with every bit set; invalidateAll below replaces this with the single bit 0x1 and
        // requests a rebind.
        mDirtyFlags = -1L;
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // The root's layout tag has just been cleared, and setRootTag now records this binding on
        // the root view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * This constructor only stores the given views, so mDirtyFlags stays 0 and no rebind is
     * requested.
     */
    public ItemFaqChildBindingImpl(Object bindingComponent, View root, HtmlTextView htmlText) {
        super(bindingComponent, root, htmlText);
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
