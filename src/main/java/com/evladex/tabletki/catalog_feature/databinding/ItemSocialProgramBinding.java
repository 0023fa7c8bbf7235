package com.evladex.tabletki.catalog_feature.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.evladex.tabletki.core.domain.SocialProgramCatalogDomain;

/**
 * Base for the social program card: banner, description and title views plus the bound
 * SocialProgramCatalogDomain.
 */
public abstract class ItemSocialProgramBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT;
  public final ImageView banner;
  public final TextView description;
  public final TextView title;
  public SocialProgramCatalogDomain mProgram;

  static {
    // Zero observable fields, matching the 0 passed to super.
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
}
