/*
 * Binds the bridge_browser layout: a RelativeLayout root with an action bar, a progress bar, a
 * BridgeWebView from com.android.base.jsbridge and an included network_none block. bind looks up
 * the children in order, takes bridgeBrowser from the root, and wraps the include in its own
 * NetworkNoneBinding. One call therefore yields the whole tree, or throws naming the first id that
 * was missing.
 */
package com.yt.hjsk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.base.jsbridge.BridgeWebView;
import com.yt.hjsk.R;
import com.yt.hjsk.normalbus.weights.ActionBarView;

public final class BridgeBrowserBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The id looked up for this field is R.id.actionbar, not action_bar, so it cannot be swapped for
   * the bar in the other browser layout by id alone.
   */
  @NonNull
  public final ActionBarView actionbar;

  @NonNull
  public final RelativeLayout bridgeBrowser;

  @NonNull
  public final ProgressBar browserJsProgress;

  @NonNull
  public final BridgeWebView browserJsWeb;

  /**
   * A nested holder for the included layout. Its views are reached through it, not through fields
   * of this class.
   */
  @NonNull
  public final NetworkNoneBinding networkNone;

  private BridgeBrowserBinding(@NonNull RelativeLayout rootView, @NonNull ActionBarView actionbar,
      @NonNull RelativeLayout bridgeBrowser, @NonNull ProgressBar browserJsProgress,
      @NonNull BridgeWebView browserJsWeb, @NonNull NetworkNoneBinding networkNone) {
    this.rootView = rootView;
    this.actionbar = actionbar;
    this.bridgeBrowser = bridgeBrowser;
    this.browserJsProgress = browserJsProgress;
    this.browserJsWeb = browserJsWeb;
    this.networkNone = networkNone;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BridgeBrowserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BridgeBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only, with attach forced off. The manual add below means a
    // null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.bridge_browser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BridgeBrowserBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.actionbar;
      ActionBarView actionbar = rootView.findViewById(id);
      if (actionbar == null) {
        break missingId;
      }

      // Not looked up: the root itself is stored, so bridgeBrowser and getRoot() are the same
      // object, and a non-RelativeLayout root fails here.
      RelativeLayout bridgeBrowser = (RelativeLayout) rootView;

      id = R.id.browser_js_progress;
      ProgressBar browserJsProgress = rootView.findViewById(id);
      if (browserJsProgress == null) {
        break missingId;
      }

      id = R.id.browser_js_web;
      BridgeWebView browserJsWeb = rootView.findViewById(id);
      if (browserJsWeb == null) {
        break missingId;
      }

      id = R.id.network_none;
      View networkNone = rootView.findViewById(id);
      if (networkNone == null) {
        break missingId;
      }
      // NetworkNoneBinding.bind builds the nested holder from the found include. Any exception it
      // raises propagates out of this bind unchanged, before the outer holder exists.
      NetworkNoneBinding binding_networkNone = NetworkNoneBinding.bind(networkNone);

      return new BridgeBrowserBinding((RelativeLayout) rootView, actionbar, bridgeBrowser,
          browserJsProgress, browserJsWeb, binding_networkNone);
    }
    // Only reached through a break. The stored id is rendered as package:type/name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
