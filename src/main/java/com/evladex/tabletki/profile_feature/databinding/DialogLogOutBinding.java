/*
 * Declares the typed view fields for the log-out dialog layout and the static ways to obtain them.
 * inflate builds a new view tree through the default DataBindingComponent, while bind wraps a view
 * already inflated from the same layout. The concrete subclass supplies the views, and this class
 * only stores them.
 */
package com.evladex.tabletki.profile_feature.databinding;

import com.evladex.tabletki.profile_feature.R;
import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogLogOutBinding extends ViewDataBinding {
  @NonNull
  public final Button logOutButton;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final TextView questionText;

  public DialogLogOutBinding(Object _bindingComponent, View _root,
      Button logOutButton, Button cancelButton, ImageButton closeButton, TextView questionText) {
    // Zero observable slots, because the layout registers no observable fields.
    super(_bindingComponent, _root, 0);
    this.logOutButton = logOutButton;
    this.cancelButton = cancelButton;
    this.closeButton = closeButton;
    this.questionText = questionText;
  }

    @NonNull
    public static DialogLogOutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<DialogLogOutBinding>inflateInternal(inflater, R.layout.dialog_log_out, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogLogOutBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and attachToRoot false, the inflated root comes back detached, and the
        // caller must add it to a hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogLogOutBinding bind(@NonNull View view) {
        return (DialogLogOutBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_log_out);
    }
}
