/*
 * Binds a SimpleImageModel to a round tile. setModel stores the model and marks it dirty. Each
 * pass reads the model's url and title, loads the url into the image over a placeholder and sets
 * the title text. mDirtyFlags uses 0x1 for a model change and 0x2 for a full invalidation, and any
 * bit within 0x3 runs the whole pass.
 */
package com.evladex.tabletki.marketing_data_module.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.cardview.widget.CardView;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evladex.tabletki.base.extensions.ImageViewExtKt;
import com.evladex.tabletki.marketing_data_module.R;
import com.evladex.tabletki.marketing_data_module.models.SimpleImageModel;

public class ItemRoundImageBindingImpl extends ItemRoundImageBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The numeric id maps to slot 3, cast to cardView, and viewRipple maps to slot 4; slots 0
        // to 2 are not listed.
        sViewsWithIds.put(2131362169, 3);
        sViewsWithIds.put(R.id.viewRipple, 4);
    }

    public long mDirtyFlags;

    public ItemRoundImageBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots, 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ItemRoundImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is cast to paddingView, slot 3 to cardView and slot 4 to viewRipple.
        super(bindingComponent, root
                , (CardView) bindings[3]
                , (ImageView) bindings[1]
                , (LinearLayout) bindings[0]
                , (TextView) bindings[2]
                , (View) bindings[4]);
        this.imageView.setTag(null);
        this.paddingView.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // The first pass runs with a null model, giving a null url and title.
        invalidateAll();
    }

    public ItemRoundImageBindingImpl(Object bindingComponent, View root, CardView cardView, ImageView imageView,
            LinearLayout paddingView, TextView titleText, View viewRipple) {
        super(bindingComponent, root, cardView, imageView, paddingView, titleText, viewRipple);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Uses the same id 19 as the other item bindings; any other id returns false.
        if (19 == variableId) {
            setModel((SimpleImageModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setModel(SimpleImageModel model) {
        this.mModel = model;
        synchronized (this) {
            // Set under the lock shared with executeBindings so the bit is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so only setModel and invalidateAll cause a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Flags are read and cleared together; a setModel after this schedules another pass.
            mDirtyFlags = 0;
        }
        java.lang.String modelUrl = null;
        com.evladex.tabletki.marketing_data_module.models.SimpleImageModel model = mModel;
        android.graphics.drawable.Drawable imageViewAndroidAttrDrawableItemPlaceholder = null;
        java.lang.String modelTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null model leaves url and title null, so the image gets only the placeholder
                // and the title is set from null.
                if (model != null) {
                    // read model.url
                    modelUrl = model.getUrl();
                    // read model.title
                    modelTitle = model.getTitle();
                }
            imageViewAndroidAttrDrawableItemPlaceholder = AppCompatResources.getDrawable(imageView.getContext(), 2131231484);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // true and FIT_XY match the arguments of the small image binding.
            ImageViewExtKt.loadBingImage(this.imageView, modelUrl, imageViewAndroidAttrDrawableItemPlaceholder, true, android.widget.ImageView.ScaleType.FIT_XY);
            TextViewBindingAdapter.setText(this.titleText, modelTitle);
        }
    }
}
