/*
 * Abstract binding that holds a visibility flag, a no-argument action and a WarningDomain for the
 * subclass to apply. It inflates its layout without a parent or attachment, using the default
 * binding component.
 */
package com.evladex.tabletki.base.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evladex.tabletki.core.domain.WarningDomain;

public abstract class ViewWarmingBinding extends ViewDataBinding {

    public abstract void setVisible(@Nullable Boolean visible);

    public abstract void setAction(@Nullable final kotlin.jvm.functions.Function0<kotlin.Unit> Action);

    public abstract void setWarning(@Nullable final WarningDomain Warning);
    /**
     * A nullable Boolean, so the value can be unset as well as true or false.
     */
    @Nullable
    public Boolean mVisible;
    @Nullable
    public kotlin.jvm.functions.Function0<kotlin.Unit> mAction;
    @Nullable
    public WarningDomain mWarning;

    /**
     * Unlike the other bindings here, the local field count comes from the caller.
     */
    public ViewWarmingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ViewWarmingBinding inflate(@NonNull LayoutInflater inflater) {
        return (ViewWarmingBinding) ViewDataBinding.<ViewWarmingBinding>inflateInternal(inflater, 2131558919, null, false, DataBindingUtil.getDefaultComponent());
    }
}
