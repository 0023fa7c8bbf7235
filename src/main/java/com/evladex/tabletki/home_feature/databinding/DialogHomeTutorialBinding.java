/*
 * Abstract binding for the dialog_home_tutorial layout. It holds the search button, the close
 * button and the scroll container, plus an ObservableBoolean variable whose value the subclass
 * writes onto the button. The base constructor is told of one observed field, the slot the
 * implementation uses to listen to that boolean. Instances come from inflate or bind through the
 * default binding component. setToggleState is abstract: DialogHomeTutorialBindingImpl registers
 * the observable and schedules a rebind there, while getToggleState returns the last stored value.
 */
package com.evladex.tabletki.home_feature.databinding;

import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

/**
 * Home tutorial dialog; btnGoToSearch is enabled only while mToggleState is null or false.
 */
public abstract class DialogHomeTutorialBinding extends ViewDataBinding {
  @NonNull
  public final Button btnGoToSearch;

  @NonNull
  public final ImageButton ibClose;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * May be null; the getter hands it back unchanged and the binding pass treats null as false.
   */
  public ObservableBoolean mToggleState;

  public DialogHomeTutorialBinding(Object _bindingComponent, View _root,
      Button btnGoToSearch, ImageButton ibClose, NestedScrollView scrollView) {
    // One observed local field, id 0, used for the toggle observable.
    super(_bindingComponent, _root, 1);
    this.btnGoToSearch = btnGoToSearch;
    this.ibClose = ibClose;
    this.scrollView = scrollView;
  }

  public abstract void setToggleState(@Nullable ObservableBoolean toggleState);

  @Nullable
  public ObservableBoolean getToggleState() {
    return mToggleState;
  }

    public static DialogHomeTutorialBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<DialogHomeTutorialBinding>inflateInternal(inflater, com.evladex.tabletki.home_feature.R.layout.dialog_home_tutorial, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static DialogHomeTutorialBinding bind(View view) {
        return (DialogHomeTutorialBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, com.evladex.tabletki.home_feature.R.layout.dialog_home_tutorial);
    }
}
