/*
 * Gives typed access to the item_status_view layout's status image, connecting line view, linear
 * container and title text. It also holds one bindable StatusDomain value that the concrete class
 * renders into those views. getData returns the stored field. setData is abstract so the
 * implementation can flag the change and schedule a rebind. The inflate and bind overloads without
 * a component fall back to DataBindingUtil's default component and delegate to the variants that
 * give the layout id to the ViewDataBinding base.
 */
package com.evladex.tabletki.profile_feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evladex.tabletki.core.domain.StatusDomain;
import com.evladex.tabletki.profile_feature.R;

public abstract class ItemStatusViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final View lineView;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView tvTitle;

  /**
   * May be null. In the implementation that means an empty title at 0.5 opacity, a hidden comment
   * and a dashed line.
   */
  @Bindable
  protected StatusDomain mData;

  /**
   * Receives views that are already located and only keeps references to them.
   */
  protected ItemStatusViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivStatus, View lineView, LinearLayout ll, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivStatus = ivStatus;
    this.lineView = lineView;
    this.ll = ll;
    this.tvTitle = tvTitle;
  }

  public abstract void setData(@Nullable StatusDomain data);

  @Nullable
  public StatusDomain getData() {
    return mData;
  }

  @NonNull
  public static ItemStatusViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStatusViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemStatusViewBinding>inflateInternal(inflater, R.layout.item_status_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStatusViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStatusViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root has no parent-derived layout parameters until it is
    // added somewhere.
    return ViewDataBinding.<ItemStatusViewBinding>inflateInternal(inflater, R.layout.item_status_view, null, false, component);
  }

  public static ItemStatusViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStatusViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of an item_status_view layout.
    return (ItemStatusViewBinding)bind(component, view, R.layout.item_status_view);
  }
}
