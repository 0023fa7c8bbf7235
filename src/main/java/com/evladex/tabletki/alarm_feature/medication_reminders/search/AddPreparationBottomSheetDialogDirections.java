/*
 * Supplies the single navigation action that leaves the add-preparation sheet.
 */
package com.evladex.tabletki.alarm_feature.medication_reminders.search;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.evladex.tabletki.alarm_feature.R;

/**
 * Navigation actions leaving the add-preparation sheet: sign-in (the profile graph's start).
 */
public class AddPreparationBottomSheetDialogDirections {
    /**
     * Action-only directions carry just the action id and no argument bundle, so the destination
     * receives nothing from this sheet.
     */
    @NonNull
    public static NavDirections actionAddPreparationBottomSheetDialogToSignInFragment() {
        return new ActionOnlyNavDirections(R.id.action_addPreparationBottomSheetDialog_to_signInFragment);
    }
}
