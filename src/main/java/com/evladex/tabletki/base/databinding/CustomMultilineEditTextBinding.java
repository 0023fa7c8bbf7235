/*
 * Declares the abstract data-binding base for the custom_multiline_edit_text layout. It exposes
 * the multi-line input and its counter label as final fields and offers inflate and bind factories
 * through the default DataBindingComponent.
 */
package com.evladex.tabletki.base.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.evladex.tabletki.base.R;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.evladex.tabletki.base.custom_views.MultiLineEditText;

public abstract class CustomMultilineEditTextBinding extends ViewDataBinding {
  public static final int DEFAULT = 0;

  public final MultiLineEditText editText;

  public final TextView counterText;

  public CustomMultilineEditTextBinding(Object _bindingComponent, View _root,
      MultiLineEditText editText, TextView counterText) {
    // No observable fields are tracked, so the local field count is 0.
    super(_bindingComponent, _root, 0);
    this.editText = editText;
    this.counterText = counterText;
  }

    public static CustomMultilineEditTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The data-binding runtime produces the concrete binding for this layout; it is not
        // constructed directly here.
        return ViewDataBinding.<CustomMultilineEditTextBinding>inflateInternal(inflater, R.layout.custom_multiline_edit_text, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static CustomMultilineEditTextBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with a null parent and attachToRoot false.
        return inflate(inflater, null, false);
    }

    public static CustomMultilineEditTextBinding bind(@NonNull View view) {
        return (CustomMultilineEditTextBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.custom_multiline_edit_text);
    }
}
