/*
 * Base for dialog fragments that are either full screen or a rounded window whose width is a fixed
 * share of the screen. While the fragment is resumed, a global focus listener hides the keyboard
 * when focus leaves a text field or moves out of this fragment. onStop hides the keyboard again
 * and removes the listener. The helpers for sharing and for showing child dialogs use enableClick
 * to allow one call per 500 ms. Popups by id go either to ActivityJob or to the listeners of
 * BaseDialogFragmentJob.
 */
package com.evladex.tabletki.base

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.res.Configuration.ORIENTATION_LANDSCAPE
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.Window
import android.view.WindowManager
import android.widget.EditText
import android.widget.PopupWindow
import android.widget.TextView

import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.findNavController

import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager
import com.evladex.tabletki.base.custom_views.CustomEditText
import com.evladex.tabletki.base.extensions.hideKeyboard
import com.evladex.tabletki.base.extensions.hasAncestorWithId

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

import timber.log.Timber

abstract class BaseDialogFragment(var fullScreen: Boolean = true) : DialogFragment() {
    val job = SupervisorJob()

    val mainContext: CoroutineContext = Dispatchers.Main + job

    val ioContext: CoroutineContext = Dispatchers.IO + job

    /**
     * It starts true and the constructor below sets it true again, so the custom-width branch of
     * onCreateDialog runs whenever fullScreen is false.
     */
    private var fixedWidth = true
    /**
     * Shared guard for shareLink and showDialogFragment: each call clears it and it is restored
     * 500 ms later, so a second tap within that time is ignored.
     */
    var enableClick = true

    /**
     * Lazy, so onResume and onStop add and remove the very same listener instance.
     */
    private val globalFocusListener by lazy {
        ViewTreeObserver.OnGlobalFocusChangeListener { oldFocus, newFocus -> toggleView(oldFocus, newFocus) }
    }

    // Non-full-screen dialog with a fixed width; the argument is ignored.
    @Suppress("UNUSED_PARAMETER")
    constructor(variant: Int) : this(false) {
        fixedWidth = true
    }

    // Hides the keyboard when focus leaves this fragment's view or moves to a view that is not a text field.
    internal fun toggleView(oldFocus: View?, newFocus: View?) {
        val newFocusInside = hasAncestorWithId(view?.context, newFocus, view?.id)
        val oldFocusInside = hasAncestorWithId(view?.context, oldFocus, view?.id)
        // For example, focus moving from a button inside the dialog to another button hides the
        // keyboard, while focus landing on any EditText or CustomEditText never does.
        if ((!newFocusInside || oldFocusInside) && newFocus !is EditText && newFocus !is CustomEditText) {
            hideKeyboard(fragment = this)
        }
    }

