/*
 * Holds the where-is dialog's navigation arguments in one map keyed by argument name. fromBundle
 * reads each of ten known keys from an incoming Bundle and stores either the Bundle's value or
 * that argument's default. The typed getters cast entries back out of the map, and toBundle writes
 * them into a new Bundle using the same keys and defaults. equals, hashCode and toString all read
 * values through the getters, so they see exactly what fromBundle stored.
 */
package com.evladex.tabletki.where_is_feature.where_is.dialog;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.evladex.tabletki.core.domain.BasketListingKey;
import com.evladex.tabletki.core.domain.ModifierDomain;
import com.evladex.tabletki.core.domain.PostFindShopsListDomain;
import com.evladex.tabletki.core.domain.SearchDomain;
import com.evladex.tabletki.core.domain.SocialProgramsItem;
import com.evladex.tabletki.core.enums.WhereIsKey;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;

public class WhereIsDialogFragmentArgs implements NavArgs {
  /**
   * Shared store for every getter, equals, hashCode and toBundle. Keys are the argument names; int
   * and boolean arguments are held boxed as Integer and Boolean, and nullable object arguments may
   * map to null.
   */
  public final HashMap arguments = new HashMap();

  /**
   * Checks each argument in turn: a key present in the Bundle is copied, and an absent key gets
   * its default (null, false, 0, SHOPPING_LIST or UNSPECIFIED). The key and listingKey arguments
   * must be non-null when present or IllegalArgumentException is thrown, while searchDomain,
   * fromLinkModel and socialProgramItem accept null.
   */
  @NonNull
  @SuppressWarnings("unchecked")
  public static WhereIsDialogFragmentArgs fromBundle(@NonNull Bundle bundle) {
    WhereIsDialogFragmentArgs __result = new WhereIsDialogFragmentArgs();
    // name is read only when this helper check reports it; getString can still return null, and
    // that null is stored unchanged.
    if (com.google.android.gms.common.internal.GeneratedCodeSteps.hasArgument(WhereIsDialogFragmentArgs.class, bundle, "name")) {
      String name;
      name = bundle.getString("name");
      __result.arguments.put("name", name);
    } else {
      __result.arguments.put("name", null);
    }
    if (bundle.containsKey("key")) {
      WhereIsKey key;
      // This is a check on the type, not the value: a type that is neither Parcelable nor
      // Serializable makes the read fail with UnsupportedOperationException instead of being cast.
      // Java enums implement Serializable, so they pass.
      if (Parcelable.class.isAssignableFrom(WhereIsKey.class) || Serializable.class.isAssignableFrom(WhereIsKey.class)) {
        // bundle.get returns an untyped value, so the cast throws ClassCastException if some other
        // type is stored under "key".
        key = (WhereIsKey) bundle.get("key");
      } else {
        throw new UnsupportedOperationException(WhereIsKey.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // A key that is present but null is rejected, so getKey cannot return null for an instance
      // built from a Bundle.
      if (key == null) {
        throw new IllegalArgumentException("Argument \"key\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("key", key);
    } else {
      // An absent key falls back to SHOPPING_LIST; toBundle writes the same default.
      __result.arguments.put("key", WhereIsKey.SHOPPING_LIST);
    }
    if (bundle.containsKey("listingKey")) {
      BasketListingKey listingKey;
      if (Parcelable.class.isAssignableFrom(BasketListingKey.class) || Serializable.class.isAssignableFrom(BasketListingKey.class)) {
        listingKey = (BasketListingKey) bundle.get("listingKey");
      } else {
        throw new UnsupportedOperationException(BasketListingKey.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // Same non-null rule as for key: a listingKey entry that exists but holds null is refused.
      if (listingKey == null) {
        throw new IllegalArgumentException("Argument \"listingKey\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("listingKey", listingKey);
    } else {
      __result.arguments.put("listingKey", BasketListingKey.UNSPECIFIED);
    }
    if (bundle.containsKey("searchDomain")) {
      SearchDomain searchDomain;
      if (Parcelable.class.isAssignableFrom(SearchDomain.class) || Serializable.class.isAssignableFrom(SearchDomain.class)) {
        searchDomain = (SearchDomain) bundle.get("searchDomain");
      } else {
        throw new UnsupportedOperationException(SearchDomain.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // Unlike key and listingKey, a null searchDomain is accepted and stored as null.
      __result.arguments.put("searchDomain", searchDomain);
    } else {
      __result.arguments.put("searchDomain", null);
    }
    if (bundle.containsKey("openMap")) {
      // A present openMap is moved into the map by this helper call; an absent one becomes false,
      // so getOpenMap has a Boolean to unbox.
      com.google.android.gms.common.internal.GeneratedCodeSteps.putBooleanArgument(bundle, "openMap", __result.arguments, "openMap");
    } else {
      __result.arguments.put("openMap", false);
    }
    if (bundle.containsKey("fromLinkModel")) {
      PostFindShopsListDomain fromLinkModel;
      if (Parcelable.class.isAssignableFrom(PostFindShopsListDomain.class) || Serializable.class.isAssignableFrom(PostFindShopsListDomain.class)) {
        fromLinkModel = (PostFindShopsListDomain) bundle.get("fromLinkModel");
      } else {
        throw new UnsupportedOperationException(PostFindShopsListDomain.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      __result.arguments.put("fromLinkModel", fromLinkModel);
    } else {
      __result.arguments.put("fromLinkModel", null);
    }
    if (bundle.containsKey("promotionCode")) {
      int promotionCode;
      // getInt returns 0 when the stored value is not an int, which matches the absent default, so
      // afterwards the two cases cannot be told apart.
      promotionCode = bundle.getInt("promotionCode");
      __result.arguments.put("promotionCode", promotionCode);
    } else {
      __result.arguments.put("promotionCode", 0);
    }
    if (bundle.containsKey("socialProgramItem")) {
      SocialProgramsItem socialProgramItem;
      if (Parcelable.class.isAssignableFrom(SocialProgramsItem.class) || Serializable.class.isAssignableFrom(SocialProgramsItem.class)) {
        socialProgramItem = (SocialProgramsItem) bundle.get("socialProgramItem");
      } else {
        throw new UnsupportedOperationException(SocialProgramsItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      __result.arguments.put("socialProgramItem", socialProgramItem);
    } else {
      __result.arguments.put("socialProgramItem", null);
    }
    if (bundle.containsKey("showPhotoSku")) {
      com.google.android.gms.common.internal.GeneratedCodeSteps.putBooleanArgument(bundle, "showPhotoSku", __result.arguments, "showPhotoSku");
    } else {
      __result.arguments.put("showPhotoSku", false);
    }
    if (bundle.containsKey("modifiers")) {
      ModifierDomain[] modifiers;
      // A Parcelable array comes back typed as Parcelable[] and cannot be cast to
      // ModifierDomain[]. Its elements are therefore copied into a new ModifierDomain[] of the
      // same length, and System.arraycopy throws ArrayStoreException if an element is not a
      // ModifierDomain. Example: three parcelables give a ModifierDomain[3] holding the same three
      // references.
      Parcelable[] __array = bundle.getParcelableArray("modifiers");
      if (__array != null) {
        modifiers = new ModifierDomain[__array.length];
        System.arraycopy(__array, 0, modifiers, 0, __array.length);
      } else {
        // A key that is present but holds no array gives null, the same as the absent case.
        modifiers = null;
      }
      __result.arguments.put("modifiers", modifiers);
    } else {
      __result.arguments.put("modifiers", null);
    }
    return __result;
  }

  /**
   * Returns the stored name, which is null when the Bundle had no name.
   */
  @SuppressWarnings("unchecked")
  public final String getName() {
    return (String) arguments.get("name");
  }

  @SuppressWarnings("unchecked")
  public final WhereIsKey getKey() {
    return (WhereIsKey) arguments.get("key");
  }

  @SuppressWarnings("unchecked")
  public final BasketListingKey getListingKey() {
    return (BasketListingKey) arguments.get("listingKey");
  }

  @SuppressWarnings("unchecked")
  public final SearchDomain getSearchDomain() {
    return (SearchDomain) arguments.get("searchDomain");
  }

  /**
   * Unboxing needs a non-null Boolean under openMap; getShowPhotoSku and getPromotionCode have the
   * same need for their own entries.
   */
  @SuppressWarnings("unchecked")
  public final boolean getOpenMap() {
    return (boolean) arguments.get("openMap");
  }

  @SuppressWarnings("unchecked")
  public final PostFindShopsListDomain getFromLinkModel() {
    return (PostFindShopsListDomain) arguments.get("fromLinkModel");
  }

  /**
   * Returns 0 both when promotionCode was absent and when 0 was passed.
   */
  @SuppressWarnings("unchecked")
  public final int getPromotionCode() {
    return (int) arguments.get("promotionCode");
  }

  @SuppressWarnings("unchecked")
  public final SocialProgramsItem getSocialProgramItem() {
    return (SocialProgramsItem) arguments.get("socialProgramItem");
  }

  @SuppressWarnings("unchecked")
  public final boolean getShowPhotoSku() {
    return (boolean) arguments.get("showPhotoSku");
  }

  /**
   * Returns the stored array itself, so changes to its elements are seen by this instance and by
   * toBundle.
   */
  @SuppressWarnings("unchecked")
  public final ModifierDomain[] getModifiers() {
    return (ModifierDomain[]) arguments.get("modifiers");
  }

  /**
   * For each argument in declaration order, compares whether the key is present and then the
   * value, returning false at the first difference. Object arguments use their own equals, with
   * null equal only to null; booleans and the int compare by value; modifiers compare element by
   * element through Arrays.equals.
   */
  @Override
  public final boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    WhereIsDialogFragmentArgs that = (WhereIsDialogFragmentArgs) object;
    if (arguments.containsKey("name") != that.arguments.containsKey("name")) {
      return false;
    }
    if (getName() != null ? !getName().equals(that.getName()) : that.getName() != null) {
      return false;
    }
    if (arguments.containsKey("key") != that.arguments.containsKey("key")) {
      return false;
    }
    if (getKey() != null ? !getKey().equals(that.getKey()) : that.getKey() != null) {
      return false;
    }
    if (arguments.containsKey("listingKey") != that.arguments.containsKey("listingKey")) {
      return false;
    }
    if (getListingKey() != null ? !getListingKey().equals(that.getListingKey()) : that.getListingKey() != null) {
      return false;
    }
    if (arguments.containsKey("searchDomain") != that.arguments.containsKey("searchDomain")) {
      return false;
    }
    if (getSearchDomain() != null ? !getSearchDomain().equals(that.getSearchDomain()) : that.getSearchDomain() != null) {
      return false;
    }
    if (arguments.containsKey("openMap") != that.arguments.containsKey("openMap")) {
      return false;
    }
    if (getOpenMap() != that.getOpenMap()) {
      return false;
    }
    if (arguments.containsKey("fromLinkModel") != that.arguments.containsKey("fromLinkModel")) {
      return false;
    }
    if (getFromLinkModel() != null ? !getFromLinkModel().equals(that.getFromLinkModel()) : that.getFromLinkModel() != null) {
      return false;
    }
    if (arguments.containsKey("promotionCode") != that.arguments.containsKey("promotionCode")) {
      return false;
    }
    if (getPromotionCode() != that.getPromotionCode()) {
      return false;
    }
    if (arguments.containsKey("socialProgramItem") != that.arguments.containsKey("socialProgramItem")) {
      return false;
    }
    if (getSocialProgramItem() != null ? !getSocialProgramItem().equals(that.getSocialProgramItem()) : that.getSocialProgramItem() != null) {
      return false;
    }
    if (arguments.containsKey("showPhotoSku") != that.arguments.containsKey("showPhotoSku")) {
      return false;
    }
    if (getShowPhotoSku() != that.getShowPhotoSku()) {
      return false;
    }
    if (arguments.containsKey("modifiers") != that.arguments.containsKey("modifiers")) {
      return false;
    }
    if (!Arrays.equals(getModifiers(), that.getModifiers())) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // Folds the ten values in the same order as equals with a multiplier of 31. A null value adds
    // 0, a boolean adds 1 or 0, and modifiers uses Arrays.hashCode so arrays with equal elements
    // hash alike. Example: a null name gives 31*1+0 = 31 after the first step. The arithmetic
    // wraps silently on int overflow.
    int result = 1;
    result = 31 * result + (getName() != null ? getName().hashCode() : 0);
    result = 31 * result + (getKey() != null ? getKey().hashCode() : 0);
    result = 31 * result + (getListingKey() != null ? getListingKey().hashCode() : 0);
    result = 31 * result + (getSearchDomain() != null ? getSearchDomain().hashCode() : 0);
    result = 31 * result + (getOpenMap() ? 1 : 0);
    result = 31 * result + (getFromLinkModel() != null ? getFromLinkModel().hashCode() : 0);
    result = 31 * result + getPromotionCode();
    result = 31 * result + (getSocialProgramItem() != null ? getSocialProgramItem().hashCode() : 0);
    result = 31 * result + (getShowPhotoSku() ? 1 : 0);
    result = 31 * result + Arrays.hashCode(getModifiers());
    return result;
  }

  @Override
  public final String toString() {
    // Lists every argument through its getter, in the same order as equals.
    return "WhereIsDialogFragmentArgs{"
        + "name=" + getName()
        + ", key=" + getKey()
        + ", listingKey=" + getListingKey()
        + ", searchDomain=" + getSearchDomain()
        + ", openMap=" + getOpenMap()
        + ", fromLinkModel=" + getFromLinkModel()
        + ", promotionCode=" + getPromotionCode()
        + ", socialProgramItem=" + getSocialProgramItem()
        + ", showPhotoSku=" + getShowPhotoSku()
        + ", modifiers=" + getModifiers()
        + "}";
  }

  /**
   * Does the reverse of fromBundle: each map entry goes under its own key with the matching typed
   * put. An entry missing from the map is written with the same default fromBundle would have
   * stored.
   */
  @NonNull
  public final Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("name")) {
      String name = (String) arguments.get("name");
      __result.putString("name", name);
    } else {
      // Writes an explicit null string, so the Bundle always contains the name key.
      __result.putString("name", null);
    }
    if (arguments.containsKey("key")) {
      WhereIsKey key = (WhereIsKey) arguments.get("key");
      // Parcelable types, and any null value, go through putParcelable, because casting null
      // succeeds; a non-null value of a Serializable type that is not Parcelable takes the
      // putSerializable branch.
      if (Parcelable.class.isAssignableFrom(WhereIsKey.class) || key == null) {
        __result.putParcelable("key", Parcelable.class.cast(key));
      } else if (Serializable.class.isAssignableFrom(WhereIsKey.class)) {
        __result.putSerializable("key", Serializable.class.cast(key));
      } else {
        throw new UnsupportedOperationException(WhereIsKey.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // The default is written with putSerializable, which compiles only because WhereIsKey is
      // Serializable; fromBundle reads it back as SHOPPING_LIST.
      __result.putSerializable("key", WhereIsKey.SHOPPING_LIST);
    }
    if (arguments.containsKey("listingKey")) {
      BasketListingKey listingKey = (BasketListingKey) arguments.get("listingKey");
      if (Parcelable.class.isAssignableFrom(BasketListingKey.class) || listingKey == null) {
        __result.putParcelable("listingKey", Parcelable.class.cast(listingKey));
      } else if (Serializable.class.isAssignableFrom(BasketListingKey.class)) {
        __result.putSerializable("listingKey", Serializable.class.cast(listingKey));
      } else {
        throw new UnsupportedOperationException(BasketListingKey.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.putSerializable("listingKey", BasketListingKey.UNSPECIFIED);
    }
    if (arguments.containsKey("searchDomain")) {
      SearchDomain searchDomain = (SearchDomain) arguments.get("searchDomain");
      if (Parcelable.class.isAssignableFrom(SearchDomain.class) || searchDomain == null) {
        __result.putParcelable("searchDomain", Parcelable.class.cast(searchDomain));
      } else if (Serializable.class.isAssignableFrom(SearchDomain.class)) {
        __result.putSerializable("searchDomain", Serializable.class.cast(searchDomain));
      } else {
        throw new UnsupportedOperationException(SearchDomain.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // Writes a null entry, so the searchDomain key is present in the Bundle even when it has no
      // value.
      __result.putSerializable("searchDomain", null);
    }
    if (arguments.containsKey("openMap")) {
      boolean openMap = (boolean) arguments.get("openMap");
      __result.putBoolean("openMap", openMap);
    } else {
      __result.putBoolean("openMap", false);
    }
    if (arguments.containsKey("fromLinkModel")) {
      PostFindShopsListDomain fromLinkModel = (PostFindShopsListDomain) arguments.get("fromLinkModel");
      if (Parcelable.class.isAssignableFrom(PostFindShopsListDomain.class) || fromLinkModel == null) {
        __result.putParcelable("fromLinkModel", Parcelable.class.cast(fromLinkModel));
      } else if (Serializable.class.isAssignableFrom(PostFindShopsListDomain.class)) {
        __result.putSerializable("fromLinkModel", Serializable.class.cast(fromLinkModel));
      } else {
        throw new UnsupportedOperationException(PostFindShopsListDomain.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.putSerializable("fromLinkModel", null);
    }
    if (arguments.containsKey("promotionCode")) {
      // Unboxes the stored Integer; it needs a non-null entry, which fromBundle supplies.
      int promotionCode = (int) arguments.get("promotionCode");
      __result.putInt("promotionCode", promotionCode);
    } else {
      __result.putInt("promotionCode", 0);
    }
    if (arguments.containsKey("socialProgramItem")) {
      SocialProgramsItem socialProgramItem = (SocialProgramsItem) arguments.get("socialProgramItem");
      if (Parcelable.class.isAssignableFrom(SocialProgramsItem.class) || socialProgramItem == null) {
        __result.putParcelable("socialProgramItem", Parcelable.class.cast(socialProgramItem));
      } else if (Serializable.class.isAssignableFrom(SocialProgramsItem.class)) {
        __result.putSerializable("socialProgramItem", Serializable.class.cast(socialProgramItem));
      } else {
        throw new UnsupportedOperationException(SocialProgramsItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.putSerializable("socialProgramItem", null);
    }
    if (arguments.containsKey("showPhotoSku")) {
      boolean showPhotoSku = (boolean) arguments.get("showPhotoSku");
      __result.putBoolean("showPhotoSku", showPhotoSku);
    } else {
      __result.putBoolean("showPhotoSku", false);
    }
    if (arguments.containsKey("modifiers")) {
      ModifierDomain[] modifiers = (ModifierDomain[]) arguments.get("modifiers");
      // ModifierDomain is a Parcelable type, so the array can be passed as Parcelable[] and later
      // read back by getParcelableArray in fromBundle.
      __result.putParcelableArray("modifiers", modifiers);
    } else {
      __result.putParcelableArray("modifiers", null);
    }
    return __result;
  }

  public static final class Builder {
  }
}
