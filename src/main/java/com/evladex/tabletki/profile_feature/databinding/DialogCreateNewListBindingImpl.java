/*
 * Concrete binding for the create-new-list dialog: it maps the views once, hands them to the
 * parent fields and otherwise has nothing to bind. The dirty mask only records that a rebind was
 * requested, and executeBindings just clears it.
 */
package com.evladex.tabletki.profile_feature.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evladex.tabletki.base.custom_views.CustomEditText;

public class DialogCreateNewListBindingImpl extends DialogCreateNewListBinding {

  /**
   * Id-to-slot table for mapBindings; slot 0 is the root layout and is not listed.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(2131363471, 1);
    sViewsWithIds.put(2131362386, 2);
    sViewsWithIds.put(2131362056, 3);
    sViewsWithIds.put(2131362044, 4);
  }

  /**
   * All bits set until the constructor's invalidateAll overwrites it with 1.
   */
  public long mDirtyFlags = -1L;

  public DialogCreateNewListBindingImpl(View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private DialogCreateNewListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots 4, 3, 2 and 1 go to the cancel button, save button, name input and title, in the order
    // the parent constructor takes them.
    super(bindingComponent, root
        , (Button) bindings[4]
        , (Button) bindings[3]
        , (CustomEditText) bindings[2]
        , (TextView) bindings[1]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Assigned, not or-ed, so any earlier bits are replaced by the single full-rebind bit.
        mDirtyFlags = 1L;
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
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    // No expressions to apply, so rebinding only clears the pending flag and hasPendingBindings
    // turns false.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
