/*
 * Turns HMS push messages into custom notifications and stores refreshed push tokens in shared
 * preferences. onMessageReceived reads title, body and routing fields from the data map, falling
 * back to the notification part. Unless the "tag_notification" preference is false, it hands them
 * to showSmallNotification, which builds the channel, a PendingIntent to MainActivity and two
 * RemoteViews layouts. An optional image is downloaded on the IO scope through getBitmapFromURL
 * while the calling thread waits. An "inAppAction" value that names an ActivityJob.InAppAction
 * constant is forwarded whether or not notifications are enabled.
 */
package com.evladex.tabletki.provider

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Build
import android.view.View
import android.widget.RemoteViews

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat

import com.huawei.hms.push.HmsMessageService
import com.huawei.hms.push.RemoteMessage
import com.evladex.tabletki.R
import com.evladex.tabletki.base.ActivityJob
import com.evladex.tabletki.base.extensions.sharedPref
import com.evladex.tabletki.main.MainActivity
import com.evladex.tabletki.storage.shared_preferances.SharedPreferencesDataSource

import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import java.util.Calendar
import java.util.Date

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking

import com.google.firebase.perf.network.FirebasePerfUrlConnection

import timber.log.Timber

class HuaweiMessageService : HmsMessageService() {

    /**
     * A SupervisorJob keeps one failed image download from cancelling the scope for later
     * messages; onDestroy cancels it along with any download still running.
     */
    private val job: CompletableJob = SupervisorJob()

    private val scope = CoroutineScope(Dispatchers.IO + job)

    override fun onNewToken(token: String) {
        Timber.tag("tag_notification").d("Refreshed token: \n" + token)
        SharedPreferencesDataSource(sharedPref()).setNotificationToken(token)
        super.onNewToken(token)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)

        // The default is true, so notifications show until this preference is saved as false.
        val notificationEnable: Boolean = this.applicationContext.sharedPref().getBoolean("tag_notification", true)

        Timber.tag("tag_notification")
            .d("Message data payload: %s", remoteMessage.data)

        if (notificationEnable) {
            // Data-map values take precedence over the notification payload; when neither has a
            // title or body, an empty string is used.
            var title = remoteMessage.dataOfMap["title"] as String?
            if (title == null) {
                title = remoteMessage.notification?.title ?: ""
            }

            var body = remoteMessage.dataOfMap["body"] as String?
            if (body == null) {
                body = remoteMessage.notification?.body ?: ""
            }
            // screenViewType and value default to empty strings, while badge, url and image stay
            // null when absent.
            showSmallNotification(
                title,
                body,
                remoteMessage.dataOfMap["screenViewType"] as String? ?: "",
                remoteMessage.dataOfMap["value"] as String? ?: "",
                remoteMessage.dataOfMap["badge"] as String?,
                remoteMessage.dataOfMap["url"] as String?,
                remoteMessage.dataOfMap["image"] as String?
            )
        }
        // valueOf throws for a name that is not an InAppAction constant; the catch ends handling
        // without any action in that case.
        val actionName = remoteMessage.dataOfMap["inAppAction"] as String?
        if (!actionName.isNullOrEmpty()) {
            try {
                val action = ActivityJob.InAppAction.valueOf(actionName)
                ActivityJob.handleInAppAction(action)
            } catch (e: Throwable) {}
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        job.cancel()
    }

    private fun showSmallNotification(
        title: String,
        message: String,
        screenViewType: String,
        value: String,
        badge: String?,
        url: String?,
        image: String?
    ) {
        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        // Vibration pattern: no delay, then 100 ms of vibration.
        val vibrate = longArrayOf(0, 100)
        val style = NotificationCompat.InboxStyle()

        style.addLine(message)

        // These extras let MainActivity open the screen the push points to; url may be null.
        val intent = Intent(this, MainActivity::class.java)
        intent.putExtra("screenViewType", screenViewType)
        intent.putExtra("value", value)
        intent.putExtra("url", url)

        // From API 31 a PendingIntent must declare its mutability, so FLAG_IMMUTABLE is added only
        // there. Each notification gets its own request code, so tapping an older one opens its
        // own screen.
        val requestCode = (Date().time % Int.MAX_VALUE).toInt()
        val pendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.getActivity(
                this,
                requestCode,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        } else {
            PendingIntent.getActivity(this, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT)
        }

        // if Oreo and above
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            // Creating a channel whose id already exists does not change its lights, badge or
            // importance, so those follow the badge value of the message that first created it.
            val notificationChannel =
                NotificationChannel(
                    CHANNEL_ID,
                    CHANNEL_NAME,
                    NotificationManager.IMPORTANCE_HIGH
                ).apply {
                    enableVibration(true)
                    // A non-empty badge turns on green lights and the launcher badge; a null or
                    // empty badge turns both off.
                    lightColor = if (!badge.isNullOrEmpty()) Color.GREEN else Color.TRANSPARENT
                    enableLights(!badge.isNullOrEmpty())
                    setShowBadge(!badge.isNullOrEmpty())
                    canBypassDnd()
                }

            notificationManager.createNotificationChannel(notificationChannel)
        }

        val notificationBuilder = NotificationCompat.Builder(this, CHANNEL_ID)

