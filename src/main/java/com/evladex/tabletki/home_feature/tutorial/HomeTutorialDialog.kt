/*
 * Shows the home tutorial as a titleless dialog. Its window width is a fixed share of the screen
 * height in landscape or of the screen width in portrait, and its scroll view is capped at a share
 * of screen height. onCreateDialog sizes the window, and onCreateView inflates the binding that
 * the view callbacks use. onViewCreated wires the buttons and then applies the height cap, which
 * onConfigurationChanged applies again when orientation changes. The loading flag bound into the
 * layout comes from a view model shared with the host activity.
 */
package com.evladex.tabletki.home_feature.tutorial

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
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import com.evladex.tabletki.base.ActivityJob
import com.evladex.tabletki.base.BaseDialogFragment
import com.evladex.tabletki.base.extensions.popBackStackSafe
import com.evladex.tabletki.base.extensions.setSafeOnClickListener
import com.evladex.tabletki.base.viewModel.BaseSharedViewModel
import com.evladex.tabletki.home_feature.R
import com.evladex.tabletki.home_feature.databinding.DialogHomeTutorialBinding

class HomeTutorialDialog : BaseDialogFragment(false) {

    /**
     * Scoped to the activity, so isLoading is the same object that other fragments of that
     * activity see.
     */
    private val viewModel: BaseSharedViewModel by activityViewModels()
    private lateinit var binding: DialogHomeTutorialBinding

    /**
     * Caps the scroll view at 40% of the screen height in landscape and 60% in portrait; for
     * example, a portrait screen 2000 px tall gives a cap of 1200 px. It reads binding, so it must
     * not run before onCreateView has set that field.
     */
    private fun adjustContentHeight() {
        val displayMetrics = DisplayMetrics()
        // If activity is null the metrics stay zero, so the computed cap becomes 0.
        activity?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)

        // Оновлення LayoutParams для scroll_view
        val layoutParams = binding.scrollView.layoutParams as ConstraintLayout.LayoutParams

        // Встановлення максимальної висоти залежно від орієнтації
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            layoutParams.matchConstraintMaxHeight = (displayMetrics.heightPixels * 0.4).toInt()
        } else {
            layoutParams.matchConstraintMaxHeight = (displayMetrics.heightPixels * 0.6).toInt()
        }

        // Установка обновленных LayoutParams
        binding.scrollView.layoutParams = layoutParams
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        adjustContentHeight()  // Викликаємо метод, щоб оновити розмір
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val inflater = LayoutInflater.from(context)
        // This binding becomes the dialog's content view; onCreateView later replaces the field
        // with a fresh inflation, and the view callbacks work on that one.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.dialog_home_tutorial,
            null,
            false,
        )
        val builder = Dialog(requireContext(), R.style.AppTheme_Dialog_NoActionBar).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(binding.root)
        }

        // Landscape takes the height, so on a 1080×2340 screen the base is 1080 in both
        // orientations and the window is (0.927 × 1080).toInt() = 1001 px wide.
        val width = DisplayMetrics().let { displayMetrics ->
            activity?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)

            // Обчислення ширини залежно від орієнтації
            if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                // Ландшафтна орієнтація: використовуємо висоту екрана
                displayMetrics.heightPixels
            } else {
                // Портретна орієнтація: використовуємо ширину екрана
                displayMetrics.widthPixels
            }
        }

        // Встановлення параметрів вікна
        builder.window?.setLayout((0.927 * width).toInt(), WindowManager.LayoutParams.WRAP_CONTENT)

        return builder
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogHomeTutorialBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toggleState = viewModel.isLoading

        binding.ibClose.setSafeOnClickListener {
            popBackStackSafe(this)
        }
        // The tutorial is popped first, and then the global search dialog is launched with no
        // value.
        binding.btnGoToSearch.setSafeOnClickListener {
            popBackStackSafe(this)

            ActivityJob.launchDialog(
                screenViewType = ActivityJob.DialogScreenViewType.GlobalSearch,
                value = null
            )
        }

        adjustContentHeight()
    }
}
