/*
 * Checks how CardExpandedAdapter lays out the card's sections. FAQ domains are flattened by
 * toItemGroupModel into title groups and question groups. HTML sections are wrapped in ItemGroups
 * whose only child is their text, and expanding or collapsing a group changes the item count. A
 * themed context lets the adapter inflate real rows.
 */
package com.evladex.tabletki.card_product_feature

import android.app.Application
import com.evladex.tabletki.base.recycler_view.models.ItemGroup
import android.widget.FrameLayout
import com.evladex.tabletki.base.themedContext
import com.evladex.tabletki.card_product_feature.recycler_view_adapters.view_holders.FaqChildViewHolder
import com.evladex.tabletki.card_product_feature.base.toItemGroupModel
import com.evladex.tabletki.card_product_feature.recycler_view_adapters.CardExpandedAdapter
import com.evladex.tabletki.core.domain.CardSectionDomain
import com.evladex.tabletki.core.domain.FaqDomain
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The card's sections (instruction, description, FAQ): how their lists are built and opened.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CardSectionsTest {

    /**
     * Uses the title both as the id and as the question, answers "answer to <title>", and turns
     * the nested items into that FAQ's questions.
     */
    private fun faq(title: String, priority: Int, items: List<FaqDomain>? = null) =
        FaqDomain(title, title, "answer to $title", priority, null, items)

    @Test
    fun faqSectionsBecomeTheirTitleFollowedByTheirQuestionsInPriorityOrder() {
        // The questions go in out of order: "друге" with priority 2 before "перше" with priority
        // 1.
        val groups = listOf(
            faq("Рецепт", 1, arrayListOf(faq("друге", 2), faq("перше", 1))),
            faq("Без питань", 2)
        ).toItemGroupModel()

        // Each FAQ becomes its title followed by its questions sorted by priority, so "перше"
        // comes before "друге", and a FAQ without items stays a title alone. A FaqDomain parent is
        // compared by its title, and any other parent is compared as it is.
        assertEquals(listOf("Рецепт", "перше", "друге", "Без питань"),
            groups.map { (it.parent as? FaqDomain)?.title ?: it.parent })
        // a question's answer is its only child; a title has none
        assertEquals(emptyList<Any>(), groups[0].childList)
        // The question group's child is its own FaqDomain, which its row shows as the answer.
        assertEquals(listOf(groups[1].parent), groups[1].childList)
        // the card's section list shows the title as a title row and the question as a FAQ row
        val adapter = CardExpandedAdapter(groups)
        // The title row gets view type 1 and the question row gets view type 0.
        assertEquals(1, adapter.getParentViewType(0))
        assertEquals(0, adapter.getParentViewType(1))
    }

    @Test
    fun aSectionOpensOntoItsTextAndClosesAgain() {
        val sections = listOf(
            CardSectionDomain("1", "Склад", null, 1, "<p>склад</p>"),
            CardSectionDomain("2", "Показання", null, 2, "<p>показання</p>")
        ).map { ItemGroup(it, arrayListOf(it.html.toString())) }
        // Each section starts collapsed, so only its parent row counts.
        val adapter = CardExpandedAdapter(sections.toMutableList())

        assertEquals(2, adapter.itemCount)
        // Expanding section 1 adds its single child, the HTML text, so the count goes from 2 to 3.
        adapter.onParentExpansionChanged(1, true)
        assertTrue(sections[1].isExpanded)
        assertEquals(3, adapter.itemCount)
        // Collapsing it removes that child again, back to 2.
        adapter.onParentExpansionChanged(1, false)
        assertFalse(sections[1].isExpanded)
        assertEquals(2, adapter.itemCount)
    }

    /** A FAQ row the list reuses for a question the server sends without an answer shows no other question's answer. */
    @Test
    fun aFaqRowReusedForAQuestionWithoutAnAnswerShowsNoOtherAnswer() {
        // The second question, "друге", has a null answer.
        val groups = listOf(faq("Рецепт", 1, listOf(faq("перше", 1), FaqDomain("друге", "друге", null, 2, null, null)))).toItemGroupModel()
        val adapter = CardExpandedAdapter(groups)
        // One FAQ row is created and then bound twice, the way a scrolling list reuses it.
        val row = adapter.onCreateChildViewHolder(FrameLayout(themedContext()), adapter.getChildViewType(1, 0)) as FaqChildViewHolder
        // It is bound first to "перше", which has an answer, and then to "друге", which has none.
        adapter.onBindChildViewHolder(row, 1, 0, groups[1].childList[0])
        adapter.onBindChildViewHolder(row, 2, 0, groups[2].childList[0])
        // The null answer must clear the text to "" rather than leave the earlier answer in place.
        assertEquals("", row.binding.htmlText.text.toString())
    }
}
