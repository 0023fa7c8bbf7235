/*
 * Each test opens a fresh in-memory Room database in open() and closes it in close(). It saves the
 * product as a viewed item, then drives ReminderRepositoryImpl through RemindersDBDataSource.
 * course() builds a treatment that starts tomorrow at midnight. The tests insert it and read back
 * either the alarm times from getAllAlarms or the stored receptions from findTreatmentByGoodsId.
 * The main dispatcher is swapped for an unconfined test dispatcher before anything uses it and
 * restored after. Tests whose work runs off the test thread poll with eventually.
 */
package com.evladex.tabletki.alarm_feature

import android.app.Application
import android.view.LayoutInflater
import android.widget.TimePicker
import androidx.room.Room
import com.evladex.tabletki.R
import com.evladex.tabletki.alarm_feature.alarm_activity.AlarmViewModel
import com.evladex.tabletki.alarm_feature.medication_reminders.MinTimeChangeListener
import com.evladex.tabletki.alarm_feature.medication_reminders.calendar.CalendarBottomSheerDialog
import com.evladex.tabletki.alarm_feature.medication_reminders.treatment.MedicationTreatmentViewModel
import com.evladex.tabletki.core.domain.OfflineFavoriteDataDomain
import com.evladex.tabletki.core.domain.TreatmentDomain
import com.evladex.tabletki.core.domain.TreatmentWithItems
import com.evladex.tabletki.repository.ReminderRepositoryImpl
import com.evladex.tabletki.storage.roomDB.AppDataBase
import com.evladex.tabletki.storage.roomDB.data_sources.RemindersDBDataSource
import com.evladex.tabletki.storage.roomDB.data_sources.ViewedItemsDBDataSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.sql.Time
import java.util.Calendar

