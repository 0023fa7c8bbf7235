/*
 * Static factories for the three navigation actions that leave the home screen. Each one returns
 * an ActionOnlyNavDirections that holds only a resource action id, so these moves carry no
 * arguments.
 */
package com.evladex.tabletki.home_feature.home;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.evladex.tabletki.home_feature.R;

public class HomeFragmentDirections {
  /**
   * Private constructor, because the class only groups static factory methods.
   */
  private HomeFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionHomeFragmentToDefectivesFragment() {
    return new ActionOnlyNavDirections(R.id.action_homeFragment_to_defectivesFragment);
  }

  @NonNull
  public static NavDirections actionHomeFragmentToFragmentStatistics() {
    return new ActionOnlyNavDirections(R.id.action_homeFragment_to_fragmentStatistics);
  }

  @NonNull
  public static NavDirections actionHomeFragmentToPromotionsFragment() {
    return new ActionOnlyNavDirections(R.id.action_homeFragment_to_promotionsFragment);
  }
}
