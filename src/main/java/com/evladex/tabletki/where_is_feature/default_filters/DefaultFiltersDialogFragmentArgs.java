/*
 * Carries the arguments of the default-filters dialog between an Android Bundle and a typed
 * object, keeping all of them in one untyped HashMap keyed by argument name. fromBundle reads and
 * checks each key and fills that map, the Builder fills it from constructor parameters, and
 * toBundle writes the map back to a Bundle, so a built object can go through a Bundle and be read
 * back. The getters only cast what the map holds, so the presence and null checks live in
 * fromBundle and the Builder. equals and hashCode look at which keys are present and at their
 * values.
 */
package com.evladex.tabletki.where_is_feature.default_filters;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.evladex.tabletki.core.domain.FilterDefaultDomain;
import com.evladex.tabletki.core.domain.PostFindShopsListDomain;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;

public class DefaultFiltersDialogFragmentArgs implements NavArgs {
  /**
   * Shared store for every argument, keyed by the same strings used in the Bundle; each getter
   * casts the entry back to its type, so a value of the wrong type fails only when it is read.
   */
  public final HashMap arguments = new HashMap();

  public DefaultFiltersDialogFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public DefaultFiltersDialogFragmentArgs(HashMap argumentsMap) {
    // HashMap.putAll copies the entries, so later puts into the Builder's map do not reach this
    // object, although the values themselves, such as the filter array, are the same objects.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static DefaultFiltersDialogFragmentArgs fromBundle(@NonNull Bundle bundle) {
    DefaultFiltersDialogFragmentArgs __result = new DefaultFiltersDialogFragmentArgs();
    // Lets the Bundle find the app's own Parcelable classes, such as FilterDefaultDomain, when it
    // unparcels them; without this, reading those values can fail to load the class.
    bundle.setClassLoader(DefaultFiltersDialogFragmentArgs.class.getClassLoader());
    // key and title are required and must not be null: a missing key or a null string each throws
    // IllegalArgumentException, so a dialog opened without them fails right here.
    if (bundle.containsKey("key")) {
      String key;
      key = bundle.getString("key");
      if (key == null) {
        throw new IllegalArgumentException("Argument \"key\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("key", key);
    } else {
      throw new IllegalArgumentException("Required argument \"key\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("title")) {
      String title;
      title = bundle.getString("title");
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("title", title);
    } else {
      throw new IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("list")) {
      FilterDefaultDomain[] list;
      Parcelable[] __array = bundle.getParcelableArray("list");
      if (__array != null) {
        // getParcelableArray returns a Parcelable[], which cannot be cast to
        // FilterDefaultDomain[]; System.arraycopy instead copies the elements into a typed array
        // and checks each one, throwing ArrayStoreException if an element is another Parcelable
        // type.
        list = new FilterDefaultDomain[__array.length];
        System.arraycopy(__array, 0, list, 0, __array.length);
      } else {
        list = null;
      }
      if (list == null) {
        throw new IllegalArgumentException("Argument \"list\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("list", list);
    } else {
      throw new IllegalArgumentException("Required argument \"list\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("postFindShopsListDomain")) {
      PostFindShopsListDomain postFindShopsListDomain;
      // This run-time check passes if the class is Parcelable or Serializable (enums are
      // Serializable); otherwise it throws UnsupportedOperationException.
      if (Parcelable.class.isAssignableFrom(PostFindShopsListDomain.class) || Serializable.class.isAssignableFrom(PostFindShopsListDomain.class)) {
        // Unlike the other required arguments, a present key holding null is accepted here and
        // stored as null, so getPostFindShopsListDomain can return null.
        postFindShopsListDomain = (PostFindShopsListDomain) bundle.get("postFindShopsListDomain");
      } else {
        throw new UnsupportedOperationException(PostFindShopsListDomain.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      __result.arguments.put("postFindShopsListDomain", postFindShopsListDomain);
    } else {
      throw new IllegalArgumentException("Required argument \"postFindShopsListDomain\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("fromOtherModule")) {
      boolean fromOtherModule;
      fromOtherModule = bundle.getBoolean("fromOtherModule");
      __result.arguments.put("fromOtherModule", fromOtherModule);
    } else {
      // fromOtherModule is the only optional argument; storing false when it is absent means
      // getFromOtherModule always has a value to unbox after fromBundle.
      __result.arguments.put("fromOtherModule", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public final String getKey() {
    return (String) arguments.get("key");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public final String getTitle() {
    return (String) arguments.get("title");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public final FilterDefaultDomain[] getList() {
    return (FilterDefaultDomain[]) arguments.get("list");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public final PostFindShopsListDomain getPostFindShopsListDomain() {
    return (PostFindShopsListDomain) arguments.get("postFindShopsListDomain");
  }

  @SuppressWarnings("unchecked")
  public final boolean getFromOtherModule() {
    // The cast unboxes a Boolean, so the entry must be present and non-null; both fromBundle and
    // the Builder always store one.
    return (boolean) arguments.get("fromOtherModule");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public final Bundle toBundle() {
    Bundle __result = new Bundle();
    // Only keys present in the map are written, so a Bundle from this method holds the same set of
    // keys that fromBundle later reads.
    if (arguments.containsKey("key")) {
      String key = (String) arguments.get("key");
      __result.putString("key", key);
    }
    if (arguments.containsKey("title")) {
      String title = (String) arguments.get("title");
      __result.putString("title", title);
    }
    if (arguments.containsKey("list")) {
      FilterDefaultDomain[] list = (FilterDefaultDomain[]) arguments.get("list");
      __result.putParcelableArray("list", list);
    }
    if (arguments.containsKey("postFindShopsListDomain")) {
      PostFindShopsListDomain postFindShopsListDomain = (PostFindShopsListDomain) arguments.get("postFindShopsListDomain");
      // A null value also takes the putParcelable branch, so the key is still written; fromBundle
      // then sees the key and reads null back, matching what was stored.
      if (Parcelable.class.isAssignableFrom(PostFindShopsListDomain.class) || postFindShopsListDomain == null) {
        __result.putParcelable("postFindShopsListDomain", (Parcelable) Parcelable.class.cast(postFindShopsListDomain));
      } else if (Serializable.class.isAssignableFrom(PostFindShopsListDomain.class)) {
        __result.putSerializable("postFindShopsListDomain", (Serializable) Serializable.class.cast(postFindShopsListDomain));
      } else {
        throw new UnsupportedOperationException(PostFindShopsListDomain.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("fromOtherModule")) {
      boolean fromOtherModule = (boolean) arguments.get("fromOtherModule");
      __result.putBoolean("fromOtherModule", fromOtherModule);
    } else {
      // fromOtherModule is written even when absent from the map, as false, so the Bundle never
      // lacks it.
      __result.putBoolean("fromOtherModule", false);
    }
    return __result;
  }

  @Override
  public final boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    DefaultFiltersDialogFragmentArgs that = (DefaultFiltersDialogFragmentArgs) object;
    // Presence is compared before value, so an object missing a key differs from one holding that
    // key with a null value, even though both getters return null.
    if (arguments.containsKey("key") != that.arguments.containsKey("key")) {
      return false;
    }
    if (getKey() != null ? !getKey().equals(that.getKey()) : that.getKey() != null) {
      return false;
    }
    if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
      return false;
    }
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
      return false;
    }
    if (arguments.containsKey("list") != that.arguments.containsKey("list")) {
      return false;
    }
    // Arrays are compared by content, as they are hashed.
    if (!Arrays.equals(getList(), that.getList())) {
      return false;
    }
    if (arguments.containsKey("postFindShopsListDomain") != that.arguments.containsKey("postFindShopsListDomain")) {
      return false;
    }
    if (getPostFindShopsListDomain() != null ? !getPostFindShopsListDomain().equals(that.getPostFindShopsListDomain()) : that.getPostFindShopsListDomain() != null) {
      return false;
    }
    if (arguments.containsKey("fromOtherModule") != that.arguments.containsKey("fromOtherModule")) {
      return false;
    }
    if (getFromOtherModule() != that.getFromOtherModule()) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int result = 1;
    // Each step multiplies by 31 and adds the next field's hash, with 0 for null; for example,
    // with every earlier term 0, the result goes 1, 31, 961, 29791, 923521, and then 28629151 if
    // fromOtherModule is false or 28629152 if it is true.
    result = 31 * result + (getKey() != null ? getKey().hashCode() : 0);
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    // Arrays.hashCode reads the elements, so two arrays with equal contents hash alike, matching
    // the content comparison in equals; it gives 0 for a null array.
    result = 31 * result + Arrays.hashCode(getList());
    result = 31 * result + (getPostFindShopsListDomain() != null ? getPostFindShopsListDomain().hashCode() : 0);
    result = 31 * result + (getFromOtherModule() ? 1 : 0);
    return result;
  }

  @Override
  public final String toString() {
    return "DefaultFiltersDialogFragmentArgs{"
        + "key=" + getKey()
        + ", title=" + getTitle()
        + ", list=" + getList()
        + ", postFindShopsListDomain=" + getPostFindShopsListDomain()
        + ", fromOtherModule=" + getFromOtherModule()
        + "}";
  }

  /**
   * Sets all four arguments up front and stores fromOtherModule as false; the map stays public, so
   * entries can still be changed before build.
   */
  public static final class Builder {
    public final HashMap arguments = new HashMap();

    /**
     * Only list is null-checked. key and title are stored even if null, and
     * postFindShopsListDomain may be null. fromOtherModule is stored as false.
     */
    public Builder(@NonNull String key, @NonNull String title,
        @NonNull FilterDefaultDomain[] list, PostFindShopsListDomain postFindShopsListDomain) {
      arguments.put("key", key);
      arguments.put("title", title);
      if (list == null) {
        throw new IllegalArgumentException("Argument \"list\" is marked as non-null but was passed a null value.");
      }
      arguments.put("list", list);
      arguments.put("postFindShopsListDomain", postFindShopsListDomain);
      arguments.put("fromOtherModule", false);
    }

    @NonNull
    public DefaultFiltersDialogFragmentArgs build() {
      // The constructor copies the map's entries, so building twice gives two separate objects,
      // and later changes to this Builder do not affect one already built.
      return new DefaultFiltersDialogFragmentArgs(arguments);
    }
  }
}
