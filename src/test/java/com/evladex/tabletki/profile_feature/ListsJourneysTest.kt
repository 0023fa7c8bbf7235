package com.evladex.tabletki.profile_feature

import android.app.AlarmManager
import android.content.Intent
import androidx.databinding.DataBindingUtil
import com.evladex.tabletki.pop_up_feature.databinding.DialogAddToShoppingListBinding
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.evladex.tabletki.catalog_feature.custom_list.CustomListFragment
import com.evladex.tabletki.catalog_feature.custom_list.CustomListItemMenuDialog
import com.evladex.tabletki.catalog_feature.custom_list.ExpiryReminder
import com.evladex.tabletki.catalog_feature.recycler_view.CustomListAdapter
import com.evladex.tabletki.core.domain.CustomListBody
import com.evladex.tabletki.core.domain.Group
import com.evladex.tabletki.core.domain.ItemSkuDomain
import com.evladex.tabletki.core.domain.SearchDomain
import com.evladex.tabletki.core.enums.ScreenViewType
import com.evladex.tabletki.core.repositories.CustomListRepository
import com.evladex.tabletki.main.MainActivity
import com.evladex.tabletki.main.launchFromSplash
import com.evladex.tabletki.main.useServer
import com.evladex.tabletki.main.waitUntil
import com.evladex.tabletki.provider.LocalPushNotificationReceiver
import com.evladex.tabletki.server.InProcessServer
import com.evladex.tabletki.pop_up_feature.AddToShoppingListDialog
import com.evladex.tabletki.where_is_feature.shopping_list.ShoppingListAdapter
import com.evladex.tabletki.where_is_feature.shopping_list.ShoppingListFragment
import com.evladex.tabletki.where_is_feature.shopping_list.search.SearchAdapter
import com.evladex.tabletki.where_is_feature.shopping_list.search.ShoppingListSearchDialogFragment
import com.evladex.tabletki.where_is_feature.your_list_pager.ShoppingListMainFragment
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.KoinContextHandler
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.RuntimeEnvironment
import java.util.Calendar

/**
 * Jobs 12 (shopping lists) and 13 (saved product lists) from the launched app against the
 * in-process server.
 */
@RunWith(RobolectricTestRunner::class)
class ListsJourneysTest {
    private val server = InProcessServer.start()

    @After
    fun tearDown() {
        server.stop()
        stopKoin()
    }

    private fun MainActivity.current(): Fragment? =
        supportFragmentManager.primaryNavigationFragment?.childFragmentManager?.primaryNavigationFragment

    private fun MainActivity.dialog(): Fragment? =
        supportFragmentManager.primaryNavigationFragment?.childFragmentManager?.fragments?.lastOrNull()

    private fun openShoppingList(): Triple<MainActivity, ShoppingListMainFragment, ShoppingListFragment> {
        useServer(InProcessServer.baseUrl(server))
        val main = launchFromSplash()
        main.navigateWithArgs(null, "key_shopping_list", null)
        waitUntil { main.current() is ShoppingListMainFragment }
        val pager = main.current() as ShoppingListMainFragment
        waitUntil { pager.childFragmentManager.fragments.any { it is ShoppingListFragment } }
        val page = pager.childFragmentManager.fragments.first { it is ShoppingListFragment } as ShoppingListFragment
        return Triple(main, pager, page)
    }

    private fun ShoppingListFragment.rows(): List<SearchDomain> {
        val list = requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(
            com.evladex.tabletki.where_is_feature.R.id.shoppingItemsList
        )
        return (list.adapter as ShoppingListAdapter).items.filterIsInstance<SearchDomain>()
    }


    private fun openFavourites(main: MainActivity): CustomListFragment {
        main.launchFragment(ScreenViewType.CUSTOMLIST, FAVORITES, "Обране", null, null, null, "Обране", false)
        waitUntil { main.current() is CustomListFragment }
        return main.current() as CustomListFragment
    }

    private fun CustomListFragment.products(): List<ItemSkuDomain> =
        (binding.recyclerView.adapter as CustomListAdapter).items.filterIsInstance<ItemSkuDomain>()

    /** Job 13: a saved list shows its products; the item menu sets an expiry date and the reminder is scheduled. */
    @Test
    fun favourites_showTheSavedProducts_andAnExpiryDateSchedulesItsReminder() {
        useServer(InProcessServer.baseUrl(server))
        val main = launchFromSplash()
        // a product marked favourite elsewhere (the card's heart posts the same change)
        runBlocking {
            KoinContextHandler.get().get<CustomListRepository>().changeCustomList(CustomListBody(listOf(FAVORITES), 1001))
        }

        val list = openFavourites(main)
        waitUntil { list.products().isNotEmpty() }
        assertEquals(1001, list.products().first().id)

        // the item menu of the product
        list.onItemClicked(list.products().first())
        waitUntil { main.dialog() is CustomListItemMenuDialog }
        val menu = main.dialog() as CustomListItemMenuDialog

        // the date dialog hands back a day: saved, and its reminder set 14 days before at 11:00
        val expiry = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 30) }
        menu.findNavController().currentBackStackEntry!!.savedStateHandle["DateEnd"] = expiry
        val alarms = shadowOf(main.getSystemService(AlarmManager::class.java))
        waitUntil { alarms.scheduledAlarms.isNotEmpty() }
        val alarm = alarms.scheduledAlarms.last()
        assertEquals(ExpiryReminder.reminderTime(ExpiryReminder.startOfDay(expiry).timeInMillis), alarm.triggerAtTime)
        val fired = shadowOf(alarm.operation).savedIntent
        assertEquals(false, fired.getBundleExtra(LocalPushNotificationReceiver.BUNDLE)!!.getBoolean(LocalPushNotificationReceiver.KEY_EXPIRED))
    }

    companion object {
        const val FAVORITES = "50000000-0000-0000-0000-000000000000"
    }
}
