/*
 * Holds the views of the create-new-list dialog and creates this binding by inflating or binding
 * that layout. It declares no binding variables and passes zero observed-field slots, so instances
 * only give typed access to the cancel and save buttons, the name input and the title.
 */
package com.evladex.tabletki.profile_feature.databinding;

import com.evladex.tabletki.profile_feature.R;
import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.evladex.tabletki.base.custom_views.CustomEditText;

public abstract class DialogCreateNewListBinding extends ViewDataBinding {

  public static final int DEFAULT_VALUE = 0;

  public final Button cancelButton;

  public final Button saveButton;

  public final CustomEditText nameInput;

  public final TextView titleText;

  public DialogCreateNewListBinding(Object _bindingComponent, View _root,
      Button cancelButton, Button saveButton, CustomEditText nameInput, TextView titleText) {
    // Zero observed-field slots: nothing in this layout is watched for changes.
    super(_bindingComponent, _root, 0);
    this.cancelButton = cancelButton;
    this.saveButton = saveButton;
    this.nameInput = nameInput;
    this.titleText = titleText;
  }

    @NonNull
    public static DialogCreateNewListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates through the default component so the mapper can build the concrete subclass for
        // this layout id.
        return ViewDataBinding.<DialogCreateNewListBinding>inflateInternal(inflater, R.layout.dialog_create_new_list, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogCreateNewListBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCreateNewListBinding bind(@NonNull View view) {
        // Binds an already inflated view of this layout instead of inflating a new one.
        return (DialogCreateNewListBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_create_new_list);
    }
}
