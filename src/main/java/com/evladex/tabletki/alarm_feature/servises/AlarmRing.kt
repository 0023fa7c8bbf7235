/*
 * Plays the default alarm ringtone and loops a vibration pattern until the service is destroyed.
 * The ringtone and vibrator are held in the companion object, so each new start stops any ringtone
 * already playing before replacing it.
 */
package com.evladex.tabletki.alarm_feature.servises

import android.app.Service
import android.content.Intent
import android.media.Ringtone
import android.media.RingtoneManager
import android.os.IBinder
import android.os.Vibrator

class AlarmRing : Service() {

    /**
     * The pattern waits 0 ms, vibrates 100 ms, then pauses 1000 ms; the repeat index of 0 below
     * loops it from the start.
     */
    private val vibrationPattern = longArrayOf(0, 100, 1000)

    override fun onDestroy() {
        ringtone?.stop()
        vibrator?.cancel()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val alarmSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM)
        ringtone?.stop()
        ringtone = RingtoneManager.getRingtone(baseContext, alarmSoundUri)
        ringtone?.play()
        vibrator = getSystemService (VIBRATOR_SERVICE) as Vibrator;
        vibrator?.vibrate(vibrationPattern,0)


        return START_NOT_STICKY
    }

    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    companion object {
         var ringtone: Ringtone? = null
         var vibrator: Vibrator? = null
    }
}
