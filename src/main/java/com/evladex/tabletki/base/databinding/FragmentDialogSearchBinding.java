/*
 * Declares the abstract data-binding base for the fragment_dialog_search layout. It has final
 * fields for a back button, a search input, a clear button, a result list and an empty view. It
 * also has three variables set through the subclass: an observable text and back and clear
 * callbacks. Static inflate and bind factories use the default DataBindingComponent.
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
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evladex.tabletki.base.extensions.ObservableString;

import kotlin.jvm.functions.Function0;

public abstract class FragmentDialogSearchBinding extends ViewDataBinding {
  public static final int DEFAULT = 0;

  public final ImageButton backButton;

  public final EditText searchInput;

  public final ImageView clearButton;

  public final RecyclerView resultList;

  public final TextView emptyView;

  /**
   * Observable search text, which the subclass keeps in step with searchInput in both directions.
   */
  public ObservableString text;

  /**
   * Invoked when the back button is clicked; a null value makes the click do nothing.
   */
  public Function0 onBackListener;

  public Function0 onClearListener;

  public FragmentDialogSearchBinding(Object _bindingComponent, View _root,
      ImageButton backButton, EditText searchInput, ImageView clearButton, RecyclerView resultList,
      TextView emptyView) {
    // Reserves two local field slots for observables registered by the subclass; slot 0 is used
    // for text.
    super(_bindingComponent, _root, 2);
    this.backButton = backButton;
    this.searchInput = searchInput;
    this.clearButton = clearButton;
    this.resultList = resultList;
    this.emptyView = emptyView;
  }

  /**
   * Implementations register the observable before storing it, so later set calls on it lead to
   * rebinds.
   */
  public abstract void setText(ObservableString text);

  public abstract void setOnBackListener(Function0 onBackListener);

  public abstract void setOnClearListener(Function0 onClearListener);

    public static FragmentDialogSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentDialogSearchBinding>inflateInternal(inflater, R.layout.fragment_dialog_search, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentDialogSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentDialogSearchBinding bind(@NonNull View view) {
        return (FragmentDialogSearchBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_dialog_search);
    }
}