    /**
     * navigate runs only when the current destination's label equals this class's simple name, so
     * a late call after navigating away does nothing. Any exception, such as no NavController
     * being found, is swallowed.
     */
    inline fun navigateFromCurrentDestination(navigate: () -> Unit) {
        runCatching {
            val currentScreen = findNavController().currentDestination?.label
            if (currentScreen == this::class.simpleName) navigate.invoke()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Full screen uses the AppCompat light theme; otherwise the rounded theme is used, which
        // onCreateDialog also applies to the custom-width window.
        if (fullScreen) setStyle(
            DialogFragment.STYLE_NORMAL,
            R.style.Theme_AppCompat_Light
        ) else setStyle(
            DialogFragment.STYLE_NORMAL,
            R.style.RoundedBottomSheetDialogTheme2
        )

    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Intentionally does not call super.
    }

    /**
     * Gives subclasses access to the framework's state saving, which the override above skips.
     */
    fun onSaveInstanceStateCall(outState: Bundle) = super.onSaveInstanceState(outState)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return if (fullScreen || !fixedWidth) super.onCreateDialog(savedInstanceState)
        else {
            return Dialog(requireContext(), R.style.RoundedBottomSheetDialogTheme2).apply {
                requestWindowFeature(Window.FEATURE_NO_TITLE)
                val display = DisplayMetrics().apply {
                    activity?.windowManager?.defaultDisplay?.getMetrics(
                        this
                    )
                }

                // Example: a portrait screen 1080 px wide gives 0.927 × 1080 = 1001.16, so a
                // window 1001 px wide whose height wraps its content. In landscape the display
                // height is used instead.
                val width = 0.927 * if (resources.configuration.orientation == ORIENTATION_LANDSCAPE)
                    display.heightPixels else display.widthPixels

                this.window?.setLayout(width.toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        runCatching { dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE) }

        // Full screen stretches the window to match its parent both ways; otherwise only the
        // window background is made transparent.
        if (dialog != null && fullScreen) {
            dialog.window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )

        } else dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    fun setUpChipsLayoutManger(canScroll: Boolean = true): ChipsLayoutManager {
        return ChipsLayoutManager.newBuilder(context).setChildGravity(Gravity.CENTER)
            .setScrollingEnabled(canScroll).setOrientation(ChipsLayoutManager.HORIZONTAL)
            .setRowStrategy(ChipsLayoutManager.STRATEGY_DEFAULT).withLastRow(true).build()
    }

    /**
     * Opens a share chooser for plain text, with the link as the body and the title as both the
     * subject and the chooser title.
     */
    fun shareLink(link: String, title: String) {
        val sendIntent: Intent = Intent().apply {
            action = Intent.ACTION_SEND
            type = "text/plain"
            addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
            putExtra(Intent.EXTRA_SUBJECT, title)
            putExtra(Intent.EXTRA_TEXT, link)
        }

        if (enableClick) {
            enableClick = false
            startActivity(Intent.createChooser(sendIntent, title))
            // Handler() with no looper argument binds to the calling thread's looper, so this must
            // be called on a thread that has one, such as the main thread.
            Handler().postDelayed({
                enableClick = true
            }, 500)
        }
    }

    /**
     * If show throws, enableClick is reset at once so the next tap is not blocked; otherwise it
     * comes back after 500 ms.
     */
    fun showDialogFragment(dialogFragment: DialogFragment, tag: String) {
        try {
            if (enableClick) {
                enableClick = false

                dialogFragment.show(parentFragmentManager, tag)

                Handler().postDelayed({
                    enableClick = true
                }, 500)
            }
        } catch (e: Exception) {
            enableClick = true
            Timber.tag("error").d("printStackTrace: ${e.stackTrace}")
        }
    }

    /**
     * Shows a non-cancelable alert whose single button runs the optional listener and then cancels
     * the dialog. Any failure while building or showing it is logged rather than thrown.
     */
    fun showErrorMessage(
        text: String,
        title: String,
        textOk: String,
        listener: (() -> Unit)? = null,
    ) {
        try {
            val alertDialog = AlertDialog.Builder(context)

            alertDialog.apply {
                setTitle(title).setMessage(text).setCancelable(false)
                    .setPositiveButton(textOk, DialogClickListener(listener))
            }

            alertDialog.create().show()
        } catch (e: Throwable) {
            Timber.tag("error").d("printStackTrace: ${e.stackTrace}")
        }
    }

    inner class DialogClickListener(
        private val listener: (() -> Unit)? = null,
    ) : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface?, which: Int) {
            listener?.invoke()
            dialog?.cancel()
        }
    }

    override fun onResume() {
        // Removing the listener before adding it keeps it from being registered twice when
        // onResume runs again.
        view?.viewTreeObserver?.removeOnGlobalFocusChangeListener(globalFocusListener)
        view?.viewTreeObserver?.addOnGlobalFocusChangeListener(globalFocusListener)
        super.onResume()
    }

    override fun onStop() {
        // The keyboard is hidden before the listener is removed and before the framework's onStop
        // runs.
        hideKeyboard(fragment = this)
        view?.viewTreeObserver?.removeOnGlobalFocusChangeListener(globalFocusListener)
        super.onStop()
    }

    /**
     * The popup is built once on first use, at 97.57% of the display width (1080 px gives 1053
     * px). It is not focusable, so it does not take focus from the dialog, and tapping its text
     * dismisses it.
     */
    internal val popUpWindow by lazy {
        val display = DisplayMetrics().apply {
            activity?.windowManager?.defaultDisplay?.getMetrics(this)
        }

        val layoutInflater =
            context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        val view: View = layoutInflater.inflate(R.layout.pop_up_layout, null)

        PopupWindow(context).apply {
            contentView = view
            width = (display.widthPixels * 0.9757).toInt()
            height = WindowManager.LayoutParams.WRAP_CONTENT
            isFocusable = false
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            val displayTextView = contentView.findViewById<TextView>(R.id.text)

            displayTextView.setOnClickListener {
                dismiss()
            }
        }
    }

    fun showPopUp(id: Int) {
        // ActivityJob is used only when neither BaseDialogFragmentJob listener is set; otherwise
        // the request goes out through those listeners.
        if (BaseDialogFragmentJob.primaryListener == null && BaseDialogFragmentJob.secondaryListener == null) ActivityJob.showPopUp(id)
        else BaseDialogFragmentJob.showPopUp(id)
    }

    /**
     * The work is posted to the activity's UI thread and nothing happens when the fragment is
     * detached. y is the offset from the top of the window that hosts this fragment's view.
     */
    open fun showPopUp(title: String, y: Int) {
        activity?.runOnUiThread {
            val textView = popUpWindow.contentView.findViewById<TextView>(R.id.text)
            textView.text = title
            popUpWindow.showAtLocation(view, Gravity.TOP, 0, y)
        }
    }
}
