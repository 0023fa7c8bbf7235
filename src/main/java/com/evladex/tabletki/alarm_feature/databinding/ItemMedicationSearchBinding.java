package com.evladex.tabletki.alarm_feature.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evladex.tabletki.core.domain.Group;

/**
 * Search result row bound from one Group.SearchItem, which supplies the image and description.
 */
public abstract class ItemMedicationSearchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  public Group.SearchItem mItem;

  public ItemMedicationSearchBinding(Object _bindingComponent, View _root,
      ImageView icon, TextView subtitle, TextView title) {
    super(_bindingComponent, _root, 0);
    this.icon = icon;
    this.subtitle = subtitle;
    this.title = title;
  }

  /**
   * A null item is accepted. The implementation then passes a null description and image to the
   * views.
   */
  public abstract void setItem(@Nullable Group.SearchItem Item);
}
