/*
 * Gathers many unrelated listener interfaces in one class that sends each callback to a target
 * object given at construction. Every method casts target to the type that callback expects and
 * calls into it, and kind picks which target type applies in onRefresh and onConfigureTab. The
 * callbacks cover pull-to-refresh, player controller visibility, a task completion toast, the
 * result of an app update flow, tab titles and event forwarding.
 */
package com.evladex.tabletki.offline

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import android.widget.TextView
import com.google.android.datatransport.Transport
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.firebase.inappmessaging.internal.MetricsLoggerClient
import com.google.firebase.inappmessaging.internal.ProgramaticContextualTriggers
import com.google.firebase.inappmessaging.internal.injection.modules.ProgrammaticContextualTriggerFlowableModule
import com.google.firebase.inappmessaging.internal.injection.modules.TransportClientModule
import com.evladex.tabletki.base.extensions.setVisibleIf
import com.evladex.tabletki.base.extensions.showToast
import com.evladex.tabletki.player_feature.PlayerActivity
import com.evladex.tabletki.profile_feature.dev_settings.DevelopScreenFragment
import com.evladex.tabletki.provider.AppUpdateManager
import com.evladex.tabletki.where_is_feature.set_address.SetAddressDialogFragment
import com.evladex.tabletki.where_is_feature.shopping_list.ShoppingListFragment
import com.evladex.tabletki.where_is_feature.your_list_pager.ShoppingListMainFragment
import io.reactivex.FlowableEmitter
import io.reactivex.FlowableOnSubscribe
import timber.log.Timber

/**
 * A target of the wrong type fails with ClassCastException only when the callback that uses it
 * fires, not at construction.
 */
class OfflineCallbacks(
    val target: Any,
    val kind: Int,
) : SwipeRefreshLayout.OnRefreshListener,
    StyledPlayerView.ControllerVisibilityListener,
    OnCompleteListener<Void>,
    ActivityResultCallback<ActivityResult>,
    TabLayoutMediator.TabConfigurationStrategy,
    FlowableOnSubscribe<String>,
    ProgramaticContextualTriggers.Listener,
    MetricsLoggerClient.EngagementMetricsLoggerInterface {

    override fun onRefresh() {
        // Kinds 0 and 1 both ask an OfflineMainViewModel, taken from the dialog or the fragment,
        // to check the server connection. Any other kind refreshes the ShoppingListFragment view
        // model.
        when (kind) {
            0 -> (target as OfflineDialogFragment).offlineViewModel.value.let {
                (it as OfflineMainViewModel).checkConnectionToServer()
            }
            1 -> (target as OfflineFragment).mainViewModel.value.let {
                (it as OfflineMainViewModel).checkConnectionToServer()
            }
            else -> (target as ShoppingListFragment).viewModel.refresh()
        }
    }

    /**
     * Copies the controller visibility onto PlayerActivity's close button.
     */
    override fun onVisibilityChanged(visibility: Int) {
        (target as PlayerActivity).binding.btnClose.visibility = visibility
    }


    override fun logEvent(bytes: ByteArray) {
        TransportClientModule.a(target as Transport<ByteArray>, bytes)
    }


    override fun onComplete(task: Task<Void>) {
        (target as DevelopScreenFragment).apply {
            // A successful task gets a fixed success toast. A failed one shows the exception
            // message, which reads null if the task carries no exception.
            if (task.isSuccessful) {
                showToast("Данные успешно обновлены", true)
            } else {
                showToast("Произошла ошибка: ${task.exception?.message}", true)
            }
        }
    }

    override fun onActivityResult(result: ActivityResult) {
        val activity = target as AppUpdateManager

        val binding = activity.binding

        // Any code but RESULT_OK, a cancel included, disables the update notice and checks for
        // updates again. RESULT_OK hides the notice.
        if (result.resultCode != Activity.RESULT_OK) {
            binding.tvNotificationUpdates.isEnabled = false
            activity.checkForAppUpdates()
            Timber.tag("error").c("APP Update flow failed! Result code: " + result.resultCode)
        } else {
            binding.tvNotificationUpdates.setVisibleIf(false)
            Timber.tag("error").a("APP Update flow OK! Result code: " + result.resultCode)
        }
    }

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        // Kind 5 gives three plain tabs of SetAddressDialogFragment their titles. Any other kind
        // inflates item_tab as each tab's view and titles two tabs through its tv_tab text.
        // Positions past the handled ones get null text.
        when (kind) {
            5 -> (target as SetAddressDialogFragment).apply {
                tab.text = when (position) {
                    0 -> getString(R.string.city)
                    1 -> getString(R.string.street)
                    2 -> getString(R.string.number_plural)
                    else -> null
                }
            }
            else -> (target as ShoppingListMainFragment).apply {
                tab.setCustomView(R.layout.item_tab)
                tab.customView?.findViewById<TextView?>(R.id.tv_tab)?.text = when (position) {
                    0 -> getString(R.string.nav_where_is_my_meds)
                    1 -> getString(R.string.nav_shopping_list)
                    else -> null
                }
            }
        }
    }

    /**
     * The emitter is passed on together with target, which here must be a
     * ProgrammaticContextualTriggerFlowableModule.
     */
    override fun subscribe(emitter: FlowableEmitter<String>) {
        ProgrammaticContextualTriggerFlowableModule.b(
            target as ProgrammaticContextualTriggerFlowableModule,
            emitter
        )
    }

    /**
     * Here target must be the emitter itself, so this instance and the one used by subscribe need
     * different targets.
     */
    override fun onEventTrigger(trigger: String) {
        ProgrammaticContextualTriggerFlowableModule.a(
            target as FlowableEmitter<String>,
            trigger
        )
    }
}
