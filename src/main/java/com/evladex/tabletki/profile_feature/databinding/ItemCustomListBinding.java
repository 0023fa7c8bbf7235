/*
 * Declares the abstract binding for item_custom_list, holding a CheckBox and a TextView and no
 * layout variables. Its static inflate and bind methods use the default binding component.
 */
package com.evladex.tabletki.profile_feature.databinding;

import com.evladex.tabletki.profile_feature.R;
import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemCustomListBinding extends ViewDataBinding {
  public final CheckBox checkBox;

  public final TextView textView;

  public ItemCustomListBinding(Object _bindingComponent, View _root,
      CheckBox checkBox, TextView textView) {
    // No local observables, so only explicit invalidation triggers a binding pass.
    super(_bindingComponent, _root, 0);
    this.checkBox = checkBox;
    this.textView = textView;
  }

    @NonNull
    public static ItemCustomListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemCustomListBinding>inflateInternal(inflater, R.layout.item_custom_list, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCustomListBinding inflate(@NonNull LayoutInflater inflater) {
        // The root comes back without a parent and unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCustomListBinding bind(@NonNull View view) {
        return (ItemCustomListBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_custom_list);
    }
}
