/*
 * Supplies the navigation actions that leave the about-product screen, with one static factory and
 * one nested NavDirections class for each destination: a section dialog, an image dialog and a
 * graph dialog. A factory takes the required arguments, and the returned object can be adjusted
 * through chained setters. The navigation library then calls getActionId for the action in the
 * navigation graph and getArguments for the Bundle it hands to the destination. Each action keeps
 * its values in a private map of boxed values keyed by argument name, and getArguments copies them
 * into a new Bundle on every call. equals and hashCode take in the action id along with every
 * argument.
 */
package com.evladex.tabletki.card_product_feature.about_product;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.evladex.tabletki.card_product_feature.R;
import com.evladex.tabletki.core.AnyList;
import com.evladex.tabletki.core.domain.ImageDomain;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;

/**
 * Not instantiable; it only groups the static factories.
 */
public class AboutProductFragmentDirections {
  private AboutProductFragmentDirections() {
  }

  /**
   * index and title are stored as given, but a null list makes the constructor throw
   * IllegalArgumentException; the optional anchor is set afterwards with setAnchor.
   */
  @NonNull
  public static ActionAboutProductFragmentToAboutProductSectionDialogFragment actionAboutProductFragmentToAboutProductSectionDialogFragment(
      int index, @Nullable String title, @NonNull AnyList list) {
    return new ActionAboutProductFragmentToAboutProductSectionDialogFragment(index, title, list);
  }

  /**
   * The array is stored in the action by reference, so changing its elements before navigation
   * changes what getArguments sends.
   */
  @NonNull
  public static ActionAboutProductFragmentToImageDialogFragment actionAboutProductFragmentToImageDialogFragment(
      @NonNull ImageDomain[] images, int selectedIndex) {
    return new ActionAboutProductFragmentToImageDialogFragment(images, selectedIndex);
  }

  /**
   * Neither value is checked: title may be null and intCode may be any int.
   */
  @NonNull
  public static ActionAboutProductFragmentToGraphDialog actionAboutProductFragmentToGraphDialog(
      @Nullable String title, int intCode) {
    return new ActionAboutProductFragmentToGraphDialog(title, intCode);
  }

  public static class ActionAboutProductFragmentToAboutProductSectionDialogFragment implements NavDirections {
    /**
     * The constructor fills this map with index, title and list; anchor is added only through
     * setAnchor.
     */
    private final HashMap arguments = new HashMap();

    private ActionAboutProductFragmentToAboutProductSectionDialogFragment(int index,
        @Nullable String title, @NonNull AnyList list) {
      arguments.put("index", index);
      arguments.put("title", title);
      // The list is checked here and in setList, so the map never holds a null list.
      if (list == null) {
        throw new IllegalArgumentException("Argument \"list\" is marked as non-null but was passed a null value.");
      }
      arguments.put("list", list);
    }

    @NonNull
    public ActionAboutProductFragmentToAboutProductSectionDialogFragment setIndex(int index) {
      this.arguments.put("index", index);
      return this;
    }

    @NonNull
    public ActionAboutProductFragmentToAboutProductSectionDialogFragment setTitle(
        @Nullable String title) {
      this.arguments.put("title", title);
      return this;
    }

