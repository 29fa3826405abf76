/*
 * Gives typed access to the a_fragment_push layout: a text input, a title bar, a text view used as
 * tvBtn, and two untyped views. inflate creates the tree and bind resolves the five children in a
 * fixed order. bind returns an instance only when all five are present; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.yt.hjsk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorlaria.check.weights.ATitleBar;
import com.yt.hjsk.R;

public final class AFragmentPushBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as EditText, so the element under edit_push must be an EditText or a subclass for the
   * lookup in bind to succeed.
   */
  @NonNull
  public final EditText editPush;

  /**
   * Declared as plain View, so bind accepts any widget type under egg_view1.
   */
  @NonNull
  public final View eggView1;

  @NonNull
  public final View eggView2;

  @NonNull
  public final ATitleBar titleBar;

  @NonNull
  public final TextView tvBtn;

  private AFragmentPushBinding(@NonNull ConstraintLayout rootView, @NonNull EditText editPush,
      @NonNull View eggView1, @NonNull View eggView2, @NonNull ATitleBar titleBar,
      @NonNull TextView tvBtn) {
    this.rootView = rootView;
    this.editPush = editPush;
    this.eggView1 = eggView1;
    this.eggView2 = eggView2;
    this.titleBar = titleBar;
    this.tvBtn = tvBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AFragmentPushBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached; the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AFragmentPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; adding to it happens below, and only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.a_fragment_push, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AFragmentPushBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id.
    int id;
    // Order matters for error reporting: edit_push is checked first, then egg_view1, egg_view2,
    // title_bar and tv_btn. If both egg_view2 and tv_btn are absent, egg_view2 is named.
    missingId: {
      id = R.id.edit_push;
      EditText editPush = rootView.findViewById(id);
      if (editPush == null) {
        break missingId;
      }

      id = R.id.egg_view1;
      View eggView1 = rootView.findViewById(id);
      if (eggView1 == null) {
        break missingId;
      }

      id = R.id.egg_view2;
      View eggView2 = rootView.findViewById(id);
      if (eggView2 == null) {
        break missingId;
      }

      id = R.id.title_bar;
      ATitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_btn;
      TextView tvBtn = rootView.findViewById(id);
      if (tvBtn == null) {
        break missingId;
      }

      // Casting after the lookups means a root that is not a ConstraintLayout fails only once all
      // five children have been found.
      return new AFragmentPushBinding((ConstraintLayout) rootView, editPush, eggView1, eggView2,
          titleBar, tvBtn);
    }
    // id holds the id that failed, because each assignment precedes its lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
