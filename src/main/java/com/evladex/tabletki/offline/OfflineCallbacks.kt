package com.evladex.tabletki.offline

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import android.widget.TextView
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.evladex.tabletki.R
import com.evladex.tabletki.base.extensions.setVisibleIf
import com.evladex.tabletki.base.extensions.showToast
import com.evladex.tabletki.player_feature.PlayerActivity
import com.evladex.tabletki.profile_feature.dev_settings.DevelopScreenFragment
import com.evladex.tabletki.provider.AppUpdateManager
import com.evladex.tabletki.where_is_feature.set_address.SetAddressDialogFragment
import com.evladex.tabletki.where_is_feature.shopping_list.ShoppingListFragment
import com.evladex.tabletki.where_is_feature.your_list_pager.ShoppingListMainFragment
import timber.log.Timber

/**
 * One callback object for many listener types. Each override casts target to the type it expects,
 * so target must match the role it is registered for, or the cast throws ClassCastException. kind
 * only chooses a branch in onRefresh and onConfigureTab. (The in-app messaging roles, its transport
 * logger and contextual-trigger flowable, are left to that library, which carries them.)
 */
class OfflineCallbacks(
    val target: Any,
    val kind: Int,
) : SwipeRefreshLayout.OnRefreshListener,
    StyledPlayerView.ControllerVisibilityListener,
    OnCompleteListener<Void>,
    ActivityResultCallback<ActivityResult>,
    TabLayoutMediator.TabConfigurationStrategy {

    /**
     * kind 0 and 1 both ask the offline view model to recheck the server connection. Any other
     * kind refreshes the shopping list.
     */
    override fun onRefresh() {
        when (kind) {
            0 -> (target as OfflineDialogFragment).checkConnection()
            1 -> (target as OfflineFragment).mainViewModel.value.let {
                (it as OfflineMainViewModel).checkConnectionToServer()
            }
            else -> (target as ShoppingListFragment).viewModel.refresh()
        }
    }

    /**
     * Copies the controller's visibility onto the close button so the button shows and hides with
     * the controls. kind is not checked here.
     */
    override fun onVisibilityChanged(visibility: Int) {
        (target as PlayerActivity).onControllerVisibilityChanged(visibility)
    }


    override fun onComplete(task: Task<Void>) {
        (target as DevelopScreenFragment).apply {
            if (task.isSuccessful) {
                showToast(this, "Данные успешно обновлены", true)
            } else {
                // If the task has no exception, or the exception has no message, the template
                // prints "null".
                showToast(this, "Произошла ошибка: ${task.exception?.message}", true)
            }
        }
    }

    override fun onActivityResult(result: ActivityResult) {
        // The update flow's result: the body lives in AppUpdateManager.onUpdateFlowResult
        (target as AppUpdateManager).onUpdateFlowResult(result)
    }

    /**
     * kind 5 sets plain text on the three address tabs. Any other kind inflates a custom tab view
     * and sets the text on its tv_tab.
     */
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        when (kind) {
            5 -> (target as SetAddressDialogFragment).apply {
                // Positions beyond 2 get null text.
                tab.text = when (position) {
                    0 -> getString(R.string.city)
                    1 -> getString(R.string.street)
                    2 -> getString(R.string.number_plural)
                    else -> null
                }
            }
            else -> (target as ShoppingListMainFragment).apply {
                tab.setCustomView(R.layout.item_tab)
                // Positions beyond 1 get null text. If the custom view or tv_tab is missing, the
                // safe calls leave the tab unlabelled.
                tab.customView?.findViewById<TextView?>(R.id.tv_tab)?.text = when (position) {
                    0 -> getString(R.string.nav_where_is_my_meds)
                    1 -> getString(R.string.nav_shopping_list)
                    else -> null
                }
            }
        }
    }
}
