/*
 * Maps many single-method library callback interfaces onto one class that holds an untyped target
 * and an integer selector. Each override casts `callback` to the type its interface expects and
 * forwards the arguments to that object, or to a static helper that takes it. Where several
 * targets share one interface, the selector picks the branch, and the last branch takes every
 * unlisted value. If the target does not match the chosen branch, a ClassCastException is thrown
 * when the callback fires, not when the dispatcher is built.
 */
package androidx.core.view.inputmethod

import android.app.Activity
import android.graphics.Canvas
import android.os.Bundle
import android.os.Looper
import android.view.Display
import android.view.MenuItem
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.core.view.accessibility.AccessibilityViewCommand
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.ui.NavigationUI
import com.facebook.login.LoginClient
import com.facebook.login.LoginFragment
import com.google.android.datatransport.Transformer
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.exoplayer2.audio.AudioCapabilities
import com.google.android.exoplayer2.audio.AudioCapabilitiesReceiver
import com.google.android.exoplayer2.audio.AudioSink
import com.google.android.exoplayer2.audio.DefaultAudioSink
import com.google.android.exoplayer2.extractor.BinarySearchSeeker
import com.google.android.exoplayer2.extractor.FlacStreamMetadata
import com.google.android.exoplayer2.util.Assertions
import com.google.android.exoplayer2.util.Log
import com.google.android.exoplayer2.util.Util
import com.google.android.exoplayer2.video.VideoFrameReleaseHelper
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.material.bottomsheet.BottomSheetDragHandleView
import com.google.android.material.canvas.CanvasCompat
import com.google.android.material.carousel.MaskableFrameLayout
import com.google.android.material.navigation.NavigationBarView
import com.google.android.material.navigation.NavigationView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy
import com.google.firebase.crashlytics.internal.CrashlyticsRemoteConfigListener
import com.google.firebase.crashlytics.internal.RemoteConfigDeferredProxy
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator
import com.google.firebase.crashlytics.internal.common.Utils
import com.google.firebase.inappmessaging.FirebaseInAppMessaging
import com.google.firebase.inappmessaging.internal.AnalyticsEventsManager
import com.google.firebase.inappmessaging.internal.ProxyAnalyticsConnector
import com.google.firebase.inappmessaging.internal.TestDeviceHelper
import com.google.firebase.inappmessaging.model.TriggeredInAppMessage
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler
import com.google.firebase.sessions.EventGDTLogger
import com.google.firebase.sessions.SessionEvent
import com.google.internal.firebase.inappmessaging.v1.sdkserving.FetchEligibleCampaignsResponse
import com.evladex.tabletki.alarm_feature.medication_reminders.MedicationRemindersMainFragment
import com.evladex.tabletki.alarm_feature.medication_reminders.MedicationRemindersTabStrategy
import com.evladex.tabletki.base.extensions.setVisibleIf
import com.evladex.tabletki.basket_feature.order.OrderDialogFragment
import com.evladex.tabletki.card_product_feature.databinding.DialogFragmentCardProductSectionBinding
import com.evladex.tabletki.card_product_feature.databinding.FragmentCardProductSectionBinding
import com.evladex.tabletki.catalog_feature.social_programs.SocialProgramMainFragment
import com.evladex.tabletki.home_feature.home.HomeV2Fragment
import io.reactivex.functions.Consumer
import java.util.concurrent.CountDownLatch

// The shared callbacks receive raw-typed values; this adapts them to the targets' generic signatures.
@Suppress("UNCHECKED_CAST")
private fun <T> Any?.uncheckedCast(): T = this as T

/**
 * Each instance pairs one target with one selector. Overrides that branch on flagsInString read
 * the selector and the rest ignore it. For example, a dispatcher used as a canvas operation with
 * selector 11 must hold a MaskableFrameLayout, while any other selector there needs a
 * NavigationView.
 */
