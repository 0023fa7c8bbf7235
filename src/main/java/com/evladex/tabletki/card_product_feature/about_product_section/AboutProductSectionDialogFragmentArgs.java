/*
 * Carries four arguments of a product section dialog (an int index, a title, an AnyList and an
 * optional anchor string) between a Bundle and typed getters. fromBundle requires index, title and
 * list, rejects a null list, and stores a missing anchor as an explicit null. toBundle writes the
 * map back out, choosing the parcelable or serializable form for the list from the interfaces
 * AnyList implements. The nested Builder fills a separate map with the same rules and hands a copy
 * to the private constructor on build.
 */
package com.evladex.tabletki.card_product_feature.about_product_section;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.evladex.tabletki.core.AnyList;

import java.io.Serializable;
import java.util.HashMap;

@SuppressWarnings("unchecked")
public class AboutProductSectionDialogFragmentArgs implements NavArgs {
  /**
   * Keyed by argument name with boxed values; after fromBundle it holds all four keys, anchor
   * included.
   */
  private final HashMap arguments = new HashMap();

  private AboutProductSectionDialogFragmentArgs() {
  }

  private AboutProductSectionDialogFragmentArgs(HashMap argumentsMap) {
    // Copies entries, so a Builder changed after build() does not affect this instance.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static AboutProductSectionDialogFragmentArgs fromBundle(Bundle bundle) {
    AboutProductSectionDialogFragmentArgs __result = new AboutProductSectionDialogFragmentArgs();
    // The class loader is set first so that the stored AnyList value can be unmarshalled with this
    // app's classes.
    bundle.setClassLoader(AboutProductSectionDialogFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("index")) {
      int index;
      index = bundle.getInt("index");
      __result.arguments.put("index", index);
    } else {
      throw new IllegalArgumentException("Required argument \"index\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("title")) {
      String title;
      // getString yields null when the key maps to null, and title has no null check, so a present
      // but null title is kept.
      title = bundle.getString("title");
      __result.arguments.put("title", title);
    } else {
      throw new IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("list")) {
      // Both tests look at the AnyList class, not the value, so for a given AnyList type the same
      // branch is taken every time; the exception branch runs only when AnyList implements neither
      // interface.
      if (Parcelable.class.isAssignableFrom(AnyList.class) || Serializable.class.isAssignableFrom(AnyList.class)) {
        // bundle.get returns the stored object whichever put method wrote it, so this reads a list
        // written by either branch of toBundle.
        AnyList list = (AnyList) bundle.get("list");
        // The list is the only argument that must be non-null; a present key holding null is
        // refused just like a missing key.
        if (list == null) {
          throw new IllegalArgumentException("Argument \"list\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("list", list);
      } else {
        throw new UnsupportedOperationException(AnyList.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"list\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("anchor")) {
      String anchor;
      // Anchor is the only optional argument here; its value is taken as given and may be null.
      anchor = bundle.getString("anchor");
      __result.arguments.put("anchor", anchor);
    } else {
      // An absent anchor is stored as an explicit null so the key stays present and equals treats
      // an absent anchor and a null anchor the same.
      __result.arguments.put("anchor", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public int getIndex() {
    return (int) arguments.get("index");
  }

  @SuppressWarnings("unchecked")
  public String getTitle() {
    return (String) arguments.get("title");
  }

  @SuppressWarnings("unchecked")
  public AnyList getList() {
    return (AnyList) arguments.get("list");
  }

  @SuppressWarnings("unchecked")
  public String getAnchor() {
    return (String) arguments.get("anchor");
  }

  public Bundle toBundle() {
    Bundle __result = new Bundle();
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
      // A null list goes to putParcelable, where casting null succeeds whatever AnyList
      // implements; a non-null list uses Parcelable when AnyList implements it, otherwise
      // Serializable.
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
      // Writing an absent anchor as null keeps the key in the Bundle, and fromBundle then reads it
      // back as a null anchor.
      __result.putString("anchor", null);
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
    AboutProductSectionDialogFragmentArgs that = (AboutProductSectionDialogFragmentArgs) object;
    // Each argument is compared by presence first, then by value; title, list and anchor use
    // equals, with null on either side handled explicitly.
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
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Fields are mixed in declaration order with multiplier 31 and a null field adds 0; index 0,
    // null title, list hash h and null anchor give 31*(31*(31*1+0)+h)+0 = 923521+31h.
    result = 31 * result + getIndex();
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    result = 31 * result + (getList() != null ? getList().hashCode() : 0);
    result = 31 * result + (getAnchor() != null ? getAnchor().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "AboutProductSectionDialogFragmentArgs{"
        + "index=" + getIndex()
        + ", title=" + getTitle()
        + ", list=" + getList()
        + ", anchor=" + getAnchor()
        + "}";
  }

  /**
   * index, title and list are required up front; anchor stays unset until setAnchor, and toBundle
   * still writes it as null.
   */
  public static class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(int index, String title, AnyList list) {
        // index and title are stored with no checks, so a null title is accepted, while a null
        // list makes the constructor throw.
        this.arguments.put("index", index);
        this.arguments.put("title", title);
      if (list == null) {
        throw new IllegalArgumentException("Argument \"list\" is marked as non-null but was passed a null value.");
      }
        this.arguments.put("list", list);
    }

    /**
     * Copies an existing instance's entries, including its null anchor, to make a changed copy.
     */
    public Builder(AboutProductSectionDialogFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public AboutProductSectionDialogFragmentArgs build() {
      AboutProductSectionDialogFragmentArgs result = new AboutProductSectionDialogFragmentArgs(arguments);
      return result;
    }

    public Builder setIndex(int index) {
        this.arguments.put("index", index);
      return this;
    }

    public Builder setTitle(String title) {
        this.arguments.put("title", title);
      return this;
    }

    public Builder setList(AnyList list) {
      // Same non-null rule as fromBundle and the constructor, so setters cannot put a null list
      // into the map.
      if (list == null) {
        throw new IllegalArgumentException("Argument \"list\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("list", list);
      return this;
    }

    public Builder setAnchor(String anchor) {
        // Null is allowed here, and a null anchor behaves the same as one that was never set.
        this.arguments.put("anchor", anchor);
      return this;
    }

    @SuppressWarnings("unchecked")
    public int getIndex() {
      return (int) arguments.get("index");
    }

    @SuppressWarnings("unchecked")
    public String getTitle() {
      return (String) arguments.get("title");
    }

    @SuppressWarnings("unchecked")
    public AnyList getList() {
      return (AnyList) arguments.get("list");
    }

    @SuppressWarnings("unchecked")
    public String getAnchor() {
      // Returns null both when anchor was never set and when it was set to null.
      return (String) arguments.get("anchor");
    }
  }
}
