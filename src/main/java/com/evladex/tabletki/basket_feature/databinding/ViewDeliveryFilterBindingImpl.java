/*
 * Binds a DeliveryServiceFilter to a layout with a logo image and a label. setFilter stores the
 * filter and marks it dirty, and executeBindings later loads the filter's logo into logoImage and
 * its name into labelText. Pending work is kept as bits in dirtyFlags, guarded by this object's
 * lock. invalidateAll forces a full rebind, and the constructor calls it, so the first pass always
 * runs.
 */
package com.evladex.tabletki.basket_feature.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evladex.tabletki.base.extensions.ImageViewExtKt;
import com.evladex.tabletki.core.models.DeliveryServiceFilter;

public class ViewDeliveryFilterBindingImpl extends ViewDeliveryFilterBinding  {

    
    /**
     * Maps a view ID to a binding slot for a view that has an ID but no binding expression;
     * mapBindings puts that view at slot 3.
     */
    public static final SparseIntArray viewIdMap;
    
    /**
     * Bit 0 (0x1) marks a changed filter and bit 1 (0x2) a full invalidation; any nonzero value
     * means a rebind is pending.
     */
    public long dirtyFlags = -1L;
    
    
    public final ImageView logoImage;

    static  {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131362548, 3);
    }
    
    public ViewDeliveryFilterBindingImpl(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 4,
            null, viewIdMap));
    }

    /**
     * The slots follow the layout: 0 is the root container, 1 the logo, 2 the label and 3 the view
     * found through viewIdMap. Setting each tag to null clears the marker that mapBindings used to
     * locate that view.
     */
    private ViewDeliveryFilterBindingImpl(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, view, (ConstraintLayout) bindings[0], (TextView) bindings[2]);
        FrameLayout framelayout = (FrameLayout)bindings[3];
        this.container.setTag(null);
        ImageView imageview = (ImageView)bindings[1];
        this.logoImage = imageview;
        imageview.setTag(null);
        this.labelText.setTag(null);
        setRootTag(view);
        invalidateAll();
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
        if (19 == variableId) {
            setFilter((DeliveryServiceFilter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setFilter(@Nullable DeliveryServiceFilter Filter) {
        // The field is written outside the lock and only the flag update is synchronized;
        // executeBindings reads the field after it has taken its snapshot of the flags.
        this.filter = Filter;
        synchronized(this) {
            // On a fresh binding, invalidateAll has left 0x2, so this makes dirtyFlags 0x3; both
            // bits fall inside the 0x3 mask tested in executeBindings.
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
        // The flags are copied and cleared under the lock. A setFilter that arrives during this
        // pass sets a new bit and schedules another pass, so the change is not lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String filterLogo = null;
        java.lang.String filterName = null;
        DeliveryServiceFilter filter = this.filter;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null filter, both values stay null and are still passed to the image loader
            // and the label.
            if (filter != null) {
                // read filter.logo
                filterLogo = filter.getLogo();
                // read filter.name
                filterName = filter.getName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ImageViewExtKt.loadImage(this.logoImage, filterLogo);
            TextViewBindingAdapter.setText(this.labelText, filterName);
        }
    }
    /* flag mapping
        flag 0 (0x1L): filter
        flag 1 (0x2L): null
    flag mapping end*/

    /**
     * Builds the binding of a view inflated from this layout (called by the module's
     * DataBinderMapperImpl).
     */
    public static ViewDeliveryFilterBindingImpl create(DataBindingComponent component, View view) {
        return new ViewDeliveryFilterBindingImpl(view, component);
    }
}
