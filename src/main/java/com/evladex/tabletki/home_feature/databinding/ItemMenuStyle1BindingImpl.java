/*
 * Binds six variables of a menu item to an image, a title text, a subtitle text and the root
 * layout. Each setter stores its value, sets its own bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears the flags under the lock and updates only the views whose
 * source bits are set. The icon tint comes from the padding variable and the background tint from
 * the background color variable; each falls back to a color resource when it is null. The selected
 * variable disables the root and the subtitle and lowers the root's alpha.
 */
package com.evladex.tabletki.home_feature.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import com.evladex.tabletki.base.extensions.ViewExtKt;

public class ItemMenuStyle1BindingImpl extends ItemMenuStyle1Binding {

    /**
     * Bits: 0x1 padding, 0x2 chip count, 0x4 icon, 0x8 background color, 0x10 label, 0x20
     * selected, 0x40 rebind everything. The constructor's invalidateAll replaces the initial -1
     * with 0x40.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    /**
     * Maps the four binding views of the layout into an array, which the private constructor
     * unpacks by index.
     */
    public ItemMenuStyle1BindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private ItemMenuStyle1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[2]);
        // Clears each bound view's tag, and setRootTag lets this binding be found again from the
        // root view. invalidateAll then schedules the first full bind.
        this.imageView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Bindings are pending while any dirty bit is set; executeBindings resets the flags to 0
        // at its start.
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
            // 0x40 is part of every mask that executeBindings tests (0x41, 0x42, 0x44, 0x48, 0x50,
            // 0x60), so the next pass refreshes every view.
            mDirtyFlags = 64L;
        }
        super.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Routes a variable id to its typed setter. An unknown id returns false so the caller can
        // tell it was not handled, and a value of the wrong type throws ClassCastException at the
        // cast.
        if (45 == variableId) {
            setPadding((Integer) variable);
        } else if (18 == variableId) {
            setChipCount((Integer) variable);
        } else if (42 == variableId) {
            setIcon((Drawable) variable);
        } else if (6 == variableId) {
            setBackgroundColor((Integer) variable);
        } else if (113 == variableId) {
            setLabel((String) variable);
        } else if (22 == variableId) {
            setSelected((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered here, so a field change never marks anything dirty.
        return false;
    }

    @Override
    public final void setPadding(Integer Padding) {
        this.mPadding = Padding;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public final void setChipCount(Integer TextColor) {
        this.mChipCount = TextColor;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public final void setIcon(Drawable Icon) {
        this.mIcon = Icon;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    public final void setBackgroundColor(Integer BackgroundColor) {
        this.mBackgroundColor = BackgroundColor;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public final void setLabel(String Label) {
        this.mLabel = Label;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    @Override
    public final void setSelected(Boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        // Copies and clears the flags inside the lock, so a setter that runs during this pass sets
        // fresh bits and triggers another rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer Padding = mPadding;
        java.lang.Integer IconTintColor = null;
        boolean PaddingNull = false;
        boolean LabelIsVisible = false;
        boolean BackgroundColorNotNull = false;
        java.lang.Integer BackgroundTintColor = null;
        int TextColorSafeUnboxTextColorInt = 0;
        String Label = mLabel;
        float disabledAlphaNumber = 0f;
        java.lang.Integer TextColor = mChipCount;
        android.graphics.drawable.Drawable Icon = mIcon;
        java.lang.Integer BackgroundColor = mBackgroundColor;
        boolean SelectedSafeUnboxSelectedBoolean = false;
        Boolean Selected = mSelected;

        // Padding or full-rebind bit: records only whether a padding value exists, and the tint is
        // chosen further down.
        if ((dirtyFlags & 0x41L) != 0) {
            // read padding != null
            PaddingNull = (Padding) != (null);
            if ((dirtyFlags & 0x41L) != 0) {
                if (PaddingNull) {
                    dirtyFlags |= 0x100L;
                }
                else {
                    dirtyFlags |= 0x80L;
                }
            }
        }
        // A null count unboxes to 0. For example, 3 makes the title visible with text "3", while 0
        // or null makes it not visible, though its text is still set to "0".
        if ((dirtyFlags & 0x42L) != 0) {
            // read textColor
            TextColorSafeUnboxTextColorInt = ViewDataBinding.safeUnbox(TextColor);
            LabelIsVisible = (TextColorSafeUnboxTextColorInt) > (0);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            // read backgroundColor != null
            BackgroundColorNotNull = (BackgroundColor) != (null);
            if ((dirtyFlags & 0x48L) != 0) {
                if (BackgroundColorNotNull) {
                    dirtyFlags |= 0x400L;
                }
                else {
                    dirtyFlags |= 0x200L;
                }
            }
        }
        // A null selected value unboxes to false.
        if ((dirtyFlags & 0x60L) != 0) {
            // read selected
            SelectedSafeUnboxSelectedBoolean = ViewDataBinding.safeUnbox(Selected);
            if ((dirtyFlags & 0x60L) != 0) {
                if (SelectedSafeUnboxSelectedBoolean) {
                    dirtyFlags |= 0x1000L;
                }
                else {
                    dirtyFlags |= 0x800L;
                }
            }
            // Selected true gives alpha 0.5 and, after the flag is inverted on the next line,
            // enabled false. Selected false or null gives alpha 1.0 and enabled true.
            disabledAlphaNumber = SelectedSafeUnboxSelectedBoolean ? (0.5f) : (1.0f);
            SelectedSafeUnboxSelectedBoolean = ViewDataBinding.safeUnbox(!SelectedSafeUnboxSelectedBoolean);
        }
        // When padding is non-null, that Integer itself is used as the icon tint color; otherwise
        // the tint is read from a color resource through the image view.
        if ((dirtyFlags & 0x41L) != 0) {
            // read padding != null ? padding : default icon tint
            IconTintColor = ((PaddingNull) ? (Padding) : (ViewDataBinding.getColorFromResource(imageView, 2131099842)));
        }
        if ((dirtyFlags & 0x48L) != 0) {
            // read backgroundColor != null ? backgroundColor : default background tint
            BackgroundTintColor = ((BackgroundColorNotNull) ? (BackgroundColor) : (ViewDataBinding.getColorFromResource(imageView, 2131099832)));
        }
        if ((dirtyFlags & 0x48L) != 0) {
            // Tint lists are applied only on API 21 and above; on older versions the image's tints
            // are left as they were.
            if (getBuildSdkInt() >= 21) {
                imageView.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(BackgroundTintColor));
            }
        }
        // The drawable has its own bit, so changing the icon does not re-apply either tint.
        if ((dirtyFlags & 0x44L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(imageView, Icon);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            if (getBuildSdkInt() >= 21) {
                imageView.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(IconTintColor));
            }
        }
        // Only the root layout and the subtitle get the enabled state; the title and the image
        // keep theirs. The alpha is set on the root alone, and only on API 11 and above.
        if ((dirtyFlags & 0x60L) != 0) {
            this.rootLayout.setEnabled(SelectedSafeUnboxSelectedBoolean);
            this.subtitleView.setEnabled(SelectedSafeUnboxSelectedBoolean);
            if (getBuildSdkInt() >= 11) {
                this.rootLayout.setAlpha(disabledAlphaNumber);
            }
        }
        // The visibility and the text of the title both come from the same unboxed count, so they
        // always change together.
        if ((dirtyFlags & 0x42L) != 0) {
            ViewExtKt.setVisible(this.titleView, LabelIsVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, String.valueOf(TextColorSafeUnboxTextColorInt));
        }
        // The label variable feeds the subtitle view.
        if ((dirtyFlags & 0x50L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, Label);
        }
    }
}
