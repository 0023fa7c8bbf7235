/*
 * Launches the app from splash to home, against the server named by -Dtabletki.baseUrl or else an
 * in-process server started here. It then draws the window's decor view into a bitmap and writes
 * it as a PNG next to a list of the visible texts. NATIVE graphics mode makes the drawing and text
 * layout real. The teardown stops only a server started by this test, then stops Koin.
 */
package com.evladex.tabletki.main

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.evladex.tabletki.server.InProcessServer
import com.evladex.tabletki.server.StubServer
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The README's "start the program": the app from its launcher to the home page against the server
 * -Dtabletki.baseUrl names (else one started here), then what the screen shows:
 * target/program/screen.png and the visible texts in target/program/screen.txt.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartProgram {
    /**
     * Stays null when the URL comes from the system property, so tearDown stops only a server that
     * this test started.
     */
    private var server: StubServer? = null

    @After
    fun tearDown() {
        server?.stop()
        stopKoin()
    }

    @Test
    fun run() {
        useServer(System.getProperty("tabletki.baseUrl")
            ?: InProcessServer.baseUrl(InProcessServer.start().also { server = it }))
        val main = launchFromSplash()
        waitUntil(5_000) { true }
        val root = main.window.decorView
        val out = File("target/program").apply { mkdirs() }
        // A zero-sized view is raised to a size of at least 1, because Bitmap.createBitmap rejects
        // a zero width or height.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File(out, "screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        File(out, "screen.txt").writeText(texts(root).joinToString("\n"))
    }

    /**
     * A depth-first walk: hidden views and their subtrees are skipped, and blank texts are
     * dropped, so the output lists only what shows, in view order.
     */
    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
