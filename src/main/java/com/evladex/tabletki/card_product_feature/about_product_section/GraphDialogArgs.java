/*
 * Holds a graph dialog's two required arguments, a title string and an int intCode, in a map keyed
 * by name. fromBundle reads title and then intCode, and throws if either key is missing. A title
 * key that maps to null is stored as null. Bundle.getInt falls back to 0 for an intCode value that
 * is not an int. equals, hashCode and toString read both arguments through the getters.
 */
package com.evladex.tabletki.card_product_feature.about_product_section;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.google.android.gms.common.internal.GeneratedCodeSteps;

import java.util.HashMap;

public class GraphDialogArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    public GraphDialogArgs() {
    }

    @NonNull
    public static GraphDialogArgs fromBundle(@NonNull Bundle bundle) {
        GraphDialogArgs graphDialogArgs = new GraphDialogArgs();
        // Checks that the bundle holds the required key
        if (GeneratedCodeSteps.hasArgument(GraphDialogArgs.class, bundle, "title")) {
            graphDialogArgs.arguments.put("title", bundle.getString("title"));
        } else {
            throw new IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("intCode")) {
            graphDialogArgs.arguments.put("intCode", Integer.valueOf(bundle.getInt("intCode")));
        } else {
            throw new IllegalArgumentException("Required argument \"intCode\" is missing and does not have an android:defaultValue");
        }
        return graphDialogArgs;
    }

    public final String getTitle() {
        return (String) this.arguments.get("title");
    }

    public final int getIntCode() {
        // Unboxes the stored Integer, so it throws NullPointerException when the map has no
        // intCode.
        return ((Integer) this.arguments.get("intCode")).intValue();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        GraphDialogArgs graphDialogArgs = (GraphDialogArgs) obj;
        if (this.arguments.containsKey("title") != graphDialogArgs.arguments.containsKey("title")) {
            return false;
        }
        if (getTitle() == null ? graphDialogArgs.getTitle() != null : !getTitle().equals(graphDialogArgs.getTitle())) {
            return false;
        }
        // Presence is compared before value. If only one map holds intCode, short-circuiting
        // returns false without unboxing; if neither holds it, getIntCode throws.
        return this.arguments.containsKey("intCode") == graphDialogArgs.arguments.containsKey("intCode") && getIntCode() == graphDialogArgs.getIntCode();
    }

    @Override
    public final int hashCode() {
        // For example, a null title with intCode 5 gives (0+31)*31+5 = 966.
        return (((getTitle() != null ? getTitle().hashCode() : 0) + 31) * 31) + getIntCode();
    }

    @Override
    public final String toString() {
        return "GraphDialogArgs{title=" + getTitle() + ", intCode=" + getIntCode() + "}";
    }

    public static final class Builder {
    }
}
