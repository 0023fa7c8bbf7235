/*
 * Concrete binding for the authorized popup. Each setter stores its variable, ORs a bit into
 * dirtyFlags and requests a rebind; executeBindings later consumes the accumulated bits and
 * touches only the views they affect. Bit 0x1 marks the visibility observable, 0x2 the text, 0x4
 * the secondary callback, 0x8 the primary callback, and 0x10 is the full-invalidate bit set by
 * invalidateAll. Clicks go through two generated OnClickListener objects that call back into
 * _internalCallbackOnClick with ids 1 and 2. That method reads the callback fields at click time,
 * so swapping a callback needs no listener re-install.
 */
package com.evladex.tabletki.base.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evladex.tabletki.base.extensions.ViewExtKt;
import com.evladex.tabletki.base.generated.callback.OnClickListener;

import kotlin.jvm.functions.Function0;

public class ItemAuthorizedPopupBindingImpl extends ItemAuthorizedPopupBinding implements OnClickListener.Listener {

    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces the value with 0x10
     * before any binding pass.
     */
    public long dirtyFlags = -1L;

    public final OnClickListener secondaryClickListener;

    public final OnClickListener primaryClickListener;

    public ItemAuthorizedPopupBindingImpl(View view, DataBindingComponent component) {
        // mapBindings collects 4 views from the layout tree, with no includes and no id-only
        // views; the private constructor casts by these indices.
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, null, null));
    }

    private ItemAuthorizedPopupBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // Index 0 is the root container, 1 the message, and 2 and 3 the primary and secondary
        // buttons; the argument order must match the superclass constructor parameters.
        super(component, view, (ConstraintLayout) bindings[0], (Button) bindings[2], (Button) bindings[3], (TextView) bindings[1]);
        // Resets the tags that mapBindings used to locate these views.
        this.container.setTag(null);
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.messageView.setTag(null);
        setRootTag(view);
        // Source ids 1 and 2 are the values _internalCallbackOnClick switches on.
        this.secondaryClickListener = new OnClickListener(this, 2);
        this.primaryClickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // Ids other than 1 and 2 do nothing, and a null callback is skipped, so a click before a
        // callback is set is ignored.
        if (sourceId != 1) {
            if (sourceId == 2) {
                Function0 secondaryClick = this.secondaryClick;
                if (secondaryClick != null) {
                    secondaryClick.invoke();
                }
            }
        } else {
            Function0 primaryClick = this.primaryClick;
            if (primaryClick != null) {
                primaryClick.invoke();
            }
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x10 is the only bit that installs click listeners, and it also satisfies the 0x11
            // and 0x12 masks, so a full pass updates every view.
            this.dirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // The constants are data-binding variable ids; an unlisted id stores nothing and returns
        // false.
        if (49 == variableId) {
            setVisible((ObservableBoolean) variable);
        } else if (113 == variableId) {
            setText((String) variable);
        } else if (86 == variableId) {
            setSecondaryClick((Function0) variable);
        } else if (85 == variableId) {
            setPrimaryClick((Function0) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setVisible(@Nullable ObservableBoolean obj) {
        // Registering at local id 0 routes this observable's change events to case 0 of
        // onFieldChange; registering a different object replaces the previous registration.
        updateRegistration(0, obj);
        this.obj = obj;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    public final void setText(@Nullable String text) {
        this.text = text;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    @Override
    public final void setSecondaryClick(@Nullable Function0 secondaryClick) {
        this.secondaryClick = secondaryClick;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }

    @Override
    public final void setPrimaryClick(@Nullable Function0 primaryClick) {
        this.primaryClick = primaryClick;
        synchronized (this) {
            // 0x8 marks the primary callback, but executeBindings never tests this bit, because
            // the listener reads the field on each click.
            dirtyFlags |= 0x8;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeVisible((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVisible(ObservableBoolean visible, int fieldId) {
        // Field id 0 is the catch-all change id for an ObservableBoolean's value; returning true
        // tells the framework that a rebind is needed.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // The flags are copied and cleared under the lock, so changes that arrive during the
            // pass set fresh bits for the next pass.
            this.dirtyFlags = 0;
        }
        ObservableBoolean visible = this.obj;
        String text = this.text;
        // A null observable leaves visibleGet false.
        boolean visibleGet = false;

        // 0x11 combines the visibility bit with the full-invalidate bit, so the container is
        // refreshed on either.
        if ((dirtyFlags & 0x11L) != 0) {
            if (visible != null) {
                visibleGet = visible.get();
            }
        }

        if ((dirtyFlags & 0x11L) != 0) {
            ViewExtKt.goneIf(this.container, visibleGet);
        }
        // Listeners are installed only on a full invalidate because the listener objects never
        // change; they dereference the callback fields when clicked.
        if ((dirtyFlags & 0x10L) != 0) {
            this.primaryButton.setOnClickListener(this.primaryClickListener);
            this.secondaryButton.setOnClickListener(this.secondaryClickListener);
        }
        // 0x12 refreshes the message on a text change or a full pass, and a null text is passed
        // through to the adapter.
        if ((dirtyFlags & 0x12L) != 0) {
            TextViewBindingAdapter.setText(this.messageView, text);
        }
    }
}
