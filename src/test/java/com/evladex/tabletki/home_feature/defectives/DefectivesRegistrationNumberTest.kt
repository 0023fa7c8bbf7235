/*
 * Tests the registration-number page of the defects check through its generated binding and
 * EditorActionHandler. The layout is inflated with no parent and bound directly, with pending
 * bindings run, so the labels hold their bound text. A click listener on the submit button counts
 * submissions, and the handler is then driven with keyboard actions to check which ones reach that
 * button.
 */
package com.evladex.tabletki.home_feature.defectives

import android.app.Application
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import com.evladex.tabletki.catalog_feature.search.EditorActionHandler
import com.evladex.tabletki.home_feature.R
import com.evladex.tabletki.home_feature.databinding.ItemSlideDefectivesInputRegistartionNumberBinding
import com.evladex.tabletki.home_feature.databinding.ItemSlideDefectivesInputRegistartionNumberBindingImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The defects check's registration-number page: its number frame and the keyboard's search key. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DefectivesRegistrationNumberTest {

    /**
     * No activity or lifecycle owner is involved: the view is inflated from the application
     * context, and the binding is built on its root with a null component.
     */
    private fun page(): ItemSlideDefectivesInputRegistartionNumberBinding {
        val root = LayoutInflater.from(RuntimeEnvironment.getApplication())
            .inflate(R.layout.item_slide_defectives_input_registartion_number, null)
        // Running the pending bindings applies the bound text now; without it the labels would
        // still hold what the layout alone gives.
        return ItemSlideDefectivesInputRegistartionNumberBindingImpl(null, root).apply { executePendingBindings() }
    }

    @Test
    fun theSearchKeySubmitsTheNumberOnlyOnceItIsTyped() {
        val page = page()
        // The three labels' texts, joined by single spaces, must read exactly this string.
        assertEquals("UA/ / /", listOf(page.unitLabel, page.hintLabel, page.counterLabel).joinToString(" ") { it.text })
        var submitted = 0
        page.submitButton.setOnClickListener { submitted++ }
        val handler = EditorActionHandler(page, 1)

        // The search key on an empty field is consumed (true) but submits nothing.
        assertTrue(handler.onEditorAction(page.numberInput, EditorInfo.IME_ACTION_SEARCH, null))
        assertEquals(0, submitted)
        page.numberInput.setText("01")
        // Once there is text, the same key clicks the submit button exactly once.
        assertTrue(handler.onEditorAction(page.numberInput, EditorInfo.IME_ACTION_SEARCH, null))
        assertEquals(1, submitted)
        // Any other action, here DONE, is left unhandled (false) and submits nothing.
        assertFalse(handler.onEditorAction(page.numberInput, EditorInfo.IME_ACTION_DONE, null))
        assertEquals(1, submitted)
    }
}
