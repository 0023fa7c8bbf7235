/*
 * Holds the single required OfflineFavoriteDataDomain argument of the offline card dialog and
 * converts it to and from an Android Bundle. fromBundle reads the key "offlineFavoriteDataDomain",
 * the same key that OfflineMainFragmentDirections writes in getArguments, and toBundle writes it
 * back, so the two methods round-trip. Values live in a raw HashMap keyed by argument name. The
 * Builder keeps its own map and build copies it into a new instance, so later Builder edits never
 * reach an Args object that was already built.
 */
package com.evladex.tabletki.offline;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.evladex.tabletki.core.domain.OfflineFavoriteDataDomain;

import java.io.Serializable;
import java.util.HashMap;

public class OfflineCardDialogFragmentArgs implements NavArgs {
  /**
   * Maps argument name to value. Every instance that comes from fromBundle or from the Builder
   * holds this one key.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Empty constructor used only by fromBundle, which fills the map itself.
   */
  private OfflineCardDialogFragmentArgs() {
  }

  private OfflineCardDialogFragmentArgs(@NonNull HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  public static OfflineCardDialogFragmentArgs fromBundle(@NonNull Bundle bundle) {
    OfflineCardDialogFragmentArgs __result = new OfflineCardDialogFragmentArgs();
    // The bundle needs the app's class loader before get() can rebuild the app's own domain class
    // from its stored form.
    bundle.setClassLoader(OfflineCardDialogFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("offlineFavoriteDataDomain")) {
      // Checks the declared class, not the stored value: a Bundle can only have carried it if it
      // is Parcelable or Serializable.
      if (!Parcelable.class.isAssignableFrom(OfflineFavoriteDataDomain.class) && !Serializable.class.isAssignableFrom(OfflineFavoriteDataDomain.class)) {
        throw new UnsupportedOperationException(OfflineFavoriteDataDomain.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      OfflineFavoriteDataDomain offlineFavoriteDataDomain = (OfflineFavoriteDataDomain) bundle.get("offlineFavoriteDataDomain");
      // A key that is present but holds null is rejected just like a missing key, which keeps the
      // @NonNull getter honest.
      if (offlineFavoriteDataDomain == null) {
        throw new IllegalArgumentException("Argument \"offlineFavoriteDataDomain\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("offlineFavoriteDataDomain", offlineFavoriteDataDomain);
    } else {
      throw new IllegalArgumentException("Required argument \"offlineFavoriteDataDomain\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  public OfflineFavoriteDataDomain getOfflineFavoriteDataDomain() {
    return (OfflineFavoriteDataDomain) arguments.get("offlineFavoriteDataDomain");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("offlineFavoriteDataDomain")) {
      OfflineFavoriteDataDomain offlineFavoriteDataDomain = (OfflineFavoriteDataDomain) arguments.get("offlineFavoriteDataDomain");
      // Parcelable is chosen whenever the class implements it. A null value also takes this
      // branch, where casting null succeeds and null is stored.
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

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    OfflineCardDialogFragmentArgs that = (OfflineCardDialogFragmentArgs) object;
    // Compares key presence first, then the values with equals, treating two nulls as equal.
    if (arguments.containsKey("offlineFavoriteDataDomain") != that.arguments.containsKey("offlineFavoriteDataDomain")) {
      return false;
    }
    if (getOfflineFavoriteDataDomain() != null ? !getOfflineFavoriteDataDomain().equals(that.getOfflineFavoriteDataDomain()) : that.getOfflineFavoriteDataDomain() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Starting from 1, a value with hashCode h gives 31 + h, and a null value gives 31.
    result = 31 * result + (getOfflineFavoriteDataDomain() != null ? getOfflineFavoriteDataDomain().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "OfflineCardDialogFragmentArgs{"
        + "offlineFavoriteDataDomain=" + getOfflineFavoriteDataDomain()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies the entries of an existing Args so they can be edited without touching it. The domain
     * object itself is shared, not copied.
     */
    public Builder(@NonNull OfflineCardDialogFragmentArgs original) {
      arguments.putAll(original.arguments);
    }

    /**
     * Starting point when no Args exist yet. Null is refused up front, as in fromBundle.
     */
    public Builder(@NonNull OfflineFavoriteDataDomain offlineFavoriteDataDomain) {
      if (offlineFavoriteDataDomain == null) {
        throw new IllegalArgumentException("Argument \"offlineFavoriteDataDomain\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("offlineFavoriteDataDomain", offlineFavoriteDataDomain);
    }

    @NonNull
    public OfflineCardDialogFragmentArgs build() {
      OfflineCardDialogFragmentArgs result = new OfflineCardDialogFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setOfflineFavoriteDataDomain(@NonNull OfflineFavoriteDataDomain offlineFavoriteDataDomain) {
      if (offlineFavoriteDataDomain == null) {
        throw new IllegalArgumentException("Argument \"offlineFavoriteDataDomain\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("offlineFavoriteDataDomain", offlineFavoriteDataDomain);
      return this;
    }

    @NonNull
    public OfflineFavoriteDataDomain getOfflineFavoriteDataDomain() {
      return (OfflineFavoriteDataDomain) arguments.get("offlineFavoriteDataDomain");
    }
  }
}