        // API 23 and below use separate layouts; both views then get the same title, text and
        // time.
        val customContentView: RemoteViews =
            RemoteViews(
                packageName,
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) R.layout.custom_notification_api_21_23 else R.layout.custom_notification
            )
        val customContentBigView: RemoteViews =
            RemoteViews(
                packageName,
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) R.layout.custom_notification_big_api_21_23 else R.layout.custom_notification_big
            )
        customContentView.setTextViewText(R.id.notificationTitle, title)
        customContentBigView.setTextViewText(R.id.notificationTitle, title)
        customContentView.setTextViewText(R.id.notificationText, message)
        customContentBigView.setTextViewText(R.id.notificationText, message)

        // Padding is added only below API 31 and only when the manufacturer string differs from
        // the one checked here.
        if (Build.MANUFACTURER != "Xiaomi" && Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            val padding = resources.getDimensionPixelSize(R.dimen.fifteen)
            customContentView.setViewPadding(R.id.root, padding, padding, padding, padding)
            customContentBigView.setViewPadding(R.id.root, padding, padding, padding, padding)
        }

        // From API 31 the system draws its own header around custom content, so the layout's
        // header is hidden.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            customContentView.setViewVisibility(R.id.header, View.GONE)
            customContentBigView.setViewVisibility(R.id.header, View.GONE)
        }

        // A null bitmap, from an IOException or undecodable data, leaves both layouts unchanged,
        // picture area included.
        if (!image.isNullOrEmpty()) {
            val imageBitmap = getBitmapFromURL(image)
            if (imageBitmap != null) {
                customContentView.setImageViewBitmap(R.id.notificationIconBig, imageBitmap)
                customContentBigView.setImageViewBitmap(R.id.notificationImage, imageBitmap)
                // Above API 23 the big view hides its separate icon; on 23 and below the collapsed
                // view shows its small icon instead.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                    customContentBigView.setViewVisibility(R.id.notificationIconBig, View.GONE)
                } else {
                    customContentView.setViewVisibility(R.id.notificationSmallIcon, View.VISIBLE)
                }
            }
        } else {
            customContentBigView.setViewVisibility(R.id.notificationImage, View.GONE)
        }

        val cal = Calendar.getInstance()
        // Minutes are padded to two digits, so 9:5 becomes 9:05; hours are not padded, so 7:05
        // keeps one hour digit.
        var minuteString = cal[Calendar.MINUTE].toString()
        if (minuteString.length == 1) {
            minuteString = "0$minuteString"
        }
        val notifyTime: String = cal[Calendar.HOUR_OF_DAY].toString() + ":" + minuteString
        customContentView.setTextViewText(R.id.notificationTime, notifyTime)
        customContentBigView.setTextViewText(R.id.notificationTime, notifyTime)

        notificationBuilder.run {
            setSmallIcon(R.drawable.ic_app_push)
            setLargeIcon(
                BitmapFactory.decodeResource(
                    resources,
                    R.drawable.ic_launcher_tabletki_png
                )
            )
            color = ContextCompat.getColor(this@HuaweiMessageService, R.color.colorPrimary);
            setVibrate(vibrate)
            // PRIORITY_MAX and the vibrate pattern take effect below API 26; from API 26 the
            // channel's importance and vibration setting apply.
            priority = NotificationCompat.PRIORITY_MAX
            setAutoCancel(true)
            setContentTitle(title)
            setContentIntent(pendingIntent)
            setContentText(message)
            setCustomContentView(customContentView)
            setCustomBigContentView(customContentBigView)
            setBadgeIconType(NotificationCompat.BADGE_ICON_SMALL)
        }

        // Seconds since the epoch, wrapped into Int range: posts at 5000 ms and 5900 ms both get
        // id 5, so the second replaces the first.
        val notificationId = ((Date().time / 1000L) % Int.MAX_VALUE).toInt()

        notificationManager.notify(notificationId, notificationBuilder.build())
    }

    /**
     * runBlocking blocks the caller until the download finishes. Only IOException is caught and
     * turned into null; other exceptions thrown by await reach the caller.
     */
    private fun getBitmapFromURL(src: String): Bitmap? = runBlocking {
        return@runBlocking try {
            val result = scope.async {
                val input: InputStream
                val connection: HttpURLConnection
                // Firebase Performance's instrument wraps the connection so the request is
                // recorded as a network trace.
                connection = FirebasePerfUrlConnection.instrument(URL(src).openConnection()) as HttpURLConnection
                try {
                    connection.doInput = true
                    connection.connect()
                    input = connection.getInputStream()
                    // use closes the stream after decoding; decodeStream returns null when the
                    // bytes are not an image.
                    return@async input.use { BitmapFactory.decodeStream(it) }
                } finally {
                    // Runs after a successful read and after a failure alike.
                    connection.disconnect()
                }
            }
            result.await()
        } catch (e: IOException) {
            Timber.tag("error").d("printStackTrace: " + e.stackTrace)
            null
        }
    }

    companion object {
        /**
         * All notifications from this service share this one channel.
         */
        const val CHANNEL_ID = "TabletkiChanel"
        const val CHANNEL_NAME = "Notification"
    }
}
