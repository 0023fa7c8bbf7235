/*
 * Reads the basket screen's optional arguments from a Bundle into a map keyed by argument name,
 * with typed getters on top. fromBundle never throws for missing keys: an absent list is stored as
 * null and an absent scrollToPosition as 0. equals compares the list element by element with
 * Arrays.equals, and hashCode uses Arrays.hashCode. Two instances holding different arrays with
 * equal elements are therefore equal and hash alike.
 */
package com.evladex.tabletki.basket_feature.basket;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import com.google.android.gms.common.internal.GeneratedCodeSteps;
import com.evladex.tabletki.core.domain.BasketBodyDomain;

import java.util.Arrays;
import java.util.HashMap;

public class BasketFragmentArgs implements NavArgs {
  public final HashMap arguments = new HashMap();

  @NonNull
  @SuppressWarnings("unchecked")
  public static BasketFragmentArgs fromBundle(@NonNull Bundle bundle) {
    BasketFragmentArgs __result = new BasketFragmentArgs();
    // true when the bundle holds the argument
    if (GeneratedCodeSteps.hasArgument(BasketFragmentArgs.class, bundle, "list")) {
      BasketBodyDomain[] list;
      // getParcelableArray yields a Parcelable[]; copying into a new BasketBodyDomain[] gives the
      // runtime array type that the cast in getList needs, and arraycopy throws
      // ArrayStoreException if any element is not a BasketBodyDomain.
      Parcelable[] __array = bundle.getParcelableArray("list");
      if (__array != null) {
        list = new BasketBodyDomain[__array.length];
        System.arraycopy(__array, 0, list, 0, __array.length);
      } else {
        list = null;
      }
      __result.arguments.put("list", list);
    } else {
      // The key is stored even when absent, with null, so every instance built here has the same
      // key set for getList and equals.
      __result.arguments.put("list", null);
    }
    if (bundle.containsKey("scrollToPosition")) {
      __result.arguments.put("scrollToPosition", bundle.getInt("scrollToPosition"));
    } else {
      __result.arguments.put("scrollToPosition", 0);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public BasketBodyDomain[] getList() {
    return (BasketBodyDomain[]) arguments.get("list");
  }

  @SuppressWarnings("unchecked")
  public int getScrollToPosition() {
    return (int) arguments.get("scrollToPosition");
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    BasketFragmentArgs that = (BasketFragmentArgs) object;
    if (arguments.containsKey("list") != that.arguments.containsKey("list")) {
      return false;
    }
    // Arrays.equals treats two null lists as equal and compares non-null ones by length and then
    // by each element's equals.
    if (!Arrays.equals(getList(), that.getList())) {
      return false;
    }
    if (arguments.containsKey("scrollToPosition") != that.arguments.containsKey("scrollToPosition")) {
      return false;
    }
    if (getScrollToPosition() != that.getScrollToPosition()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + Arrays.hashCode(getList());
    // Example: a null list with scrollToPosition 3 gives 31*1+0 = 31, since Arrays.hashCode(null)
    // is 0, then 31*31+3 = 964.
    result = 31 * result + getScrollToPosition();
    return result;
  }

  @Override
  public String toString() {
    return "BasketFragmentArgs{"
        + "list=" + getList()
        + ", scrollToPosition=" + getScrollToPosition()
        + "}";
  }

  public static final class Builder {
  }
}
