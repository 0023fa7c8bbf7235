/*
 * Abstract binding for a parent row holding a Switch and a title TextView. Both inflate overloads
 * go through ViewDataBinding.inflateInternal with the default binding component, which returns the
 * binding tied to this layout. The one-argument form inflates detached, with no parent.
 */
package com.evladex.tabletki.modifier_module.databinding;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemParentIncludeAnalogsBinding extends ViewDataBinding {
    public final Switch analogSwitch;
    public final TextView title;

    public static final int bindingFlags;
    static {
        bindingFlags = 0;
    }
    public ItemParentIncludeAnalogsBinding(Object obj, View view, Switch analogSwitch, TextView title) {
        // The 0 tells ViewDataBinding that no observable fields are tracked, so no field-change
        // listeners are set up.
        super(obj, view, 0);
        this.analogSwitch = analogSwitch;
        this.title = title;
    }

  @NonNull
  public static ItemParentIncludeAnalogsBinding inflate(@NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemParentIncludeAnalogsBinding>inflateInternal(inflater, com.evladex.tabletki.modifier_module.R.layout.item_parent_include_analogs, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemParentIncludeAnalogsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
}
