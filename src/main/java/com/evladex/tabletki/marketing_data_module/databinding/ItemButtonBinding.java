/*
 * Abstract binding for a layout holding a Button inside a ConstraintLayout container. It observes
 * no fields and, unlike the map bindings, offers no inflate helper.
 */
package com.evladex.tabletki.marketing_data_module.databinding;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemButtonBinding extends ViewDataBinding {
  public static final int NONE;

  public final Button btn;

  public final ConstraintLayout container;

  static {
    NONE = 0;
  }

  public ItemButtonBinding(Object _bindingComponent, View _root,
      Button btn, ConstraintLayout container) {
    super(_bindingComponent, _root, 0);
    this.btn = btn;
    this.container = container;
  }
}
