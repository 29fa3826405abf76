/*
 * Binds the browser layout: a LinearLayout root with an action bar, a RelativeLayout body, a
 * progress bar and a BaseWebView from com.android.base.webview. inflate builds the tree and calls
 * bind. bind finds action_bar, browser_body, browser_progress and browser_web in that order,
 * reuses the root as the browser field, and throws naming the first id not found.
 */
package com.yt.hjsk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.base.webview.BaseWebView;
import com.yt.hjsk.R;
import com.yt.hjsk.normalbus.weights.ActionBarView;

public final class BrowserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ActionBarView actionBar;

  /**
   * Same object as the root; bind stores it without any lookup.
   */
  @NonNull
  public final LinearLayout browser;

  @NonNull
  public final RelativeLayout browserBody;

  @NonNull
  public final ProgressBar browserProgress;

  @NonNull
  public final BaseWebView browserWeb;

  private BrowserBinding(@NonNull LinearLayout rootView, @NonNull ActionBarView actionBar,
      @NonNull LinearLayout browser, @NonNull RelativeLayout browserBody,
      @NonNull ProgressBar browserProgress, @NonNull BaseWebView browserWeb) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.browser = browser;
    this.browserBody = browserBody;
    this.browserProgress = browserProgress;
    this.browserWeb = browserWeb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrowserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced off so the inflater only uses the parent for layout params. Adding by hand
    // below requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.browser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrowserBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // action_bar is checked first. If it and browser_web are both missing, only action_bar
      // appears in the error.
      id = R.id.action_bar;
      ActionBarView actionBar = rootView.findViewById(id);
      if (actionBar == null) {
        break missingId;
      }

      LinearLayout browser = (LinearLayout) rootView;

      id = R.id.browser_body;
      RelativeLayout browserBody = rootView.findViewById(id);
      if (browserBody == null) {
        break missingId;
      }

      id = R.id.browser_progress;
      ProgressBar browserProgress = rootView.findViewById(id);
      if (browserProgress == null) {
        break missingId;
      }

      id = R.id.browser_web;
      // The generic findViewById casts to BaseWebView on assignment. A view of another class under
      // browser_web throws ClassCastException instead of the missing-view error.
      BaseWebView browserWeb = rootView.findViewById(id);
      if (browserWeb == null) {
        break missingId;
      }

      // The root must be a LinearLayout. The earlier cast for browser would already have failed
      // otherwise, so this one repeats a check that has passed.
      return new BrowserBinding((LinearLayout) rootView, actionBar, browser, browserBody,
          browserProgress, browserWeb);
    }
    // Reached only via break. getResourceName turns the id left by the failing step into the name
    // shown in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
