/*
 * Declares the abstract data-binding base for the custom_social_button layout. It has final fields
 * for the icon, a circular image and three text views, plus a selected variable set through the
 * subclass. Static inflate and bind factories use the default DataBindingComponent.
 */
package com.evladex.tabletki.base.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.evladex.tabletki.base.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.mikhaellopez.circularimageview.CircularImageView;

public abstract class CustomSocialButtonBinding extends ViewDataBinding {
  /**
   * Holds the last value given to setSelected. It is null until a value is set and is read as
   * false when binding.
   */
  public Boolean selected;

  public final ImageView icon;

  public final CircularImageView ivIconCircle;

  public final TextView title;

  public final TextView subtitle;

  public final TextView tvDescription;

  public CustomSocialButtonBinding(Object _bindingComponent, View _root,
      ImageView icon, CircularImageView ivIconCircle, TextView title, TextView subtitle, TextView tvDescription) {
    // Zero local fields, because selected is a plain Boolean and not an observable.
    super(_bindingComponent, _root, 0);
    this.icon = icon;
    this.ivIconCircle = ivIconCircle;
    this.title = title;
    this.subtitle = subtitle;
    this.tvDescription = tvDescription;
  }

  /**
   * Implementations store the value and request a rebind that swaps the icon drawable.
   */
  public abstract void setSelected(Boolean selected);

    public static CustomSocialButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<CustomSocialButtonBinding>inflateInternal(inflater, R.layout.custom_social_button, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static CustomSocialButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CustomSocialButtonBinding bind(@NonNull View view) {
        return (CustomSocialButtonBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.custom_social_button);
    }
}
