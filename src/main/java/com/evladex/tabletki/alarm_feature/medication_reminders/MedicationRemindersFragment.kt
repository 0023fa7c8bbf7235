/*
 * Shows medication reminders in one of two modes, chosen by the navigation argument: a list of
 * treatments, or a calendar view of one day's reminders. In calendar mode the fragment also
 * watches the view model's alarm times. It cancels every alarm it scheduled on the previous pass,
 * which are tracked in viewModel.pendingReminders, then schedules each future time with
 * AlarmManager. It also sends the reminder data as JSON to connected wearable nodes. The selected
 * day comes back from the calendar bottom sheet through the back stack entry's saved state, and
 * adapter clicks update a reminder's status, open the treatment dialog or open a time picker.
 */
package com.evladex.tabletki.alarm_feature.medication_reminders

import android.app.AlarmManager
import android.app.Dialog
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TimePicker
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.gms.tasks.Tasks
import com.google.android.gms.wearable.Wearable
import com.evladex.tabletki.alarm_feature.R
import com.evladex.tabletki.alarm_feature.databinding.FragmentMedicationReminderBinding
import com.evladex.tabletki.alarm_feature.medication_reminders.recycler_view.MedicationRemindersAdapter
import com.evladex.tabletki.alarm_feature.servises.AlarmReceiver
import com.evladex.tabletki.base.BaseFragment
import com.evladex.tabletki.base.converters.AlarmWithDataConvertor
import com.evladex.tabletki.base.extensions.getSavedLanguage
import com.evladex.tabletki.base.extensions.observeLiveData
import com.evladex.tabletki.base.extensions.setSafeOnClickListener
import com.evladex.tabletki.base.extensions.setVisibleIf
import com.evladex.tabletki.base.recycler_view.LinerLayoutItemDecoration
import com.evladex.tabletki.core.domain.ReminderDomain
import com.evladex.tabletki.core.domain.ReminderWithTreatment
import com.evladex.tabletki.core.domain.TreatmentWithItems
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

class MedicationRemindersFragment : BaseFragment(), MedicationRemindersAdapter.OnItemClickListener {

    /**
     * Assigned in onCreateView, so nothing may touch it before that runs.
     */
    private lateinit var binding: FragmentMedicationReminderBinding
    private val viewModel: MedicationRemindersViewModel by viewModel()
    private val navArgs: MedicationRemindersFragmentArgs by navArgs()

