/*
 * Checked-change listener whose callback ignores both the button and its new state, so a toggle
 * wired to it triggers nothing.
 */
package com.evladex.tabletki.alarm_feature.medication_reminders;

import android.widget.CompoundButton;

public final class NoOpCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    }
}
