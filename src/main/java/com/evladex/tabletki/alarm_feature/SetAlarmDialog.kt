/*
 * Provides a dialog that schedules one-shot wake-up alarms at a picked hour and minute and lists
 * every alarm saved so far. On creation it may show a pop-up pointing to the overlay-permission
 * settings, requests the boot-completed permission, and renders the stored list. Pressing the set
 * button builds a broadcast to AlarmReceiver carrying the trigger time and registers it with
 * AlarmManager. It then appends the time to alarmTimes, saves the whole list as JSON under
 * "alarms_list" and redraws the text. alarmTimes mirrors that preference, and its size also
 * supplies the next request code.
 */
package com.evladex.tabletki.alarm_feature

import android.Manifest
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ActivityCompat
import androidx.fragment.app.DialogFragment
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.evladex.tabletki.alarm_feature.databinding.DialogSetAlarmBinding
import com.evladex.tabletki.alarm_feature.servises.AlarmReceiver
import com.evladex.tabletki.base.BaseDialogFragment
import com.evladex.tabletki.base.extensions.getRestoreStatePrefs
import com.evladex.tabletki.base.extensions.setSafeOnClickListener
import com.evladex.tabletki.core.repositories.OnClickDialogCallback
import com.evladex.tabletki.pop_up_feature.PopUpDefaultFragment
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class SetAlarmDialog: BaseDialogFragment() {

    lateinit var binding: DialogSetAlarmBinding
    /**
     * In-memory copy of the saved trigger times in epoch milliseconds; showAlarms reloads it, so
     * it matches the preference after every call.
     */
    val alarmTimes: ArrayList<Long> = ArrayList()

     fun showAlarms() {
         val sdf = SimpleDateFormat("HH:mm", Locale.ENGLISH)
         val sharedPreferences = getRestoreStatePrefs(requireActivity())
         // A missing key yields an empty string, for which Gson returns null instead of a list,
         // hence the null check below.
         val alarmsJson = sharedPreferences.getString("alarms_list", "")
         val gson = Gson()
         val type = object : TypeToken<ArrayList<Long>>() {}.type
         val list: ArrayList<Long>? = gson.fromJson(alarmsJson, type)
         // Cleared before refilling so repeated calls do not duplicate entries.
         alarmTimes.clear()
         if (list != null) {
             alarmTimes.addAll(list)
         }
         var text = "Установленные будильники:"
         // Each entry is shown only as HH:mm in the device time zone, so alarms on different days
         // with the same time look identical.
         for (alarmMillis in alarmTimes) {
             val calendar: Calendar = Calendar.getInstance()
             calendar.setTimeInMillis(alarmMillis)
             val alarmTimeText = sdf.format(calendar.getTime())
             text += "\n$alarmTimeText"
         }
         binding.tvAlarms.text = text
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = DialogSetAlarmBinding.inflate(inflater, container, false)
        // The pop-up appears only while the app cannot draw over other apps; its accept button
        // opens that setting for this package and closes the pop-up.
        if(!Settings.canDrawOverlays(requireContext())){
            val title = resources.getString(R.string.alert)
            val description = resources.getString(R.string.background_play_permission_description)
            val positiveButton = resources.getString(R.string.permission_settings)
            val alertDialog = PopUpDefaultFragment(title,description,positiveButton,object: OnClickDialogCallback{
                override fun clickAccept(dialog: DialogFragment) {
                    val intent = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:${activity?.packageName}"))
                    startActivityForResult(intent, 0)
                    dialog.dismissAllowingStateLoss()
                }
            })
            showDialogFragment(alertDialog,"")
        }
        // Requested with code 109 every time the view is created, regardless of the overlay
        // outcome.
        ActivityCompat.requestPermissions(
            requireActivity(),
            arrayOf<String>(Manifest.permission.RECEIVE_BOOT_COMPLETED),
            109
        )
        binding.btnSet.setSafeOnClickListener {
            val intent = Intent(requireContext(), AlarmReceiver::class.java)
            val alarmManager = activity?.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            val pendingIntent: PendingIntent
            val calendar: Calendar = Calendar.getInstance()
            // Only hour and minute come from the picker; the date is today's, or tomorrow's if
            // that time has already passed, and seconds are zeroed.
            calendar[Calendar.HOUR_OF_DAY] = binding.timePicker.currentHour
            calendar[Calendar.MINUTE] = binding.timePicker.currentMinute
            calendar[Calendar.SECOND] = 0
            if (calendar.timeInMillis <= System.currentTimeMillis()) calendar.add(Calendar.DAY_OF_YEAR, 1)
            // The receiver gets the exact scheduled time under the "alarmsTime" extra.
            intent.putExtra("alarmsTime", calendar.timeInMillis)
            // The request code is the current list size plus one, for example 3 when two alarms
            // are stored, so each new alarm gets its own PendingIntent instead of replacing an
            // earlier one; immutability is required from Android 12 on.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) pendingIntent = PendingIntent.getBroadcast(requireContext(),alarmTimes.size+1,intent,PendingIntent.FLAG_IMMUTABLE)
            else pendingIntent = PendingIntent.getBroadcast(requireContext(),alarmTimes.size+1,intent,0)
            // set, not an exact-alarm call, so the system may deliver the broadcast somewhat later
            // than the chosen minute.
            alarmManager.set(AlarmManager.RTC_WAKEUP, calendar.timeInMillis, pendingIntent)
            alarmTimes.add(calendar.getTimeInMillis());
            val sharedPreferences = getRestoreStatePrefs(requireActivity())
            // The full list is rewritten each time; apply saves asynchronously.
            sharedPreferences.edit().putString("alarms_list", Gson().toJson(alarmTimes, object : TypeToken<ArrayList<Long>>() {}.type)).apply()
            showAlarms()
        }
        showAlarms()
        return binding.root
    }


}
