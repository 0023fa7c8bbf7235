/*
 * Binds the suggestion row's values to its views with a dirty-bit scheme. Each setter stores its
 * value, sets its bit under the object lock, notifies listeners and requests a rebind.
 * executeBindings then takes and clears the bits and updates only the views whose bits are set.
 * Bit 32 stands for a full refresh: invalidateAll sets it, and only that bit installs the click
 * listener and sizes the container. Clicks reach onClick5 through the OnClickListener built in the
 * constructor.
 */
package com.evladex.tabletki.modifier_module.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evladex.tabletki.base.extensions.ViewExtKt;
import com.evladex.tabletki.modifier_module.generated.callback.OnClickListener;

import kotlin.jvm.functions.Function0;

public class ItemSuggestionBindingImpl extends ItemSuggestionBinding implements OnClickListener.Listener {
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();
    /**
     * Bits: 1 icon, 2 subtitle, 4 clickAction, 8 disabled, 16 title, 32 full refresh.
     */
    public long dirtyFlags;
    public final OnClickListener clickListener;

    static {
        // Puts the view with this id into slot 5 of the array that mapBindings returns.
        viewIdIndexes.put(2131362610, 5);
    }

    @Override
    public final void onClick5(int i) {
        // The field is read at click time, so a new action takes effect without waiting for
        // executeBindings.
        Function0 function0 = this.clickAction;
        if (function0 != null) {
            function0.invoke();
        }
    }

    public ItemSuggestionBindingImpl(View view, DataBindingComponent dataBindingComponent) {
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, null, viewIdIndexes));
    }

    private ItemSuggestionBindingImpl(View view, DataBindingComponent dataBindingComponent, Object[] bindings) {
        // Slot order: 2 icon, 1 container, 4 title, 3 subtitle; slot 0 is the CardView root.
        super(dataBindingComponent, view, (AppCompatImageView) bindings[2], (ConstraintLayout) bindings[1], (TextView) bindings[4], (TextView) bindings[3]);
        // Slot 5 is read into a local and not kept.
        AppCompatImageView appCompatImageView = (AppCompatImageView) bindings[5];
        // -1 sets every bit, but invalidateAll below replaces it with 32 before any binding runs.
        this.dirtyFlags = -1;
        this.iconView.setTag(null);
        this.container.setTag(null);
        ((CardView) bindings[0]).setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(view);
        // The final listener has to exist before the first executeBindings attaches it to the
        // container.
        this.clickListener = new OnClickListener(this);
        invalidateAll();
    }

    @Override
    public final void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            // 16 is the title bit; the 20 passed on matches the id that setVariable routes to this
            // setter.
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public final void setDisabled(Boolean bool) {
        this.disabled = bool;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public final void setIcon(Drawable drawable) {
        this.icon = drawable;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    public final void setClickAction(Function0 function0) {
        this.clickAction = function0;
        synchronized (this) {
            // executeBindings reads nothing for bit 4, because onClick5 fetches clickAction when
            // clicked; the call still schedules a rebind.
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            // Taking and clearing the bits under the lock means setters called during this pass
            // mark bits for the next pass instead of losing them.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Drawable icon = this.icon;
        String subtitle = this.subtitle;
        Boolean disabled = this.disabled;
        String title = this.title;
        // Each mask adds 32 to the value's own bit, e.g. 33 is 1 | 32, so a full refresh rebinds
        // every value.
        long iconDirty = dirty & 33;
        long subtitleDirty = dirty & 34;
        long disabledDirty = dirty & 40;
        boolean titleVisible = false;
        // safeUnbox turns null into false, so a disabled value of null or FALSE gives enabled
        // true, and TRUE gives false.
        boolean enabled = disabledDirty != 0 ? ViewDataBinding.safeUnbox(Boolean.valueOf(!ViewDataBinding.safeUnbox(disabled))) : false;
        long titleDirty = dirty & 48;
        if (titleDirty != 0) {
            // A null or empty title hides the title view.
            titleVisible = !TextUtils.isEmpty(title);
        }
        if (iconDirty != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.iconView, icon);
        }
        if (disabledDirty != 0) {
            this.container.setEnabled(enabled);
        }
        // Only a full refresh reaches this block, so the listener and height are set on the first
        // bind and after invalidateAll, not on each value change.
        if ((dirty & 32) != 0) {
            this.container.setOnClickListener(this.clickListener);
            View view = this.container;
            float dimension = view.getResources().getDimension(2131166129);
            // The height is the pixel dimension times fontScale when fontScale is at least 1.1,
            // else the plain dimension, then truncated to int. For example, 48 px at fontScale 1.3
            // gives 62, and at 1.0 gives 48.
            float fontScale = view.getResources().getConfiguration().fontScale;
            // Scale the height with the font size for large font settings
            int height = (int) (1.1f <= fontScale && fontScale <= Float.MAX_VALUE
                    ? dimension * view.getResources().getConfiguration().fontScale : dimension);
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            // The container must already have layout params; setLayoutParams then requests a new
            // layout with the new height.
            layoutParams.height = height;
            view.setLayoutParams(layoutParams);
        }
        if (titleDirty != 0) {
            // Visibility and text both come from the same snapshot of title taken above.
            ViewExtKt.setVisibleOrGone(this.titleView, titleVisible);
            TextViewBindingAdapter.setText(this.titleView, title);
        }
        if (subtitleDirty != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, subtitle);
        }
    }

    @Override
    public final void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from invalidateAll until executeBindings clears the bits.
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces any bits already set rather than adding to them; 32 alone covers every
            // value through the masks in executeBindings.
            this.dirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Ids match those each setter passes to notifyPropertyChanged. A value of the wrong type
        // throws ClassCastException, and an unknown id returns false without storing anything.
        if (42 == variableId) {
            setIcon((Drawable) variable);
        } else if (113 == variableId) {
            setSubtitle((String) variable);
        } else if (84 == variableId) {
            setClickAction((Function0) variable);
        } else if (23 == variableId) {
            setDisabled((Boolean) variable);
        } else if (20 != variableId) {
            return false;
        } else {
            setTitle((String) variable);
        }
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so field changes never trigger a rebind.
        return false;
    }
}
