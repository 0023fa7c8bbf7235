package com.google.common.io;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.os.StrictMode;
import android.view.View;
import android.widget.EditText;

import java.nio.file.FileSystemException;
import java.nio.file.Path;
import java.nio.file.Paths;

public abstract class PlatformCalls {
    public static void unusedEmptyStep() {
    }

    public static void readCanBypassDnd(NotificationChannel notificationChannel) {
        notificationChannel.canBypassDnd();
    }

    public static NotificationChannel newTabletkiChannel() {
        return new NotificationChannel("TabletkiChanel", "Notification", NotificationManager.IMPORTANCE_HIGH);
    }

    public static NotificationChannel getFcmFallbackChannel(NotificationManager notificationManager) {
        // Returns null until a channel with the id that newFcmFallbackChannel uses has been registered.
        return notificationManager.getNotificationChannel("fcm_fallback_notification_channel");
    }

    public static void enableVibration(NotificationChannel notificationChannel) {
        notificationChannel.enableVibration(true);
    }

    public static NotificationChannel newFcmFallbackChannel(String name) {
        return new NotificationChannel("fcm_fallback_notification_channel", name, NotificationManager.IMPORTANCE_DEFAULT);
    }

    public static void detectUnbufferedIo(StrictMode.ThreadPolicy.Builder builder) {
        builder.detectUnbufferedIo();
    }

    public static FileSystemException newFileSystemException(String file) {
        return new FileSystemException(file);
    }

    public static Path pathOf(String[] segments) {
        // The empty first segment adds nothing, so the path is segments joined; an empty array gives
        // the empty path.
        return Paths.get("", segments);
    }

    public static void setImportantForAutofill(EditText editText) {
        editText.setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_YES);
    }

    public static void emptyStep() {
    }
}
