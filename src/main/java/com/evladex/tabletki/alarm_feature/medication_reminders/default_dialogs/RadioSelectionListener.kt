/*
 * Turns a check change in a four-button RadioGroup into an index from 0 to 3, written into a
 * shared Ref.IntRef. The code that owns the dialog reads that ref later to get the choice. Both
 * mode branches assign the same indices.
 */
package com.evladex.tabletki.alarm_feature.medication_reminders.default_dialogs

import android.widget.RadioButton
import android.widget.RadioGroup
import kotlin.jvm.internal.Ref

class RadioSelectionListener(
    val firstButton: RadioButton,
    val selection: Ref.IntRef,
    val secondButton: RadioButton,
    val thirdButton: RadioButton,
    val fourthButton: RadioButton,
    val mode: Int
) : RadioGroup.OnCheckedChangeListener {

    /**
     * Button ids are compared in order and the first match wins. An id that matches none of the
     * four leaves the previous index unchanged, for example -1, which RadioGroup sends when the
     * group is cleared.
     */
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        // mode 0: intake frequency group, otherwise: relation to meals group
        if (mode == 0) {
            if (checkedId == firstButton.id) selection.element = 0
            else if (checkedId == secondButton.id) selection.element = 1
            else if (checkedId == thirdButton.id) selection.element = 2
            else if (checkedId == fourthButton.id) selection.element = 3

        } else {
            if (checkedId == firstButton.id) selection.element = 0
            else if (checkedId == secondButton.id) selection.element = 1
            else if (checkedId == thirdButton.id) selection.element = 2
            else if (checkedId == fourthButton.id) selection.element = 3
        }
    }
}
