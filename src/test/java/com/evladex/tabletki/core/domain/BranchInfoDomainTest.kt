/*
 * Checks the text that getShopTimeOpenedFormatted builds from a branch's next opening time, using
 * Robolectric's application resources. An opening tomorrow is worded as "завтра". An opening
 * further ahead shows the day as dd.MM. A branch with no next opening gives null. The opening
 * times are built relative to the current clock, so the expectations hold on any run day.
 */
package com.evladex.tabletki.core.domain

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BranchInfoDomainTest {

    private val resources get() = RuntimeEnvironment.getApplication().resources

    /**
     * Returns the local time at 09:00 on the day that is daysAhead from now, formatted in the
     * pattern the domain parses. Seconds are left from the current time, and the expected text
     * shows only hours and minutes.
     */
    private fun opensAt(daysAhead: Int): String {
        val calendar = Calendar.getInstance().apply {
            add(Calendar.DATE, daysAhead)
            set(Calendar.HOUR_OF_DAY, 9)
            set(Calendar.MINUTE, 0)
        }
        return SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault()).format(calendar.time)
    }

    @Test
    fun closedPharmacyTellsWhenTheOrderCanBeTaken() {
        val tomorrow = BasketDomainTest.branch(nextOpen = opensAt(1))
        assertEquals(
            "Аптека зараз зачинена. Забрати замовлення можна буде завтра після 09:00",
            tomorrow.getShopTimeOpenedFormatted(resources)
        )
        // Three days ahead, the expected day part is that date formatted as dd.MM.
        val later = BasketDomainTest.branch(nextOpen = opensAt(3)).getShopTimeOpenedFormatted(resources)!!
        val day = SimpleDateFormat("dd.MM", Locale.getDefault()).format(Calendar.getInstance().apply { add(Calendar.DATE, 3) }.time)
        assertEquals("Аптека зараз зачинена. Забрати замовлення можна буде $day після 09:00", later)
        // With no nextOpenDateTime there is no text at all.
        assertNull(BasketDomainTest.branch().getShopTimeOpenedFormatted(resources))
    }
}
