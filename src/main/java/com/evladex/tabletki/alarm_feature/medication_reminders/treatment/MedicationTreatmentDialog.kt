/*
 * Shows one medication treatment from the navigation arguments and lets the user inspect or edit
 * it. Notifications, merged schedule ranges, last and next reception times and header actions are
 * built in onCreateView, and taps are handed to separate listener classes that receive this
 * fragment. The observable editMode is shared with the binding and every schedule row, and
 * toggling it rebuilds those rows. Results from other destinations come back through the current
 * back-stack entry's saved state under the keys "DefaultChooserModel", "Schedules", "DateStart"
 * and "DateEnd", which onViewCreated observes.
 */
package com.evladex.tabletki.alarm_feature.medication_reminders.treatment

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.NumberPicker
import android.widget.PopupWindow
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.evladex.tabletki.alarm_feature.R
import com.evladex.tabletki.alarm_feature.databinding.DialogMedicationTreatmentBinding
import com.evladex.tabletki.alarm_feature.medication_reminders.default_dialogs.DefaultChooserModel
import com.evladex.tabletki.alarm_feature.medication_reminders.recycler_view.views.ItemTreatmentSetting
import com.evladex.tabletki.base.BaseDialogFragment
import com.evladex.tabletki.base.extensions.addOnPropertyChanged
import com.evladex.tabletki.base.extensions.popBackStackSafe
import com.evladex.tabletki.base.extensions.setSafeOnClickListener
import com.evladex.tabletki.base.extensions.setVisibleIf
import com.evladex.tabletki.core.domain.ReminderDomain
import com.evladex.tabletki.core.domain.TreatmentDomain
import com.evladex.tabletki.core.domain.TreatmentWithItems
import com.evladex.tabletki.pop_up_feature.PopUpDefaultFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class MedicationTreatmentDialog : BaseDialogFragment() {

    /**
     * Supplies treatmentWithItems, the initial editMode and an optional headerTitle for this
     * screen.
     */
    internal val navArgs: MedicationTreatmentDialogArgs by navArgs()

    internal val viewModel: MedicationTreatmentViewModel by viewModel()

    internal lateinit var binding: DialogMedicationTreatmentBinding

    /**
     * Starts false and takes its real value from navArgs in onCreateView. It is bound to the
     * layout and passed to each schedule row, and a change to it triggers setSchedules.
     */
    internal val editMode: ObservableBoolean = ObservableBoolean(false)

    /**
     * Read through navArgs on every access; the "Schedules" result observer replaces this object's
     * treatment.schedules, and setSchedules reads it back from here.
     */
    internal val treatmentWithItems: TreatmentWithItems get() = navArgs.treatmentWithItems

    /**
     * Built on the first badge tap and reused afterwards. It needs an attached context and
     * resources, so it must not be touched before the fragment is attached.
     */
    private val popUpCustomList by lazy {
        val inflater: LayoutInflater =
            context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view: View = inflater.inflate(R.layout.popup_custom_list, null)
        val popupWindow: PopupWindow = PopupWindow(context)
        popupWindow.contentView = view
        popupWindow.width = LinearLayout.LayoutParams.WRAP_CONTENT
        popupWindow.height = LinearLayout.LayoutParams.WRAP_CONTENT
        // Focusable with a background set, so the popup takes input focus and closes when the user
        // touches outside it.
        popupWindow.isFocusable = true
        context?.let {
            popupWindow.setBackgroundDrawable(
                AppCompatResources.getDrawable(it, R.drawable.bg_white_shadow_popup)
            )
        }
        // The shared popup layout has two generic buttons, which are relabelled here as the edit
        // and delete actions.
        val btnChangeTreatment: Button = popupWindow.contentView.findViewById(R.id.btn_1)
        val btnDeleteTreatment: Button = popupWindow.contentView.findViewById(R.id.btn_2)
        btnChangeTreatment.text = resources.getString(R.string.medication_pill_customization)
        btnDeleteTreatment.text = resources.getString(R.string.medication_treatment_delete)

        // Each listener gets the popupWindow so it can dismiss the menu after acting.
        btnChangeTreatment.setSafeOnClickListener(PopUpEditListener(this, popupWindow))
        btnDeleteTreatment.setSafeOnClickListener(PopUpDeleteListener(this, popupWindow))
        return@lazy popupWindow
    }

    /**
     * Builds a comma-separated label from the notification codes. For example, [0, 2] gives the
     * on-time text, then ", ", then the two-hours-early text. An empty list leaves the label
     * empty.
     */
    fun showNotifications() {
        var label = ""
        for (index in 0 until treatmentWithItems.treatment.notification.size) {
            // Unknown notification types add neither text nor a separator
            label = "$label${
                when (treatmentWithItems.treatment.notification[index]) {
                    0 -> getString(R.string.notification_on_time)
                    1 -> getString(R.string.notification_10_min_early)
                    2 -> getString(R.string.notification_2_hour_early)
                    else -> null
                }?.let {
                    "$it${
                        if (index == treatmentWithItems.treatment.notification.lastIndex) {
                            ""
                        } else {
                            ", "
                        }
                    }"
                } ?: ""
            }"
        }
        binding.tvNotificationsType.text = label
    }

    /**
     * Rebuilds the schedule rows from scratch, so it is safe to call again after editMode or the
     * schedules change.
     */
    fun setSchedules() {
        binding.llSchedules.removeAllViews()

        // The click handler is attached to the container itself, so a tap anywhere on the schedule
        // block opens schedule handling.
        binding.llSchedules.setSafeOnClickListener(SetSchedulesClickListener(this))


        val listSchedules: ArrayList<TreatmentDomain.Schedules> = arrayListOf()

        // Consecutive days with the same times are merged into one range
        val scheduleSize = treatmentWithItems.treatment.schedules.size
        // Starts at index 1, so the entry at index 0 is never shown; each index is stored directly
        // as dayFrom or dayTo. Example: values at indices 1..3 of A, A, B give a range A with
        // dayFrom 1 and dayTo 2, then a range B with dayFrom 3.
        for (index in 1 until scheduleSize) {
            // Compares with the last merged range rather than the previous day; the two are the
            // same because each range ends at the previous index.
            if (listSchedules.lastOrNull()?.values != treatmentWithItems.treatment.schedules[index].values) {
                listSchedules.add(treatmentWithItems.treatment.schedules[index].copy(dayFrom = index))
            } else {
                // Mutates the copy, not the source entry. A range that no later day joins keeps
                // whatever dayTo was copied from its source entry.
                listSchedules.lastOrNull()?.dayTo = index
            }
        }

        listSchedules.forEach {
            binding.llSchedules.addView(
                ItemTreatmentSetting(binding.root.context).apply {
                    // Each row shares the same editMode observable, so it can switch between
                    // read-only and editable display.
                    setSchedules(it, editMode)
                }
            )
        }

    }

    /**
     * Shows a 1..maxValue picker that does not wrap around. The callback runs only on OK, and
     * closing the dialog any other way discards the choice. If the activity is gone, nothing is
     * shown.
     */
    internal fun showNumberPicker(
        currentValue: Int,
        maxValue: Int,
        onClickListener: (number: Int) -> Unit
    ) {
        activity?.let { activity ->
            val dialog = Dialog(activity)
            // A transparent window background lets the layout's own shape show without the default
            // dialog frame.
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.setContentView(R.layout.dialog_number_picker)
            val buttonOk: Button = dialog.findViewById(R.id.btn_ok)
            val numberPicker: NumberPicker = dialog.findViewById(R.id.np_quantity)
            numberPicker.maxValue = maxValue
            numberPicker.minValue = 1
            numberPicker.wrapSelectorWheel = false
            numberPicker.value = currentValue

            buttonOk.setSafeOnClickListener {
                onClickListener.invoke(numberPicker.value)
                dialog.dismiss()
            }
            dialog.show()
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.dialog_medication_treatment,
            container,
            false
        )
        binding.setInitialEditMode(navArgs.editMode)

        binding.vm = viewModel

        binding.setIsEditMode(editMode)

        // Set before the listener below is attached, so this initial value does not rebuild the
        // rows; the first build happens in the explicit setSchedules call further down.
        editMode.set(navArgs.editMode)
        editMode.addOnPropertyChanged {
            setSchedules()
        }
        // Registered before viewModel.treatmentWithItems is set, so that set can already refresh
        // the notification label.
        viewLifecycleOwner.addOnPropertyChanged(viewModel.treatmentWithItems) {
            showNotifications()
        }
        viewModel.treatmentWithItems.set(treatmentWithItems)

        // In edit mode, if the app cannot draw over other apps, the user is prompted; what the
        // button does is left to OverlayPermissionCallback.
        if (editMode.get() && !Settings.canDrawOverlays(requireContext())) {
            val title = resources.getString(R.string.alert_please_attention)
            val description =
                resources.getString(R.string.alert_for_alarms_permission_description)
            val buttonText = resources.getString(R.string.activate)
            showDialogFragment(
                PopUpDefaultFragment(title, description, buttonText, OverlayPermissionCallback(this)),
                ""
            )
        }

        binding.includeHeader.titleView.text =
            navArgs.headerTitle ?: resources.getString(R.string.just_treatmen)
        binding.includeHeader.setIcon(
            ResourcesCompat.getDrawable(
                resources,
                R.drawable.ic_back,
                null
            )
        )

        binding.includeHeader.badgeView.setSafeOnClickListener {
            // Drops the menu below the header, shifted right to the root's right edge minus the
            // standard_dp_44 dimension, so it appears near the badge.
            popUpCustomList.showAsDropDown(
                binding.includeHeader.root,
                binding.root.right - resources.getDimensionPixelOffset(
                    R.dimen.standard_dp_44
                ),
                0
            )
        }
        // Tapping anywhere on the header, except the badge with its own handler, navigates back.
        binding.includeHeader.root.setSafeOnClickListener {
            popBackStackSafe(this)
        }
        binding.btnSave.setSafeOnClickListener(SaveTreatmentClick(this))
        binding.btnCancel.setSafeOnClickListener(CancelTreatmentClick(this))

        showNotifications()
        setSchedules()

        binding.llDosage.setSafeOnClickListener(DosageClickListener(this))
        binding.llFrequency.setSafeOnClickListener(FrequencyClickListener(this))
        binding.llReceptionsQuantity.setSafeOnClickListener(QuantityClickListener(this))
        binding.llTake.setSafeOnClickListener(TakeClickListener(this))
        binding.llDuration.setSafeOnClickListener(DurationClickListener(this))
        binding.llStartOfReception.setSafeOnClickListener(StartDateClickListener(this))
        binding.llEndOfReception.setSafeOnClickListener(EndDateClickListener(this))
        binding.llComment.setSafeOnClickListener(CommentClickListener(this))
        binding.llNotification.setSafeOnClickListener(NotificationClickListener(this))
        binding.tvShowInstruction.setSafeOnClickListener(ShowCardPreviewListener(this))
        binding.tvOrderInShop.setSafeOnClickListener(ShowWhereIsListener(this))

        // Produces text such as "14:30, Tue, 05 Mar", with day and month names in the device
        // locale.
        val format: DateFormat = SimpleDateFormat("HH:mm, E, dd MMM", Locale.getDefault())
        viewModel.treatmentWithItems.get()?.let { items ->
            val lastReception: ReminderDomain? = items.reminders.lastOrNull {
                it.dateTimeInMs < Calendar.getInstance().timeInMillis
            }
            binding.tvLastReceptionTime.setVisibleIf(lastReception != null)
            binding.llLastReception.setVisibleIf(lastReception != null)
            if (lastReception != null) {
                binding.tvLastReceptionTime.text = format.format(Date(lastReception.dateTimeInMs))
                binding.tvLastReceptionTime.setCompoundDrawablesWithIntrinsicBounds(
                    ResourcesCompat.getDrawable(
                        resources,
                        when (lastReception.status) {
                            // Status codes 0, 1 and 2 pick the taken, skipped and postponed icons;
                            // any other value falls back to the waiting icon.
                            0 -> R.drawable.ic_reminder_taken
                            1 -> R.drawable.ic_reminder_skipped
                            2 -> R.drawable.ic_reminder_postponed
                            else -> R.drawable.ic_reminder_waiting
                        },
                        null
                    ),
                    null,
                    null,
                    null
                )
            }
            // Takes the first entry strictly in the future. A reminder exactly at the current
            // millisecond counts as neither last nor next.
            val nextReception: ReminderDomain? = items.reminders.firstOrNull {
                it.dateTimeInMs > Calendar.getInstance().timeInMillis
            }
            if (nextReception != null) {
                binding.tvNextReceptionTime.text = format.format(Date(nextReception.dateTimeInMs))
                binding.tvNextReceptionTime.setTextColor(resources.getColor(R.color.text_main))
            } else {
                binding.tvNextReceptionTime.text =
                    resources.getString(R.string.treatment_completed)
                binding.tvNextReceptionTime.setTextColor(resources.getColor(R.color.text_inactive))
            }
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The badge opens the edit/delete popup, so it and its caption are hidden when the screen
        // opens in edit mode.
        binding.includeHeader.badgeView.setVisibleIf(!navArgs.editMode)
        binding.includeHeader.root.findViewById<View>(R.id.headerBadgeWord).setVisibleIf(!navArgs.editMode)
        findNavController().currentBackStackEntry?.savedStateHandle?.let { stateHandle ->
            // The chooser returns a DefaultChooserModel under this key (DefaultChooserDialog)
            stateHandle.getLiveData<DefaultChooserModel>("DefaultChooserModel")
                ?.observe(viewLifecycleOwner) { result -> DefaultChooserResultListener(this).invoke(result) }
        }

        findNavController().currentBackStackEntry?.savedStateHandle?.let { stateHandle ->
            stateHandle.getLiveData<Array<TreatmentDomain.Schedules>>("Schedules")
                ?.observe(viewLifecycleOwner) { result ->
                    treatmentWithItems.treatment.schedules = result.toMutableList()
                    setSchedules()
                }
        }
        findNavController().currentBackStackEntry?.savedStateHandle?.let { stateHandle ->
            stateHandle.getLiveData<String>("DateStart")
                ?.observe(viewLifecycleOwner) { result ->
                    binding.tvTreatmentStart.text = result
                }
        }
        findNavController().currentBackStackEntry?.savedStateHandle?.let { stateHandle ->
            stateHandle.getLiveData<String>("DateEnd")
                ?.observe(viewLifecycleOwner) { result ->
                    binding.tvTreatmentEnd.text = result
                }
        }
    }
}
