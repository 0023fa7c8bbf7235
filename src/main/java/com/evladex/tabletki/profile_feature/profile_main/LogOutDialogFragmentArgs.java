/*
 * Carries the single required email argument of the log-out dialog in a HashMap. fromBundle and
 * the Builder both reject a missing or null email with IllegalArgumentException, so args they
 * create start with a non-null email. toBundle, the getter, equals, hashCode and toString all read
 * it back from the same map.
 */
package com.evladex.tabletki.profile_feature.profile_main;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Arguments of the log-out dialog: the e-mail of the account being signed out (required).
 */
public class LogOutDialogFragmentArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    private LogOutDialogFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    private LogOutDialogFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public static LogOutDialogFragmentArgs fromBundle(@NonNull Bundle bundle) {
        LogOutDialogFragmentArgs __result = new LogOutDialogFragmentArgs();
        bundle.setClassLoader(LogOutDialogFragmentArgs.class.getClassLoader());
        // A missing key and a present-but-null value fail separately, with different messages, so
        // the exception shows which one happened.
        if (bundle.containsKey("email")) {
            String email = bundle.getString("email");
            if (email == null) {
                throw new IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("email", email);
        } else {
            throw new IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @NonNull
    public String getEmail() {
        // Returns whatever the map holds. The NonNull contract rests on the checks in fromBundle
        // and the Builder, since the public map can still be changed afterwards.
        return (String) arguments.get("email");
    }

    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // Writes the key only when it is present. Args built by fromBundle or the Builder always
        // have it.
        if (arguments.containsKey("email")) {
            __result.putString("email", (String) arguments.get("email"));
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
        LogOutDialogFragmentArgs that = (LogOutDialogFragmentArgs) object;
        // Key presence is compared first, so a map without email and one mapping email to null are
        // unequal, even though getEmail returns null for both.
        if (arguments.containsKey("email") != that.arguments.containsKey("email")) {
            return false;
        }
        return getEmail() != null ? getEmail().equals(that.getEmail()) : that.getEmail() == null;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Example: the hash is 31 plus the email's hashCode, or just 31 when there is no email.
        result = 31 * result + (getEmail() != null ? getEmail().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "LogOutDialogFragmentArgs{email=" + getEmail() + "}";
    }

    public static class Builder {
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        public Builder(@NonNull String email) {
            // The NonNull annotation does not stop a Java caller from passing null, so the check
            // enforces it at runtime.
            if (email == null) {
                throw new IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("email", email);
        }

        @NonNull
        public LogOutDialogFragmentArgs build() {
            return new LogOutDialogFragmentArgs(arguments);
        }
    }
}
