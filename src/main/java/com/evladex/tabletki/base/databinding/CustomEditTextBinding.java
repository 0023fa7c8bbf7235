/*
 * Declares the abstract data-binding base for the custom_edit_text layout. It holds the input, its
 * hint, a trailing label and a divider as final fields, with static inflate and bind factories
 * routed through the default DataBindingComponent.
 */
package com.evladex.tabletki.base.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.evladex.tabletki.base.R;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class CustomEditTextBinding extends ViewDataBinding {
  public static final int DEFAULT = 0;

  public final EditText editText;

  public final TextView hint;

  public final TextView textEnd;

  public final View divider;

  public CustomEditTextBinding(Object _bindingComponent, View _root,
      EditText editText, TextView hint, TextView textEnd, View divider) {
    // Passes 0 local fields because this layout registers no observables.
    super(_bindingComponent, _root, 0);
    this.editText = editText;
    this.hint = hint;
    this.textEnd = textEnd;
    this.divider = divider;
  }

    /**
     * Inflates into the given parent, attaching only when attachToRoot is true.
     */
    public static CustomEditTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<CustomEditTextBinding>inflateInternal(inflater, R.layout.custom_edit_text, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static CustomEditTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Wraps an existing view tree built from this layout instead of inflating.
     */
    public static CustomEditTextBinding bind(@NonNull View view) {
        return (CustomEditTextBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.custom_edit_text);
    }
}
