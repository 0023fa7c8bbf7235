/*
 * Abstract binding for item_title_parent that exposes a single title TextView and no bindable
 * variables. The inflate methods build it through the default binding component.
 */
package com.evladex.tabletki.instruction_and_faq_module.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemTitleParentBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT;

  public final TextView titleView;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  public ItemTitleParentBinding(Object _bindingComponent, View _root, TextView titleView) {
    // The 0 means no observable fields are tracked, matching LOCAL_FIELD_COUNT.
    super(_bindingComponent, _root, 0);
    this.titleView = titleView;
  }

  @NonNull
  public static ItemTitleParentBinding inflate(@NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemTitleParentBinding>inflateInternal(inflater, com.evladex.tabletki.instruction_and_faq_module.R.layout.item_title_parent, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTitleParentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    // Uses a null parent and does not attach.
    return inflate(inflater, null, false);
  }
}
