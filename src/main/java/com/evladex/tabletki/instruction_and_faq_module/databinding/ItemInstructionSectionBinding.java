/*
 * Abstract binding for item_instruction_section that exposes an icon ImageView, a title TextView
 * and a ConstraintLayout container, with no bindable variables. Unlike the other bindings here,
 * its constructor takes the root first and the binding component last.
 */
package com.evladex.tabletki.instruction_and_faq_module.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemInstructionSectionBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT;

  public final ImageView icon;

  public final ConstraintLayout container;

  public final TextView titleView;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  /**
   * The parameter order differs from the field order: titleView comes before container, so callers
   * must pass the views in that order.
   */
  public ItemInstructionSectionBinding(View _root, ImageView icon, TextView titleView,
      ConstraintLayout container, Object _bindingComponent) {
    // The 0 means no observable fields are tracked, matching LOCAL_FIELD_COUNT.
    super(_bindingComponent, _root, 0);
    this.icon = icon;
    this.container = container;
    this.titleView = titleView;
  }

  @NonNull
  public static ItemInstructionSectionBinding inflate(@NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemInstructionSectionBinding>inflateInternal(inflater, com.evladex.tabletki.instruction_and_faq_module.R.layout.item_instruction_section, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemInstructionSectionBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
}
