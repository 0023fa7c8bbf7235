/*
 * Gives typed access to the item_setting layout: a start icon, a second image view and a title
 * text. It also holds three bindable values, the start drawable, the title and the disabled state,
 * which subclasses push into those views. The getters read the protected fields directly. The
 * setters are abstract so the concrete class can record which value changed and schedule a rebind.
 * The inflate and bind overloads without a component use DataBindingUtil's default and delegate to
 * the variants that pass the layout id to the ViewDataBinding base.
 */
package com.evladex.tabletki.profile_feature.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evladex.tabletki.profile_feature.R;

public abstract class ItemSettingBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView icStart;

  @NonNull
  public final AppCompatImageView iv;

  @NonNull
  public final TextView tvTitle;

  /**
   * Kept as a field, so the getter returns the last value set even before the views are rebound.
   */
  @Bindable
  protected Drawable mDrawableStart;

  @Bindable
  protected String mTitle;

  /**
   * Boxed, so it can be null; the concrete class unboxes null as false, meaning not disabled.
   */
  @Bindable
  protected Boolean mDisabled;

  protected ItemSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView icStart, AppCompatImageView iv, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icStart = icStart;
    this.iv = iv;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract so the implementation can flag the change. In the implementation shown, calling it
   * schedules a view update instead of changing the icon at once.
   */
  public abstract void setDrawableStart(@Nullable Drawable drawableStart);

  @Nullable
  public Drawable getDrawableStart() {
    return mDrawableStart;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setDisabled(@Nullable Boolean disabled);

  @Nullable
  public Boolean getDisabled() {
    return mDisabled;
  }

  @NonNull
  public static ItemSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root parent is passed even when attachToRoot is false, so the inflated view can take
    // layout parameters from it.
    return ViewDataBinding.<ItemSettingBinding>inflateInternal(inflater, R.layout.item_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSettingBinding>inflateInternal(inflater, R.layout.item_setting, null, false, component);
  }

  public static ItemSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of an item_setting layout.
    return (ItemSettingBinding)bind(component, view, R.layout.item_setting);
  }
}
