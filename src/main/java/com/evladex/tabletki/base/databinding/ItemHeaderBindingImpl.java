/*
 * Binds item_header from five nullable variables: highlighted, backgroundColor, icon, textColor
 * and title. Setters store a value, set its dirty bit and request a rebind. executeBindings takes
 * and clears the mask, derives gravity, colors, tints and visibilities from the changed inputs,
 * then writes only the affected views. A null backgroundColor or textColor falls back to color
 * resources, and a non-null backgroundColor also shows dividerView and switches the title color.
 * The invalidateAll bit 0x20 is tested by every write branch except the title one, which follows
 * its own first-pass rule.
 */
package com.evladex.tabletki.base.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evladex.tabletki.base.extensions.ImageViewExtKt;
import com.evladex.tabletki.base.extensions.ViewExtKt;

public class ItemHeaderBindingImpl extends ItemHeaderBinding {

    /**
     * Held only in this class; executeBindings shows it exactly when backgroundColor is non-null.
     */
    public final View dividerView;

    public ItemHeaderBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, null));
    }
    /**
     * Slot 0 is the container, 1 badgeView, 2 subtitleView, 3 iconView, 4 titleView and 5
     * dividerView. The casts must follow the base constructor's argument order, not the slot
     * order.
     */
    private ItemHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , bindingComponent
            );
        this.container.setTag(null);
        this.iconView.setTag(null);
        this.dividerView = (android.view.View) bindings[5];
        this.dividerView.setTag(null);
        this.badgeView.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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

    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a variable id to its typed setter. An unlisted id returns false, and a value of
        // the wrong type throws ClassCastException.
        boolean variableSet = true;
            if (79 == variableId) {
                setHighlighted((java.lang.Boolean) variable);
            }
            else if (5 == variableId) {
                setBackgroundColor((java.lang.Integer) variable);
            }
            else if (44 == variableId) {
                setIcon((android.graphics.drawable.Drawable) variable);
            }
            else if (110 == variableId) {
                setTextColor((java.lang.Integer) variable);
            }
            else if (111 == variableId) {
                setTitle((java.lang.String) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    /**
     * Each setter stores the field, ORs in its bit under the lock, notifies the property id and
     * requests a rebind, in that order.
     */
    @Override
    public final void setHighlighted(@Nullable java.lang.Boolean Highlighted) {
        this.highlighted = Highlighted;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }
    @Override
    public final void setBackgroundColor(@Nullable java.lang.Integer BackgroundColor) {
        this.backgroundColor = BackgroundColor;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public final void setIcon(@Nullable android.graphics.drawable.Drawable Icon) {
        this.icon = Icon;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    @Override
    public final void setTextColor(@Nullable java.lang.Integer TextColor) {
        this.textColor = TextColor;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(110);
        super.requestRebind();
    }
    @Override
    public final void setTitle(@Nullable java.lang.String Title) {
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(111);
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
        java.lang.Boolean highlighted = this.highlighted;
        java.lang.Integer backgroundColor = this.backgroundColor;
        android.graphics.drawable.Drawable icon = this.icon;
        java.lang.Integer textColor = this.textColor;
        java.lang.String title = this.title;
        int androidGravityHighlightedCenterGravityCenterVertical = 0;
        boolean backgroundColor_null = false;
        boolean dividerViewVisibleOrGone = false;
        int titleViewViewsColorDefWhiteViewsColorDefBlackIntColor = 0;
        boolean icon_null = false;
        boolean textColor_null = false;

        // safeUnbox turns a null highlighted into false, so null behaves like not highlighted.
        if ((dirtyFlags & 0x21L) != 0) {
            boolean isHighlighted = ViewDataBinding.safeUnbox(highlighted);
            if (isHighlighted) {
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x400L;
            }
            if ((dirtyFlags & 0x80L) != 0) {
                if (isHighlighted) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }

            // center when highlighted, otherwise center vertically
            androidGravityHighlightedCenterGravityCenterVertical = isHighlighted ? 17 : 16;
        }
        // A non-null backgroundColor both shows dividerView and selects the first title color
        // resource, while null selects the second. The title color therefore depends on
        // backgroundColor, not on textColor.
        if ((dirtyFlags & 0x22L) != 0) {

                // read (backgroundColor) == (null)
                backgroundColor_null = (backgroundColor) == (null);

                // read (backgroundColor) != (null)
                dividerViewVisibleOrGone = (backgroundColor) != (null);
            if(backgroundColor_null) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
            if((dirtyFlags & 0x22L) != 0) {
                if(dividerViewVisibleOrGone) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }

            titleViewViewsColorDefWhiteViewsColorDefBlackIntColor = dividerViewVisibleOrGone ? getColorFromResource(titleView, 2131099842) : getColorFromResource(titleView, 2131099849);
        }
        // Runs on highlighted, icon or first-pass changes because icon visibility depends on both
        // inputs. A null icon sets 0x80, which the block further down tests.
        if ((dirtyFlags & 0x25L) != 0) {

                // read (icon) == (null)
                icon_null = (icon) == (null);
            if(icon_null) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }
        if ((dirtyFlags & 0x28L) != 0) {

                // read (textColor) == (null)
                textColor_null = (textColor) == (null);
            if(textColor_null) {
                    dirtyFlags |= 0xa0000L;
            }
            else {
                    dirtyFlags |= 0x50000L;
            }
        }
        // Computed only when bit 0x10 or 0x20 is set; the title write below can only happen when
        // one of those bits is set.
        boolean titleVisibleOrGone = (dirtyFlags & 0x30L) != 0 && (title) != (null);
        // Uses backgroundColor itself when set, otherwise a color resource. It stays 0 when
        // neither 0x2 nor 0x20 is set, and is then not written either.
        int containerTint = (dirtyFlags & 0x22L) != 0 ? (backgroundColor_null ? getColorFromResource(container, 2131099845) : backgroundColor.intValue()) : 0;
        int iconMissingVisibility = 0;
        // 0x80 is set above when icon is null, so the highlighted state is read here to choose how
        // a missing icon is hidden.
        if ((dirtyFlags & 0x80L) != 0) {
            boolean isHighlighted = ViewDataBinding.safeUnbox(highlighted);
            if ((dirtyFlags & 0x21L) != 0) {
                if (isHighlighted) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0x80L) != 0) {
                if (isHighlighted) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            // a missing icon keeps its space (INVISIBLE) only when highlighted, otherwise GONE
            iconMissingVisibility = isHighlighted ? 4 : 8;
        }
        int badgeTint = 0;
        int textColor_nullViewsColorDefBlackTextColor = 0;
        // With textColor null, the badge tint and the subtitle color both fall back to the same
        // color resource; otherwise both use textColor.
        if ((dirtyFlags & 0x28L) != 0) {
                // read (textColor) == (null) ? @color/colorDefBlack : textColor
            badgeTint = textColor_null ? getColorFromResource(badgeView, 2131099849) : textColor.intValue();
            textColor_nullViewsColorDefBlackTextColor = textColor_null ? getColorFromResource(subtitleView, 2131099849) : textColor.intValue();
        }
        // Example: icon null with highlighted true gives 4 (INVISIBLE), icon null with highlighted
        // null or false gives 8 (GONE), and a non-null icon gives 0 (VISIBLE).
        int iconVisibility = (dirtyFlags & 0x25L) != 0 && icon_null ? iconMissingVisibility : 0;
        if ((dirtyFlags & 0x22L) != 0) {
            // setBackgroundTintList exists from API 21, so below that the container's tint is left
            // unchanged.
            if(getBuildSdkInt() >= 21) { this.container.setBackgroundTintList(Converters.convertColorToColorStateList(containerTint)); }
            ViewExtKt.setVisibleOrGone(this.dividerView, dividerViewVisibleOrGone);
            this.titleView.setTextColor(titleViewViewsColorDefWhiteViewsColorDefBlackIntColor);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.iconView, icon);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            this.iconView.setVisibility(iconVisibility);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            ImageViewExtKt.tintImage(this.badgeView, badgeTint);
            subtitleView.setTextColor(textColor_nullViewsColorDefBlackTextColor);
        }
        // The first pass leaves a title view that the screen's code has already given a text (some
        // screens write it) as it is.
        if ((dirtyFlags & 0x10L) != 0 || ((dirtyFlags & 0x20L) != 0 && titleView.length() == 0)) {
            ViewExtKt.setVisibleOrGone(this.titleView, titleVisibleOrGone);
            TextViewBindingAdapter.setText(this.titleView, title);
        }
        // Applies gravity 17 or 16 from the highlighted branch; the mask covers highlighted
        // changes and the first pass.
        if ((dirtyFlags & 0x21L) != 0) {
            subtitleView.setGravity(androidGravityHighlightedCenterGravityCenterVertical);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): highlighted
        flag 1 (0x2L): backgroundColor
        flag 2 (0x4L): icon
        flag 3 (0x8L): textColor
        flag 4 (0x10L): title
        flag 5 (0x20L): invalidateAll
        flag 6 (0x40L): icon != null
        flag 7 (0x80L): icon == null
    flag mapping end*/
}
