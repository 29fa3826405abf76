package com.bytedance.sdk.djx;

import androidx.fragment.app.Fragment;

/** Stand-in: a player widget, shown through its fragment. */
public interface IDJXWidget {

    Fragment getFragment();

    int getCurrentDramaIndex();

    void setCurrentDramaIndex(int index);

    void destroy();
}