class CallbackDispatcher(
    val callback: Any,
    // Selects which of the shared callback bodies runs
    val flagsInString: Int
) : InputConnectionCompat.OnCommitContentListener,
    NavigationBarView.OnItemSelectedListener,
    LoginClient.OnCompletedListener,
    SynchronizationGuard.CriticalSection<Any?>,
    AudioCapabilitiesReceiver.Listener,
    BinarySearchSeeker.SeekTimestampConverter,
    VideoFrameReleaseHelper.DisplayHelper.Listener,
    AccessibilityViewCommand,
    CanvasCompat.CanvasOperation,
    Deferred.DeferredHandler<Any?>,
    Continuation<Any?, Any?>,
    Consumer<Any?>,
    SuccessContinuation<Any?, Any?>,
    Transformer<Any?, Any?>,
    TabLayoutMediator.TabConfigurationStrategy,
    ActivityResultCallback<ActivityResult>,
    NestedScrollView.OnScrollChangeListener {

    /**
     * Scales timeUs by metadata.e / 1,000,000 and clamps the result to 0..metadata.j - 1.
     * Multiplying before dividing keeps sub-second precision: 500,000 with e = 44,100 gives
     * 22,050, whereas dividing first would give 0.
     */
    override fun timeUsToTargetTime(timeUs: Long): Long {
        val metadata = callback as FlacStreamMetadata
        return Util.constrainValue(timeUs * metadata.e / 1000000L, 0L, metadata.j - 1L)
    }

    override fun accept(o: Any?) {
        // Selector 17 hands the triggered message to FirebaseInAppMessaging.a and 18 passes the
        // fetched campaigns to AnalyticsEventsManager. Every other value sends them to
        // TestDeviceHelper. The argument o must have the type its branch casts to.
        when (flagsInString) {
            17 -> FirebaseInAppMessaging.a(callback as FirebaseInAppMessaging, o as TriggeredInAppMessage)
            18 -> (callback as AnalyticsEventsManager).updateContextualTriggers(o as FetchEligibleCampaignsResponse)
            else -> (callback as TestDeviceHelper).processCampaignFetch(o as FetchEligibleCampaignsResponse)
        }
    }

    override fun apply(o: Any?): Any? {
        // Forwards each session event to the static EventGDTLogger.a, with the held logger as
        // first argument, and returns what that call produces.
        return EventGDTLogger.a(callback as EventGDTLogger, o as SessionEvent)
    }

    override fun onAudioCapabilitiesChanged(audioCapabilities: AudioCapabilities) {
        val sink = callback as DefaultAudioSink
        Assertions.f(sink.f0 == Looper.myLooper())
        // Only a change has an effect: if the new capabilities equal what sink.z() returns,
        // nothing is stored and no listener is called. When sink.r is null, the new value is still
        // stored but the notification is skipped.
        if (audioCapabilities != sink.z()) {
            sink.w = audioCapabilities
            val listener: AudioSink.Listener? = sink.r
            listener?.f()
        }
    }

    override fun onDefaultDisplayChanged(display: Display?) {
        val helper = callback as VideoFrameReleaseHelper
        if (display != null) {
            // With a display, k gets 1e9 divided by the refresh rate and l gets 80% of k in
            // integer math. For example, 60 Hz gives k = 16,666,666 and l = 13,333,332.
            helper.k = (1.0E9 / display.refreshRate).toLong()
            helper.l = helper.k * 80L / 100L
        } else {
            // Without a display, both fields are set to the same fixed constant instead of a value
            // derived from a refresh rate.
            Log.g()
            helper.k = -9223372036854775807L
            helper.l = -9223372036854775807L
        }
    }

    override fun execute(): Any? {
        // Selectors 3 to 5 make one call on the Uploader, ClientHealthMetricsStore or EventStore.
        // Selector 3 discards its result and returns null, while 4 and 5 hand their result back
        // from execute. Any other selector runs the WorkInitializer branch.
        return when (flagsInString) {
            3 -> {
                (callback as Uploader).i.a()
                null
            }
            4 -> (callback as ClientHealthMetricsStore).e()
            5 -> (callback as EventStore).j()
            else -> {
                val initializer = callback as WorkInitializer
                // Each TransportContext from initializer.b.A() is passed to initializer.c.a with 1
                // as the second argument. An empty collection makes the loop a no-op, and null is
                // still returned.
                for (context in initializer.b.A() as Iterable<TransportContext>) {
                    initializer.c.a(context, 1)
                }
                null
            }
        }
    }

    override fun handle(provider: Provider<Any?>) {
        // Selectors 13 and 14 send the provider to the Crashlytics native-component and
        // remote-config helpers, and any other value sends it to ProxyAnalyticsConnector.
        // uncheckedCast bridges Provider<Any?> to each helper's generic parameter type.
        when (flagsInString) {
            13 -> CrashlyticsNativeComponentDeferredProxy.b(
                callback as CrashlyticsNativeComponentDeferredProxy,
                provider.uncheckedCast()
            )
            14 -> RemoteConfigDeferredProxy.a(callback as CrashlyticsRemoteConfigListener, provider.uncheckedCast())
            else -> ProxyAnalyticsConnector.a(callback as ProxyAnalyticsConnector, provider.uncheckedCast())
        }
    }

    override fun onActivityResult(result: ActivityResult) {
        // Only RESULT_OK triggers anything, so canceled or other result codes are ignored in both
        // branches. Selector 25 targets OrderDialogFragment and every other value targets
        // HomeV2Fragment.
        when (flagsInString) {
            25 -> {
                val fragment = callback as OrderDialogFragment
                if (result.resultCode == Activity.RESULT_OK) {
                    fragment.trackScreenView()
                }
            }
            else -> {
                val fragment = callback as HomeV2Fragment
                if (result.resultCode == Activity.RESULT_OK) {
                    fragment.updatePermissionsVisibility()
                }
            }
        }
    }

    override fun onCommitContent(inputContentInfo: InputContentInfoCompat, flags: Int, opts: Bundle?): Boolean {
        // The target must be a View. The helper's boolean becomes the commit result, and the
        // content info, flags and options are passed through unchanged.
        return InputConnectionCompat.a(callback as View, inputContentInfo, flags, opts)
    }

    override fun onCompleted(result: LoginClient.Result) {
        // Hands the login result to the static LoginFragment.N0, together with the fragment held
        // as the target.
        LoginFragment.N0(callback as LoginFragment, result)
    }

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        // Selector 24 builds a new MedicationRemindersTabStrategy for every tab it configures and
        // delegates to it. Other values label the tabs of a SocialProgramMainFragment inline.
        when (flagsInString) {
            // The reminders screen's titles: MedicationRemindersTabStrategy holds them
            24 -> MedicationRemindersTabStrategy(callback as MedicationRemindersMainFragment).onConfigureTab(tab, position)
            else -> {
                val fragment: Fragment = callback as SocialProgramMainFragment
                tab.setText(
                    when (position) {
                        // Only positions 0 and 1 get a string resource. Any later position gets a
                        // null title, so a third tab would show no text.
                        0 -> fragment.getString(2132018211)
                        1 -> fragment.getString(2132018212)
                        else -> null
                    }
                )
            }
        }
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // The target must be a NavController, and the selection result from NavigationUI.e is
        // returned to the navigation bar as is.
        return NavigationUI.e(callback as NavController, item)
    }

    override fun onScrollChange(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        // The floating button shows while scrolling back up
        when (flagsInString) {
            // Selector 26 expects the dialog section binding and every other value expects the
            // fragment one; both apply the same visibility rule.
            26 -> {
                val binding = callback as DialogFragmentCardProductSectionBinding
                // The rule also requires scrollY to be at least 1, so reaching the very top passes
                // false. Going from 350 to 300 passes true, from 50 to 0 passes false, and any
                // downward or purely horizontal scroll passes false too.
                binding.floatingBtn.setVisibleIf(1 <= scrollY && scrollY < oldScrollY)
            }
            else -> {
                val binding = callback as FragmentCardProductSectionBinding
                binding.floatingBtn.setVisibleIf(1 <= scrollY && scrollY < oldScrollY)
            }
        }
    }

    override fun perform(view: View, arguments: AccessibilityViewCommand.CommandArguments?): Boolean {
        // The target must be the BottomSheetDragHandleView. The static helper's result tells the
        // accessibility framework whether the command was handled.
        return BottomSheetDragHandleView.a(callback as BottomSheetDragHandleView, view, arguments)
    }

    override fun run(canvas: Canvas) {
        when (flagsInString) {
            // Selector 11 draws through MaskableFrameLayout.b and any other value through
            // NavigationView.a, each given the canvas to operate on.
            11 -> MaskableFrameLayout.b(callback as MaskableFrameLayout, canvas)
            else -> NavigationView.a(callback as NavigationView, canvas)
        }
    }

    override fun then(o: Any?): Task<Any?> {
        // The held FetchResponse and the incoming ConfigContainer go to ConfigFetchHandler.b, and
        // its task is recast to Task<Any?> to fit the continuation's signature.
        return ConfigFetchHandler.b(callback as ConfigFetchHandler.FetchResponse, o as ConfigContainer).uncheckedCast()
    }

    override fun then(task: Task<Any?>): Any? {
        // Selector 15 goes to SessionReportingCoordinator and 16 pairs a CountDownLatch target
        // with Utils.b. Any other value treats the target as a Task and passes it, together with
        // the completed task, to FirebaseRemoteConfig.d.
        return when (flagsInString) {
            15 -> SessionReportingCoordinator.b(callback as SessionReportingCoordinator, task.uncheckedCast())
            16 -> Utils.b(callback as CountDownLatch, task.uncheckedCast())
            else -> FirebaseRemoteConfig.d((callback as Task<*>).uncheckedCast(), task.uncheckedCast())
        }
    }
}
