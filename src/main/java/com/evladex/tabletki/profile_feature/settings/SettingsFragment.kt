/*
 * Shows the settings screen, whose city, default radius and theme rows display values read from
 * the restore-state preferences and open dialogs when tapped. Taps on a row navigate to a dialog
 * or hand off to ActivityJob. Results come back through the activity-scoped shared view model. A
 * FilterDefaultDomain on pendingEvent is saved as the user's radius, and any navigationEvent
 * triggers a redraw. refreshTexts reads the binding, so it may only run after onCreateView has
 * assigned it.
 */
package com.evladex.tabletki.profile_feature.settings

import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.evladex.tabletki.base.ActivityJob
import com.evladex.tabletki.base.BaseFragment
import com.evladex.tabletki.base.CustomTypefaceSpan
import com.evladex.tabletki.base.analytics.ScreenViewDomain
import com.evladex.tabletki.base.extensions.getRestoreStatePrefs
import com.evladex.tabletki.base.extensions.logEvent2
import com.evladex.tabletki.base.extensions.observeLiveData
import com.evladex.tabletki.base.extensions.popBackStackSafe
import com.evladex.tabletki.base.extensions.setSafeOnClickListener
import com.evladex.tabletki.base.viewModel.BaseSharedViewModel
import com.evladex.tabletki.core.domain.FilterDefaultDomain
import com.evladex.tabletki.core.domain.toCityDomain
import com.evladex.tabletki.profile_feature.R
import com.evladex.tabletki.profile_feature.databinding.FragmentSettingsBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

class SettingsFragment : BaseFragment() {

    private val navArgs: SettingsFragmentArgs by navArgs()
    private val viewModel: SettingsViewModel by viewModel()
    private val sharedViewModel: BaseSharedViewModel by activityViewModels()
    /**
     * Assigned in onCreateView, so refreshTexts, which writes to it, must not run before that.
     */
    lateinit var binding: FragmentSettingsBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSettingsBinding.inflate(inflater, container, false)
        binding.apply {
            setObservableFlag(sharedViewModel.isLoading)

            // Only FilterDefaultDomain events are acted on; any other event type falls through the
            // when and is ignored.
            observeLiveData(sharedViewModel.pendingEvent) { domain ->
                when (domain) {
                    is FilterDefaultDomain -> {
                        // The value is scaled by 1000 and truncated, so 1.5 is stored as 1500. A
                        // null value skips the write, but the event is still logged and the texts
                        // are still refreshed.
                        domain.value?.let {
                            (it.toDouble() * 1000).toInt().let { radiusInt ->
                                activity?.let(::getRestoreStatePrefs)?.edit()
                                    ?.putInt("defaultRadiusMetersByUser", radiusInt)?.apply()
                            }
                        }
                        activity?.logEvent2("Default_Radius_Changed")
                        // Redraws the radius row so it shows the value just saved.
                        refreshTexts()
                    }
                }
            }

            // Tapping the header bar acts as a back button.
            headerBinding.root.setSafeOnClickListener {
                popBackStackSafe(this@SettingsFragment)
            }

            // The fourth, sixth and third rows open the same dialog with first arguments 0, 1 and
            // 4. The second argument is true whenever this screen was opened with a non-empty
            // headerTitle.
            fourthMenu.root.setSafeOnClickListener {
                try {
                    findNavController().navigate(
                        SettingsFragmentDirections.actionSettingsFragmentToSettingsDefaultDialog(
                            0, !navArgs.headerTitle.isNullOrEmpty()
                        )
                    )
                } catch (ex: Exception) {
                    // A failed navigation is only logged, and the screen stays where it is.
                    Timber.tag("error").d("printStackTrace: ${ex.stackTrace}")
                }
            }

            // This row shows the theme text built in refreshTexts.
            sixthMenu.root.setSafeOnClickListener {
                try {
                    findNavController().navigate(
                        SettingsFragmentDirections.actionSettingsFragmentToSettingsDefaultDialog(
                            1, !navArgs.headerTitle.isNullOrEmpty()
                        )
                    )
                } catch (ex: Exception) {
                    Timber.tag("error").d("printStackTrace: ${ex.stackTrace}")
                }
            }

            // This row shows the default radius text, and any Throwable from navigating is
            // swallowed silently.
            thirdMenu.root.setSafeOnClickListener {
                try {
                    val direction =
                        SettingsFragmentDirections.actionSettingsFragmentToSettingsDefaultDialog(
                            4, !navArgs.headerTitle.isNullOrEmpty()
                        )
                    findNavController().navigate(direction)
                } catch (_: Throwable) {
                }
            }

            fifthMenu.root.setSafeOnClickListener {
                activity?.logEvent2("Rate_Click")
                ActivityJob.showAppreciateDialog()
            }

            // Logs the purge tap before opening the global delete-history dialog.
            secondMenu.root.setSafeOnClickListener {
                activity?.logEvent2("App_History_Purge_Click")
                try {
                    findNavController().navigate(SettingsFragmentDirections.actionGlobalDeleteHistoryDialog())
                } catch (_: Throwable) {
                }
            }

            // Opens the city picker preset to the current location converted to a city, or with
            // null when no location is stored.
            firstMenu.root.setSafeOnClickListener {
                ActivityJob.showDialogScreen(
                    ActivityJob.DialogScreenViewType.SetCity,
                    this@SettingsFragment.viewModel.locationRepository.getMyLocation()?.toCityDomain()
                )
            }
        }

