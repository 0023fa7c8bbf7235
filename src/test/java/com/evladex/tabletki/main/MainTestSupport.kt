package com.evladex.tabletki.main

import android.content.ContentProvider
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.os.Looper
import android.os.SystemClock
import android.view.InputDevice
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.graphics.ColorUtils
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.evladex.tabletki.R
import com.evladex.tabletki.basket_feature.controlByWord
import com.evladex.tabletki.catalog_feature.base_data.BaseDataFragment
import com.evladex.tabletki.catalog_feature.search.GlobalSearchFragmentDialog
import com.evladex.tabletki.core.domain.BaseBlocksDomain
import com.evladex.tabletki.home_feature.databinding.FragmentHomeV2Binding
import com.evladex.tabletki.home_feature.home.HomeV2Fragment
import com.evladex.tabletki.home_feature.tutorial.FirstOpenTutorialDialog
import com.evladex.tabletki.marketing_data_module.CatalogAdapter
import com.evladex.tabletki.marketing_data_module.databinding.ItemTnCategoryBinding
import com.evladex.tabletki.profile_feature.base.adapters.ListAdapter
import com.evladex.tabletki.profile_feature.profile_main.ProfileMainFragment
import com.evladex.tabletki.server.InProcessServer
import com.evladex.tabletki.tutorial.TutorialDialog
import com.evladex.tabletki.where_is_feature.about_shop.AboutShopDialogFragment
import com.evladex.tabletki.where_is_feature.cards
import com.evladex.tabletki.where_is_feature.list
import com.evladex.tabletki.where_is_feature.shop
import com.google.android.material.shape.MaterialShapeDrawable
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/** Points the app at the server (base_url is read when the network module is first built). */
fun useServer(baseUrl: String) {
    RuntimeEnvironment.getApplication().getSharedPreferences("restoreState", 0).edit()
        .putString("base_url", baseUrl).commit()
}

/** A test of the app against the in-process server, which starts with it and stops, with Koin, after it. */
abstract class AgainstServer {
    protected var server = InProcessServer.start()

    @Before
    fun pointTheAppAtTheServer() = useServer(InProcessServer.baseUrl(server))

    @After
    fun stopTheServer() {
        // the launched activities are closed first: what the stopped server makes them post (offline
        // mode) would otherwise run in the next test
        launched.forEach { it.close() }
        launched.clear()
        server.stop()
        stopKoin()
    }
}

/** The activities launchFromSplash (or a test) has started. */
internal val launched = mutableListOf<ActivityController<*>>()

/** The activity while a system screen covers it (the permission dialog, for one): paused, then resumed. */
fun MainActivity.coveredWhile(action: () -> Unit) {
    val controller = launched.single { it.get() === this }
    controller.pause()
    action()
    controller.resume()
}

/** The fragments of that kind anywhere in the activity, screens, pages and dialogs. */
inline fun <reified T : Fragment> MainActivity.all(): List<T> = supportFragmentManager.all().filterIsInstance<T>()

/** The fragments under this manager, and under theirs. */
fun FragmentManager.all(): List<Fragment> = fragments.flatMap { listOf(it) + it.childFragmentManager.all() }

/** The activity after the user turns the device: Android recreates it, from its saved state, and this returns the new one. */
fun MainActivity.rotated(): MainActivity {
    val controller = launched.single { it.get() === this }
    val turned = Configuration(resources.configuration).apply {
        orientation = if (orientation == Configuration.ORIENTATION_LANDSCAPE) Configuration.ORIENTATION_PORTRAIT else Configuration.ORIENTATION_LANDSCAPE
    }
    // (Robolectric's recreation on a configuration change leaves the new window unattached: shown as Android shows it)
    return controller.configurationChange(turned).visible().get() as MainActivity
}

/** Runs the main looper until the condition holds; the server answers on other threads. */
fun waitUntil(timeoutMs: Long = 15_000, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (!condition() && System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(20)
    }
    assertTrue("condition not met in $timeoutMs ms", condition())
}

/**
 * Touches the view as a finger does: scrolls it into sight, then puts a DOWN and an UP at its centre
 * (or at the point x, y of it) into its window. Fails when the view has no size or shows nowhere there,
 * or when another view takes the touch (the view is not pressed by it, nor takes the DOWN itself).
 */
fun View.tapByFinger(x: Float = width / 2f, y: Float = height / 2f) {
    requestRectangleOnScreen(Rect(0, 0, width, height), true)
    waitUntil { !rootView.isLayoutRequested }
    val at = IntArray(2).also { getLocationInWindow(it) }
    val inWindowX = at[0] + x
    val inWindowY = at[1] + y
    val shown = Rect()
    assertTrue("$this has no size or shows nowhere", width > 0 && height > 0 && getGlobalVisibleRect(shown) && shown.contains(inWindowX.toInt(), inWindowY.toInt()))
    val down = SystemClock.uptimeMillis()
    val touch = { action: Int ->
        rootView.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, inWindowX, inWindowY, 0).apply { source = InputDevice.SOURCE_TOUCHSCREEN })
    }
    touch(MotionEvent.ACTION_DOWN)
    // a view in a scrolling list shows itself pressed after the tap timeout
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getTapTimeout() + 10L))
    val pressed = isPressed || touchTarget() === this
    touch(MotionEvent.ACTION_UP)
    assertTrue("another view takes the touch there, on $this", pressed)
    shadowOf(Looper.getMainLooper()).idle()
}