    /**
     * Any type other than TREATMENT takes the calendar branch below, which wires up alarms and
     * wearable sync.
     */
    fun getFragmentType(): MedicationRemindersFragmentType = navArgs.type

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The observers registered below cast the adapter, which is attached further down; they
        // rely on it being in place before the first value is delivered.
        binding = FragmentMedicationReminderBinding.inflate(inflater, container, false)
        if (getFragmentType() == MedicationRemindersFragmentType.TREATMENT) {
            observeLiveData(viewModel.allTreatments) { treatments ->
                (binding.remindersController.adapter as MedicationRemindersAdapter).replaceItems(
                    treatments
                )
            }
        } else {
            // The calendar bottom sheet writes the chosen day under "CalendarDate" into this
            // entry's saved state. Forwarding it to viewModel.selectedDate drives remindersByDate
            // and the date header.
            findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<Long>("CalendarDate")
                ?.observe(viewLifecycleOwner) { selectedDate -> viewModel.selectedDate.postValue(selectedDate) }

            observeLiveData(viewModel.remindersByDate) { remindersWithTreatments ->
                (binding.remindersController.adapter as MedicationRemindersAdapter).replaceItems(
                    remindersWithTreatments
                )
            }
            // Each emission is a collection of alarm timestamps in milliseconds. Every pass first
            // cancels what the last pass scheduled and then schedules the new set.
            observeLiveData(viewModel.allAlarms) { alarmsWithData ->
                viewModel.getAllAlarmsWithData()

                // Awaiting the async block keeps the order fixed: every cancellation finishes
                // before any new alarm is set.
                CoroutineScope(lifecycleScope.coroutineContext).launch {
                    val simpleDate = SimpleDateFormat(
                        "dd-MM / HH:mm:ss", java.util.Locale.getDefault()
                    )
                    // cancel the alarms scheduled before, then schedule the new ones
                    async {
                        val alarmManager =
                            activity?.getSystemService(Context.ALARM_SERVICE) as AlarmManager
                        // The list is copied before it is cleared, so pendingReminders only ever
                        // holds the alarms scheduled on the current pass.
                        val alarmsTime =
                            mutableListOf<Long>().apply { addAll(viewModel.pendingReminders) }
                        viewModel.pendingReminders.clear()
                        for (alarmTime in alarmsTime) {
                            val alarmIntent =
                                Intent(requireContext(), AlarmReceiver::class.java).apply {
                                    putExtra("alarmsTime", alarmTime)
                                }
                            // The request code is the timestamp's low 32 bits, so the same time
                            // always gives the same code. For example, 1_700_000_000_000L.toInt()
                            // is -807049216. Intent extras are not compared when PendingIntents
                            // are matched, so the same code and receiver are what let this rebuilt
                            // intent cancel the earlier one.
                            val pendingIntent =
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.getBroadcast(
                                    requireContext(), alarmTime.toInt(), alarmIntent,
                                    PendingIntent.FLAG_IMMUTABLE
                                )
                                else PendingIntent.getBroadcast(
                                    requireContext(), alarmTime.toInt(), alarmIntent, 0
                                )

                            try {
                                alarmManager.cancel(pendingIntent)
                            } catch (e: java.lang.Exception) {
                                Timber.tag("error").d("printStackTrace: " + e.stackTrace)
                            }
                        }
                    }.await()
                    for (alarm in alarmsWithData) {
                        // Only times still in the future are scheduled and recorded; past ones are
                        // only logged below.
                        if (alarm > Calendar.getInstance().timeInMillis) {
                            val alarmIntent =
                                Intent(requireContext(), AlarmReceiver::class.java).apply {
                                    putExtra("alarmsTime", alarm)
                                }
                            val alarmManager =
                                activity?.getSystemService(Context.ALARM_SERVICE) as AlarmManager
                            val pendingIntent =
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.getBroadcast(
                                    requireContext(), alarm.toInt(), alarmIntent,
                                    PendingIntent.FLAG_IMMUTABLE
                                )
                                else PendingIntent.getBroadcast(
                                    requireContext(), alarm.toInt(), alarmIntent, 0
                                )
                            try {
                                // RTC_WAKEUP fires at the wall-clock time and wakes the device,
                                // delivering the broadcast to AlarmReceiver with the time in the
                                // "alarmsTime" extra.
                                alarmManager.set(
                                    AlarmManager.RTC_WAKEUP, alarm, pendingIntent
                                )
                            } catch (e: java.lang.Exception) {
                                Timber.tag("ALARM_TAG").d(e)
                                Timber.tag("error").d("printStackTrace: " + e.stackTrace)
                            }
                            // Recorded so the next emission can cancel this alarm by its request
                            // code.
                            viewModel.pendingReminders.add(alarm)
                        }
                        Timber.tag("ALARM_TAG").d("alarm = " + simpleDate.format(Date(alarm)))
                    }
                    Timber.tag("ALARM_TAG").d("alarms = " + alarmsWithData.size)
                }
            }

            // Runs on Dispatchers.IO because Tasks.await below blocks the thread.
            observeLiveData(viewModel.remindersDataLiveData) { alarmsWithData ->
                CoroutineScope(lifecycleScope.coroutineContext).launch(Dispatchers.IO) {
                    // If the fragment is no longer attached, the context is null and nothing is
                    // sent.
                    context?.let { appContext ->
                        try {
                            val json: String? = AlarmWithDataConvertor.gson.toJson(
                                alarmsWithData, AlarmWithDataConvertor.reminderListType
                            )
                            if (json != null) {
                                val reminderData = json.toByteArray()
                                // Tasks.await blocks the calling thread and throws if called on
                                // the main thread. Any failure here, or in serialization, is
                                // logged by the catch below, so the watch sync never
                                // breaks this screen.
                                val nodes = Wearable.getNodeClient(appContext).connectedNodes
                                val nodeIdsTask =
                                    Tasks.await(nodes).map { node -> node.id }

                                // A message is sent to each connected node on the "/remindersData"
                                // path. The returned tasks are not awaited, and with no nodes
                                // nothing is sent.
                                nodeIdsTask.map { nodeId ->
                                    Wearable.getMessageClient(appContext)
                                        .sendMessage(nodeId, "/remindersData", reminderData)
                                }
                            }
                        } catch (e: Throwable) {
                            Timber.tag("error").e(e, "Wearable reminders sync failed")
                        }
                    }
                }
            }
            // The value is assumed to be non-null here.
            observeLiveData(viewModel.selectedDateLiveData) { selectedDate ->
                displayDate(selectedDate!!)
            }
        }

        binding.remindersController.adapter = MedicationRemindersAdapter(arrayListOf(), this@MedicationRemindersFragment)
        // Spacing uses the spacing_4 dimension; the true flag is passed through to
        // LinerLayoutItemDecoration.
        binding.remindersController.addItemDecoration(
            LinerLayoutItemDecoration(resources.getDimensionPixelOffset(R.dimen.spacing_4), true)
        )

        // The date header and calendar icon are shown only in CALENDAR mode.
        binding.tvDate.setVisibleIf(getFragmentType() == MedicationRemindersFragmentType.CALENDAR)
        binding.ivCalendar.setVisibleIf(getFragmentType() == MedicationRemindersFragmentType.CALENDAR)

