/*
 * Declares the abstract data-binding base for the dialog_fragment_image layout. It has final
 * fields for a pager, its tabs, a close button and a title, plus a visible variable set through
 * the subclass. Inflate and bind factories use the default DataBindingComponent.
 */
package com.evladex.tabletki.base.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.evladex.tabletki.base.R;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class DialogFragmentImageBinding extends ViewDataBinding {
  public static final int DEFAULT = 0;

  public final ViewPager pager;

  public final TabLayout tabs;

  public final ImageButton closeButton;

  public final TextView title;

  /**
   * Last value given to setVisible; it stays null until set.
   */
  public Boolean visible;

  public DialogFragmentImageBinding(Object _bindingComponent, View _root,
      ViewPager pager, TabLayout tabs, ImageButton closeButton, TextView title) {
    // Zero local fields, because visible is a plain Boolean rather than an observable.
    super(_bindingComponent, _root, 0);
    this.pager = pager;
    this.tabs = tabs;
    this.closeButton = closeButton;
    this.title = title;
  }

  /**
   * Implementations store the value and request a rebind that updates the title.
   */
  public abstract void setVisible(Boolean visible);

    public static DialogFragmentImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<DialogFragmentImageBinding>inflateInternal(inflater, R.layout.dialog_fragment_image, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static DialogFragmentImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Casts the result, so the view must come from this layout.
     */
    public static DialogFragmentImageBinding bind(@NonNull View view) {
        return (DialogFragmentImageBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_fragment_image);
    }
}
