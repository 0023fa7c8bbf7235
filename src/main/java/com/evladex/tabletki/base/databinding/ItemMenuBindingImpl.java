/*
 * Keeps a menu row's views in step with five bound values: icon drawable, background color, icon
 * tint, title and selected flag. Each setter stores its value, sets one bit in mDirtyFlags,
 * notifies observers of that property and requests a rebind. executeBindings later copies and
 * clears the bits under the lock and writes only the views whose bits are set. Bit 0x20 marks a
 * full invalidation and is part of every mask tested there, so the first pass after construction
 * writes every view once.
 */
package com.evladex.tabletki.base.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evladex.tabletki.base.extensions.ImageViewExtKt;

/** Binding impl: binds icon drawable, icon tint, background color, title text and selected state (alpha + enabled). */
public class ItemMenuBindingImpl extends ItemMenuBinding {

    /**
     * Lets mapBindings find the view with the titleView id and place it in slot 3 of the four-slot
     * array built by the public constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(com.evladex.tabletki.base.R.id.titleView, 3);
    }

    /**
     * Pending-change bits: 0x1 icon, 0x2 background color, 0x4 icon tint, 0x8 title, 0x10 selected
     * and 0x20 full invalidate. Bits 0x40 to 0x200 are only ever set on the local copy inside
     * executeBindings. The field starts at -1 (all bits set) until the constructor's invalidateAll
     * sets it to 0x20.
     */
    public long mDirtyFlags = -1L;

    public final ConstraintLayout mboundView0;

    public ItemMenuBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Builds the four-slot view array from the root and hands it to the private constructor,
        // which casts slots 0, 1 and 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ItemMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        // Clears the tags on the mapped views; setRootTag then ties this binding to the root view.
        this.iconView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; without it the views keep their layout defaults until
        // some setter runs.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces the bits rather than OR-ing them in, because 0x20 on its own already
                // selects every view update in executeBindings.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Returns true in the window between a setter or invalidateAll and the next
        // executeBindings, which resets the bits to 0.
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
        // Ids 42, 43, 45, 113 and 23 route to icon, background color, icon tint, title and
        // selected. An unknown id returns false. A value of the wrong type fails with
        // ClassCastException at the cast.
        if (42 == variableId) {
            setIcon((Drawable) variable);
        }
        else if (43 == variableId) {
            // Background color has no setter method, so the same store, mark-bit-0x2, notify and
            // rebind steps run inline here.
            this.mBackgroundColor = (Integer) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(43);
            super.requestRebind();
        }
        else if (45 == variableId) {
            setIconTint((Integer) variable);
        }
        else if (113 == variableId) {
            setTitle((String) variable);
        }
        else if (23 == variableId) {
            setSelected((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setIcon(Drawable Icon) {
        this.mIcon = Icon;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    public final void setIconTint(Integer IconTint) {
        this.mIconTint = IconTint;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    @Override
    public final void setTitle(String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }
    @Override
    public final void setSelected(Boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and clearing inside the lock means that a setter running during the pass
            // sets its bit for the next pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Drawable iconVal = mIcon;
        Integer backgroundColorVal = mBackgroundColor;
        Integer iconTintVal = mIconTint;
        String titleVal = mTitle;
        Boolean selectedVal = mSelected;
        // 0x22 is the background-color bit 0x2 combined with the invalidate bit 0x20.
        long backgroundColorDirty = dirtyFlags & 0x22L;
        boolean selectedItem = false;
        boolean hasBackgroundColor;
        if (backgroundColorDirty != 0) {
            hasBackgroundColor = backgroundColorVal != null;
            if (backgroundColorDirty != 0) {
                if (hasBackgroundColor) {
                        // These branch bits go only on the local copy; the stored mDirtyFlags is
                        // untouched.
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        } else {
            hasBackgroundColor = false;
        }
        long selectedDirty = dirtyFlags & 0x30L;
        float disableAlpha;
        if (selectedDirty != 0) {
            boolean safeUnboxSelected = ViewDataBinding.safeUnbox(selectedVal);
            if (selectedDirty != 0) {
                if (safeUnboxSelected) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            // For example, selected true gives alpha 0.3 with the row disabled. False or null
            // gives alpha 1.0 with the row enabled, because safeUnbox turns null into false. The
            // 0.0f fallback is never applied, since the view update below runs only under the same
            // 0x30 mask.
            disableAlpha = safeUnboxSelected ? 0.3f : 1.0f;
            // enabled only while not selected
            selectedItem = ViewDataBinding.safeUnbox(Boolean.valueOf(!safeUnboxSelected));
        } else {
            disableAlpha = 0.0f;
        }
        long backgroundTintDirty = dirtyFlags & 0x22L;
        // backgroundColor != null ? backgroundColor : R.color.primary_dark
        Integer colorFromResourceLocalBackgroundItem = backgroundTintDirty != 0
                ? Integer.valueOf(hasBackgroundColor ? backgroundColorVal.intValue() : ViewDataBinding.getColorFromResource(iconView, 2131099832))
                : null;
        // A null background color falls back to a fixed color resource read through iconView. A
        // non-null value such as 0xFF00FF00 tints with exactly that color. setBackgroundTintList
        // exists only from API 21, so older devices skip the tint.
        if (backgroundTintDirty != 0 && ViewDataBinding.getBuildSdkInt() >= 21) {
            this.iconView.setBackgroundTintList(Converters.convertColorToColorStateList(colorFromResourceLocalBackgroundItem));
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // 0x21 means the icon changed or a full invalidation is pending. The drawable is
            // applied as is, including null.
            ImageViewBindingAdapter.setImageDrawable(this.iconView, iconVal);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // 0x24 means the tint changed or a full invalidation is pending. The possibly null
            // Integer is passed straight to the extension.
            ImageViewExtKt.tintImage(this.iconView, iconTintVal);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.mboundView0.setEnabled(selectedItem);
            // View.setAlpha exists only from API 11.
            if(ViewDataBinding.getBuildSdkInt() >= 11) {

                        this.mboundView0.setAlpha(disableAlpha);
            }
        }
        if ((dirtyFlags & 0x28L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, titleVal);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable variables are registered in this binding, so a field change never marks
        // anything dirty.
        return false;
    }
}
