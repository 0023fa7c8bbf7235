/*
 * Declares the get-help dialog's views, an included header binding and a Boolean loading variable.
 * DialogGetHelpBindingImpl implements setLoading and drives the button, progress bar and message
 * from it. inflate builds the binding for R.layout.dialog_get_help through the data-binding
 * framework.
 */
package com.evladex.tabletki.databinding;

import com.evladex.tabletki.R;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.evladex.tabletki.base.databinding.ItemHeaderBottomSheetBinding;

public abstract class DialogGetHelpBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  /**
   * Null until setLoading runs. The subclass unboxes null as false before passing it to setGoneIf
   * for the button and message.
   */
  public Boolean mLoading;

  public final Button btnAccept;

  /**
   * Binding of the included item_header_bottom_sheet layout; mapBindings creates it inside the
   * subclass's create.
   */
  public final ItemHeaderBottomSheetBinding headerBinding;

  public final ProgressBar progressBar;

  public final TextView messageText;

  static {
    DEFAULT_VALUE = 0;
  }

  public DialogGetHelpBinding(Object _bindingComponent, View _root,
      Button btnAccept, ItemHeaderBottomSheetBinding headerBinding,
      ProgressBar progressBar, TextView messageText) {
    // One observed field: the included header binding, which the subclass's onFieldChange handles
    // as local field 0.
    super(_bindingComponent, _root, 1);
    this.btnAccept = btnAccept;
    this.headerBinding = headerBinding;
    this.progressBar = progressBar;
    this.messageText = messageText;
  }

  public abstract void setLoading(Boolean loading);

  public static DialogGetHelpBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DialogGetHelpBinding>inflateInternal(inflater, R.layout.dialog_get_help, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
