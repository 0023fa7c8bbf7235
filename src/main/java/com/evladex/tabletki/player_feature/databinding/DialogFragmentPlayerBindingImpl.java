/*
 * Completes the player dialog binding, which binds no variables. The public two-argument
 * constructor has ViewDataBinding.mapBindings gather three views into an array, with the root at
 * slot 0 and the two id'd views at the slots given by sViewsWithIds, then passes them up. Dirty
 * tracking is a single flag: invalidateAll sets it and requests a rebind, hasPendingBindings
 * reports it, and executeBindings only clears it.
 */
package com.evladex.tabletki.player_feature.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.evladex.tabletki.player_feature.R;

public class DialogFragmentPlayerBindingImpl extends DialogFragmentPlayerBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // The values are array slots: slot 1 is cast to StyledPlayerView and slot 2 to ImageButton in
    // the private constructor, so changing them means changing those casts too.
    sViewsWithIds.put(R.id.play_back_ex, 1);
    sViewsWithIds.put(R.id.exit_player_button, 2);
  }

    public DialogFragmentPlayerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 3 is the array length: the root plus the two views listed in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private DialogFragmentPlayerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (ImageButton) bindings[2], (StyledPlayerView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks the binding dirty right after setup, so hasPendingBindings stays true until the
        // first executeBindings.
        invalidateAll();
    }

  public DialogFragmentPlayerBindingImpl(Object bindingComponent, View root,
      ImageButton btnClose, StyledPlayerView playerView) {
    super(bindingComponent, root, btnClose, playerView);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    // Reports any variable id as accepted, though nothing is stored.
    return true;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags;
}
