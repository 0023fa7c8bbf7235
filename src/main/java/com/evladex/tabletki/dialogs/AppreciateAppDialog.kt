/*
 * Shows a three-stage rating prompt whose stage comes from the navigation argument key: 0 asks the
 * first question, 1 offers the store listing, and 2 offers e-mail feedback. Each button click
 * branches on the key, writes to the restore-state preferences, and then pops this dialog through
 * navigateFromCurrentDestination. Stage 0 also reopens the same dialog with key 1 or 2. The
 * binding is inflated first so its listeners are attached before it becomes the content of a plain
 * Dialog sized from the screen width. Dismissal also resets loyalty_points to 0.
 */
package com.evladex.tabletki.dialogs

import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.evladex.tabletki.MainGraphDirections
import com.evladex.tabletki.R
import com.evladex.tabletki.base.BaseDialogFragment
import com.evladex.tabletki.base.extensions.getRestoreStatePrefs
import com.evladex.tabletki.base.extensions.logEvent
import com.evladex.tabletki.base.extensions.popBackStackSafe
import com.evladex.tabletki.base.extensions.recordPermissionShown
import com.evladex.tabletki.base.extensions.setSafeOnClickListener
import com.evladex.tabletki.databinding.DialogFragmentAppreciateAppBinding
import timber.log.Timber

class AppreciateAppDialog : BaseDialogFragment(false) {


    /**
     * Assigned only in onCreateDialog, so reading it before the dialog is created throws.
     */
    lateinit var binding: DialogFragmentAppreciateAppBinding

    private val navArgs: AppreciateAppDialogArgs by navArgs()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        // No parent and no attach, because the root view is handed to Dialog.setContentView
        // further down.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.dialog_fragment_appreciate_app,
            null,
            false
        )

        activity?.let {
            it.logEvent("rate_dialog")
        }
        // Passes the stage into the layout's data-binding variable.
        binding.state = navArgs.key

        // Key 0: initial question, 1: store review prompt, 2: feedback by e-mail
        binding.btnYes.setSafeOnClickListener {
            // A key other than 0, 1 or 2 matches no branch, so the click does nothing.
            when (navArgs.key) {
                0 -> {
                    context?.let {
                        it.logEvent("rate_Dialog_yes")
                    }
                    activity?.let { recordPermissionShown(it, "key_appreciate") }
                    // Popping first removes this instance, so the key-1 dialog replaces it rather
                    // than stacking on top of it.
                    navigateFromCurrentDestination {
                        popBackStackSafe(this@AppreciateAppDialog)
                        findNavController().navigate(
                            MainGraphDirections.actionShowAppreciateAppDialog(
                                1
                            )
                        )
                    }
                }
                1 -> {
                    // Stores false under enable_to_show_appreciate_dialog. The null-safe chain
                    // writes nothing when the fragment has no activity.
                    activity?.let { getRestoreStatePrefs(it) }?.edit()?.putBoolean("enable_to_show_appreciate_dialog", false)?.apply()
                    Intent(Intent.ACTION_VIEW).apply {
                        // If no installed app handles the market scheme, startActivity throws. The
                        // catch below logs it, and the dialog still closes.
                        data = Uri.parse("market://details?id=com.evladex.tabletki")
                    }.also {
                        try {
                            activity?.startActivity(it)
                        } catch (e: Exception) {
                            Timber.tag("error").d("printStackTrace: " + e.stackTrace)
                        }
                    }
                    navigateFromCurrentDestination {
                        popBackStackSafe(this@AppreciateAppDialog)
                    }
                }

                2 -> {
                    activity?.let { getRestoreStatePrefs(it) }?.edit()?.putInt("loyalty_points", 0)?.apply()
                    // ACTION_SENDTO with a mailto URI limits the handlers to mail apps, and the
                    // chooser shows the suggestions button text as its title.
                    val emailIntent = Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", "feedback@support.example", null)).apply {
                        putExtra(Intent.EXTRA_SUBJECT, resources.getString(R.string.sends_us_your_suggestions_subject))
                    }
                    try {
                        activity?.startActivity(
                            Intent.createChooser(
                                emailIntent,
                                resources.getString(R.string.sends_us_your_suggestions_button)
                            )
                        )
                    } catch (e: Exception) {
                        Timber.tag("error").d("printStackTrace: " + e.stackTrace)
                    }
                    navigateFromCurrentDestination { popBackStackSafe(this@AppreciateAppDialog) }
                }
            }
        }


        binding.btnNo.setSafeOnClickListener {
            when (navArgs.key) {
                0 -> {
                    activity?.let {
                        it.logEvent("rate_Dialog_no")
                    }
                    activity?.let { recordPermissionShown(it, "key_appreciate") }
                    navigateFromCurrentDestination {
                        popBackStackSafe(this@AppreciateAppDialog)
                        // Same pop-then-navigate order as the yes branch, but it leads to the
                        // e-mail stage.
                        findNavController().navigate(
                            MainGraphDirections.actionShowAppreciateAppDialog(
                                2
                            )
                        )
                    }
                }
                1 -> {
                    // Declining the store prompt resets loyalty_points but leaves the enable flag
                    // untouched, unlike the yes branch.
                    activity?.let { getRestoreStatePrefs(it) }?.edit()?.putInt("loyalty_points", 0)?.apply()
                    navigateFromCurrentDestination {
                        popBackStackSafe(this@AppreciateAppDialog)
                    }
                }
                2 -> {
                    activity?.let { getRestoreStatePrefs(it) }?.edit()?.putInt("loyalty_points", 0)?.apply()
                    navigateFromCurrentDestination {
                        popBackStackSafe(this@AppreciateAppDialog)
                    }
                }
            }
        }


        // Works the same in every stage: it turns off the enable flag and closes.
        binding.btnNoAsk.setSafeOnClickListener {
            activity?.let { getRestoreStatePrefs(it) }?.edit()?.putBoolean("enable_to_show_appreciate_dialog", false)?.apply()
            navigateFromCurrentDestination {
                popBackStackSafe(this@AppreciateAppDialog)
            }
        }
        // The also block returns this configured dialog from onCreateDialog.
        Dialog(requireContext(), R.style.WrapContentAutoAlertDialogTheme).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(binding.root)
            val displayMetrics = DisplayMetrics()
            // Without an activity the metrics are never filled, so widthPixels stays 0 and the
            // width becomes 0.
            activity?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
            val displayWidth = displayMetrics.widthPixels
            // For a 1080 px wide screen, key 2 gives (1080 × 0.927).toInt() = 1001, and any other
            // key gives (1080 × 0.78).toInt() = 842.
            val width =
                if (navArgs.key == 2) (displayWidth * 0.927).toInt()
                else (displayWidth * 0.78).toInt()
            this.window?.setLayout(
                width,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }.also { return it }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Runs before super, so the reset happens for every dismissal, including back presses and
        // outside taps.
        activity?.let { getRestoreStatePrefs(it) }?.edit()?.putInt("loyalty_points", 0)?.apply()
        super.onDismiss(dialog)
    }
}
