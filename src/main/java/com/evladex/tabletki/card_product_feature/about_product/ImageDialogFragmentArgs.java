/*
 * Carries the two arguments of an image dialog, an ImageDomain array and a selected position,
 * between a Bundle and typed getters. fromBundle checks and reads both keys into a private map.
 * toBundle writes back whatever keys that map holds. The nested Builder fills a map of its own and
 * passes a copy of it to the private constructor on build. Once an instance exists its map is no
 * longer written, so an instance only changes if the shared image array is changed.
 */
package com.evladex.tabletki.card_product_feature.about_product;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.evladex.tabletki.core.domain.ImageDomain;

import java.util.Arrays;
import java.util.HashMap;

@SuppressWarnings("unchecked")
public class ImageDialogFragmentArgs implements NavArgs {
  /**
   * Keyed by argument name with boxed values, so each getter casts and unboxes on every read.
   */
  private final HashMap arguments = new HashMap();

  private ImageDialogFragmentArgs() {
  }

  private ImageDialogFragmentArgs(HashMap argumentsMap) {
    // putAll copies the entries, so later Builder setter calls do not alter an instance already
    // built; the image array reference itself is shared.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static ImageDialogFragmentArgs fromBundle(Bundle bundle) {
    ImageDialogFragmentArgs __result = new ImageDialogFragmentArgs();
    // The class loader is set before reading so that the ImageDomain parcelables are unmarshalled
    // with this app's classes.
    bundle.setClassLoader(ImageDialogFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("images")) {
      ImageDomain[] images;
      // A Parcelable[] cannot be cast to ImageDomain[], so the elements are copied into a typed
      // array; for example a 3-element result becomes a new ImageDomain[3] holding the same
      // references, and any element that is not an ImageDomain makes arraycopy throw
      // ArrayStoreException.
      Parcelable[] __array = bundle.getParcelableArray("images");
      if (__array != null) {
        images = new ImageDomain[__array.length];
        System.arraycopy(__array, 0, images, 0, __array.length);
      } else {
        images = null;
      }
      // A key that is present but holds null is rejected like a missing key, so an instance from
      // fromBundle never holds a null image array.
      if (images == null) {
        throw new IllegalArgumentException("Argument \"images\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("images", images);
    } else {
      throw new IllegalArgumentException("Required argument \"images\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("selectedIndex")) {
      int selectedIndex;
      // The index is not range-checked against the array; negative or out-of-bounds values are
      // stored as given.
      selectedIndex = bundle.getInt("selectedIndex");
      __result.arguments.put("selectedIndex", selectedIndex);
    } else {
      throw new IllegalArgumentException("Required argument \"selectedIndex\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  public ImageDomain[] getImages() {
    return (ImageDomain[]) arguments.get("images");
  }

  @SuppressWarnings("unchecked")
  public int getSelectedIndex() {
    return (int) arguments.get("selectedIndex");
  }

  /**
   * Only keys present in the map are written; instances from fromBundle or the two-argument
   * Builder hold both keys, so the result reads back through fromBundle.
   */
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("images")) {
      ImageDomain[] images = (ImageDomain[]) arguments.get("images");
      __result.putParcelableArray("images", images);
    }
    if (arguments.containsKey("selectedIndex")) {
      int selectedIndex = (int) arguments.get("selectedIndex");
      __result.putInt("selectedIndex", selectedIndex);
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
    ImageDialogFragmentArgs that = (ImageDialogFragmentArgs) object;
    // Presence of each key is compared before its value, so an instance lacking a key never equals
    // one that has it.
    if (arguments.containsKey("images") != that.arguments.containsKey("images")) {
      return false;
    }
    // Arrays are compared by content, as they are hashed.
    if (!Arrays.equals(getImages(), that.getImages())) {
      return false;
    }
    if (arguments.containsKey("selectedIndex") != that.arguments.containsKey("selectedIndex")) {
      return false;
    }
    if (getSelectedIndex() != that.getSelectedIndex()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Arrays.hashCode matches the content comparison in equals, so equal instances hash alike;
    // with an empty array (hash 1) and index 2 the result is 31*(31*1+1)+2 = 994.
    result = 31 * result + (Arrays.hashCode(getImages()));
    result = 31 * result + getSelectedIndex();
    return result;
  }

  @Override
  public String toString() {
    return "ImageDialogFragmentArgs{"
        + "images=" + getImages()
        + ", selectedIndex=" + getSelectedIndex()
        + "}";
  }

  /**
   * The two-argument constructor sets both required values, so build() on it yields an instance
   * whose getters can all be read.
   */
  public static class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(ImageDomain[] images, int selectedIndex) {
      if (images == null) {
        throw new IllegalArgumentException("Argument \"images\" is marked as non-null but was passed a null value.");
      }
        this.arguments.put("images", images);
        this.arguments.put("selectedIndex", selectedIndex);
    }

    /**
     * Starts from an existing instance's entries to make a changed copy; the original's map is
     * only read.
     */
    public Builder(ImageDialogFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public ImageDialogFragmentArgs build() {
      ImageDialogFragmentArgs result = new ImageDialogFragmentArgs(arguments);
      return result;
    }

    public Builder setImages(ImageDomain[] images) {
      // Same non-null rule as fromBundle, so setters cannot put a null image array into a built
      // instance.
      if (images == null) {
        throw new IllegalArgumentException("Argument \"images\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("images", images);
      return this;
    }

    public Builder setSelectedIndex(int selectedIndex) {
      this.arguments.put("selectedIndex", selectedIndex);
      return this;
    }

    @SuppressWarnings("unchecked")
    public ImageDomain[] getImages() {
      return (ImageDomain[]) arguments.get("images");
    }

    @SuppressWarnings("unchecked")
    public int getSelectedIndex() {
      return (int) arguments.get("selectedIndex");
    }
  }
}
