/*
 * Carries one optional String navigation argument, comment, which fromBundle reads from a Bundle
 * into a map; getComment, equality, hashing and toString all read that map.
 */
package com.evladex.tabletki.dialogs;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class CommentDialogArgs implements NavArgs {
  public final HashMap arguments = new HashMap();

  @NonNull
  @SuppressWarnings("unchecked")
  public static CommentDialogArgs fromBundle(@NonNull Bundle bundle) {
    CommentDialogArgs __result = new CommentDialogArgs();
    if (com.google.android.gms.common.internal.GeneratedCodeSteps.hasArgument(CommentDialogArgs.class, bundle, "comment")) {
      String comment;
      comment = bundle.getString("comment");
      __result.arguments.put("comment", comment);
    } else {
      // A missing comment is stored as an explicit null, so every instance from fromBundle
      // contains the key and equality then depends on the value alone.
      __result.arguments.put("comment", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public final String getComment() {
    return (String) arguments.get("comment");
  }

  @Override
  public final boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    CommentDialogArgs that = (CommentDialogArgs) object;
    if (arguments.containsKey("comment") != that.arguments.containsKey("comment")) {
      return false;
    }
    // Two null comments are equal; otherwise String.equals decides.
    if (getComment() != null ? !getComment().equals(that.getComment()) : that.getComment() != null) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int result = 1;
    // A null comment contributes 0, which gives a hash of 31.
    result = 31 * result + (getComment() != null ? getComment().hashCode() : 0);
    return result;
  }

  @Override
  public final String toString() {
    return "CommentDialogArgs{"
        + "comment=" + getComment()
        + "}";
  }

  public static final class Builder {
  }
}
