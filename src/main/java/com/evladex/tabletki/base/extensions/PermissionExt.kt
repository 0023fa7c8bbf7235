/*
 * Tracks how often the appreciate dialog or the permission layout has been shown and when it may
 * appear again. recordPermissionShown bumps the shown count in the restore-state preferences.
 * getEnabledDays then uses that count to pick a day interval from a JSON list stored there. The
 * current time plus that interval is saved as Date text.
 */
package com.evladex.tabletki.base.extensions

import androidx.fragment.app.FragmentActivity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import timber.log.Timber
import java.util.Calendar

fun recordPermissionShown(activity: FragmentActivity, key: String) {
    // Any key other than "key_appreciate" is counted as the permission layout.
    getRestoreStatePrefs(activity).edit().putInt(
        if (key == "key_appreciate") "enable_to_show_appreciate_dialog_quantity" else "enable_to_show_permission_layout_quantity",
        getRestoreStatePrefs(activity).getInt(
            if (key == "key_appreciate") "enable_to_show_appreciate_dialog_quantity" else "enable_to_show_permission_layout_quantity",
            0
        ) + 1
    ).apply()

    val stateTimePref = if (key == "key_appreciate") "enable_to_show_appreciate_dialog_time"
                        else "enable_to_show_permission_layout_time"

    // reads the quantity that was just incremented above
    val days = activity.getEnabledDays(key)

    val calendar = Calendar.getInstance().apply {
        add(Calendar.DAY_OF_MONTH, days)
    }
    getRestoreStatePrefs(activity).edit().putString(
            stateTimePref,
            calendar.time.toString()
        ).apply()
}

private fun FragmentActivity.getEnabledDays(key: String): Int {
    val tag = if (key == "key_appreciate") "enable_to_show_appreciate_dialog_list_of_days"
              else "enable_to_show_permission_layout_list_of_days"
    val quantity = getRestoreStatePrefs(this).getInt(
        if (key == "key_appreciate") "enable_to_show_appreciate_dialog_quantity" else "enable_to_show_permission_layout_quantity",
        1
    )
    // An absent entry reads as an empty string, which Gson parses to null, so the list falls back
    // to empty.
    val values = stringToList(getRestoreStatePrefs(this).getString(tag, "")) ?: arrayListOf()
    // falls back to the last configured value once the quantity exceeds the list
    val days = try {
        // With the list [3, 7, 30], count 1 gives 3, while count 5 is out of range and the catch
        // picks 30; an empty list yields 0.
        values[quantity - 1]
    } catch (e: Exception) {
        if (values.isNotEmpty()) values[values.lastIndex] else 0
    }
    Timber.tag("test").d("tag: $tag; getEnabledDays, quantity: $quantity; days: $days; values: $values")
    return days
}

private fun stringToList(value: String?): ArrayList<Int>? {
    val gson = Gson()
    val type = object : TypeToken<ArrayList<Int>>() {}.type
    return gson.fromJson(value, type)
}
