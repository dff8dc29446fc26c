/*
 * Turns a fired reminder alarm into a notification. The broadcast's "Title" extra becomes the
 * content title, and the notification is posted with the kaaba icon under
 * ReminderForm.NOTIFICATION_ID.
 */
package com.ralmeto.hajjandumrah;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Runs when a reminder's alarm fires and shows its "Title" as a notification.
 */
public class AlarmReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Notification notification = new Notification.Builder(context)
                .setSmallIcon(R.drawable.kaaba)
                .setContentTitle(intent.getStringExtra("Title"))
                .build();
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Every alarm posts under this one id, so a newer notification replaces the one still on
        // screen instead of adding a second.
        manager.notify(ReminderForm.NOTIFICATION_ID, notification);
    }
}
