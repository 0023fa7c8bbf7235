/*
 * Declares the abstract binding for item_custom_list_menu, which exposes one TextView and no
 * layout variables. The static inflate and bind methods go through the default binding component.
 */
package com.evladex.tabletki.profile_feature.databinding;

import com.evladex.tabletki.profile_feature.R;
import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemCustomListMenuBinding extends ViewDataBinding {
  public final TextView textView;

  public ItemCustomListMenuBinding(Object _bindingComponent, View _root,
      TextView textView) {
    // Zero local observables for this layout.
    super(_bindingComponent, _root, 0);
    this.textView = textView;
  }

    @NonNull
    public static ItemCustomListMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemCustomListMenuBinding>inflateInternal(inflater, R.layout.item_custom_list_menu, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCustomListMenuBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCustomListMenuBinding bind(@NonNull View view) {
        return (ItemCustomListMenuBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_custom_list_menu);
    }
}
