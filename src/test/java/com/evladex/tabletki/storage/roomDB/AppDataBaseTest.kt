/*
 * Checks the app's Room database against a real in-memory SQLite store under Robolectric, going
 * through the data source classes that wrap each DAO rather than the DAOs alone. Each test gets a
 * new database built in open and closed in close, so no test sees rows left by another. The tests
 * cover the schema's own validation, the caps on stored addresses, viewed items and UTM entries,
 * lookup of shopping-list items by code, and the reminders produced from a treatment schedule.
 */
package com.evladex.tabletki.storage.roomDB

import android.app.Application
import androidx.room.Room
import org.robolectric.RuntimeEnvironment
import com.evladex.tabletki.core.domain.MyLocationDomain
import com.evladex.tabletki.core.domain.OfflineFavoriteDataDomain
import com.evladex.tabletki.core.domain.SearchDomain
import com.evladex.tabletki.core.domain.TreatmentDomain
import com.evladex.tabletki.core.domain.TreatmentWithItems
import com.evladex.tabletki.core.domain.UtmDataDomain
import com.evladex.tabletki.storage.roomDB.data_sources.AddressDBDataSource
import com.evladex.tabletki.storage.roomDB.data_sources.RemindersDBDataSource
import com.evladex.tabletki.storage.roomDB.data_sources.ShoppingListDBDataSource
import com.evladex.tabletki.storage.roomDB.data_sources.UtmDBDataSource
import com.evladex.tabletki.storage.roomDB.data_sources.ViewedItemsDBDataSource
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.sql.Time
import java.util.Calendar

/**
 * The real AppDataBase (AppDataBase_Impl and the DAO Impls) on an in-memory SQLite database.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppDataBaseTest {
    /**
     * Set in open before every test; JUnit makes a new test instance per test, so each one starts
     * on an empty database.
     */
    private lateinit var db: AppDataBase

    @Before
    fun open() {
        // Main-thread queries are allowed because the data sources are called straight from the
        // test thread, which Room otherwise rejects.
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDataBase::class.java)
            .allowMainThreadQueries()
            .build()
    }

    /**
     * Closing drops the in-memory database together with everything stored in it.
     */
    @After
    fun close() = db.close()

    @Test
    fun createdSchemaPassesItsOwnValidation() {
        // The delegate is built from the generated database class and checks the live writable
        // database; its expectedFoundMsg becomes the assertion message, so a failure shows the
        // expected and the found schema.
        val result = AppDataBaseOpenHelperDelegate(db as AppDataBase_Impl)
            .onValidateSchema(db.openHelper.writableDatabase)

        assertTrue(result.expectedFoundMsg, result.isValid)
    }

    @Test
    fun addressesKeepTheTenLatestAndDropTheOldest() {
        // Eleven addresses, a1 to a11, are inserted in order, one more than the cap of ten.
        val addresses = AddressDBDataSource(db.getAddressDao())
        (1..11).forEach { addresses.insert(MyLocationDomain(cityId = "city", addressId = "a$it", addressNameUk = "вул. $it")) }

        val stored = addresses.findAll()

        assertEquals(10, stored.size)
        // a1 was inserted first, so it is the one dropped, while the newest, a11, keeps its name.
        assertTrue(stored.none { it.addressId == "a1" })
        assertEquals("вул. 11", stored.first { it.addressId == "a11" }.addressNameUk)
    }

    @Test
    fun shoppingListItemIsStoredAndFoundByCode() {
        val shoppingList = ShoppingListDBDataSource(db.getShoppingListDao())
        val id = shoppingList.insert(SearchDomain(code = "345", name = "Аспірин", skuCount = 2, isSku = true))

        // The second argument of findIdByCode is null here; a code that was never stored, such as
        // 999, yields null rather than an id.
        assertEquals(id, shoppingList.findIdByCode("345", null))
        assertEquals("Аспірин", shoppingList.findAll().single().name)
        assertNull(shoppingList.findIdByCode("999", null))
    }

    @Test
    fun treatmentScheduleGetsOneReminderPerScheduledDay() {
        val product = OfflineFavoriteDataDomain(345, null, "Аспірин", null)
        // The viewed-items source also takes the favourites and reminders DAOs and the application
        // context.
        val viewed = ViewedItemsDBDataSource(db.getViewedItemsDao(), db.getFavoriteItemsDao(), RuntimeEnvironment.getApplication(), db.getRemindersDao())
        // the course's product is the 11th viewed: it is kept, and the oldest of the ten before it dropped
        (1..10).forEach { viewed.saveViewedItem(OfflineFavoriteDataDomain(it, null, null, null)) }
        viewed.saveViewedItem(product)
        // Sorting makes the check independent of storage order: 1 is dropped and 2 to 10 stay,
        // with 345 as the tenth.
        assertEquals((2..10).toList() + 345, viewed.getAllViewedDomains().map { it.intCode }.sortedBy { it })
        val reminders = RemindersDBDataSource(db.getRemindersDao(), viewed)
        // The course runs from tomorrow to two days after that, so it spans three calendar days,
        // which is where the expected count of 3 comes from.
        val start = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, 1) }
        val end = (start.clone() as Calendar).apply { add(Calendar.DAY_OF_YEAR, 2) }
        // Days 1 to 7 each get 9:00, so any weekday the three-day range falls on is scheduled.
        val everyDayAtNine = (1..7).map { TreatmentDomain.Schedules(it, listOf(Time(9, 0, 0))) }.toMutableList()

        reminders.saveTreatment(
            TreatmentWithItems(TreatmentDomain(startOfReception = start, endOfReception = end, schedules = everyDayAtNine), product, emptyList())
        )
        val stored = reminders.findTreatmentByGoodsId(345)!!

        assertEquals(345, stored.item.intCode)
        assertEquals(3, stored.reminders.size)
        // Each reminder's millisecond time is read back in the default time zone and must fall at
        // hour 9.
        assertTrue(stored.reminders.all { Calendar.getInstance().apply { timeInMillis = it.dateTimeInMs }.get(Calendar.HOUR_OF_DAY) == 9 })
    }

    @Test
    fun utmDataKeepsAtMostFiveEntries() {
        val utm = UtmDBDataSource(db.getUtmDao())
        (1..6).forEach { utm.insert(UtmDataDomain("2024-01-0$it", "source$it", null, null, null, null, null)) }

        val sources = utm.findAll().map { it.utm_source }

        // Six entries go in and five remain, and the newest, source6, is among them.
        assertEquals(5, sources.size)
        assertTrue("source6" in sources)
    }
}
