/*
 * Data-binding implementation for the in-app browser dialog's layout. create maps the view tree
 * once, passes the header text view and the WebView to the base constructor and requests the first
 * rebind. With no variables or observed fields, a rebind does nothing but clear the dirty flag.
 */
package com.evladex.tabletki.databinding;

import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.evladex.tabletki.R;

public class DialogFragmentBrowserBindingImpl extends DialogFragmentBrowserBinding  {

    /**
     * In the array create reads, slot 0 is the root, slot 1 tvTitleHeader and slot 2 webView.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // dirty flag 0x1: invalidate all
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.tvTitleHeader, 1);
        sViewsWithIds.put(R.id.webView, 2);
    }

    public DialogFragmentBrowserBindingImpl(Object bindingComponent, View root, TextView tvTitleHeader, WebView webView) {
        super(bindingComponent, root, tvTitleHeader, webView);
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
            // True from an invalidateAll until the rebind it requested has run.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // No variable ids exist for this layout, so each one is refused.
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
    public static DialogFragmentBrowserBindingImpl create(DataBindingComponent component, View view) {
        // Three slots hold the root and the two views. The root is cast to LinearLayout below, so
        // a different root type in the layout throws ClassCastException there.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null,
                DialogFragmentBrowserBindingImpl.sViewsWithIds);
        TextView textView = (TextView) bindings[1];
        WebView webView = (WebView) bindings[2];
        DialogFragmentBrowserBindingImpl binding = new DialogFragmentBrowserBindingImpl(component, view,
                textView, webView);
        binding.mDirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
    }
}
