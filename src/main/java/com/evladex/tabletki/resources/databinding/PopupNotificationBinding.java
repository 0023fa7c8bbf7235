/*
 * Abstract ViewDataBinding base with no view fields or variables. The constructor only forwards
 * the component, root view and observed-field count to the superclass.
 */
package com.evladex.tabletki.resources.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

@SuppressWarnings({"unchecked", "deprecation"})
public abstract class PopupNotificationBinding extends ViewDataBinding {

    public PopupNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
