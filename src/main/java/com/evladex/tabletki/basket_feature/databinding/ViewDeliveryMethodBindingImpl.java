/*
 * Fills the delivery method views from a DeliveryService. create maps the inflated hierarchy into
 * the logoImage, radioButton, nameText and costText slots and forces a first pass.
 * setDeliveryService records a new service and marks it dirty, and executeBindings copies the
 * logo, name and cost description into the views. The logo image is shown only when the logo
 * string is non-null and non-empty; otherwise it is set to gone. Dirty state lives in dirtyFlags
 * under this object's lock.
 */
package com.evladex.tabletki.basket_feature.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evladex.tabletki.base.extensions.ImageViewExtKt;
import com.evladex.tabletki.base.extensions.ViewExtKt;
import com.evladex.tabletki.core.domain.DeliveryServicesDomain;

public class ViewDeliveryMethodBindingImpl extends ViewDeliveryMethodBinding  {
    /**
     * Gives views that have an ID but no expression a binding slot. One ID goes to slot 4, which
     * create reads as the radio button, and one goes to slot 5, which no field keeps.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(2131362957, 4);
        sViewsWithIds.put(2131362552, 5);
    }


    
    public static final SparseIntArray viewIdMap;
    
    /**
     * Starts at 0; create calls invalidateAll, which sets 0x2 so that the first executeBindings
     * fills every view.
     */
    public long dirtyFlags;
    
    

    static  {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131362957, 4);
        viewIdMap.put(2131362552, 5);
    }
    
    
    public ViewDeliveryMethodBindingImpl(Object bindingComponent, View root, ImageView logoImage,
            RadioButton radioButton, TextView nameText, TextView costText) {
        super(bindingComponent, root, logoImage, radioButton, nameText, costText);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 19 is accepted; any other id returns false and leaves the state
        // unchanged.
        if (19 == variableId) {
            setDeliveryService((DeliveryServicesDomain.DeliveryService) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setDeliveryService(@Nullable DeliveryServicesDomain.DeliveryService DeliveryService) {
        this.mDeliveryService = DeliveryService;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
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
        // The flags are copied and reset under the lock, so a service set during this pass marks a
        // new rebind instead of being cleared along with this one.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean logoVisible = false;
        java.lang.String deliveryServiceCostDescription = null;
        DeliveryServicesDomain.DeliveryService deliveryService = mDeliveryService;
        boolean deliveryServiceLogoNotNull = false;
        java.lang.String deliveryServiceLogo = null;
        java.lang.String deliveryServiceName = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null service leaves the logo, name and cost null, so the logo is hidden and both
            // texts are set from null.
            if (deliveryService != null) {
                // read deliveryService.costDescription
                deliveryServiceCostDescription = deliveryService.getCostDescription();
                // read deliveryService.logo
                deliveryServiceLogo = deliveryService.getLogo();
                // read deliveryService.name
                deliveryServiceName = deliveryService.getName();
            }


            // read deliveryService.logo != null
            deliveryServiceLogoNotNull = deliveryServiceLogo != null;
            // Bits 0x4 and 0x8 are set only on the local copy to record whether the logo was null;
            // they are never stored back into the field.
            if((dirtyFlags & 0x3L) != 0) {
                if(deliveryServiceLogoNotNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }

        // read !isEmpty(deliveryService.logo), only when the logo is not null
        boolean logoNotEmpty = (dirtyFlags & 0x8L) != 0
                ? !(deliveryServiceLogo != null ? deliveryServiceLogo.isEmpty() : false)
                : false;

        // Example: a logo of "" sets 0x8, isEmpty is true, so logoVisible stays false and the
        // image is gone. A null logo sets 0x4 and skips the emptiness test. A non-empty logo
        // string makes logoVisible true.
        if ((dirtyFlags & 0x3L) != 0 && deliveryServiceLogoNotNull) {
            logoVisible = logoNotEmpty;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Visibility is set before the image is loaded, and loadImage still receives the logo
            // even when it is null or empty.
            ViewExtKt.setVisibleOrGone(this.logoImage, logoVisible);
            ImageViewExtKt.loadImage(this.logoImage, deliveryServiceLogo);
            TextViewBindingAdapter.setText(this.nameText, deliveryServiceName);
            TextViewBindingAdapter.setText(this.costText, deliveryServiceCostDescription);
        }
    }
    /* flag mapping
        flag 0 (0x1L): deliveryService
        flag 1 (0x2L): null
        flag 2 (0x4L): deliveryService.logo == null
        flag 3 (0x8L): deliveryService.logo != null
    flag mapping end*/

    /**
     * Builds the binding of a view inflated from this layout (called by the module's
     * DataBinderMapperImpl).
     */
    public static ViewDeliveryMethodBindingImpl create(DataBindingComponent component, View view) {
        // There are six slots: 0 is the root, 1 to 3 are the logo, name and cost views, and 4 and
        // 5 come from sViewsWithIds.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 6, null, sViewsWithIds);
        ViewDeliveryMethodBindingImpl binding = new ViewDeliveryMethodBindingImpl(component, view,
                (ImageView) bindings[1], (RadioButton) bindings[4], (TextView) bindings[2], (TextView) bindings[3]);
        // Clearing the tags removes the markers that mapBindings used to find these views.
        binding.logoImage.setTag(null);
        ((View) bindings[0]).setTag(null);
        binding.nameText.setTag(null);
        binding.costText.setTag(null);
        binding.setRootTag(view);
        // Marks everything dirty and requests a rebind, so the views are filled even if no service
        // is ever set.
        binding.invalidateAll();
        return binding;
    }
}
