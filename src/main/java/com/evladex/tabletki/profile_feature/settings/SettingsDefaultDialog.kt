/*
 * Shows one settings choice as a dialog of radio buttons, picked by the navigation argument index:
 * 0 builds a Ukrainian/Russian language choice, 1 a light/dark/system theme choice, and 4 a
 * search-radius choice filled from the settings view model. Initial selections come from the
 * restore-state preferences. Each radio group's listener keeps the current pick in a field or
 * local variable, and the confirm button (the view named cancelButton) acts on it. Language and
 * theme hand the fragment to SettingsApplyClickListener, while the radius choice passes the chosen
 * item to the activity-scoped shared view model and closes.
 */
package com.evladex.tabletki.profile_feature.settings

import android.app.Dialog
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import com.evladex.tabletki.base.BaseDialogFragment
import com.evladex.tabletki.base.extensions.getRestoreStatePrefs
import com.evladex.tabletki.base.extensions.observeLiveData
import com.evladex.tabletki.base.extensions.popBackStackSafe
import com.evladex.tabletki.base.extensions.setSafeOnClickListener
import com.evladex.tabletki.base.extensions.getStringRes
import com.evladex.tabletki.base.viewModel.BaseSharedViewModel
import com.evladex.tabletki.core.domain.FilterDefaultDomain
import com.evladex.tabletki.profile_feature.R
import com.evladex.tabletki.profile_feature.databinding.DialogSettingDefaultBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class SettingsDefaultDialog : BaseDialogFragment(false) {
    lateinit var binding: DialogSettingDefaultBinding
    private val settingsViewModel: SettingsViewModel by viewModel()
    val sharedViewModel: BaseSharedViewModel by activityViewModels()
    internal val args by navArgs<SettingsDefaultDialogArgs>()
    /**
     * Current picks for the language and theme modes, updated as buttons are checked and read
     * through the listeners that are built with this fragment.
     */
    internal var isUkrainian = true
    internal var themeChoice = 0

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_setting_default, null, false)
        val dialog = Dialog(requireContext(), R.style.MyDialog)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(binding.root)
        val displayMetrics = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
        // The dialog takes 92.7% of the screen width, so 1080 px becomes 1001 px, and its height
        // follows the content.
        val width = (displayMetrics.widthPixels * 0.927).toInt()
        dialog.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DialogSettingDefaultBinding.inflate(inflater, container, false)
        // Index values other than 0, 1 and 4 leave the container empty, so only the close icon
        // does anything.
        when (args.index) {
            0 -> {
                // A missing preference counts as Ukrainian, but with no activity the chain yields
                // null, which is not "uk", so Russian is preselected.
                isUkrainian = activity?.let(::getRestoreStatePrefs)?.getString("Lang", "uk") == "uk"
                binding.titleText.text = getString(R.string.select_lang)
                val radioGroup = RadioGroup(binding.root.context)
                val uk = RadioButton(ContextThemeWrapper(context, R.style.RadioButtonTitle))
                uk.text = uk.getStringRes(R.string.ukrainian)
                val ru = RadioButton(ContextThemeWrapper(context, R.style.RadioButtonTitle))
                ru.text = ru.getStringRes(R.string.russian)
                // RadioGroup gives each added child that has no id a generated one, so uk.id and
                // ru.id are usable after these calls.
                radioGroup.addView(uk)
                radioGroup.addView(ru)
                radioGroup.setOnCheckedChangeListener { _, checkedId ->
                    isUkrainian = checkedId == uk.id
                }
                // The listener is already attached, so this check also runs it, which sets
                // isUkrainian to the value it already holds.
                radioGroup.check(if (isUkrainian) uk.id else ru.id)
                binding.container.addView(radioGroup)
                // Stores "uk" or "ru" and restarts the activity in that language
                binding.cancelButton.setOnClickListener(SettingsApplyClickListener(this, 1))
            }
            1 -> {
                // The elvis fallback covers the case where there is no activity and the preference
                // lookup is skipped.
                themeChoice = activity?.let(::getRestoreStatePrefs)?.getInt("theme", 0) ?: 0
                binding.titleText.text = getString(R.string.theme).removeSuffix(":")
                val radioGroup = RadioGroup(binding.root.context)
                val light = RadioButton(ContextThemeWrapper(context, R.style.RadioButtonTitle))
                light.text = light.getStringRes(R.string.light)
                val dark = RadioButton(ContextThemeWrapper(context, R.style.RadioButtonTitle))
                dark.text = dark.getStringRes(R.string.dark_lbl)
                val system = RadioButton(ContextThemeWrapper(context, R.style.RadioButtonTitle))
                system.text = system.getStringRes(R.string.system)
                radioGroup.addView(light)
                radioGroup.addView(dark)
                radioGroup.addView(system)
                // Theme codes: 0 system, 1 light, 2 dark (the values MainApp reads)
                radioGroup.setOnCheckedChangeListener(ThemeRadioListener(this, system, light, dark))
                // The listener is already attached, so this check rewrites themeChoice: a stored 0
                // shows the system option and becomes 0 (system), which is what gets
                // saved if confirmed unchanged.
                radioGroup.check(
                    when (themeChoice) {
                        // A stored 2 (night yes) selects dark and a stored 1 (night no) selects
                        // light; 0 and any other value fall through to system.
                        AppCompatDelegate.MODE_NIGHT_YES -> {
                            dark.id
                        }
                        AppCompatDelegate.MODE_NIGHT_NO -> {
                            light.id
                        }
                        0 -> {
                            system.id
                        }
                        else -> {
                            system.id
                        }
                    }
                )
                binding.container.addView(radioGroup)
                binding.cancelButton.setOnClickListener(SettingsApplyClickListener(this, 0))
            }
            4 -> {
                observeLiveData(settingsViewModel.radiusEvent) {
                    // A null or empty list closes the dialog, which also guarantees that first()
                    // below always has a child to return.
                    if (it.isNullOrEmpty()) {
                        try { popBackStackSafe(this) } catch (_: Throwable) {}
                        return@observeLiveData
                    }
                    binding.titleText.text = getString(R.string.select_radius)
                    // Radius is stored in metres; a user value of zero or less, or a missing one,
                    // falls back to defaultRadiusMeters, which is 500 when absent.
                    var defaultRadius = activity?.let(::getRestoreStatePrefs)?.getInt("defaultRadiusMetersByUser", 0)
                    if ((defaultRadius ?: 0) <= 0) {
                        defaultRadius = activity?.let(::getRestoreStatePrefs)?.getInt("defaultRadiusMeters", 500)
                    }
                    val radioGroup = RadioGroup(binding.root.context)
                    it.forEach { domain ->
                        // the stored radius is compared in kilometres
                        domain.selected = domain.value == (defaultRadius?.div(1000.0)).toString()
                        val radioButton = RadioButton(ContextThemeWrapper(context, R.style.RadioButtonTitle))
                        radioButton.tag = domain
                        radioButton.text = "${domain.value} ${radioButton.getStringRes(R.string.km)}"
                        radioGroup.addView(radioButton)
                    }
                    // If no item matched, the first button is preselected.
                    var selectedId = radioGroup.children.firstOrNull {
                        val radiusDomain = it.tag as FilterDefaultDomain
                        radiusDomain.selected == true
                    }?.id ?: radioGroup.children.first().id
                    radioGroup.check(selectedId)
                    // This listener is attached after check(), so selectedId already holds the
                    // preselected id and later taps overwrite it.
                    radioGroup.setOnCheckedChangeListener { group, checkedId ->
                        selectedId = checkedId
                    }
                    binding.container.addView(radioGroup)
                    binding.cancelButton.setOnClickListener {
                        // The tag set on each button carries its item back, so the lookup by the
                        // last checked id yields the chosen domain.
                        val selectedDomain = radioGroup.findViewById<RadioButton>(selectedId)?.tag as FilterDefaultDomain?
                        val radius = selectedDomain?.value?.toDoubleOrNull()?.times(1000)?.toInt() ?: 0
                        // Nothing selected or an unparsable value gives 0, which is never handed
                        // on, so the user value stays unset and the default radius still applies.
                        // Example: "1.5" becomes 1500. The settings screen saves it and shows it.
                        if (radius > 0) {
                            sharedViewModel.setPendingValue(selectedDomain)
                        }
                        dismissAllowingStateLoss()
                    }
                }
                // The request is made only after the observer is registered, so its emission is
                // what builds the radius list.
                settingsViewModel.getRadius()
            }
        }
        binding.closeIcon.setSafeOnClickListener {
            // Dismisses without applying any pick made in the dialog.
            dismissAllowingStateLoss()
        }
        return binding.root
    }
}