        refreshTexts()
        return binding.root
    }

    /**
     * Besides refreshing now, this also refreshes on every navigationEvent, so values changed by
     * dialogs show up after they close.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ActivityJob.selectBottomNav(this)
        ActivityJob.sendFirebaseAnalyticsScreenView(ScreenViewDomain(ScreenViewDomain.Type.Settings, ScreenViewDomain.Screen.Settings))
        observeLiveData(sharedViewModel.navigationEvent) {
            refreshTexts()
        }

        refreshTexts()
    }

    /**
     * Rebuilds the three value rows from current state, and is safe to call repeatedly. Each label
     * is followed by its value, and everything from the first colon to the end is set in bold.
     */
    private fun refreshTexts() {
        binding.headerBinding.titleView.text = resources.getString(R.string.settings_title)

        // max radius
        val userRadius = activity?.let(::getRestoreStatePrefs)?.getInt("defaultRadiusMetersByUser", 0) ?: 0
        val radiusLabel = getString(R.string.settings_default_max_radius_text)
        // A user radius of zero or less counts as unset, and the code falls back to the stored
        // defaultRadiusMeters, or 500 when that is missing. For example, a user radius of 0 with
        // no stored default gives "… 500 м", while a user radius of 1500 gives "… 1500 м".
        val radiusMetersDefault = if (userRadius <= 0) {
            activity?.let(::getRestoreStatePrefs)?.getInt("defaultRadiusMeters", 500)
        } else {
            userRadius
        }
        val text = "$radiusLabel $radiusMetersDefault м"
        val spannableStringBuilder = SpannableStringBuilder(text)

        // This relies on the label string containing a colon, because the span starts at the first
        // one.
        spannableStringBuilder.setSpan(
            CustomTypefaceSpan(
                resources.getResourceTypeName(R.font.inter_bold),
                Typeface.DEFAULT_BOLD
            ),
            spannableStringBuilder.indexOf(":", 0),
            spannableStringBuilder.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.thirdMenu.titleView.text = spannableStringBuilder

        // theme
        val theme = activity?.let(::getRestoreStatePrefs)?.getInt("theme", 0) ?: 0
        // Theme codes as MainApp reads them: 1 light, 2 dark; an unset theme (0) and any other value
        // follow the system.
        val themeMessage = when (theme) {
            1 -> getString(R.string.setting_theme_light)
            2 -> getString(R.string.setting_theme_night)
            else -> getString(R.string.setting_theme_default_always)
        }
        // The same label-plus-value pattern as the radius row, and the colon in the label again
        // marks where the bold part starts.
        val textTheme = "${getString(R.string.settings_theme)} $themeMessage"

        val spannableStringBuilderTheme = SpannableStringBuilder(textTheme)

        spannableStringBuilderTheme.setSpan(
            CustomTypefaceSpan(
                resources.getResourceTypeName(R.font.inter_bold),
                Typeface.DEFAULT_BOLD
            ),
            spannableStringBuilderTheme.indexOf(":", 0),
            spannableStringBuilderTheme.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        binding.sixthMenu.titleView.text = spannableStringBuilderTheme

        // city
        val cityDefault = resources.getString(R.string.city_default)
        // Chooses the Ukrainian or Russian city name according to the current app language
        // reported by the view model.
        val city = "$cityDefault ${
            if (viewModel.isCurrentLanguageUk())
                viewModel.locationRepository.getMyLocation()?.cityNameUk
            else viewModel.locationRepository.getMyLocation()?.cityNameRu
        }"
        val spannableStringBuilderCityName = SpannableStringBuilder(city)

        spannableStringBuilderCityName.setSpan(
            CustomTypefaceSpan(
                resources.getResourceTypeName(R.font.inter_bold),
                Typeface.DEFAULT_BOLD
            ),
            spannableStringBuilderCityName.indexOf(":", 0),
            spannableStringBuilderCityName.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        binding.firstMenu.titleView.text = spannableStringBuilderCityName
        // Flushes pending binding updates immediately, so the new texts appear without waiting for
        // the next frame.
        binding.executePendingBindings()
    }
}