    @NonNull
    public ActionAboutProductFragmentToAboutProductSectionDialogFragment setList(
        @NonNull AnyList list) {
      if (list == null) {
        throw new IllegalArgumentException("Argument \"list\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("list", list);
      return this;
    }

    /**
     * The only argument not taken by the constructor; until this is called getAnchor returns null,
     * and getArguments still writes the key with a null value.
     */
    @NonNull
    public ActionAboutProductFragmentToAboutProductSectionDialogFragment setAnchor(
        @Nullable String anchor) {
      this.arguments.put("anchor", anchor);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The constructor always puts index, title and list, so in practice these three keys are
      // always written.
      if (arguments.containsKey("index")) {
        int index = (int) arguments.get("index");
        __result.putInt("index", index);
      }
      if (arguments.containsKey("title")) {
        String title = (String) arguments.get("title");
        __result.putString("title", title);
      }
      if (arguments.containsKey("list")) {
        AnyList list = (AnyList) arguments.get("list");
        // list is never null here, so the branch depends on the class alone: putParcelable if
        // AnyList is Parcelable, putSerializable if it is only Serializable, and otherwise
        // UnsupportedOperationException, raised when the arguments are built rather than when the
        // action is created.
        if (Parcelable.class.isAssignableFrom(AnyList.class) || list == null) {
          __result.putParcelable("list", (Parcelable) Parcelable.class.cast(list));
        } else if (Serializable.class.isAssignableFrom(AnyList.class)) {
          __result.putSerializable("list", (Serializable) Serializable.class.cast(list));
        } else {
          throw new UnsupportedOperationException(AnyList.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("anchor")) {
        String anchor = (String) arguments.get("anchor");
        __result.putString("anchor", anchor);
      } else {
        // An explicit null keeps the anchor key in every Bundle, so the receiving side always
        // finds it and reads null when no anchor was set.
        __result.putString("anchor", null);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      // The id of this action in the navigation graph, which the navigation library uses to find
      // the destination.
      return R.id.action_aboutProductFragment_to_aboutProductSectionDialogFragment;
    }

    @SuppressWarnings("unchecked")
    public int getIndex() {
      // Unboxing is safe here because the constructor always stores an index.
      return (int) arguments.get("index");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getTitle() {
      return (String) arguments.get("title");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public AnyList getList() {
      return (AnyList) arguments.get("list");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getAnchor() {
      return (String) arguments.get("anchor");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionAboutProductFragmentToAboutProductSectionDialogFragment that = (ActionAboutProductFragmentToAboutProductSectionDialogFragment) object;
      // Presence is compared before value for each key, so an action on which setAnchor was never
      // called differs from one given setAnchor(null).
      if (arguments.containsKey("index") != that.arguments.containsKey("index")) {
        return false;
      }
      if (getIndex() != that.getIndex()) {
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
      if (getList() != null ? !getList().equals(that.getList()) : that.getList() != null) {
        return false;
      }
      if (arguments.containsKey("anchor") != that.arguments.containsKey("anchor")) {
        return false;
      }
      if (getAnchor() != null ? !getAnchor().equals(that.getAnchor()) : that.getAnchor() != null) {
        return false;
      }
      // Within this class the id is a constant and the classes already match, so this check only
      // matters for the contract, not for the outcome.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // The same fold with the multiplier 31 as the argument classes, in key order and ending with
      // the action id; a null title, list or anchor contributes 0.
      result = 31 * result + getIndex();
      result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
      result = 31 * result + (getList() != null ? getList().hashCode() : 0);
      result = 31 * result + (getAnchor() != null ? getAnchor().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionAboutProductFragmentToAboutProductSectionDialogFragment(actionId=" + getActionId() + "){"
          + "index=" + getIndex()
          + ", title=" + getTitle()
          + ", list=" + getList()
          + ", anchor=" + getAnchor()
          + "}";
    }
  }

  /**
   * Carries the gallery images and the index of the image to show first; the constructor sets
   * both, and the setters can replace them.
   */
  public static class ActionAboutProductFragmentToImageDialogFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionAboutProductFragmentToImageDialogFragment(@NonNull ImageDomain[] images,
        int selectedIndex) {
      // The null check here and in setImages keeps the images value non-null, which backs the
      // @NonNull getter.
      if (images == null) {
        throw new IllegalArgumentException("Argument \"images\" is marked as non-null but was passed a null value.");
      }
      arguments.put("images", images);
      arguments.put("selectedIndex", selectedIndex);
    }

    @NonNull
    public ActionAboutProductFragmentToImageDialogFragment setImages(
        @NonNull ImageDomain[] images) {
      if (images == null) {
        throw new IllegalArgumentException("Argument \"images\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("images", images);
      return this;
    }

    @NonNull
    public ActionAboutProductFragmentToImageDialogFragment setSelectedIndex(int selectedIndex) {
      // Any int is stored and sent as it is; the index is not compared with the array length.
      this.arguments.put("selectedIndex", selectedIndex);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("images")) {
        ImageDomain[] images = (ImageDomain[]) arguments.get("images");
        // putParcelableArray accepts the ImageDomain[] directly, which by Java array covariance
        // means ImageDomain is a Parcelable type, so no class check is needed here as it is for
        // list.
        __result.putParcelableArray("images", images);
      }
      if (arguments.containsKey("selectedIndex")) {
        int selectedIndex = (int) arguments.get("selectedIndex");
        __result.putInt("selectedIndex", selectedIndex);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_aboutProductFragment_to_imageDialogFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ImageDomain[] getImages() {
      return (ImageDomain[]) arguments.get("images");
    }

    @SuppressWarnings("unchecked")
    public int getSelectedIndex() {
      // Unboxing is safe because the constructor always stores selectedIndex.
      return (int) arguments.get("selectedIndex");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionAboutProductFragmentToImageDialogFragment that = (ActionAboutProductFragmentToImageDialogFragment) object;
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
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Arrays.hashCode combines the element hash codes, so two arrays with equal elements give
      // the same value here; an empty array gives 1.
      result = 31 * result + Arrays.hashCode(getImages());
      result = 31 * result + getSelectedIndex();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionAboutProductFragmentToImageDialogFragment(actionId=" + getActionId() + "){"
          + "images=" + getImages()
          + ", selectedIndex=" + getSelectedIndex()
          + "}";
    }
  }

  /**
   * Opens the graph dialog with a nullable title and an int code; the constructor puts both keys,
   * so getArguments always writes both and getIntCode always has a value to unbox.
   */
  public static class ActionAboutProductFragmentToGraphDialog implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionAboutProductFragmentToGraphDialog(@Nullable String title, int intCode) {
      arguments.put("title", title);
      arguments.put("intCode", intCode);
    }

    @NonNull
    public ActionAboutProductFragmentToGraphDialog setTitle(@Nullable String title) {
      // Each setter returns this, so calls can be chained before the action is passed to
      // navigation.
      this.arguments.put("title", title);
      return this;
    }

    @NonNull
    public ActionAboutProductFragmentToGraphDialog setIntCode(int intCode) {
      this.arguments.put("intCode", intCode);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("title")) {
        String title = (String) arguments.get("title");
        __result.putString("title", title);
      }
      if (arguments.containsKey("intCode")) {
        int intCode = (int) arguments.get("intCode");
        __result.putInt("intCode", intCode);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_aboutProductFragment_to_graphDialog;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getTitle() {
      return (String) arguments.get("title");
    }

    @SuppressWarnings("unchecked")
    public int getIntCode() {
      return (int) arguments.get("intCode");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionAboutProductFragmentToGraphDialog that = (ActionAboutProductFragmentToGraphDialog) object;
      if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
        return false;
      }
      if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
        return false;
      }
      if (arguments.containsKey("intCode") != that.arguments.containsKey("intCode")) {
        return false;
      }
      if (getIntCode() != that.getIntCode()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Worked example: a null title and intCode 5 give 1, then 31, then 31 × 31 + 5 = 966, and
      // the result is 966 × 31 plus the action id.
      int result = 1;
      result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
      result = 31 * result + getIntCode();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // The action id is printed first, followed by the two arguments; a null title prints as
      // null.
      return "ActionAboutProductFragmentToGraphDialog(actionId=" + getActionId() + "){"
          + "title=" + getTitle()
          + ", intCode=" + getIntCode()
          + "}";
    }
  }
}
