/*
 * Two checks on the offline favourites. In the first, the view model runs in offline and
 * authorized mode, reads a favourite stored through the Room data source, publishes it, and sends
 * no Users/ request to the test server. In the second, ProfileAdapter renders an offline favourite
 * whose goods have an empty picture list. Dependencies come from the Koin context, which
 * AgainstTestServer points at the server and stops after each test.
 */
package com.evladex.tabletki.offline

import android.os.Looper
import android.widget.FrameLayout
import com.evladex.tabletki.base.themedContext
import com.evladex.tabletki.core.domain.OfflineFavoriteDataDomain
import com.evladex.tabletki.core.domain.OfflineGoodsDomain
import com.evladex.tabletki.network.AgainstTestServer
import com.evladex.tabletki.offline.favorite_products.FavoriteProductsViewModel
import com.evladex.tabletki.profile_feature.base.adapters.recycler_view.ProfileAdapter
import com.evladex.tabletki.profile_feature.base.adapters.recycler_view.view_holders.SkuOfflineViewHolder
import com.evladex.tabletki.storage.roomDB.data_sources.FavoriteItemsDBDataSource
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.KoinContextHandler
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import kotlin.concurrent.thread

/**
 * The offline screen's saved-products tab: offline it shows the favourites the device keeps,
 * without asking the server for them.
 */
@RunWith(RobolectricTestRunner::class)
class FavoriteProductsRulesTest : AgainstTestServer() {

    @Test
    fun offlineTheTabShowsTheLocallyKeptFavouritesWithoutAskingTheServer() {
        val goods = OfflineGoodsDomain(
            "g1005", 1005, "Нурофен 200 мг", "Реккітт", null, null, null, null, "1", null, null, null, null, null
        )
        // The same data source the view model gets from Koin, so the inserted row is the one it
        // reads back.
        val local = KoinContextHandler.get().get<FavoriteItemsDBDataSource>()
        // Room keeps the main thread free of queries
        thread { local.insert(OfflineFavoriteDataDomain(1005, "1", "Нурофен", goods)) }.join()

        val viewModel = KoinContextHandler.get().get<FavoriteProductsViewModel>()
        // Both flags are set before getData, the call that starts loading.
        viewModel.offline = true
        viewModel.authorized = true
        viewModel.getData()

        // For up to 10 s, each round advances the main looper by 50 ms so posted updates run, then
        // sleeps 20 ms so background work can move on.
        val end = System.currentTimeMillis() + 10_000
        while (viewModel.favoriteProductsLiveData.value == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }

        val shown = viewModel.favoriteProductsLiveData.value.orEmpty()
        // Exactly the one inserted favourite, identified by its intCode 1005.
        assertEquals(listOf(1005), shown.map { (it as OfflineFavoriteDataDomain).intCode })
        assertEquals("Нурофен 200 мг", (shown[0] as OfflineFavoriteDataDomain).goods?.name)
        // The progress bar is hidden once the data has been published.
        assertEquals(true, viewModel.progressBarIsGone.get())
        // No request under Users/ reached the server.
        assertTrue(server.requests.none { it.path.startsWith("Users/") })
    }

    /** A kept favourite whose goods came with an empty picture list: its card shows, with the placeholder. */
    @Test
    fun aFavouriteWithAnEmptyPictureListStillShowsItsCard() {
        // Unlike the first test, the picture list here is an empty list rather than null.
        val goods = OfflineGoodsDomain(
            "g1005", 1005, "Нурофен 200 мг", "Реккітт", null, null, emptyList(), null, "1", null, null, null, null, null
        )
        // The listener is an object with no overrides, so it relies only on the interface's
        // default members.
        val adapter = ProfileAdapter(arrayListOf(OfflineFavoriteDataDomain(1005, "1", "Нурофен", goods)), object : ProfileAdapter.OnItemClickListener {}, false)
        val row = adapter.onCreateViewHolder(FrameLayout(themedContext()), adapter.getItemViewType(0))
        adapter.onBindViewHolder(row, 0)
        // The row shows the goods' full name, not the shorter name stored on the favourite itself.
        assertEquals("Нурофен 200 мг", (row as SkuOfflineViewHolder).binding.tvName.text.toString())
    }
}
