/*
 * Runs one deferred step when executed: it either forwards a DRM-session-acquired event to a
 * listener, or fills and shows a notification popup at the top of a host view and queues a
 * follow-up task. The constructor only stores its four arguments in public fields. run reads them
 * and casts target and extra according to selector. Both popup branches take the same order of
 * steps: set the text, show the window, clear earlier handler messages tokened by that popup, then
 * post a new delayed task under the same token.
 */
package androidx.profileinstaller

import android.view.Gravity
import android.view.WindowManager
import android.widget.TextView
import androidx.core.os.HandlerCompat

import com.google.android.exoplayer2.drm.DrmSessionEventListener
import com.evladex.tabletki.R
import com.evladex.tabletki.base.BaseDialogFragment
import com.evladex.tabletki.base.DialogActionRunnable
import com.evladex.tabletki.main.MainActivity
import com.evladex.tabletki.main.MainActivityTask

import timber.log.Timber

/**
 * Runnable that performs one of several deferred actions, chosen by [selector]. (Selector 0, the profile
 * installer's own result callback, is left to that library, which carries it.)
 */
class DeferredAction(
    target: Any,
    intArg: Int,
    selector: Int,
    extra: Any?
) : Runnable {

    /**
     * 1 selects the DRM branch and 2 the dialog-fragment popup. Every other value, 0 included,
     * falls into the activity popup branch.
     */
    @JvmField
    val selector: Int = selector

    @JvmField
    val target: Any = target

    /**
     * In branch 1 this is passed as the third argument of onDrmSessionAcquired. In the popup
     * branches, 1 anchors the popup at the host view's bottom, and any other value anchors it at
     * the view's y plus the action_bar_size dimension.
     */
    @JvmField
    val intArg: Int = intArg

    @JvmField
    val extra: Any? = extra

    override fun run() {
        // The value of selector decides how target and extra are cast, so a mismatched pair throws
        // ClassCastException.
        when (selector) {
            1 -> {
                val dispatcher = target as DrmSessionEventListener.EventDispatcher
                val listener = extra as DrmSessionEventListener
                // The window index and media period id come from the dispatcher, so the listener
                // only needs to be carried in extra.
                listener.onDrmSessionAcquired(dispatcher.windowIndex, dispatcher.mediaPeriodId, intArg)
            }
            2 -> {
                val dialogFragment = target as BaseDialogFragment
                val message = extra as String
                val popup = dialogFragment.popUpWindow
                try {
                    popup.contentView.findViewById<TextView>(R.id.tv_popup_text).text = message
                    // With intArg 0, a view at y 0 and an action_bar_size of 168 px, the popup's
                    // top lands at 168. If the fragment has no view, nothing is shown and no task
                    // is posted, because the handler calls below also go through the view.
                    dialogFragment.view?.let {
                        popup.showAtLocation(
                            dialogFragment.view,
                            Gravity.TOP,
                            0,
                            if (intArg == 1) it.bottom else it.y.toInt() + dialogFragment.resources.getDimensionPixelOffset(R.dimen.action_bar_size)
                        )
                    }
                    // Clearing this popup's earlier dismiss task first leaves only the new one
                    // queued, so repeated calls restart the 4000 ms timer instead of stacking.
                    dialogFragment.view?.handler?.removeCallbacksAndMessages(popup)
                    // The popup is the token here, which matches the removeCallbacksAndMessages
                    // call above.
                    dialogFragment.view?.handler?.let { HandlerCompat.postDelayed(it, DialogActionRunnable(dialogFragment, 2), popup, 4000) }
                } catch (e: WindowManager.BadTokenException) {
                    // showAtLocation throws this when the window token is no longer valid. The
                    // exception ends the try block, so no delayed task is posted.
                    Timber.tag("error").d("printStackTrace: " + e.stackTrace)
                }
            }
            else -> {
                val mainActivity = target as MainActivity
                val message = extra as String
                try {
                    // Each step reads popUpNotificationWindow.value again rather than holding one
                    // local for the text and show calls.
                    mainActivity.popUpNotificationWindow.value.contentView.findViewById<TextView>(R.id.tv_popup_text).text = message
                    mainActivity.popUpNotificationWindow.value.showAtLocation(
                        mainActivity.binding.root,
                        Gravity.TOP,
                        0,
                        if (intArg == 1) mainActivity.binding.root.bottom else mainActivity.binding.popupAnchor.y.toInt() + mainActivity.resources.getDimensionPixelOffset(R.dimen.action_bar_size)
                    )
                    val popup = mainActivity.popUpNotificationWindow.value
                    // If the root view has no handler, the popup stays shown and no delayed task
                    // is queued.
                    mainActivity.binding.root.handler?.removeCallbacksAndMessages(popup)
                    mainActivity.binding.root.handler?.let { HandlerCompat.postDelayed(it, MainActivityTask(mainActivity, 0), popup, 4000) }
                } catch (e: WindowManager.BadTokenException) {
                    Timber.tag("error").e(e, "printStackTrace")
                } catch (e: Exception) {
                    // Any other exception from the popup calls is logged the same way. The casts
                    // above sit outside the try, so a mismatch still propagates.
                    Timber.tag("error").e(e, "printStackTrace")
                }
            }
        }
    }
}
