package com.yt.hjsk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;

import com.yt.hjsk.R;
import com.yt.hjsk.normalbus.weights.DefaultTextView;

/**
 * Typed view references for R.layout.pop_cash_level. All eleven child views are required, so every
 * field is non-null after bind.
 */
public final class PopCashLevelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView close;

  /**
   * Looked up by R.id.constraintLayout, separately from the view returned by getRoot().
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final LinearLayout llLevel;

  @NonNull
  public final ScrollView scrollView;

  /**
   * In this layout space1 and space2 are androidx.legacy.widget.Space, even though the same
   * space_1 ID is bound as the framework Space elsewhere. The tag here must match the legacy
   * class.
   */
  @NonNull
  public final Space space1;

  @NonNull
  public final Space space2;

  @NonNull
  public final ImageView title;

  @NonNull
  public final DefaultTextView tvDj;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final DefaultTextView tvTxbl;

  private PopCashLevelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ImageView close,
      @NonNull ConstraintLayout constraintLayout, @NonNull LinearLayout llLevel,
      @NonNull ScrollView scrollView, @NonNull Space space1, @NonNull Space space2,
      @NonNull ImageView title, @NonNull DefaultTextView tvDj, @NonNull TextView tvTitle,
      @NonNull DefaultTextView tvTxbl) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.close = close;
    this.constraintLayout = constraintLayout;
    this.llLevel = llLevel;
    this.scrollView = scrollView;
    this.space1 = space1;
    this.space2 = space2;
    this.title = title;
    this.tvDj = tvDj;
    this.tvTitle = tvTitle;
    this.tvTxbl = tvTxbl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the layout resource and binds the views declared in it.
   *
   * This is a convenience method which is equivalent to calling:
   *
   * <pre>PopCashLevelBinding.inflate(inflater, null, false)</pre>
   *
   * @param inflater used to inflate the layout
   * @return an instance of the layout
   */
  @NonNull
  public static PopCashLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout resource and binds the views declared in it.
   *
   * @param inflater used to inflate the layout
   * @param parent view group whose layout params are used, and that the view is added to
   *     when attaching
   * @param attachToParent whether to add the inflated view to the parent
   * @return an instance of the layout
   */
  @NonNull
  public static PopCashLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater, so root is this layout's top view. Parent only lends layout
    // params.
    View root = inflater.inflate(R.layout.pop_cash_level, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * IDs are searched anywhere under rootView. A type mismatch throws ClassCastException at
   * assignment instead of reaching the missing-ID message.
   */
  @NonNull
  public static PopCashLevelBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing view so its ID can be reported.
    int id;
    missingId: {
      id = R.id.cl_content;
      ConstraintLayout clContent = rootView.findViewById(id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = rootView.findViewById(id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.ll_level;
      LinearLayout llLevel = rootView.findViewById(id);
      if (llLevel == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.space_1;
      Space space1 = rootView.findViewById(id);
      if (space1 == null) {
        break missingId;
      }

      id = R.id.space_2;
      Space space2 = rootView.findViewById(id);
      if (space2 == null) {
        break missingId;
      }

      id = R.id.title;
      ImageView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_dj;
      DefaultTextView tvDj = rootView.findViewById(id);
      if (tvDj == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_txbl;
      DefaultTextView tvTxbl = rootView.findViewById(id);
      if (tvTxbl == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a ConstraintLayout.
      return new PopCashLevelBinding((ConstraintLayout) rootView, clContent, close, constraintLayout,
          llLevel, scrollView, space1, space2, title, tvDj, tvTitle, tvTxbl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Names only the first missing ID in lookup order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
