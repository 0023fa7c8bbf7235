/*
 * On a click, posts a fragment result under "mapResult" whose bundle holds that same key with the
 * value SHOW_ALL_MODIFIERS.
 */
package com.evladex.tabletki.where_is_feature.dialog_map

import android.os.Bundle
import android.view.View
import androidx.fragment.app.setFragmentResult
import kotlin.jvm.internal.Lambda

internal class BaseMapWhereIsDialogFragmentSubscribeUi18(
    private val fragment: MapWhereIsDialogFragment
) : Lambda<Unit>(1), Function1<View, Unit> {
    override fun invoke(it: View) {
        fragment.setFragmentResult(
            "mapResult",
            Bundle().apply { putString("mapResult", "SHOW_ALL_MODIFIERS") }
        )
    }
}
