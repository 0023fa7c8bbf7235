/*
 * Base for activities. It passes the base context through SettingsHelper before attaching it, and
 * hides the action bar and sets pan mode for the soft keyboard on creation. It also exposes IO and
 * main coroutine contexts that share one supervisor job.
 */
package com.evladex.tabletki.base

import android.content.Context
import android.os.Bundle
import android.view.WindowManager

import androidx.appcompat.app.AppCompatActivity

import com.evladex.tabletki.base.locale.SettingsHelper

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

abstract class BaseActivity : AppCompatActivity() {
    /**
     * Being a supervisor job, it keeps one failed child coroutine from cancelling the others.
     */
    val job = SupervisorJob()

    val ioContext: CoroutineContext = Dispatchers.IO + job

    val mainContext: CoroutineContext = Dispatchers.Main + job

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(SettingsHelper.createLocalizedContext(base))

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.hide()
        window.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
        )
    }
}
