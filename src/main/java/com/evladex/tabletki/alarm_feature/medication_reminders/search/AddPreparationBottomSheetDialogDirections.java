package com.evladex.tabletki.alarm_feature.medication_reminders.search;

/**
 * This declares no navigation actions, so nothing is built from it.
 */
public class AddPreparationBottomSheetDialogDirections {
}
