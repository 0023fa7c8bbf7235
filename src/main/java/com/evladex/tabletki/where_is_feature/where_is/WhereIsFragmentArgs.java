/*
 * Turns a Bundle into nine named arguments for the where-is screen. Each one goes into the public
 * arguments map under its bundle key, and any key the bundle lacks gets a default. fromBundle is
 * the only shown code that writes the map; the typed getters cast the entries back, and equals,
 * hashCode and toString all read through those getters. key and listingKey reject an explicit null
 * with IllegalArgumentException. searchDomain, fromLinkModel, socialProgramItem and modifiers
 * store null. Absent openMap, showPhotoSku and promotionCode fall back to false, false and 0.
 */
package com.evladex.tabletki.where_is_feature.where_is;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import com.google.android.gms.common.internal.GeneratedCodeSteps;
import com.evladex.tabletki.core.domain.BasketListingKey;
import com.evladex.tabletki.core.domain.ModifierDomain;
import com.evladex.tabletki.core.domain.PostFindShopsListDomain;
import com.evladex.tabletki.core.domain.SearchDomain;
import com.evladex.tabletki.core.domain.SocialProgramsItem;
import com.evladex.tabletki.core.enums.WhereIsKey;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;

public class WhereIsFragmentArgs implements NavArgs {
  /**
   * After fromBundle this holds one entry per argument. The getters cast entries without checking,
   * so any other value written here must match its getter's type.
   */
  public final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  @NonNull
  public static WhereIsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    WhereIsFragmentArgs __result = new WhereIsFragmentArgs();
    // Whether "key" is present is decided by GeneratedCodeSteps.hasArgument, not Bundle.containsKey. A false result falls
    // back to SHOPPING_LIST.
    if (GeneratedCodeSteps.hasArgument(WhereIsFragmentArgs.class, bundle, "key")) {
      // As with every object argument below, the type check runs once, before the bundle value is
      // read.
      if (!Parcelable.class.isAssignableFrom(WhereIsKey.class) && !Serializable.class.isAssignableFrom(WhereIsKey.class)) {
        throw new UnsupportedOperationException(WhereIsKey.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // If the value under "key" is not a WhereIsKey, this cast throws ClassCastException.
      WhereIsKey key = (WhereIsKey) bundle.get("key");
      if (key == null) {
        throw new IllegalArgumentException("Argument \"key\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("key", key);
    } else {
      // From here on, every argument tests presence with Bundle.containsKey instead.
      __result.arguments.put("key", WhereIsKey.SHOPPING_LIST);
    }
    if (bundle.containsKey("listingKey")) {
      if (!Parcelable.class.isAssignableFrom(BasketListingKey.class) && !Serializable.class.isAssignableFrom(BasketListingKey.class)) {
        throw new UnsupportedOperationException(BasketListingKey.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      BasketListingKey listingKey = (BasketListingKey) bundle.get("listingKey");
      // Like key, listingKey rejects a present null; an absent listingKey defaults to
      // BasketListingKey.UNSPECIFIED.
      if (listingKey == null) {
        throw new IllegalArgumentException("Argument \"listingKey\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("listingKey", listingKey);
    } else {
      __result.arguments.put("listingKey", BasketListingKey.UNSPECIFIED);
    }
    if (bundle.containsKey("searchDomain")) {
      if (!Parcelable.class.isAssignableFrom(SearchDomain.class) && !Serializable.class.isAssignableFrom(SearchDomain.class)) {
        throw new UnsupportedOperationException(SearchDomain.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // There is no null check here, so a present key holding null stores the same null as an
      // absent key.
      __result.arguments.put("searchDomain", (SearchDomain) bundle.get("searchDomain"));
    } else {
      __result.arguments.put("searchDomain", null);
    }
    if (bundle.containsKey("openMap")) {
      // When absent, this flag defaults to false. getOpenMap later unboxes whatever GeneratedCodeSteps.putBooleanArgument stored
      // here.
      GeneratedCodeSteps.putBooleanArgument(bundle, "openMap", __result.arguments, "openMap");
    } else {
      __result.arguments.put("openMap", false);
    }
    if (bundle.containsKey("fromLinkModel")) {
      if (!Parcelable.class.isAssignableFrom(PostFindShopsListDomain.class) && !Serializable.class.isAssignableFrom(PostFindShopsListDomain.class)) {
        throw new UnsupportedOperationException(PostFindShopsListDomain.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      __result.arguments.put("fromLinkModel", (PostFindShopsListDomain) bundle.get("fromLinkModel"));
    } else {
      __result.arguments.put("fromLinkModel", null);
    }
    if (bundle.containsKey("promotionCode")) {
      // Bundle.getInt yields 0 when the stored value is not an int, so a wrongly typed
      // promotionCode ends up the same as an absent one.
      __result.arguments.put("promotionCode", bundle.getInt("promotionCode"));
    } else {
      __result.arguments.put("promotionCode", 0);
    }
    if (bundle.containsKey("socialProgramItem")) {
      if (!Parcelable.class.isAssignableFrom(SocialProgramsItem.class) && !Serializable.class.isAssignableFrom(SocialProgramsItem.class)) {
        throw new UnsupportedOperationException(SocialProgramsItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      __result.arguments.put("socialProgramItem", (SocialProgramsItem) bundle.get("socialProgramItem"));
    } else {
      __result.arguments.put("socialProgramItem", null);
    }
    if (bundle.containsKey("showPhotoSku")) {
      // Handled like openMap, and an absent value likewise defaults to false.
      GeneratedCodeSteps.putBooleanArgument(bundle, "showPhotoSku", __result.arguments, "showPhotoSku");
    } else {
      __result.arguments.put("showPhotoSku", false);
    }
    if (bundle.containsKey("modifiers")) {
      // getParcelableArray returns null for an explicit null or for a value of another type, and
      // in either case modifiers stays null.
      Parcelable[] parcelables = bundle.getParcelableArray("modifiers");
      ModifierDomain[] modifiers = null;
      if (parcelables != null) {
        modifiers = new ModifierDomain[parcelables.length];
        // The elements are copied one by one into a typed array, so three Parcelables give a
        // ModifierDomain[3] in the same order, and an empty array stays empty. An element that is
        // not a ModifierDomain makes arraycopy throw ArrayStoreException.
        System.arraycopy(parcelables, 0, modifiers, 0, parcelables.length);
      }
      __result.arguments.put("modifiers", modifiers);
    } else {
      __result.arguments.put("modifiers", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public final WhereIsKey getKey() {
    return (WhereIsKey) arguments.get("key");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public final BasketListingKey getListingKey() {
    return (BasketListingKey) arguments.get("listingKey");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public final SearchDomain getSearchDomain() {
    return (SearchDomain) arguments.get("searchDomain");
  }

  @SuppressWarnings("unchecked")
  public final boolean getOpenMap() {
    // This unboxes the stored value, so the "openMap" entry must be present and non-null;
    // fromBundle's false default covers an absent key.
    return (boolean) arguments.get("openMap");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public final PostFindShopsListDomain getFromLinkModel() {
    return (PostFindShopsListDomain) arguments.get("fromLinkModel");
  }

  @SuppressWarnings("unchecked")
  public final int getPromotionCode() {
    // Unboxing needs a present "promotionCode" entry, which fromBundle puts in for every bundle.
    return (int) arguments.get("promotionCode");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public final SocialProgramsItem getSocialProgramItem() {
    return (SocialProgramsItem) arguments.get("socialProgramItem");
  }

  @SuppressWarnings("unchecked")
  public final boolean getShowPhotoSku() {
    return (boolean) arguments.get("showPhotoSku");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public final ModifierDomain[] getModifiers() {
    return (ModifierDomain[]) arguments.get("modifiers");
  }

  @Override
  public final boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    WhereIsFragmentArgs that = (WhereIsFragmentArgs) object;
    // Arguments are checked in declaration order, presence first and then value, and the first
    // difference returns false. For two objects built by fromBundle all nine keys are present, so
    // only the value checks can differ.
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
    // Arrays.equals compares modifiers element by element with equals, so distinct arrays with
    // equal contents match, and two null arrays match.
    if (!Arrays.equals(getModifiers(), that.getModifiers())) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int result = 1;
    // Each argument is folded in with the 31 multiplier in the same order as equals, and a null
    // contributes 0.
    result = 31 * result + (getKey() != null ? getKey().hashCode() : 0);
    result = 31 * result + (getListingKey() != null ? getListingKey().hashCode() : 0);
    result = 31 * result + (getSearchDomain() != null ? getSearchDomain().hashCode() : 0);
    result = 31 * result + (getOpenMap() ? 1 : 0);
    result = 31 * result + (getFromLinkModel() != null ? getFromLinkModel().hashCode() : 0);
    // promotionCode is added as is and then multiplied by 31 three more times. Two objects that
    // differ only by promotionCode 0 versus 5 therefore hash 5 × 29791 = 148955 apart.
    result = 31 * result + getPromotionCode();
    result = 31 * result + (getSocialProgramItem() != null ? getSocialProgramItem().hashCode() : 0);
    result = 31 * result + (getShowPhotoSku() ? 1 : 0);
    // Arrays.hashCode agrees with the Arrays.equals check above, and a null array contributes 0.
    result = 31 * result + Arrays.hashCode(getModifiers());
    return result;
  }

  @Override
  public final String toString() {
    // modifiers is joined as an array reference, so it prints the array's type-and-hash text
    // rather than its elements, unlike the other eight values.
    return "WhereIsFragmentArgs{"
        + "key=" + getKey()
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

  public static final class Builder {
  }
}
