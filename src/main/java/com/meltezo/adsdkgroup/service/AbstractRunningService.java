/*
 * Checks whether any given package is among the running apps; subclasses supply how apps are
 * listed and matched.
 */
package com.meltezo.adsdkgroup.service;

import com.meltezo.adsdkgroup.inter.RunningService;

import java.util.List;

public abstract class AbstractRunningService<T> implements RunningService<T> {
    @Override
    public boolean isCompetitionRunning(String[] pkgs) {
        List<T> apps = getRunningApps();
        // A null or empty app list means nothing matched.
        if (apps == null || apps.size() == 0) return false;
        for (T app : apps) {
            for (String pkg : pkgs) {
                if (isHit(app, pkg)) return true;
            }
        }
        return false;
    }
}
