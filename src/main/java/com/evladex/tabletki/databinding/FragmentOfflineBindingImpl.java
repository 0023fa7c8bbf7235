/*
 * Keeps a SwipeRefreshLayout's visibility tied to a nullable Boolean offline value for an inflated
 * layout. create maps the layout's views into six slots, builds the binding and queues a first
 * pass. setOffline and setVariable store the value, set a dirty bit and request a rebind, and
 * executeBindings later takes and clears the bits and pushes offline to the refresh layout.
 * mDirtyFlags is shared between the setters and the binding pass, so each read or write of it is
 * synchronized on the binding.
 */
package com.evladex.tabletki.databinding;

import android.widget.ImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

@SuppressWarnings("unchecked")
public class FragmentOfflineBindingImpl extends FragmentOfflineBinding  {

    /**
     * Maps view ids to slots of the array that mapBindings returns; slots 0 and 1 are not listed
     * because they are found without an id. Example: the view with id 2131362059 lands in slot 4
     * and becomes the first button.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362628, 2);
        sViewsWithIds.put(2131363471, 3);
        sViewsWithIds.put(2131362059, 4);
        sViewsWithIds.put(2131362078, 5);
    }

    public FragmentOfflineBindingImpl(Object bindingComponent, View root, Button firstButton, Button secondButton,
            SwipeRefreshLayout swipeRefreshLayout, TextView textView) {
        super(bindingComponent, root, firstButton, secondButton, swipeRefreshLayout, textView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 bit is dropped; nothing is lost
                // because executeBindings handles 0x2 the same way as 0x1.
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
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 58, the one setOffline also notifies with, is handled; any other id changes
        // nothing and returns false.
        if (58 == variableId) {
            setOffline((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setOffline(java.lang.Boolean Offline) {
        // The value is stored before the bit is set under the lock, so a pass that sees 0x1 also
        // sees this value.
        this.mOffline = Offline;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean offline = this.mOffline;

        // Either bit triggers the bind: 0x1 comes from setOffline and 0x2 from invalidateAll, so
        // the first pass after create always runs.
        if ((dirtyFlags & 0x3L) != 0) {
            com.evladex.tabletki.base.extensions.ViewExtKt.setVisibleOrGone(this.refreshLayout, offline);
        }
    }
    // dirty flag
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): offline
        flag 1 (0x2L): null
    flag mapping end*/

    /**
     * Builds the binding of a view inflated from this layout (called by the app's DataBinderMapperImpl).
     */
    public static FragmentOfflineBindingImpl create(DataBindingComponent component, View view) {
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 6, null,
                FragmentOfflineBindingImpl.sViewsWithIds);
        Button firstButton = (Button) bindings[4];
        Button secondButton = (Button) bindings[5];
        ImageView imageView = (ImageView) bindings[2];
        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) bindings[0];
        TextView firstTextView = (TextView) bindings[1];
        TextView secondTextView = (TextView) bindings[3];
        FragmentOfflineBindingImpl binding = new FragmentOfflineBindingImpl(component, view, firstButton,
                secondButton, swipeRefreshLayout, firstTextView);
        // invalidateAll overwrites this at once and leaves only 0x2 pending.
        binding.mDirtyFlags = -1L;
        // These two views fill slots 0 and 1, which are not in sViewsWithIds; their tags are
        // cleared after mapBindings has used them.
        binding.refreshLayout.setTag(null);
        binding.textMessage.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
    }
}
