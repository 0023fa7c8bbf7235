/*
 * Round-trips domain values through the Room type converters and checks the edge cases each one
 * has: null input for coordinates, the stored text "null" for status lists, a filter field left
 * out of the stored form, and schedule times read back as the same clock times.
 */
package com.evladex.tabletki.storage.roomDB

import com.evladex.tabletki.core.domain.GetFilterItemDomain
import com.evladex.tabletki.core.domain.LatLngObj
import com.evladex.tabletki.core.domain.TreatmentDomain
import com.evladex.tabletki.storage.roomDB.converters.GetFilterItemDomainListConverter
import com.evladex.tabletki.storage.roomDB.converters.LatLngConverter
import com.evladex.tabletki.storage.roomDB.converters.ListOfStatusDomainConverter
import com.evladex.tabletki.storage.roomDB.converters.SchedulesListConverter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import java.sql.Time

class ConvertersTest {

    @Test
    fun latLngRoundTripsAndNullStaysNull() {
        val converter = LatLngConverter()
        val text = converter.latLngToString(LatLngObj(50.45, 30.52))

        assertEquals(LatLngObj(50.45, 30.52), converter.stringToLatLng(text))
        // A null column value gives null back, not a default position.
        assertNull(converter.stringToLatLng(null))
    }

    @Test
    fun statusListReadsTheStoredNullTextAsAnEmptyList() {
        // The literal text "null", not a null reference, must read as an empty list.
        assertTrue(ListOfStatusDomainConverter().stringToStatusList("null").isEmpty())
    }

    @Test
    fun filtersAreStoredWithoutTheirSkuCount() {
        val filter = GetFilterItemDomain(key = "producer", id = "7", countSku = "12")
        val converter = GetFilterItemDomainListConverter()

        val stored = converter.stringToGetFilterItemDomain(converter.getFilterItemDomainToString(arrayListOf(filter))!!)

        assertEquals("7", stored!![0].id)
        // countSku was "12" before writing and is null after reading, so that field is not part of
        // the stored text.
        assertNull(stored[0].countSku)
    }

    @Test
    fun scheduleTimesComeBackAsTheSameClockTimes() {
        val converter = SchedulesListConverter()
        val schedules = listOf(TreatmentDomain.Schedules(day = 3, values = listOf(Time(9, 30, 0)), dayFrom = 1, dayTo = 5))

        val read = converter.schedulesFromJson(converter.schedulesToJson(schedules))!!

        assertEquals(3, read[0].day)
        assertEquals(1, read[0].dayFrom)
        assertEquals(5, read[0].dayTo)
        // Time's toString prints hh:mm:ss, so "09:30:00" shows that hour and minute survived as a
        // local clock time.
        assertEquals("09:30:00", read[0].values[0].toString())
    }
}
