/*
 * Carries the arguments for the about-product screen: a header title whose key is required but may
 * be null, a required non-null trade name, two int codes and a flag that default to 0 and false,
 * and an optional social program item. fromBundle checks an incoming Bundle and unpacks it into
 * one private map. The getters read from that map, and toBundle packs it back into a new Bundle,
 * filling defaults for absent keys. The nested Builder fills its own map and hands a copy to a new
 * instance, so an instance's map is not changed after creation; equals, hashCode and toString
 * cover all six keys.
 */
package com.evladex.tabletki.card_product_feature.about_product;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import com.evladex.tabletki.core.domain.SocialProgramsItem;

import java.io.Serializable;
import java.util.HashMap;

public class AboutProductFragmentArgs implements NavArgs {
  /**
   * Keys are the argument names used in the Bundle; values are boxed Integer and Boolean objects
   * or references, which is why every getter casts and the primitive ones unbox.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used only by fromBundle, which fills the map itself.
   */
  private AboutProductFragmentArgs() {
  }

  /**
   * Used by Builder.build; putAll copies the entries into this instance's own map, so later
   * Builder setter calls do not reach an object that was already built.
   */
  private AboutProductFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  public static AboutProductFragmentArgs fromBundle(@NonNull Bundle bundle) {
    AboutProductFragmentArgs __result = new AboutProductFragmentArgs();
    // Set before any read so that a Parcelable SocialProgramsItem stored in the Bundle is
    // unmarshalled with the app's class loader rather than the platform's.
    bundle.setClassLoader(AboutProductFragmentArgs.class.getClassLoader());
    // The key must be present, but its value may be null: unlike tradeName there is no null check,
    // which matches the @Nullable getter.
    if (bundle.containsKey("headerTitle")) {
      String headerTitle;
      headerTitle = bundle.getString("headerTitle");
      __result.arguments.put("headerTitle", headerTitle);
    } else {
      throw new IllegalArgumentException("Required argument \"headerTitle\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("tradeName")) {
      String tradeName;
      tradeName = bundle.getString("tradeName");
      // A present key holding null is rejected too, so getTradeName does not return null for an
      // instance read here.
      if (tradeName == null) {
        throw new IllegalArgumentException("Argument \"tradeName\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("tradeName", tradeName);
    } else {
      throw new IllegalArgumentException("Required argument \"tradeName\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("intCode")) {
      int intCode;
      intCode = bundle.getInt("intCode");
      __result.arguments.put("intCode", intCode);
    } else {
      // Absent optional keys get explicit defaults, so after fromBundle all six keys are in the
      // map and the int and boolean getters always find a value to unbox.
      __result.arguments.put("intCode", 0);
    }
    if (bundle.containsKey("openWhereIs")) {
      boolean openWhereIs;
      openWhereIs = bundle.getBoolean("openWhereIs");
      __result.arguments.put("openWhereIs", openWhereIs);
    } else {
      __result.arguments.put("openWhereIs", false);
    }
    if (bundle.containsKey("promotionCode")) {
      int promotionCode;
      promotionCode = bundle.getInt("promotionCode");
      __result.arguments.put("promotionCode", promotionCode);
    } else {
      __result.arguments.put("promotionCode", 0);
    }
    if (bundle.containsKey("socialProgramItem")) {
      SocialProgramsItem socialProgramItem;
      // The check is on the class, not on the value: if SocialProgramsItem were neither Parcelable
      // nor Serializable, any Bundle carrying this key would fail with
      // UnsupportedOperationException, even when the stored value is null.
      if (Parcelable.class.isAssignableFrom(SocialProgramsItem.class) || Serializable.class.isAssignableFrom(SocialProgramsItem.class)) {
        // bundle.get returns whatever was stored, Parcelable or Serializable, and the cast narrows
        // it to the item type.
        socialProgramItem = (SocialProgramsItem) bundle.get("socialProgramItem");
      } else {
        throw new UnsupportedOperationException(SocialProgramsItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      __result.arguments.put("socialProgramItem", socialProgramItem);
    } else {
      // Stored as an explicit null so that containsKey stays true; equals treats a missing key and
      // a key holding null as different.
      __result.arguments.put("socialProgramItem", null);
    }
    return __result;
  }

  /**
   * Returns null both for a stored null and for a missing key, since HashMap.get does not tell the
   * two apart.
   */
  @SuppressWarnings("unchecked")
  @Nullable
  public String getHeaderTitle() {
    return (String) arguments.get("headerTitle");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getTradeName() {
    return (String) arguments.get("tradeName");
  }

  @SuppressWarnings("unchecked")
  public int getIntCode() {
    // Unboxes the stored Integer, which fromBundle always puts, using 0 when the Bundle had no
    // value.
    return (int) arguments.get("intCode");
  }

  @SuppressWarnings("unchecked")
  public boolean getOpenWhereIs() {
    return (boolean) arguments.get("openWhereIs");
  }

  @SuppressWarnings("unchecked")
  public int getPromotionCode() {
    return (int) arguments.get("promotionCode");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public SocialProgramsItem getSocialProgramItem() {
    return (SocialProgramsItem) arguments.get("socialProgramItem");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // headerTitle and tradeName are written only when they are in the map, while the four optional
    // keys below are always written with the same defaults as fromBundle, so the result reads back
    // through fromBundle whenever both required keys are present.
    if (arguments.containsKey("headerTitle")) {
      String headerTitle = (String) arguments.get("headerTitle");
      __result.putString("headerTitle", headerTitle);
    }
    if (arguments.containsKey("tradeName")) {
      String tradeName = (String) arguments.get("tradeName");
      __result.putString("tradeName", tradeName);
    }
    if (arguments.containsKey("intCode")) {
      int intCode = (int) arguments.get("intCode");
      __result.putInt("intCode", intCode);
    } else {
      __result.putInt("intCode", 0);
    }
    if (arguments.containsKey("openWhereIs")) {
      boolean openWhereIs = (boolean) arguments.get("openWhereIs");
      __result.putBoolean("openWhereIs", openWhereIs);
    } else {
      __result.putBoolean("openWhereIs", false);
    }
    if (arguments.containsKey("promotionCode")) {
      int promotionCode = (int) arguments.get("promotionCode");
      __result.putInt("promotionCode", promotionCode);
    } else {
      __result.putInt("promotionCode", 0);
    }
    if (arguments.containsKey("socialProgramItem")) {
      SocialProgramsItem socialProgramItem = (SocialProgramsItem) arguments.get("socialProgramItem");
      // A null value takes this branch whatever the class and is stored with putParcelable; a
      // non-null value goes to Parcelable first and to Serializable only when the class is not
      // Parcelable.
      if (Parcelable.class.isAssignableFrom(SocialProgramsItem.class) || socialProgramItem == null) {
        __result.putParcelable("socialProgramItem", (Parcelable) Parcelable.class.cast(socialProgramItem));
      } else if (Serializable.class.isAssignableFrom(SocialProgramsItem.class)) {
        __result.putSerializable("socialProgramItem", (Serializable) Serializable.class.cast(socialProgramItem));
      } else {
        throw new UnsupportedOperationException(SocialProgramsItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // Writes the key with a null value, so fromBundle later finds the key and reads null instead
      // of taking its absent path; either way the item comes back as null.
      __result.putSerializable("socialProgramItem", null);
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
    AboutProductFragmentArgs that = (AboutProductFragmentArgs) object;
    // For each key, presence is compared before value, so an instance whose map lacks a key
    // differs from one holding that key with null or a default.
    if (arguments.containsKey("headerTitle") != that.arguments.containsKey("headerTitle")) {
      return false;
    }
    if (getHeaderTitle() != null ? !getHeaderTitle().equals(that.getHeaderTitle()) : that.getHeaderTitle() != null) {
      return false;
    }
    if (arguments.containsKey("tradeName") != that.arguments.containsKey("tradeName")) {
      return false;
    }
    if (getTradeName() != null ? !getTradeName().equals(that.getTradeName()) : that.getTradeName() != null) {
      return false;
    }
    if (arguments.containsKey("intCode") != that.arguments.containsKey("intCode")) {
      return false;
    }
    // Primitive values compare with !=, while the reference values below use a null-safe equals.
    if (getIntCode() != that.getIntCode()) {
      return false;
    }
    if (arguments.containsKey("openWhereIs") != that.arguments.containsKey("openWhereIs")) {
      return false;
    }
    if (getOpenWhereIs() != that.getOpenWhereIs()) {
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
    return true;
  }

  @Override
  public int hashCode() {
    // Values are folded with the multiplier 31 in key order; with every value null, 0 or false the
    // steps give 31, 961, 29791 and so on, ending at 31^6 = 887503681, and a true openWhereIs adds
    // 31^2 = 961 because two more multiplications follow it.
    int result = 1;
    result = 31 * result + (getHeaderTitle() != null ? getHeaderTitle().hashCode() : 0);
    result = 31 * result + (getTradeName() != null ? getTradeName().hashCode() : 0);
    result = 31 * result + getIntCode();
    result = 31 * result + (getOpenWhereIs() ? 1 : 0);
    result = 31 * result + getPromotionCode();
    result = 31 * result + (getSocialProgramItem() != null ? getSocialProgramItem().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists all six values in declaration order; a null title or item prints as null.
    return "AboutProductFragmentArgs{"
        + "headerTitle=" + getHeaderTitle()
        + ", tradeName=" + getTradeName()
        + ", intCode=" + getIntCode()
        + ", openWhereIs=" + getOpenWhereIs()
        + ", promotionCode=" + getPromotionCode()
        + ", socialProgramItem=" + getSocialProgramItem()
        + "}";
  }

  /**
   * A mutable assembler for the arguments; its map starts with only what a constructor puts, and
   * the int, boolean and item keys are added only by their setters.
   */
  public static class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Starts from an existing instance's entries; the map is copied, but the values themselves,
     * such as the SocialProgramsItem, are the same objects.
     */
    public Builder(AboutProductFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * headerTitle may be null and tradeName may not, and both keys are present once this
     * constructor returns.
     */
    public Builder(@Nullable String headerTitle, @NonNull String tradeName) {
      arguments.put("headerTitle", headerTitle);
      if (tradeName == null) {
        throw new IllegalArgumentException("Argument \"tradeName\" is marked as non-null but was passed a null value.");
      }
      arguments.put("tradeName", tradeName);
    }

    @NonNull
    public AboutProductFragmentArgs build() {
      // The private constructor copies the map, so one Builder can keep being changed and built
      // again without altering results it already returned.
      AboutProductFragmentArgs result = new AboutProductFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setHeaderTitle(@Nullable String headerTitle) {
      this.arguments.put("headerTitle", headerTitle);
      return this;
    }

    @NonNull
    public Builder setTradeName(@NonNull String tradeName) {
      // The same non-null rule as in fromBundle and the constructor, enforced when the setter is
      // called rather than at build.
      if (tradeName == null) {
        throw new IllegalArgumentException("Argument \"tradeName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("tradeName", tradeName);
      return this;
    }

    @NonNull
    public Builder setIntCode(int intCode) {
      this.arguments.put("intCode", intCode);
      return this;
    }

    @NonNull
    public Builder setOpenWhereIs(boolean openWhereIs) {
      this.arguments.put("openWhereIs", openWhereIs);
      return this;
    }

    @NonNull
    public Builder setPromotionCode(int promotionCode) {
      this.arguments.put("promotionCode", promotionCode);
      return this;
    }

    @NonNull
    public Builder setSocialProgramItem(@Nullable SocialProgramsItem socialProgramItem) {
      this.arguments.put("socialProgramItem", socialProgramItem);
      return this;
    }

    /**
     * Builder getters read the builder's own map and, like the outer getters, return null for a
     * key that was never set.
     */
    @SuppressWarnings("unchecked")
    @Nullable
    public String getHeaderTitle() {
      return (String) arguments.get("headerTitle");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getTradeName() {
      return (String) arguments.get("tradeName");
    }

    @SuppressWarnings("unchecked")
    public int getIntCode() {
      return (int) arguments.get("intCode");
    }

    @SuppressWarnings("unchecked")
    public boolean getOpenWhereIs() {
      return (boolean) arguments.get("openWhereIs");
    }

    @SuppressWarnings("unchecked")
    public int getPromotionCode() {
      return (int) arguments.get("promotionCode");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public SocialProgramsItem getSocialProgramItem() {
      return (SocialProgramsItem) arguments.get("socialProgramItem");
    }
  }
}
