/*
 * Writes each checked radio id into a shared Ref.IntRef, so code holding that reference reads the
 * latest selection.
 */
package com.evladex.tabletki.profile_feature.settings

import android.widget.RadioGroup
import kotlin.jvm.internal.Ref

internal class SelectedIdChangeListener constructor(private val selectedId: Ref.IntRef) :
    RadioGroup.OnCheckedChangeListener {

    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        selectedId.element = checkedId
    }
}
