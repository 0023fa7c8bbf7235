/*
 * Shows a dialog that lists order alerts supplied by OrderAlertViewModel. The window width is
 * fixed once when the dialog is created. The list's maximum height depends on orientation, and it
 * is recomputed whenever the configuration changes. When the view is ready, the list and the
 * accept button are wired up and the alerts LiveData is observed. An empty alert list closes the
 * dialog, while a non-empty one hides the progress bar and fills the adapter. Loading starts last,
 * through viewModel.getData().
 */
package com.evladex.tabletki.dialogs.order_alert

import android.app.Dialog
import android.content.res.Configuration
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.constraintlayout.widget.ConstraintLayout
import com.evladex.tabletki.R
import com.evladex.tabletki.base.BaseDialogFragment
import com.evladex.tabletki.base.extensions.getRestoreStatePrefs
import com.evladex.tabletki.base.extensions.observeLiveData
import com.evladex.tabletki.base.extensions.popBackStackSafe
import com.evladex.tabletki.base.extensions.setSafeOnClickListener
import com.evladex.tabletki.base.extensions.setVisibleIf
import com.evladex.tabletki.databinding.DialogOrderAlertBinding
import com.evladex.tabletki.dialogs.order_alert.recycler_view.OrderAlertAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel

class OrderAlertDialog : BaseDialogFragment(false) {
    private val viewModel: OrderAlertViewModel by viewModel()

    private lateinit var binding: DialogOrderAlertBinding

    /**
     * Requires binding to be initialised, because it edits the RecyclerView's layout params and
     * reassigns them so the new constraint takes effect.
     */
    private fun setContentMaxHeight() {
        val displayMetrics = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)

        val params =  binding.recyclerView.layoutParams as ConstraintLayout.LayoutParams

        // The cap is a share of the screen height: 20% in landscape and 60% in portrait, so a 2000
        // px portrait screen gives 1200 px.
        if(resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            params.matchConstraintMaxHeight = (displayMetrics.heightPixels * 0.2).toInt()
        } else {
            params.matchConstraintMaxHeight = (displayMetrics.heightPixels * 0.6).toInt()
        }
        binding.recyclerView.layoutParams = params
    }

    /**
     * The cap must be recomputed on rotation, because the orientation branch and the screen height
     * both change.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        setContentMaxHeight()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireContext(), R.style.DialogThemeInfoDialog)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)

        val displayMetrics = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)

        // Takes 92.7% of the height in landscape and of the width in portrait. A 1080 px wide
        // portrait screen gives 1001 px, and the height wraps the content.
        val quarter = if(resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            (displayMetrics.heightPixels * 0.927).toInt()
        } else {
            (displayMetrics.widthPixels * 0.927).toInt()
        }

        dialog.window?.setLayout(quarter, WindowManager.LayoutParams.WRAP_CONTENT)

        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Binding is assigned before setContentMaxHeight, which reads binding.recyclerView.
        binding = DialogOrderAlertBinding.inflate(LayoutInflater.from(context), null, false)

        setContentMaxHeight()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Falls back to false when there is no context or the preference was never stored.
        val isShowBarcode = context?.let { getRestoreStatePrefs(it).getBoolean("TAG_SHOULD_SHOW_BARCODE", false) } ?: false

        // The adapter starts empty and is filled only through replaceItems in the observer below.
        val adapter = OrderAlertAdapter(ArrayList(), isShowBarcode)

        binding.recyclerView.adapter = adapter

        binding.btnAccept.setSafeOnClickListener {
            runCatching {
                popBackStackSafe()
            }
        }

        // An empty result closes the dialog instead of showing an empty list, and popBackStackSafe
        // failures are swallowed by runCatching.
        viewModel.alerts.observeLiveData(this, {
            if(it.isEmpty()) {
                runCatching {
                    popBackStackSafe()
                }
            } else {
                binding.progressBar.setVisibleIf(false)
                (binding.recyclerView.adapter as OrderAlertAdapter).replaceItems(it)
            }
        })

        // The load starts only after the adapter and observer are in place.
        viewModel.getData()
    }
}
