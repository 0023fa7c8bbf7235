/*
 * Declares the binding for dialog_fragment_player, holding its close button and StyledPlayerView
 * as final fields set once by the constructor. inflate and bind both pass the layout's R id and
 * the default component to ViewDataBinding and cast the result to this type.
 */
package com.evladex.tabletki.player_feature.databinding;

import com.evladex.tabletki.player_feature.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.StyledPlayerView;

public abstract class DialogFragmentPlayerBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT = 0;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final StyledPlayerView playerView;

  public DialogFragmentPlayerBinding(Object _bindingComponent, View _root,
      ImageButton btnClose, StyledPlayerView playerView) {
    // The 0 is the count of observable local fields, matching LOCAL_FIELD_COUNT.
    super(_bindingComponent, _root, 0);
    this.btnClose = btnClose;
    this.playerView = playerView;
  }

    public static DialogFragmentPlayerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<DialogFragmentPlayerBinding>inflateInternal(inflater, R.layout.dialog_fragment_player, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static DialogFragmentPlayerBinding bind(View view) {
        return (DialogFragmentPlayerBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_fragment_player);
    }
}
