/*
 * Maps each reminder code to an alarm time derived from the start time in milliseconds, keeping
 * only times still later than the current clock reading.
 */
package com.evladex.tabletki.storage.roomDB.helpers

import com.evladex.tabletki.storage.roomDB.entity.AlarmData
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

object ReminderHelper {

    fun createAlarms(notifications: List<Int>, startTime: Long): ArrayList<AlarmData> {
        val result = arrayListOf<AlarmData>()
        // Codes other than 0, 1 or 2 add nothing, and a repeated code adds a repeated alarm.
        notifications.forEach {
            when (it) {
                0 -> {
                    val date = Date(startTime)
                    // A negative minute field rolls back an hour, so 10:05 becomes 9:50.
                    date.minutes = date.minutes - 15
                    if (date.time > Calendar.getInstance().timeInMillis)
                        result.add(AlarmData(date.time))
                }
                1 -> {
                    val date = Date(startTime)
                    date.minutes = date.minutes - 5
                    if (date.time > Calendar.getInstance().timeInMillis)
                        result.add(AlarmData(date.time))
                }
                2 -> {
                    if (startTime > Calendar.getInstance().timeInMillis)
                        result.add(AlarmData(startTime))
                }
            }
        }
        return result
    }

}
