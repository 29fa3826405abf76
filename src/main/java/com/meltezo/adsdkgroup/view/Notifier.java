/*
 * Builds one status-bar notification whose body is a custom RemoteViews layout, lets callers fill
 * that layout through chained setters, then posts or removes it through the system
 * NotificationManager. Both constructors build the same minimum-priority notification on the
 * "CHANNEL_ID_DOWNLOAD" channel, with a content intent that starts an activity; they differ only
 * in whether that intent is empty or supplied by the caller. Setters change the held Notification
 * and RemoteViews in place, so a change appears only after the next notify call with the same id.
 */
package com.meltezo.adsdkgroup.view;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.meltezo.adsdkgroup.AdSDK;

/**
 * 通知栏
 */
public final class Notifier {
    /**
     * 普通通知栏
     */
    public static final int SIMPLE_NOTIFICATION = 1;
    private Intent intent;
    private Notification notification;
    private RemoteViews remoteViews;
    private NotificationManager manager;

    public Notifier(int layoutId) {
        intent = new Intent();
        // RemoteViews inflates layoutId inside the package returned by getVestPackge, so the id
        // must resolve there rather than in the SDK's own resources.
        remoteViews = new RemoteViews(AdSDK.instance().getUserProperty().getVestPackge(), layoutId);
        manager = (NotificationManager) AdSDK.instance().getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(AdSDK.instance().getApplication(), "CHANNEL_ID_DOWNLOAD");
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
            // Priority is set only on API 16 and above; older systems keep the builder's default.
            builder.setPriority(Notification.PRIORITY_MIN);
        }
        notification = builder.build();
        // Assigned after build(), so the custom layout replaces whatever content view the builder
        // produced.
        notification.contentView = remoteViews;
        // Every Notifier uses request code 0, so an equal intent returns the same PendingIntent
        // token, and FLAG_UPDATE_CURRENT overwrites its extras with the newest ones.
        notification.contentIntent = PendingIntent.getActivity(AdSDK.instance().getApplication(), 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    public Notifier(int layoutId, Intent intent) {
        this.intent = intent;
        remoteViews = new RemoteViews(AdSDK.instance().getUserProperty().getVestPackge(), layoutId);
        manager = (NotificationManager) AdSDK.instance().getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(AdSDK.instance().getApplication(), "CHANNEL_ID_DOWNLOAD");
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
            builder.setPriority(Notification.PRIORITY_MIN);
        }
        notification = builder.build();
        notification.contentView = remoteViews;
        notification.contentIntent = PendingIntent.getActivity(AdSDK.instance().getApplication(), 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    public Notifier setIcon(int iconId) {
        notification.icon = iconId;
        return this;
    }

    public Notifier setImageViewResource(int viewId, int drawableResId) {
        remoteViews.setImageViewResource(viewId, drawableResId);
        return this;
    }

    /**
     * The string id is resolved through the application context, not the package used for the
     * layout.
     */
    public Notifier setTextViewText(int viewId, int textResId) {
        remoteViews.setTextViewText(viewId, AdSDK.instance().getApplication().getString(textResId));
        return this;
    }

    public Notifier setTextViewText(int viewId, String text) {
        remoteViews.setTextViewText(viewId, text);
        return this;
    }

    public Notifier setProgressBar(int viewId, int max, int progress, boolean indeterminate) {
        remoteViews.setProgressBar(viewId, max, progress, indeterminate);
        return this;
    }

    public Notifier setNotificationFlag(int flags) {
        // Replaces the whole flag set rather than adding to it.
        notification.flags = flags;
        return this;
    }

    /**
     * Posting again with the same id updates the notification already shown instead of adding a
     * second one.
     */
    public Notifier notify(int notificationId) {
        manager.notify(notificationId, notification);
        return this;
    }

    public Notifier notify(int notificationId, Intent _intent) {
        // Replaces the content intent for this post and for any later notify(int) call, again with
        // request code 0.
        notification.contentIntent = PendingIntent.getActivity(AdSDK.instance().getApplication(), 0, _intent, 134217728);
        manager.notify(notificationId, notification);
        return this;
    }

    /**
     * Only removes the posted notification; the object keeps its state and can be posted again.
     */
    public Notifier cancel(int notificationId) {
        manager.cancel(notificationId);
        return this;
    }
}
