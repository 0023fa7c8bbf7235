package com.evladex.tabletki.home_feature

import android.app.Application
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.evladex.tabletki.base.bindingName
import com.evladex.tabletki.base.themedContext
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Every layout the home_feature and marketing_data_module mappers know inflates into its binding:
 * the processed layouts' tags, ids and includes meet the bindings' maps and casts.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HomeLayoutsTest {

    @Test
    fun everyHomeAndMarketingLayoutInflatesIntoItsBinding() {
        val context = themedContext()
        val inflater = LayoutInflater.from(context)
        val layouts = DataBinderMapperImpl.InnerLayoutIdLookup.sKeys +
            com.evladex.tabletki.marketing_data_module.DataBinderMapperImpl.InnerLayoutIdLookup.sKeys

        layouts.forEach { (tag, layout) ->
            val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, layout, FrameLayout(context), false)
            assertEquals(tag, bindingName(tag), binding.javaClass.simpleName)
        }
    }
}
