/*
 * Builds and runs the binding for a layout with three bound views and no variables. create maps
 * the inflated hierarchy into an array, casts slots 1, 2 and 4 into the base-class fields and
 * forces a first bind. The dirty flag only records that a pass is pending, and executeBindings
 * clears it without writing to any view.
 */
package com.evladex.tabletki.basket_feature.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class DialogAlsoBuyBindingImpl extends DialogAlsoBuyBinding {

  /**
   * Maps view resource ids to slots in the array that mapBindings fills. Slot 0 is the root view,
   * and create reads only slots 1, 2 and 4.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(2131363471, 1);
    sViewsWithIds.put(2131362618, 2);
    sViewsWithIds.put(2131362331, 3);
    sViewsWithIds.put(2131363001, 4);
  }

  public DialogAlsoBuyBindingImpl(Object bindingComponent, View root, ImageView imageView,
      RecyclerView recyclerView, TextView textView) {
    super(bindingComponent, root, imageView, recyclerView, textView);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x1 is this binding's only flag and stands for a full rebind.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags == 0) {
        return false;
      }
    }
    return true;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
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
      return;
    }
  }
  // dirty flag
  public long mDirtyFlags;

    /**
     * Builds the binding of a view inflated from this layout (called by the module's
     * DataBinderMapperImpl).
     */
    public static DialogAlsoBuyBindingImpl create(DataBindingComponent component, View view) {
        // Five slots: the root at index 0 plus the four ids listed in sViewsWithIds.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 5, null, sViewsWithIds);
        DialogAlsoBuyBindingImpl binding = new DialogAlsoBuyBindingImpl(component, view, (ImageView) bindings[2],
                (RecyclerView) bindings[4], (TextView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        // setRootTag links the root view to this binding, and invalidateAll then marks it dirty so
        // the first scheduled pass runs.
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
    }
}
