/*
 * Abstract base for the splash layout binding; it exposes the MotionLayout as splashLayout and
 * registers no observable fields.
 */
package com.evladex.tabletki.databinding;

import android.view.View;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.ViewDataBinding;

public abstract class SplashScreenBinding extends ViewDataBinding {
  public final MotionLayout splashLayout;

  public SplashScreenBinding(Object _bindingComponent, View _root,
      MotionLayout splashLayout) {
    super(_bindingComponent, _root, 0);
    this.splashLayout = splashLayout;
  }
}
