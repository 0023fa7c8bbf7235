/*
 * Maps the dialog_a_plus views into binding slots and keeps the included header styled and
 * rebound. The static tables tell mapBindings where each view lands, the private constructor casts
 * those slots into the fields, and invalidateAll seeds the dirty bits. executeBindings consumes
 * the bits: the full-invalidate bit restyles the header, and every pass ends by flushing the
 * header's own pending bindings.
 */
package com.evladex.tabletki.card_product_feature.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.evladex.tabletki.base.databinding.ItemHeaderBinding;

public class DialogAPlusBindingImpl extends DialogAPlusBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(7);
    public static final SparseIntArray sViewsWithIds;
    static {
        // The view in slot 0 holds one include, item_header, which is bound into slot 1 as a
        // nested binding.
        sIncludes.setIncludes(0,
            new String[] {"item_header"},
            new int[] {1},
            new int[] {2131558672});
        // Views found by id fill slots 2 to 6. The private constructor reads slot 2 as the
        // WebView, 3 as the advertisement text, and 4 and 5 as the two buttons.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363539, 2);
        sViewsWithIds.put(2131362573, 3);
        sViewsWithIds.put(2131362028, 4);
        sViewsWithIds.put(2131362094, 5);
        sViewsWithIds.put(2131362075, 6);
    }

    /**
     * The mapper's constructor: the views are found by their tags and ids (slots 0 to 6).
     */
    public DialogAPlusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private DialogAPlusBindingImpl(androidx.databinding.DataBindingComponent c, View root, Object[] b) {
        this(c, root, (Button) b[4], (Button) b[5], (ItemHeaderBinding) b[1], (TextView) b[3], (WebView) b[2]);
        // Marking the header as contained routes its rebind requests through this binding instead
        // of scheduling them separately.
        setContainedBinding(this.header);
        ((View) b[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public DialogAPlusBindingImpl(Object bindingComponent, View root, Button btnInstruction, Button btnFindInShops,
            ItemHeaderBinding header, TextView itemAPlusAdvertisement, WebView webView) {
        super(bindingComponent, root, btnInstruction, btnFindInShops, header, itemAPlusAdvertisement, webView);
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only signal that makes executeBindings restyle the header. The
                // header is invalidated too, so its own expressions rerun in the same pass.
                mDirtyFlags = 0x2L;
        }
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((ItemHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(ItemHeaderBinding header, int fieldId) {
        // fieldId 0 is the catch-all change id. Any other id returns false, and no rebind is
        // requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that observables bound inside the header follow the same lifecycle as this
        // dialog.
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change arriving during the pass
            // sets fresh bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full invalidate sets 0x2. Right after construction, the colours and highlight are
        // applied. A later header change sets only 0x1 and skips this block.
        if ((dirtyFlags & 0x2L) != 0) {
                this.header.setBackgroundColor(ViewDataBinding.getColorFromResource(getRoot(), 2131099727));
                this.header.setHighlighted(true);
                this.header.setTextColor(ViewDataBinding.getColorFromResource(getRoot(), 2131099686));
        }
        executeBindingsOn(header);
    }
    // dirty flag
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): null
        flag mapping end*/
}
