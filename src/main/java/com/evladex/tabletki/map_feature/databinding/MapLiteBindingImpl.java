/*
 * Concrete binding for the lite map layout, created by create once the mapper has confirmed the
 * "layout/map_lite_0" tag. Nothing is bound to the views. A dirty flag set by create and
 * invalidateAll and cleared by executeBindings is all that drives hasPendingBindings.
 */
package com.evladex.tabletki.map_feature.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.maps.MapView;

public class MapLiteBindingImpl extends MapLiteBinding {

  /**
   * The MapView's ID sits in slot 1 of the two-slot array, and slot 0 is cast to the
   * ConstraintLayout.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(2131362747, 1);
  }

  public long mDirtyFlags;

  public MapLiteBindingImpl(Object bindingComponent, View root, ConstraintLayout constraintLayout, MapView mapView) {
    super(bindingComponent, root, constraintLayout, mapView);
  }

  /**
   * Builds the binding of a view inflated from this layout (called by the module's DataBinderMapperImpl).
   */
  public static MapLiteBindingImpl create(DataBindingComponent component, View view) {
    Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null, sViewsWithIds);
    MapLiteBindingImpl binding = new MapLiteBindingImpl(component, view,
        (ConstraintLayout) bindings[0], (MapView) bindings[1]);
    binding.mDirtyFlags = -1L;
    // Clearing the tag must follow mapBindings, since the tag string is what identified this
    // layout.
    binding.constraintLayout.setTag(null);
    binding.setRootTag(view);
    // Replaces the -1 set above with 1 and requests a rebind, leaving a pending binding until
    // executeBindings.
    binding.invalidateAll();
    return binding;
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
  public final boolean setVariable(int variableId, Object variable)  {
    // Returns true for any ID and keeps no value, so setting a variable never triggers a rebind.
    boolean variableSet = true;
      return variableSet;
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
}
