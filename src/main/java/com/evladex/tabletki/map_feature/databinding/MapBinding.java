/*
 * Abstract binding for the map layout that exposes its ConstraintLayout and MapView views. The
 * super call declares zero observed fields. inflate builds an instance from R.layout.map through
 * ViewDataBinding.inflateInternal with a null binding component.
 */
package com.evladex.tabletki.map_feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.evladex.tabletki.map_feature.R;

import com.google.android.gms.maps.MapView;

public abstract class MapBinding extends ViewDataBinding {
  public static final int NONE;

  public final ConstraintLayout constraintLayout;

  public final MapView mapView;

  static {
    NONE = 0;
  }

  public MapBinding(Object _bindingComponent, View _root,
      ConstraintLayout constraintLayout, MapView mapView) {
    super(_bindingComponent, _root, 0);
    this.constraintLayout = constraintLayout;
    this.mapView = mapView;
  }

  public static MapBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.map, root, attachToRoot, null);
  }
}
