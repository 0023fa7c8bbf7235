package com.google.common.io;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.os.StrictMode;
import android.widget.EditText;

import java.nio.file.FileSystemException;
import java.nio.file.Path;
import java.nio.file.Paths;

public abstract class a_2 {
    public static void B() {
    }

    public static void C(NotificationChannel notificationChannel) {
        notificationChannel.canBypassDnd();
    }

    public static NotificationChannel c() {
        // Importance 4 is NotificationManager.IMPORTANCE_HIGH.
        return new NotificationChannel("TabletkiChanel", "Notification", 4);
    }

    public static NotificationChannel d(NotificationManager notificationManager) {
        // Returns null until a channel with the id that e uses has been registered.
        return notificationManager.getNotificationChannel("fcm_fallback_notification_channel");
    }

    public static void u(NotificationChannel notificationChannel) {
        notificationChannel.enableVibration(true);
    }

    public static NotificationChannel e(String str) {
        // Importance 3 is NotificationManager.IMPORTANCE_DEFAULT.
        return new NotificationChannel("fcm_fallback_notification_channel", str, 3);
    }

    public static void x(StrictMode.ThreadPolicy.Builder builder) {
        builder.detectUnbufferedIo();
    }

    public static FileSystemException h(String str) {
        return new FileSystemException(str);
    }

    public static Path l(String[] strArr) {
        // The empty first segment adds nothing, so the path is strArr joined; an empty array gives
        // the empty path.
        return Paths.get("", strArr);
    }

    public static void y(EditText editText) {
        // 1 is View.IMPORTANT_FOR_AUTOFILL_YES.
        editText.setImportantForAutofill(1);
    }

    public static void t() {
    }
}
