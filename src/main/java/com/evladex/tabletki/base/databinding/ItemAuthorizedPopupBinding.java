/*
 * Abstract data-binding base for the item_authorized_popup layout. It holds the four inflated
 * views as final fields and the bound variables as mutable fields: an observable visibility flag,
 * a message string and two no-argument click callbacks. Static inflate and bind factories create
 * instances through DataBindingUtil's default component. The implementation's setters write these
 * fields, and its binding pass reads them.
 */
package com.evladex.tabletki.base.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.evladex.tabletki.base.R;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import kotlin.jvm.functions.Function0;

public abstract class ItemAuthorizedPopupBinding extends ViewDataBinding {

    /**
     * Written by setVisible rather than a setter named after the field; changes to this observable
     * trigger a rebind in the implementation.
     */
    public ObservableBoolean obj;

    public String text;

    public Function0 primaryClick;

    public Function0 secondaryClick;

    public final ConstraintLayout container;

    public final Button primaryButton;

    public final Button secondaryButton;

    public final TextView messageView;

    public ItemAuthorizedPopupBinding(Object bindingComponent, View view, ConstraintLayout container, Button primaryButton, Button secondaryButton, TextView messageView) {
        // The third argument tells the base class that one observable field is tracked, matching
        // the single ObservableBoolean the implementation registers at local id 0.
        super(bindingComponent, view, 1);
        this.container = container;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.messageView = messageView;
    }

    public abstract void setVisible(ObservableBoolean obj);

    public abstract void setPrimaryClick(Function0 function0);

    public abstract void setSecondaryClick(Function0 function0);

    public abstract void setText(String text);

    public static ItemAuthorizedPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemAuthorizedPopupBinding>inflateInternal(inflater, R.layout.item_authorized_popup, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemAuthorizedPopupBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attachToRoot false returns a detached binding, which the caller must
        // add to a hierarchy itself.
        return inflate(inflater, null, false);
    }

    public static ItemAuthorizedPopupBinding bind(@NonNull View view) {
        // Wraps an already inflated view; the cast relies on the view having come from
        // item_authorized_popup.
        return (ItemAuthorizedPopupBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_authorized_popup);
    }
}
