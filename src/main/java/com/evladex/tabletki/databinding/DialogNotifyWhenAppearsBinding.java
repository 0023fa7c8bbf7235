/*
 * Declares the views and the view-model variable of the notify-when-appears dialog, for a subclass
 * that implements setViewModel. inflate builds the binding for R.layout.dialog_notify_when_appears
 * through the data-binding framework, which supplies that subclass.
 */
package com.evladex.tabletki.databinding;

import com.evladex.tabletki.R;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.evladex.tabletki.base.databinding.ItemAuthorizedPopupBinding;
import com.evladex.tabletki.base.databinding.ItemHeaderBinding;
import com.evladex.tabletki.base.databinding.ItemSimpleSkuBinding;
import com.evladex.tabletki.dialogs.notify_when_appears.NotifyWhenAppearsViewModel;

/**
 * Abstract base for the notify-when-appears dialog. It holds three included bindings, the apply
 * button, the radio group and mViewModel.
 */
public abstract class DialogNotifyWhenAppearsBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  /**
   * Null until something assigns it; this class itself never reads it.
   */
  public NotifyWhenAppearsViewModel mViewModel;

  /**
   * Binding of an included layout. Like headerBinding and skuBinding, it reaches the constructor
   * already built.
   */
  public final ItemAuthorizedPopupBinding popupBinding;

  public final Button btnApply;

  public final ItemHeaderBinding headerBinding;

  public final ItemSimpleSkuBinding skuBinding;

  public final RadioButton optionButton;

  public final RadioGroup optionGroup;

  static {
    DEFAULT_VALUE = 0;
  }

  public DialogNotifyWhenAppearsBinding(Object _bindingComponent, View _root,
      ItemAuthorizedPopupBinding popupBinding, Button btnApply,
      ItemHeaderBinding headerBinding, ItemSimpleSkuBinding skuBinding,
      RadioButton optionButton, RadioGroup optionGroup) {
    // Reserves five local field ids for change listeners; this class registers none itself.
    super(_bindingComponent, _root, 5);
    this.popupBinding = popupBinding;
    this.btnApply = btnApply;
    this.headerBinding = headerBinding;
    this.skuBinding = skuBinding;
    this.optionButton = optionButton;
    this.optionGroup = optionGroup;
  }

  public abstract void setViewModel(NotifyWhenAppearsViewModel viewModel);

  /**
   * root and attachToRoot follow LayoutInflater's rules. With false, the view is not added to
   * root, and root may be null.
   */
  public static DialogNotifyWhenAppearsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DialogNotifyWhenAppearsBinding>inflateInternal(inflater, R.layout.dialog_notify_when_appears, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
