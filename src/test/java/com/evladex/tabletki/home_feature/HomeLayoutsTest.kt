package com.evladex.tabletki.home_feature

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Every layout the home_feature and marketing_data_module mappers know inflates into its binding:
 * the processed layouts' tags, ids and includes meet the bindings' maps and casts.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HomeLayoutsTest {

    private fun bindingName(tag: String) =
        tag.removePrefix("layout/").removeSuffix("_0").split('_')
            .joinToString("") { it.replaceFirstChar(Char::uppercaseChar) } + "BindingImpl"

    @Test
    fun everyHomeAndMarketingLayoutInflatesIntoItsBinding() {
        val context = ContextThemeWrapper(
            RuntimeEnvironment.getApplication(),
            com.google.android.material.R.style.Theme_MaterialComponents_Light
        )
        val inflater = LayoutInflater.from(context)
        val layouts = DataBinderMapperImpl.InnerLayoutIdLookup.sKeys +
            com.evladex.tabletki.marketing_data_module.DataBinderMapperImpl.InnerLayoutIdLookup.sKeys

        layouts.forEach { (tag, layout) ->
            val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, layout, FrameLayout(context), false)
            assertEquals(tag, bindingName(tag), binding.javaClass.simpleName)
        }
    }
}