        if (getFragmentType() == MedicationRemindersFragmentType.CALENDAR) {
            // Shows the date the view model already holds straight away, without waiting for the
            // observer above to fire.
            viewModel.selectedDateLiveData.value?.let { selectedDate ->
                displayDate(selectedDate)
            } // show the currently selected date

            binding.ivCalendar.setSafeOnClickListener {
                // Checking the current destination's label stops a second tap from opening the
                // bottom sheet again while it is already on top. Navigation happens only if a date
                // is already selected.
                if (findNavController().currentDestination?.label != "CalendarBottomSheerDialog") {
                    viewModel.selectedDateLiveData.value?.let { selectedDate ->
                        findNavController().navigate(
                            MedicationRemindersMainFragmentDirections.actionMedicationRemindersMainFragmentToCalendarBottomSheerDialog(
                                selectedDate
                            )
                        )
                    }
                }
            }
        }
        binding.etSearch.setSafeOnClickListener {
            findNavController().navigate(MedicationRemindersMainFragmentDirections.toSettingDialog())
        }

        return binding.root
    }

    /**
     * Formats the timestamp as a full weekday, day, month and year in the locale of the saved app
     * language, then upper-cases the first character, because some locales give lowercase day
     * names. An empty result makes formattedDate[0] throw; that is caught and logged, and the
     * header keeps its old text.
     */
    private fun displayDate(timestamp: Long) {
        try {
            val simpleDateFormat = SimpleDateFormat(
                "EEEE, dd MMMM yyyy", Locale.forLanguageTag(context?.getSavedLanguage().toString())
            )
            val formattedDate = simpleDateFormat.format(timestamp)
            val capitalizedDate =
                Character.toUpperCase(formattedDate[0]) + formattedDate.substring(1)

            binding.tvDate.text = capitalizedDate // set date to textView
        } catch (e: Exception) {
            Timber.tag("error").d("printStackTrace: " + e.stackTrace)
        }
    }

    /**
     * Both reminder click callbacks only hand the reminder to the view model's status update; the
     * second one also passes the owning treatment's id.
     */
    override fun onReminderWithTreatmentClick(reminder: ReminderWithTreatment) {
        viewModel.updateReminderStatus(reminder)
    }

    override fun onReminderClick(reminder: ReminderDomain, treatmentId: Int) {
        viewModel.updateReminderStatus(reminder, treatmentId)
    }

    override fun onTreatmentClick(treatment: TreatmentWithItems) {
        // In calendar mode, treatment clicks are ignored.
        if (getFragmentType() == MedicationRemindersFragmentType.TREATMENT) {
            findNavController().navigate(
                MedicationRemindersMainFragmentDirections.actionMedicationRemindersMainFragmentToMedicationTreatmentDialog(
                    treatment
                )
            )
        }
    }

    /**
     * Opens a 24-hour time picker for the reminder at timeInMs. Only the hour and minute change;
     * the day, seconds and milliseconds are kept.
     */
    override fun onDateSelected(timeInMs: Long, treatmentId: Int?) {
        val selectedDate = Date(timeInMs)
        val currentTime = Date(Calendar.getInstance().timeInMillis)
        activity?.let { activity ->
            val dialog = Dialog(activity)
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.setContentView(R.layout.dialog_alarm_time_picker)
            val okButton = dialog.findViewById<Button>(R.id.buttonOk)
            val timePicker = dialog.findViewById<TimePicker>(R.id.timePicker)
            dialog.findViewById<View>(R.id.imageCancel).setSafeOnClickListener {
                dialog.dismiss()
            }
            timePicker.setIs24HourView(true)

            // The deprecated Date getters compare year, month and day of month.
            // MinTimeChangeListener is attached only when the reminder falls on today.
            if (selectedDate.year == currentTime.year && selectedDate.month == currentTime.month && selectedDate.date == currentTime.date) {
                timePicker.setOnTimeChangedListener(MinTimeChangeListener(currentTime, timePicker))
            }
            timePicker.currentHour = selectedDate.hours
            timePicker.currentMinute = selectedDate.minutes

            okButton.setSafeOnClickListener {

                // For example, with timeInMs at 08:30:00 and 09:15 picked, selectedDate becomes
                // 09:15:00 on the same day. The original timeInMs is passed alongside it so the
                // view model can identify which reminder to change.
                selectedDate.hours = timePicker.currentHour
                selectedDate.minutes = timePicker.currentMinute
                // The overload is chosen by whether the reminder belongs to a specific treatment.
                if (treatmentId != null) {
                    viewModel.updateReminderTime(timeInMs, selectedDate.time, treatmentId)
                } else viewModel.updateReminderTime(timeInMs, selectedDate.time)
                dialog.dismiss()
            }

            dialog.show()
        }
    }
}
