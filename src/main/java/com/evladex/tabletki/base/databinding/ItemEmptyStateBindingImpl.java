/*
 * Binds an empty-state item layout from seven nullable values: two booleans, two drawables and
 * three strings. Each setter stores its value, sets its own bit in mDirtyFlags and requests a
 * rebind. executeBindings later writes only the views whose inputs changed. The dirty mask is read
 * and cleared under the object's lock, so values set between passes are kept for the next pass.
 * invalidateAll sets a separate bit that every update branch in executeBindings also tests, so a
 * full pass writes every view. A missing icon or title is replaced by a fixed resource.
 */
package com.evladex.tabletki.base.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evladex.tabletki.base.R;
import com.evladex.tabletki.base.extensions.ViewExtKt;

public class ItemEmptyStateBindingImpl extends ItemEmptyStateBinding {

    /**
     * Registers the contentLayout id with slot 7 of the array that mapBindings fills, so that view
     * can be found by id.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.contentLayout, 7);
    }
    public final TextView titleView2;

    public ItemEmptyStateBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // The array is sized at 8 so that every index from 0 to 7, as read by the private
        // constructor, exists.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    /**
     * Each slot is cast to the view type the base constructor expects, so a layout whose views
     * differ fails with ClassCastException. After that, view tags are cleared, the root is tagged
     * with this binding, and invalidateAll schedules the first full pass.
     */
    private ItemEmptyStateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.Button) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.actionButton.setTag(null);
        this.iconView.setTag(null);
        this.secondaryIconView.setTag(null);
        this.contentLayout.setTag(null);
        // titleView2 is held here rather than in the base class, and executeBindings writes
        // buttonText into it.
        this.titleView2 = (android.widget.TextView) bindings[2];
        this.titleView2.setTag(null);
        this.titleView.setTag(null);
        this.messageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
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

    /**
     * Routes a variable id to its typed setter. An unlisted id returns false and changes nothing,
     * a value of the wrong type throws ClassCastException at the cast, and null passes straight to
     * the setter.
     */
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (52 == variableId) {
                setShowButton((java.lang.Boolean) variable);
            }
            else if (42 == variableId) {
                setPlaceholder((android.graphics.drawable.Drawable) variable);
            }
            else if (113 == variableId) {
                setButtonText((java.lang.String) variable);
            }
            else if (24 == variableId) {
                setIcon((android.graphics.drawable.Drawable) variable);
            }
            else if (20 == variableId) {
                setMessage((java.lang.String) variable);
            }
            else if (10 == variableId) {
                setTitle((java.lang.String) variable);
            }
            else if (100 == variableId) {
                setShowIcon((java.lang.Boolean) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    /**
     * All seven setters follow the same order: store the field, OR in the variable's bit under the
     * lock, notify listeners of the property id, then request a rebind. Views change only when
     * executeBindings runs.
     */
    @Override
    public final void setShowButton(@Nullable java.lang.Boolean ShowButton) {
        this.showButton = ShowButton;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    @Override
    public final void setPlaceholder(@Nullable android.graphics.drawable.Drawable Placeholder) {
        this.placeholder = Placeholder;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    @Override
    public final void setButtonText(@Nullable java.lang.String ButtonText) {
        this.buttonText = ButtonText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }
    @Override
    public final void setIcon(@Nullable android.graphics.drawable.Drawable Icon) {
        this.icon = Icon;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public final void setMessage(@Nullable java.lang.String Message) {
        this.message = Message;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public final void setTitle(@Nullable java.lang.String Title) {
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public final void setShowIcon(@Nullable java.lang.Boolean ShowIcon) {
        this.showIcon = ShowIcon;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(100);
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
        java.lang.Boolean showButton = this.showButton;
        android.graphics.drawable.Drawable placeholder = this.placeholder;
        java.lang.String buttonText = this.buttonText;
        android.graphics.drawable.Drawable icon = this.icon;
        java.lang.String message = this.message;
        java.lang.String title = this.title;
        java.lang.Boolean showIcon = this.showIcon;
        boolean hasIcon = false;
        boolean hasTitle = false;
        android.graphics.drawable.Drawable iconDrawable = null;
        java.lang.String titleText = null;

        // hasIcon and hasTitle stay false when their bits are clear, but they are read only inside
        // branches guarded by the same masks.
        if ((dirtyFlags & 0x88L) != 0) {
            hasIcon = (icon) != (null);
            if (hasIcon) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            hasTitle = (title) != (null);
            if (hasTitle) {
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x400L;
            }
        }
        if ((dirtyFlags & 0x88L) != 0) {
            // without an icon the default drawable is shown
            iconDrawable = hasIcon ? icon : AppCompatResources.getDrawable(iconView.getContext(), 2131231424);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            // without a title the default text is shown
            titleText = hasTitle ? title : titleView.getResources().getString(2132017767);
        }
        // Visibility follows showButton for the action button and showIcon for contentLayout, and
        // the Boolean is passed through as is, null included.
        if ((dirtyFlags & 0x81L) != 0) {
            ViewExtKt.setVisibleOrGone(this.actionButton, showButton);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.iconView, iconDrawable);
        }
        if ((dirtyFlags & 0x82L) != 0) {
            // placeholder goes to secondaryIconView with no fallback, unlike the main icon.
            ImageViewBindingAdapter.setImageDrawable(this.secondaryIconView, placeholder);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            ViewExtKt.setVisibleOrGone(this.contentLayout, showIcon);
        }
        // buttonText and message are written with no fallback, so a null value reaches
        // TextViewBindingAdapter.setText.
        if ((dirtyFlags & 0x84L) != 0) {
            TextViewBindingAdapter.setText(this.titleView2, buttonText);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, titleText);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            TextViewBindingAdapter.setText(this.messageView, message);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): showButton
        flag 1 (0x2L): placeholder
        flag 2 (0x4L): buttonText
        flag 3 (0x8L): icon
        flag 4 (0x10L): message
        flag 5 (0x20L): title
        flag 6 (0x40L): showIcon
        flag 7 (0x80L): invalidateAll
    flag mapping end*/
}
