/*
 * Abstract base for the binding of layout item_social_program. It holds a banner image and title
 * and description texts, plus the current SocialProgramCatalogDomain in mProgram, which getProgram
 * returns and the subclass's setProgram fills. inflate and bind hand the layout id and the default
 * component to the data binding runtime.
 */
package com.evladex.tabletki.catalog_feature.databinding;

import com.evladex.tabletki.catalog_feature.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.evladex.tabletki.core.domain.SocialProgramCatalogDomain;

public abstract class ItemSocialProgramBinding extends ViewDataBinding {
  /**
   * No observable local fields, matching the 0 passed to the base constructor.
   */
  public static final int LOCAL_FIELD_COUNT;
  public final ImageView banner;
  public final TextView description;
  public final TextView title;
  public SocialProgramCatalogDomain mProgram;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  public ItemSocialProgramBinding(Object bindingComponent, View root, ImageView banner,
      TextView description, TextView title) {
    super(bindingComponent, root, 0);
    this.banner = banner;
    this.description = description;
    this.title = title;
  }

  public abstract void setProgram(SocialProgramCatalogDomain program);

  public SocialProgramCatalogDomain getProgram() {
    return mProgram;
  }

  public static ItemSocialProgramBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // attachToRoot is forwarded as given; the runtime returns the binding it builds for this
    // layout.
    return ViewDataBinding.<ItemSocialProgramBinding>inflateInternal(inflater, R.layout.item_social_program, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemSocialProgramBinding bind(View view) {
    return (ItemSocialProgramBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_social_program);
  }
}
