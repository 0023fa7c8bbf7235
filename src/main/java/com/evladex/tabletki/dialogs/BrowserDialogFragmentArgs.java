/*
 * Holds three String navigation arguments, url, html and responseUrl, in one map shared by
 * fromBundle, the Builder, the getters, toBundle and equality. fromBundle requires all three keys
 * but rejects a null value only for url. toBundle writes back only the keys the map holds, so a
 * round trip keeps a null html or responseUrl as a present null entry.
 */
package com.evladex.tabletki.dialogs;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class BrowserDialogFragmentArgs implements NavArgs {
  public final HashMap arguments = new HashMap();

  public BrowserDialogFragmentArgs() {
  }

  /**
   * Copies the entries of argumentsMap into this instance's own map, so later puts or removals on
   * argumentsMap do not show here.
   */
  public BrowserDialogFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static BrowserDialogFragmentArgs fromBundle(@NonNull Bundle bundle) {
    BrowserDialogFragmentArgs __result = new BrowserDialogFragmentArgs();
    // url is tested through GeneratedCodeSteps.hasArgument, while html and responseUrl use
    // Bundle.containsKey; any missing key throws IllegalArgumentException.
    if (com.google.android.gms.common.internal.GeneratedCodeSteps.hasArgument(BrowserDialogFragmentArgs.class, bundle, "url")) {
      String url;
      url = bundle.getString("url");
      if (url == null) {
        throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("url", url);
    } else {
      throw new IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue");
    }
    // The key must be present, but its value may be null and is stored as null.
    if (bundle.containsKey("html")) {
      String html;
      html = bundle.getString("html");
      __result.arguments.put("html", html);
    } else {
      throw new IllegalArgumentException("Required argument \"html\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("responseUrl")) {
      String responseUrl;
      responseUrl = bundle.getString("responseUrl");
      __result.arguments.put("responseUrl", responseUrl);
    } else {
      throw new IllegalArgumentException("Required argument \"responseUrl\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public final String getUrl() {
    return (String) arguments.get("url");
  }

  @SuppressWarnings("unchecked")
  public final String getHtml() {
    return (String) arguments.get("html");
  }

  @SuppressWarnings("unchecked")
  public final String getResponseUrl() {
    return (String) arguments.get("responseUrl");
  }

  /**
   * Returns a new Bundle; keys absent from the map are left out instead of being written as null.
   */
  @SuppressWarnings("unchecked")
  public final Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("url")) {
      String url = (String) arguments.get("url");
      __result.putString("url", url);
    }
    if (arguments.containsKey("html")) {
      String html = (String) arguments.get("html");
      __result.putString("html", html);
    }
    if (arguments.containsKey("responseUrl")) {
      String responseUrl = (String) arguments.get("responseUrl");
      __result.putString("responseUrl", responseUrl);
    }
    return __result;
  }

  @Override
  public final boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    BrowserDialogFragmentArgs that = (BrowserDialogFragmentArgs) object;
    // For each field, presence is compared first and then the value, with two nulls counting as
    // equal.
    if (arguments.containsKey("url") != that.arguments.containsKey("url")) {
      return false;
    }
    if (getUrl() != null ? !getUrl().equals(that.getUrl()) : that.getUrl() != null) {
      return false;
    }
    if (arguments.containsKey("html") != that.arguments.containsKey("html")) {
      return false;
    }
    if (getHtml() != null ? !getHtml().equals(that.getHtml()) : that.getHtml() != null) {
      return false;
    }
    if (arguments.containsKey("responseUrl") != that.arguments.containsKey("responseUrl")) {
      return false;
    }
    if (getResponseUrl() != null ? !getResponseUrl().equals(that.getResponseUrl()) : that.getResponseUrl() != null) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int result = 1;
    // A null field adds 0. Example: with all three fields null the result is 31, then 961, then
    // 29791.
    result = 31 * result + (getUrl() != null ? getUrl().hashCode() : 0);
    result = 31 * result + (getHtml() != null ? getHtml().hashCode() : 0);
    result = 31 * result + (getResponseUrl() != null ? getResponseUrl().hashCode() : 0);
    return result;
  }

  @Override
  public final String toString() {
    return "BrowserDialogFragmentArgs{"
        + "url=" + getUrl()
        + ", html=" + getHtml()
        + ", responseUrl=" + getResponseUrl()
        + "}";
  }

  public static final class Builder {
    public final HashMap arguments = new HashMap();

    /**
     * Only url is checked for null; html and responseUrl are stored as given, null included.
     */
    public Builder(String url, String html, String responseUrl) {
      if (url == null) {
        throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("url", url);
      this.arguments.put("html", html);
      this.arguments.put("responseUrl", responseUrl);
    }
  }
}
