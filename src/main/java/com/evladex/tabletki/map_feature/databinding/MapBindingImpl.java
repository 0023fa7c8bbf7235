/*
 * Concrete binding for the map layout, built by create from a view whose tag the mapper has
 * already matched. Its only state is a dirty flag: create and invalidateAll set it,
 * executeBindings clears it and hasPendingBindings reports it. No variable values or expressions
 * are ever applied.
 */
package com.evladex.tabletki.map_feature.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.maps.MapView;

public class MapBindingImpl extends MapBinding {

  /**
   * Maps a view ID to its slot in the array mapBindings fills; the ConstraintLayout is read from
   * slot 0 and the MapView from slot 1.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(2131362747, 1);
  }

  public long mDirtyFlags;

  public MapBindingImpl(Object bindingComponent, View root, ConstraintLayout constraintLayout, MapView mapView) {
    super(bindingComponent, root, constraintLayout, mapView);
  }

  /**
   * Builds the binding of a view inflated from this layout (called by the module's DataBinderMapperImpl).
   */
  public static MapBindingImpl create(DataBindingComponent component, View view) {
    Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null, sViewsWithIds);
    MapBindingImpl binding = new MapBindingImpl(component, view,
        (ConstraintLayout) bindings[0], (MapView) bindings[1]);
    binding.mDirtyFlags = -1L;
    // The layout tag is cleared only after mapBindings has walked the tree, because the mapper
    // relies on it before create is reached.
    binding.constraintLayout.setTag(null);
    binding.setRootTag(view);
    // Sets the flag to 1 and schedules a rebind, so hasPendingBindings stays true until
    // executeBindings runs.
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
    // Reports success for every variable ID while storing nothing.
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
