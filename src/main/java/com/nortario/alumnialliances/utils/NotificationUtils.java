package com.nortario.alumnialliances.utils;

import android.app.ActivityManager;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.util.List;

/**
 * Notification helpers: whether the app is in the foreground, clearing the notification area, and
 * handing a push that arrives while the app is open to the screens that listen for it.
 */
public class NotificationUtils {

    /**
     * True unless one of the app's processes runs in the foreground.
     */
    public static boolean isAppIsInBackground(Context context) {
        boolean isInBackground = true;
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // A null manager or a null process list counts as background.
        List<ActivityManager.RunningAppProcessInfo> processes = am == null ? null : am.getRunningAppProcesses();
        if (processes == null) {
            return true;
        }
        for (ActivityManager.RunningAppProcessInfo processInfo : processes) {
            // Only foreground processes count, and only if their package list names this app;
            // pkgList can be null.
            if (processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                    && processInfo.pkgList != null) {
                for (String activeProcess : processInfo.pkgList) {
                    if (activeProcess.equals(context.getPackageName())) {
                        isInBackground = false;
                    }
                }
            }
        }
        return isInBackground;
    }

    /**
     * Removes all of the app's notifications from the notification area.
     */
    public static void clearNotifications(Context context) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager != null) {
            // cancelAll removes only the notifications this app posted.
            notificationManager.cancelAll();
        }
    }

    /**
     * Passes a push received while the app is open to the open screens, as a local broadcast:
     * action AppConstant.CustomNotificationForeground ("customNotifcation", BaseActivity: shows the
     * title and refreshes the badge; type 48 logs the user out), AppConstant.NETWORK_PUSH_NOTIFICATION
     * ("networkpushNotification", BaseActivity: shows the title) or AppConstant.PUSH_NOTIFICATION
     * ("pushNotification", MessagingActivity: reloads the conversations). notType goes in extra
     * "not_type" and title in "notification_title"; null values are left out.
     */
    public static void sendPushBroadcast(Context context, String action, String notType, String title) {
        // The action string chooses the receiver. A broadcast with no registered receiver for it
        // is simply dropped.
        Intent intent = new Intent(action);
        if (notType != null) {
            intent.putExtra("not_type", notType);
        }
        if (title != null) {
            intent.putExtra("notification_title", title);
        }
        // Local broadcasts stay inside the app process and reach only receivers registered with
        // LocalBroadcastManager.
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }
}
