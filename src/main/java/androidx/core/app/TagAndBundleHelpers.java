package androidx.core.app;

import android.os.Bundle;

import java.util.Map;

/**
 * Outlined helpers of the original build, written from their callers: the product filter mapper
 * (tag messages and the tag lookup table) and the where-is screen (a one-entry argument bundle).
 */
public final class TagAndBundleHelpers {
    private TagAndBundleHelpers() {
    }

    /** The message followed by the received tag. */
    public static String messageWithTag(Object tag, String message) {
        return message + tag;
    }

    /** Puts two tag-to-layout entries into the lookup table. */
    public static void putTwoLayouts(int firstId, Map<String, Integer> keys, String firstTag, int secondId, String secondTag) {
        keys.put(firstTag, firstId);
        keys.put(secondTag, secondId);
    }

    /** A bundle holding one string under the given key. */
    public static Bundle bundleOfString(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }
}
