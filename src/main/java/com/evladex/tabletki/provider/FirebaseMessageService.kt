/*
 * Receives Firebase Cloud Messaging messages, turns them into custom notifications and stores
 * refreshed tokens. onMessageReceived works only when the tag_notification preference is on, which
 * is the default. It then reads title, body and extras from the data payload and builds a
 * PendingIntent to MainActivity carrying screenViewType, value and url. It also creates the
 * channel on Android O and later, fills a small and a large RemoteViews layout, optionally
 * downloads an image, and posts the notification. An inAppAction data entry is handed to
 * ActivityJob whether or not notifications are enabled. getMessageServiceToken fetches the current
 * token for callers in coroutines.
 */
package com.evladex.tabletki.provider

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Build
import android.view.View
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.evladex.tabletki.R
import com.evladex.tabletki.base.ActivityJob
import com.evladex.tabletki.base.extensions.asDeferred
import com.evladex.tabletki.base.extensions.getRestoreStatePrefs
import com.evladex.tabletki.main.MainActivity
import com.evladex.tabletki.storage.shared_preferances.SharedPreferencesDataSource
import timber.log.Timber
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.util.Calendar
import java.util.Date

class FirebaseMessageService : FirebaseMessagingService() {

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)

        // The preference is read on every message, so turning it off takes effect for the next
        // message.
        val ts = getRestoreStatePrefs(applicationContext)
            .getBoolean("tag_notification", true)
        Timber.tag("tag_notification").d("Message data payload: ${remoteMessage.data}")
        if (ts) {
            // For title and body, the data payload wins over the notification payload, and an
            // empty string is used when neither has a value.
            val title = remoteMessage.data["title"] ?: remoteMessage.notification?.title ?: ""
            val body = remoteMessage.data["body"] ?: remoteMessage.notification?.body ?: ""
            val screenViewType = remoteMessage.data["screenViewType"] ?: ""
            val value = remoteMessage.data["value"] ?: ""
            // badge is only checked for being null or empty; that decides the channel's lights and
            // badge settings.
            val color = remoteMessage.data["badge"]
            val url = remoteMessage.data["url"]
            val imageUrl = remoteMessage.data["image"]

            val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            val style = NotificationCompat.InboxStyle().addLine(body)

            val notifyIntentInfo = Intent(this, MainActivity::class.java)
            notifyIntentInfo.putExtra("screenViewType", screenViewType)
            notifyIntentInfo.putExtra("value", value)
            notifyIntentInfo.putExtra("url", url)

            // Android 12 (S) and later require FLAG_IMMUTABLE. Each notification gets its own
            // request code, so tapping an older one delivers its own extras.
            val requestCode = (Date().time % Int.MAX_VALUE).toInt()
            val pendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                PendingIntent.getActivity(this, requestCode, notifyIntentInfo,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
            } else {
                PendingIntent.getActivity(this, requestCode, notifyIntentInfo,
                    PendingIntent.FLAG_UPDATE_CURRENT)
            }

            // Channels exist only from Android O. Once a channel with this id exists, re-creating
            // it does not change its lights, badge or vibration, so the settings from the first
            // message stick.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val importance = NotificationManager.IMPORTANCE_HIGH
                val notificationChannel = NotificationChannel(
                    "TabletkiChanel",
                    "MainChanelName",
                    importance
                ).apply {
                    enableVibration(true)
                    lightColor = Color.TRANSPARENT
                    // Lights are turned on in green and the badge is shown only when badge is
                    // non-empty; otherwise the light color stays transparent.
                    if (!color.isNullOrEmpty()) lightColor = Color.GREEN
                    enableLights(!color.isNullOrEmpty())
                    setShowBadge(!color.isNullOrEmpty())
                    lockscreenVisibility = Notification.VISIBILITY_PRIVATE
                }
                manager.createNotificationChannel(notificationChannel)
            }

            // API levels above M (24 and later) use the newer layouts; older versions use the _old
            // variants.
            val smallView = RemoteViews(
                packageName, if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) R.layout.notification_small else R.layout.notification_small_old
            )
            val bigView = RemoteViews(
                packageName, if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) R.layout.notification_large else R.layout.notification_large_old
            )

            smallView.setTextViewText(R.id.title, title)
            bigView.setTextViewText(R.id.title, title)
            smallView.setTextViewText(R.id.text, body)
            bigView.setTextViewText(R.id.text, body)

            // Extra 12dp padding around the icon is applied only below Android S and never on
            // Xiaomi devices.
            if (Build.MANUFACTURER != "Xiaomi" && Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                val topBottom = resources.getDimensionPixelSize(R.dimen.dim_12dp)
                smallView.setViewPadding(R.id.iconContainer, topBottom, topBottom, topBottom, topBottom)
                bigView.setViewPadding(R.id.iconContainer, topBottom, topBottom, topBottom, topBottom)
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                smallView.setViewVisibility(R.id.searchProgressBar, View.GONE)
                bigView.setViewVisibility(R.id.searchProgressBar, View.GONE)
            }

            var image: Bitmap? = null
            // The download blocks, but onMessageReceived runs off the main thread, so it is
            // allowed; it delays posting until the download finishes.
            if (!imageUrl.isNullOrEmpty()) {
                try {
                    val url = URL(imageUrl)
                    val conn: HttpURLConnection = url.openConnection() as HttpURLConnection
                    try {
                        conn.apply {
                            doInput = true
                            connect()
                        }
                        // decodeStream returns null for data it cannot decode, in which case no
                        // image is set.
                        image = conn.inputStream.use { BitmapFactory.decodeStream(it) }
                    } finally {
                        conn.disconnect()
                    }
                } catch (e: IOException) {
                    Timber.tag("error").d("printStackTrace: ${e.stackTrace}")
                }

                if (image != null) {
                    smallView.setImageViewBitmap(R.id.icon, image)
                    bigView.setImageViewBitmap(R.id.big_picture, image)

                    // With an image, API above M hides the large view's icon, while older versions
                    // show the small view's icon_old.
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) bigView.setViewVisibility(R.id.icon, View.GONE)
                    else smallView.setViewVisibility(R.id.icon_old, View.VISIBLE)

                }
            } else {
                bigView.setViewVisibility(R.id.big_picture, View.GONE)
            }

            val cal = Calendar.getInstance()
            // Minutes are zero-padded and hours are not, so 9 hours and 7 minutes becomes "9:07".
            val colon = cal.get(Calendar.MINUTE).toString().let { if (it.length == 1) "0$it" else it }
            val hourArg = "${cal.get(Calendar.HOUR_OF_DAY)}:$colon"
            smallView.setTextViewText(R.id.hour, hourArg)
            bigView.setTextViewText(R.id.hour, hourArg)

            // The channel id must match the one created above for the notification to appear on O
            // and later.
            val builder = NotificationCompat.Builder(this, "TabletkiChanel")
                .setSmallIcon(R.drawable.ic_tabletki_logo_new)
                .setLargeIcon(BitmapFactory.decodeResource(resources, R.drawable.tablet_icon_notify))
                .setColor(ContextCompat.getColor(this, R.color.notification))
                .setVibrate(longArrayOf(0, 100))
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setAutoCancel(true)
                .setContentTitle(title)
                .setContentIntent(pendingIntent)
                .setContentText(body)
                .setCustomContentView(smallView)
                .setCustomBigContentView(bigView)
                .setBadgeIconType(NotificationCompat.BADGE_ICON_SMALL)

            // The id is the epoch seconds modulo Int.MAX_VALUE. Two messages within the same
            // second get the same id, and the later replaces the earlier.
            val notificationId = (Date().time / 1000L % Int.MAX_VALUE).toInt()

            manager.notify(notificationId, builder.build())
        }


        // valueOf throws for a name that is not an InAppAction constant; runCatching swallows
        // that, so unknown actions are ignored.
        remoteMessage.data["inAppAction"]?.let {
            if (it.isNotEmpty()) runCatching {
                ActivityJob.apply {
                    handleInAppAction(ActivityJob.InAppAction.valueOf(it))
                }
            }
        }
    }

    override fun onNewToken(token: String) {
        Timber.tag("tag_notification").d("Refreshed token: \n$token")
        // The token is stored under tag_notification_token in the restore-state preferences.
        SharedPreferencesDataSource(getRestoreStatePrefs(this))
            .putData(token, "tag_notification_token")
        super.onNewToken(token)
    }

    companion object

}

/**
 * Returns the current FCM token, or null when the lookup fails with an IOException; any other
 * exception propagates to the caller.
 */
suspend fun getMessageServiceToken(): String? {
    return try {
        FirebaseMessaging.getInstance().token.asDeferred()
    } catch (e: IOException) {
        null
    }
}
