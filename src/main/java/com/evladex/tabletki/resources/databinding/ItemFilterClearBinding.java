/*
 * Abstract data-binding base holding one TextView, clearText. inflate builds the item_filter_clear
 * layout through the data-binding runtime with a null binding component.
 */
package com.evladex.tabletki.resources.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

@SuppressWarnings({"unchecked", "deprecation"})
public abstract class ItemFilterClearBinding extends ViewDataBinding {

  public static final int NONE;
  static {
    NONE = 0;
  }

  public final TextView clearText;

  public ItemFilterClearBinding(Object _bindingComponent, View _root, TextView clearText) {
    // Passes 0 as the local field count because this binding observes no fields.
    super(_bindingComponent, _root, 0);
    this.clearText = clearText;
  }


    public static ItemFilterClearBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The null component means no DataBindingComponent is supplied for this inflation; the
        // runtime chooses the concrete binding class for the layout.
        return ViewDataBinding.inflateInternal(inflater, com.evladex.tabletki.resources.R.layout.item_filter_clear, root, attachToRoot, null);
    }
}
