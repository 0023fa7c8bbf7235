package com.evladex.tabletki.card_product_feature

import android.app.Application
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBinderMapper
import com.evladex.tabletki.base.bindingName
import com.evladex.tabletki.base.themedContext
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The layouts of the product card's modules (card, modifiers, instruction and FAQ, graphs) map into
 * their bindings through their modules' mappers: tags, ids and the Impls' slots meet. Layouts with
 * includes bind those through the app's mapper, so they are left to the card's own test.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CardLayoutsTest {

    private val withIncludes = setOf(
        "layout/fragment_card_product_0", "layout/dialog_a_plus_0", "layout/dialog_fragment_graph_0",
        "layout/dialog_fragment_card_product_section_0", "layout/dialog_fragment_about_section_product_0"
    )

    @Test
    fun everyLayoutOfTheCardModulesMapsIntoItsBinding() {
        val context = themedContext()
        val inflater = LayoutInflater.from(context)
        val mappers: List<Pair<DataBinderMapper, Map<String, Int>>> = listOf(
            DataBinderMapperImpl() to DataBinderMapperImpl.InnerLayoutIdLookup.sKeys,
            com.evladex.tabletki.modifier_module.DataBinderMapperImpl() to
                com.evladex.tabletki.modifier_module.DataBinderMapperImpl.InnerLayoutIdLookup.sKeys,
            com.evladex.tabletki.instruction_and_faq_module.DataBinderMapperImpl() to
                com.evladex.tabletki.instruction_and_faq_module.DataBinderMapperImpl.InnerLayoutIdLookup.sKeys,
            com.evladex.tabletki.graphs_feature.DataBinderMapperImpl() to
                com.evladex.tabletki.graphs_feature.DataBinderMapperImpl.InnerLayoutIdLookup.sKeys,
        )
        var mapped = 0
        mappers.forEach { (mapper, layouts) ->
            layouts.filterKeys { it !in withIncludes }.forEach { (tag, layout) ->
                val view = inflater.inflate(layout, FrameLayout(context), false)
                val binding = mapper.getDataBinder(null, view, layout)
                assertEquals(tag, bindingName(tag), binding.javaClass.simpleName)
                mapped++
            }
        }
        assertEquals(25, mapped)
    }
}
