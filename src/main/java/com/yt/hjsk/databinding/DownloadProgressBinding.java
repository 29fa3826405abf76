/*
 * Gives typed access to the views of a download-progress layout whose root is a RelativeLayout.
 * Both inflate overloads build the view tree and hand it to bind, which finds the five children by
 * id and builds the instance only when all of them exist. If any child is absent, bind throws a
 * NullPointerException naming the first missing id.
 */
package com.yt.hjsk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.yt.hjsk.R;

public final class DownloadProgressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeDownload;

  @NonNull
  public final TextView downloadPercent;

  @NonNull
  public final TextView downloadText;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ProgressBar progressDownload;

  private DownloadProgressBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView closeDownload, @NonNull TextView downloadPercent,
      @NonNull TextView downloadText, @NonNull ImageView icon,
      @NonNull ProgressBar progressDownload) {
    this.rootView = rootView;
    this.closeDownload = closeDownload;
    this.downloadPercent = downloadPercent;
    this.downloadText = downloadText;
    this.icon = icon;
    this.progressDownload = progressDownload;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DownloadProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached and the layout params declared on its XML root
    // are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DownloadProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params to the inflated root; attaching is done by the addView
    // below, so attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.__download_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DownloadProgressBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.close_download;
      ImageView closeDownload = rootView.findViewById(id);
      if (closeDownload == null) {
        break missingId;
      }

      id = R.id.download_percent;
      TextView downloadPercent = rootView.findViewById(id);
      if (downloadPercent == null) {
        break missingId;
      }

      id = R.id.download_text;
      TextView downloadText = rootView.findViewById(id);
      if (downloadText == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.progress_download;
      ProgressBar progressDownload = rootView.findViewById(id);
      if (progressDownload == null) {
        break missingId;
      }

      // The cast needs the given root to be a RelativeLayout; any other type throws
      // ClassCastException even after every lookup succeeded.
      return new DownloadProgressBinding((RelativeLayout) rootView, closeDownload, downloadPercent,
          downloadText, icon, progressDownload);
    }
    // Reached only through a break, so id is the first failed lookup: with download_percent and
    // icon both absent, id stops at download_percent and only that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
