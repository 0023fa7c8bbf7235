/*
 * Binds a promotion photo whose clickability follows an observable flag. The placeholder, url and
 * flag setters each set a dirty bit and request a rebind. The flag is also registered as an
 * observed field, so changing its value later goes through onFieldChange and triggers a new pass.
 * executeBindings sets the image alpha and the click target's enabled state from the flag and
 * reloads the image when the url or placeholder changes.
 */
package com.evladex.tabletki.home_feature.databinding;

import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ObservableBoolean;

import com.evladex.tabletki.base.extensions.ImageViewExtKt;

public class ItemPromotionPhotoBindingImpl extends ItemPromotionPhotoBinding {

    /**
     * Bits: 0x1 enabled state (a new object or its value changing), 0x2 placeholder, 0x4 image
     * url, 0x8 rebind everything.
     */
    public long mDirtyFlags;

    public ItemPromotionPhotoBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private ItemPromotionPhotoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (android.widget.ImageView) bindings[1]
                , (View) bindings[0]);
        // Clears the tags of the click target and the image, and setRootTag lets the binding be
        // found again from the root view; invalidateAll then schedules the first bind.
        this.clickTarget.setTag(null);
        this.imageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Takes the views directly and passes them to the base. It neither clears tags nor calls
     * invalidateAll, so nothing is bound until a setter or invalidateAll runs.
     */
    public ItemPromotionPhotoBindingImpl(Object bindingComponent, View root,
            android.widget.ImageView imageView,
            android.view.View clickTarget) {
        super(bindingComponent, root, imageView, clickTarget);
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
            // 0x8 is part of both the 0x9 and 0xe masks, so the next pass applies the flag and
            // loads the image.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 28 stores the placeholder inline, id 115 sets the url and id 67 sets the enabled
        // state; other ids return false.
        if (28 == variableId) {
            this.mPlaceholder = (android.graphics.drawable.Drawable) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(28);
            super.requestRebind();
        }
        else if (115 == variableId) {
            setImageUrl((String) variable);
        }
        else if (67 == variableId) {
            setEnabledState((androidx.databinding.ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public final void setImageUrl(String ImageUrl) {
        this.mImageUrl = ImageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(115);
        super.requestRebind();
    }
    @Override
    public final void setEnabledState(androidx.databinding.ObservableBoolean EnabledState) {
        // Registering the observable in slot 0 replaces any earlier one, so later changes to the
        // new object reach onFieldChange with localFieldId 0.
        updateRegistration(0, EnabledState);
        this.mEnabledState = EnabledState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Only slot 0 is observed, and only field id 0 marks it dirty; any other id returns false
        // and requests no rebind.
        if (localFieldId != 0) {
            return false;
        }
        ObservableBoolean EnabledState = (ObservableBoolean) object;
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable Placeholder = mPlaceholder;
        java.lang.String ImageUrl = mImageUrl;
        androidx.databinding.ObservableBoolean EnabledState = mEnabledState;
        boolean clickTargetEnabled = false;
        float clickTargetAlphaNumber;

        if ((dirtyFlags & 0x9L) != 0) {
            // read enabledState.get()
            if (EnabledState != null) {
                // A null observable leaves the flag false, so the image keeps full alpha and the
                // click target stays enabled.
                clickTargetEnabled = EnabledState.get();
            }
            if ((dirtyFlags & 0x9L) != 0) {
                if (clickTargetEnabled) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
            }
            // The flag means not clickable: true gives alpha 0.6 and a disabled target, and false
            // gives alpha 1.0 and an enabled target.
            clickTargetAlphaNumber = clickTargetEnabled ? (0.6f) : (1.0f);
            clickTargetEnabled = !clickTargetEnabled;
        } else {
            clickTargetAlphaNumber = 0f;
        }
        // The alpha goes on the image and the enabled state goes on the separate click target; the
        // alpha is set only on API 11 and above.
        if ((dirtyFlags & 0x9L) != 0) {
            if (getBuildSdkInt() >= 11) {
                this.imageView.setAlpha(clickTargetAlphaNumber);
            }
            this.clickTarget.setEnabled(clickTargetEnabled);
        }
        // The image reloads only on a placeholder, url or full rebind, so toggling the flag alone
        // does not reload it. The url is loaded with the placeholder, TRUE and FIT_CENTER.
        if ((dirtyFlags & 0xeL) != 0) {
            ImageViewExtKt.loadImage(this.imageView, ImageUrl, Placeholder, Boolean.TRUE, ImageView.ScaleType.FIT_CENTER);
        }
    }
}
