/*
 * Declares the views of the main activity layout that other code reaches by field, along with the
 * two observable flags its bindings read. The flags are held in mPrimaryFlag and mSecondaryFlag
 * and are set through the abstract setters.
 */
package com.evladex.tabletki.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Views of R.layout.activity_main the activity and its helpers use. Variables: isOffline (primary
 * flag, BR 67) shows tvOffline; with isSwipeRefreshEnabled (secondary flag, BR 77) it enables pull
 * to refresh.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  /**
   * Held as an ObservableBoolean, so a change to the flag's value, and not only a new setter call,
   * can update the views bound to it.
   */
  public ObservableBoolean mPrimaryFlag;

  public ObservableBoolean mSecondaryFlag;

  public final BottomNavigationView bottomNavigation;

  public final Button btnPermissionClose;

  public final Button btnPermissionAction;

  public final ConstraintLayout permissionLayout;

  public final ConstraintLayout popupAnchor;

  public final CoordinatorLayout snackbarLayout;

  public final SwipeRefreshLayout swipeRefresh;

  public final TextView tvNotificationUpdates;

  public final TextView tvOffline;

  public final TextView permissionText;

  public ActivityMainBinding(Object _bindingComponent, View _root,
      BottomNavigationView bottomNavigation, Button btnPermissionClose, Button btnPermissionAction,
      ConstraintLayout permissionLayout, ConstraintLayout popupAnchor, CoordinatorLayout snackbarLayout,
      SwipeRefreshLayout swipeRefresh, TextView tvNotificationUpdates, TextView tvOffline,
      TextView permissionText) {
    // The 2 makes ViewDataBinding reserve two observed local fields, one for each flag.
    super(_bindingComponent, _root, 2);
    this.bottomNavigation = bottomNavigation;
    this.btnPermissionClose = btnPermissionClose;
    this.btnPermissionAction = btnPermissionAction;
    this.permissionLayout = permissionLayout;
    this.popupAnchor = popupAnchor;
    this.snackbarLayout = snackbarLayout;
    this.swipeRefresh = swipeRefresh;
    this.tvNotificationUpdates = tvNotificationUpdates;
    this.tvOffline = tvOffline;
    this.permissionText = permissionText;
  }

  public abstract void setSecondaryFlag(ObservableBoolean secondaryFlag);

  public abstract void setPrimaryFlag(ObservableBoolean primaryFlag);
}
