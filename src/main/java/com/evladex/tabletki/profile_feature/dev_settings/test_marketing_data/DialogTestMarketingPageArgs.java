/*
 * Reads navigation arguments from a Bundle into a map holding one boolean, isMarketing, and gives
 * value semantics over it. fromBundle is the only place that fills the map. It falls back to true
 * when the bundle lacks the key, so the getter, equals, hashCode and toString all read a value set
 * there.
 */
package com.evladex.tabletki.profile_feature.dev_settings.test_marketing_data;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.google.android.gms.common.internal.GeneratedCodeSteps;

import java.util.HashMap;

public class DialogTestMarketingPageArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    @NonNull
    @SuppressWarnings("unchecked")
    public static DialogTestMarketingPageArgs fromBundle(@NonNull Bundle bundle) {
        DialogTestMarketingPageArgs __result = new DialogTestMarketingPageArgs();
        // checks whether the bundle carries the argument
        if (GeneratedCodeSteps.hasArgument(DialogTestMarketingPageArgs.class, bundle, "isMarketing")) {
            // copies the bundle value into the argument map
            GeneratedCodeSteps.putBooleanArgument(bundle, "isMarketing", __result.arguments, "isMarketing");
        } else {
            // Without the key the flag defaults to true, so the getter always finds a value to
            // unbox.
            __result.arguments.put("isMarketing", true);
        }
        return __result;
    }

    public final boolean getIsMarketing() {
        // Casts and unboxes the stored Boolean, which fromBundle always puts.
        return (boolean) arguments.get("isMarketing");
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        DialogTestMarketingPageArgs that = (DialogTestMarketingPageArgs) object;
        if (arguments.containsKey("isMarketing") != that.arguments.containsKey("isMarketing")) {
            return false;
        }
        return getIsMarketing() == that.getIsMarketing();
    }

    @Override
    public final int hashCode() {
        int result = 1;
        // Example: true gives 31 * 1 + 1 = 32, and false gives 31 * 1 + 0 = 31.
        result = 31 * result + (getIsMarketing() ? 1 : 0);
        return result;
    }

    @Override
    public final String toString() {
        return "DialogTestMarketingPageArgs{"
                + "isMarketing=" + getIsMarketing()
                + "}";
    }

    public static final class Builder {
    }
}
