/*
 * Carries the arguments of a product section screen between a Bundle and typed getters: an int
 * index, two boolean flags and an optional OfflineFavoriteDataDomain that may be null. fromBundle
 * throws if any of the three required keys is missing, and stores an absent domain object as an
 * explicit null. toBundle writes every key back, using the parcelable or serializable form
 * according to the interfaces OfflineFavoriteDataDomain implements. The nested Builder takes the
 * three required values in its constructor and passes a copy of its map to the private constructor
 * on build.
 */
package com.evladex.tabletki.card_product_feature.about_product_section;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.evladex.tabletki.core.domain.OfflineFavoriteDataDomain;

import java.io.Serializable;
import java.util.HashMap;

@SuppressWarnings("unchecked")
public class AboutProductSectionFragmentArgs implements NavArgs {
  /**
   * Keyed by argument name with boxed values; after fromBundle all four keys are present, the
   * domain object possibly as null.
   */
  private final HashMap arguments = new HashMap();

  private AboutProductSectionFragmentArgs() {
  }

  private AboutProductSectionFragmentArgs(HashMap argumentsMap) {
    // Copies entries, so later Builder changes do not reach this instance; the domain object
    // reference is shared.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static AboutProductSectionFragmentArgs fromBundle(Bundle bundle) {
    AboutProductSectionFragmentArgs __result = new AboutProductSectionFragmentArgs();
    // The class loader is set first so that the domain object can be unmarshalled with this app's
    // classes.
    bundle.setClassLoader(AboutProductSectionFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("index")) {
      int index;
      index = bundle.getInt("index");
      __result.arguments.put("index", index);
    } else {
      throw new IllegalArgumentException("Required argument \"index\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("isOffline")) {
      boolean isOffline;
      // The required flags are read with getBoolean only after containsKey confirms the key, so a
      // missing flag throws instead of defaulting to false.
      isOffline = bundle.getBoolean("isOffline");
      __result.arguments.put("isOffline", isOffline);
    } else {
      throw new IllegalArgumentException("Required argument \"isOffline\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("isPreview")) {
      boolean isPreview;
      isPreview = bundle.getBoolean("isPreview");
      __result.arguments.put("isPreview", isPreview);
    } else {
      throw new IllegalArgumentException("Required argument \"isPreview\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("offlineFavoriteDataDomain")) {
      // Both tests look at the class, not the value, so the branch taken is the same for every
      // call; the exception branch runs only when the type implements neither interface.
      if (Parcelable.class.isAssignableFrom(OfflineFavoriteDataDomain.class) || Serializable.class.isAssignableFrom(OfflineFavoriteDataDomain.class)) {
        // Unlike the required arguments, a present key holding null is accepted here, because the
        // domain object is optional and nullable.
        OfflineFavoriteDataDomain offlineFavoriteDataDomain = (OfflineFavoriteDataDomain) bundle.get("offlineFavoriteDataDomain");
        __result.arguments.put("offlineFavoriteDataDomain", offlineFavoriteDataDomain);
      } else {
        throw new UnsupportedOperationException(OfflineFavoriteDataDomain.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // An absent domain object is stored as an explicit null, so its getter returns null and the
      // key stays present for equals and toBundle.
      __result.arguments.put("offlineFavoriteDataDomain", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public int getIndex() {
    return (int) arguments.get("index");
  }

  @SuppressWarnings("unchecked")
  public boolean getIsOffline() {
    // The cast unboxes the stored Boolean and needs the key to be present; fromBundle and the
    // three-argument Builder always put it.
    return (boolean) arguments.get("isOffline");
  }

  @SuppressWarnings("unchecked")
  public boolean getIsPreview() {
    return (boolean) arguments.get("isPreview");
  }

  @SuppressWarnings("unchecked")
  public OfflineFavoriteDataDomain getOfflineFavoriteDataDomain() {
    return (OfflineFavoriteDataDomain) arguments.get("offlineFavoriteDataDomain");
  }

  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("index")) {
      int index = (int) arguments.get("index");
      __result.putInt("index", index);
    }
    if (arguments.containsKey("isOffline")) {
      boolean isOffline = (boolean) arguments.get("isOffline");
      __result.putBoolean("isOffline", isOffline);
    }
    if (arguments.containsKey("isPreview")) {
      boolean isPreview = (boolean) arguments.get("isPreview");
      __result.putBoolean("isPreview", isPreview);
    }
    if (arguments.containsKey("offlineFavoriteDataDomain")) {
      OfflineFavoriteDataDomain offlineFavoriteDataDomain = (OfflineFavoriteDataDomain) arguments.get("offlineFavoriteDataDomain");
      // A null value goes to putParcelable, where casting null always succeeds; a non-null value
      // uses Parcelable when the type implements it, otherwise Serializable.
      if (Parcelable.class.isAssignableFrom(OfflineFavoriteDataDomain.class) || offlineFavoriteDataDomain == null) {
        __result.putParcelable("offlineFavoriteDataDomain", (Parcelable) Parcelable.class.cast(offlineFavoriteDataDomain));
      } else if (Serializable.class.isAssignableFrom(OfflineFavoriteDataDomain.class)) {
        __result.putSerializable("offlineFavoriteDataDomain", (Serializable) Serializable.class.cast(offlineFavoriteDataDomain));
      } else {
        throw new UnsupportedOperationException(OfflineFavoriteDataDomain.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // An absent domain object is written as a null under its key, which fromBundle reads back
      // through bundle.get as null, so the round trip keeps the value empty.
      __result.putSerializable("offlineFavoriteDataDomain", null);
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
    AboutProductSectionFragmentArgs that = (AboutProductSectionFragmentArgs) object;
    // Each argument is compared by presence first, then by value; the flags are compared directly
    // and the domain object with equals, with null handled on either side.
    if (arguments.containsKey("index") != that.arguments.containsKey("index")) {
      return false;
    }
    if (getIndex() != that.getIndex()) {
      return false;
    }
    if (arguments.containsKey("isOffline") != that.arguments.containsKey("isOffline")) {
      return false;
    }
    if (getIsOffline() != that.getIsOffline()) {
      return false;
    }
    if (arguments.containsKey("isPreview") != that.arguments.containsKey("isPreview")) {
      return false;
    }
    if (getIsPreview() != that.getIsPreview()) {
      return false;
    }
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
    // Flags add 1 for true and 0 for false, and a null domain object adds 0; index 3, isOffline
    // true, isPreview false and no domain object give 31*(31*(31*(31+3)+1)+0)+0 = 1013855.
    result = 31 * result + getIndex();
    result = 31 * result + (getIsOffline() ? 1 : 0);
    result = 31 * result + (getIsPreview() ? 1 : 0);
    result = 31 * result + (getOfflineFavoriteDataDomain() != null ? getOfflineFavoriteDataDomain().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "AboutProductSectionFragmentArgs{"
        + "index=" + getIndex()
        + ", isOffline=" + getIsOffline()
        + ", isPreview=" + getIsPreview()
        + ", offlineFavoriteDataDomain=" + getOfflineFavoriteDataDomain()
        + "}";
  }

  /**
   * The constructor sets index and both flags; the domain object stays unset until its setter is
   * called, and toBundle then writes it as null.
   */
  public static class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(int index, boolean isOffline, boolean isPreview) {
        this.arguments.put("index", index);
        this.arguments.put("isOffline", isOffline);
        this.arguments.put("isPreview", isPreview);
    }

    /**
     * Copies an existing instance's entries, including a null domain object, to make a changed
     * copy.
     */
    public Builder(AboutProductSectionFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public AboutProductSectionFragmentArgs build() {
      AboutProductSectionFragmentArgs result = new AboutProductSectionFragmentArgs(arguments);
      return result;
    }

    public Builder setIndex(int index) {
        this.arguments.put("index", index);
      return this;
    }

    public Builder setIsOffline(boolean isOffline) {
        this.arguments.put("isOffline", isOffline);
      return this;
    }

    public Builder setIsPreview(boolean isPreview) {
        this.arguments.put("isPreview", isPreview);
      return this;
    }

    /**
     * No null check is done here, matching fromBundle, which also accepts a null domain object.
     */
    public Builder setOfflineFavoriteDataDomain(OfflineFavoriteDataDomain offlineFavoriteDataDomain) {
      this.arguments.put("offlineFavoriteDataDomain", offlineFavoriteDataDomain);
      return this;
    }

    @SuppressWarnings("unchecked")
    public int getIndex() {
      return (int) arguments.get("index");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsOffline() {
      return (boolean) arguments.get("isOffline");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsPreview() {
      return (boolean) arguments.get("isPreview");
    }

    @SuppressWarnings("unchecked")
    public OfflineFavoriteDataDomain getOfflineFavoriteDataDomain() {
      // Returns null both when the domain object was never set and when it was set to null.
      return (OfflineFavoriteDataDomain) arguments.get("offlineFavoriteDataDomain");
    }
  }
}
