/*
 * Binds one SKU modifier row from three inputs: a handler, a Boolean selected flag and a
 * SkuByModifierDomain, each recorded as a bit in mDirtyFlags. Setters and setVariable set that bit
 * and ask for a rebind. executeBindings later takes and clears the bits under the lock and updates
 * only the views whose bits are set. The icon, check drawable and texts follow the modifier, and
 * the check view's visibility follows selected. A click on the root goes to the handler with
 * whatever modifier is current at click time.
 */
package com.evladex.tabletki.where_is_feature.databinding;

import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;

public class ItemSkuModifierBindingImpl extends ItemSkuModifierBinding implements com.evladex.tabletki.where_is_feature.generated.callback.OnClickListener.Listener {

    /**
     * Keys are view ids that mapBindings looks up. Values are slots 6 and 7 of the 8-slot bindings
     * array, which the private constructor does not pass to the superclass.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362227, 6);
        sViewsWithIds.put(2131362235, 7);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final com.evladex.tabletki.where_is_feature.generated.callback.OnClickListener clickListener;

    public ItemSkuModifierBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // mapBindings fills an 8-slot array: slots 0 to 5 hold the tagged views, and slots 6 and 7
        // come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ItemSkuModifierBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (com.evladex.tabletki.base.custom_views.AutoResizeTextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // Clearing the tags that mapBindings used to find these views frees them for other use;
        // setRootTag then ties this binding to the root.
        this.iconView.setTag(null);
        this.checkView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameView.setTag(null);
        this.descriptionView.setTag(null);
        this.priceView.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new com.evladex.tabletki.where_is_feature.generated.callback.OnClickListener(this, 1);
        // This runs after the field initializer has set mDirtyFlags to all ones, and replaces that
        // with 0x8. It must also come after clickListener exists, because the 0x8 pass installs it
        // on the root layout.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x8 overlaps both masks in executeBindings (0x8 & 0xa and 0x8 & 0xc are
                // non-zero), so every block runs and the click listener is set.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts as pending, including the handler's 0x1, which has no block of its
            // own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // variable ids: 38 handler, 8 selected, 19 skuModifier
        boolean variableSet = true;
        // The handler sets 0x1, which no mask in executeBindings covers (0x1 & 0xa, 0x1 & 0xc and
        // 0x1 & 0x8 are all 0). No view changes; the handler is read only when a click arrives.
        if (38 == variableId) {
            this.mHandler = (com.evladex.tabletki.where_is_feature.where_is.dialogs.SkuByModifierHandler) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(38);
            super.requestRebind();
        }
        else if (8 == variableId) {
            setSelected((java.lang.Boolean) variable);
        }
        else if (19 == variableId) {
            setSkuModifier((com.evladex.tabletki.core.domain.SkuByModifierDomain) variable);
        }
        else {
            // Unknown ids leave the fields untouched and return false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setSelected(java.lang.Boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            // 0x2 & 0xa is non-zero but 0x2 & 0xc is 0, so only the check view's visibility is
            // refreshed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public final void setSkuModifier(com.evladex.tabletki.core.domain.SkuByModifierDomain SkuModifier) {
        this.mSkuModifier = SkuModifier;
        synchronized(this) {
            // 0x4 hits only the 0xc mask, so this refreshes the icon, drawable and texts but not
            // the visibility.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so field changes never cause a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a setter that runs during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean selected = mSelected;
        com.evladex.tabletki.core.domain.SkuByModifierDomain skuModifier = mSkuModifier;

        java.lang.String skuModifierImage = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxSelected = false;
        java.lang.String skuModifierProducerName = null;
        boolean skuModifierSelected = false;
        java.lang.String skuModifierName = null;
        android.graphics.drawable.Drawable checkViewAndroidDrawableIcCircleCheckPrimaryCheckViewAndroidDrawableIcCircle = null;

        // safeUnbox maps a null selected to false.
        if ((dirtyFlags & 0xaL) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(selected)
            androidxDatabindingViewDataBindingSafeUnboxSelected = androidx.databinding.ViewDataBinding.safeUnbox(selected);
        }
        if ((dirtyFlags & 0xcL) != 0) {

                // With a null modifier every value keeps its default: null image and texts, and
                // skuModifierSelected false, which picks the second drawable.
                if (skuModifier != null) {
                    // read skuModifier.image
                    skuModifierImage = skuModifier.getImage();
                    // read skuModifier.producerName
                    skuModifierProducerName = skuModifier.getProducerName();
                    // read skuModifier.selected
                    skuModifierSelected = skuModifier.isSelected();
                    // read skuModifier.name
                    skuModifierName = skuModifier.getName();
                }
            if((dirtyFlags & 0xcL) != 0) {
                if(skuModifierSelected) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read skuModifier.selected ? selected drawable : unselected drawable
                checkViewAndroidDrawableIcCircleCheckPrimaryCheckViewAndroidDrawableIcCircle = ((skuModifierSelected) ? (AppCompatResources.getDrawable(checkView.getContext(), 2131231209)) : (AppCompatResources.getDrawable(checkView.getContext(), 2131231214)));
        }
        // The icon loads from the image value, the check view gets one of two drawables chosen by
        // the modifier's own isSelected(), and the three text views take the name and producer
        // name.
        if ((dirtyFlags & 0xcL) != 0) {
            com.evladex.tabletki.base.extensions.ImageViewExtKt.loadBingImage(this.iconView, skuModifierImage, null, null, null);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.checkView, checkViewAndroidDrawableIcCircleCheckPrimaryCheckViewAndroidDrawableIcCircle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, skuModifierName);
            com.evladex.tabletki.base.extensions.TextViewExtKt.applyText(this.descriptionView, skuModifierName, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceView, skuModifierProducerName);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Passes the negation, so a null or false selected passes true.
            com.evladex.tabletki.base.extensions.ViewExtKt.setVisibleOrInvisible(this.checkView, !androidxDatabindingViewDataBindingSafeUnboxSelected);
        }
        // Only the full 0x8 pass installs the listener; the setters never set it again.
        if ((dirtyFlags & 0x8L) != 0) {
            this.rootLayout.setOnClickListener(clickListener);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // Handler and modifier are read at click time, so the latest values set are the ones used.
        // sourceId is not checked, and the only listener created uses id 1.
        com.evladex.tabletki.where_is_feature.where_is.dialogs.SkuByModifierHandler handler = mHandler;
        com.evladex.tabletki.core.domain.SkuByModifierDomain skuModifier = mSkuModifier;
        // handler != null
        boolean handlerJavaLangObjectNull = false;

        handlerJavaLangObjectNull = (handler) != (null);
        // Without a handler the click does nothing. With one, a null modifier is still passed
        // through.
        if (handlerJavaLangObjectNull) {
            handler.onSkuSelected(skuModifier);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): selected
        flag 2 (0x4L): skuModifier
        flag 3 (0x8L): null
        flag 4 (0x10L): skuModifier.selected is false
        flag 5 (0x20L): skuModifier.selected is true
    flag mapping end*/
}
