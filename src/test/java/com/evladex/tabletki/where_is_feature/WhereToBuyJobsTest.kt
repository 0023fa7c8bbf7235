package com.evladex.tabletki.where_is_feature

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.location.Location
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import com.evladex.tabletki.base.extensions.formatPrice
import com.evladex.tabletki.basket_feature.controlByWord
import com.evladex.tabletki.card_product_feature.clickable
import com.evladex.tabletki.card_product_feature.control
import com.evladex.tabletki.card_product_feature.findText
import com.evladex.tabletki.main.AgainstServer
import com.evladex.tabletki.main.coveredWhile
import com.evladex.tabletki.main.drawFinger
import com.evladex.tabletki.main.launchFromSplash
import com.evladex.tabletki.main.readable
import com.evladex.tabletki.main.all
import com.evladex.tabletki.main.rotated
import com.evladex.tabletki.main.tapByFinger
import com.evladex.tabletki.main.waitUntil
import com.evladex.tabletki.main.wordsWhole
import com.evladex.tabletki.map_feature.map.SampleClusterItem
import com.evladex.tabletki.product_filter_feature.FilterDialogFragment
import com.evladex.tabletki.server.clockAt
import com.evladex.tabletki.core.domain.FilterDefaultDomain
import com.evladex.tabletki.where_is_feature.about_shop.AboutShopDialogFragment
import com.evladex.tabletki.where_is_feature.databinding.FragmentWhereIsBindingImpl
import com.evladex.tabletki.where_is_feature.default_filters.DefaultFiltersDialogFragment
import com.evladex.tabletki.where_is_feature.default_filters.adapter.DefaultFiltersAdapter
import com.evladex.tabletki.where_is_feature.dialog_map.MapWhereIsDialogFragment
import com.evladex.tabletki.where_is_feature.set_address.SetAddressDialogFragment
import com.evladex.tabletki.where_is_feature.set_city.SetCityDialogFragment
import com.evladex.tabletki.where_is_feature.where_is.WhereIsFragment
import com.evladex.tabletki.where_is_feature.where_is.dialog.WhereIsDialogFragment
import com.evladex.tabletki.where_is_feature.where_is.dialogs.MinPricesChoseRadiusDialog
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.maps.android.clustering.Cluster
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.lang.reflect.Proxy
import java.time.LocalTime

/**
 * Where to buy: the pharmacies of Kyiv that stock Loperamide (13 of them, three round the
 * clock, one only ordering it in), sorted as chosen, narrowed by the filters and by a pack chosen in the product's filters, on the map (its radius control opens nothing
 * with no address chosen, its filters narrow the list and its markers), and one pharmacy's card; turning
 * geolocation on asks for the permission, then finds the city and address of the device's position:
 * the open list shows that city's pharmacies with their distances from it, the map's radius
 * control opens the radius choice and its address control offers that address. A social programme chosen on Concor's list stays through its later
 * reloads (a city from the city prompt, the footer's "Скасувати").
 */
@RunWith(RobolectricTestRunner::class)
class WhereToBuyJobsTest : AgainstServer() {

    /** The list's map button over the map strip, found by its word (the first on the page). */
    private fun WhereIsFragment.mapButton() = requireView().controlByWord("Показати на карті").also { assertTrue(it === binding.ivGeo) }

    @Test
    fun theListShowsPriceAndStockSortedAsChosen() {
        // at five in the morning: the pharmacies not open round the clock are closed
        server.clockAt(LocalTime.of(5, 0))
        var main = openWhereToBuy()
        assertEquals(13, main.cards().size)
        // turned, the activity is recreated on the list, over the product's listing
        main = main.rotated()
        waitUntil { main.cards().size == 13 }
        assertEquals(R.id.baseDataFragment, main.navController.previousBackStackEntry?.destination?.id)
        val row = main.list()!!.binding.rvShops.shop(main.cards().first().id!!)
        assertTrue(row.tvPrice.text.any { it.isDigit() })
        assertEquals("1 з 1", row.tvListOf.text.toString())
        // a closed one's row reads the day and the time it opens
        val opens = main.list()!!.binding.rvShops.shop("102").root.findText("Відкриється")!!.text.toString()
        assertTrue(opens, opens.matches(Regex("Відкриється (сьогодні|завтра|\\d\\d\\.\\d\\d) о 0[89]:00")))

        // with no filter on, the filters row shows the trade name's chip
        waitUntil { main.list()!!.binding.root.findText("Торгова назва") != null }

        // sort by price
        main.list()!!.binding.sortButton.performClick()
        main.chooseFilterNamed("За ціною")
        waitUntil { main.list()!!.binding.sortButton.text.toString() == "За ціною" }
        waitUntil { main.cards().map { it.priceMin!! }.let { it.size == 13 && it == it.sorted() } }

        // more filters: all in stock, by its label: the pharmacy that only orders it in drops out
        main.list()!!.binding.filtersButton.performClick()
        main.chooseFilterNamed("Все в наявності")
        waitUntil { main.cards().size == 12 }
        assertTrue(main.cards().none { it.id == "104" })
        // "Скинути" clears the choice, "Застосувати" shows it: all 13 again
        main.list()!!.binding.filtersButton.performClick()
        val buttons = main.shown<DefaultFiltersDialogFragment>().binding.btnLayout
        waitUntil { buttons.findText("Скинути") != null }
        buttons.findText("Скинути")!!.performClick()
        buttons.findText("Застосувати")!!.performClick()
        waitUntil { main.cards().size == 13 }
        // only by the piece, offered as two of them sell it so: those two
        main.list()!!.binding.filtersButton.performClick()
        main.chooseFilterNamed("Тільки поштучно")
        waitUntil { main.cards().map { it.id }.toSet() == setOf("105", "113") }
    }

