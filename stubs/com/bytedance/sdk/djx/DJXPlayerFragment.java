package com.bytedance.sdk.djx;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

/**
 * The fragment of a drama SDK stand-in widget: its view is the widget's player screen, and its
 * being shown or hidden (resume, pause, hidden changes, also when the app calls onResume/onPause
 * itself) plays or pauses the widget.
 */
public class DJXPlayerFragment extends Fragment {

    interface Host {
        View createView(ViewGroup parent);

        void shown();

        void hidden();
    }

    Host host;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return host != null ? host.createView(container) : new FrameLayout(inflater.getContext());
    }

    @Override
    public void onResume() {
        super.onResume();
        if (host != null && isAdded() && !isHidden() && getView() != null) host.shown();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (host != null) host.hidden();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (host == null) return;
        if (hidden) host.hidden();
        else if (isResumed()) host.shown();
    }

    @Override
    public void onDestroyView() {
        if (host != null) host.hidden();
        super.onDestroyView();
    }
}
