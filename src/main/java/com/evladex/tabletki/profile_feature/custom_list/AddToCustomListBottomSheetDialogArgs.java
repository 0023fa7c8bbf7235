/*
 * Extracts the required int argument intCode from a destination's Bundle, rejecting a Bundle that
 * lacks it, and keeps the value boxed in a map. A single getter reads it, and equals, hashCode and
 * toString rely on that getter.
 */
package com.evladex.tabletki.profile_feature.custom_list;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class AddToCustomListBottomSheetDialogArgs implements NavArgs {

  public final HashMap arguments = new HashMap();

  @NonNull
  public static AddToCustomListBottomSheetDialogArgs fromBundle(@NonNull  Bundle bundle) {

    AddToCustomListBottomSheetDialogArgs __result = new AddToCustomListBottomSheetDialogArgs();
    bundle.setClassLoader(AddToCustomListBottomSheetDialogArgs.class.getClassLoader());
    if (bundle.containsKey("intCode")) {

      int intCode = bundle.getInt("intCode");
      __result.arguments.put("intCode", intCode);
    } else {

      // There is no default, so a missing intCode stops construction with an
      // IllegalArgumentException.
      throw new IllegalArgumentException(
              "Required argument \"intCode\" is missing and does not have an android:defaultValue");
    }


    return __result;
  }

  public int getIntCode() {

    // The cast unboxes the stored Integer, so the map entry must exist.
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

    AddToCustomListBottomSheetDialogArgs that = (AddToCustomListBottomSheetDialogArgs) object;

    if (arguments.containsKey("intCode")
        != that.arguments.containsKey("intCode")) {

      return false;
    }

    if (getIntCode() != that.getIntCode()) {

      return false;
    }


    return true;
  }

  @Override
  public int hashCode() {

    int result = 1;
    // The hash is 31 plus intCode in wrapping int arithmetic: intCode 5 gives 36, and
    // Integer.MAX_VALUE wraps to a negative value.
    result = 31 * result
            + getIntCode();
    return result;
  }

  @Override
  public String toString() {

    return "AddToCustomListBottomSheetDialogArgs{" +

            "intCode=" + getIntCode() +
            "}";
  }

  public static final class Builder {
  }
}