    @Test
    fun theRadiusQuestionTurnedGoesAndTheListStays() {
        val main = openWhereToBuy()
        // the question to widen the radius for the lowest prices, over the list (no screen asks it yet: shown as a caller would)
        val list = main.list()!!
        MinPricesChoseRadiusDialog("Мінімальні ціни", "Шукати в більшому радіусі?") {}.show(list.childFragmentManager, null)
        waitUntil { list.childFragmentManager.fragments.any { it is MinPricesChoseRadiusDialog } }
        // turned, the app lives on, on the list; the question, its words and answer lost, is gone
        val turned = main.rotated()
        waitUntil { turned.cards().size == 13 }
        waitUntil { turned.all<MinPricesChoseRadiusDialog>().isEmpty() }
        assertTrue(turned.list()!!.isResumed)
    }

    @Test
    fun theWhereToBuyTabsTitleNamesNoNull() {
        val main = launchFromSplash()
        main.binding.bottomNavigation.findViewById<View>(R.id.whereIsFragment).performClick()
        val tab = main.shown<WhereIsFragment>()
        waitUntil { tab.binding.titleText.isShown && tab.binding.titleText.text.isNotEmpty() }
        assertEquals("Де купити:", tab.binding.titleText.text.toString().trim())
    }

    @Test
    @Config(qualifiers = "h2000dp") // a screen tall enough for a pharmacy's row
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // texts measured as drawn, on the 320 dp screen
    fun theFiltersNarrowTheListAndAPharmacyShowsItsDetails() {
        val main = openWhereToBuy()
        // on pickup the list's header shows the map pin with its word; a finger on it opens the map, back closes it
        main.list()!!.requireView().findViewById<View>(R.id.whereIsListHeader).controlByWord("Показати на карті")
            .also { assertTrue(it === (main.list()!!.binding as FragmentWhereIsBindingImpl).mainActionIcon) }.tapByFinger()
        main.shown<MapWhereIsDialogFragment>().also { main.onBackPressed() }
        main.shown<WhereIsDialogFragment>()
        // a finger drawn up the 13 pharmacies shows "Догори"; a finger on it takes the list back, and the word goes with its button
        val rows = main.list()!!.binding.rvShops
        repeat(3) { rows.drawFinger(up = true) }
        val up = main.list()!!.binding.floatingBtn
        waitUntil { up.isShown }
        main.list()!!.requireView().findText("Догори")!!.control().also { assertTrue(it === up) }.tapByFinger()
        waitUntil { !up.isShown && main.cards().size == 13 }
        assertNull(main.list()!!.requireView().findText("Догори"))
        // a finger drawn down the list brings its header back
        rows.drawFinger(up = false)
        // more filters: round the clock, by its label
        main.list()!!.binding.filtersButton.performClick()
        main.chooseFilterNamed("Цілодобово")
        waitUntil { main.cards().map { it.id }.toSet() == setOf("101", "106", "111") }
        // a row shows no control where nothing listens (the map's favourite and route); its info
        // button, by its word "Про аптеку", opens the pharmacy's details
        val row = main.list()!!.binding.rvShops.shop("101")
        assertTrue(!row.btnExpand.isShown && !row.btnLocation.isShown && !row.btnReserve.isShown)
        // its lightning mark, by its word and finger, shows "Має генератор" in a pop-up: whole, on the pop-up's own box,
        // readable, and over neither the mark's word nor the pharmacy's name; a finger on it (its button) closes it
        val generator = row.root.findText("З генератором")!!
        generator.control().also { assertTrue(it === row.ivWithGenerator) }.tapByFinger()
        val popUp = shadowOf(main.application).latestPopupWindow
        val said = popUp.contentView.findText("Має генератор")!!
        val at = { view: View -> IntArray(2).also { view.getLocationOnScreen(it) }.let { Rect(it[0], it[1], it[0] + view.width, it[1] + view.height) } }
        assertTrue(popUp.isShowing && said.wordsWhole() && said.readable())
        assertTrue("${at(said)} over ${at(generator)} or ${at(row.tvShopName)}", !Rect.intersects(at(said), at(generator)) && !Rect.intersects(at(said), at(row.tvShopName)))
        popUp.contentView.findViewById<View>(R.id.btnCallMobile).also { assertTrue(at(it).contains(at(said))) }.tapByFinger()
        assertTrue(!popUp.isShowing)
        row.root.controlByWord("Про аптеку").also { assertTrue(it === row.ivInfo) }.tapByFinger()
        assertNotNull(row.clBranchInfo.findText("Хрещатик, 22"))
        // delivery: those of them that deliver
        main.list()!!.binding.deliveryButton.findText("Доставка")!!.clickable().performClick()
        waitUntil { main.cards().map { it.id }.toSet() == setOf("101", "111") }
        // the switch stays: back to pickup, and to delivery again
        main.list()!!.binding.pickupButton.findText("Самовивіз")!!.clickable().performClick()
        waitUntil { main.cards().map { it.id }.toSet() == setOf("101", "106", "111") }
        main.list()!!.binding.deliveryButton.findText("Доставка")!!.clickable().performClick()
        waitUntil { main.cards().map { it.id }.toSet() == setOf("101", "111") }

        // a pharmacy's card, from the sign after its name in a delivery row: its address, hours and phone
        val name = main.list()!!.binding.rvShops.shop("101").tvShopName
        name.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, name.right - 1f, 1f, 0))
        val about = main.shown<AboutShopDialogFragment>()
        waitUntil { about.binding.tvPhone.text.isNotEmpty() }
        assertTrue(about.binding.tvPhone.text.filter { it.isDigit() }.endsWith("441000101"))
        assertNotNull(about.requireView().findText("Хрещатик, 22"))
        assertNotNull(about.requireView().findText("цілодобово"))

        // back on the list, the trade name's chip (Loperamide comes in two packs) opens the
        // product's filters: the pack of 20, which only 111 of the two has; the chip stays with the
        // pack chosen, so the choice can be changed: the pack of 10 too, which 101 has
        val pack = { name: String ->
            waitUntil { main.list()!!.binding.root.findText("Торгова назва") != null }
            main.list()!!.binding.root.findText("Торгова назва")!!.clickable().performClick()
            val filters = main.shown<FilterDialogFragment>().requireView()
            waitUntil { filters.findText("Варіант") != null }
            filters.findText("Варіант")!!.clickable().performClick()
            waitUntil { filters.findText(name) != null }
            filters.findText(name)!!.clickable().performClick()
            filters.findViewById<View>(R.id.filterApplyButton).performClick()
        }
        main.onBackPressed()
        pack("№20")
        waitUntil { main.cards().map { it.id } == listOf("111") }
        pack("№10")
        waitUntil { main.cards().map { it.id }.toSet() == setOf("101", "111") }

        // the delivery list's map button, by its word (a finger drawn down the list brings its header back): the map
        // shows the delivery services' points
        main.list()!!.binding.rvShops.drawFinger(up = false)
        main.list()!!.mapButton().tapByFinger()
        val map = main.shown<MapWhereIsDialogFragment>()
        waitUntil { map.markerModels().any { it.deliveryServiceId != null } }
    }

    @Test
    fun theMapShowsAMarkerPerPharmacy() {
        val main = openWhereToBuy()
        waitUntil { main.cards().size == 13 }
        val rows = main.cards().associate { it.id to (it.priceMin.formatPrice(false) to it.searchFilterQuantity) }
        main.list()!!.mapButton().tapByFinger()
        val map = main.shown<MapWhereIsDialogFragment>()
        waitUntil { map.mapViewModel.markers.value?.size == 13 }
        // close ones drawn as a cluster of their number
        waitUntil { map.mapManager.map.markers.sumOf { (it.tag as? Cluster<*>)?.size ?: 1 } == 13 }
        // the list's holders, each marker at its row's sum and "N з M"
        assertEquals(rows, map.markerModels().associate { it.id to (it.title to it.description) })
        // the header's status box, given no word and no taker, shows nowhere a finger could take it
        assertTrue(!map.binding.statusText.isShown)
        // a finger on "Обрати радіус" over the map, with no address chosen, opens nothing (as the list's radius chip)
        map.binding.root.findText("Обрати радіус")!!.tapByFinger()
        // "Фільтри" on the map opens the more filters: round the clock, by its label, narrows the list
        map.binding.tvMoreFilter.performClick()
        main.chooseFilterNamed("Цілодобово")
        waitUntil { main.cards().map { it.id }.toSet() == setOf("101", "106", "111") }
        // and the map's markers follow it; the map is shown, no radius choice over it
        waitUntil { map.markerIds() == setOf("101", "106", "111") }
        assertTrue(main.top() === map)
        // "Фільтри" again: round the clock, chosen, is turned off: the list and the markers are all 13 again
        map.binding.tvMoreFilter.performClick()
        main.chooseFilterNamed("Цілодобово")
        waitUntil { main.cards().size == 13 }
        waitUntil { map.markerIds().size == 13 }
    }

    /** A pharmacy's "Показати на карті": the map's list holds it and those of its neighbours that hold the goods, none at "0 з 1". */
    @Test
    fun aPharmacysMapListsOnlyNeighboursThatHoldTheGoods() {
        val main = openWhereToBuy("Тонометр Omron")
        val kalyna = main.cards().first { it.name.orEmpty().contains("Калина") }
        val show = main.list()!!.binding.rvShops.shop(kalyna.id!!).tvShowOnMap
        show.requestRectangleOnScreen(android.graphics.Rect(0, 0, show.width, show.height), true)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        show.tapByFinger()
        val map = main.shown<MapWhereIsDialogFragment>()
        val listed = { (map.binding.storesList.adapter as com.evladex.tabletki.where_is_feature.where_is.adapter.ShopsAdapter).items.flatMap { (it as? com.evladex.tabletki.core.domain.ShopCardDomain.BatchCards)?.cards ?: listOfNotNull(it as? com.evladex.tabletki.core.domain.Card) } }
        waitUntil(30_000) { listed().any { it.id == kalyna.id } }
        assertTrue(listed().map { it.searchFilterQuantity }.toString(), listed().none { it.searchFilterQuantity.orEmpty().startsWith("0 з") })
    }

    /** An offer the pharmacy orders in reads "Під замовлення", also in the mobile pharmacy, whose others read its schedule. */
    @Test
    fun anOfferOrderedInReadsSoInAMobilePharmacy() {
        val main = openWhereToBuy("Отривін")
        val row = main.list()!!.binding.rvShops.shop("113")
        waitUntil { row.root.findText("працює за розкладом стоянки") != null }
        assertNotNull(row.root.findText("Під замовлення"))
    }

    @Test
    fun aProgrammeChosenStaysThroughLaterReloads() {
        val main = openWhereToBuy("Конкор")
        waitUntil { main.cards().size == 10 }
        main.list()!!.binding.filtersButton.performClick()
        main.chooseFilterNamed("Доступні ліки")
        waitUntil { main.cards().map { it.id }.toSet() == setOf("101", "104", "107", "111") }
        // the app covered and shown again; the city prompt: Lviv, the programme's pharmacies there
        main.coveredWhile { }
        waitUntil { main.binding.btnPermissionAction.isShown }
        main.binding.btnPermissionAction.performClick()
        val cities = main.shown<SetCityDialogFragment>()
        waitUntil { cities.requireView().findText("Львів") != null }
        cities.requireView().findText("Львів")!!.clickable().performClick()
        waitUntil { main.cards().map { it.id }.toSet() == setOf("201", "202") }
        // covered and shown again, then the footer's "Скасувати" loads the list anew: still the programme's
        val shown = main.cards().first()
        main.coveredWhile { }
        val dialog = main.top() as WhereIsDialogFragment
        waitUntil { dialog.binding.footerLayout.isShown }
        dialog.binding.cancelButton.performClick()
        waitUntil { main.cards().firstOrNull().let { it != null && it !== shown } }
        assertEquals(setOf("201", "202"), main.cards().map { it.id }.toSet())
    }

    /** The points the map draws (a cluster stands for its items). */
    private fun MapWhereIsDialogFragment.markerModels() = mapManager.map.markers
        .flatMap { (it.tag as? Cluster<*>)?.items ?: listOf(it.tag) }.map { (it as SampleClusterItem).markerModel }

    /** The pharmacies of the markers the map draws. */
    private fun MapWhereIsDialogFragment.markerIds() = markerModels().map { it.id }.toSet()

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the radius chips' edges measured as drawn
    fun turningGeolocationOnFindsTheCityAndAddressOfThePosition() {
        // the device's location service: it answers a position on Horodotska, in Lviv, as the last
        // one and to whoever asks for updates
        val position = Location("fused").apply { latitude = 49.837; longitude = 23.995 }
        loadKoinModules(module(override = true) {
            single {
                Proxy.newProxyInstance(javaClass.classLoader, arrayOf(FusedLocationProviderClient::class.java)) { _, method, args ->
                    if (method.name == "requestLocationUpdates") (args.firstOrNull { it is LocationCallback } as? LocationCallback)?.let {
                        Handler(Looper.getMainLooper()).post { it.onLocationResult(LocationResult.create(listOf(position))) }
                    }
                    if (method.returnType == Task::class.java) Tasks.forResult(position) else null
                } as FusedLocationProviderClient
            }
        })
        val main = openWhereToBuy()
        val dialog = main.top() as WhereIsDialogFragment
        waitUntil { dialog.binding.footerLayout.isShown }
        dialog.binding.confirmButton.performClick()
        val asked = arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
        waitUntil { shadowOf(main).lastRequestedPermission?.requestedPermissions?.toList() == asked.toList() }
        // the system's permission dialog covers the app; the user allows it, and the dialog closes
        main.coveredWhile {
            shadowOf(main.application).grantPermissions(*asked)
            main.onRequestPermissionsResult(102, asked, intArrayOf(PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED))
        }
        waitUntil { main.mainViewModel.locationRepository.getMyLocation()?.addressNameUk == "вул. Городоцька" }
        assertEquals("Львів", main.mainViewModel.locationRepository.getMyLocation()?.cityNameUk)
        // the open list follows: the pharmacies of Lviv, each row showing its distance from the
        // device's address
        waitUntil { main.cards().map { it.id }.toSet() == setOf("201", "202", "206") }
        // within the radius around that address, which the chip names
        waitUntil { main.list()!!.binding.radiusFilter.text.toString() == "Радіус: 3.0" }
        waitUntil { listOf("206", "201", "202").all { main.list()!!.binding.rvShops.shop(it).tvDistance.text.endsWith(" км") } }
        // sorted by that distance
        main.list()!!.binding.sortButton.performClick()
        main.chooseFilterNamed("За відстанню")
        waitUntil { main.cards().map { it.id } == listOf("206", "201", "202") }
        for (id in listOf("206", "201", "202")) assertTrue(main.list()!!.binding.rvShops.shop(id).tvDistance.text.endsWith(" км"))
        // on the map, a finger on "Обрати радіус" opens the radius choice around that address
        main.list()!!.mapButton().tapByFinger()
        val map = main.shown<MapWhereIsDialogFragment>()
        map.binding.root.findText("Обрати радіус")!!.tapByFinger()
        val radius = main.shown<DefaultFiltersDialogFragment>()
        waitUntil { (radius.binding.recyclerFilters.adapter as DefaultFiltersAdapter).items.count { it is FilterDefaultDomain && it.key == "radius" } == 7 }
        // the chosen radius reads apart from the others: its title in another colour and its chip's edge drawn
        // otherwise than an unchosen one's, both readable; first 3.0 km, then 5.0 km as a finger picks it
        val edge = { chip: View -> Bitmap.createBitmap(chip.width, chip.height, Bitmap.Config.ARGB_8888).also { chip.draw(Canvas(it)) }.getPixel(chip.width / 2, 1) }
        val readsChosen = { chosen: String, other: String ->
            val (c, o) = listOf(chosen, other).map { radius.binding.recyclerFilters.findText(it)!! }
            c.currentTextColor != o.currentTextColor && edge(c.clickable()) != edge(o.clickable()) && c.readable() && o.readable()
        }
        assertTrue(readsChosen("3.0 км", "5.0 км"))
        radius.binding.recyclerFilters.findText("5.0 км")!!.clickable().tapByFinger()
        waitUntil { readsChosen("5.0 км", "3.0 км") }
        radius.binding.buttonClose.performClick()
        waitUntil { main.top() === map }
        // and its address opens the address dialog with the device's address chosen
        map.binding.addressText.performClick()
        val address = main.shown<SetAddressDialogFragment>()
        waitUntil { address.binding.regionsList.findText("Городоцька") != null }
    }
}
