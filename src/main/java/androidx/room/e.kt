/*
 * Dispatches one of seventeen deferred calls when run. The constructor stores its four arguments
 * in the fields a to d. run snapshots them and, depending on a, casts b, c and d to the types that
 * branch expects, so the kind and the argument types must agree or run throws. Cases 0 to 14 pass
 * the three values on to a static helper or to a listener taken from a dispatcher. Case 15 and the
 * default case fill a popup with two strings and show it below the action bar.
 */
package androidx.room

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import android.widget.TextView

import com.facebook.bolts.CancellationToken
import com.facebook.bolts.Task
import com.facebook.bolts.TaskCompletionSource
import com.facebook.login.CustomTabLoginMethodHandler
import com.facebook.login.LoginClient
import com.facebook.login.NativeAppLoginMethodHandler
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.audio.AudioRendererEventListener
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation
import com.google.android.exoplayer2.drm.DrmSessionEventListener
import com.google.android.exoplayer2.source.MediaLoadData
import com.google.android.exoplayer2.source.MediaSourceEventListener
import com.google.android.exoplayer2.util.Util
import com.google.android.exoplayer2.video.VideoRendererEventListener
import com.google.android.gms.common.util.BiConsumer
import com.google.firebase.crashlytics.internal.common.Utils
import com.google.firebase.perf.session.PerfSession
import com.google.firebase.perf.session.SessionManager
import com.google.firebase.perf.transport.TransportManager
import com.google.firebase.perf.v1.ApplicationProcessState
import com.google.firebase.perf.v1.GaugeMetric
import com.google.firebase.perf.v1.NetworkRequestMetric
import com.google.firebase.perf.v1.TraceMetric
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler
import com.evladex.tabletki.R
import com.evladex.tabletki.profile_feature.authorozation.AuthorizationMainFragment
import com.evladex.tabletki.profile_feature.profile_main.ProfileMainFragment

import java.util.concurrent.Callable
import java.util.concurrent.Executor

import timber.log.Timber

/**
 * Runnable that performs one of several deferred events, chosen by [a].
 */
