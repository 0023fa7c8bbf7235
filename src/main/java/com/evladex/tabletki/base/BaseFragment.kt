/*
 * Base class for app fragments. It wraps the attach context through SettingsHelper, registers a
 * keyboard-hiding focus listener from onStart to onStop, and skips state saving unless a subclass
 * calls onSaveInstanceStateCall. Dialog and share launches share the canTriggerAction gate: a
 * launch clears the gate and posts a runnable 500 ms later, so repeat taps within that window do
 * nothing. Its two coroutine contexts share one SupervisorJob.
 */
package com.evladex.tabletki.base

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.Gravity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager
import com.evladex.tabletki.base.locale.SettingsHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import timber.log.Timber

abstract class BaseFragment : Fragment() {
    init {
        Timber.d("init ${javaClass.simpleName}")
    }
    // Blocks repeated dialog/share launches until a delayed runnable re-enables it
    var canTriggerAction: Boolean = true

    /**
     * Parent of both contexts below. Cancelling it stops coroutines from either context, while a
     * failing child does not cancel its siblings.
     */
    val supervisorJob = SupervisorJob()
    val mainContext = Dispatchers.Main + supervisorJob
    val ioContext = Dispatchers.IO + supervisorJob

    /**
     * Lazy, so the same listener instance is added in onStart and removed in onStop.
     */
    private val globalFocusListener by lazy {
        // Type 1 selects the listener's BaseFragment branch.
        FragmentFocusListener(this,1)
    }

    fun createChipsLayoutManager(): ChipsLayoutManager {
        return ChipsLayoutManager.newBuilder(context)
            .setChildGravity(Gravity.CENTER)
            .setOrientation(ChipsLayoutManager.HORIZONTAL)
            .setRowStrategy(1)
            .withLastRow(true)
            .build()
    }

    /**
     * Runs the block only when the NavController's current destination label equals this class's
     * simple name. For example, a ProfileFragment acts only while the destination is labelled
     * ProfileFragment, so a screen that is no longer current cannot navigate again.
     */
    protected inline fun navigateFromCurrentDestination(function: () -> Unit) {
        if (findNavController().currentDestination?.label == this.javaClass.kotlin.simpleName)
            function.invoke()
    }

    /**
     * Final, so every subclass gets the localized context from SettingsHelper.
     */
    final override fun onAttach(context: Context) {
        super.onAttach(SettingsHelper.createLocalizedContext(context))
    }

    override fun onStart() {
        view?.viewTreeObserver?.addOnGlobalFocusChangeListener(globalFocusListener)
        super.onStart()
    }

    /**
     * Because super is not called, the fragment's state is not saved; subclasses that need saving
     * call onSaveInstanceStateCall.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        //Skip save instance
    }

    protected fun onSaveInstanceStateCall(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }

    override fun onStop() {
        view?.viewTreeObserver?.removeOnGlobalFocusChangeListener(globalFocusListener)
        super.onStop()
    }

    /**
     * A second call within 500 ms of a successful one is dropped. The no-argument Handler uses the
     * Looper of the calling thread.
     */
    fun showDialogFragment(dialogFragment: DialogFragment, tag: String) {
        if (canTriggerAction) {
            canTriggerAction = false
            dialogFragment.show(parentFragmentManager, tag)
            Handler().postDelayed(FragmentReadyRunnable(this, 1), 500L)
        }
    }

    /**
     * The intent is built on every call, but the chooser starts only when the gate is open; the
     * subject is also used as the chooser title.
     */
    fun shareLink(link: String, subject: String?) {
        val sendIntent = Intent(Intent.ACTION_SEND)
        sendIntent.type = "text/plain"
        sendIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT)

        sendIntent.putExtra(Intent.EXTRA_SUBJECT, subject)
        sendIntent.putExtra(Intent.EXTRA_TEXT, link)
        if (canTriggerAction) {
            canTriggerAction = false
            startActivity(Intent.createChooser(sendIntent, subject))
            Handler().postDelayed(FragmentReadyRunnable(this, 0), 500L)
        }
    }

    companion object {
        fun showAlertDialog(context: BaseFragment, message: String, title: String, buttonText: String) {
            try {
                val dialogBuilder = AlertDialog.Builder(context.context)
                dialogBuilder.setTitle(title)
                        .setMessage(message)
                        .setCancelable(false)
                        .setPositiveButton(buttonText, DialogClickListener(null, 1))

                val alertDialog = dialogBuilder.create()
                alertDialog.show()
            } catch (t: Throwable) {
                Timber.tag("error").d("printStackTrace: ${t.stackTrace}")
            }
        }
    }
}
