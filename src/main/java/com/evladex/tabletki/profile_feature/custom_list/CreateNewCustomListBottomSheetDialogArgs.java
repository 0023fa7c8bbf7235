/*
 * Reads two optional String arguments, name and id, from a destination's Bundle and stores null
 * for each one that is absent, so both keys are always present after fromBundle. The getters
 * return those strings and feed the null-aware equals, hashCode and toString.
 */
package com.evladex.tabletki.profile_feature.custom_list;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class CreateNewCustomListBottomSheetDialogArgs implements NavArgs {

  public final HashMap arguments = new HashMap();

  @NonNull
  public static CreateNewCustomListBottomSheetDialogArgs fromBundle(@NonNull  Bundle bundle) {

    CreateNewCustomListBottomSheetDialogArgs __result = new CreateNewCustomListBottomSheetDialogArgs();
    bundle.setClassLoader(CreateNewCustomListBottomSheetDialogArgs.class.getClassLoader());
    if (bundle.containsKey("name")) {

      String name = bundle.getString("name");
      __result.arguments.put("name", name);
    } else {

      // Absent keys are stored as null rather than left out, so the getters return null instead of
      // some default string.
      __result.arguments.put("name", null);
    }
    if (bundle.containsKey("id")) {

      String id = bundle.getString("id");
      __result.arguments.put("id", id);
    } else {

      __result.arguments.put("id", null);
    }


    return __result;
  }

  public String getId() {

    // A plain cast with no unboxing, so a missing entry simply reads as null.
    return (String) arguments.get("id");
  }

  public String getName() {

    return (String) arguments.get("name");
  }

  @Override
  public boolean equals(Object object) {

    if (this == object) {

      return true;
    }

    if (object == null || getClass() != object.getClass()) {

      return false;
    }

    CreateNewCustomListBottomSheetDialogArgs that = (CreateNewCustomListBottomSheetDialogArgs) object;

    if (arguments.containsKey("name")
        != that.arguments.containsKey("name")) {

      return false;
    }

    // Compares by content with equals when this value is non-null; otherwise the two are equal
    // only if the other value is null too.
    if (getName() != null ? !getName().equals(that.getName())
        : that.getName() != null) {

      return false;
    }

    if (arguments.containsKey("id")
        != that.arguments.containsKey("id")) {

      return false;
    }

    if (getId() != null ? !getId().equals(that.getId())
        : that.getId() != null) {

      return false;
    }


    return true;
  }

  @Override
  public int hashCode() {

    int result = 1;
    // Null strings contribute 0: with both null the hash is 31*1+0 = 31, then 31*31+0 = 961.
    result = 31 * result
            + ((getName() != null ? getName().hashCode() : 0));
    result = 31 * result
            + ((getId() != null ? getId().hashCode() : 0));
    return result;
  }

  @Override
  public String toString() {

    return "CreateNewCustomListBottomSheetDialogArgs{" +

            "name=" + getName() +
            ", id=" + getId() +
            "}";
  }

  public static final class Builder {
  }
}
