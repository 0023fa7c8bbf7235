/*
 * Declares the typed views of the authorisation screen (three text inputs, a checkbox and three
 * buttons) and the nullable Boolean that picks the submit text and which inputs show. The subclass
 * implements setChecked to store the value and rebind, while getChecked returns the value as last
 * set, null included. The static inflate and bind methods reach the concrete binding through the
 * default DataBindingComponent.
 */
package com.evladex.tabletki.profile_feature.databinding;

import com.evladex.tabletki.profile_feature.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evladex.tabletki.base.custom_views.CustomEditText;

public abstract class FragmentAuthorizationBinding extends ViewDataBinding {
  @NonNull
  public final Button submitButton;

  @NonNull
  public final ImageButton btnLogInByFacebook;

  @NonNull
  public final ImageButton clearButton;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final CustomEditText emailInput;

  @NonNull
  public final CustomEditText passwordInput;

  @NonNull
  public final CustomEditText phoneInput;

  /**
   * Null is an allowed state, and the subclass unboxes it as false when it picks the text and the
   * phone input's visibility.
   */
  public Boolean mChecked;

  public FragmentAuthorizationBinding(Object _bindingComponent, View _root,
      Button submitButton, ImageButton btnLogInByFacebook, ImageButton clearButton,
      CheckBox checkBox, CustomEditText emailInput, CustomEditText passwordInput,
      CustomEditText phoneInput) {
    // Zero observable slots: mChecked is a plain Boolean, so changes to it reach the views only
    // through setChecked.
    super(_bindingComponent, _root, 0);
    this.submitButton = submitButton;
    this.btnLogInByFacebook = btnLogInByFacebook;
    this.clearButton = clearButton;
    this.checkBox = checkBox;
    this.emailInput = emailInput;
    this.passwordInput = passwordInput;
    this.phoneInput = phoneInput;
  }

  public abstract void setChecked(@Nullable Boolean Checked);

  @Nullable
  public Boolean getChecked() {
    return mChecked;
  }

    @NonNull
    public static FragmentAuthorizationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentAuthorizationBinding>inflateInternal(inflater, R.layout.fragment_authorization, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAuthorizationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAuthorizationBinding bind(@NonNull View view) {
        return (FragmentAuthorizationBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_authorization);
    }
}
