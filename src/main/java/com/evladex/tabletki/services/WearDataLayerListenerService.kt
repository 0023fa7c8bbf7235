/*
 * Handles messages from a paired Wear device. A message on the path Watch_Session_Start is only
 * logged as an analytics event. Any other message opens MainActivity, passing the path as
 * screenViewType and the decoded payload as value.
 */
package com.evladex.tabletki.services

import android.content.Intent
import com.google.android.gms.wearable.MessageEvent
import com.google.android.gms.wearable.WearableListenerService
import com.evladex.tabletki.base.extensions.logEvent2
import com.evladex.tabletki.main.MainActivity

class WearDataLayerListenerService : WearableListenerService() {

    override fun onMessageReceived(messageEvent: MessageEvent) {
        val path = messageEvent.path
        /**
         * Логінемо спочатку лиш початок сесії
         */
        if(path == "Watch_Session_Start")
            logEvent2("Watch_Session_Start")
        else{
            // String(ByteArray) decodes the bytes with the platform default charset, which is
            // UTF-8 on Android.
            val value = String(messageEvent.data)
            val intent = Intent(this, MainActivity::class.java).apply {
                putExtra("screenViewType", path)
                putExtra("value", value)
                // FLAG_ACTIVITY_NEW_TASK is required because startActivity is called from a
                // Service context rather than an Activity.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            startActivity(intent)
        }
    }
}
