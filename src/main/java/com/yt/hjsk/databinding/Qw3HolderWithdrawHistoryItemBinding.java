/*
 * Binds the qw3_holder_withdraw_history_item layout to seven typed child references under a
 * ConstraintLayout root. inflate builds the tree and delegates to bind, and bind can also wrap a
 * tree built elsewhere. bind resolves each id in order and throws on the first one absent, so
 * every field of a constructed instance is non-null. An instance holds only these references.
 */
package com.yt.hjsk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.yt.hjsk.R;
import com.yt.hjsk.normalbus.weights.DefaultTextView;

public final class Qw3HolderWithdrawHistoryItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group: setting its visibility applies to the views it references in the
   * layout, so they can be shown or hidden together through this one field.
   */
  @NonNull
  public final Group groupHint;

  @NonNull
  public final DefaultTextView tvHints;

  @NonNull
  public final DefaultTextView tvMoney;

  @NonNull
  public final DefaultTextView tvState;

  @NonNull
  public final DefaultTextView tvTime;

  @NonNull
  public final DefaultTextView tvTitle;

  @NonNull
  public final View viewLine;

  /**
   * Private; only bind calls this, once every lookup has succeeded.
   */
  private Qw3HolderWithdrawHistoryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupHint, @NonNull DefaultTextView tvHints, @NonNull DefaultTextView tvMoney,
      @NonNull DefaultTextView tvState, @NonNull DefaultTextView tvTime,
      @NonNull DefaultTextView tvTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.groupHint = groupHint;
    this.tvHints = tvHints;
    this.tvMoney = tvMoney;
    this.tvState = tvState;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Qw3HolderWithdrawHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Qw3HolderWithdrawHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the item's own root, which bind casts and
    // keeps.
    View root = inflater.inflate(R.layout.qw3_holder_withdraw_history_item, parent, false);
    // A null parent with attachToParent true throws NullPointerException on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Qw3HolderWithdrawHistoryItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups stop at the first miss; with tv_state and tv_time both absent, only tv_state appears
    // in the message.
    missingId: {
      id = R.id.group_hint;
      Group groupHint = rootView.findViewById(id);
      if (groupHint == null) {
        break missingId;
      }

      id = R.id.tv_hints;
      DefaultTextView tvHints = rootView.findViewById(id);
      if (tvHints == null) {
        break missingId;
      }

      id = R.id.tv_money;
      DefaultTextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_state;
      DefaultTextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_time;
      DefaultTextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      DefaultTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all seven views were found; a root other than a ConstraintLayout fails
      // the cast with ClassCastException.
      return new Qw3HolderWithdrawHistoryItemBinding((ConstraintLayout) rootView, groupHint,
          tvHints, tvMoney, tvState, tvTime, tvTitle, viewLine);
    }
    // The local shares its name with the label, which Java allows because labels have their own
    // namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
