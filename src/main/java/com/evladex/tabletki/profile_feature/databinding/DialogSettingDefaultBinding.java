/*
 * Declares four typed views of the default settings dialog and the static inflate and bind entry
 * points, which resolve the concrete binding through the default DataBindingComponent. The layout
 * registers no observable fields, so the superclass receives zero slots.
 */
package com.evladex.tabletki.profile_feature.databinding;

import com.evladex.tabletki.profile_feature.R;
import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogSettingDefaultBinding extends ViewDataBinding {
  public static final int NONE;

  static {
    NONE = 0;
  }

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView titleText;

  public DialogSettingDefaultBinding(Object _bindingComponent, View _root,
      Button cancelButton, ImageView closeIcon, LinearLayout container, TextView titleText) {
    super(_bindingComponent, _root, 0);
    this.cancelButton = cancelButton;
    this.closeIcon = closeIcon;
    this.container = container;
    this.titleText = titleText;
  }

    @NonNull
    public static DialogSettingDefaultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<DialogSettingDefaultBinding>inflateInternal(inflater, R.layout.dialog_setting_default, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogSettingDefaultBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, which leaves the caller to place the root
        // in a hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSettingDefaultBinding bind(@NonNull View view) {
        // The result is cast to this type, so the view must come from dialog_setting_default.
        return (DialogSettingDefaultBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_setting_default);
    }
}
