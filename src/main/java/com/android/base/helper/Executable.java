package com.android.base.helper;

import timber.log.Timber;

/**
 * A background task: run() calls execute(), and an error it throws is logged, not passed on.
 */
public abstract class Executable implements Runnable {

    protected abstract void execute();

    @Override
    public final void run() {
        try {
            execute();
        } catch (Throwable e) {
            Timber.e(e);
        }
    }
}
