/*
 * Converts a list of Room reminder rows into domain reminders, copying the time, day, status and
 * goods of each row in order.
 */
package com.evladex.tabletki.storage.roomDB.data_sources

import com.evladex.tabletki.core.domain.ReminderWithSimpleData
import com.evladex.tabletki.storage.roomDB.entity.ReminderWithSimpleDataDto

internal class ReminderWithSimpleDataListMapper : (List<ReminderWithSimpleDataDto>) -> List<ReminderWithSimpleData> {

    /**
     * The output keeps the input's order and size. An empty input gives an empty list.
     */
    override fun invoke(input: List<ReminderWithSimpleDataDto>): List<ReminderWithSimpleData> =
        input.map { ReminderWithSimpleData(it.dateTimeInMs, it.dateInMs, it.status, it.goods) }
}