/** The view the window's touch went down to: each group's first touch target, down from the root. */
private fun View.touchTarget(): View? {
    val targetOf = ViewGroup::class.java.getDeclaredField("mFirstTouchTarget").apply { isAccessible = true }
    var view: View? = rootView
    while (view is ViewGroup) view = targetOf.get(view)?.let { t -> t.javaClass.getDeclaredField("child").apply { isAccessible = true }.get(t) as View } ?: return view
    return view
}

/**
 * A finger laid on the view's shown part 10 px from one end, drawn to 10 px from the other in 20 steps
 * and lifted: up it (a list scrolled on), or down it.
 */
fun View.drawFinger(up: Boolean) {
    val shown = Rect().also { getGlobalVisibleRect(it) }
    val step = (shown.height() - 20f) / 20 * (if (up) 1 else -1)
    val from = if (up) shown.bottom - 10f else shown.top + 10f
    fun touch(action: Int, i: Int) = rootView.dispatchTouchEvent(
        MotionEvent.obtain(0, i * 16L, action, shown.exactCenterX(), from - i * step, 0).apply { source = InputDevice.SOURCE_TOUCHSCREEN })
    touch(MotionEvent.ACTION_DOWN, 0)
    for (i in 1..20) touch(MotionEvent.ACTION_MOVE, i)
    touch(MotionEvent.ACTION_UP, 20)
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
}

/**
 * The opaque colour a user sees behind this view: the first background of it or a parent that has one
 * (tinted, a card's, a shape's fill), or null where only the dimmed screen or a see-through window lies behind.
 */
fun View.colourBehind(): Int? {
    var view: View? = this
    while (view != null) {
        val background = view.background?.current
        val colour = view.backgroundTintList?.getColorForState(view.drawableState, 0) ?: when {
            view is CardView -> view.cardBackgroundColor.getColorForState(view.drawableState, 0)
            background is ColorDrawable -> background.color
            background is GradientDrawable -> background.color?.getColorForState(view.drawableState, 0)
            background is MaterialShapeDrawable -> background.fillColor?.getColorForState(view.drawableState, 0)
            else -> null
        }
        if (colour != null && Color.alpha(colour) == 255) return colour
        view = view.parent as? View
    }
    return null
}

/** Whether a user can read the text: it shows, and contrasts at least 4.5:1 with the opaque colour behind it. */
fun TextView.readable(): Boolean = isShown && colourBehind()?.let { ColorUtils.calculateContrast(currentTextColor, it) >= 4.5 } == true

/**
 * Whether each word a user sees in the view stands whole: no shown text's line ends inside a word or
 * with "…" (measured only where the test draws text as Android does, GraphicsMode NATIVE).
 */
fun View.wordsWhole(): Boolean = !isShown || when (this) {
    is TextView -> layout?.run { (0 until lineCount).none { getEllipsisCount(it) > 0 || it < lineCount - 1 && text[getLineEnd(it) - 1].isLetter() && text[getLineEnd(it)].isLetter() } } == true
    is ViewGroup -> (0 until childCount).all { getChildAt(it).wordsWhole() }
    else -> true
}

/** The launch a user makes: the splash screen, then the MainActivity it starts, on the home page. */
fun launchFromSplash(intent: Intent = Intent(), closeFirstOpenTutorial: Boolean = true): MainActivity {
    // the providers of the manifest that Android creates before the application: Coil's
    @Suppress("UNCHECKED_CAST")
    Robolectric.setupContentProvider(Class.forName("coil.util.CoilContentProvider") as Class<ContentProvider>)
    // and Facebook's, which initializes its SDK
    Robolectric.setupContentProvider(com.facebook.internal.FacebookInitProvider::class.java)
    val app = RuntimeEnvironment.getApplication()
    val splash = Robolectric.buildActivity(SplashScreen::class.java, intent).also { launched += it }.setup().get()
    // the splash waits for its transition, at most 5 s
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
    val next = shadowOf(splash).nextStartedActivity
    assertTrue(splash.isFinishing)
    // the first opening shows the home page's first-open tutorial and over it, once the server
    // sends its pages, the app's start tutorial: the user closes both
    val prefs = app.getSharedPreferences("restoreState", 0)
    val startTutorial = prefs.getBoolean("TAG_SHARED_PREFERENCES_SHOULD_SHOW_START_TUTORIAL_DIALOG", true)
    val firstOpenTutorial = prefs.getBoolean("shouldShowFirstOpenTutorial", true)
    val main = Robolectric.buildActivity(MainActivity::class.java, next).also { launched += it }.setup().get()
    if (startTutorial) {
        // the destination first, its dialog once the navigation's commit has run
        waitUntil { main.navController.currentDestination?.id == R.id.onBoardingFragment && topDialog<TutorialDialog>(main) != null }
        // its "Зареєструватися" stands whole
        waitUntil { topDialog<TutorialDialog>(main)!!.binding.btnSingUp.wordsWhole() }
        // its close, by its word "Закрити", by finger
        topDialog<TutorialDialog>(main)!!.run { requireView().controlByWord("Закрити").also { assertTrue(it === binding.ibClose) }.tapByFinger() }
    }
    if (firstOpenTutorial) {
        waitUntil { main.navController.currentDestination?.id == R.id.firstOpenTutorialDialog && topDialog<FirstOpenTutorialDialog>(main) != null }
        if (!closeFirstOpenTutorial) return main
        topDialog<FirstOpenTutorialDialog>(main)!!.binding.firstButton.tapByFinger()
    }
    // the home page, or over it the rate prompt when the start's sync finds the points at the server's threshold
    waitUntil { main.navController.currentDestination?.id in listOf(R.id.homeV2Fragment, R.id.appreciateAppDialog) }
    return main
}

