/*
 * Abstract binding for item_faq_section that exposes a LinearLayout container and a title
 * TextView. It also holds one Boolean variable, mExpanded, which subclasses apply through
 * setExpanded. The inflate methods build it with the default binding component.
 */
package com.evladex.tabletki.instruction_and_faq_module.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemFaqSectionBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT;

  /**
   * May be null; the Impl unboxes it to false when binding.
   */
  public Boolean mExpanded;

  public final LinearLayout container;

  public final TextView titleView;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  public ItemFaqSectionBinding(Object _bindingComponent, View _root,
      LinearLayout container, TextView titleView) {
    // The 0 means no observable fields are tracked.
    super(_bindingComponent, _root, 0);
    this.container = container;
    this.titleView = titleView;
  }

  /**
   * Implementations store the value, mark it dirty and schedule a rebind.
   */
  public abstract void setExpanded(Boolean expanded);

  @NonNull
  public static ItemFaqSectionBinding inflate(@NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemFaqSectionBinding>inflateInternal(inflater, com.evladex.tabletki.instruction_and_faq_module.R.layout.item_faq_section, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFaqSectionBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
}
