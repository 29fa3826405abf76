/*
 * Gives typed access to the controls of a layout rooted at a ScrollView: two switches, a button
 * and eleven text views. Either inflate overload creates the tree and passes it to bind, which
 * checks each child by id in a fixed order and returns a binding only when every one is present.
 * The easterAgg field is not looked up; it is the root itself, so it and getRoot return the same
 * object.
 */
package com.yt.hjsk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.yt.hjsk.R;

public final class EasterAggBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Switch appLogSwitch;

  @NonNull
  public final Button btPopTest;

  /**
   * Holds the same ScrollView as rootView, assigned in bind without a lookup or null check.
   */
  @NonNull
  public final ScrollView easterAgg;

  @NonNull
  public final TextView easterAggAccessKey;

  @NonNull
  public final TextView easterAggDev;

  @NonNull
  public final TextView easterAggLbs;

  @NonNull
  public final TextView easterAggMarket;

  @NonNull
  public final TextView easterAggPhone;

  @NonNull
  public final TextView easterAggProduction;

  @NonNull
  public final TextView easterAggStaging;

  @NonNull
  public final TextView easterAggTest;

  @NonNull
  public final TextView easterAggWechatId;

  @NonNull
  public final Switch logSwitch;

  @NonNull
  public final TextView tvConfig;

  @NonNull
  public final TextView tvSysInfo;

  /**
   * Many parameters share the type TextView, so the argument order at the constructor call in bind
   * must match this list exactly; a swapped pair would still compile and silently wire fields to
   * the wrong views.
   */
  private EasterAggBinding(@NonNull ScrollView rootView, @NonNull Switch appLogSwitch,
      @NonNull Button btPopTest, @NonNull ScrollView easterAgg,
      @NonNull TextView easterAggAccessKey, @NonNull TextView easterAggDev,
      @NonNull TextView easterAggLbs, @NonNull TextView easterAggMarket,
      @NonNull TextView easterAggPhone, @NonNull TextView easterAggProduction,
      @NonNull TextView easterAggStaging, @NonNull TextView easterAggTest,
      @NonNull TextView easterAggWechatId, @NonNull Switch logSwitch, @NonNull TextView tvConfig,
      @NonNull TextView tvSysInfo) {
    this.rootView = rootView;
    this.appLogSwitch = appLogSwitch;
    this.btPopTest = btPopTest;
    this.easterAgg = easterAgg;
    this.easterAggAccessKey = easterAggAccessKey;
    this.easterAggDev = easterAggDev;
    this.easterAggLbs = easterAggLbs;
    this.easterAggMarket = easterAggMarket;
    this.easterAggPhone = easterAggPhone;
    this.easterAggProduction = easterAggProduction;
    this.easterAggStaging = easterAggStaging;
    this.easterAggTest = easterAggTest;
    this.easterAggWechatId = easterAggWechatId;
    this.logSwitch = logSwitch;
    this.tvConfig = tvConfig;
    this.tvSysInfo = tvSysInfo;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static EasterAggBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root is inflated detached and the layout params declared on its XML root
    // are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EasterAggBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used to build layout params; attaching is done by the addView below,
    // which throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.easter_agg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EasterAggBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.app_log_switch;
      Switch appLogSwitch = rootView.findViewById(id);
      if (appLogSwitch == null) {
        break missingId;
      }

      id = R.id.bt_pop_test;
      Button btPopTest = rootView.findViewById(id);
      if (btPopTest == null) {
        break missingId;
      }

      // No null check is needed because the root is never null here; id is left at bt_pop_test,
      // which is harmless since no break follows before the next assignment. The cast throws
      // ClassCastException if the root is not a ScrollView.
      ScrollView easterAgg = (ScrollView) rootView;

      id = R.id.easter_agg_access_key;
      TextView easterAggAccessKey = rootView.findViewById(id);
      if (easterAggAccessKey == null) {
        break missingId;
      }

      id = R.id.easter_agg_dev;
      TextView easterAggDev = rootView.findViewById(id);
      if (easterAggDev == null) {
        break missingId;
      }

      id = R.id.easter_agg_lbs;
      TextView easterAggLbs = rootView.findViewById(id);
      if (easterAggLbs == null) {
        break missingId;
      }

      id = R.id.easter_agg_market;
      TextView easterAggMarket = rootView.findViewById(id);
      if (easterAggMarket == null) {
        break missingId;
      }

      id = R.id.easter_agg_phone;
      TextView easterAggPhone = rootView.findViewById(id);
      if (easterAggPhone == null) {
        break missingId;
      }

      id = R.id.easter_agg_production;
      TextView easterAggProduction = rootView.findViewById(id);
      if (easterAggProduction == null) {
        break missingId;
      }

      id = R.id.easter_agg_staging;
      TextView easterAggStaging = rootView.findViewById(id);
      if (easterAggStaging == null) {
        break missingId;
      }

      id = R.id.easter_agg_test;
      TextView easterAggTest = rootView.findViewById(id);
      if (easterAggTest == null) {
        break missingId;
      }

      id = R.id.easter_agg_wechatId;
      TextView easterAggWechatId = rootView.findViewById(id);
      if (easterAggWechatId == null) {
        break missingId;
      }

      // log_switch is checked only after all the easter_agg text views, so when several ids are
      // missing the error names whichever comes first in this sequence.
      id = R.id.log_switch;
      Switch logSwitch = rootView.findViewById(id);
      if (logSwitch == null) {
        break missingId;
      }

      id = R.id.tv_config;
      TextView tvConfig = rootView.findViewById(id);
      if (tvConfig == null) {
        break missingId;
      }

      id = R.id.tv_sys_info;
      TextView tvSysInfo = rootView.findViewById(id);
      if (tvSysInfo == null) {
        break missingId;
      }

      // Reaching here means all fourteen lookups succeeded; the root cast repeats the one above
      // and cannot fail once that passed.
      return new EasterAggBinding((ScrollView) rootView, appLogSwitch, btPopTest, easterAgg,
          easterAggAccessKey, easterAggDev, easterAggLbs, easterAggMarket, easterAggPhone,
          easterAggProduction, easterAggStaging, easterAggTest, easterAggWechatId, logSwitch,
          tvConfig, tvSysInfo);
    }
    // Only a break reaches this line, so id holds the missing view's id; getResourceName turns it
    // into the package-qualified entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
