/*
 * Navigation actions that start from the offline main screen. The one screen-specific action opens
 * the offline card dialog. Its factory returns an
 * ActionOfflineMainFragmentToOfflineCardDialogFragment that stores the chosen
 * OfflineFavoriteDataDomain. getArguments then supplies that favorite under the key
 * "offlineFavoriteDataDomain", which OfflineCardDialogFragmentArgs.fromBundle reads back on the
 * dialog side. The remaining methods forward unchanged to MainGraphDirections and return its
 * result, giving this screen the graph-wide destinations.
 */
package com.evladex.tabletki.offline;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.evladex.tabletki.MainGraphDirections;
import com.evladex.tabletki.R;
import com.evladex.tabletki.core.domain.BaseDataBodyDomain;
import com.evladex.tabletki.core.domain.ItemSkuDomain;
import com.evladex.tabletki.core.domain.OfflineFavoriteDataDomain;
import com.evladex.tabletki.core.domain.SearchDomain;

import java.io.Serializable;
import java.util.HashMap;

public class OfflineMainFragmentDirections {
  /**
   * Private constructor, because only the static factories are meant to be used.
   */
  private OfflineMainFragmentDirections() {
  }

  @NonNull
  public static ActionOfflineMainFragmentToOfflineCardDialogFragment actionOfflineMainFragmentToOfflineCardDialogFragment(
      @NonNull OfflineFavoriteDataDomain offlineFavoriteDataDomain) {
    // The action's constructor rejects null, so this path never hands the dialog a missing
    // favorite.
    return new ActionOfflineMainFragmentToOfflineCardDialogFragment(offlineFavoriteDataDomain);
  }

  @NonNull
  public static NavDirections actionGoToBasket() {
    return MainGraphDirections.actionGoToBasket();
  }

  @NonNull
  public static NavDirections actionGoToCatalogGraph() {
    return MainGraphDirections.actionGoToCatalogGraph();
  }

  @NonNull
  public static MainGraphDirections.ActionGoToCategory actionGoToCategory(@NonNull String headerTitle) {
    return MainGraphDirections.actionGoToCategory(headerTitle);
  }

  @NonNull
  public static MainGraphDirections.ActionGoToBaseData actionGoToBaseData(@NonNull BaseDataBodyDomain baseDataBody,
      @NonNull String headerTitle) {
    return MainGraphDirections.actionGoToBaseData(baseDataBody, headerTitle);
  }

  @NonNull
  public static MainGraphDirections.ActionGoToCardProduct actionGoToCardProduct(@NonNull String tradeName,
      @NonNull ItemSkuDomain item, @NonNull String headerTitle) {
    return MainGraphDirections.actionGoToCardProduct(tradeName, item, headerTitle);
  }

  @NonNull
  public static MainGraphDirections.ActionGoToProfileMainFragment actionGoToProfileMainFragment() {
    return MainGraphDirections.actionGoToProfileMainFragment();
  }

  @NonNull
  public static MainGraphDirections.ActionShowAppreciateAppDialog actionShowAppreciateAppDialog(int title) {
    return MainGraphDirections.actionShowAppreciateAppDialog(title);
  }

  @NonNull
  public static MainGraphDirections.ActionShowFilterDialogFragment actionShowFilterDialogFragment(
      @NonNull SearchDomain searchDomain) {
    return MainGraphDirections.actionShowFilterDialogFragment(searchDomain);
  }

  /**
   * A NavDirections for the move to the offline card dialog, with one required argument.
   */
  public static class ActionOfflineMainFragmentToOfflineCardDialogFragment implements NavDirections {
    /**
     * Maps argument name to value. The constructor and the setter are the only writers and both
     * refuse null, so the key is always present with a non-null value.
     */
    private final HashMap arguments = new HashMap();

    private ActionOfflineMainFragmentToOfflineCardDialogFragment(
        @NonNull OfflineFavoriteDataDomain offlineFavoriteDataDomain) {
      if (offlineFavoriteDataDomain == null) {
        throw new IllegalArgumentException("Argument \"offlineFavoriteDataDomain\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("offlineFavoriteDataDomain", offlineFavoriteDataDomain);
    }

    /**
     * Lets the caller swap the favorite after creation. It returns this so calls can chain before
     * navigating.
     */
    @NonNull
    public ActionOfflineMainFragmentToOfflineCardDialogFragment setOfflineFavoriteDataDomain(
        @NonNull OfflineFavoriteDataDomain offlineFavoriteDataDomain) {
      if (offlineFavoriteDataDomain == null) {
        throw new IllegalArgumentException("Argument \"offlineFavoriteDataDomain\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("offlineFavoriteDataDomain", offlineFavoriteDataDomain);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("offlineFavoriteDataDomain")) {
        OfflineFavoriteDataDomain offlineFavoriteDataDomain = (OfflineFavoriteDataDomain) arguments.get("offlineFavoriteDataDomain");
        // Mirrors OfflineCardDialogFragmentArgs.toBundle: Parcelable when the class implements it,
        // otherwise Serializable, otherwise an exception. This keeps the stored form the same on
        // both sides.
        if (Parcelable.class.isAssignableFrom(OfflineFavoriteDataDomain.class) || offlineFavoriteDataDomain == null) {
          __result.putParcelable("offlineFavoriteDataDomain", (Parcelable) Parcelable.class.cast(offlineFavoriteDataDomain));
        } else if (Serializable.class.isAssignableFrom(OfflineFavoriteDataDomain.class)) {
          __result.putSerializable("offlineFavoriteDataDomain", (Serializable) Serializable.class.cast(offlineFavoriteDataDomain));
        } else {
          throw new UnsupportedOperationException(OfflineFavoriteDataDomain.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @NonNull
    public OfflineFavoriteDataDomain getOfflineFavoriteDataDomain() {
      return (OfflineFavoriteDataDomain) arguments.get("offlineFavoriteDataDomain");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionOfflineMainFragmentToOfflineCardDialogFragment that = (ActionOfflineMainFragmentToOfflineCardDialogFragment) object;
      if (arguments.containsKey("offlineFavoriteDataDomain") != that.arguments.containsKey("offlineFavoriteDataDomain")) {
        return false;
      }
      // Two actions match only when both their favorites, compared with equals, and their action
      // ids agree.
      if (getOfflineFavoriteDataDomain() != null ? !getOfflineFavoriteDataDomain().equals(that.getOfflineFavoriteDataDomain()) : that.getOfflineFavoriteDataDomain() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // With a favorite whose hashCode is h and an action id a, the result is (31 + h) * 31 + a.
      // Int overflow simply wraps around.
      result = 31 * result + (getOfflineFavoriteDataDomain() != null ? getOfflineFavoriteDataDomain().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // The action id prints as its raw resource number, followed by the argument.
      return "ActionOfflineMainFragmentToOfflineCardDialogFragment(actionId=" + getActionId() + "){"
          + "offlineFavoriteDataDomain=" + getOfflineFavoriteDataDomain()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_offlineMainFragment_to_offlineCardDialogFragment;
    }
  }
}
