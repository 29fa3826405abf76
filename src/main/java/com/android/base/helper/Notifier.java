/*
 * Builds one custom-layout notification per instance on the download channel, then posts, updates
 * or cancels it through the system NotificationManager. A constructor inflates the layout into
 * RemoteViews and attaches a content PendingIntent. The chainable setters change the icon, flags
 * or views in place, and nothing appears until notify() posts the notification. On API 26 and up,
 * initChannel() must run before the first notify(), because the notification names
 * CHANNEL_ID_DOWNLOAD.
 */
package com.android.base.helper;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.android.base.application.BaseApp;

public final class Notifier {

    public static final int SIMPLE_NOTIFICATION = 1;

    public static final String CHANNEL_ID_DOWNLOAD = "txw_download";
    public static final String CHANNEL_NAME_DOWNLOAD = "下载进度";

    private NotificationManager manager;
    private Notification notification;
    private RemoteViews remoteViews;
    private Intent intent;

    /**
     * Registers the download channel at low importance, and does nothing below API 26, where
     * channels don't exist.
     */
    public static void initChannel() {

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            NotificationManager notificationManager = (NotificationManager) BaseApp.instance().getSystemService(Context.NOTIFICATION_SERVICE);
            NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ID_DOWNLOAD, CHANNEL_NAME_DOWNLOAD, NotificationManager.IMPORTANCE_LOW);
            notificationManager.createNotificationChannel(notificationChannel);
        }
    }

    public Notifier(int layoutId) {
        intent = new Intent();
        remoteViews = new RemoteViews(BaseApp.instance().getPackageName(), layoutId);
        manager = (NotificationManager) BaseApp.instance().getSystemService(Context.NOTIFICATION_SERVICE);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(BaseApp.instance(), CHANNEL_ID_DOWNLOAD);

        if (Build.VERSION.SDK_INT >= 16) {
            // -2 is NotificationCompat.PRIORITY_MIN, which takes effect on devices without
            // channels.
            builder.setPriority(-2);
        }

        notification = builder.build();
        notification.contentView = remoteViews;
        // Every Notifier uses request code 0, so intents that are equal under Intent.filterEquals
        // share one PendingIntent, and FLAG_UPDATE_CURRENT gives it the newest extras.
        notification.contentIntent = PendingIntent.getActivity(BaseApp.instance(), 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    public Notifier(int layoutId, Intent _intent) {
        intent = _intent;
        remoteViews = new RemoteViews(BaseApp.instance().getPackageName(), layoutId);
        manager = (NotificationManager) BaseApp.instance().getSystemService(Context.NOTIFICATION_SERVICE);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(BaseApp.instance(), CHANNEL_ID_DOWNLOAD);

        if (Build.VERSION.SDK_INT >= 16) {
            builder.setPriority(-2);
        }

        notification = builder.build();
        notification.contentView = remoteViews;
        notification.contentIntent = PendingIntent.getActivity(BaseApp.instance(), 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    public Notifier setIcon(int icon) {
        notification.icon = icon;
        return this;
    }

    public Notifier setImageViewResource(int viewId, int imageId) {
        remoteViews.setImageViewResource(viewId, imageId);
        return this;
    }

    public Notifier setTextViewText(int viewId, int strId) {
        remoteViews.setTextViewText(viewId, BaseApp.instance().getString(strId));
        return this;
    }

    public Notifier setTextViewText(int viewId, String text) {
        remoteViews.setTextViewText(viewId, text);
        return this;
    }

    /**
     * Setter changes show only on the next notify(); for example, setProgressBar(id, 100, 40,
     * false) followed by notify(7) redraws notification 7 at 40 of 100.
     */
    public Notifier setProgressBar(int viewId, int max, int progress, boolean indeterminate) {
        remoteViews.setProgressBar(viewId, max, progress, indeterminate);
        return this;
    }

    public Notifier setNotificationFlag(int flags) {
        notification.flags = flags;
        return this;
    }

    /**
     * Posting with an id that is already shown replaces that notification in place instead of
     * adding a second one.
     */
    public Notifier notify(int nId) {
        manager.notify(nId, notification);
        return this;
    }

    public Notifier notify(int nId, Intent _intent) {
        // Replaces the content intent for this post and every later post from this instance.
        notification.contentIntent = PendingIntent.getActivity(BaseApp.instance(), 0, _intent, PendingIntent.FLAG_UPDATE_CURRENT);
        manager.notify(nId, notification);
        return this;
    }

    public Notifier cancel(int nId) {
        manager.cancel(nId);
        return this;
    }
}