/**
 * The reminders' rules on the device database: a course's schedule gives its alarm times, the days
 * it names, and the statuses a taken or skipped dose leaves in the history.
 */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MedicationRemindersRulesTest {
    private lateinit var db: AppDataBase
    private lateinit var repository: ReminderRepositoryImpl
    /**
     * Its id, 345, is the goods id that every test later passes to findTreatmentByGoodsId.
     */
    private val product = OfflineFavoriteDataDomain(345, null, "Аспірин", null)

    @Before
    fun open() {
        // Set before any view model is built, so coroutines launched on Dispatchers.Main run at
        // once on the calling thread; resetMain in close undoes it for the next test class.
        Dispatchers.setMain(UnconfinedTestDispatcher())
        // Main-thread queries are allowed because the runBlocking tests call the DAOs straight
        // from the test thread.
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDataBase::class.java)
            .allowMainThreadQueries()
            .build()
        // The product is saved as viewed before the repository exists, so it is already in the
        // database when the first treatment is inserted.
        val viewed = ViewedItemsDBDataSource(db.getViewedItemsDao(), db.getFavoriteItemsDao(), RuntimeEnvironment.getApplication(), db.getRemindersDao())
            .apply { saveViewedItem(product) }
        repository = ReminderRepositoryImpl(RemindersDBDataSource(db.getRemindersDao(), viewed))
    }

    @After
    fun close() {
        db.close()
        Dispatchers.resetMain()
    }

    /**
     * Polls the condition up to 100 times at 50 ms intervals, about five seconds in all, and
     * returns silently on timeout; the caller's following assertion is what reports a failure.
     */
    private fun eventually(condition: () -> Boolean) {
        repeat(100) { if (condition()) return; Thread.sleep(50) }
    }

    /**
     * Seconds and milliseconds are zeroed so the result equals stored times exactly; for example,
     * tomorrowAt(8, 45) is tomorrow at 08:45:00.000.
     */
    private fun tomorrowAt(hour: Int, minute: Int = 0): Calendar = Calendar.getInstance().apply {
        add(Calendar.DAY_OF_YEAR, 1)
        set(Calendar.HOUR_OF_DAY, hour)
        set(Calendar.MINUTE, minute)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }

    /**
     * Starts tomorrow at 00:00 and ends lengthInDays − 1 days later, so lengthInDays = 2 gives
     * tomorrow and the day after. Each day number in days gets a single 09:00 reception.
     */
    private fun course(days: IntRange, notification: Int, lengthInDays: Int): TreatmentWithItems {
        val start = tomorrowAt(0)
        val end = (start.clone() as Calendar).apply { add(Calendar.DAY_OF_YEAR, lengthInDays - 1) }
        val schedules = days.map { TreatmentDomain.Schedules(it, listOf(Time(9, 0, 0))) }.toMutableList()
        return TreatmentWithItems(
            TreatmentDomain(startOfReception = start, endOfReception = end, schedules = schedules, notification = mutableListOf(notification)),
            product,
            emptyList()
        )
    }

    @Test
    fun theNextAlarmRingsAtTheFirstReceptionLessTheChosenLead() = runBlocking {
        // Every weekday over two days gives two receptions and so two alarms; the earliest is
        // tomorrow's, 15 minutes ahead of 09:00.
        repository.insertTreatment(course(1..7, notification = 0, lengthInDays = 2))

        // notification 0 rings 15 minutes before the 09:00 reception
        assertEquals(tomorrowAt(8, 45).timeInMillis, repository.getAllAlarms().minOrNull())
        assertEquals(2, repository.getAllAlarms().size)
    }

    @Test
    fun threeReceptionsADayAreSpreadFromEightOClock() {
        // Both schedules start with no times; assignScheduleTimes fills their values lists in
        // place.
        val schedules = listOf(TreatmentDomain.Schedules(1, listOf()), TreatmentDomain.Schedules(2, listOf()))

        MedicationTreatmentViewModel.assignScheduleTimes(3, schedules)

        // Three receptions land six hours apart from 08:00: 08:00, 14:00, 20:00.
        assertEquals(listOf("08:00:00", "14:00:00", "20:00:00"), schedules[0].values.map { it.toString() })
        assertEquals(schedules[0].values, schedules[1].values)
    }

    @Test
    fun aTimePickedBeforeNineFiftyNineTodayMovesToTenOClock() {
        val picker = LayoutInflater.from(RuntimeEnvironment.getApplication())
            .inflate(R.layout.dialog_alarm_time_picker, null).findViewById<TimePicker>(R.id.timePicker)
        // In 24-hour view, hour reads 0–23, so the expected 10 is unambiguous.
        picker.setIs24HourView(true)
        // The hour is set before the listener is attached, so the later change to 8 is the only
        // one the listener sees.
        picker.hour = 12
        // The minimum is today at 09:59; picking 08:00 falls before it, and the listener moves the
        // picker to 10:00.
        val now = Calendar.getInstance().apply { set(Calendar.HOUR_OF_DAY, 9); set(Calendar.MINUTE, 59) }.time
        picker.setOnTimeChangedListener(MinTimeChangeListener(now, picker))

        picker.hour = 8

        assertEquals(listOf(10, 0), listOf(picker.hour, picker.minute))
    }

    @Test
    fun aScheduleForMondaysOnlyRemindsOnMondays() = runBlocking {
        // Day 1 alone over a 14-day course starting tomorrow covers exactly two Mondays, whatever
        // weekday tomorrow is.
        repository.insertTreatment(course(1..1, notification = 2, lengthInDays = 14))

        val receptions = repository.findTreatmentByGoodsId(345)!!.reminders
        assertEquals(2, receptions.size)
        assertTrue(receptions.all {
            Calendar.getInstance().apply { timeInMillis = it.dateTimeInMs }.get(Calendar.DAY_OF_WEEK) == Calendar.MONDAY
        })
    }

    @Test
    fun theCalendarAsksForTheDaysFromTheFifteenthOfTheMonthBeforeToTheFifteenthAfter() {
        // The month is zero-based, but MARCH is the library constant, so this is 10 March 2023 at
        // 12:00.
        val march10 = Calendar.getInstance().apply { set(2023, Calendar.MARCH, 10, 12, 0, 0) }.timeInMillis

        val days = CalendarBottomSheerDialog.getRemindersFromArgs(march10)

        val first = Calendar.getInstance().apply { timeInMillis = days.first() }
        val last = Calendar.getInstance().apply { timeInMillis = days.last() }
        assertEquals(listOf(Calendar.FEBRUARY, 15, 0), listOf(first[Calendar.MONTH], first[Calendar.DAY_OF_MONTH], first[Calendar.HOUR_OF_DAY]))
        assertEquals(listOf(Calendar.APRIL, 15), listOf(last[Calendar.MONTH], last[Calendar.DAY_OF_MONTH]))
        // 15–28 February is 14 days, March is 31 and 1–15 April is 15, so 14 + 31 + 15 = 60
        // timestamps, the first at midnight.
        assertEquals(60, days.size)
    }

    @Test
    fun aDoseTakenFromTheAlarmIsTakenInTheHistoryAndTheOtherReceptionsStayOpen() = runBlocking {
        repository.insertTreatment(course(1..7, notification = 2, lengthInDays = 2))
        // The smallest alarm is the first day's, and it serves as the id getAllAlarms hands to the
        // alarm screen.
        val firstAlarm = repository.getAllAlarms().min()
        val alarm = AlarmViewModel(repository)

        // the alarm screen's model reads and writes the database off the main thread
        alarm.getAlarmById(firstAlarm)
        // alarmDomain is filled asynchronously by getAlarmById, so the test waits for it before
        // marking the receptions.
        eventually { alarm.alarmDomain.get() != null }
        alarm.alarmDomain.get()!!.reminders.forEach { it.date.status = 1 }
        alarm.updateReminderStatus()

        // Wrapped in its own runBlocking because eventually takes a plain, non-suspending
        // condition.
        val history = { runBlocking { repository.findTreatmentByGoodsId(345)!!.reminders.sortedBy { it.dateTimeInMs }.map { it.status } } }
        eventually { history() == listOf(1, 0) }
        // Repeated after eventually, since eventually never fails on its own.
        assertEquals(listOf(1, 0), history())
    }

    @Test
    fun aSkippedReceptionKeepsItsOwnStatus() = runBlocking {
        repository.insertTreatment(course(1..7, notification = 2, lengthInDays = 2))
        val stored = repository.findTreatmentByGoodsId(345)!!
        val second = stored.reminders.maxBy { it.dateTimeInMs }

        // Only the later reception is updated, under the stored treatment's id; the earlier one
        // must keep status 0.
        repository.updateReminderStatus(second.copy(status = 3), stored.treatment.id!!)

        val history = repository.findTreatmentByGoodsId(345)!!.reminders.sortedBy { it.dateTimeInMs }
        assertEquals(listOf(0, 3), history.map { it.status })
    }

    @Test
    fun aCourseOfTwoDaysWithAReceptionAtHalfPastMidnightRemindsOnTheseTwoDaysOnly() = runBlocking {
        val course = course(1..7, notification = 2, lengthInDays = 2)
        // The schedules are replaced after course() builds them, so every day now has a single
        // 00:30 reception.
        course.treatment.schedules = (1..7).map { TreatmentDomain.Schedules(it, listOf(Time(0, 30, 0))) }.toMutableList()
        repository.insertTreatment(course)

        val receptions = repository.findTreatmentByGoodsId(345)!!.reminders.map { it.dateTimeInMs }.sorted()
        // The course ends at 00:00 on its second day, yet that day's 00:30 reception is expected,
        // so the last day counts in full; nothing falls on a third day.
        assertEquals(listOf(tomorrowAt(0, 30).timeInMillis, tomorrowAt(0, 30).apply { add(Calendar.DAY_OF_YEAR, 1) }.timeInMillis), receptions)
    }

    @Test
    fun aReceptionMovedToAnotherTimeNoLongerRingsAtTheOldOne() = runBlocking {
        repository.insertTreatment(course(1..7, notification = 2, lengthInDays = 2))

        // the calendar's first reception, moved from 09:00 to 10:00
        repository.updateReminderTime(tomorrowAt(9).timeInMillis, tomorrowAt(10).timeInMillis)

        // With notification 2 the alarms equal the reception times: only tomorrow's moves to
        // 10:00, and the second day's stays at 09:00.
        assertEquals(listOf(tomorrowAt(10).timeInMillis, tomorrowAt(9).apply { add(Calendar.DAY_OF_YEAR, 1) }.timeInMillis), repository.getAllAlarms().sorted())
    }
}
