/*
 * Shows the title of a SearchByPharmacyBodyDomain in one TextView and forwards clicks on it to a
 * SearchInPharmacyHandler. setBody sets bit 2, the handler branch of setVariable sets bit 1, and
 * invalidateAll sets bit 4. executeBindings attaches the click listener only on bit 4 and updates
 * the title on bit 2 or 4. callbackOnClick reads handler and body when the click happens, so
 * changing the handler needs no view update.
 */
package com.evladex.tabletki.basket_feature.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evladex.tabletki.basket_feature.generated.callback.OnClickListener;
import com.evladex.tabletki.basket_feature.search.recycler_view.SearchInPharmacyAdapter;
import com.evladex.tabletki.core.domain.search_by_pharmacy.SearchByPharmacyBodyDomain;

public class ItemSearchInPharmacyCategoryBindingImpl extends ItemSearchInPharmacyCategoryBinding implements com.evladex.tabletki.basket_feature.generated.callback.OnClickListener.Listener {

    public final TextView mboundView1;

    /**
     * One listener, created in the constructor and reused, which calls back callbackOnClick on
     * this binding.
     */
    public final OnClickListener mCallback1;

    public long mDirtyFlags;

    public ItemSearchInPharmacyCategoryBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Two slots, the root FrameLayout and the title TextView, with no id map.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private ItemSearchInPharmacyCategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // invalidateAll below overwrites this value with 4.
        this.mDirtyFlags = -1L;
        ((FrameLayout) bindings[0]).setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Created before invalidateAll, so the first pass, which sees bit 4, has a listener to
        // attach.
        this.mCallback1 = new OnClickListener(this);
        invalidateAll();
    }

    @Override
    public final void callbackOnClick(int sourceId) {
        SearchInPharmacyAdapter.SearchInPharmacyHandler _handler = this.handler;
        SearchByPharmacyBodyDomain _body = this.body;
        // A click before any handler is set does nothing; a null body is passed through as it is.
        if (_handler != null) {
            _handler.onPharmacyClick(_body);
        }
    }

    public final void setBody(SearchByPharmacyBodyDomain body) {
        this.body = body;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        // 19 is the id that setVariable routes to this setter.
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SearchByPharmacyBodyDomain _body = this.body;
        String _title = null;
        // Mask 6 covers body changes and full refreshes; a null body leaves the title null.
        if ((dirtyFlags & 6) != 0L) {
            if (_body != null) {
                _title = _body.getTitle();
            }
        }
        // Only a full invalidation attaches the listener; it is the same object every time, so
        // later passes do not repeat it.
        if ((dirtyFlags & 4) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 6) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView1, _title);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits; bit 4 covers both the listener and the title.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 38 stores the handler and 19 the body; any other id returns false.
        if (38 == variableId) {
            this.handler = (SearchInPharmacyAdapter.SearchInPharmacyHandler) variable;
            synchronized (this) {
                // Bit 1 is in neither mask that executeBindings checks, so setting the handler
                // schedules a pass that changes no view.
                mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(38);
            super.requestRebind();
        } else if (19 == variableId) {
            setBody((SearchByPharmacyBodyDomain) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }


    /**
     * Builds the binding of a view inflated from this layout (called by the module's
     * DataBinderMapperImpl).
     */
    public static ItemSearchInPharmacyCategoryBindingImpl create(DataBindingComponent component, View view) {
        return new ItemSearchInPharmacyCategoryBindingImpl(view, component);
    }
}
