/*
 * Describes one selectable filter option by its key and value, and derives its display traits from
 * them. These derived properties are built once in the constructor and are skipped when
 * parcelling, so unparcelling rebuilds them from key and value.
 */
package com.evladex.tabletki.core.domain

import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.evladex.tabletki.core.R
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class FilterDefaultDomain(
    val key: String?,
    val value: String?,
    var selected: Boolean? = false,
    var name: String? = null,
    val isEnabled: Boolean = true,
) : BaseCloneableDomain(), Parcelable {

    @IgnoredOnParcel
    val isSelected: Boolean = selected == true

    @IgnoredOnParcel
    val showIcon: Boolean =
        key == KEY_MORE_FILTERS && ((getValueInt() == 8) || (getValueInt() == 10))

    @DrawableRes
    @IgnoredOnParcel
    val icon: Int = when (getValueInt()) {
        8 -> R.drawable.ic_fast_offer
        10 -> R.drawable.ic_light
        else -> R.drawable.image_not_found
    }

    @IgnoredOnParcel
    val shouldAddToSelectedView: Boolean = when (value) {
        "11",
        "12",
        "13",
        -> false
        else -> true
    }

    @StringRes
    @IgnoredOnParcel
    val sectionTitle = computeSectionTitle()

    @IgnoredOnParcel
    val section = if (value == "11"
        || value == "13"
    ) 2 else 1

    // A value that is not a number maps to unknownInt
    private fun getValueInt(): Int? {
        return try {
            value?.toInt()
        } catch (e: Exception) {
            unknownInt
        }
    }

    @StringRes
    private fun computeSectionTitle(): Int {
        // The value is checked before the key: "7" gives pack under any key, while other values
        // give pack only under KEY_FILTERS_BY_PRODUCT and 0 otherwise.
        return when (value) {
            "7",
            "11",
            "12",
            "13",
            -> R.string.pack
            else -> when (key) {
                KEY_FILTERS_BY_PRODUCT -> R.string.pack
                else -> 0
            }
        }
    }

    companion object {
        private const val unknownInt = 1000
    }
}
