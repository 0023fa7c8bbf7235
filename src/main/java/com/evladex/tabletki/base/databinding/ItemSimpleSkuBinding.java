/*
 * Abstract binding base for the simple SKU row. It holds the layout's image view and three text
 * views, keeps the last values of four string variables, and declares a setter for each variable.
 * The constructor passes 0 observable fields to ViewDataBinding because the variables are plain
 * strings. The static helpers inflate or bind the item_simple_sku layout through the default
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
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemSimpleSkuBinding extends ViewDataBinding {
  /**
   * The concrete class's setters write these variable fields and its executeBindings reads them.
   * Assigning one directly sets no dirty bit, so no rebind follows.
   */
  public String title;

  public String imageUrl;

  public String caption;

  public String description;

  public final ImageView image;

  public final TextView descriptionView;

  public final TextView titleView;

  public final TextView captionView;

  /**
   * Views arrive already cast from the subclass's mapping array, in image, description, title,
   * caption order.
   */
  public ItemSimpleSkuBinding(Object _bindingComponent, View _root,
      ImageView image, TextView descriptionView, TextView titleView, TextView captionView) {
    super(_bindingComponent, _root, 0);
    this.image = image;
    this.descriptionView = descriptionView;
    this.titleView = titleView;
    this.captionView = captionView;
  }

  public abstract void setDescription(String description);

  public abstract void setTitle(String title);

  public abstract void setImageUrl(String imageUrl);

  public abstract void setCaption(String caption);

    public static ItemSimpleSkuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemSimpleSkuBinding>inflateInternal(inflater, R.layout.item_simple_sku, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemSimpleSkuBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment, so the root is returned free-standing.
        return inflate(inflater, null, false);
    }

    public static ItemSimpleSkuBinding bind(@NonNull View view) {
        return (ItemSimpleSkuBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_simple_sku);
    }
}
