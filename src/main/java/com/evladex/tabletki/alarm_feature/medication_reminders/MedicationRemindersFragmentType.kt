/*
 * Enumerates two medication reminder fragment types: CALENDAR and TREATMENT.
 */
package com.evladex.tabletki.alarm_feature.medication_reminders

enum class MedicationRemindersFragmentType {
    CALENDAR,
    TREATMENT
}
