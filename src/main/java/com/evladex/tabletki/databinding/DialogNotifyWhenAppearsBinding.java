package com.evladex.tabletki.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.ViewDataBinding;

import com.evladex.tabletki.base.databinding.ItemAuthorizedPopupBinding;
import com.evladex.tabletki.base.databinding.ItemHeaderBinding;
import com.evladex.tabletki.base.databinding.ItemSimpleSkuBinding;
import com.evladex.tabletki.dialogs.notify_when_appears.NotifyWhenAppearsViewModel;

/**
 * Abstract base for the notify-when-appears dialog. It holds three included bindings, a close
 * button, the radio group and mViewModel.
 */
public abstract class DialogNotifyWhenAppearsBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public NotifyWhenAppearsViewModel mViewModel;

  public final ItemAuthorizedPopupBinding authorizedBinding;

  public final Button btnClose;

  public final ItemHeaderBinding headerBinding;

  public final ItemSimpleSkuBinding skuBinding;

  public final RadioButton typeRadioButton;

  public final RadioGroup typeRadioGroup;

  static {
    DEFAULT_VALUE = 0;
  }

  public DialogNotifyWhenAppearsBinding(Object _bindingComponent, View _root,
      ItemAuthorizedPopupBinding authorizedBinding, Button btnClose,
      ItemHeaderBinding headerBinding, ItemSimpleSkuBinding skuBinding,
      RadioButton typeRadioButton, RadioGroup typeRadioGroup) {
    // Reserves five observed local fields for the implementing class to register.
    super(_bindingComponent, _root, 5);
    this.authorizedBinding = authorizedBinding;
    this.btnClose = btnClose;
    this.headerBinding = headerBinding;
    this.skuBinding = skuBinding;
    this.typeRadioButton = typeRadioButton;
    this.typeRadioGroup = typeRadioGroup;
  }

  public abstract void setViewModel(NotifyWhenAppearsViewModel viewModel);
}
