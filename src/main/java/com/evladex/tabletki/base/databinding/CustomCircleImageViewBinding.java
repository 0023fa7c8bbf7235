/*
 * Declares the abstract data-binding base for the custom_circle_image_view layout. It exposes no
 * view fields or variables and provides static inflate and bind factories that use the default
 * DataBindingComponent.
 */
package com.evladex.tabletki.base.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.evladex.tabletki.base.R;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class CustomCircleImageViewBinding extends ViewDataBinding {

  /**
   * Forwards the local field count as given; the concrete subclass passes 0.
   */
  public CustomCircleImageViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

    public static CustomCircleImageViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<CustomCircleImageViewBinding>inflateInternal(inflater, R.layout.custom_circle_image_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching to one.
     */
    public static CustomCircleImageViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Binds an already inflated view instead of inflating a new one.
     */
    public static CustomCircleImageViewBinding bind(@NonNull View view) {
        return (CustomCircleImageViewBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.custom_circle_image_view);
    }
}
