package com.yt.hjsk.normalbus.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The live activities, in the order they were created (BaseActivity adds and removes itself), so
 * that logout and account deletion can finish them all.
 */
public class ActivityContainer {
    private static final ActivityContainer INSTANCE = new ActivityContainer();
    private final List<Activity> activities = new ArrayList<>();

    public static ActivityContainer getInstance() {
        return INSTANCE;
    }

    public void addActivity(Activity activity) {
        if (!activities.contains(activity)) activities.add(activity);
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    public static void finishAllActivity() {
        for (Activity activity : new ArrayList<>(INSTANCE.activities)) {
            if (!activity.isFinishing()) activity.finish();
        }
        INSTANCE.activities.clear();
    }
}
