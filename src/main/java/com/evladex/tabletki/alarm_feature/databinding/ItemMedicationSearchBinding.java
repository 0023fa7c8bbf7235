/*
 * Exposes the medication search row's icon, description and subtitle views together with one
 * Group.SearchItem value read back through getItem. inflate creates the row from its item layout
 * and bind attaches to an existing root, both through the default binding component. No fields are
 * observed, so the row is redrawn only when setItem is called again.
 */
package com.evladex.tabletki.alarm_feature.databinding;

import com.evladex.tabletki.alarm_feature.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evladex.tabletki.core.domain.Group;

public abstract class ItemMedicationSearchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView subtitleView;

  /**
   * Stored by setItem in the concrete binding and read during the next rebind; null is allowed.
   */
  public Group.SearchItem mItem;

  public ItemMedicationSearchBinding(Object _bindingComponent, View _root,
      ImageView iconView, TextView tvDescription, TextView subtitleView) {
    super(_bindingComponent, _root, 0);
    this.iconView = iconView;
    this.tvDescription = tvDescription;
    this.subtitleView = subtitleView;
  }

  public abstract void setItem(@Nullable Group.SearchItem Item);

  @Nullable
  public Group.SearchItem getItem() {
    return mItem;
  }

    public static ItemMedicationSearchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemMedicationSearchBinding>inflateInternal(inflater, R.layout.item_medication_search, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemMedicationSearchBinding bind(View view) {
        // The result is cast to this type, so the view must be the root of this same layout.
        return (ItemMedicationSearchBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_medication_search);
    }
}