private inline fun <reified T> topDialog(main: MainActivity): T? =
    main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.fragments.filterIsInstance<T>().lastOrNull()

/** Taps the home page's tile of the given title (a tile of the server's marketing blocks). */
fun MainActivity.tapHomeTile(title: String) {
    val home = { supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.fragments.filterIsInstance<HomeV2Fragment>().firstOrNull() }
    waitUntil { home()?.view != null }
    val list = DataBindingUtil.getBinding<FragmentHomeV2Binding>(home()!!.requireView())!!.recyclerView
    val at = { (list.adapter as? CatalogAdapter)?.items.orEmpty().indexOfFirst { (it as? BaseBlocksDomain.Block.Item)?.title == title } }
    waitUntil { at() >= 0 }
    list.scrollToPosition(at())
    waitUntil { list.findViewHolderForAdapterPosition(at()) != null }
    DataBindingUtil.getBinding<ItemTnCategoryBinding>(list.findViewHolderForAdapterPosition(at())!!.itemView)!!.titleText.tapByFinger()
}

private inline fun <reified T> MainActivity.inNavHost(): T? =
    supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.fragments.filterIsInstance<T>().lastOrNull()

/** On the home page: taps its search field; the search opens. */
fun MainActivity.openHomeSearch(): GlobalSearchFragmentDialog {
    waitUntil { inNavHost<HomeV2Fragment>()?.view != null }
    DataBindingUtil.getBinding<FragmentHomeV2Binding>(inNavHost<HomeV2Fragment>()!!.requireView())!!.etSearch.tapByFinger()
    waitUntil { inNavHost<GlobalSearchFragmentDialog>()?.view != null }
    return inNavHost<GlobalSearchFragmentDialog>()!!
}

/** On the home page: taps its search, types the query and presses the keyboard's search. */
fun MainActivity.searchFromHome(query: String) {
    openHomeSearch().getBinding().etSearch.apply { setText(query) }.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
}

/**
 * Taps the profile tab (unless it shows), then its menu's row of the given key, scrolled to. The tap
 * comes after a user's pause: for half a second after a screen marks its tab, a tab tap is ignored.
 */
fun MainActivity.tapProfileRow(key: String) {
    if (inNavHost<ProfileMainFragment>()?.isVisible != true) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        binding.bottomNavigation.findViewById<View>(R.id.profile_fragment).tapByFinger()
    }
    val at = { (inNavHost<ProfileMainFragment>()?.binding?.menuList?.adapter as? ListAdapter)?.items.orEmpty().indexOfFirst { it.key == key } }
    waitUntil { at() >= 0 }
    val menu = inNavHost<ProfileMainFragment>()!!.binding.menuList
    menu.setSelection(at())
    waitUntil { at() in menu.firstVisiblePosition..menu.lastVisiblePosition }
    // the row's click as the list hands it on: a finger's click is dropped when the menu's items change under it (AbsListView's PerformClick)
    menu.performItemClick(menu.getChildAt(at() - menu.firstVisiblePosition), at(), menu.getItemIdAtPosition(at()))
}

/** From the home page, a pharmacy's card: Loperamide's where-to-buy, its delivery rows, the sign after the pharmacy's name. */
fun MainActivity.openPharmacyCard(id: String): AboutShopDialogFragment {
    searchFromHome("Лоперамід-Дарниця")
    waitUntil(30_000) { inNavHost<BaseDataFragment>()?.binding?.btnSearchInShops?.isShown == true }
    inNavHost<BaseDataFragment>()!!.binding.btnSearchInShops.tapByFinger()
    waitUntil { cards().isNotEmpty() }
    list()!!.binding.deliveryButton.tapByFinger()
    val name = { list()!!.binding.rvShops.shop(id).tvShopName }
    waitUntil { name().compoundDrawables[2] != null }
    // the sign: the name's end drawable, at its centre
    name().run { tapByFinger(width - paddingRight - compoundDrawables[2].bounds.width() / 2f, height / 2f) }
    waitUntil { inNavHost<AboutShopDialogFragment>()?.binding?.tvName?.text?.isNotEmpty() == true }
    return inNavHost<AboutShopDialogFragment>()!!
}
