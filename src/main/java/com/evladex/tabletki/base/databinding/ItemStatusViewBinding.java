/*
 * Abstract binding base for a status item. It holds an icon image view, a background view and a
 * title text view, plus one StatusDomain variable with an abstract setter. The constructor
 * registers no observable fields, so only a call to setStatus can start a rebind. The static
 * helpers inflate or bind the item_status_view layout through the default DataBindingComponent.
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

import com.evladex.tabletki.core.domain.StatusDomain;

public abstract class ItemStatusViewBinding extends ViewDataBinding {
  /**
   * Only setStatus in a concrete class should write this. A direct assignment sets no dirty bit
   * and nothing rebinds.
   */
  public StatusDomain status;

  public final ImageView icon;

  public final View backgroundView;

  public final TextView titleView;

  public ItemStatusViewBinding(Object _bindingComponent, View _root,
      ImageView icon, View backgroundView, TextView titleView) {
    super(_bindingComponent, _root, 0);
    this.icon = icon;
    this.backgroundView = backgroundView;
    this.titleView = titleView;
  }

  public abstract void setStatus(StatusDomain status);

    public static ItemStatusViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemStatusViewBinding>inflateInternal(inflater, R.layout.item_status_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemStatusViewBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment.
        return inflate(inflater, null, false);
    }

    public static ItemStatusViewBinding bind(@NonNull View view) {
        return (ItemStatusViewBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_status_view);
    }
}
