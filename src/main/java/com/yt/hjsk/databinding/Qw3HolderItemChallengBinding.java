/*
 * Binds the qw3_holder_item_challeng layout to nine typed child references under a
 * ConstraintLayout root. The inflate overloads create the tree and delegate to bind, and bind can
 * also wrap a tree inflated elsewhere. bind checks each id in turn and throws, naming the first
 * absent id, before any instance is built, so the public fields are guaranteed non-null. An
 * instance holds only these references.
 */
package com.yt.hjsk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;

import com.yt.hjsk.R;
import com.yt.hjsk.normalbus.weights.DefaultTextView;

public final class Qw3HolderItemChallengBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final Space spaceT;

  @NonNull
  public final DefaultTextView tvBtn;

  @NonNull
  public final DefaultTextView tvProgressPercent;

  @NonNull
  public final DefaultTextView tvTag;

  @NonNull
  public final DefaultTextView tvTaskNum;

  @NonNull
  public final DefaultTextView tvTitle;

  @NonNull
  public final DefaultTextView tvZuigao;

  /**
   * Only bind calls this, after every lookup has returned a view.
   */
  private Qw3HolderItemChallengBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItem, @NonNull ProgressBar progress, @NonNull Space spaceT,
      @NonNull DefaultTextView tvBtn, @NonNull DefaultTextView tvProgressPercent,
      @NonNull DefaultTextView tvTag, @NonNull DefaultTextView tvTaskNum,
      @NonNull DefaultTextView tvTitle, @NonNull DefaultTextView tvZuigao) {
    this.rootView = rootView;
    this.clItem = clItem;
    this.progress = progress;
    this.spaceT = spaceT;
    this.tvBtn = tvBtn;
    this.tvProgressPercent = tvProgressPercent;
    this.tvTag = tvTag;
    this.tvTaskNum = tvTaskNum;
    this.tvTitle = tvTitle;
    this.tvZuigao = tvZuigao;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Qw3HolderItemChallengBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Qw3HolderItemChallengBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so root is always the layout's top view; attachment, if
    // wanted, is done by hand just below.
    View root = inflater.inflate(R.layout.qw3_holder_item_challeng, parent, false);
    // attachToParent true requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Qw3HolderItemChallengBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If progress is absent, the block is left with id set to R.id.progress, and the lookups after
    // it never run.
    missingId: {
      id = R.id.cl_item;
      ConstraintLayout clItem = rootView.findViewById(id);
      if (clItem == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.space_t;
      // Space comes from the androidx.legacy widget package, so the layout must declare that class
      // for this lookup to find it.
      Space spaceT = rootView.findViewById(id);
      if (spaceT == null) {
        break missingId;
      }

      id = R.id.tv_btn;
      DefaultTextView tvBtn = rootView.findViewById(id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.tv_progress_percent;
      DefaultTextView tvProgressPercent = rootView.findViewById(id);
      if (tvProgressPercent == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      DefaultTextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_task_num;
      DefaultTextView tvTaskNum = rootView.findViewById(id);
      if (tvTaskNum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      DefaultTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_zuigao;
      DefaultTextView tvZuigao = rootView.findViewById(id);
      if (tvZuigao == null) {
        break missingId;
      }

      // Every reference has been found by now; a root that is not a ConstraintLayout fails this
      // cast with ClassCastException.
      return new Qw3HolderItemChallengBinding((ConstraintLayout) rootView, clItem, progress, spaceT,
          tvBtn, tvProgressPercent, tvTag, tvTaskNum, tvTitle, tvZuigao);
    }
    // Turns the numeric id back into its resource name so the exception message identifies the
    // layout element rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
