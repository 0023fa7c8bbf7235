/*
 * Builds the navigation request from the shop dialog to the image slider dialog.
 * toImageSliderDialog wraps an image array and a selected index in a ToImageSliderDialog. Its
 * getArguments copies them into a Bundle and its getActionId names the action, the two values the
 * navigation library reads from NavDirections when navigating.
 */
package com.evladex.tabletki.where_is_feature.about_shop;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.evladex.tabletki.core.domain.ImageDomain;

import java.util.Arrays;
import java.util.HashMap;

public class AboutShopDialogFragmentDirections {
  @NonNull
  public static ToImageSliderDialog toImageSliderDialog(@NonNull ImageDomain[] images, int selectedIndex) {
    return new ToImageSliderDialog(images, selectedIndex);
  }


  public static class ToImageSliderDialog implements NavDirections {
    @SuppressWarnings("unchecked")
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public ToImageSliderDialog(@NonNull ImageDomain[] images,
        int selectedIndex) {
      if (images == null) {
        throw new IllegalArgumentException("Argument \"images\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("images", images);
      this.arguments.put("selectedIndex", selectedIndex);
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public final Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("images")) {
        ImageDomain[] images = (ImageDomain[]) arguments.get("images");
        // Written as a parcelable array, which needs ImageDomain to be Parcelable for this call to
        // compile.
        __outBundle.putParcelableArray("images", images);
      }
      if (arguments.containsKey("selectedIndex")) {
        int selectedIndex = (int) arguments.get("selectedIndex");
        __outBundle.putInt("selectedIndex", selectedIndex);
      }
      return __outBundle;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public final ImageDomain[] getImages() {
      return (ImageDomain[]) arguments.get("images");
    }

    @SuppressWarnings("unchecked")
    public final int getSelectedIndex() {
      return (int) arguments.get("selectedIndex");
    }

    @Override
    public final int getActionId() {
      // navigation action id leading to the image slider dialog
      return 2131363210;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ToImageSliderDialog that = (ToImageSliderDialog) object;
      if (arguments.containsKey("images") != that.arguments.containsKey("images")) {
        return false;
      }
      if (getImages() != null ? !getImages().equals(that.getImages()) : that.getImages() != null) {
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
    public final int hashCode() {
      int result = 1;
      result = 31 * result + Arrays.hashCode(getImages());
      result = 31 * result + getSelectedIndex();
      // The action id is folded in last; with an empty images array (Arrays.hashCode gives 1) and
      // index 2, the result is (32 * 31 + 2) * 31 = 30814 plus the action id.
      result = 31 * result + getActionId();
      return result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final String toString() {
      // images prints through the array's default toString, not element by element.
      return "ToImageSliderDialog(actionId=" + getActionId() + "){"
          + "images=" + getImages()
          + ", selectedIndex=" + getSelectedIndex()
          + "}";
    }
  }
}
