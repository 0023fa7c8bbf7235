package com.evladex.tabletki.base

import android.content.Context
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.ViewDataBinding
import org.robolectric.RuntimeEnvironment

/** The app's theme, to inflate its layouts outside an activity. */
fun themedContext(): Context =
    ContextThemeWrapper(RuntimeEnvironment.getApplication(), com.google.android.material.R.style.Theme_MaterialComponents_Light)

/** The layout inflated as a row or a dialog's content is: with a parent, not attached to it. */
fun inflate(layout: Int): View = themedContext().let { LayoutInflater.from(it).inflate(layout, FrameLayout(it), false) }

/** The layout inflated into the binding that create makes of it, its first binding pass run. */
fun bind(layout: Int, create: (View) -> ViewDataBinding): ViewDataBinding = create(inflate(layout)).apply { executePendingBindings() }

/** The name of the binding class the generated code makes for a processed layout's root tag. */
fun bindingName(tag: String) =
    tag.removePrefix("layout/").removeSuffix("_0").split('_')
        .joinToString("") { it.replaceFirstChar(Char::uppercaseChar) } + "BindingImpl"
