package com.google.android.gms.common.internal;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.TextViewCompat;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

/**
 * Steps shared by the generated Args, Directions, data-binding and Room classes.
 */
public abstract class GeneratedCodeSteps {

    /**
     * One more step of a generated hashCode: (result + hash) * multiplier + last. For example
     * hashStep(31, 5, 31, 7) gives (31 + 5) * 31 + 7 = 1123.
     */
    public static int hashStep(int result, int hash, int multiplier, int last) {
        return (result + hash) * multiplier + last;
    }

    /**
     * Appends the string resource to the builder and returns the whole text.
     */
    public static String appendString(View view, int stringRes, StringBuilder builder) {
        builder.append(view.getResources().getString(stringRes));
        return builder.toString();
    }

    /**
     * The message of a failed Room schema check: expected and found table side by side.
     */
    public static String schemaMismatchMessage(String tableLabel, Object expected, String foundLabel, Object found) {
        return tableLabel + expected + foundLabel + found;
    }

    /**
     * Puts the last column into the table's map and returns the table's empty foreign-key set.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static HashSet putLastColumn(HashMap columns, String name, Object column, int foreignKeyCount) {
        columns.put(name, column);
        return new HashSet(foreignKeyCount);
    }

    /**
     * Copies a boolean argument from the bundle into the Args map.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void putBooleanArgument(Bundle bundle, String bundleKey, Map arguments, String argumentKey) {
        arguments.put(argumentKey, bundle.getBoolean(bundleKey));
    }

    /**
     * Sets the start and end drawables of the text view, tinted with the colour resource read
     * through view's context.
     */
    public static void setTintedDrawables(View view, int colorRes, TextView textView, Drawable start, Drawable end) {
        int color = ContextCompat.getColor(view.getContext(), colorRes);
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(start, null, end, null);
        TextViewCompat.setCompoundDrawableTintList(textView, ColorStateList.valueOf(color));
    }

    /**
     * Lets the bundle read the Args class's own types, then tells whether it holds the key.
     */
    public static boolean hasArgument(Class<?> argsClass, Bundle bundle, String key) {
        bundle.setClassLoader(argsClass.getClassLoader());
        return bundle.containsKey(key);
    }
}
