/*
 * Empty class: no navigation actions are defined for the settings default dialog.
 */
package com.evladex.tabletki.profile_feature.settings;

public class SettingsDefaultDialogDirections {
}
