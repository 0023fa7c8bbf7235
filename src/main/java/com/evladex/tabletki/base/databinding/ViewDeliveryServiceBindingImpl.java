/*
 * Shows one DeliveryServiceFilter in the delivery service view. setDeliveryServiceFilter stores
 * the filter, sets dirty bit 0x1 and asks for a rebind. executeBindings later reads the filter's
 * logo and name, shows the logo view only for a non-empty logo, loads the image and sets the name
 * text. invalidateAll sets bit 0x2 for a full pass, and both bits fall under the 0x3 mask that
 * gates the view updates.
 */
package com.evladex.tabletki.base.databinding;

import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evladex.tabletki.base.extensions.ImageViewExtKt;
import com.evladex.tabletki.base.extensions.ViewExtKt;
import com.evladex.tabletki.core.models.DeliveryServiceFilter;

public class ViewDeliveryServiceBindingImpl extends ViewDeliveryServiceBinding  {

    public ViewDeliveryServiceBindingImpl(Object bindingComponent, View root) {
        // No id map is passed, so the 3 slots are filled from the views the layout marks for
        // binding; the casts below take slot 0 as the container, 1 as the logo and 2 as the name.
        this(bindingComponent, root, mapBindings((DataBindingComponent) bindingComponent, root, 3, null, null));
    }

    private ViewDeliveryServiceBindingImpl(Object bindingComponent, View root, Object[] bindings) {
        this(root, (ImageView) bindings[1], (TextView) bindings[2], (ConstraintLayout) bindings[0], bindingComponent);
        setRootTag(root);
        invalidateAll();
    }


    public ViewDeliveryServiceBindingImpl(View root, ImageView logo, TextView name, ConstraintLayout container,
        Object bindingComponent) {
        super(root, logo, name, container, bindingComponent);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 19 is the only variable this binding accepts; any other id leaves the binding
        // untouched and returns false.
        if (19 == variableId) {
            setDeliveryServiceFilter((DeliveryServiceFilter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setDeliveryServiceFilter(@Nullable DeliveryServiceFilter DeliveryServiceFilter) {
        // The field is stored before the flag is set, so the binding pass reads the new filter.
        this.mDeliveryServiceFilter = DeliveryServiceFilter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners registered for property 19 are told of the change before the rebind is
        // requested.
        notifyPropertyChanged(19);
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
            // Copying and then zeroing the flags in one locked step means a setter running after
            // this point marks the binding dirty again instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DeliveryServiceFilter deliveryServiceFilter = mDeliveryServiceFilter;
        java.lang.String deliveryServiceFilterLogo = null;
        boolean deliveryServiceFilterLogoIsNotEmpty = false;
        boolean deliveryServiceFilterLogoIsEmptyViewLogo = false;
        java.lang.String deliveryServiceFilterName = null;
        boolean deliveryServiceFilterLogoNotNull = false;

        // A null filter leaves logo and name null, so the logo view is hidden, loadImage receives
        // null and the name gets null text.
        if ((dirtyFlags & 0x3L) != 0) {
                if (deliveryServiceFilter != null) {
                    // read deliveryServiceFilter.logo
                    deliveryServiceFilterLogo = deliveryServiceFilter.getLogo();
                    // read deliveryServiceFilter.name
                    deliveryServiceFilterName = deliveryServiceFilter.getName();
                }

                // read deliveryServiceFilter.logo != null
                deliveryServiceFilterLogoNotNull = deliveryServiceFilterLogo != null;
            if((dirtyFlags & 0x3L) != 0) {
                if(deliveryServiceFilterLogoNotNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // Example: a logo of "" sets bit 0x8, isEmpty() is true, so the value becomes false; a
        // non-empty logo gives true.
        if ((dirtyFlags & 0x8L) != 0) {
            // read !deliveryServiceFilter.logo.isEmpty()
            deliveryServiceFilterLogoIsNotEmpty = !(deliveryServiceFilterLogo != null ? deliveryServiceFilterLogo.isEmpty() : false);
        }
        if ((dirtyFlags & 0x3L) != 0 && deliveryServiceFilterLogoNotNull) {
            // the logo is shown only when it is set and not empty
            deliveryServiceFilterLogoIsEmptyViewLogo = deliveryServiceFilterLogoIsNotEmpty;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewExtKt.setVisible(this.logo, deliveryServiceFilterLogoIsEmptyViewLogo);
            ImageViewExtKt.loadImage(this.logo, deliveryServiceFilterLogo);
            TextViewBindingAdapter.setText(this.name, deliveryServiceFilterName);
        }
    }
    // dirty flag: 0x1 filter changed, 0x2 full rebind, 0x4 / 0x8 logo is null / not null
    public long mDirtyFlags;
}
