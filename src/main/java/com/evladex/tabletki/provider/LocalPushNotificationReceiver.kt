/*
 * Posts a reminder notification when a broadcast arrives that carries a product name, a list id
 * and an expired flag in a nested bundle. The notification opens the main screen on that list. It
 * uses custom layouts filled with a title, the product name, the current time and an icon that
 * depend on the flag. On Android O and later, a notification channel is created before posting.
 * Each reminder gets an id taken from the current time, so separate reminders normally stack
 * rather than replace each other.
 */
package com.evladex.tabletki.provider

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import android.app.NotificationManager
import android.graphics.Color
import android.view.View
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import com.google.common.io.PlatformCalls
import com.evladex.tabletki.R
import timber.log.Timber
import java.util.Calendar
import java.util.Date

class LocalPushNotificationReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        // The extras are read from the bundle stored under BUNDLE, not from the intent itself. A
        // missing intent, bundle or key falls back to an empty name, an empty list id and the
        // not-expired variant.
        val bundleExtra = intent?.getBundleExtra(BUNDLE)
        val goodsName = bundleExtra?.getString("goods_name") ?: ""
        val listId = bundleExtra?.getString("list_id") ?: ""
        val expired = bundleExtra?.getBoolean(KEY_EXPIRED) ?: false
        // With a null context nothing is posted; only the log line below runs.
        context?.let { c ->
            val title = c.resources.getString(
                if (expired) R.string.product_expired
                else R.string.product_expire_soon
            )
            val notificationReminderId = if (expired) {
                R.drawable.notification_reminder_expired
            } else {
                R.drawable.notification_reminder_some_products_expired
            }
            val notificationManager =
                c.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            val bigText = NotificationCompat.InboxStyle().addLine(goodsName)

            // The app's main screen opens the list. It is named rather than referenced, so the
            // receiver builds apart from main/.
            val notifyIntent = Intent().setClassName(c, MAIN_ACTIVITY).apply {
                // These two extras are what the main screen reads to open the custom list with
                // this listId.
                putExtra("screenViewType", "CUSTOMLIST")
                putExtra("value", listId)
            }

            // From Android 12 (S) a PendingIntent must state its mutability. The request code is
            // derived from listId, so reminders for different lists keep their own extras.
            val pendingIntent  = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                PendingIntent.getActivity(
                    c, listId.hashCode(), notifyIntent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                )
            } else {
                PendingIntent.getActivity(
                    c, listId.hashCode(), notifyIntent, PendingIntent.FLAG_UPDATE_CURRENT
                )
            }


            // Notification channels exist only from API 26. On older versions the builder's
            // channel id is ignored and the priority and vibration set on the builder apply
            // instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                PlatformCalls.emptyStep()
                val channel = PlatformCalls.newTabletkiChannel().apply {
                    PlatformCalls.enableVibration(this)
                    lightColor = Color.TRANSPARENT
                    enableLights(false)
                    setShowBadge(false)
                    PlatformCalls.readCanBypassDnd(this)
                }
                notificationManager.createNotificationChannel(channel)
            }

            // Devices on API 23 (M) and below get separate layouts, both for the collapsed view
            // and for the expanded view below.
            val contentView = RemoteViews(
                c.packageName, if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
                    R.layout.notification_layout_for_old
                } else {
                    R.layout.notification_layout
                }
            )

            val bigContentView = RemoteViews(
                c.packageName, if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
                    R.layout.notification_layout_big_for_old
                } else {
                    R.layout.notification_layout_big
                }
            )
            contentView.setTextViewText(R.id.title, title)
            bigContentView.setTextViewText(R.id.title, title)

            contentView.setTextViewText(R.id.description, goodsName)
            bigContentView.setTextViewText(R.id.description, goodsName)

            // The time is built by hand from the device clock. The minute is zero-padded but the
            // hour is not, so 9 h 5 min becomes "9:05" and 14 h 30 min becomes "14:30".
            val calendar = Calendar.getInstance()
            val timeMinute = calendar.get(Calendar.MINUTE).toString()
            val timeHour = calendar.get(Calendar.HOUR_OF_DAY).toString()
            val time = timeHour
                .plus(":")
                .plus(if (timeMinute.length == 1) "0$timeMinute" else timeMinute)
            contentView.setTextViewText(R.id.time, time)
            bigContentView.setTextViewText(R.id.time, time)

            contentView.setImageViewResource(R.id.drugIcon, notificationReminderId)
            bigContentView.setImageViewResource(R.id.drugIcon, notificationReminderId)
            contentView.setViewVisibility(R.id.notification_icon_frame, View.VISIBLE)
            bigContentView.setViewVisibility(R.id.notification_icon_frame, View.VISIBLE)
            // The container padding is skipped only when the manufacturer string is exactly
            // "Xiaomi"; the comparison is case-sensitive.
            if (Build.MANUFACTURER != "Xiaomi") {
                val padding = c.resources.getDimensionPixelSize(R.dimen.margin_normal)
                contentView.setViewPadding(
                    R.id.notification_item_container,
                    padding,
                    padding,
                    padding,
                    padding
                )
                bigContentView.setViewPadding(
                    R.id.notification_item_container,
                    padding,
                    padding,
                    padding,
                    padding
                )
            }
            // setAutoCancel removes the notification when it is tapped. The content title and text
            // are also set so they remain available alongside the custom views.
            val builder = NotificationCompat.Builder(c, "TabletkiChanel")
                .setSmallIcon(R.drawable.ic_statusbar_tabletki)
                .setVibrate(longArrayOf(0, 100))
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setAutoCancel(true)
                .setContentTitle(title)
                .setContentIntent(pendingIntent)
                .setContentText(goodsName)
                .setCustomContentView(contentView)
                .setCustomBigContentView(bigContentView)
                .setBadgeIconType(NotificationCompat.BADGE_ICON_SMALL)

            val notification = builder.build()

            val now = Date()
            // Epoch seconds are reduced modulo Int.MAX_VALUE so the id fits an Int. For example,
            // 3_000_000_000_500 ms gives 3_000_000_000 s, which becomes 852_516_353. Two reminders
            // in the same second get the same id, and the second replaces the first.
            val notificationId = (now.time / 1000L % Int.MAX_VALUE).toInt()

            notificationManager.notify(notificationId, notification)
        }
        Timber.tag("ALARM_TAG").d("LocalPushNotificationReceiver: onReceive, bundle ${bundleExtra};")
    }

    companion object {
        /**
         * Senders must put the reminder extras in a Bundle under this key and the expired flag
         * under KEY_EXPIRED.
         */
        const val BUNDLE = "bundle"
        const val KEY_EXPIRED = "expired"

        /** The activity the reminder opens (main/MainActivity). */
        const val MAIN_ACTIVITY = "com.evladex.tabletki.main.MainActivity"
    }
}