class e(
    firstArg: Any,
    secondArg: Any?,
    kind: Int,
    thirdArg: Any?
) : Runnable {

    /**
     * Values 0 to 15 each have their own branch. Any other value, negative ones included, takes
     * the profile popup branch.
     */
    @JvmField
    val a: Int = kind

    /**
     * Its cast type depends on a: QueryInterceptorDatabase for 0 and 1, a Callable for 9, a
     * BiConsumer for 14, and a fragment for 15 and the default case.
     */
    @JvmField
    val b: Any = firstArg

    /**
     * Every branch casts this to a non-null type, so a null value makes run throw.
     */
    @JvmField
    val c: Any? = secondArg

    /**
     * Only cases 3 and 4 (Bundle?) and cases 5 and 8 (DecoderReuseEvaluation?) accept null here.
     */
    @JvmField
    val d: Any? = thirdArg

    /**
     * The fields are copied to locals once at entry, and every branch reads those locals.
     */
    override fun run() {
        val firstArg = b
        val secondArg = c
        val thirdArg = d
        when (a) {
            // Cases 0 and 1 differ only in the argument container: an Array goes to r and a List
            // goes to f.
            0 -> {
                val query = secondArg as String
                val args = thirdArg as Array<Any?>
                QueryInterceptorDatabase.r(firstArg as QueryInterceptorDatabase, query, args)
            }
            1 -> {
                val query = secondArg as String
                val args = thirdArg as List<Any?>
                QueryInterceptorDatabase.f(firstArg as QueryInterceptorDatabase, query, args)
            }
            // The helper receives the token, the completion source and the callable, in that
            // order.
            2 -> {
                val source = secondArg as TaskCompletionSource<Any?>
                val callable = thirdArg as Callable<Any?>
                Task.Companion.d(firstArg as CancellationToken, source, callable)
            }
            // Cases 3 and 4 share the request and Bundle shape. They differ only in which login
            // handler's static a receives them.
            3 -> {
                val request = secondArg as LoginClient.Request
                val values = thirdArg as Bundle?
                CustomTabLoginMethodHandler.a(firstArg as CustomTabLoginMethodHandler, request, values)
            }
            4 -> {
                val request = secondArg as LoginClient.Request
                val values = thirdArg as Bundle?
                NativeAppLoginMethodHandler.a(firstArg as NativeAppLoginMethodHandler, request, values)
            }
            5 -> {
                val eventDispatcher = firstArg as AudioRendererEventListener.EventDispatcher
                val sdkInt = Util.SDK_INT
                // The !! makes run throw NullPointerException when the dispatcher has no listener
                // attached.
                val audioRendererEventListener = eventDispatcher.listener!!
                val format = secondArg as Format
                val decoderReuseEvaluation = thirdArg as DecoderReuseEvaluation?
                audioRendererEventListener.onAudioInputFormatChanged(format, decoderReuseEvaluation)
            }
            6 -> {
                // The window index and media period id come from the dispatcher. c and d carry
                // only the listener and the error.
                val eventDispatcher = firstArg as DrmSessionEventListener.EventDispatcher
                val window = eventDispatcher.windowIndex
                val mediaPeriodId = eventDispatcher.mediaPeriodId
                val listener = secondArg as DrmSessionEventListener
                val error = thirdArg as Exception
                listener.onDrmSessionManagerError(window, mediaPeriodId, error)
            }
            7 -> {
                // This follows the same pattern as case 6, but for a media-source event delivered
                // through the listener's C.
                val eventDispatcher = firstArg as MediaSourceEventListener.EventDispatcher
                val window = eventDispatcher.windowIndex
                val mediaPeriodId = eventDispatcher.mediaPeriodId
                val sourceEventListener = secondArg as MediaSourceEventListener
                val mediaLoadData = thirdArg as MediaLoadData
                sourceEventListener.C(window, mediaPeriodId, mediaLoadData)
            }
            8 -> {
                val eventDispatcher = firstArg as VideoRendererEventListener.EventDispatcher
                val sdkInt = Util.SDK_INT
                // This mirrors case 5 for the video renderer, including the !! on the dispatcher's
                // listener.
                val videoRendererEventListener = eventDispatcher.listener!!
                val format = secondArg as Format
                val decoderReuseEvaluation = thirdArg as DecoderReuseEvaluation?
                videoRendererEventListener.onVideoInputFormatChanged(format, decoderReuseEvaluation)
            }
            // Here b is the Callable itself and c the Executor, unlike most cases, where b is the
            // owning object.
            9 -> {
                val executor = secondArg as Executor
                val taskCompletionSource = thirdArg as com.google.android.gms.tasks.TaskCompletionSource<Void>
                Utils.e(firstArg as Callable<Void>, executor, taskCompletionSource)
            }
            10 -> {
                val context = secondArg as Context
                val session = thirdArg as PerfSession
                SessionManager.a(firstArg as SessionManager, context, session)
            }
            // Cases 11 to 13 share the TransportManager and the process state. They differ in the
            // metric type and in the static helper that receives it.
            11 -> {
                val metric = secondArg as GaugeMetric
                val state = thirdArg as ApplicationProcessState
                TransportManager.f(firstArg as TransportManager, metric, state)
            }
            12 -> {
                val metric = secondArg as TraceMetric
                val state = thirdArg as ApplicationProcessState
                TransportManager.c(firstArg as TransportManager, metric, state)
            }
            13 -> {
                val metric = secondArg as NetworkRequestMetric
                val state = thirdArg as ApplicationProcessState
                TransportManager.d(firstArg as TransportManager, metric, state)
            }
            14 -> {
                // This is the only relay whose first argument is a callback rather than an owning
                // object.
                val biConsumer = firstArg as BiConsumer<String, ConfigContainer>
                val key = secondArg as String
                val container = thirdArg as ConfigContainer
                ConfigGetParameterHandler.a(biConsumer, key, container)
            }
            // c fills the main text view and d the description view. The y offset is
            // actionBarHeight plus top_margin_position, so 168 and 24 px put the popup's top at
            // 192.
            15 -> {
                val authorizationMainFragment = firstArg as AuthorizationMainFragment
                val string1 = secondArg as String
                val string2 = thirdArg as String
                val popup = authorizationMainFragment.popUpWindow
                popup.value.contentView.findViewById<TextView>(R.id.tv_popup_text).text = string1
                popup.value.contentView.findViewById<TextView>(R.id.tv_popup_description).text = string2
                // Only showAtLocation is inside the try. The text is set before it, and this
                // branch posts no follow-up task.
                try {
                    popup.value.showAtLocation(
                        authorizationMainFragment.getBinding().root,
                        Gravity.TOP,
                        0,
                        authorizationMainFragment.actionBarHeight + authorizationMainFragment.resources.getDimensionPixelOffset(R.dimen.top_margin_position)
                    )
                } catch (e: WindowManager.BadTokenException) {
                    Timber.tag("error").a("printStackTrace: " + e.stackTrace)
                }
            }
            else -> {
                // This repeats case 15 for ProfileMainFragment, using actionBarSize for the
                // offset. It has no try, so a BadTokenException from showAtLocation leaves run.
                val profileMainFragment = firstArg as ProfileMainFragment
                val string1 = secondArg as String
                val string2 = thirdArg as String
                val popup = profileMainFragment.popUpWindow
                popup.value.contentView.findViewById<TextView>(R.id.tv_popup_text).text = string1
                popup.value.contentView.findViewById<TextView>(R.id.tv_popup_description).text = string2
                popup.value.showAtLocation(
                    profileMainFragment.getBinding().root,
                    Gravity.TOP,
                    0,
                    profileMainFragment.actionBarSize + profileMainFragment.resources.getDimensionPixelOffset(R.dimen.top_margin_position)
                )
            }
        }
    }
}
